package com.galdara.zsd.services;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.userinfo.vehicle.*;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;

public class ScratchServicesTest extends ServicesTestCase {
    static <T extends View> T view(View v, Class<T> type, String hint) {
        if (type.isInstance(v) && (hint == null || (v instanceof android.widget.TextView && hint.contentEquals(((android.widget.TextView) v).getHint() == null ? "" : ((android.widget.TextView) v).getHint())))) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { T f = view(((ViewGroup) v).getChildAt(i), type, hint); if (f != null) return f; }
        return null;
    }
    @Test
    public void vehicles() {
        signIn("10001");
        MainActivity main = mainShell();
        tap(main, "我的");
        waitFor("mine", () -> texts(main).contains("我的车辆"));
        tap(main, "我的车辆");
        VehicleListActivity list = next(VehicleListActivity.class);
        waitFor("list", () -> texts(list).contains("湘B8K2J6（*明）"));
        tap(list, "备案更多机动车");
        VehicleFilingActivity filing = next(VehicleFilingActivity.class);
        View root = filing.getWindow().getDecorView();
        waitFor("types", () -> view(root, OptionWheelLayout.class, null).getWheelView().getData() != null);
        tap(filing, "车辆类型");
        System.out.println("PICK " + texts(filing));
        view(root, OptionWheelLayout.class, null).getWheelView().setDefaultPosition(1);
        tap(filing, "确定");
        view(root, EditText.class, "请输入号牌号码").setText("湘B12345");
        view(root, EditText.class, "请输入发动机号后6位").setText("C33771");
        view(root, EditText.class, "请输入驾驶证号").setText("430202199003151234");
        System.out.println("FORM " + texts(filing));
        tap(filing, "提交备案");
        waitFor("filed", filing::isFinishing);
        shadowOf(list).receiveResult(filing.getIntent(), shadowOf(filing).getResultCode(), shadowOf(filing).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("LIST2 " + texts(list));
    }
}
