package com.galdara.zsd.services;

import android.content.Intent;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.start.splash.SplashActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.HashMap;

import unnamed.EventPointRepositoryProvider;
import unnamed.SpUtils;
import unnamed.UserManager;

/** Issue 6's service jobs: the app started past consent into its main shell, a user signed in as the app stores one. */
abstract class ServicesTestCase extends AppTestCase {

    /** The launcher's path into the gov shell (consent given and the guide seen earlier). */
    static MainActivity mainShell() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        return next(MainActivity.class);
    }

    /** A token the stand-in issued and the user info read with it, stored as the login screen stores them. */
    static void signIn(String userId) {
        JsonObject token;
        synchronized (backend.store()) {
            token = backend.store().issueToken(userId);
        }
        UserManager.getInstance().setToken(token.get("tokenType").getAsString() + " " + token.get("accessToken").getAsString());
        UserManager.getInstance().setInfo(EventPointRepositoryProvider.provideRepository()
                .getUserInfo(new HashMap<>()).blockingFirst().getData());
    }
}
