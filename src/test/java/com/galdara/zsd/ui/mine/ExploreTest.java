package com.galdara.zsd.ui.mine;

import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.UserManager;

public class ExploreTest extends AppTestCase {
    @Test
    public void explore() throws Exception {
        String token;
        synchronized (backend.store()) {
            token = backend.store().issueToken("10001").get("accessToken").getAsString();
        }
        UserManager.getInstance().setToken(token);
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        waitFor("feed", () -> texts(main).size() > 5);
        System.out.println("MAIN " + texts(main));
        tap(main, "我的");
        try { waitFor("mine", () -> texts(main).contains("明明")); } catch (Throwable t) { t.printStackTrace(); }
        System.out.println("MINE " + texts(main));
        com.galdara.zsd.ui.main.mine.MineFragment f = null;
        for (androidx.fragment.app.Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof com.galdara.zsd.ui.main.mine.MineFragment) f = (com.galdara.zsd.ui.main.mine.MineFragment) x;
        System.out.println("FRAG " + f + " " + (f == null ? "" : f.getLifecycle().getCurrentState()));
        com.galdara.zsd.ui.main.mine.MineViewModel vm = f.viewModel;
        waitFor("assets", () -> vm.assetItems.size() > 0);
        System.out.println("ASSETS " + vm.assetItems.size() + " top " + vm.topSettingItems.size());
        android.view.View root = f.getView();
        System.out.println("ROOT " + root.getWidth() + "x" + root.getHeight()+ " " + texts(main));
        dump(root, "");
    }
    static void dump(android.view.View v, String ind) {
        System.out.println("V " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
