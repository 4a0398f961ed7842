package com.galdara.zsd.services;

import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleFilingActivity;
import com.galdara.zsd.ui.userinfo.vehicle.VehicleListActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G9: "我的车辆" on the mine tab → the filed vehicles → file one more, or remove one. */
public class VehicleFilingTest extends ServicesTestCase {

    private static VehicleListActivity vehicles() {
        signIn("10001");
        MainActivity main = mineTab();
        tap(main, "我的车辆");
        VehicleListActivity list = next(VehicleListActivity.class);
        waitFor("the filed vehicle", () -> texts(list).contains("湘B8K2J6（*明）"));
        return list;
    }

    private static List<String> plates() {
        synchronized (backend.store()) {
            List<String> out = new java.util.ArrayList<>();
            for (JsonElement v : backend.store().list("vehicles")) {
                out.add(v.getAsJsonObject().get("licensePlate").getAsString());
            }
            return out;
        }
    }

    @Test
    public void aFiledVehicleTopsTheList() {
        VehicleListActivity list = vehicles();
        tap(list, "备案更多机动车");
        VehicleFilingActivity form = next(VehicleFilingActivity.class);
        tap(form, "车辆类型");
        pickType(form, "小型汽车");
        type(form, "请输入号牌号码", "湘B12345");
        type(form, "请输入发动机号后6位", "C33771");
        type(form, "请输入驾驶证号", "430202199003151234");
        tap(form, "提交备案");
        waitFor("the filing", form::isFinishing);
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("湘B12345（*明）", "已备案"), texts(list).subList(0, 2));
        assertTrue(texts(list).contains("湘B8K2J6（*明）"));
        assertEquals(Arrays.asList("湘B8K2J6", "湘B12345"), plates());
    }

    @Test
    public void removingAsksFirstThenUnbinds() {
        VehicleListActivity list = vehicles();
        tap(list, "解除备案");
        assertTrue(texts(list).contains("是否解除备案机动车？"));
        tap(list, "确认");
        waitFor("the removal", () -> "解绑成功".equals(toast()));
        assertFalse(texts(list).contains("湘B8K2J6（*明）"));
        assertTrue(texts(list).contains("备案机动车"));
        assertTrue(plates().isEmpty());
    }

    @Test
    public void theFormChecksEachFieldInOrderAndShowsTheServersRefusal() {
        VehicleListActivity list = vehicles();
        tap(list, "备案更多机动车");
        VehicleFilingActivity form = next(VehicleFilingActivity.class);
        tap(form, "提交备案");
        assertEquals("请选择车辆类型", toast());
        tap(form, "车辆类型");
        pickType(form, "大型汽车");
        tap(form, "提交备案");
        assertEquals("请输入号牌号码", toast());
        type(form, "请输入号牌号码", "湘B12");
        tap(form, "提交备案");
        assertEquals("请输入发动机号后6位", toast());
        type(form, "请输入发动机号后6位", "A10001");
        tap(form, "提交备案");
        assertEquals("请输入驾驶证号", toast());
        type(form, "请输入驾驶证号", "430202199003151234");
        tap(form, "提交备案");
        waitFor("the server's answer", () -> "请输入正确的号牌号码".equals(toast()));
        assertFalse(form.isFinishing());
        assertEquals(Arrays.asList("湘B8K2J6"), plates());
    }

    /** Turns the type wheel to the named type and confirms it. */
    private static void pickType(VehicleFilingActivity form, String name) {
        OptionWheelLayout picker = wheel(form.getWindow().getDecorView());
        waitFor("the vehicle types", () -> picker.getWheelView().getData() != null);
        List<?> types = picker.getWheelView().getData();
        for (int i = 0; i < types.size(); i++) {
            if (name.equals(((com.galdara.zsd.model.VehicleTypeModel) types.get(i)).getName())) {
                picker.getWheelView().setDefaultPosition(i);
            }
        }
        tap(form, "确定");
        assertTrue(texts(form).contains(name));
    }

    private static OptionWheelLayout wheel(android.view.View view) {
        if (view instanceof OptionWheelLayout) {
            return (OptionWheelLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                OptionWheelLayout found = wheel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
