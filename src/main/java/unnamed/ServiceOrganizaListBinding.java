/*
 * Binds a ServiceOrganizaListViewModel to a FrameLayout page with an included toolbar, one
 * RecyclerView, an empty-state image and a footer with two clickable areas. items fill the list,
 * loadState shows the empty image, popupVisible shows the footer, and selfRef is handed to the
 * included ToolbarBinding. The dirty bits are 1 for the toolbar include, 2 for items, 4 for
 * loadState, 8 for popupVisible, 0x20 for the view model and 0x40 for everything. Every
 * executeBindings pass also runs the toolbar's pending bindings. hasPendingBindings, invalidateAll
 * and setLifecycleOwner are forwarded to the toolbar as well.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.service.organizalist.ServiceOrganizaListViewModel;

public class ServiceOrganizaListBinding extends ServiceOrganizaListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameRoot;
    private final LinearLayout toolbarContainer;
    private final RecyclerView recyclerMain;
    private final LinearLayout footerLayout;
    private final LinearLayout leftActionLayout;
    private final LinearLayout rightActionLayout;
    private final ImageView emptyImage;
    private long mDirtyFlags = -1L;

    public ServiceOrganizaListBinding(@NonNull androidx.databinding.DataBindingComponent search, @NonNull View object) {
        // 8 view slots. Slot 7 is the toolbar inflated from include_toolbar, as set up in
        // sIncludes.
        this(search, object, ViewDataBinding.mapBindings(search, object, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 sets bit 1. No mask in executeBindings contains bit 1, so such a change
     * reaches the views only through the closing executeBindingsOn call on the toolbar.
     */
    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = (0x1L | mDirtyFlags);
            return true;
        }
    }

    /**
     * Local field 2. fieldId 0, the whole-value change, marks bit 4.
     */
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Local field 1, the items list. List changes arrive with fieldId 0 and mark bit 2.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ServiceOrganizaItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Registered on popupVisible as local field 3. It marks bit 8 so the footer visibility is
     * recomputed.
     */
    private boolean onChangeViewModelShowSelect(ObservableField<Boolean> viewModelShowSelect, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work held only by the included toolbar binding also counts. That check runs
        // outside this binding's lock.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 passes every mask below. The include is invalidated too, so both bindings get a
            // full pass.
            this.mDirtyFlags = 64L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        ObservableList items = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand firstCommand = null;
        BindingCommand secondCommand = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceOrganizaListViewModel viewModel = this.mViewModel;
        int emptyVisibility = View.VISIBLE;
        int footerVisibility = View.VISIBLE;
        // 0x6e joins bits 2, 4, 8, 0x20 and 0x40. Bit 1 is left out because the include binds
        // itself at the end.
        if ((0x6eL & dirtyFlags) != 0L) {
            if ((0x62L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    // mAdapter is read only with a view model present. Otherwise the list gets a
                    // null adapter argument.
                    adapter = this.mAdapter;
                    items = viewModel.items;
                }
                updateRegistration(1, items);
            }
            // selfRef and the two commands are plain fields, so they are reread only on a new view
            // model or a full pass (0x60).
            if ((0x60L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    toolbarViewModel = viewModel.selfRef;
                    secondCommand = viewModel.secondItemCommand;
                    firstCommand = viewModel.firstItemCommand;
                }
            }
            if ((0x64L & dirtyFlags) != 0L) {
                ObservableField<Integer> loadStateField = null;
                if (viewModel != null) {
                    loadStateField = viewModel.loadState;
                }
                updateRegistration(2, loadStateField);
                // A null field unboxes to 0 and counts as empty. Example: 0 keeps emptyVisibility
                // VISIBLE, and 2 sets it GONE.
                int loadState = ViewDataBinding.safeUnbox(loadStateField != null ? loadStateField.get() : null);
                boolean emptyState = loadState == 0;
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (emptyState) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                if (!emptyState) {
                    emptyVisibility = View.GONE;
                }
            }
            if ((0x68L & dirtyFlags) != 0L) {
                ObservableField<Boolean> popupVisibleField = null;
                if (viewModel != null) {
                    popupVisibleField = viewModel.popupVisible;
                }
                updateRegistration(3, popupVisibleField);
                // A null Boolean unboxes to false, so the footer stays GONE until popupVisible
                // holds true.
                boolean popupVisible = ViewDataBinding.safeUnbox(popupVisibleField != null ? popupVisibleField.get() : null);
                if ((0x68L & dirtyFlags) != 0L) {
                    if (popupVisible) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                if (popupVisible) {
                    footerVisibility = View.VISIBLE;
                } else {
                    footerVisibility = View.GONE;
                }
            }
        }
        if ((0x60L & dirtyFlags) != 0L) {
            // The toolbar view model is set before executeBindingsOn at the end, so the include
            // binds it loadState this same pass.
            this.toolbarInclude.setToolbarViewModel(toolbarViewModel);
            // firstItemCommand goes to the left area and secondItemCommand to the right. A null
            // view model passes null to both.
            ClickBindingAdapter.onClickCommand(leftActionLayout, firstCommand, false);
            ClickBindingAdapter.onClickCommand(rightActionLayout, secondCommand, false);
        }
        // The layout manager and the empty drawable are applied only on a full pass.
        if ((0x40L & dirtyFlags) != 0L) {
            LayoutManagers.setLayoutManager(recyclerMain, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(emptyImage, com.galdara.zsd.R.drawable.ic_empty);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerMain, itemBinding, items, adapter, null, null, null);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            footerLayout.setVisibility(footerVisibility);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            emptyImage.setVisibility(emptyVisibility);
        }
        // Runs on every pass whatever bits were set, so pending toolbar bindings execute right
        // after this binding's own.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the registrations. Case 3 falls out of the switch to the popupVisible
        // handler.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelLoadStatus((ObservableField) object, fieldId);

            case 3:
        }
        return onChangeViewModelShowSelect((ObservableField) object, fieldId);
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind. The new adapter
        // takes effect the next time a pass matches mask 0x62.
        this.mAdapter = adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the adapter variable. Only it and BR.viewModel are accepted.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ServiceOrganizaListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceOrganizaListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 passes every mask except 0x40, so all view-model values and the toolbar view
            // model are reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sViewsWithIds = null;
        // Places one include_toolbar layout inside slot 1, the toolbarContainer, and stores its
        // binding in slot 7.
        sIncludes.setIncludes(1, new String[]{"include_toolbar"} , new int[]{7}, new int[]{com.galdara.zsd.R.layout.include_toolbar});
    }

    private ServiceOrganizaListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 4 is the number of observed local fields. Slot 7 is passed up as toolbarInclude.
        super(bindingComponent, view, 4, (ToolbarBinding) bindings[7]);
        this.frameRoot = ((FrameLayout) bindings[0]);
        this.frameRoot.setTag(null);
        this.toolbarContainer = ((LinearLayout) bindings[1]);
        this.toolbarContainer.setTag(null);
        this.recyclerMain = ((RecyclerView) bindings[2]);
        this.recyclerMain.setTag(null);
        this.footerLayout = ((LinearLayout) bindings[3]);
        this.footerLayout.setTag(null);
        this.leftActionLayout = ((LinearLayout) bindings[4]);
        this.leftActionLayout.setTag(null);
        this.rightActionLayout = ((LinearLayout) bindings[5]);
        this.rightActionLayout.setTag(null);
        this.emptyImage = ((ImageView) bindings[6]);
        this.emptyImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
