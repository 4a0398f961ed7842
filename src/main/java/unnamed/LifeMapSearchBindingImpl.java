package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemap.lifemapsearch.LifeMapSearchViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for activity_life_map_search: life map search: back, keyword box with clear and search buttons, map button, past keywords (with clear) and the found points.
 */
public class LifeMapSearchBindingImpl extends LifeMapSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final RecyclerView recordList;
    @NonNull
    private final RecyclerView pointList;
    private long mDirtyFlags = -1L;
    // 输入框内容变化时回写到 viewModel.keyword
    private final InverseBindingListener keywordListener = () -> {
        if (viewModel != null) viewModel.keyword.set(TextViewBindingAdapter.getTextString(searchEdit));
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 2);
    }

    public LifeMapSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LifeMapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (EditText) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recordList = (RecyclerView) bindings[8];
        this.recordList.setTag(null);
        this.pointList = (RecyclerView) bindings[9];
        this.pointList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LifeMapSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LifeMapSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field (searchHintVisible, keyword, recordItems, pointItems) marks its own bit; any change rebinds.
        if (localFieldId < 4) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeMapSearchViewModel vm = viewModel;
        updateRegistration(0, vm != null ? vm.searchHintVisible : null);
        updateRegistration(1, vm != null ? vm.keyword : null);
        updateRegistration(2, vm != null ? vm.recordItems : null);
        updateRegistration(3, vm != null ? vm.pointItems : null);
        boolean hint = vm == null || Boolean.TRUE.equals(vm.searchHintVisible.get());
        if (dirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(mboundView1, vm != null ? vm.onBackClick : null, false);
            String text = vm != null ? vm.keyword.get() : null;
            if (text != null && !text.contentEquals(searchEdit.getText())) TextViewBindingAdapter.setText(searchEdit, text);
            if (vm != null && searchEdit.getTag(R.id.search_edit) == null) {
                searchEdit.setTag(R.id.search_edit, vm.textWatcher);
                TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, keywordListener);
                ViewBindingAdapters.addTextChangeListener(searchEdit, vm.textWatcher);
            }
            mboundView3.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
            ClickBindingAdapter.onClickCommand(mboundView3, vm != null ? vm.clearKeywordClick : null, false);
            ClickBindingAdapter.onClickCommand(mboundView4, vm != null ? vm.searchClick : null, false);
            ClickBindingAdapter.onClickCommand(mboundView5, vm != null ? vm.onMapSearchClick : null, false);
            // past keywords show while the hint state is on; the results replace them after a search
            mboundView6.setVisibility(hint ? View.VISIBLE : View.GONE);
            recordList.setVisibility(hint ? View.VISIBLE : View.GONE);
            pointList.setVisibility(hint ? View.GONE : View.VISIBLE);
            ClickBindingAdapter.onClickCommand(mboundView7, vm != null ? vm.clearRecordClick : null, false);
            if (recordList.getLayoutManager() == null) LayoutManagers.setLayoutManager(recordList, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setAdapter(recordList, vm != null ? vm.recordItemBinding : null, vm != null ? vm.recordItems : null, null, null, null, null);
            if (pointList.getLayoutManager() == null) LayoutManagers.setLayoutManager(pointList, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setAdapter(pointList, vm != null ? vm.pointItemBinding : null, vm != null ? vm.pointItems : null, null, null, null, null);
        }
    }
}
