/*
 * Binds a ShadowLayout row with a title TextView and a RecyclerView to a MercManageStatItem view
 * model. Changes arrive as bits in mDirtyFlags. onFieldChange sets 1 when the observed item list
 * changes and 2 when the observed list model changes, setViewModel sets 4, and invalidateAll sets
 * 8. executeBindings takes and clears those bits in one synchronized step. It then updates only
 * the views whose masks they touch and re-registers the observables it reads, so later changes
 * come back through onFieldChange.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercManageListModel;

public class ItemMercManageBindingImpl extends ItemMercManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ShadowLayout mboundView0;
    private final TextView mboundView1;
    private final RecyclerView mboundView2;
    /**
     * Starting at -1 leaves every bit set until the constructor's invalidateAll narrows the value
     * to 8.
     */
    private long mDirtyFlags = -1L;

    public ItemMercManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings locates the three bound views under root and returns them in an array, which
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMercManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two localFieldId cases routed in onFieldChange().
        super(bindingComponent, root, 2);
        this.mboundView0 = (ShadowLayout)bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of every mask tested in executeBindings(), so it alone forces a full rebind,
            // including the layout manager.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((androidx.databinding.ObservableList)object, fieldId);
            case 1:
                return this.onChangeViewModelEntity((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MercManageSubItem> ViewModelObservableList, int fieldId) {
        // Field id 0 means the whole observable changed. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<MercManageListModel> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((MercManageStatItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(MercManageStatItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in masks 13 and 14, so a new view model rereads both the item list and the
            // title but leaves the layout manager alone.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        MercManageStatItem viewModel = this.viewModel;
        ItemBinding itemBinding = null;
        androidx.databinding.ObservableList items = null;
        String serviceName = null;
        // 13 is list, view model and full (1|4|8), and 14 is list model, view model and full
        // (2|4|8). For example, a list change sets only bit 1; since 1 & 14 is 0, the title is
        // left untouched.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                }

                // Registering under id 0 routes later list changes to onFieldChange case 0. With a
                // null view model, null is registered here.
                this.updateRegistration(0, items);
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<MercManageListModel> listModel = null;
                if (viewModel != null) {
                    listModel = viewModel.listModel;
                }

                this.updateRegistration(1, listModel);
                MercManageListModel serviceItemModel1 = null;
                if (listModel != null) {
                    // serviceName stays null when the view model, its listModel or the model held
                    // in it is null, and the TextView is then given null.
                    serviceItemModel1 = listModel.get();
                }

                if (serviceItemModel1 != null) {
                    serviceName = serviceItemModel1.getServiceName();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, serviceName);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Only bit 8 reaches this step, so the grid layout manager is set on the first bind
            // and after invalidateAll, but not when the view model or the list changes.
            LayoutManagers.setLayoutManager(this.mboundView2, LayoutManagers.grid(4));
        }

        if ((dirtyFlags & 13L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, itemBinding, items, null, null, null, null);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
