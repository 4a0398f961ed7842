/*
 * Binds a LifeMapViewModel to this layout, where only the horizontal RecyclerView is data-driven
 * and the other views are located by id for the superclass. mDirtyFlags uses three bits: 1 for a
 * change to the category list, 2 for a new view model and 4 for a full invalidation.
 * executeBindings takes and clears these bits. On any bit it re-registers the list listener and
 * replaces the adapter, and it sets the layout manager only on invalidation.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.lifemap.LifeMapViewModel;
import com.stx.xhb.androidx.XBanner;

public class LifeMapBindingImpl extends LifeMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to their slots in the 13-entry bindings array, slots 2 to 12; slots 0 and
     * 1 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map_tab_layout, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.map_category_anchor, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.iv_relocate, 6);
        sViewsWithIds.put(R.id.life_map_top_layout, 7);
        sViewsWithIds.put(R.id.map_tab_bar, 8);
        sViewsWithIds.put(R.id.map_separator, 9);
        sViewsWithIds.put(R.id.iv_location, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.topContainer, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public LifeMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LifeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the category list.
        super(bindingComponent, root, 1, (XBanner) bindings[12], (ConstraintLayout) bindings[7],
                (ImageView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[10],
                (ImageView) bindings[6], (View) bindings[9], (LinearLayout) bindings[8], (TabLayout) bindings[2],
                (View) bindings[4], (TextureMapView) bindings[5], (RecyclerView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once the views have been found, since they only served to locate them.
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A field id of 0 marks bit 1 so the next pass hands the list to a new adapter; any other id
     * returns false.
     */
    private boolean onChangeViewModelObservableCategoryList(@NonNull ObservableList<MapCategoryItemViewModel> categoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MapCategoryItemViewModel> viewModelObservableCategoryList = null;
        LifeMapViewModel vm = viewModel;
        ItemBinding categoryItemBinding = null;
        // 7 is 1, 2 and 4 together, so any pending bit re-reads categoryItems and itemBinding. The
        // list is then registered, or null is registered when vm is null, which drops the previous
        // listener.
        if ((dirtyFlags & 7) != 0L) {
            if (vm != null) {
                viewModelObservableCategoryList = vm.categoryItems;
                categoryItemBinding = vm.itemBinding;
            }

            updateRegistration(0, viewModelObservableCategoryList);
        }

        if ((dirtyFlags & 4) != 0L) {
            // A horizontal, non-reversed manager is set once per full invalidation, because it
            // does not depend on the view model.
            LayoutManagers.setLayoutManager(recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }

        if ((dirtyFlags & 7) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, categoryItemBinding, viewModelObservableCategoryList, null, null,
                    null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone already passes both guarded blocks.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableCategoryList((ObservableList<MapCategoryItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;

        // BR.viewModel is the only one this binding accepts; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeMapViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Bit 2 makes the next pass read the list and item binding from the new model and move the
     * slot 0 listener to that list.
     */
    @Override
    public void setViewModel(@Nullable LifeMapViewModel viewModelObservableCategoryList) {
        viewModel = viewModelObservableCategoryList;

        synchronized (this) {
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
