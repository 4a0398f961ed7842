/*
 * Binds a FeedbackListViewModel to a feedback list screen with an included toolbar: a refreshable
 * RecyclerView of items, an empty-state view, a count label and a photo preview. Observable fields
 * and the view model set bits in mDirtyFlags, and each change asks for a rebind. executeBindings
 * takes and clears the bits in one locked step, recomputes only the values those bits cover and
 * pushes them to the views. The load status and the list size together decide whether the list or
 * the empty view is shown. The included toolbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.feedback.FeedbackListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FeedbackListBindingImpl extends FeedbackListBinding {

    /**
     * Nine binding slots. The container in slot 1 holds the include_toolbar layout, whose binding
     * lands in slot 8. No views are looked up by id alone, so sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout frameContainer;
    private final LinearLayout linearContainer;
    private final RecyclerView recyclerView;
    // Dirty bits: 0x1 toolbar include, 0x2 observableList, 0x4 loadStatus, 0x8 selectImg,
    // 0x10 viewModel, 0x20 initial binding
    private long mDirtyFlags = -1L;

    private final LinearLayout emptyView;
    private final TextView countText;
    private final FrameLayout previewLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{8},
                new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills a nine-slot array
     * that the private constructor unpacks.
     */
    public FeedbackListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private FeedbackListBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange handles, ids 0 to 3. Slots 7,
        // 8 and 2 hold the photo view, the toolbar binding and the refresh layout, which the
        // superclass keeps.
        super(bindingComponent, root, 4,
                (PhotoView) bindings[7]
                , (ToolbarBinding) bindings[8]
                , (SmartRefreshLayout) bindings[2]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other uses.
        this.photoView.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(includedBinding);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.emptyView = (LinearLayout) bindings[4];
        this.emptyView.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.previewLayout = (FrameLayout) bindings[6];
        this.previewLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first executeBindings pass
        // touches all of them.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is in every mask executeBindings tests (0x3e,
            // 0x30, 0x32, 0x36, 0x38), so it forces a full pass. It is also the only bit that
            // installs the layout manager.
            mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated too. Its work runs when this binding's
        // executeBindings calls executeBindingsOn at its end.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when either this binding has dirty bits or the included toolbar
        // binding does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(FeedbackListViewModel ViewModel) {
        // The field is set before the dirty bit so the next pass reads the new model. 0x10 falls
        // in every view-model mask, so commands, list, load status and preview all refresh.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 1 to 3 are registered in
        // executeBindings for the list, the load status and the selected image, and slot 0 is
        // treated as the toolbar include. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeView(
                        (ToolbarBinding) object
                        , fieldId);
            case 1:
                return onChangeViewModelObservableList(
                        (ObservableList<FeedbackListItemViewModel>) object
                        , fieldId);
            case 2:
                return onChangeViewModelLoadStatus(
                        (ObservableField<Integer>) object
                        , fieldId);
            case 3:
                return onChangeViewModelSelectImg(
                        (ObservableField<String>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeView(
            ToolbarBinding includeView
            , int fieldId) {
        // Only a whole-object change (BR._all) marks a bit; any other field id returns false, so
        // no rebind follows. The three handlers below follow the same rule for bits 0x2, 0x4 and
        // 0x8.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(
            ObservableList<FeedbackListItemViewModel> viewModelObservableList
            , int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;

            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadStatus(
            ObservableField<Integer> viewModelLoadStatus
            , int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;

            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectImg(
            ObservableField<String> viewModelSelectImg
            , int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;

            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs at
        // the same time.
        FeedbackListViewModel viewModel = this.viewModel;
        int goneVisibility = View.GONE;
        BindingCommand viewModelCountCommand;
        BindingCommand viewModelPhotoCommand;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelLoadMoreCommand;
        int loadStatusIsZero;
        int selectImgVisibility;
        ItemBinding<FeedbackListItemViewModel> viewModelObservableListItemBinding;
        ToolbarViewModel viewModelToolbar;
        String viewModelSelectImgUrl;
        ObservableList<FeedbackListItemViewModel> viewModelObservableList;
        // 0x3e is every bit except the toolbar include (0x1). When only the toolbar changed, all
        // view-model values fall to the defaults in the else branch.
        if ((0x3eL & dirtyFlags) != 0L) {
            // Commands and the toolbar view model change only with the model itself, so they are
            // read only on 0x10 or 0x20. With a null model they become null, and the click and
            // refresh handlers are bound to null.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                viewModelCountCommand = viewModel.countCommand;
                viewModelPhotoCommand = viewModel.photoCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelToolbar = viewModel.selfRef;
            } else {
                viewModelCountCommand = null;
                viewModelPhotoCommand = null;
                viewModelToolbar = null;
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    viewModelObservableListItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.observableList;
                } else {
                    viewModelObservableListItemBinding = null;
                    viewModelObservableList = null;
                }
                // Registering slot 1 makes list changes come back through onFieldChange as bit
                // 0x2; passing null drops any earlier list listener.
                updateRegistration(1, viewModelObservableList);
            } else {
                viewModelObservableListItemBinding = null;
                viewModelObservableList = null;
            }
            // The load status is recomputed when the model, the status field or the list changes
            // (0x36).
            long loadStatusDirty = dirtyFlags & 0x36L;
            if (loadStatusDirty != 0L) {
                ObservableField<Integer> viewModelLoadStatus;
                if (viewModel != null) {
                    viewModelLoadStatus = viewModel.loadStatus;
                } else {
                    viewModelLoadStatus = null;
                }
                updateRegistration(2, viewModelLoadStatus);
                // safeUnbox turns a null field or a null value into 0, so a missing status counts
                // as zero.
                if (ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0) {
                    loadStatusIsZero = 1;
                } else {
                    loadStatusIsZero = 0;
                }
                if (loadStatusDirty != 0L) {
                    // Bits above 0x20 exist only in this local copy and steer the rest of the
                    // pass. A zero status sets 0x80 and 0x2000; any other value sets 0x40 and
                    // 0x1000, which opens the list-size block below.
                    if (loadStatusIsZero != 0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                loadStatusIsZero = 0;
            }
            long selectImgDirty = dirtyFlags & 0x38L;
            if (selectImgDirty != 0L) {
                ObservableField<String> viewModelSelectImg;
                if (viewModel != null) {
                    viewModelSelectImg = viewModel.selectImg;
                } else {
                    viewModelSelectImg = null;
                }
                // Slot 3 brings changes to the selected image back as bit 0x8.
                updateRegistration(3, viewModelSelectImg);
                if (viewModelSelectImg != null) {
                    viewModelSelectImgUrl = viewModelSelectImg.get();
                } else {
                    viewModelSelectImgUrl = null;
                }

                // A URL that StringUtils.isNull judges empty hides the preview layout; otherwise
                // the preview is shown.
                boolean viewModelSelectImgEmpty = StringUtils.isNull(viewModelSelectImgUrl);
                if (selectImgDirty != 0L) {
                    if (viewModelSelectImgEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                selectImgVisibility = viewModelSelectImgEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the preview views are written only
                // under mask 0x38.
                selectImgVisibility = View.VISIBLE;
                viewModelSelectImgUrl = null;
            }
        } else {
            viewModelCountCommand = null;
            viewModelPhotoCommand = null;
            selectImgVisibility = View.VISIBLE;
            viewModelObservableList = null;
            viewModelToolbar = null;
            viewModelSelectImgUrl = null;
            loadStatusIsZero = 0;
            viewModelRefreshCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelObservableListItemBinding = null;
        }

        int emptyListVisibility;
        int recyclerVisibility;
        // Runs only when the load status was non-zero (0x40 and 0x1000 are always set together),
        // so the list size matters only then. The list is read again and re-registered in slot 1.
        if ((dirtyFlags & 0x1040L) != 0L) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.observableList;
            }
            int viewModelObservableListEmpty = 1;
            updateRegistration(1, viewModelObservableList);
            // A null list counts as size 0, so it is treated as empty.
            if ((viewModelObservableList != null ? viewModelObservableList.size() : 0) != 0) {
                viewModelObservableListEmpty = 0;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (viewModelObservableListEmpty != 0) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                if (viewModelObservableListEmpty != 0) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: status 1 with 3 items gives the empty view GONE and the recycler VISIBLE.
            // Status 1 with 0 items gives the empty view VISIBLE and the recycler GONE.
            emptyListVisibility = (dirtyFlags & 0x1000L) != 0L && viewModelObservableListEmpty == 0 ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x40L) != 0L) {
                recyclerVisibility = viewModelObservableListEmpty != 0 ? View.GONE : View.VISIBLE;
            } else {
                recyclerVisibility = View.VISIBLE;
            }
        } else {
            recyclerVisibility = View.VISIBLE;
            emptyListVisibility = View.VISIBLE;
        }
        long loadStatusChanged = dirtyFlags & 0x36L;
        int emptyViewVisibility;
        // Final choice: a zero status shows the recycler and hides the empty view whatever the
        // list holds. Any other status uses the list-size results above.
        if (loadStatusChanged != 0L) {
            if (loadStatusIsZero != 0) {
                recyclerVisibility = View.VISIBLE;
            }
            emptyViewVisibility = loadStatusIsZero == 0 ? emptyListVisibility : goneVisibility;
        } else {
            // These defaults are never applied, because the two views are set only under the same
            // mask below.
            recyclerVisibility = View.VISIBLE;
            emptyViewVisibility = View.VISIBLE;
        }

        // Each group of views is written only when its own bits are dirty, so unrelated changes
        // leave it untouched.
        if ((0x38L & dirtyFlags) != 0L) {
                ViewBindingAdapters.setImgUrl(this.photoView, viewModelSelectImgUrl, 0);
                this.previewLayout.setVisibility(selectImgVisibility);
        }
        if ((0x30L & dirtyFlags) != 0L) {
                ClickBindingAdapter.onClickCommand(this.photoView, viewModelPhotoCommand, false);
                this.includedBinding.setToolbarViewModel(viewModelToolbar);
                ClickBindingAdapter.onClickCommand(this.countText, viewModelCountCommand, false);
                ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if (loadStatusChanged != 0L) {
                this.recyclerView.setVisibility(recyclerVisibility);
                this.emptyView.setVisibility(emptyViewVisibility);
        }
        // Installed only on the 0x20 pass, that is the first binding or a pass after
        // invalidateAll; setting a new view model does not replace it.
        if ((0x20L & dirtyFlags) != 0L) {
                LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Set on a model or list change. The item layout comes from the model's itemBinding, and
        // the remaining adapter arguments are left null.
        if ((dirtyFlags & 0x32L) != 0L) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList
                        , null, null, null, null);
        }
        // Runs the toolbar binding's pending work in the same pass, after setToolbarViewModel
        // above has handed it the model.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
