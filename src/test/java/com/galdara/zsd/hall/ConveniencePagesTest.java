package com.galdara.zsd.hall;

import androidx.fragment.app.FragmentActivity;

import com.galdara.zsd.ui.main.convenience.ConvenienceFragment;
import com.galdara.zsd.ui.main.conveniencev2.ConvenienceV2Fragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** G7's other convenience pages, which no activity hosts: each added to a bare FragmentActivity, on the stand-in's services. */
public class ConveniencePagesTest extends HallTestCase {

    @Test
    public void oneTabPerCategoryOverTheCategoriesServices() {
        FragmentActivity host = host(new ConvenienceFragment());
        waitFor("the services", () -> texts(host).contains("燃气缴费"));
        List<String> shown = texts(host);
        assertEquals(Arrays.asList("搜索", "社保医保", "交通出行", "生活缴费", "公共服务", "社保医保", "社保查询"), shown.subList(0, 7));
        assertTrue(shown.containsAll(Arrays.asList("机动车备案", "实时公交", "水费缴纳", "助聋哑人文字转语音")));
    }

    @Test
    public void fixedTabsThenTheSavedModulesWithTheServicesOnTheFirst() {
        SpUtils.getInstance().put("SP_CONVENIENCE_SELECT", "[{\"code\":\"B002\"}]");
        FragmentActivity host = host(new ConvenienceV2Fragment());
        waitFor("the services", () -> texts(host).contains("燃气缴费"));
        List<String> shown = texts(host);
        assertEquals(Arrays.asList("搜索", "公共服务", "政策解读", "公积金", "社保医保", "社保查询"), shown.subList(0, 6));
    }
}
