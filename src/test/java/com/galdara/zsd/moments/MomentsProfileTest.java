package com.galdara.zsd.moments;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.galdara.zsd.ui.lifedynamic.lifedynamicbg.LifeDynamicBgActivity;
import com.galdara.zsd.ui.lifedynamic.lifedynamicintroduce.LifeDynamicIntroduceActivity;
import com.galdara.zsd.ui.lifedynamic.lifedynamicuserinfo.LifeDynamicUserInfoActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** D6: the moments profile's introduction edited from the user's own page (an empty one is refused), its background picked. */
public class MomentsProfileTest extends MomentsTestCase {

    /** The moments header's own-page icon, then the profile on that page: the moments profile screen. */
    private static LifeDynamicUserInfoActivity ownProfile() {
        LifeMainActivity life = moments();
        tapIcon(header(life, 2));   // the header's own-page icon
        LifeUserDynamicActivity page = next(LifeUserDynamicActivity.class);
        waitFor("the profile", () -> texts(page).contains("爱拍照的株洲人"));
        tap(page, "爱拍照的株洲人");
        LifeDynamicUserInfoActivity info = next(LifeDynamicUserInfoActivity.class);
        waitFor("the moments profile", () -> texts(info).contains("爱拍照的株洲人"));
        return info;
    }

    @Test
    public void theIntroductionIsEditedFromTheOwnPage() {
        signIn("10001");
        LifeDynamicUserInfoActivity info = ownProfile();
        tap(info, "爱拍照的株洲人");
        LifeDynamicIntroduceActivity introduce = next(LifeDynamicIntroduceActivity.class);
        EditText field = (EditText) find(introduce.getWindow().getDecorView(), "爱拍照的株洲人");
        field.setText("");
        tap(introduce, "保存");
        assertEquals("请输入个人简介", ShadowToast.getTextOfLatestToast());
        field.setText("周末常去湘江边拍照");
        tap(introduce, "保存");
        waitFor("the introduction saved", () -> introduce.isFinishing());
        synchronized (backend.store()) {
            assertEquals("周末常去湘江边拍照", backend.store().find("momentUsers", "userId", "10001").get("summary").getAsString());
        }
        waitFor("the profile reloaded", () -> texts(info).contains("周末常去湘江边拍照"));
    }

    @Test
    public void theBackgroundScreenOpensThePictureAlbum() throws Exception {
        signIn("10001");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LifeDynamicUserInfoActivity info = ownProfile();
        tap(info, "个人背景");
        LifeDynamicBgActivity bg = next(LifeDynamicBgActivity.class);
        tap(bg, "选择图片");
        waitFor("the album", () -> shadowOf(bg).peekNextStartedActivityForResult() != null);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(bg).getNextStartedActivityForResult().intent.getAction());
    }
}
