package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.mercmain.mercwholesale.MercWholesaleViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for fragment_merc_wholesale (merchant wholesale buying): search, cart and order entries with
 * their counts, hot labels, the paged category menu with its scroll thumb, topics, recommended goods
 * and one goods list per scene; pulling down runs refreshCommand.
 */
public class MercWholesaleBinding extends ViewDataBinding {
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.TextView searchText;
    private final android.widget.TextView cartText;
    private final android.widget.TextView orderText;
    private final androidx.recyclerview.widget.RecyclerView labelList;
    public final androidx.recyclerview.widget.RecyclerView scrollRecyclerView;
    public final android.widget.FrameLayout scrollTrack;
    public final android.view.View scrollThumb;
    private final android.widget.TextView topicTitle;
    private final androidx.recyclerview.widget.RecyclerView topicList;
    private final androidx.recyclerview.widget.RecyclerView recommendList;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected MercWholesaleViewModel mViewModel;
    private boolean dirty = true;

    public MercWholesaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private MercWholesaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.searchText = (android.widget.TextView) bindings[4];
        this.cartText = (android.widget.TextView) bindings[5];
        this.orderText = (android.widget.TextView) bindings[6];
        this.labelList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.scrollRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.scrollTrack = (android.widget.FrameLayout) bindings[9];
        this.scrollThumb = (android.view.View) bindings[10];
        this.topicTitle = (android.widget.TextView) bindings[11];
        this.topicList = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.recommendList = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[14];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MercWholesaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_merc_wholesale, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MercWholesaleBinding bind(@NonNull View view) {
        return (MercWholesaleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.fragment_merc_wholesale);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MercWholesaleViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercWholesaleViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercWholesaleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        MercWholesaleViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.labelItems : null);
        updateRegistration(1, viewModel != null ? viewModel.menuItems : null);
        updateRegistration(2, viewModel != null ? viewModel.topicGoodsItems : null);
        updateRegistration(3, viewModel != null ? viewModel.recommendItems : null);
        updateRegistration(4, viewModel != null ? viewModel.cartCount : null);
        updateRegistration(5, viewModel != null ? viewModel.orderCount : null);
        if (viewModel != null) {
            if (labelList.getLayoutManager() == null) LayoutManagers.setLayoutManager(labelList, LayoutManagers.grid(4));
            if (scrollRecyclerView.getLayoutManager() == null) LayoutManagers.setLayoutManager(scrollRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            if (topicList.getLayoutManager() == null) LayoutManagers.setLayoutManager(topicList, LayoutManagers.linear());
            if (recommendList.getLayoutManager() == null) LayoutManagers.setLayoutManager(recommendList, LayoutManagers.grid(2));
            BindingRecyclerViewAdapters.setAdapter(labelList, viewModel.labelItemBinding, viewModel.labelItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(scrollRecyclerView, viewModel.menuItemBinding, viewModel.menuItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(topicList, viewModel.topicGoodsItemBinding, viewModel.topicGoodsItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(recommendList, viewModel.recommendItemBinding, viewModel.recommendItems, null, null, null, null);
            TextViewBindingAdapter.setText(cartText, getRoot().getContext().getString(com.galdara.zsd.R.string.merc_cart, safeUnbox(viewModel.cartCount.get())));
            TextViewBindingAdapter.setText(orderText, getRoot().getContext().getString(com.galdara.zsd.R.string.merc_orders, safeUnbox(viewModel.orderCount.get())));
            ClickBindingAdapter.onClickCommand(searchText, viewModel.searchCommand, false);
            ClickBindingAdapter.onClickCommand(cartText, viewModel.cartCommand, false);
            ClickBindingAdapter.onClickCommand(orderText, viewModel.orderCommand, false);
            ClickBindingAdapter.onClickCommand(topicTitle, viewModel.topicCommand, false);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, viewModel.refreshCommand, null);
        }
    }
}
