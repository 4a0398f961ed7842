package com.bumptech.glide.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.bumptech.glide.util.Util;

final class f {

  final Map<Lifecycle, RequestManager> a = new HashMap();
  private final RequestManagerRetriever.RequestManagerFactory b;

  f(@NonNull RequestManagerRetriever.RequestManagerFactory factory) {
    this.b = factory;
  }

  RequestManager a(@NonNull Lifecycle lifecycle) {
    Util.assertMainThread();
    final RequestManager result = a.get(lifecycle);

    return result;
  }

  @NonNull
  RequestManager b(
      @NonNull Context context,
      @NonNull Glide glide,
      @NonNull final Lifecycle lifecycle,
      @NonNull FragmentManager childFragmentManager,
      boolean isParentVisible) {
    Util.assertMainThread();
    RequestManager result = a(lifecycle);
    if (result == null) {
      LifecycleLifecycle glideLifecycle = new LifecycleLifecycle(lifecycle);
      b descendants = new b(childFragmentManager);
      result = this.b.build(
          glide,
          glideLifecycle,
          descendants,
          context);
      a.put(lifecycle, result);
      glideLifecycle.addListener(
          new LifecycleListener() {

            @Override
            public void onStart() {
              // Do nothing.
            }

            @Override
            public void onStop() {
              // Do nothing.
            }

            @Override
            public void onDestroy() {
              f.this.a.remove(
                  lifecycle);
            }
          });
      if (isParentVisible) {
        result.onStart();
      }
    }

    return result;
  }

  private final class b implements RequestManagerTreeNode {
    private final FragmentManager a;

    b(@NonNull FragmentManager fragmentManager) {
      this.a = fragmentManager;
    }

    @NonNull
    @Override
    public Set<RequestManager> getDescendants() {
      Set<RequestManager> descendants = new HashSet<>();
      getChildFragmentsRecursive(a, descendants);
      return descendants;
    }

    private void getChildFragmentsRecursive(
        @NonNull FragmentManager fragmentManager,
        @NonNull Set<RequestManager> managers) {
      List<Fragment> fragments = fragmentManager.getFragments();
      for (int i = 0, size = fragments.size(); i < size; i++) {
        Fragment fragment = fragments.get(i);
        getChildFragmentsRecursive(fragment.getChildFragmentManager(), managers);
        RequestManager requestManager = f.this.a(fragment.getLifecycle());
        if (requestManager != null) {
          managers.add(requestManager);
        }
      }
    }
  }
}
