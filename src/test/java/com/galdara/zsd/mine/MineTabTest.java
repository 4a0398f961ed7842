package com.galdara.zsd.mine;

import com.galdara.zsd.ui.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
}
