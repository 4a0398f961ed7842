package com.galdara.zsd.services;

import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.news.policy.PolicyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N1: PolicyActivity has no opener; started from its manifest entry it shows the policy types (news/options) and their policies. */
public class PolicyScreenTest extends ServicesTestCase {

    @Test
    public void policyTypesListTheirPolicies() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        waitFor("every policy", () -> texts(policy).contains("株洲市机动车备案服务指南"));
        assertTrue(texts(policy).containsAll(List.of("全部", "市政府文件", "部门文件", "株洲市人民政府关于进一步优化营商环境的若干措施")));
        tapTab(policy, "部门文件");
        // The 全部 page stays in the pager beside the picked one: the department files show a second time, the others don't
        waitFor("the department files", () -> Collections.frequency(texts(policy), "株洲市机动车备案服务指南") == 2);
        assertEquals(2, Collections.frequency(texts(policy), "株洲市社会保障卡服务管理办法"));
        assertEquals(1, Collections.frequency(texts(policy), "株洲市人民政府关于进一步优化营商环境的若干措施"));
        tap(policy, "株洲市社会保障卡服务管理办法");
        assertEquals("https://h5.app.example/news/detail?id=407", started(WebviewActivity.class).getStringExtra("url"));
    }
}
