package com.galdara.zsd.moments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.lifedynamic.lifeimglist.LifeImageBrowserActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** D3: a moment's comments, and a new comment sent from them. */
public class MomentCommentsTest extends MomentsTestCase {

    /** The moment's comments in the image browser, with the send popup open on them. */
    private static LifeImageBrowserActivity commentsOnTheFirstMoment() {
        LifeMainActivity life = moments();
        waitFor("the first topic's moments", () -> texts(life).contains("神农公园的秋天"));
        tap(life, "神农公园的秋天");
        LifeImageBrowserActivity browser = next(LifeImageBrowserActivity.class);
        waitFor("the moment", () -> texts(browser).contains("银杏叶黄了，周末去走走。"));
        browser.findViewById(R.id.layout_comment).performClick();
        waitFor("the comments", () -> texts(browser).containsAll(List.of("1条评论", "强哥小吃", "拍得真好看！")));
        browser.findViewById(R.id.comment_input).performClick();
        waitFor("the comment field", () -> find(browser.getWindow().getDecorView(), "发送") != null);
        View send = find(browser.getWindow().getDecorView(), "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("周末一起去");
        tap(browser, "发送");
        return browser;
    }

    @Test
    public void aNewCommentIsSentAndListed() {
        signIn("10003");
        LifeImageBrowserActivity browser = commentsOnTheFirstMoment();
        waitFor("the new comment", () -> texts(browser).containsAll(List.of("2条评论", "周末一起去")));
        synchronized (backend.store()) {
            assertEquals("10003", backend.store().find("momentComments", "content", "周末一起去").get("userId").getAsString());
        }
    }

    @Test
    public void aUserWithoutRealNameIsSentToVerifyInsteadOfCommenting() {
        signIn("10002");
        commentsOnTheFirstMoment();
        assertEquals(3, next(EnterH5Activity.class).getIntent().getIntExtra("authLevel", 0));
        synchronized (backend.store()) {
            assertNull(backend.store().find("momentComments", "content", "周末一起去"));
        }
    }
}
