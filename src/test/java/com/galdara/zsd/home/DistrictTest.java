package com.galdara.zsd.home;

import com.galdara.zsd.ui.home.district.DistrictActivity;
import com.galdara.zsd.ui.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H2: picking the district the home feed is for. */
public class DistrictTest extends HomeTestCase {

    @Test
    public void aPickedDistrictIsSavedAndTheHomeReloadsForIt() {
        MainActivity main = homeFeed();
        tap(main, "株洲市");
        DistrictActivity district = next(DistrictActivity.class);
        assertTrue(texts(district).containsAll(Arrays.asList("选择地区", "荷塘区", "天元区", "醴陵市")));
        tap(district, "天元区");
        assertTrue(district.isFinishing());
        assertEquals("天元区", SpUtils.getInstance().getString("SP_DISTRICT_SELECT"));
        assertEquals("430211999000", SpUtils.getInstance().getString("SP_ADCODE_SELECT"));
        waitFor("Tianyuan's feed", () -> texts(main).containsAll(Arrays.asList("我要领取老年人补贴", "天元区民政局")));
        assertEquals("天元区", texts(main).get(0));
    }

    @Test
    public void theSavedDistrictIsReadBackAtTheNextStart() {
        SpUtils.getInstance().put("SP_DISTRICT_SELECT", "天元区");
        SpUtils.getInstance().put("SP_ADCODE_SELECT", "430211999000");
        MainActivity main = homeFeed();
        waitFor("Tianyuan's feed", () -> texts(main).contains("我要领取老年人补贴"));
        assertEquals("天元区", texts(main).get(0));
    }
}
