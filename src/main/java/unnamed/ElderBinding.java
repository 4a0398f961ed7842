/*
 * Binding class for the activity_elder layout. It exposes header, grid, banner pager, image,
 * bottom, scroll, empty-state, title, refresh, shadow and share views as final fields, together
 * with an ElderViewModel reference. Each inflate and bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass R.layout.activity_elder to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.elder.ElderViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.galdara.zsd.view.StateScrollView;

abstract public class ElderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout gridLayout;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final StateScrollView scrollView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final View shareButton;
    /**
     * getViewModel returns this field as it is. No code in this class writes it, so it remains
     * null until a subclass's setViewModel assigns it.
     */
    protected ElderViewModel mViewModel;

    /**
     * The arguments follow the layout's view order. The SmartHeaderHome argument is accepted, but
     * no field keeps it; only the eleven listed views are stored.
     */
    protected ElderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout gridLayout, ViewPager2 bannerPager, ImageView imageView, LinearLayout bottomLayout, StateScrollView scrollView, LinearLayout emptyLayout, TextView titleText, SmartHeaderHome header, SmartRefreshLayout refreshLayout, ShadowLayout shadowLayout, View shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.gridLayout = gridLayout;
        this.bannerPager = bannerPager;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.shadowLayout = shadowLayout;
        this.shareButton = shareButton;
    }

    /**
     * Subclasses supply the storing and rebinding. A null argument is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable ElderViewModel viewModel);

    @Nullable
    public ElderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates to the four-argument overload using the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. When it is false, root only
        // shapes the layout parameters.
        return (ElderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ElderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout without a parent, so the caller must add the returned root to a
        // container itself.
        return (ElderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ElderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view, which must be an inflated activity_elder root, otherwise the
        // cast to ElderBinding does not hold.
        return (ElderBinding) ViewDataBinding.bind(component, view, R.layout.activity_elder);
    }
}
