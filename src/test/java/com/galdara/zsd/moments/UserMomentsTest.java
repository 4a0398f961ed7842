package com.galdara.zsd.moments;

import com.galdara.zsd.ui.lifedynamic.lifedynamicfollowlist.LifeDynamicFollowListActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D5: the signed-in user's own moments page from the moments tab, and their fans. */
public class UserMomentsTest extends MomentsTestCase {

    @Test
    public void theOwnPageShowsProfileAndMomentsAndItsFansClearTheNewFansMark() throws Exception {
        signIn("10001");
        LifeMainActivity life = moments();
        closeNotice(life);
        touch(life, header(life, 2));   // the header's own-page icon, with the feed below it and not over it
        LifeUserDynamicActivity page = next(LifeUserDynamicActivity.class);
        // the profile (likes 1, follows 0, fans 1, the own page's 发布), the tabs, and the one published moment's tile with its like count
        waitFor("the profile and moments", () -> texts(page).equals(List.of("1", "0", "关注", "1", "粉丝", "明明", "发布",
                "爱拍照的株洲人", "男", "湖南省株洲市荷塘区", "明明", "动态", "审核中", "收藏", "赞过", "1")));
        tap(page, "粉丝");
        LifeDynamicFollowListActivity fans = next(LifeDynamicFollowListActivity.class);
        waitFor("the fans", () -> texts(fans).containsAll(List.of("粉丝", "强哥小吃")));
        waitFor("the new fans mark cleared", () -> {
            synchronized (backend.store()) {
                return backend.store().find("momentUsers", "userId", "10001").has("fansSeenTime");
            }
        });
    }
}
