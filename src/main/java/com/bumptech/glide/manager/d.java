package com.bumptech.glide.manager;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

// Unblocks hardware bitmaps once a registered activity has drawn its first frame.
@RequiresApi(Build.VERSION_CODES.O)
final class d implements e {
  final Set<Activity> a =
      Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

  volatile boolean b;

  @Override
  public void registerSelf(@NonNull Activity activity) {
    if (b) {
      return;
    }
    boolean isNewActivity = a.add(activity);
    if (!isNewActivity) {
      // Activity has already been registered, don't add another observer.
      return;
    }
    View view = activity.getWindow().getDecorView();
    view.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
      @Override
      public void onDraw() {
        final ViewTreeObserver.OnDrawListener listener = this;
        Util.postOnUiThread(new Runnable() {
          @Override
          public void run() {
            HardwareConfigState.getInstance().unblockHardwareBitmaps();
            d.this.b = true;
            d.a(view, listener);
            d.this.a.clear();
          }
        });
      }
    });
  }

  static void a(
      View view, ViewTreeObserver.OnDrawListener onDrawListener) {
    view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
  }
}
