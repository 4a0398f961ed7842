/*
 * Data binding for the service-more screen, with an included toolbar, a title that toggles edit
 * mode, and two three-column grid RecyclerViews. Observable changes and setViewModel set bits in
 * mDirtyFlags: 0x1 unselected list, 0x2 selected list, 0x4 editMode, 0x8 toolbar, 0x10 view model,
 * and 0x20 the full bind requested by invalidateAll. executeBindings snapshots and clears the
 * flags, then refreshes only the views whose masks match. The toolbar binding is invalidated,
 * checked and executed together with this one.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.service.more.ServiceMoreItemViewModel;
import com.galdara.zsd.ui.service.more.ServiceMoreViewModel;

public class ServiceMoreBindingImpl extends ServiceMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RecyclerView selectRecycler;
    @NonNull
    private final RecyclerView myRecycler;
    private long mDirtyFlags = -1L;

    static {
        // the toolbar layout is included at binding index 4
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view (slot 0) contains include_toolbar, whose binding lands in slot 4 of the
        // mapped array.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public ServiceMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root layout, 1 title text, 2 and 3 the recyclers, 4 the
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4, (ToolbarBinding) bindings[4]);
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags used by mapBindings to find the views are cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.selectRecycler = (RecyclerView) bindings[2];
        this.selectRecycler.setTag(null);
        this.myRecycler = (RecyclerView) bindings[3];
        this.myRecycler.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20; every mask in executeBindings includes 0x20, so this bit alone reruns
            // every section, including the one-time layout-manager setup.
            this.mDirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included toolbar still has work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 unselected list, 1 selected
        // list, 2 editMode, 3 toolbar; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectObservableList((ObservableList<ServiceMoreItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelMyObservableList((ObservableList<ServiceMoreItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelEditMode((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectObservableList(ObservableList<ServiceMoreItemViewModel> viewModelSelectObservableList, int fieldId) {
        // fieldId 0 is BR._all, a whole-object change; any other property id is not treated as
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyObservableList(ObservableList<ServiceMoreItemViewModel> viewModelMyObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditMode(ObservableField<Boolean> viewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceMoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceMoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every executeBindings mask except the 0x20-only one, so a new view model
            // refreshes everything but the layout managers.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes arriving during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String editModeTitleTextJavaLangStringR1 = null;
        String editModeTitleTextJavaLangStringR0;
        ServiceMoreViewModel viewModel = this.viewModel;
        Boolean editModeEditModeGet = null;
        ToolbarViewModel viewModelSelfRef = null;
        BindingCommand editModeEditCommand = null;
        boolean editModeEditModeGet2 = false;
        ObservableList selectObservableList = null;
        ItemBinding selectObservableListItemBinding = null;
        ObservableList myObservableList = null;
        ItemBinding myObservableListItemBinding = null;
        // 0x37 covers 0x1, 0x2, 0x4, 0x10 and 0x20, the bits that require reading values from the
        // view model.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    selectObservableList = viewModel.unselectedItems;
                    selectObservableListItemBinding = viewModel.unselectedItemBinding;
                }
                // With a null view model a null is registered, which stops watching the previous
                // list; otherwise changes to this list start setting 0x1.
                updateRegistration(0, selectObservableList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelSelfRef = viewModel.selfRef;
                    editModeEditCommand = viewModel.editCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    myObservableList = viewModel.selectedItems;
                    myObservableListItemBinding = viewModel.selectedItemBinding;
                }
                updateRegistration(1, myObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> editModeEditMode = null;
                if (viewModel != null) {
                    editModeEditMode = viewModel.editMode;
                }
                updateRegistration(2, editModeEditMode);
                if (editModeEditMode != null) {
                    editModeEditModeGet = editModeEditMode.get();
                }
                // A null view model, field or value unboxes to false, which gives the "edit"
                // title.
                editModeEditModeGet2 = safeUnbox(editModeEditModeGet);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (editModeEditModeGet2) {
                        // Records which title branch was taken, 0x80 for edit mode and 0x40
                        // otherwise.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // For example, editMode true shows the cancel string and false shows the edit
                // string.
                editModeTitleTextJavaLangStringR0 = editModeEditModeGet2 ? this.titleText.getResources().getString(R.string.service_edit_mode_cancel) : this.titleText.getResources().getString(R.string.service_edit_mode_edit);
                editModeTitleTextJavaLangStringR1 = editModeTitleTextJavaLangStringR0;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelSelfRef);
            // The title doubles as the edit-mode toggle, bound to the view model's edit command.
            ClickBindingAdapter.onClickCommand(this.titleText, editModeEditCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, editModeTitleTextJavaLangStringR1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Layout managers are set only on the 0x20 pass, so a new view model or list change
            // does not recreate them.
            LayoutManagers.LayoutManagerFactory layoutManagerFactory = LayoutManagers.grid(3);
            LayoutManagers.setLayoutManager(this.selectRecycler, layoutManagerFactory);
            LayoutManagers.LayoutManagerFactory layoutManagerFactory2 = LayoutManagers.grid(3);
            LayoutManagers.setLayoutManager(this.myRecycler, layoutManagerFactory2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // selectRecycler shows viewModel.selectedItems (bit 0x2), and myRecycler below shows
            // viewModel.unselectedItems (bit 0x1).
            BindingRecyclerViewAdapters.setAdapter(this.selectRecycler, myObservableListItemBinding, myObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.myRecycler, selectObservableListItemBinding, selectObservableList, null, null, null, null);
        }
        // Runs after setToolbarViewModel so the toolbar binds against the new view model in the
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
