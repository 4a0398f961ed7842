package com.galdara.zsd.merchant;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.live.livepusher.LivePusherActivity;
import com.galdara.zsd.ui.merchome.merccoupon.MercCouponActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import unnamed.MerchantManager;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** C1 shell, C2 dashboard, C4 manage, C5 coupons, C6 mine. */
public class MerchantShellTest extends MerchantTestCase {

    @Test
    public void theShellOpensOnTheDashboardAndSwitchesTabs() {
        MercMainActivity merc = shell("P202300017");
        ViewPager2 pager = merc.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        tap(merc, "管理");
        assertEquals(1, pager.getCurrentItem());
        tap(merc, "我的");
        assertEquals(2, pager.getCurrentItem());
        tap(merc, "首页");
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theDashboardShowsTodayMessagesAndTakeoutAndSwitchesShop() {
        MercMainActivity merc = shell("P202300017");
        waitFor("the dashboard", () -> texts(merc).containsAll(List.of("强哥米粉（建设路店）", "新订单提醒", "368.50", "56")) && takeout(merc).equals(List.of("4", "3", "1", "1")));
        assertFalse(texts(merc).contains("平台公告"));
        tap(merc, "切换店铺");
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().getWheelView().setDefaultPosition(1);
        tap(picker.getWindow().getDecorView(), "确定");
        waitFor("the other shop", () -> texts(merc).containsAll(List.of("强哥米粉（河西店）", "退款申请", "96.00")) && takeout(merc).equals(List.of("2", "1", "0", "0")));
        assertFalse(texts(merc).contains("新订单提醒"));
        assertEquals("P202300018", MerchantManager.getInstance().getPaymentId());
        tap(merc, "收款码");
        assertEquals("https://h5.app.example/merchant/collectionCode", next(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    /** 切换店铺 lists only the named shops and takes the one picked, also with an unnamed shop ahead of them. */
    @Test
    public void switchingShopTakesThePickedShopPastAnUnnamedOne() {
        synchronized (backend.store()) {
            JsonArray merchants = backend.store().list("merchants");
            JsonObject unnamed = merchants.get(0).getAsJsonObject().deepCopy();
            unnamed.addProperty("paymentId", "P202300019");
            unnamed.addProperty("shopName", "");
            merchants.add(merchants.set(1, merchants.set(0, unnamed)));   // unnamed, 建设路店, 河西店
        }
        MercMainActivity merc = shell("P202300017");
        waitFor("the dashboard", () -> texts(merc).contains("强哥米粉（建设路店）"));
        tap(merc, "切换店铺");
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().getWheelView().setDefaultPosition(1);
        tap(picker.getWindow().getDecorView(), "确定");
        waitFor("the picked shop", () -> texts(merc).containsAll(List.of("强哥米粉（河西店）", "96.00")));
        assertEquals("P202300018", MerchantManager.getInstance().getPaymentId());
    }

    @Test
    public void theTodayFiguresShownAreChosenInTheSheet() {
        MercMainActivity merc = shell("P202300017");
        waitFor("the figures", () -> texts(merc).contains("56"));
        tap(merc, "今日数据");
        View sheet = sheet(merc);
        tap(sheet, "收藏数");
        tap(sheet, "确定");
        assertEquals("[\"收藏数\"]", SpUtils.getInstance().getString("SP_MERC_HOME_SELECT"));
        waitFor("the figures without the followers", () -> texts(merc).contains("368.50") && !texts(merc).contains("收藏数"));
    }

    /** The bottom sheet on the screen (the one showing 确定). */
    private static View sheet(MercMainActivity merc) {
        View view = find(merc.getWindow().getDecorView(), "确定");
        while (!(view instanceof BasePopupView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The takeout counts under 外卖订单: pending, now, booked, refunds. */
    private static List<String> takeout(MercMainActivity merc) {
        List<String> texts = texts(merc);
        int at = texts.indexOf("外卖订单");
        return texts.subList(at + 1, at + 5);
    }

    @Test
    public void theManageTabShowsTheBusinessFiguresAndTheShopsServiceGroups() {
        MercMainActivity merc = shell("P202300018");
        tap(merc, "管理");
        waitFor("the manage tab", () -> texts(merc).containsAll(List.of("640.00", "5120.00", "经营工具", "门前三包")));
        tap(merc, "商品管理");
        assertEquals("https://h5.app.example/merchant/goods/list", next(WebviewActivity.class).getIntent().getStringExtra("url"));
        tap(merc, "编辑");
        View sheet = sheet(merc);
        tap(sheet, "经营工具");
        tap(sheet, "确定");
        assertEquals("[\"801\"]", SpUtils.getInstance().getString("SP_MERC_MANAGE_SELECT"));
        waitFor("the groups without the hidden one", () -> !texts(merc).contains("商品管理") && texts(merc).contains("门前三包"));
    }

    @Test
    public void aStoredShopNoLongerTheUsersIsRefusedAndTheAccountsFirstShopIsTaken() {
        synchronized (backend.store()) {
            backend.store().find("merchants", "paymentId", "P202300017").addProperty("ownerUserId", "10001");
        }
        MercMainActivity merc = shell("P202300017");
        waitFor("the refusal", () -> "商家不存在".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the account's shop taken", () -> texts(merc).contains("强哥米粉（河西店）"));
        assertEquals("P202300018", MerchantManager.getInstance().getPaymentId());
    }

    @Test
    public void theCouponScreenShowsTheShopsCouponFigures() {
        MercMainActivity merc = shell("P202300017");
        tap(merc, "优惠券");
        MercCouponActivity coupons = next(MercCouponActivity.class);
        waitFor("the coupon figures", () -> texts(coupons).contains("200") && texts(coupons).contains("64"));
    }

    @Test
    public void mineShowsTheProfileAndTheCustomerServiceLines() {
        MercMainActivity merc = shell("P202300017");
        tap(merc, "我的");
        tap(merc, "联系客服");
        waitFor("the customer service lines", () -> texts(merc).contains("平台客服电话  0731-28000001"));
    }

    /** V3: the host's 商品 lists the room's goods in the pusher's goods popup. */
    @Test
    public void theHostsGoodsButtonListsTheRoomsGoods() {
        MercMainActivity merc = shell("P202300017");
        LivePusherActivity host = Robolectric.buildActivity(LivePusherActivity.class, new Intent(merc, LivePusherActivity.class)
                .putExtra("liveId", "L1001").putExtra("groupId", "@TGS#live1001")).setup().get();
        tap(host, "商品");
        waitFor("the room's goods", () -> texts(host).containsAll(List.of("直播商品(2)", "招牌牛肉米粉", "酸辣粉", "设为主推")));
    }
}
