package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.galdara.zsd.view.X5WebView;

/**
 * Abstract binding for fragment_life_service (the life service page). trackView is the scroll
 * track under the horizontal theme list and thumbView the indicator moved along it.
 */
public abstract class LifeServiceFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final SmartHeaderHome smartHeaderHome;
    public final SmartRefreshLayout refreshLayout;
    public final ShadowLayout thumbView;
    public final ShadowLayout trackView;
    public final RecyclerView recyclerView;
    public final X5WebView webView;
    // variables
    protected LifeServiceViewModel viewModel;

    protected LifeServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, SmartHeaderHome smartHeaderHome
        , SmartRefreshLayout refreshLayout, ShadowLayout thumbView, ShadowLayout trackView
        , RecyclerView recyclerView, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.smartHeaderHome = smartHeaderHome;
        this.refreshLayout = refreshLayout;
        this.thumbView = thumbView;
        this.trackView = trackView;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }
    public abstract void setViewModel(LifeServiceViewModel viewModel);

    public LifeServiceViewModel getViewModel() {
        return viewModel;
    }

    public static LifeServiceFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifeServiceFragmentBinding bind(View view) {
        return (LifeServiceFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_life_service);
    }
}
