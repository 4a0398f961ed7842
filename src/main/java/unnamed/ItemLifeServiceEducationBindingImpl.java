/*
 * Binds one life-service index item view model to a row: a clickable container, three title text
 * views derived from the model's service name, and a RecyclerView filled from the view model's
 * item list. Setting the view model, or a change in one of the two observed objects, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The bits are 0x1 for the items list, 0x2 for the
 * indexModel field, 0x4 for a replaced view model and 0x8 for a full refresh.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.LifeServiceIndexModel;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;

public class ItemLifeServiceEducationBindingImpl extends ItemLifeServiceEducationBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the six views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;

    public ItemLifeServiceEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to match indices 0 through 5, which the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLifeServiceEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots: slot 0 for the items list and slot 1
        // for the indexModel field.
        super(bindingComponent, root, 2
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured into a field.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (RecyclerView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x8, so the first pass runs
        // every branch, including the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask tested in executeBindings
                // includes 0x8, so a full refresh covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view model swap whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout accepts; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((LifeServiceIndexItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeServiceIndexItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd, 0xc and 0xe, so a new view model makes executeBindings
            // reread the list, the click command and the titles.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the items list and 1 for
        // indexModel; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<LifeServiceItem>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<LifeServiceIndexModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<LifeServiceItem> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the base class request a
        // rebind, while false leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<LifeServiceIndexModel> ViewModelEntity, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are updating
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeServiceIndexItemViewModel viewModel = mViewModel;
        ItemBinder<LifeServiceItem> viewModelItemBinding;
        BindingCommand viewModelIndexClickCommand;
        String viewModelTitleFirst;
        String viewModelTitleSecond;
        String viewModelTitleLast;
        ObservableList<LifeServiceItem> viewModelObservableList;

        // 0xf is the union of all four bits; if none is set, every value stays null and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers the list, the view model and a full refresh. Example: a change
                // to the items list sets only 0x1, which passes 0xd but fails both 0xc and 0xe, so
                // only the adapter is reset.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelObservableList = viewModel.items;
                        viewModelItemBinding = viewModel.itemBinding;
                    } else {
                        viewModelObservableList = null;
                        viewModelItemBinding = null;
                    }
                    // Re-registering slot 0 moves the listener to the current list, or drops it
                    // when that is null, so a list the view model no longer holds stops causing
                    // rebinds.
                    updateRegistration(0, viewModelObservableList);
                } else {
                    viewModelObservableList = null;
                    viewModelItemBinding = null;
                }

                // The click command depends only on the view model reference, so it is reread only
                // for bits 0x4 or 0x8.
                viewModelIndexClickCommand = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.indexClickCommand : null;

                // Mask 0xe covers an indexModel change, a new view model or a full refresh; the
                // field is re-registered in slot 1 for the same reason as the list.
                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<LifeServiceIndexModel> viewModelEntity;
                    if (viewModel != null) {
                        viewModelEntity = viewModel.indexModel;
                    } else {
                        viewModelEntity = null;
                    }
                    updateRegistration(1, viewModelEntity);

                    LifeServiceIndexModel viewModelEntityGet;
                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    } else {
                        viewModelEntityGet = null;
                    }

                    String viewModelEntityGetServiceName;
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetServiceName = viewModelEntityGet.getServiceName();
                    } else {
                        viewModelEntityGetServiceName = null;
                    }

                    // All three titles come from the same service name, which is null whenever the
                    // view model, its indexModel field or that field's value is null.
                    viewModelTitleFirst = ImageUrlUtils.getTitleFirst(viewModelEntityGetServiceName);
                    viewModelTitleSecond = ImageUrlUtils.getTitleSecond(viewModelEntityGetServiceName);
                    viewModelTitleLast = ImageUrlUtils.getTitleLast(viewModelEntityGetServiceName);
                } else {
                    viewModelTitleFirst = null;
                    viewModelTitleSecond = null;
                    viewModelTitleLast = null;
                }
        } else {
            viewModelTitleFirst = null;
            viewModelItemBinding = null;
            viewModelTitleSecond = null;
            viewModelTitleLast = null;
            viewModelIndexClickCommand = null;
            viewModelObservableList = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelIndexClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleFirst);
                TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleSecond);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleLast);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager is set only on a full refresh (0x8), so a new view model or list
            // does not replace it.
            LayoutManagers.setLayoutManager(this.mboundView5, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter always gets the item binding and the list from the same pass, so the two
            // never come from different view models.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
