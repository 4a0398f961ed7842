/*
 * Data binding for a map point list item: it holds a root layout, an image and two text views, and
 * fills them from the bound view model's selected point and click command. Pending work is tracked
 * as bits in dirtyFlags: 0x1 when the observed point field changes, 0x2 when a new view model is
 * set, and 0x4 for a full invalidation. Each of these sets its bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.MapPlanimetricPointModel;

public class MapPointItemBinding extends MapPointItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    private final ImageView imageView;

    private final TextView nameView;

    private final TextView addressView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first binding pass.
     */
    private long dirtyFlags = -1L;

    public MapPointItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four views of the layout into an array; indices 0 to 3 are
        // unpacked in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MapPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the one slot is id 0, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        nameView = (TextView) bindings[2];
        nameView.setTag(null);
        addressView = (TextView) bindings[3];
        addressView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelEntity(ObservableField<MapPlanimetricPointModel> ViewModelEntity, int fieldId) {
        // Field id 0 is the data binding id for a change of the whole object, which is what an
        // ObservableField reports on set; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEntityGetAddress = null;
        String viewModelEntityGetDistanceString = null;
        String viewModelEntityGetName = null;
        String viewModelEntityGetImageUrl = null;
        String javaLangStringViewModelEntityGetDistanceStringVewModelEntityGetAddress = null;
        MapPlanimetricPointModel viewModelEntityGet = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<MapPlanimetricPointModel> ViewModelEntity = null;
        MapSearchItemViewModel viewModel = this.viewModel;
        // Mask 0x7 means any pending bit rereads the point. The inner 0x6 mask skips the click
        // command on a plain field change (0x1), since only a new view model or a full
        // invalidation can change it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                ViewModelEntity = viewModel.selectedPoint;
            }
            // Moves the listener in slot 0 to the current field, so later changes to it reach
            // onFieldChange with local id 0.
            updateRegistration(0, ViewModelEntity);

            if (ViewModelEntity != null) {
                viewModelEntityGet = ViewModelEntity.get();
            }

            if (viewModelEntityGet != null) {
                viewModelEntityGetImageUrl = viewModelEntityGet.getImageUrl();
                viewModelEntityGetAddress = viewModelEntityGet.getAddress();
                viewModelEntityGetDistanceString = viewModelEntityGet.getDistanceString();
                viewModelEntityGetName = viewModelEntityGet.getName();
            }
            // For example, distance "1.2 km" and address "Main St" give the address line "1.2 km |
            // Main St".
            javaLangStringViewModelEntityGetDistanceStringVewModelEntityGetAddress = ((viewModelEntityGetDistanceString) + (" | "))
                    + (viewModelEntityGetAddress);

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setImgUrl(this.imageView, viewModelEntityGetImageUrl, 0);
            TextViewBindingAdapter.setText(this.nameView, viewModelEntityGetName);
            TextViewBindingAdapter.setText(this.addressView, javaLangStringViewModelEntityGetDistanceStringVewModelEntityGetAddress);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x7 and 0x6 masks, so a full invalidation refreshes every
            // view and the click handler.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, even from a change still being scheduled, counts as unbound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<MapPlanimetricPointModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // BR.viewModel is the view model variable, the same id passed to notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            setViewModel((MapSearchItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MapSearchItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread both the selected point and the click command
            // from the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
