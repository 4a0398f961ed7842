/*
 * Base binding for the fragment_mine layout. It keeps the app bar, the header banner, the name and
 * level texts, the refresh layout, and the left and right containers, plus a MineViewModel that
 * subclasses set. The static factories inflate or bind that layout by id, and the shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.mine.MineViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.stx.xhb.androidx.XBanner;

public abstract class MineBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final XBanner headerBanner;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Not assigned here; getViewModel returns what a subclass stored, or null.
     */
    protected MineViewModel viewModel;

    /**
     * coordinator and header are accepted but not stored; no field keeps them.
     */
    protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, LinearLayout leftLayout, LinearLayout rightLayout
            , CoordinatorLayout coordinator, SmartHeaderHome header, SmartRefreshLayout refreshLayout
            , TextView nickName, TextView levelText, XBanner headerBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.refreshLayout = refreshLayout;
        // The nickName view is exposed under the field name nameText.
        this.nameText = nickName;
        this.levelText = levelText;
        this.headerBanner = headerBanner;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Inflates with no parent and without attaching the root.
     */
    public static MineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when a parent is known; attachToParent decides whether the root is added to it.
     */
    @NonNull
    public static MineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
    }

    /**
     * Wraps an existing fragment_mine view instead of inflating one.
     */
    @Deprecated
    public static MineBinding bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }
}
