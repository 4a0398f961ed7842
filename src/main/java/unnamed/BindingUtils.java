/*
 * Static helpers for data binding code: a guard that fails off the main thread, a lookup that
 * finds a LifecycleOwner for a view, and a method that throws with the names of an unbound
 * variable and its layout.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

class BindingUtils {

    /**
     * Compares the calling thread with the main Looper's thread and throws IllegalStateException
     * on any other thread.
     */
    static void checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }

    /**
     * Prefers the owner recorded on the view's own binding; returns null when there is no binding
     * owner and the context is not a LifecycleOwner.
     */
    static LifecycleOwner findLifecycleOwner(View view) {
        ViewDataBinding dataBinding = DataBindingUtil.findBinding(view);
        LifecycleOwner lifecycleOwner = null;
        if (dataBinding != null) {
            lifecycleOwner = dataBinding.getLifecycleOwner();
        }

        // fall back to the view's context when no binding provides an owner
        Context context = view.getContext();
        if (lifecycleOwner == null && context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }

        return lifecycleOwner;
    }

    /**
     * Resolves the layout's resource name through the root view's resources and the variable's
     * name from its BR id, then always throws, so it never returns normally.
     */
    static void throwUnboundVariable(ViewDataBinding viewDataBinding, int binding, int field) {
        String resName = viewDataBinding.getRoot().getContext().getResources().getResourceName(field);
        String brName = DataBindingUtil.convertBrIdToString(binding);
        throw new IllegalStateException("Could not bind variable '" + brName + "' in layout '" + resName + "'");
    }
}
