package com.bumptech.glide.manager;

import androidx.annotation.NonNull;

import unnamed.ListenerRegistry;

// Reports every added listener as started right away.
class a implements ListenerRegistry {
  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    listener.onStart();
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    // Do nothing.
  }
}
