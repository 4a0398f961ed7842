package com.bumptech.glide.manager;

import androidx.annotation.NonNull;

import unnamed.ChangeListener;
import unnamed.ListenerRegistry;

// Reports every added listener as started right away.
class a implements ListenerRegistry {
  @Override
  public void addListener(@NonNull ChangeListener listener) {
    listener.onStart();
  }

  @Override
  public void removeListener(@NonNull ChangeListener listener) {
    // Do nothing.
  }
}
