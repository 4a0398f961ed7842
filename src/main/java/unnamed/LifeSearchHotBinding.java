/*
 * Abstract data-binding base for fragment_life_search_hot that exposes no view fields, only a
 * LifeSearchHotViewModel slot that a subclass fills through the abstract setViewModel. The
 * three-argument and one-argument inflate calls and bind(View) forward to their deprecated
 * counterparts with DataBindingUtil's default component. Those counterparts then call the
 * library's inflateInternal or bind with this layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.lifesearchhot.LifeSearchHotViewModel;

public abstract class LifeSearchHotBinding extends ViewDataBinding {

    protected LifeSearchHotViewModel mViewModel;

    /**
     * Passes the local observable-field count straight through; this constructor captures no view
     * references.
     */
    protected LifeSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(LifeSearchHotViewModel viewModel);

    public LifeSearchHotViewModel getViewModel() {
        return mViewModel;
    }

    public static LifeSearchHotBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifeSearchHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeSearchHotBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (LifeSearchHotBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_life_search_hot, root, attachToRoot, component);
    }

    @Deprecated
    public static LifeSearchHotBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and attachToRoot false, the returned tree stands alone and the caller
        // must attach it.
        return (LifeSearchHotBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_life_search_hot, null, false, component);
    }

    public static LifeSearchHotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeSearchHotBinding bind(View view,
        Object component) {
        // Returns the binding for a view inflated from fragment_life_search_hot; the cast assumes
        // that layout.
        return (LifeSearchHotBinding) ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.fragment_life_search_hot);
    }
}
