/*
 * Binds one service-catalog card. The catalog name goes into the title, the action text and the
 * icon both run the view model's onCatalogClick, and a nested two-column grid lists the view
 * model's observableList. Observable changes and the view-model setter set bits in mDirtyFlags
 * (0x1 for the list, 0x2 for the entity, 0x8 for the view model, 0x10 for a full refresh) and
 * request a rebind. executeBindings takes and clears those bits and redoes only the matching view
 * updates.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemServiceWorkBinding extends WorkBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final com.lihang.ShadowLayout cardLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView actionText;
    private final android.widget.ImageView iconImage;
    private final androidx.recyclerview.widget.RecyclerView gridRecyclerView;

    public ItemServiceWorkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the card, 1 the title, 2 the action text, 3 the icon and 4 the nested
        // grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemServiceWorkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.cardLayout = (com.lihang.ShadowLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[2];
        this.actionText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.gridRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.gridRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that sets the grid layout manager, so that happens on the
                // first pass and after later invalidateAll calls, but not on view-model or data
                // changes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to the adapter and id 3 to the view model; other ids return false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.galdara.zsd.ui.service.work.ServiceCatalogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Storing the adapter sets no dirty bit and requests no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(com.galdara.zsd.ui.service.work.ServiceCatalogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x18, so a new view model rereads the list, the
            // entity and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls below: 0 for the item list and 1 for the
        // entity field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.galdara.zsd.ui.service.work.ServiceWorkItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.OnethingModel.CatalogVOListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galdara.zsd.ui.service.work.ServiceWorkItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported with field id 0 dirties the list bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.OnethingModel.CatalogVOListBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a change that lands during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewCommand viewModelOnCatalogClick = null;
        com.galdara.zsd.ui.service.work.ServiceCatalogItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.galdara.zsd.ui.service.work.ServiceWorkItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding onItemBind = null;
        java.lang.String entityCatalogName = null;
        androidx.databinding.ObservableField<com.galdara.zsd.model.OnethingModel.CatalogVOListBean> viewModelEntity = null;
        com.galdara.zsd.model.OnethingModel.CatalogVOListBean entityGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.onItemBind
                        onItemBind = viewModel.onItemBind;
                    }
                    // Listener slot 0 follows the current list. With no view model the slot is
                    // cleared and the grid gets a null list.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        entityGet = viewModelEntity.get();
                    }


                    // A null anywhere along view model, entity field or entity value leaves the
                    // title text null.
                    if (entityGet != null) {
                        // read viewModel.entity.get().getCatalogName()
                        entityCatalogName = entityGet.getCatalogName();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onCatalogClick
                        viewModelOnCatalogClick = viewModel.onCatalogClick;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, entityCatalogName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both views get the same command, so tapping either does the same thing; with no view
            // model the command is null.
            ClickBindingAdapter.onClickCommand(this.actionText, viewModelOnCatalogClick, false);
            ClickBindingAdapter.onClickCommand(this.iconImage, viewModelOnCatalogClick, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            LayoutManagers.setLayoutManager(this.gridRecyclerView, LayoutManagerProvider.grid(2));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // onItemBind is passed as the item binding and the view model's itemBinding field as
            // the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.gridRecyclerView, onItemBind, viewModelObservableList, itemBinding, null, null, null);
        }
    }
}
