package com.galdara.zsd.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.galdara.zsd.ui.userinfo.avatar.AvatarActivity;
import com.galdara.zsd.ui.userinfo.company.CompanyActivity;
import com.galdara.zsd.ui.userinfo.department.DepartmentActivity;
import com.galdara.zsd.ui.userinfo.mail.MailActivity;
import com.galdara.zsd.ui.userinfo.name.NicknameActivity;
import com.galdara.zsd.ui.userinfo.occupation.OccupationActivity;
import com.galdara.zsd.ui.userinfo.organization.OrganizationActivity;
import com.galdara.zsd.ui.userinfo.remarks.RemarksActivity;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U2: the profile screen, opened from the mine tab's "个人资料", and the screens it opens. */
public class ProfileTest extends MineTestCase {

    private static UserInfoActivity openProfile(String userId) {
        signIn(userId);
        tap(openMine(), "个人资料");
        UserInfoActivity profile = next(UserInfoActivity.class);
        waitFor("the profile", () -> texts(profile).contains("头像"));
        return profile;
    }

    private static JsonObject stored(String section, String id) {
        synchronized (backend.store()) {
            return backend.store().find(section, "id", id).deepCopy();
        }
    }

    private static EditText input(Activity activity) {
        return find(activity.getWindow().getDecorView(), EditText.class::isInstance);
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheProfile() {
        UserInfoActivity profile = openProfile("10001");
        assertTrue(texts(profile).containsAll(java.util.Arrays.asList("明明", "13807330001", "荷塘区", "专业技术人员")));
        tap(profile, "昵称");
        NicknameActivity nickname = next(NicknameActivity.class);
        assertEquals("明明", input(nickname).getText().toString());
        input(nickname).setText("小明");
        tap(nickname, "保存");
        waitFor("the nickname saved", nickname::isFinishing);
        assertEquals("小明", stored("users", "10001").get("nickName").getAsString());
        waitFor("the new nickname on the profile", () -> texts(profile).contains("小明"));
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        UserInfoActivity profile = openProfile("10001");
        tap(profile, "昵称");
        NicknameActivity nickname = next(NicknameActivity.class);
        input(nickname).setText("");
        tap(nickname, "保存");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nickname.isFinishing());
        assertEquals("明明", stored("users", "10001").get("nickName").getAsString());
    }

    @Test
    public void aPickedPhotoIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        UserInfoActivity profile = openProfile("10001");
        String before = stored("users", "10001").get("avatar").getAsString();
        tap(profile, "头像");
        AvatarActivity avatar = next(AvatarActivity.class);
        tap(avatar, "更换头像");
        // Camera and storage are not granted: the reason is explained before the album opens.
        assertTrue(texts(avatar).contains("更改头像需要使用相机和存储功能进行拍摄或相册选择"));
        tap(avatar, "知道了");
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(avatar.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the photo in the crop view", () -> texts(avatar).contains("保存"));
        tap(avatar, "保存");
        waitFor("the avatar saved", avatar::isFinishing);
        String after = stored("users", "10001").get("avatar").getAsString();
        assertNotEquals(before, after);
        assertTrue(after, after.contains("upload"));
    }

    @Test
    public void aPickedCommunityBecomesTheUsersArea() {
        UserInfoActivity profile = openProfile("10001");
        tap(profile, "所在地区");
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "确定");
        waitFor("the new area on the profile", () -> texts(profile).contains("荷塘区月塘街道新塘社区"));
        JsonObject user = stored("users", "10001");
        assertEquals("430202001001", user.get("areaCode").getAsString());
        assertEquals("430202999000", SpUtils.getInstance().getString("SP_USER_REGION"));
    }

    @Test
    public void theGenderPopupSavesTheChosenGender() {
        UserInfoActivity profile = openProfile("10002");
        assertTrue(texts(profile).contains("女"));
        tap(profile, "性别");
        tap(profile, "确定");
        waitFor("the gender on the profile", () -> texts(profile).contains("男"));
        assertEquals(1, stored("users", "10002").get("gender").getAsInt());
    }

    @Test
    public void aTappedOccupationIsSavedAndShown() {
        UserInfoActivity profile = openProfile("10001");
        tap(profile, "所属行业");
        OccupationActivity occupation = next(OccupationActivity.class);
        tap(occupation, "学生");
        waitFor("the occupation saved", occupation::isFinishing);
        returnTo(profile);
        assertEquals("学生", stored("users", "10001").get("occupation").getAsString());
        waitFor("the occupation on the profile", () -> texts(profile).contains("学生"));
    }

    /** The occupation screen, recreated (rotated) with its view model kept, lists each occupation once (a screen tall enough for all). */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void theOccupationsAreListedOnceAfterTheScreenIsRecreated() {
        tap(openProfile("10001"), "所属行业");
        ActivityController<OccupationActivity> occupation = Robolectric.buildActivity(OccupationActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().recreate();
        assertEquals(1, Collections.frequency(texts(occupation.get()), "学生"));
    }

    @Test
    public void aWorkUnitIsFoundByNameAndBound() {
        UserInfoActivity profile = openProfile("10001");
        tap(profile, "工作单位");
        CompanyActivity company = next(CompanyActivity.class);
        input(company).setText("医院");
        waitFor("the matching units", () -> texts(company).contains("醴陵市人民医院"));
        assertFalse(texts(company).contains("株洲市第二中学"));
        tap(company, "株洲市中心医院");
        waitFor("the unit bound", company::isFinishing);
        returnTo(profile);
        assertEquals("株洲市中心医院", stored("users", "10001").get("orgName").getAsString());
        waitFor("the unit on the profile", () -> texts(profile).contains("株洲市中心医院"));
    }

    @Test
    public void theRecommendingUnitIsChosenOnceAndThenLocked() {
        UserInfoActivity profile = openProfile("10001");
        tap(profile, "推介单位");
        OrganizationActivity organization = next(OrganizationActivity.class);
        tap(organization, "企业");
        tap(organization, "确定");
        waitFor("the unit saved", organization::isFinishing);
        returnTo(profile);
        assertEquals("企业", stored("users", "10001").get("organize").getAsString());
        waitFor("the unit on the profile", () -> texts(profile).contains("企业"));
        // Once set, the row no longer opens the picker.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            continue;
        }
        tap(profile, "推介单位");
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emailDepartmentAndRemarksAreKeptWithTheOtherFields() {
        UserInfoActivity profile = openProfile("10001");
        waitFor("the extra fields", () -> texts(profile).contains("liming@example.com"));
        tap(profile, "邮箱");
        MailActivity mail = next(MailActivity.class);
        input(mail).setText("liming@zz");
        tap(mail, "保存");
        assertEquals("请检查邮箱格式是否正确", ShadowToast.getTextOfLatestToast());
        input(mail).setText("ming@zz.gov.cn");
        tap(mail, "保存");
        waitFor("the email saved", mail::isFinishing);
        returnTo(profile);
        waitFor("the new email on the profile", () -> texts(profile).contains("ming@zz.gov.cn"));

        tap(profile, "所在部门");
        DepartmentActivity department = next(DepartmentActivity.class);
        input(department).setText("");
        tap(department, "保存");
        assertEquals("请输入部门", ShadowToast.getTextOfLatestToast());
        input(department).setText("办公室");
        tap(department, "保存");
        waitFor("the department saved", department::isFinishing);
        returnTo(profile);
        waitFor("the new department on the profile", () -> texts(profile).contains("办公室"));

        JsonObject config = stored("temporaryConfigurations", "10001");
        assertEquals("ming@zz.gov.cn", config.get("email").getAsString());
        assertEquals("办公室", config.get("dept").getAsString());
        assertEquals("周末休息", config.get("desc").getAsString());

        tap(profile, "备注");
        RemarksActivity remarks = next(RemarksActivity.class);
        input(remarks).setText("工作日联系");
        tap(remarks, "保存");
        waitFor("the remarks saved", remarks::isFinishing);
        assertEquals("工作日联系", stored("temporaryConfigurations", "10001").get("desc").getAsString());
    }
}
