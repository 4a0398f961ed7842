/*
 * Binds one exclusive service list item to a SelectedItemViewModel: the item's name and icon URL,
 * the click and long-click commands, and a default icon whose visibility depends on the selected
 * and inEditMode flags. Setters and observable-field listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads only the
 * view-model parts the bits cover and pushes them to the four views. Bits 1, 2 and 4 stand for the
 * item, inEditMode and selected fields (local ids 0 to 2), bit 8 for a new view model and bit 16
 * for a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.mine.exclusive.SelectedItemViewModel;

public class ExclusiveServiceItemBinding extends ItemSelectedExclusiveBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-change bits, written under this object's lock and read and cleared in
     * executeBindings.
     */
    private long mDirtyFlags;
    private final ImageView defaultIconView;
    private final TextView nameView;
    private final ImageView iconView;
    private final FrameLayout container;

    public ExclusiveServiceItemBinding(DataBindingComponent component, View view) {
        // Maps the four views of the root into an array, in the order the private constructor
        // casts them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    private ExclusiveServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers, matching the local ids 0 to
        // 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.defaultIconView = (ImageView) bindings[2];
        this.defaultIconView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full pass; with no view model yet it binds a null name, the icon URL
        // derived from null and a hidden default icon.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 falls inside every mask tested in executeBindings (31, 25, 24 and 30), so all
            // views are rebound.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            this.setViewModel((SelectedItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 lies in masks 25, 24 and 30, so a new view model refreshes the text, icon,
            // commands and visibility.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SelectedItemViewModel ViewModel = this.mViewModel;

        int informationBusinessCardItemViewModelIsDefaultVisibility = View.VISIBLE;
        boolean viewModelSelected = false;
        String informationHealthCodeItemViewModelImgUrl = null;
        boolean informationBusinessCardItemViewModelIsDefaultBoolean = false;
        String informationHealthCodeItemViewModelName = null;
        ServiceItemModel item = null;
        BindingCommand clickCommand = null;
        BindingCommand editCommand = null;

        ObservableField<ServiceItemModel> mViewModelEntity;
        ObservableField<Boolean> mViewModelIsDefault;
        ObservableField<Boolean> mViewModelIsEdit;

        if ((dirtyFlags & 31L) != 0L) {
            // Mask 25 is the item field, a new view model or a full refresh.
            if ((dirtyFlags & 25L) != 0) {
                if (ViewModel != null) {
                    mViewModelEntity = ViewModel.item;
                } else {
                    mViewModelEntity = null;
                }

                // Registers the item field under local id 0, so its later set calls reach case 0
                // of onFieldChange.
                updateRegistration(0, mViewModelEntity);

                if (mViewModelEntity != null) {
                    item = mViewModelEntity.get();
                }
                String rawIconUrl = null;
                if (item != null) {
                    informationHealthCodeItemViewModelName = item.getName();
                    rawIconUrl = item.getIconUrl();
                }
                // Called even when there is no item, in which case it receives null.
                informationHealthCodeItemViewModelImgUrl = ImageUrlUtils.getIconUrl(rawIconUrl);
            }

            if ((dirtyFlags & 24L) != 0) {
                if (ViewModel != null) {
                    clickCommand = ViewModel.clickCommand;
                    editCommand = ViewModel.editCommand;
                }
            }
            // Mask 30 covers inEditMode, selected, a new view model and a full refresh, each of
            // which can change the default icon's visibility.
            if ((dirtyFlags & 30L) != 0) {
                if (ViewModel != null) {
                    mViewModelIsEdit = ViewModel.selected;
                } else {
                    mViewModelIsEdit = null;
                }

                updateRegistration(2, mViewModelIsEdit);

                // safeUnbox turns a missing field or a null value into false.
                viewModelSelected = ViewDataBinding.safeUnbox(mViewModelIsEdit != null ? mViewModelIsEdit.get() : null);

                if ((dirtyFlags & 30L) != 0) {
                    if (viewModelSelected) {
                        // Bit 64 marks the selected case, which is the only case that reads
                        // inEditMode below.
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
        }

        //仅在选中时读取 inEditMode
        if ((dirtyFlags & 64L) != 0) {
            if (ViewModel != null) {
                mViewModelIsDefault = ViewModel.inEditMode;
            } else {
                mViewModelIsDefault = null;
            }

            // inEditMode is registered under local id 1 only on passes where selected is true.
            updateRegistration(1, mViewModelIsDefault);

            informationBusinessCardItemViewModelIsDefaultBoolean = ViewDataBinding.safeUnbox(mViewModelIsDefault != null ? mViewModelIsDefault.get() : null);

            if ((dirtyFlags & 64L) != 0) {
                if (informationBusinessCardItemViewModelIsDefaultBoolean) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // In edit mode the default icon is hidden, otherwise it is shown.
            informationBusinessCardItemViewModelIsDefaultVisibility = informationBusinessCardItemViewModelIsDefaultBoolean ? View.GONE : View.VISIBLE;
        }

        // Worked cases: selected false gives GONE; selected true with inEditMode true gives GONE;
        // selected true with inEditMode false gives VISIBLE. The VISIBLE fallback is not applied,
        // because the visibility is set only under the same mask 30.
        int defaultIconVisibility = (dirtyFlags & 30L) != 0 ? (viewModelSelected ? informationBusinessCardItemViewModelIsDefaultVisibility : View.GONE) : View.VISIBLE;

        if ((dirtyFlags & 24L) != 0) {
            // A long press runs editCommand and a tap runs clickCommand; both stay null when there
            // is no view model.
            ClickBindingAdapter.onLongClickCommand(this.container, editCommand);

            ClickBindingAdapter.onClickCommand(this.container, clickCommand, false);
        }

        if ((dirtyFlags & 25L) != 0) {
            ViewBindingAdapters.setImgUrl(this.iconView, informationHealthCodeItemViewModelImgUrl, 0);
            TextViewBindingAdapter.setText(this.nameView, informationHealthCodeItemViewModelName);
        }
        if ((dirtyFlags & 30L) != 0) {
            this.defaultIconView.setVisibility(defaultIconVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //这里是当监听的属性变化之后，通知system刷新
        switch (localFieldId) {
            // Local ids match the updateRegistration calls: 0 is the item, 1 is inEditMode and 2
            // is selected.
            case 0 :{
                return this.onChangeViewModelEntity((ObservableField<ServiceItemModel>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelIsDefault((ObservableField<Boolean>)object, fieldId);
            }

            case 2: {
                return this.onChangeViewModelIsEdit((ObservableField<Boolean>)object, fieldId);
            }

            default : {
                return false;
            }
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<ServiceItemModel> viewModelEntity, int fieldId) {
        // ObservableField reports a whole-value change with field id 0; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Sets bit 2, which falls only in mask 30 and so refreshes just the default icon visibility.
     */
    private boolean onChangeViewModelIsDefault(ObservableField<Boolean> viewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Sets bit 4; mask 30 then rereads selected and, when it is true, inEditMode.
     */
    private boolean onChangeViewModelIsEdit(ObservableField<Boolean> viewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }
}
