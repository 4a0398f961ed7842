package com.galdara.zsd.services;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mine.exclusive.ExclusiveSettingActivity;

import org.junit.Test;

import java.util.Arrays;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G8: "编辑" beside the mine tab's services → pick more services from all of them → saved in SP_EXCLUSIVE_SETTING. */
public class ExclusiveSettingTest extends ServicesTestCase {

    private static ExclusiveSettingActivity open(MainActivity main) {
        tap(main, "编辑");
        ExclusiveSettingActivity editor = next(ExclusiveSettingActivity.class);
        waitFor("all services", () -> texts(editor).contains("水费缴纳"));
        return editor;
    }

    /** A long press on a chosen service starts editing. */
    private static void startEditing(ExclusiveSettingActivity editor) {
        View chip = find(editor.getWindow().getDecorView(), "我的证照");
        while (!chip.isLongClickable()) {
            chip = (View) chip.getParent();
        }
        chip.performLongClick();
    }

    private static void closeWithResult(MainActivity main, ExclusiveSettingActivity editor) {
        shadowOf(main).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedServiceJoinsTheMineTabOnceSaved() {
        signIn("10001");
        MainActivity main = mineTab();
        ExclusiveSettingActivity editor = open(main);
        assertEquals(Arrays.asList("我的证照", "株洲码", "我的车辆", "收货地址", "全部"), texts(editor).subList(2, 7));
        startEditing(editor);
        tap(editor, "水费缴纳");
        assertEquals("水费缴纳", texts(editor).get(6));
        tap(editor, "保存");
        assertTrue(editor.isFinishing());
        closeWithResult(main, editor);

        int at = texts(main).indexOf("收货地址");
        assertEquals("水费缴纳", texts(main).get(at + 1));
        assertTrue(SpUtils.getInstance().getString("SP_EXCLUSIVE_SETTING").contains("\"bizCode\":\"S106\""));
    }

    @Test
    public void leavingWithoutSavingKeepsTheOldChoice() {
        signIn("10001");
        MainActivity main = mineTab();
        ExclusiveSettingActivity editor = open(main);
        startEditing(editor);
        tap(editor, "社保查询");
        editor.onBackPressed();
        closeWithResult(main, editor);

        assertFalse(texts(main).contains("社保查询"));
        assertEquals("", SpUtils.getInstance().getString("SP_EXCLUSIVE_SETTING"));
        java.util.List<String> reopened = texts(open(main));
        assertEquals(Arrays.asList("我的证照", "株洲码", "我的车辆", "收货地址"), reopened.subList(2, reopened.indexOf("全部")));
    }

    @Test
    public void theTypeMenuAndTheSearchNarrowTheServices() {
        signIn("10001");
        MainActivity main = mineTab();
        ExclusiveSettingActivity editor = open(main);
        tap(editor, "全部");
        tap(editor, "企业办事");
        assertTrue(texts(editor).containsAll(Arrays.asList("企业办事", "设立变更", "准营准办")));
        assertFalse(texts(editor).contains("水费缴纳"));
        EditText search = editor.findViewById(com.galdara.zsd.R.id.searchEdit);
        search.setText("准营");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(editor).contains("准营准办"));
        assertFalse(texts(editor).contains("设立变更"));
    }
}
