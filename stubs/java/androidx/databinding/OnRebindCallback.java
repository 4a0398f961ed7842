// Stand-in for the androidx data-binding runtime class OnRebindCallback, written from what the app's
// generated bindings and bindingcollectionadapter 4.0.0 call: hooks run around executePendingBindings.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Return false to stop this rebind; onCanceled then runs and the bindings stay pending. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
