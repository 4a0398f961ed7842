package com.galdara.zsd.services;

import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mine.feedback.FeedbackActivity;
import com.galdara.zsd.ui.mine.feedback.FeedbackListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G13: "意见反馈" on the mine tab → the user's feedback with its replies → "我要反馈" sends a new one. */
public class FeedbackTest extends ServicesTestCase {
    private static final String CONTENT = "请详细描述您遇到的问题或建议，以便我们更好地为您服务";

    private static FeedbackActivity form() {
        signIn("10001");
        MainActivity main = mineTab();
        tap(main, "意见反馈");
        FeedbackListActivity list = next(FeedbackListActivity.class);
        waitFor("the feedback list", () -> texts(list).contains("社保卡申领后多久可以领取？"));
        assertTrue(texts(list).contains("您好，社保卡制卡周期一般为10个工作日，制卡完成后会短信通知。"));
        tap(list, "我要反馈");
        FeedbackActivity form = next(FeedbackActivity.class);
        waitFor("the feedback types", () -> texts(form).contains("页面问题"));
        return form;
    }

    private static int stored() {
        synchronized (backend.store()) {
            return backend.store().list("feedbacks").size();
        }
    }

    @Test
    public void sentFeedbackIsStoredUnderTheLastPickedType() {
        FeedbackActivity form = form();
        tap(form, "功能建议");
        tap(form, "页面问题");
        type(form, CONTENT, "  办事指南页面打不开  ");
        tap(form, "提交");
        waitFor("the sending", form::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject sent;
        synchronized (backend.store()) {
            sent = backend.store().list("feedbacks").get(2).getAsJsonObject();
        }
        assertEquals("10001", sent.get("userId").getAsString());
        assertEquals("2", sent.get("typeCode").getAsString());
        assertEquals("办事指南页面打不开", sent.get("opinionContent").getAsString());
    }

    @Test
    public void aTypeAndTextAreNeededBeforeSending() {
        FeedbackActivity form = form();
        type(form, CONTENT, "页面太慢");
        tap(form, "提交");
        assertEquals("请选择反馈类型", toast());
        tap(form, "其他");
        type(form, CONTENT, "   ");
        tap(form, "提交");
        assertEquals("请输入反馈内容", toast());
        assertFalse(form.isFinishing());
        assertEquals(2, stored());
    }
}
