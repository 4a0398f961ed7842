/*
 * Binds a person list screen made of an included toolbar, a recycler of person items, a header
 * image, and an empty-state icon with text, all driven by a list view model. Dirty bits record
 * what changed: 1 the toolbar include, 2 the item list or adapter, 4 the load status, 16 the view
 * model and 32 a full invalidate. executeBindings updates only the views whose mask overlaps the
 * set bits. The items list and pageState are registered under local ids 1 and 2, so their changes
 * reach onFieldChange and set bits 2 and 4. A load status of 0 shows the header and hides the
 * empty views; any other status hides the header and shows the empty views only for an empty list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.service.personlist.ServicePersonItemViewModel;
import com.galdara.zsd.ui.service.personlist.ServicePersonListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServicePersonListBindingImpl extends ServicePersonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        INCLUDES.setIncludes(1
                , new String[] {"include_toolbar"}
                , new int[] {6}
                , new int[] {R.layout.include_toolbar});
        // No views need to be found by id alone.
        VIEWS = null;
    }
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView personRecycler;
    @NonNull
    private final ImageView emptyIcon;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final ImageView headerImage;
    private long mDirtyFlags;
    @Nullable
    private BindingRecyclerViewAdapter mAdapter;

    public ServicePersonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS));
    }

    private ServicePersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, local ids 0 to 2, are reserved, and the toolbar binding from
        // slot 6 becomes bindingContext.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[6]);
        // The -1 is overwritten when invalidateAll sets the flags to 32.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.personRecycler = (RecyclerView) bindings[2];
        this.personRecycler.setTag(null);
        this.emptyIcon = (ImageView) bindings[3];
        this.emptyIcon.setTag(null);
        this.emptyText = (TextView) bindings[4];
        this.emptyText.setTag(null);
        this.headerImage = (ImageView) bindings[5];
        this.headerImage.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        // Only field id 0 dirties the binding; any other id returns false and leaves the flags as
        // they are.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> viewModelLoadStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<ServicePersonItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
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
        // The binding also counts as pending while the included toolbar binding has work queued.
        if (this.bindingContext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 32 discards other bits because 32 is inside every mask below.
            // The toolbar binding is invalidated as well, so it rebinds too.
            this.mDirtyFlags = 32L;
        }
        this.bindingContext.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls: 0 the toolbar, 1 the items list, 2
        // pageState.
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelObservableList((ObservableList<ServicePersonItemViewModel>) object, fieldId);
            case 2:
                return this.onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes with the same lifecycle.
        this.bindingContext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the adapter variable id, and any id other than this and BR.viewModel returns false.
        if (1 == variableId) {
            this.setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ServicePersonListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Marks bit 2, which shares the recycler mask, so the next pass hands this adapter to the
        // recycler. executeBindings uses it only while a view model is set.
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ServicePersonListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 lies in masks 48, 50, 52 and 54, so a new view model refreshes everything
            // except the layout manager and header drawable, which need bit 32.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemBinding<ServicePersonItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter adapterViews = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ServicePersonListViewModel viewModel = this.viewModel;
        ObservableField<Integer> viewModelLoadStatus = null;
        ObservableList<ServicePersonItemViewModel> viewModelItemViewModelList = null;
        int viewModelLoadStatusRootViewGoneViewGone = View.VISIBLE;
        int viewModelLoadStatusRootViewVisibleInt0Visibilit = View.VISIBLE;
        int viewModelItemViewModelListSizeInt0ViewVisibleViewGone = View.VISIBLE;
        int integer0 = 0;
        int viewModelItemViewModelListSize = 0;
        boolean viewModelLoadStatusRoot = false;
        boolean viewModelItemViewModelListSizeInt0Boolean = false;

        // Mask 54 is 32, 16, 4 and 2: any state that affects the recycler or the visibility of the
        // empty views.
        if ((dirtyFlags & 54L) != 0) {
            // Mask 50 is 32, 16 and 2. The recycler needs the item binding, the adapter and the
            // items together. The adapter is used only when a view model is set; otherwise null is
            // used.
            if ((dirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelItemBinding = null;
                }
                if (viewModel != null) {
                    adapterViews = this.mAdapter;
                } else {
                    adapterViews = null;
                }
                if (viewModel != null) {
                    viewModelItemViewModelList = viewModel.items;
                } else {
                    viewModelItemViewModelList = null;
                }
                // Re-registering local id 1 moves the listener to the current list, or removes it
                // when the list is null.
                this.updateRegistration(1, viewModelItemViewModelList);
            }
            // Mask 48 is 32 and 16: the toolbar view model changes only with a new view model or a
            // full invalidate.
            if ((dirtyFlags & 48L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.selfRef;
                } else {
                    viewModelToolbarViewModel = null;
                }
            }
            // pageState is read on any bit of mask 54 and registered under local id 2, so later
            // status changes set bit 4.
            if (viewModel != null) {
                viewModelLoadStatus = viewModel.pageState;
            } else {
                viewModelLoadStatus = null;
            }
            this.updateRegistration(2, viewModelLoadStatus);
            if (viewModelLoadStatus != null) {
                // safeUnbox turns a null Integer into 0, so a missing status behaves like status
                // 0.
                integer0 = ViewDataBinding.safeUnbox(viewModelLoadStatus.get());
            } else {
                integer0 = 0;
            }
            // true while the load status is 0
            viewModelLoadStatusRoot = integer0 == 0;
            if ((dirtyFlags & 52L) != 0) {
                if (viewModelLoadStatusRoot) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // Bit 1024 is added only when the status is non-zero, which enables the list-size read
            // below. With status 0 the list size does not matter.
            if ((dirtyFlags & 54L) != 0) {
                if (viewModelLoadStatusRoot) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 52L) != 0) {
                if (viewModelLoadStatusRoot) {
                    viewModelLoadStatusRootViewGoneViewGone = View.VISIBLE;
                } else {
                    viewModelLoadStatusRootViewGoneViewGone = View.GONE;
                }
            }
        }
        // This block runs only when the status is non-zero, for example status 1. An empty list
        // makes the empty views VISIBLE, and a list of 3 items makes them GONE.
        if ((dirtyFlags & 1024L) != 0) {
            if (viewModel != null) {
                // When only bit 4 was dirty, the mask-50 block skipped the list, so it is fetched
                // and registered here.
                viewModelItemViewModelList = viewModel.items;
            }
            this.updateRegistration(1, viewModelItemViewModelList);
            if (viewModelItemViewModelList != null) {
                viewModelItemViewModelListSize = viewModelItemViewModelList.size();
            }
            viewModelItemViewModelListSizeInt0Boolean = viewModelItemViewModelListSize == 0;

            if ((dirtyFlags & 1024L) != 0) {
                if (viewModelItemViewModelListSizeInt0Boolean) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if (viewModelItemViewModelListSizeInt0Boolean) {
                viewModelItemViewModelListSizeInt0ViewVisibleViewGone = View.VISIBLE;
            } else {
                viewModelItemViewModelListSizeInt0ViewVisibleViewGone = View.GONE;
            }
        }
        // Status 0 always hides the empty views. Otherwise they follow the list-size result above.
        if ((dirtyFlags & 54L) != 0) {
            if (viewModelLoadStatusRoot) {
                viewModelLoadStatusRootViewVisibleInt0Visibilit = View.GONE;
            } else {
                viewModelLoadStatusRootViewVisibleInt0Visibilit = viewModelItemViewModelListSizeInt0ViewVisibleViewGone;
            }
        }
        if ((dirtyFlags & 48L) != 0) {
            this.bindingContext.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Bit 32 is set only by invalidateAll, so the linear layout manager and the header
        // drawable are applied once per full invalidate.
        if ((dirtyFlags & 32L) != 0) {
            LayoutManagers.setLayoutManager(this.personRecycler, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(this.headerImage, R.drawable.ic_empty);
        }
        if ((dirtyFlags & 50L) != 0) {
            // The remaining three adapter options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.personRecycler, viewModelItemBinding, viewModelItemViewModelList, adapterViews, null, null, null);
        }
        if ((dirtyFlags & 54L) != 0) {
            this.emptyIcon.setVisibility(viewModelLoadStatusRootViewVisibleInt0Visibilit);
            this.emptyText.setVisibility(viewModelLoadStatusRootViewVisibleInt0Visibilit);
        }
        if ((dirtyFlags & 52L) != 0) {
            this.headerImage.setVisibility(viewModelLoadStatusRootViewGoneViewGone);
        }
        // The included toolbar's pending bindings run at the end of every pass, whatever bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.bindingContext);
    }
}
