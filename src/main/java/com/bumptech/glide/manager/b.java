package com.bumptech.glide.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

final class b implements e {
  @Override
  public void registerSelf(@NonNull Activity activity) {
    // Do nothing.
  }
}
