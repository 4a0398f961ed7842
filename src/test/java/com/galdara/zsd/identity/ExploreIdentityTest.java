package com.galdara.zsd.identity;

import android.app.Activity;
import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.mine.realname.RealNameActivity;
import com.galdara.zsd.ui.mine.myrealname.MyRealNameActivity;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonListActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

import unnamed.EventPointRepositoryProvider;
import unnamed.SpUtils;
import unnamed.UserManager;

public class ExploreIdentityTest extends AppTestCase {
    static void signIn(String userId) {
        JsonObject t;
        synchronized (backend.store()) {
            t = backend.store().issueToken(userId);
        }
        UserManager.getInstance().setToken(t.get("tokenType").getAsString() + " " + t.get("accessToken").getAsString());
        UserManager.getInstance().setInfo(EventPointRepositoryProvider.provideRepository().getUserInfo(new HashMap<>()).blockingFirst().getData());
    }

    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "我的");
        waitFor("mine", () -> texts(main).contains("法人认证"));
        System.out.println("MINE: " + texts(main));
        return main;
    }

    @Test
    public void realName() {
        signIn("10002");
        MainActivity main = mineTab();
        tap(main, "实名认证");
        RealNameActivity a = next(RealNameActivity.class);
        System.out.println("RN: " + texts(a));
    }

    @Test
    public void myRealName() {
        signIn("10001");
        MainActivity main = mineTab();
        tap(main, "实名认证");
        MyRealNameActivity a = next(MyRealNameActivity.class);
        waitFor("x", () -> texts(a).size() > 2);
        System.out.println("MRN: " + texts(a));
    }

    @Test
    public void legal() {
        signIn("10003");
        MainActivity main = mineTab();
        tap(main, "法人认证");
        LegalPersonListActivity a = next(LegalPersonListActivity.class);
        waitFor("list", () -> { System.out.println("LP: " + texts(a)); return texts(a).size() > 3; });
    }
}
