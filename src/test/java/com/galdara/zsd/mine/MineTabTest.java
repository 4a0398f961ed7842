package com.galdara.zsd.mine;

import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.login.login.LoginActivity;
import com.galdara.zsd.ui.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U1: the gov shell's "我的" tab. */
public class MineTabTest extends MineTestCase {

    @Test
    public void theMineTabShowsTheUserAndTheAreasEntries() {
        signIn("10001");
        MainActivity main = openMine();
        List<String> texts = texts(main);
        System.out.println(texts);
        assertTrue(texts.containsAll(Arrays.asList("明明", "我的证照", "株洲码", "我的车辆", "收货地址",
                "实名认证", "法人认证", "个人资料", "意见反馈", "系统设置", "关于我们")));
        assertFalse("an entry switched off", texts.contains("我的积分（已下线）"));
    }

    @Test
    public void aGuestSignsInFromTheHeader() {
        MainActivity main = openMine();
        tap(main, "游客");
        EnterH5Activity gate = next(EnterH5Activity.class);
        assertEquals(2, gate.getIntent().getIntExtra("authLevel", 0));
        tap(gate, "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
