/*
 * Binds a three-view search row and keeps its own viewModel field, because the class extends
 * ViewDataBinding directly. setViewModel, invalidateAll and item field changes set dirty bits:
 * 0x2, 0x4 and 0x1. executeBindings reads those bits once and clears them, re-reads the command
 * only for 0x2 or 0x4, and always re-reads item. It then sends the icon URL through
 * ImageUrlUtils.getIconUrl to setImgUrl and the simple name to setHtmlText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;

/**
 * Binds a LifeSearchListResultItemViewModel to a search row: the click goes on the container, and the icon and
 * name come from the entity's ItemListBean.
 */
public class ItemLifeSearchListServiceBinding extends ViewDataBinding {
    /**
     * Written only by setViewModel, and copied to a local once per executeBindings pass.
     */
    private LifeSearchListResultItemViewModel viewModel;


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final ImageView thumbnail;
    private final TextView nameText;
    // 0x1: entity changed, 0x2: view model set, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemLifeSearchListServiceBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 yields the views at indices 0 container, 1 thumbnail and 2 nameText, in the
        // order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLifeSearchListServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for viewModel.item.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel, the view model, is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LifeSearchListResultItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

        /**
         * Accepts null; the next pass then clears the click command and passes null name and URL
         * data. It sets 0x2, notifies BR.viewModel observers and requests a rebind.
         */
        public void setViewModel(LifeSearchListResultItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both the 0x7 and 0x6 checks, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is viewModel.item, registered in executeBindings.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.LifeSearchModel.ItemListBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.LifeSearchModel.ItemListBean> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-value change such as item.set(...). Only bit 0x1 is set, so
            // the click command is left as it is.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates that arrive while binding schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringViewModelEntityGetSimpleName = null;
        String viewModelEntityGetIconUrlJavaLangStringViewModelEntityGetIconUrl = null;
        String stringViewModelEntityGetIconUrl = null;
        androidx.databinding.ObservableField<com.galdara.zsd.model.LifeSearchModel.ItemListBean> viewModelEntity = null;
        LifeSearchListResultItemViewModel viewModel = this.viewModel;
        com.galdara.zsd.model.LifeSearchModel.ItemListBean viewModelEntityGet = null;
        BindingCommand clickCmdViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Read only for 0x2 or 0x4. With dirtyFlags 0x1 the icon and name are rebound but the
            // container's click handler is not.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        clickCmdViewModel = viewModel.command;
                    }
            }

                        if (viewModel != null) {
                            // read ViewModel.entity
                            viewModelEntity = viewModel.item;
                        }
                        // Re-targets slot 0 at the current item, or drops it when item is null, so
                        // item changes call onFieldChange.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read ViewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                    // A null bean leaves both the name and the raw icon URL null.
                    if (viewModelEntityGet != null) {
                        // read ViewModel.entity.get().getSimpleName()
                        stringViewModelEntityGetSimpleName = viewModelEntityGet.getSimpleName();
                        // read ViewModel.entity.get().getIconUrl()
                        stringViewModelEntityGetIconUrl = viewModelEntityGet.getIconUrl();
                    }


                    // read ImageUrlUtils.getIconUrl(ViewModel.entity.get().getIconUrl())
                    viewModelEntityGetIconUrlJavaLangStringViewModelEntityGetIconUrl = ImageUrlUtils.getIconUrl(stringViewModelEntityGetIconUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The container gets a null command when there is no view model.
            ClickBindingAdapter.onClickCommand(this.container, clickCmdViewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes 0 as the third argument, where the dynamic-search row passes a placeholder
            // drawable or a gender default.
            ViewBindingAdapters.setImgUrl(this.thumbnail, viewModelEntityGetIconUrlJavaLangStringViewModelEntityGetIconUrl, 0);
            // The name goes through setHtmlText, not the plain TextViewBindingAdapter.setText the
            // other rows use.
            ViewBindingAdapters.setHtmlText(this.nameText, stringViewModelEntityGetSimpleName);
        }
    }

}
