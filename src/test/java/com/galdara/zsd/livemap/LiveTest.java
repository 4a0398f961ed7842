package com.galdara.zsd.livemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.enterh5.EnterH5Activity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.galdara.zsd.ui.live.livelist.LiveListActivity;
import com.galdara.zsd.ui.live.liveplayer.LivePlayerActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** V1 the live list and V2 a live room (merchant, pinned goods, goods list and cart, chat), opened from the life tab. */
public class LiveTest extends LiveMapTestCase {

    /** The life shell's shopping tab, its lives' 更多, the list. */
    private static LiveListActivity liveList() {
        LifeMainActivity life = lifeShell();
        tap(life, "生活");
        waitFor("the lives on air", () -> find(tab(life, 2), "更多") != null);
        tap(tab(life, 2), "更多");
        return next(LiveListActivity.class);
    }

    @Test
    public void theLiveListShowsTheRooms() {
        LiveListActivity list = liveList();
        waitFor("the rooms", () -> texts(list).contains("强哥米粉 现场开汤"));
        assertTrue(texts(list).contains("128观看"));
    }

    @Test
    public void aViewerWatchesChatsAndAddsTheGoodsToTheCart() {
        signIn("10001");
        LiveListActivity list = liveList();
        waitFor("the rooms", () -> texts(list).contains("强哥米粉 现场开汤"));
        tap(list, "强哥米粉 现场开汤");
        LivePlayerActivity room = next(LivePlayerActivity.class);
        waitFor("the merchant and the pinned goods", () -> texts(room).containsAll(
                List.of("株洲市芦淞区强哥米粉店", "株洲", "招牌牛肉米粉", "现熬骨汤", "15")));

        room.findViewById(R.id.shadow_goods).performClick();
        waitFor("the room's goods", () -> texts(room).contains("酸辣粉"));
        tap(room, "加入购物车");
        waitFor("the cart line", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend.store()) {
            JsonObject line = backend.store().objects("carts").get(0);
            assertEquals("10001", line.get("userId").getAsString());
            assertEquals("M3001", line.get("merchandisId").getAsString());
            assertEquals(1, line.get("quantity").getAsInt());
        }

        room.findViewById(R.id.shadow_bottom).performClick();
        type(room, "说点什么…", "米粉看着真香");
        waitFor("the send button", () -> find(room.getWindow().getDecorView(), "发送") != null);
        tap(room, "发送");
        waitFor("the message in the room", () -> texts(room).contains("米粉看着真香"));
        assertEquals("我", texts(room).get(texts(room).indexOf("米粉看着真香") - 1));
    }

    @Test
    public void aGuestIsSentToSignInToChat() {
        LiveListActivity list = liveList();
        waitFor("the rooms", () -> texts(list).contains("强哥米粉 现场开汤"));
        tap(list, "强哥米粉 现场开汤");
        LivePlayerActivity room = next(LivePlayerActivity.class);
        room.findViewById(R.id.shadow_bottom).performClick();
        next(EnterH5Activity.class);
    }
}
