package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MercOrderStatisticsModel;
import com.galdara.zsd.ui.mercmain.mercmanage.MercManageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for fragment_merc_manage (merchant manage tab): collection totals, the basic-service tiles,
 * the service groups and the button that picks which groups are shown; pulling down runs
 * onRefreshCommand.
 */
public class FragmentMercManageBinding extends ViewDataBinding {
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView todayAmountText;
    private final android.widget.TextView weekAmountText;
    private final android.widget.TextView monthAmountText;
    private final android.widget.TextView totalAmountText;
    private final android.widget.TextView titleText;
    private final androidx.recyclerview.widget.RecyclerView baseList;
    public final android.widget.TextView manageCategory;
    private final androidx.recyclerview.widget.RecyclerView serviceList;
    protected MercManageViewModel mViewModel;
    private boolean dirty = true;

    public FragmentMercManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private FragmentMercManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.todayAmountText = (android.widget.TextView) bindings[3];
        this.weekAmountText = (android.widget.TextView) bindings[4];
        this.monthAmountText = (android.widget.TextView) bindings[5];
        this.totalAmountText = (android.widget.TextView) bindings[6];
        this.titleText = (android.widget.TextView) bindings[7];
        this.baseList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.manageCategory = (android.widget.TextView) bindings[9];
        this.serviceList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMercManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merc_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMercManageBinding bind(@NonNull View view) {
        return (FragmentMercManageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_merc_manage);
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
            setViewModel((MercManageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MercManageViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public MercManageViewModel getViewModel() {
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
        MercManageViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.mercStatistics : null);
        updateRegistration(1, viewModel != null ? viewModel.title : null);
        updateRegistration(2, viewModel != null ? viewModel.baseItems : null);
        updateRegistration(3, viewModel != null ? viewModel.listItems : null);
        if (viewModel != null) {
            MercOrderStatisticsModel stat = viewModel.mercStatistics.get();
            TextViewBindingAdapter.setText(todayAmountText, stat != null ? stat.getTodayAmount() : null);
            TextViewBindingAdapter.setText(weekAmountText, stat != null ? stat.getWeekAmount() : null);
            TextViewBindingAdapter.setText(monthAmountText, stat != null ? stat.getMonthAmount() : null);
            TextViewBindingAdapter.setText(totalAmountText, stat != null ? stat.getTotalAmount() : null);
            TextViewBindingAdapter.setText(titleText, viewModel.title.get());
            if (baseList.getLayoutManager() == null) LayoutManagers.setLayoutManager(baseList, LayoutManagers.grid(3));
            if (serviceList.getLayoutManager() == null) LayoutManagers.setLayoutManager(serviceList, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setAdapter(baseList, viewModel.baseItemBinding, viewModel.baseItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(serviceList, viewModel.listItemBinding, viewModel.listItems, null, null, null, null);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, viewModel.onRefreshCommand, null);
        }
    }
}
