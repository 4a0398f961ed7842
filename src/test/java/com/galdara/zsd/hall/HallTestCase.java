package com.galdara.zsd.hall;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.MainActivity;
import com.galdara.zsd.ui.main.service.ServiceFragment;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpUtils;

/** The service hall (G1-G7): the gov shell past consent and the guide, its 服务 tab, a user signed in as the app stores one. */
@Config(qualifiers = "w400dp-h1200dp")
abstract class HallTestCase extends AppTestCase {
    /** The gov shell, kept to pause and resume it as Android does when a screen on top closes. */
    ActivityController<MainActivity> shell;

    /** The shell with its 服务 tab picked and the hall's tabs built. */
    MainActivity hall() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        SpUtils.getInstance().put("SP_NOT_FIRST_INSTALL", true);
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        tap(shell.get(), "服务");
        waitFor("the hall's tabs", () -> tabTitles().size() >= 4);
        return shell.get();
    }

    ServiceFragment hallFragment() {
        for (Fragment f : shell.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceFragment) {
                return (ServiceFragment) f;
            }
        }
        throw new AssertionError("no service hall");
    }

    View hallPage() {
        return hallFragment().getView();
    }

    List<String> tabTitles() {
        List<String> out = new ArrayList<>();
        TabLayout tabs = hallPage().findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /** The 更多 icon beside the tabs. */
    void tapMoreTabs() {
        ((ViewGroup) hallPage().findViewById(R.id.tabLayout).getParent()).getChildAt(1).performClick();
    }

    /** Back from a screen opened on top of the shell: it closes and the shell resumes. */
    void backToShell(android.app.Activity top) {
        top.finish();
        shell.pause().resume();
    }

    /** The pages the hall's pager made (they go to the hall fragment's own fragment manager). */
    List<Class<?>> hallPages() {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : hallFragment().getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().containsKey("BUNDLE_TAB_INDEX")) {
                out.add(f.getClass());
            }
        }
        return out;
    }

}
