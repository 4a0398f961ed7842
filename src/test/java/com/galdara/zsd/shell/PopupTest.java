package com.galdara.zsd.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.elder.ElderActivity;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.main.MainViewModel;
import com.galdara.zsd.ui.main.mine.MineFragment;
import com.google.gson.JsonObject;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.function.Predicate;

import unnamed.AppConstants;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S5 update check and install, S6 operator pop-up (save/share) and ad-click statistics. */
public class PopupTest extends ShellTestCase {

    /** A newer Android version in the stand-in, downloadable from the given path of its server. */
    private static void newVersion(String path, boolean force) {
        JsonObject v = new JsonObject();
        v.addProperty("id", 3);
        v.addProperty("systemType", "Android");
        v.addProperty("versionCode", 2);
        v.addProperty("versionName", "2.0");
        v.addProperty("versionContent", "办事指南全新改版");
        v.addProperty("downloadAddress", backend.url() + path);
        v.addProperty("forceUpdate", force);
        synchronized (backend.store()) {
            backend.store().list("versions").add(v);
        }
    }

    /** The first screen the app asked the system for that matches (others started before it are skipped). */
    private static Intent started(Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        waitFor("the started screen", () -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (which.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void dialog(String id, String field, Object value) {
        synchronized (backend.store()) {
            JsonObject d = backend.store().find("dialogs", "id", id);
            d.add(field, new com.google.gson.Gson().toJsonTree(value));
        }
    }

    private static boolean popupShown(Activity shell) {
        ImageView image = shell.findViewById(R.id.iv_dialog);
        return ((View) image.getParent().getParent().getParent()).getVisibility() == View.VISIBLE
                && image.getDrawable() != null;
    }

    private static MainViewModel vm(MainActivity main) {
        return new ViewModelProvider(main).get(MainViewModel.class);
    }

    private static String today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    // ---- S5

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        newVersion("/file/apk/zsd-2.0.apk", false);
        MainActivity main = startMain();
        Intent install = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.galdara.zsd.fileprovider", install.getData().getAuthority());
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zsd.apk");
        assertTrue(apk.length() > 0);
        assertEquals("文件下载完成！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadThatFailsIsReportedAndNothingIsInstalled() {
        newVersion("/file/zsd-2.0.apk", false);
        startMain();
        waitFor("the failure", () -> "文件下载失败！".equals(ShadowToast.getTextOfLatestToast()));
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }

    @Test
    public void theOtherShellsOfferTheUpdateInThePopupAndAForcedOneCannotBeClosed() {
        newVersion("/file/apk/zsd-2.0.apk", true);
        agreedAndGuided();
        SpUtils.getInstance().put("SP_RUN_MODULE", 1);
        launch();
        ElderActivity elder = next(ElderActivity.class);
        waitFor("the update pop-up", () -> texts(elder).contains("办事指南全新改版"));
        assertFalse(elder.findViewById(R.id.iv_app_updater_close).getVisibility() == View.VISIBLE);
        tap(elder, "立即更新");
        Intent install = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("文件下载完成！", ShadowToast.getTextOfLatestToast());
        assertTrue("a forced update stays on screen", texts(elder).contains("办事指南全新改版"));
        assertFalse("an offered update holds the operator pop-up back", texts(elder).contains("保存图片"));
    }

    // ---- S6

    @Test
    public void theOperatorPopUpShowsOnceADayAndOpensItsPage() {
        MainActivity main = startMain();
        waitFor("the operator pop-up", () -> popupShown(main));
        assertEquals(1, SpUtils.getInstance().getInt("SP_MAIN_DIALOG__301", 0));
        assertEquals(1, SpUtils.getInstance().getInt("SP_MAIN_DIALOG__301_" + today(), 0));
        ((View) main.findViewById(R.id.iv_dialog).getParent()).performClick();
        Intent page = started(i -> i.getComponent() != null && WebviewActivity.class.getName().equals(i.getComponent().getClassName()));
        assertEquals("https://h5.app.example/my/message/notice?serviceCode=1213000084", page.getStringExtra("url"));

        AppConstants.loadedFlags.clear(); // the next start of the app, the same day
        MainActivity again = startMain();
        waitFor("the pop-up call", () -> vm(again).mainDialog != null);
        assertFalse(vm(again).showMainDialog.get());
        assertEquals(1, SpUtils.getInstance().getInt("SP_MAIN_DIALOG__301", 0));
    }

    @Test
    public void aPopUpShownItsNumberOfTimesComesNoMore() {
        dialog("301", "showCount", 0);
        SpUtils.getInstance().put("SP_MAIN_DIALOG__301", 3);
        MainActivity main = startMain();
        waitFor("the pop-up call", () -> vm(main).mainDialog != null);
        assertFalse(vm(main).showMainDialog.get());
        assertEquals(3, SpUtils.getInstance().getInt("SP_MAIN_DIALOG__301", 0));
    }

    @Test
    public void aTimedPopUpClosesItselfAndTheCloseIconClosesTheOther() {
        dialog("301", "viewType", 0);
        dialog("301", "viewTime", 1);
        MainActivity main = startMain();
        waitFor("the operator pop-up", () -> popupShown(main));
        waitFor("the pop-up closing itself", () -> !popupShown(main));

        AppConstants.loadedFlags.clear();
        dialog("301", "viewType", 1);
        SpUtils.getInstance().put("SP_MAIN_DIALOG__301_" + today(), 0);
        MainActivity again = startMain();
        waitFor("the operator pop-up", () -> popupShown(again));
        ViewGroup column = (ViewGroup) again.findViewById(R.id.iv_dialog).getParent().getParent();
        column.getChildAt(column.getChildCount() - 1).performClick();
        waitFor("the pop-up closed", () -> !popupShown(again));
    }

    @Test
    public void aPopUpWhoseImageCannotBeLoadedIsNotShown() {
        dialog("301", "imageUrl", "");
        MainActivity main = startMain();
        waitFor("the pop-up call", () -> vm(main).mainDialog != null);
        waitFor("the pop-up hidden", () -> !vm(main).showMainDialog.get());
        assertEquals(1, SpUtils.getInstance().getInt("SP_MAIN_DIALOG__301", 0));
    }

    @Test
    public void theElderShellSavesAndSharesThePopUpImage() {
        agreedAndGuided();
        SpUtils.getInstance().put("SP_RUN_MODULE", 1);
        launch();
        ElderActivity elder = next(ElderActivity.class);
        waitFor("the operator pop-up", () -> texts(elder).contains("保存图片"));
        tap(saveRow(elder), "分享");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(elder, "保存图片");
        waitFor("the saved image", () -> "图片已经下载到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(elder).contains("保存图片"));
    }

    @Test
    public void aTappedAdIsCountedForTheSignedInUser() {
        signIn("10001");
        MainActivity main = startMain();
        tap(main, "我的");
        XBanner[] banner = new XBanner[1];
        waitFor("the mine tab's ads", () -> (banner[0] = find(mineTab(main))) != null
                && ((ViewGroup) banner[0].getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner[0].getChildAt(0)).getChildAt(0).performClick();
        waitFor("the click counted", () -> {
            synchronized (backend.store()) {
                return backend.store().list("adClicks").size() == 1;
            }
        });
        synchronized (backend.store()) {
            JsonObject click = backend.store().list("adClicks").get(0).getAsJsonObject();
            assertEquals("AD1028001", click.get("advertisingCode").getAsString());
            assertEquals("10001", click.get("userId").getAsString());
        }
    }

    /** The pop-up's save/share row (the parent of its 保存图片). */
    private static View saveRow(Activity shell) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        shell.getWindow().getDecorView().findViewsWithText(found, "保存图片", View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    private static View mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return new View(main);
    }

    private static XBanner find(View view) {
        if (view instanceof XBanner) {
            return (XBanner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                XBanner found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
