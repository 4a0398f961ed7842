package com.galdara.zsd.ui.service;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.SpUtils;

public class HallScratchTest extends AppTestCase {
    @Test
    public void explore() {
        SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home", () -> texts(main).contains("株洲市人力资源和社会保障局"));
        tap(main, "首页");
        long end = System.currentTimeMillis() + 3000;
        waitFor("x", () -> System.currentTimeMillis() > end);
        System.out.println("TEXTS " + texts(main));
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " resumed=" + f.isResumed() + " view=" + f.getView());
            if (f instanceof com.galdara.zsd.ui.main.service.ServiceFragment) {
                try {
                    java.lang.reflect.Field b = com.galdara.mvvm.base.BaseFragment.class.getDeclaredField("binding");
                    b.setAccessible(true);
                    unnamed.FragmentServiceBinding fb = (unnamed.FragmentServiceBinding) b.get(f);
                    System.out.println("TABS " + fb.tabLayout.getTabCount() + " pager=" + fb.viewPager.getAdapter());
                    java.lang.reflect.Field v = com.galdara.mvvm.base.BaseFragment.class.getDeclaredField("viewModel");
                    v.setAccessible(true);
                    System.out.println("MODULES " + ((com.galdara.zsd.ui.main.service.ServiceViewModel) v.get(f)).moduleList.size());
                } catch (Exception e) { throw new RuntimeException(e); }
            }
        }
    }
}
