/*
 * Abstract data-binding base for the fragment_elder_video layout that exposes its RecyclerView and
 * SmartRefreshLayout plus a slot for an ElderVideoViewModel. Every inflate and bind overload ends
 * in a deprecated variant that takes an explicit binding component, and the short forms supply
 * DataBindingUtil's default component. A concrete subclass must implement setViewModel, while
 * getViewModel only returns what mViewModel holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.elder.eldervideo.ElderVideoViewModel;

public abstract class ElderVideoBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Read by getViewModel; only a subclass can assign it, because setViewModel is abstract here.
     */
    protected ElderVideoViewModel mViewModel;

    protected ElderVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ElderVideoViewModel viewModel);

    public ElderVideoViewModel getViewModel() {
        return mViewModel;
    }

    public static ElderVideoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ElderVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElderVideoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates through the library; when attachToRoot is true the new tree is added to root,
        // otherwise root only supplies layout parameters.
        return (ElderVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elder_video, root, attachToRoot, component);
    }

    @Deprecated
    public static ElderVideoBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return (ElderVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elder_video, null, false, component);
    }

    public static ElderVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElderVideoBinding bind(View view,
        Object component) {
        // Wraps a view already inflated from fragment_elder_video; the cast assumes that layout.
        return (ElderVideoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_elder_video);
    }
}
