/*
 * Binds a ShadowLayout card with a title TextView and a RecyclerView to a ServiceListViewModel.
 * The title comes from the ServiceListBean in the view model's bean field, and the list comes from
 * its items and itemBinding. Both are observed, so their changes set dirty bits 1 and 2 through
 * onFieldChange, while setViewModel sets 4 and invalidateAll sets 8. executeBindings snapshots and
 * clears those bits under the lock and re-reads and re-registers only what they call for. It then
 * updates the title, the adapter and, on full invalidation only, the layout manager.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.bean.ServiceListBean;
import com.galdara.zsd.ui.service.all.ServiceItemViewModel;

public class ServiceListBindingImpl extends ViewModelBindingTwo {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ShadowLayout mboundView0;
    private final TextView mboundView1;
    private final RecyclerView mboundView2;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces the
     * value with 8.
     */
    private long mDirtyFlags = -1L;

    public ServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the three bound views under root, and the private constructor casts
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two localFieldId cases routed in onFieldChange().
        super(bindingComponent, root, 2);
        this.mboundView0 = (ShadowLayout)bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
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
            // Bit 8 is in every mask tested in executeBindings(), so it alone rebinds the title, the adapter and
            // the layout manager.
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

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ServiceItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            // Only fieldId 0, meaning the whole observable changed, marks the list dirty. Other
            // ids return false and request no rebind.
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<ServiceListBean> ViewModelEntity, int fieldId) {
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
        // Variable id 2 is the only one accepted, and setViewModel announces the change under that
        // same id.
        if (2 == variableId) {
            this.setViewModel((ServiceListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(ServiceListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 belongs to masks 13 and 14, so a new view model refreshes both the list and
            // the title.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means changes made during this pass set new bits and
            // schedule another pass instead of being dropped.
            this.mDirtyFlags = 0L;
        }

        ServiceListViewModel viewModel = this.viewModel;
        jk0 itemBinding = null;
        androidx.databinding.ObservableList items = null;
        String entityGetTitle = null;
        // If setViewModel alone ran, dirtyFlags is 4. Then 4 & 13 and 4 & 14 are both non-zero, so
        // the list and the title are reread, while 4 & 8 is 0 and the layout manager is kept.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                }

                // Registration id 0 ties later list changes back to onFieldChange case 0, and
                // re-registering replaces whatever list was observed before.
                this.updateRegistration(0, items);
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<ServiceListBean> entity = null;
                if (viewModel != null) {
                    entity = viewModel.bean;
                }

                this.updateRegistration(1, entity);
                ServiceListBean entityGet = null;
                if (entity != null) {
                    entityGet = (ServiceListBean)entity.get();
                }

                if (entityGet != null) {
                    // entityGetTitle stays null when the view model, its bean field or the bean is
                    // null, and the title is then set to null.
                    entityGetTitle = entityGet.getTitle();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, entityGetTitle);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // This step is reached only through bit 8, so the grid layout manager is installed on
            // the first bind and after invalidateAll, not on list or view-model changes.
            LayoutManagers.setLayoutManager(this.mboundView2, LayoutManagers.grid(4));
        }

        if ((dirtyFlags & 13L) != 0L) {
            // itemBinding and items are both null when there is no view model, and they are handed
            // to setAdapter as they are.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, itemBinding, items, null, null, null, null);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
