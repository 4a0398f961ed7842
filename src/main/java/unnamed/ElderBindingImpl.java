package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.elder.ElderViewModel;
import com.galdara.zsd.view.StateScrollView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for activity_elder (the elder-mode home): e-licence cards, the daily and service tile grids
 * with their expand toggles, the news/video tabs (also as a sticky bar while scrolled) over the pager,
 * the return-to-normal-mode and share buttons, and the popup image dialog.
 */
public class ElderBindingImpl extends ElderBinding {
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView normalModeButton;
    private final android.widget.TextView noticeText;
    private final android.widget.TextView dailyTitle;
    private final androidx.recyclerview.widget.RecyclerView dailyList;
    private final android.widget.TextView dailyToggle;
    private final android.widget.TextView serviceTitle;
    private final androidx.recyclerview.widget.RecyclerView serviceList;
    private final android.widget.TextView serviceToggle;
    private final android.widget.TextView newsTab;
    private final android.widget.TextView videoTab;
    private final android.widget.TextView stickyNewsTab;
    private final android.widget.TextView stickyVideoTab;
    private final android.widget.ImageView closeIcon;
    private boolean dirty = true;

    public ElderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, null));
    }

    private ElderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9, (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[18], (androidx.viewpager2.widget.ViewPager2) bindings[27], (android.widget.ImageView) bindings[20], (android.widget.LinearLayout) bindings[14], (com.galdara.zsd.view.StateScrollView) bindings[3], (android.widget.LinearLayout) bindings[22], (android.widget.TextView) bindings[23], null, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (com.lihang.ShadowLayout) bindings[19], (android.widget.TextView) bindings[6]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.normalModeButton = (android.widget.TextView) bindings[4];
        this.noticeText = (android.widget.TextView) bindings[7];
        this.dailyTitle = (android.widget.TextView) bindings[8];
        this.dailyList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.dailyToggle = (android.widget.TextView) bindings[10];
        this.serviceTitle = (android.widget.TextView) bindings[11];
        this.serviceList = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.serviceToggle = (android.widget.TextView) bindings[13];
        this.newsTab = (android.widget.TextView) bindings[15];
        this.videoTab = (android.widget.TextView) bindings[16];
        this.stickyNewsTab = (android.widget.TextView) bindings[24];
        this.stickyVideoTab = (android.widget.TextView) bindings[25];
        this.closeIcon = (android.widget.ImageView) bindings[26];
        setRootTag(root);
        invalidateAll();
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
            setViewModel((ElderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ElderViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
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
        ElderViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.dailyItemViewModels : null);
        updateRegistration(1, viewModel != null ? viewModel.serviceItemViewModels : null);
        updateRegistration(2, viewModel != null ? viewModel.dailyExpandState : null);
        updateRegistration(3, viewModel != null ? viewModel.serviceExpandState : null);
        updateRegistration(4, viewModel != null ? viewModel.servicesVisible : null);
        updateRegistration(5, viewModel != null ? viewModel.showRecommend : null);
        updateRegistration(6, viewModel != null ? viewModel.showMainDialog : null);
        updateRegistration(7, viewModel != null ? viewModel.showLocation : null);
        updateRegistration(8, viewModel != null ? viewModel.titles : null);
        if (viewModel != null) {
            if (dailyList.getLayoutManager() == null) LayoutManagers.setLayoutManager(dailyList, LayoutManagers.grid(4));
            if (serviceList.getLayoutManager() == null) LayoutManagers.setLayoutManager(serviceList, LayoutManagers.grid(4));
            BindingRecyclerViewAdapters.setAdapter(dailyList, viewModel.dailyItemBinding, viewModel.dailyItemViewModels, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(serviceList, viewModel.serviceItemBinding, viewModel.serviceItemViewModels, null, null, null, null);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, viewModel.onRefresh, null);
            ClickBindingAdapter.onClickCommand(normalModeButton, viewModel.onToggleNotice, false);
            ClickBindingAdapter.onClickCommand(dailyToggle, viewModel.onDailyToggle, false);
            ClickBindingAdapter.onClickCommand(serviceToggle, viewModel.onServiceToggle, false);
            ClickBindingAdapter.onClickCommand(newsTab, viewModel.onServiceCollapse, false);
            ClickBindingAdapter.onClickCommand(videoTab, viewModel.onServiceExpand, false);
            ClickBindingAdapter.onClickCommand(stickyNewsTab, viewModel.onServiceCollapse, false);
            ClickBindingAdapter.onClickCommand(stickyVideoTab, viewModel.onServiceExpand, false);
            ClickBindingAdapter.onClickCommand(imageView, viewModel.onMainDialogClick, false);
            ClickBindingAdapter.onClickCommand(closeIcon, viewModel.onDialogClose, false);
            int daily = safeUnbox(viewModel.dailyExpandState.get());
            dailyToggle.setVisibility(daily == 0 ? View.GONE : View.VISIBLE);
            dailyToggle.setText(daily == 2 ? com.galdara.zsd.R.string.elder_collapse : com.galdara.zsd.R.string.elder_expand);
            int service = safeUnbox(viewModel.serviceExpandState.get());
            serviceToggle.setVisibility(service == 0 ? View.GONE : View.VISIBLE);
            serviceToggle.setText(service == 2 ? com.galdara.zsd.R.string.elder_collapse : com.galdara.zsd.R.string.elder_expand);
            boolean videos = safeUnbox(viewModel.servicesVisible.get());
            newsTab.setSelected(!videos);
            videoTab.setSelected(videos);
            stickyNewsTab.setSelected(!videos);
            stickyVideoTab.setSelected(videos);
            gridLayout.setVisibility(safeUnbox(viewModel.showRecommend.get()) ? View.VISIBLE : View.GONE);
            shadowLayout.setVisibility(safeUnbox(viewModel.showMainDialog.get()) ? View.VISIBLE : View.GONE);
            emptyLayout.setVisibility(safeUnbox(viewModel.showLocation.get()) ? View.VISIBLE : View.GONE);
            titleText.setVisibility(safeUnbox(viewModel.showLocation.get()) ? View.VISIBLE : View.GONE);
            noticeText.setVisibility(viewModel.titles.isEmpty() ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(noticeText, viewModel.titles.isEmpty() ? null : viewModel.titles.get(0).getTitle());
        }
    }
}
