package com.galdara.zsd.merchant;

import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import unnamed.MerchantManager;
import unnamed.SpUtils;

import static org.robolectric.Shadows.shadowOf;

/** The merchant jobs: 王强 (10003) signed in as the merchant-mode login leaves him, the app started in module 3. */
abstract class MerchantTestCase extends AppTestCase {

    @Before
    public void forgetTheMerchant() throws Exception {
        Field loaded = MerchantManager.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.set(MerchantManager.getInstance(), false);
    }

    /** The launcher's way into the merchant shell, working as the merchant with this payment id. */
    static MercMainActivity shell(String paymentId) {
        workAs(paymentId);
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        SpUtils.getInstance().put("SP_RUN_MODULE", 3);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MercMainActivity merc = next(MercMainActivity.class);
        shadowOf(app()).clearNextStartedActivities();
        return merc;
    }

    /** 王强 signed in, working as his merchant with this payment id (as the merchant shell leaves him). */
    static void workAs(String paymentId) {
        signIn("10003");
        MerchantListModel merchant;
        synchronized (backend.store()) {
            merchant = new Gson().fromJson(backend.store().find("merchants", "paymentId", paymentId), MerchantListModel.class);
        }
        MerchantManager.getInstance().setInfo(merchant);
        MerchantManager.getInstance().setPaymentId(paymentId);
    }
}
