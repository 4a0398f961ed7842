package com.bumptech.glide.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

interface e {
  void registerSelf(@NonNull Activity rootActivity);
}
