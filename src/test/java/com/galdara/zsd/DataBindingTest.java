package com.galdara.zsd;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galdara.zsd.ui.start.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.SplashBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data-binding runtime as the app uses it: layouts mapped into bindings, observables rebinding. */
public class DataBindingTest extends AppTestCase {

    @Test
    public void aLayoutIsMappedIntoItsBindingAndItsViewModelDrivesTheViews() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        View root = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        SplashBinding binding = DataBindingUtil.getBinding(root);
        assertSame(splash.binding, binding);
        assertSame(splash.findViewById(R.id.splash_image), binding.splashImage);
        assertTrue(texts(splash).contains("用户协议和隐私政策"));

        splash.viewModel.title.set("跳过 3S");
        splash.viewModel.showPrivacyDialog.set(false);
        assertFalse("a change waits for the next frame", texts(splash).contains("跳过 3S"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(splash).contains("跳过 3S"));
        assertFalse(texts(splash).contains("用户协议和隐私政策"));
        assertEquals(View.VISIBLE, binding.splashImage.getVisibility());
    }
}
