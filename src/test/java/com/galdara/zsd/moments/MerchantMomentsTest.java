package com.galdara.zsd.moments;

import android.content.Intent;

import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.lifedynamic.mercdynamiclist.MercDynamicListActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.galdara.zsd.ui.mercmain.merchome.MercHomeFragment;
import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import unnamed.MerchantManager;
import unnamed.ServiceNavigator;
import unnamed.SpUtils;

/**
 * D8: a merchant's posts and their figures. The screen opens from a service item linking
 * native://merc/manage/userdynamic (ServiceNavigator); the menus carrying that link are other areas' lists.
 */
public class MerchantMomentsTest extends MomentsTestCase {

    @Test
    public void theMerchantSeesItsPostsWithThoseInReviewAndItsFigures() {
        signIn("10003");
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", 1);
        SpUtils.getInstance().put("SP_RUN_MODULE", 3);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MercMainActivity merc = next(MercMainActivity.class);
        waitFor("the merchant", () -> "P202300017".equals(MerchantManager.getInstance().getPaymentId()));
        MercHomeFragment home = (MercHomeFragment) merc.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MercHomeFragment).findFirst().get();
        ServiceItemModel item = new ServiceItemModel();
        item.setAccessUrl("native://merc/manage/userdynamic");
        ServiceNavigator.startPage(home.viewModel, item, "", "");
        MercDynamicListActivity posts = next(MercDynamicListActivity.class);
        // published 1, in review 1, views 12; the in-review post first (newest), no other user's moments
        waitFor("the posts", () -> texts(posts).equals(List.of("用户动态", "1", "1", "12",
                "新品酸辣粉上线", "强哥小吃", "0", "老街口的米粉店", "强哥小吃", "12")));
    }
}
