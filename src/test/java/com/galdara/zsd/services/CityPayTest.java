package com.galdara.zsd.services;

import android.content.Intent;

import com.galdara.zsd.ui.common.citypay.CityPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import uppcashier.city.sdk.UPPCashierActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G12: the city payment screen (no opener: started from its manifest entry) hands the order to the UnionPay cashier. */
public class CityPayTest extends ServicesTestCase {

    private static CityPayActivity cityPay() {
        return Robolectric.buildActivity(CityPayActivity.class, new Intent(app(), CityPayActivity.class)).setup().get();
    }

    @Test
    public void aDemoOrderGoesToTheCashierAndEndsUnpaid() {
        CityPayActivity pay = cityPay();
        tap(pay, "填充演示内容");
        assertTrue(texts(pay).containsAll(Arrays.asList("城市支付", "46111017012009H", "C2022061416320909600002411")));
        tap(pay, "支付");
        Intent cashier = started(UPPCashierActivity.class);
        ActivityController<UPPCashierActivity> shown = Robolectric.buildActivity(UPPCashierActivity.class, cashier).setup();
        shadowOf(pay).receiveResult(cashier, shadowOf(shown.get()).getResultCode(), shadowOf(shown.get()).getResultIntent());
        assertEquals("unpaid", toast());
    }

    @Test
    public void clearedFieldsKeepTheCashierClosed() {
        CityPayActivity pay = cityPay();
        tap(pay, "清空");
        tap(pay, "支付");
        assertEquals("请输入商户号和订单号", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
