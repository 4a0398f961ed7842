package com.galdara.zsd.elder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.elder.elderorg.ElderOrgActivity;
import com.galdara.zsd.ui.elder.eldersearch.ElderSearchActivity;
import com.galdara.zsd.ui.news.elderpolicy.ElderPolicyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.ShareDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1 elder home, E2 health news and videos, E3 elder-care institutions, E4 elder-care policy. */
public class ElderTest extends AppTestCase {

    /** A later start with the elder mode saved: the splash opens the elder shell. */
    private static ElderActivity startElder() {
        ElderActivity elder = startIn(1, ElderActivity.class);
        waitFor("the elder home", () -> texts(elder).contains("养老机构"));
        return elder;
    }

    /** The visible texts of one pager page (FragmentStateAdapter tags its pages "f" + position). */
    private static List<String> page(FragmentActivity activity, int position) {
        return texts(activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView());
    }

    @Test
    public void elderHomeShowsTheNoticeCardsAndTilesSharesItsServiceAndATileOpensItsService() {
        ElderActivity elder = startElder();
        List<String> shown = texts(elder);
        assertTrue(shown.contains("长辈版服务热线：12345，工作日8:30-17:30有专人接听"));
        assertTrue(shown.containsAll(List.of("居民身份证", "株洲市公安局", "社会保障卡", "机动车驾驶证")));
        assertTrue(shown.indexOf("养老机构") < shown.indexOf("养老政策"));
        assertTrue(shown.indexOf("政务服务") < shown.indexOf("养老金查询"));
        tap(elder, "分享");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(elder, "养老金查询");
        assertEquals(2, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
    }

    @Test
    public void healthNewsComeTopFirstAndTheVideoTabListsTheVideosPublishedSoFar() {
        ElderActivity elder = startElder();
        waitFor("the health news", () -> texts(elder).contains("流感高发季，老年人接种疫苗须知"));
        List<String> news = page(elder, 0);
        assertEquals(List.of("冬季老年人防跌倒小贴士", "2026-12-08 10:00:00", "65岁以上老年人免费健康体检开始预约",
                "2026-12-12 09:00:00", "流感高发季，老年人接种疫苗须知", "2026-11-28 15:00:00", "没有更多了"), news);
        tap(elder, "健康视频");
        waitFor("the health videos", () -> elder.getSupportFragmentManager().findFragmentByTag("f1") != null
                && page(elder, 1).contains("八段锦跟练（上）"));
        assertEquals(List.of("老年人居家康复操", "八段锦跟练（上）", "没有更多了"), page(elder, 1));
    }

    @Test
    public void institutionsByDistrictWithTheirUpdateTimeAndASearchByName() {
        ElderActivity elder = startElder();
        tap(elder, "养老机构");
        ElderOrgActivity org = next(ElderOrgActivity.class);
        waitFor("the institutions", () -> texts(org).contains("荷塘区社会福利院"));
        assertTrue(texts(org).containsAll(List.of("2026-12-01 10:00:00", "全部", "荷塘区", "芦淞区", "石峰区",
                "荷塘区新华东路88号", "0731-28410001")));
        type(org, "请输入养老机构名称", "康乐");
        tap(org, "搜索");
        ElderSearchActivity search = next(ElderSearchActivity.class);
        waitFor("the search result", () -> search.getSupportFragmentManager().findFragmentByTag("f0") != null
                && page(search, 0).contains("芦淞区康乐养老院"));
        assertEquals(List.of("芦淞区康乐养老院", "芦淞区建设南路16号", "0731-28410002", "没有更多了"), page(search, 0));
    }

    @Test
    public void policyTabsListTheirOwnPolicies() {
        ElderActivity elder = startElder();
        tap(elder, "养老政策");
        ElderPolicyActivity policy = next(ElderPolicyActivity.class);
        waitFor("the policies", () -> texts(policy).contains("65周岁以上老年人免费乘坐市内公交"));
        assertTrue(page(policy, 0).containsAll(List.of("65周岁以上老年人免费乘坐市内公交", "株洲市居家养老服务补贴办法")));
        tap(policy.findViewById(R.id.tab_container), "老年优待");
        waitFor("the second tab's list", () -> policy.getSupportFragmentManager().findFragmentByTag("f2") != null
                && page(policy, 2).contains("65周岁以上老年人免费乘坐市内公交"));
        assertFalse(page(policy, 2).contains("株洲市居家养老服务补贴办法"));
    }

    @Test
    public void anEmptyKeywordDoesNotSearchAndOnlyARealNumberIsDialled() {
        ElderActivity elder = startElder();
        tap(elder, "养老机构");
        ElderOrgActivity org = next(ElderOrgActivity.class);
        waitFor("the institutions", () -> texts(org).contains("0731-28410001"));
        tap(org, "搜索");
        assertNull(shadowOf(app()).getNextStartedActivity());
        tap(org, "0731-28410001");
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals("tel:0731-28410001", String.valueOf(dial.getData()));
    }
}
