package com.galdara.zsd.identity;

import android.app.Instrumentation;

import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.mine.legalpersonauth.LegalPersonAuthActivity;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** I2: legal-person certification and unbinding from the "我的" tab. */
public class LegalPersonTest extends IdentityTestCase {

    private LegalPersonListActivity openList() {
        signIn("10003");
        tap(mineTab(), "法人认证");
        LegalPersonListActivity list = next(LegalPersonListActivity.class);
        waitFor("the certified enterprises", () -> texts(list).contains("株洲市芦淞区强哥米粉店"));
        return list;
    }

    private LegalPersonAuthActivity openForm() {
        tap(openList(), "新增法人认证");
        return next(LegalPersonAuthActivity.class);
    }

    @Test
    public void aLegalPersonCertifiesTheirEnterprise() {
        LegalPersonListActivity list = openList();
        tap(list, "新增法人认证");
        LegalPersonAuthActivity form = next(LegalPersonAuthActivity.class);
        assertTrue(texts(form).containsAll(Arrays.asList("王强", "430203198511204321", "提交认证")));
        type(form, "请输入企业名称", "株洲强哥餐饮管理有限公司");
        type(form, "请输入统一社会信用代码", "91430203MA4QK7D21N");
        tap(form, "提交认证");
        waitFor("the certification", form::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10003", stored("legalPersons", "creditCode", "91430203MA4QK7D21N").get(0).get("userId").getAsString());
        new Instrumentation().callActivityOnResume(list);
        waitFor("the new entry", () -> texts(list).contains("株洲强哥餐饮管理有限公司"));
    }

    @Test
    public void anEntryOpensReadOnlyAndUnbinds() {
        tap(openList(), "株洲市芦淞区强哥米粉店");
        LegalPersonAuthActivity entry = next(LegalPersonAuthActivity.class);
        assertTrue(texts(entry).containsAll(Arrays.asList("株洲市芦淞区强哥米粉店", "91430203MA4L8X2K3P", "解除绑定")));
        assertFalse(texts(entry).contains("提交认证"));
        tap(entry, "解除绑定");
        confirm("确认解除该企业法人绑定？", "确定");
        waitFor("the unbinding", entry::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("legalPersons", "userId", "10003").isEmpty());
    }

    @Test
    public void missingFieldsAreReportedInOrderAndNothingIsSent() {
        LegalPersonAuthActivity form = openForm();
        tap(form, "提交认证");
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        type(form, "请输入企业名称", "株洲强哥餐饮管理有限公司");
        tap(form, "提交认证");
        assertEquals("请输入统一社会信用代码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored("legalPersons", "userId", "10003").size());
    }

    @Test
    public void aRefusalIsShownAndTheFormStaysOpen() {
        LegalPersonAuthActivity form = openForm();
        type(form, "请输入企业名称", "株洲市荷塘区明远科技有限公司");
        type(form, "请输入统一社会信用代码", "91430202MA4T3R6B8W");
        tap(form, "提交认证");
        waitFor("the refusal", () -> "您不是该企业的法定代表人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(stored("legalPersons", "creditCode", "91430202MA4T3R6B8W").isEmpty());
    }

    @Test
    public void aUserWithoutRealNameIsSentToVerifyFirst() {
        signIn("10002");
        tap(mineTab(), "法人认证");
        assertEquals(3, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
    }
}
