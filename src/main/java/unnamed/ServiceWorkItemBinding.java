/*
 * Binds one row of a one-thing list to a ServiceOnethingItemViewModel: the name text, a divider
 * shown on odd-indexed rows, and a click command on the root layout. The model's entity
 * ObservableField is watched in slot 0 and sets bit 0x1. setViewModel sets 0x4 and invalidateAll
 * sets 0x8. executeBindings snapshots and clears those bits. It rereads the entity when any bit is
 * set, and it rereads the click command only on a new model or a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.OnethingModel;
import com.galdara.zsd.ui.service.work.ServiceOnethingItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ServiceWorkItemBinding extends BaseServiceWorkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final TextView textOtname;
    /**
     * Bits: 0x1 entity changed, 0x4 model replaced, 0x8 full refresh; setAdapter sets none.
     */
    private long mDirtyFlags;
    public ServiceWorkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceWorkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot used for the entity field.
        super(bindingComponent, root, 1
            );
        // The -1 is replaced by 0x8 in invalidateAll, which lies inside both masks 0xc and 0xd, so
        // the first pass binds every view.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDivider = (View) bindings[1];
        this.viewDivider.setTag(null);
        this.textOtname = (TextView) bindings[2];
        this.textOtname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity(((ObservableField<OnethingModel.CatalogVOListBean.OnethingVOListBean>) object), fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelEntity(ObservableField<OnethingModel.CatalogVOListBean.OnethingVOListBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are written as literals here. The 3 also appears in notifyPropertyChanged in
        // setViewModel, so the two must change together.
        boolean variableSet = true;
        // 1 is the id of the adapter variable, 3 the id of the viewModel variable
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }

        else if (3 == variableId) {
            setViewModel((ServiceOnethingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable ServiceOnethingItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        int viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        OnethingModel.CatalogVOListBean.OnethingVOListBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetOtname = null;


        // viewModel
        ServiceOnethingItemViewModel viewModel = ServiceWorkItemBinding.this.viewModel;
        // viewModel.entity
        ObservableField<OnethingModel.CatalogVOListBean.OnethingVOListBean> viewModelEntity = null;
        // This stays 0 when the model, the field or its value is null. Zero counts as even, so the
        // divider is hidden.
        int viewModelEntityGetIndex = 0;
        // viewModel.onOneThingClickCommand
        BindingCommand viewModelOnOneThingClickCommand1 = null;

        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // A null field, which comes from a null model, clears the listener on any earlier
            // entity field.
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().getIndex()
                viewModelEntityGetIndex = viewModelEntityGet.getIndex();
                // read viewModel.entity.get().getOtname()
                viewModelEntityGetOtname = viewModelEntityGet.getOtname();
            }

                // read (viewModel.entity.get().getIndex() % 2) == 0
                boolean viewModelEntityGetIndexModInteger2Integer0 = viewModelEntityGetIndex % 2 == 0;
                if ((dirtyFlags & 0xdL) != 0) {
                    // These branch bits go only to the local snapshot; mDirtyFlags is not changed.
                    dirtyFlags |= viewModelEntityGetIndexModInteger2Integer0 ? 0x20L : 0x10L;
                }

                // read (viewModel.entity.get().getIndex() % 2) == 0 ? View.GONE : View.VISIBLE
                viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE = (viewModelEntityGetIndexModInteger2Integer0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                // The command is a plain field, so it is reread only for a new model or a full
                // refresh. Every bit of 0xc is also in 0xd, so this test is always reached when
                // 0xc is set.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onOneThingClickCommand
                    viewModelOnOneThingClickCommand1 = viewModel.onOneThingClickCommand;
                }
        }



        if ((dirtyFlags & 0xcL) != 0) {

                ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelOnOneThingClickCommand1, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.viewDivider.setVisibility(viewModelEntityGetJavaLangObjectNullViewVISIBLEViewGONE);
            // A null entity passes a null name to setText.
            TextViewBindingAdapter.setText(this.textOtname, viewModelEntityGetOtname);
        }
    }
}
