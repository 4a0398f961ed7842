package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.elder.elderorg.ElderOrgViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_elderorg (elder-care institution lookup): toolbar, search box with its button
 * and clear icon, the data update time, one tab per area and the pager of institution lists. The
 * search box writes keyword back to the view model.
 */
public class ElderOrgBinding extends ViewDataBinding {
    private final android.widget.LinearLayout rootLayout;
    public final ToolbarBinding toolbar;
    public final android.widget.EditText searchInput;
    private final android.widget.ImageView clearIcon;
    public final android.widget.TextView searchButton;
    private final android.widget.TextView timeText;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    protected ElderOrgViewModel mViewModel;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{com.galdara.zsd.R.layout.include_toolbar});
    }
    private boolean dirty = true;

    public ElderOrgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ElderOrgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.toolbar = (ToolbarBinding) bindings[1];
        this.searchInput = (android.widget.EditText) bindings[2];
        this.clearIcon = (android.widget.ImageView) bindings[3];
        this.searchButton = (android.widget.TextView) bindings[4];
        this.timeText = (android.widget.TextView) bindings[5];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[6];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[7];
        setContainedBinding(this.toolbar);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (mViewModel != null && !s.toString().equals(mViewModel.keyword.get())) mViewModel.keyword.set(s.toString());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ElderOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.activity_elderorg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ElderOrgBinding bind(@NonNull View view) {
        return (ElderOrgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.galdara.zsd.R.layout.activity_elderorg);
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
            setViewModel((ElderOrgViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ElderOrgViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public ElderOrgViewModel getViewModel() {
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
        ElderOrgViewModel viewModel = this.mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.keyword : null);
        updateRegistration(1, viewModel != null ? viewModel.time : null);
        if (viewModel != null) {
            toolbar.setToolbarViewModel(viewModel);
            String keyword = viewModel.keyword.get();
            if (keyword == null ? searchInput.getText().length() != 0 : !keyword.equals(searchInput.getText().toString())) TextViewBindingAdapter.setText(searchInput, keyword);
            clearIcon.setVisibility(keyword == null || keyword.isEmpty() ? View.GONE : View.VISIBLE);
            ClickBindingAdapter.onClickCommand(clearIcon, viewModel.clearKeywordCommand, false);
            TextViewBindingAdapter.setText(timeText, viewModel.time.get());
        }
        executeBindingsOn(toolbar);
    }
}
