/*
 * Abstract binding for the fragment_elder_news layout: it exposes the refresh layout and holds an
 * ElderNewsViewModel that a concrete subclass fills in through setViewModel. The static inflate
 * and bind methods create or attach instances. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones that take an explicit component.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.elder.eldernews.ElderNewsViewModel;

public abstract class ElderNewsBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    // variables
    protected ElderNewsViewModel viewModel;

    protected ElderNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(ElderNewsViewModel viewModel);

    public ElderNewsViewModel getViewModel() {
        return viewModel;
    }

    public static ElderNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ElderNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ElderNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElderNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elder_news, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ElderNewsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elder_news, null, false, bindingComponent);
    }
    @Deprecated
    public static ElderNewsBinding bind(View view, Object bindingComponent) {
        // Attaches to a view that is already inflated, looking the binding up by the
        // fragment_elder_news layout id.
        return (ElderNewsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_elder_news);
    }
}
