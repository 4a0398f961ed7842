/*
 * Data-binding glue for one service tile. It shows the item's icon and name and a
 * selected/unselected status icon that is visible only in edit mode, and it wires click and
 * long-click commands on the root layout. The inEditMode, item and selected observable fields of
 * ServiceItemViewModel are registered as local fields 0–2. Their changes, setViewModel and
 * invalidateAll each set a dirtyFlags bit and request a rebind. executeBindings takes and clears
 * the bits under the lock and recomputes only the views whose mask includes a set bit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.mine.exclusive.ServiceItemViewModel;

public class ServiceItemBinding extends ExclusiveBinding  {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout rootLayout;

    private final ImageView iconView;

    private final ImageView statusIcon;

    private final TextView nameView;

    /**
     * Bits: 1 means item, 2 means inEditMode, 4 means selected, 8 means the view model was
     * replaced, 16 means full invalidation; -1 sets every bit, so the first pass binds every view.
     */
    private long dirtyFlags = -1;

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        // 3 matches the observed fields registered in executeBindings, ids 0, 1 and 2.
        super(bindingComponent, root, 3);

        rootLayout = (FrameLayout) boundObjects[0];
        rootLayout.setTag(null);

        iconView = (ImageView) boundObjects[1];
        iconView.setTag(null);

        statusIcon = (ImageView) boundObjects[2];
        statusIcon.setTag(null);

        nameView = (TextView) boundObjects[3];
        nameView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelEntityIconUrl = null;
        String viewModelEntityName = null;
        int viewModelIsEditViewVISIBLEViewGONE = 0;
        ViewCommand viewModelClickCommand = null;
        Drawable statusDrawable = null;
        ViewCommand viewModelEditCommand = null;
        ServiceItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 31) != 0) {

            // Mask 25 = 16|8|1, so item content is recomputed on full invalidation, a new view
            // model or an item change; e.g. a change to selected alone gives flags 4, and 4 & 25
            // is 0, so icon and name are skipped.
            if ((dirtyFlags & 25) != 0) {
                ObservableField<ServiceItemModel> viewModelItem = null;
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                updateRegistration(0, viewModelItem);

                ServiceItemModel viewModelEntity = null;
                if (viewModelItem != null) {
                    viewModelEntity = viewModelItem.get();
                }
                String viewModelEntityIcon = null;
                if (viewModelEntity != null) {
                    // read viewModel.item.name
                    viewModelEntityName = viewModelEntity.getName();
                    // read viewModel.item.iconUrl
                    viewModelEntityIcon = viewModelEntity.getIconUrl();
                }
                // Reached even when the entity or its icon is null, in which case null is passed
                // to ImageUrlUtils.getIconUrl.
                viewModelEntityIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityIcon);
            }
            // Mask 24 covers only view-model replacement or full invalidation, because the
            // commands are plain fields with no change observer.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<Boolean> viewModelInEditMode = null;
                if (viewModel != null) {
                    // read viewModel.inEditMode
                    viewModelInEditMode = viewModel.inEditMode;
                }
                updateRegistration(1, viewModelInEditMode);

                // safeUnbox turns a null field or a null value into false, so a missing inEditMode
                // hides the status icon.
                boolean viewModelIsEdit = ViewDataBinding.safeUnbox(viewModelInEditMode != null ? viewModelInEditMode.get() : null);
                if (viewModelIsEdit) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }

                // GONE also removes the status icon from layout outside edit mode, rather than
                // only hiding it.
                viewModelIsEditViewVISIBLEViewGONE = ((viewModelIsEdit) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<Boolean> viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(2, viewModelSelected);

                boolean viewModelIsSelected = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if (viewModelIsSelected) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }

                // Selected picks the first drawable resource and unselected the second; the
                // context is taken from the status icon view.
                statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), viewModelIsSelected ? 2131231099 : 2131231100);
            }
        }

        if ((dirtyFlags & 24) != 0) {
            // Long click runs the edit command and click runs the click command, both on the whole
            // tile.
            ClickBindingAdapter.onLongClickCommand(this.rootLayout, viewModelEditCommand);
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBindingAdapters.setImgUrl(this.iconView, viewModelEntityIconUrl, 0);
            TextViewBindingAdapter.setText(this.nameView, viewModelEntityName);
        }
        if ((dirtyFlags & 28) != 0) {
            ImageViewBindings.setImageDrawable(this.statusIcon, statusDrawable);
        }

        // Uses the same mask 26 as the computation, so the visibility local is applied only after
        // it is set; its default 0 equals View.VISIBLE.
        if ((dirtyFlags & 26) != 0) {
            this.statusIcon.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 is enough, because bit 16 is part of every mask that executeBindings
            // checks.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observer callback by its registration id: 0 is item, 1 is inEditMode, 2 is
        // selected; other ids report no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((ObservableField<ServiceItemModel>) object, fieldId);
        case 1 :
            return onChangeViewModelIsEdit((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ServiceItemModel> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the field dirty, and any other id returns false; the two Boolean
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(ObservableField<Boolean> ViewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableField<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the id that setViewModel notifies; any other id returns false and
        // leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceItemViewModel ViewModel) {
        // The field is assigned outside the lock and only the dirty bit is guarded; observers are
        // notified before the rebind request.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
