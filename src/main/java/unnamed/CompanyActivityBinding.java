/*
 * Binds a CompanyViewModel to a screen with a search EditText, a clear icon, a RecyclerView of
 * company items, an empty-state icon and text, and an included toolbar binding. Observable changes
 * and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * copy of those bits, clears them, reads only the view model values whose bits are set, and pushes
 * the results into the views. Text typed in the EditText flows the other way, through
 * nameWatcherCallback into viewModel.searchText. The toolbar binding shares the lifecycle owner,
 * invalidation and pending checks, and is rebound at the end of each pass.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.userinfo.company.CompanyViewModel;

public class CompanyActivityBinding extends BaseCompanyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside the view at slot 0, and its binding is stored at
        // slot 6 of the 7-slot array built by mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.galdara.zsd.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final ImageView mboundView2;
    private final RecyclerView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameWatcherCallback = new InverseBindingListener() {
        // Runs on each text change once the 0x20 pass attaches this listener to mboundView1. It
        // does nothing when the view model or its searchText field is null.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.searchText
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);

            // localize variables for thread safety
            // viewModel
            CompanyViewModel viewModel = CompanyActivityBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchText
                ObservableField<String> viewModelSearchText = viewModel.searchText;
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);

                if (viewModelSearchTextJavaLangObjectNull) {
                    // Setting the field fires slot 2 (bit 0x4), so the next pass calls setText
                    // with the same string, which TextViewBindingAdapter skips when the text is
                    // unchanged.
                    viewModelSearchText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 toolbar, 0x2 companyItems, 0x4 searchText, 0x8 loadState, 0x10
     * viewModel and 0x20 full rebind. Bits 0x40 to 0x800 are only set on the local copy in
     * executeBindings to record which side of a condition was taken. The constructor replaces the
     * all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompanyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 7-slot array whose indexes match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompanyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, 0 to 3, that onFieldChange dispatches. Slot 6 of the
        // array is the included toolbar binding.
        super(bindingComponent, root, 4
            , (ToolbarBinding) bindings[6]
            );
        setContainedBinding(toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. The same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses nothing, because 0x20 alone drives every section of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed. Otherwise the answer depends only on the
            // toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((CompanyViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable is not held here.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(CompanyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask that reads the view model, so a new model gets all values
            // re-read and its observables re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, with slot 0
        // carrying the toolbar binding. In each handler, only fieldId 0 (the whole object changed)
        // sets a bit; any other property id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelUnitFullName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask in executeBindings tests 0x1, so a toolbar change only marks a pass
                    // as pending; the toolbar refreshes through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 is in masks 0x32 and 0x3a, so a list change reattaches the adapter and
                    // recomputes the empty-state visibility.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUnitFullName(ObservableField<String> ViewModelUnitFullName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CompanyViewModel viewModel = this.viewModel;
        // viewModel.clearCommand
        BindingCommand viewModelClearCommand = null;
        // viewModel.searchWatcher
        TextWatcher viewModelSearchWatcher = null;
        // viewModel.selfRef
        ToolbarViewModel viewModelSelfRef = null;
        // viewModel.searchText.get()
        String viewModelSearchTextGet = null;
        // TextUtils.isEmpty(viewModel.searchText.get()) ? View.GONE : View.VISIBLE
        int viewModelSearchTextEmptyViewGoneViewVisible = View.VISIBLE;
        // viewModel.loadState == 0
        boolean viewModelLoadStatusInt0 = false;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.companyItems
        ObservableList viewModelCompanyItems = null;

        // 0x3e covers 0x2 through 0x20, so only a toolbar-only change skips all view model reads.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.companyItems
                    viewModelCompanyItems = viewModel.companyItems;
                }
                // Observes the list in slot 1 and replaces any earlier registration there; a null
                // list only drops the old one.
                updateRegistration(1, viewModelCompanyItems);
            }
            // The commands, watcher and toolbar model are not observed, so they are re-read only
            // when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelClearCommand = viewModel.clearCommand;
                viewModelSearchWatcher = viewModel.searchWatcher;
                viewModelSelfRef = viewModel.selfRef;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.searchText
                ObservableField<String> viewModelSearchText = null;

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                updateRegistration(2, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }

                // read TextUtils.isEmpty(viewModel.searchText.get())
                boolean viewModelSearchTextEmpty = TextUtils.isEmpty(viewModelSearchTextGet);
                // For a null or empty searchText the clear icon mboundView2 becomes GONE. For any
                // other text it becomes VISIBLE.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelSearchTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                viewModelSearchTextEmptyViewGoneViewVisible = ((viewModelSearchTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // viewModel.loadState
                ObservableField<Integer> viewModelLoadStatus = null;

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadStatus = viewModel.loadState;
                }
                updateRegistration(3, viewModelLoadStatus);

                // read viewModel.loadState == 0
                viewModelLoadStatusInt0 = ViewDataBinding.safeUnbox(viewModelLoadStatus != null ? viewModelLoadStatus.get() : null) == 0;
                if ((dirtyFlags & 0x3aL) != 0) {
                    // 0x400 (loadState not 0) enables the item-count check below. 0x800 (loadState
                    // 0) leaves the empty-state views GONE.
                    if (viewModelLoadStatusInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // viewModel.companyItems.size() == 0 ? View.VISIBLE : View.GONE
        int viewModelCompanyItemsEmptyViewVisibleViewGone = View.VISIBLE;
        // Runs only when loadState is not 0, because only then does the item count decide the
        // empty state.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyItems
                    viewModelCompanyItems = viewModel.companyItems;
                }
                // Repeats the slot 1 registration for passes where the 0x32 block did not run,
                // such as a loadState-only change.
                updateRegistration(1, viewModelCompanyItems);

                // read viewModel.companyItems.size() == 0
                boolean viewModelCompanyItemsEmpty = (viewModelCompanyItems != null ? viewModelCompanyItems.size() : 0) == 0;
            // A null list counts as size 0 and shows the empty state.
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelCompanyItemsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                viewModelCompanyItemsEmptyViewVisibleViewGone = ((viewModelCompanyItemsEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // the empty hint stays hidden while loadStatus is 0
        int viewModelLoadStatusInt0Int8EmptyVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3aL) != 0) {
            // Worked cases: loadState 0 gives GONE. loadState 1 with 0 items gives VISIBLE.
            // loadState 1 with 5 items gives GONE.
            viewModelLoadStatusInt0Int8EmptyVisibility = ((viewModelLoadStatusInt0) ? (View.GONE) : (viewModelCompanyItemsEmptyViewVisibleViewGone));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelSelfRef);
            // Passes the view model's own TextWatcher to a helper adapter; this is separate from
            // the inverse-binding listener attached in the 0x20 block.
            ViewBindingAdapters.addTextChangeListener(this.mboundView1, viewModelSearchWatcher);
            // Clicks on the clear icon run viewModel.clearCommand.
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelClearCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchTextGet);
            this.mboundView2.setVisibility(viewModelSearchTextEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener and layout manager never change for this binding, so they are set only
            // on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, nameWatcherCallback);
            LayoutManagers.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reruns on a list, view model or full-rebind change, so the adapter always pairs the
            // current item binding with the current list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelCompanyItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView4.setVisibility(viewModelLoadStatusInt0Int8EmptyVisibility);
            this.mboundView5.setVisibility(viewModelLoadStatusInt0Int8EmptyVisibility);
        }
        // Rebinds the included toolbar last, after its view model was set above.
        executeBindingsOn(toolbar);
    }
}
