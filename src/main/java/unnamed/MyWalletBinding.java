/*
 * Binds the activity_mywallet layout to a MyWalletViewModel, which subclasses set through
 * setViewModel. No views are exposed as fields. Each overload without a component passes
 * DataBindingUtil's default component on. The remaining overloads bind or inflate against the same
 * layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.wallet.mywallet.MyWalletViewModel;

public abstract class MyWalletBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a model through setViewModel.
     */
    protected MyWalletViewModel viewModel;

    protected MyWalletBinding(Object bindingComponent, View root, int localFieldCount
    ) {
         super(bindingComponent, root, localFieldCount);
    }

    public MyWalletViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MyWalletViewModel viewModel);

    public static MyWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyWalletBinding bind(View view, Object bindingComponent) {
        return (MyWalletBinding) bind(bindingComponent, view, R.layout.activity_mywallet);
    }

    public static MyWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the caller must add the returned root view to a parent itself.
        return (MyWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mywallet, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static MyWalletBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached.
        return (MyWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mywallet, null, false, bindingComponent);
    }
}
