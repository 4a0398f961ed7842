/*
 * Binds one sub-service row to its view model: it shows the item's name, loads its icon from a URL
 * and attaches a click command to the row's root layout. Setting the view model, or a change to
 * the observed item field, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. The item field is
 * watched through local observable slot 0, so onFieldChange turns its changes back into dirty
 * bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.ServiceSubModel;
import com.galdara.zsd.ui.service.work.ServiceSubItemViewModel;

public class ServiceSubItemBinding4 extends ServiceSubItemBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView nameText;
    // bit 0: item field changed, bit 2: view model set, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ServiceSubItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 3 views of the row and fills bindings[0] to bindings[2] in the
        // order the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServiceSubItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local slots; slot 0 is the item field registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);

        setRootTag(root);
        // Sets bit 3 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed, including the starting value of -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String viewModelItemGetName = null;
        ServiceSubItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelItemGetIconUrl = null;
        ClickCommand viewModelOnClickCommand = null;
        com.galdara.zsd.model.ServiceSubModel viewModelItemGet = null;
        androidx.databinding.ObservableField<com.galdara.zsd.model.ServiceSubModel> viewModelItem = null;

        // 0xd covers bits 0, 2 and 3; for example, an item change alone gives 0x1, and 0x1 & 0xd =
        // 0x1, so the name and icon are read again.
        if (((dirtyFlags & 0xdL) != 0)) {


            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.item;
            }
            // Points slot 0 at the current item field, so a new view model moves the listener to
            // its own field.
            updateRegistration(0, viewModelItem);


            if (viewModelItem != null) {
                // read viewModel.item.get()
                viewModelItemGet = viewModelItem.get();
            }

            if (viewModelItemGet != null) {
                // read viewModel.item.get().name
                viewModelItemGetName = viewModelItemGet.getName();
                // read viewModel.item.get().iconUrl
                viewModelItemGetIconUrl = viewModelItemGet.getIconUrl();
            }


            // read IconUrlHelper.getIconUrl(viewModel.item.get().iconUrl)
            viewModelItemGetIconUrl = IconUrlHelper.getIconUrl(viewModelItemGetIconUrl);
        }
        // 0xc leaves out bit 0: with flags 0x1, 0x1 & 0xc = 0, so an item change does not reattach
        // the click command; only a new view model or a full invalidation does.
        if (((dirtyFlags & 0xcL) != 0)) {



            if (viewModel != null) {
                // read viewModel.onClickCommand
                viewModelOnClickCommand = viewModel.onClickCommand;
            }
            // Without a view model the command passed here is null.
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setImgUrl(this.iconImage, viewModelItemGetIconUrl, 0);
            TextViewBindingAdapter.setText(this.nameText, viewModelItemGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ServiceSubModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<ServiceSubModel> ViewModelItem, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField reports on set; returning
        // true tells the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 1 and 3 are accepted; any other id returns false so the caller knows the value
        // was not taken.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.c) variable);
        } else if (3 == variableId) {
            setViewModel((ServiceSubItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.c Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(ServiceSubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls under both masks, so a new view model refreshes the name, the icon and
            // the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
