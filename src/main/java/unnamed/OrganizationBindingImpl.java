/*
 * Connects an OrganizationViewModel to a screen made of a search EditText with two-way text, a
 * clear button, a RecyclerView with empty-state views, a confirm panel, a selected-value label and
 * an included toolbar binding. Setting the view model, invalidating, or a change in one of five
 * registered observables sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, reads only the view-model members whose bits are set, moves
 * listeners to the observables it read, and writes the results into the views. Text typed into the
 * EditText flows back through nameListener into viewModel.organizeName.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.CommonDictBean;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.userinfo.organization.OrganizationViewModel;

public class OrganizationBindingImpl extends OrganizationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 13 slots. The view at slot 1 hosts the include_toolbar layout,
        // and that layout's binding is stored at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {11},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // header_layout has no binding expression, so it gets a slot (12) only through this id
        // lookup.
        sViewsWithIds.put(R.id.header_layout, 12);
    }
    // views
    private final FrameLayout rootFrame;
    private final LinearLayout container;
    private final EditText nameEdit;
    private final ImageView clearButton;
    private final RecyclerView organizeList;
    private final ImageView arrowIcon;
    private final TextView emptyText;
    private final LinearLayout confirmLayout;
    private final TextView selectedText;
    /**
     * Bits: 0x1 viewModel.selecting, 0x2 the included toolbar binding, 0x4
     * viewModel.selectedOrganize, 0x8 viewModel.items, 0x10 viewModel.organizeName, 0x20 the view
     * model reference, 0x40 full invalidation. It starts at -1 (every bit set) until the
     * constructor's invalidateAll assigns it. After construction every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public OrganizationBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings walks the inflated tree and fills the 13-slot array with views and the
        // include binding. Slots come from the layout's own numbering plus the sViewsWithIds
        // entries.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }
    private OrganizationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 5 is the number of local observable slots (ids 0 to 4) used by updateRegistration
        // and onFieldChange. Slots 11, 12, 9 and 10 become the superclass's statusView, header
        // layout, nameView and codeView.
        super(_bindingComponent, _root, 5
            , (ToolbarBinding) _bindings[11]
            , (LinearLayout) _bindings[12]
            , (TextView) _bindings[9]
            , (TextView) _bindings[10]
            );
        // Registers the toolbar binding as a child of this one. Its own bindings are run at the
        // end of executeBindings.
        setContainedBinding(this.statusView);
        this.rootFrame = (FrameLayout) _bindings[0];
        // Clears the tag that marked this view for mapBindings; the same is done for every bound
        // view below.
        this.rootFrame.setTag(null);
        this.container = (LinearLayout) _bindings[1];
        this.container.setTag(null);
        this.nameEdit = (EditText) _bindings[2];
        this.nameEdit.setTag(null);
        this.clearButton = (ImageView) _bindings[3];
        this.clearButton.setTag(null);
        this.organizeList = (RecyclerView) _bindings[4];
        this.organizeList.setTag(null);
        this.arrowIcon = (ImageView) _bindings[5];
        this.arrowIcon.setTag(null);
        this.emptyText = (TextView) _bindings[6];
        this.emptyText.setTag(null);
        this.confirmLayout = (LinearLayout) _bindings[7];
        this.confirmLayout.setTag(null);
        this.selectedText = (TextView) _bindings[8];
        this.selectedText.setTag(null);
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(_root);
        // Schedules the first full bind; without it the views stay empty until the view model is
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask in
                // executeBindings includes 0x40, so the next pass recomputes and writes every
                // value.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        statusView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any bit set or the included toolbar binding
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id is reported as not set.
        if (BR.viewModel == variableId) {
            // A value of another type under BR.viewModel fails this cast with ClassCastException.
            setViewModel((OrganizationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(OrganizationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask of executeBindings, so a new view model makes the next pass
            // re-read each member and re-register each observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar include the same owner so both bindings observe with one lifecycle.
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 selecting, 1 toolbar, 2
        // selectedOrganize, 3 items, 4 organizeName. A true result tells the framework this
        // binding has changed; unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowConfirm((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeIncludeView((ToolbarBinding) object, fieldId);
        case 2 :
            return onChangeViewModelSelectOrganize((ObservableField<CommonDictBean>) object, fieldId);
        case 3 :
            return onChangeViewModelObservableList((ObservableList<OrganizeItem>) object, fieldId);
        case 4 :
            return onChangeViewModelOrganizeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirm(ObservableField<Boolean> ViewModelShowConfirm, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched. The four handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectOrganize(ObservableField<CommonDictBean> ViewModelSelectOrganize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<OrganizeItem> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganizeName(ObservableField<String> ViewModelOrganizeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock. A change that arrives while the views are being
        // updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a single pass uses one view model even if setViewModel runs
        // meanwhile.
        OrganizationViewModel viewModel = this.viewModel;
        int viewModelObservableListEmptyViewVISIBLEViewGONE;
        int viewModelShowConfirmViewVISIBLEViewGONE;
        BindingCommand viewModelClearCommand;
        TextWatcher viewModelSearchWatcher;
        BindingCommand viewModelConfirmCommand;
        ToolbarViewModel viewModelToolbarViewModel;
        BindingCommand viewModelCancelCommand;
        String viewModelSelectOrganizeGetDictValue;
        String viewModelOrganizeNameGet;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelObservableList;
        int ViewModelOrganizeNameEmptyViewGoneViewVISIBLE;

        // 0x7d covers every bit except 0x2. When only the toolbar changed, no view-model member is
        // read and only executeBindingsOn(statusView) at the end does work.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x68 is items, view model or invalidation. Example: when only the list changed
            // (dirtyFlags 0x8), this block and its write block run, while the 0x61, 0x60, 0x64 and
            // 0x70 blocks are skipped and their views keep their old values.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelObservableList = viewModel.items;
                    }
                    else {
                        viewModelItemBinding = null;
                        viewModelObservableList = null;
                    }
                    // Moves slot 3's listener to the current list. Passing null when there is no
                    // view model drops the old registration, so a replaced list stops triggering
                    // rebinds.
                    updateRegistration(3, viewModelObservableList);

                    // A null list counts as size 0. Example: 0 items make arrowIcon and emptyText
                    // VISIBLE; 3 items make them GONE.
                    boolean viewModelObservableListEmpty = ((viewModelObservableList != null) ? (viewModelObservableList.size()) : (0)) == 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelObservableListEmpty) {
                            // The 0x80 to 0x1000 bits set in this method change only the local
                            // copy and are not stored back into mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // empty list ? View.VISIBLE : View.GONE
                    viewModelObservableListEmptyViewVISIBLEViewGONE = ((viewModelObservableListEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                // These defaults are never written to a view, because each write block below tests
                // the same mask as the block that computes its value.
                viewModelObservableListEmptyViewVISIBLEViewGONE = View.VISIBLE;
                viewModelItemBinding = null;
                viewModelObservableList = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<Boolean> viewModelShowConfirm;
                    if (viewModel != null) {
                        viewModelShowConfirm = viewModel.selecting;
                    }
                    else {
                        viewModelShowConfirm = null;
                    }
                    // Slot 0; with a null view model the previous listener is removed.
                    updateRegistration(0, viewModelShowConfirm);

                    // safeUnbox turns a missing field or a null value into false, so confirmLayout
                    // is GONE until selecting holds true.
                    boolean viewModelShowConfirmGet = safeUnbox((viewModelShowConfirm != null) ? (viewModelShowConfirm.get()) : (null));
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowConfirmGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.selecting.get() ? View.VISIBLE : View.GONE
                    viewModelShowConfirmViewVISIBLEViewGONE = ((viewModelShowConfirmGet) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelShowConfirmViewVISIBLEViewGONE = View.VISIBLE;
            }
            // The commands, search watcher and toolbar view model are plain fields, not
            // observables, so they are re-read only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelClearCommand = viewModel.clearCommand;
                viewModelSearchWatcher = viewModel.searchWatcher;
                viewModelConfirmCommand = viewModel.confirmCommand;
                viewModelToolbarViewModel = viewModel.selfRef;
                viewModelCancelCommand = viewModel.cancelCommand;
            }
            else {
                // With a null view model these nulls reach the adapters below in place of the
                // previous values.
                viewModelCancelCommand = null;
                viewModelSearchWatcher = null;
                viewModelConfirmCommand = null;
                viewModelToolbarViewModel = null;
                viewModelClearCommand = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<CommonDictBean> viewModelSelectOrganize;
                    if (viewModel != null) {
                        viewModelSelectOrganize = viewModel.selectedOrganize;
                    }
                    else {
                        viewModelSelectOrganize = null;
                    }
                    // Slot 2, registered before reading so later set calls on selectedOrganize
                    // mark 0x4.
                    updateRegistration(2, viewModelSelectOrganize);

                    CommonDictBean viewModelSelectOrganizeGet;
                    if (viewModelSelectOrganize != null) {
                        viewModelSelectOrganizeGet = viewModelSelectOrganize.get();
                    }
                    else {
                        viewModelSelectOrganizeGet = null;
                    }
                    // Both a missing field and an empty field give a null label text.
                    if (viewModelSelectOrganizeGet != null) {
                        viewModelSelectOrganizeGetDictValue = viewModelSelectOrganizeGet.getDictValue();
                    }
                    else {
                        viewModelSelectOrganizeGetDictValue = null;
                    }
            }
            else {
                viewModelSelectOrganizeGetDictValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> viewModelOrganizeName;
                    if (viewModel != null) {
                        viewModelOrganizeName = viewModel.organizeName;
                    }
                    else {
                        viewModelOrganizeName = null;
                    }
                    // Slot 4; the same field receives writes from nameListener.
                    updateRegistration(4, viewModelOrganizeName);

                    if (viewModelOrganizeName != null) {
                        viewModelOrganizeNameGet = viewModelOrganizeName.get();
                    }
                    else {
                        viewModelOrganizeNameGet = null;
                    }

                    // TextUtils.isEmpty is true for null or "". Example: "" hides the clear button
                    // (GONE), while "abc" shows it (VISIBLE).
                    boolean TextUtilsIsEmptyViewModelOrganizeNameGet = TextUtils.isEmpty(viewModelOrganizeNameGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(TextUtilsIsEmptyViewModelOrganizeNameGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.organizeName.get()) ? View.GONE : View.VISIBLE
                    ViewModelOrganizeNameEmptyViewGoneViewVISIBLE = ((TextUtilsIsEmptyViewModelOrganizeNameGet) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                viewModelOrganizeNameGet = null;
                ViewModelOrganizeNameEmptyViewGoneViewVISIBLE = View.VISIBLE;
            }
        }
        else {
            // No mask bit is set, so nothing is read. The defaults exist only because Java
            // requires every local to be assigned before the code below uses it.
            viewModelOrganizeNameGet = null;
            viewModelCancelCommand = null;
            viewModelSelectOrganizeGetDictValue = null;
            viewModelObservableListEmptyViewVISIBLEViewGONE = View.VISIBLE;
            viewModelShowConfirmViewVISIBLEViewGONE = View.VISIBLE;
            ViewModelOrganizeNameEmptyViewGoneViewVISIBLE = View.VISIBLE;
            viewModelSearchWatcher = null;
            viewModelConfirmCommand = null;
            viewModelToolbarViewModel = null;
            viewModelClearCommand = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
        }
        // Wiring for the non-observable members: the toolbar view model, the search watcher, and
        // click commands for clearButton (clear), nameView (cancel) and codeView (confirm).
        if ((dirtyFlags & 0x60L) != 0) {
            this.statusView.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.addTextChangeListener(this.nameEdit, viewModelSearchWatcher);
            ClickBindingAdapter.onClickCommand(this.clearButton, viewModelClearCommand, false);
            ClickBindingAdapter.onClickCommand(this.nameView, viewModelCancelCommand, false);
            ClickBindingAdapter.onClickCommand(this.codeView, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writes organizeName into the EditText; the reverse direction goes through
            // nameListener.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelOrganizeNameGet);
            this.clearButton.setVisibility(ViewModelOrganizeNameEmptyViewGoneViewVISIBLE);
        }
        // Runs only on full invalidation (0x40). The inverse listener and the linear layout
        // manager do not depend on the view model, so they are installed once.
        if ((dirtyFlags & 0x40L) != 0) {
            // The three text callbacks are null; only nameListener is attached, as the
            // inverse-binding listener.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
            LayoutManagers.setLayoutManager(this.organizeList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hands the item binding and list to the RecyclerView; the trailing nulls leave the
            // other adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.organizeList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            // arrowIcon and emptyText share one value, so they appear and disappear together.
            this.arrowIcon.setVisibility(viewModelObservableListEmptyViewVISIBLEViewGONE);
            this.emptyText.setVisibility(viewModelObservableListEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.confirmLayout.setVisibility(viewModelShowConfirmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.selectedText, viewModelSelectOrganizeGetDictValue);
        }
        // Runs the included toolbar binding's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(this.statusView);
    }

    /**
     * Attached to nameEdit on full invalidation and called when its text changes.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.organizeName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            OrganizationViewModel viewModel = OrganizationBindingImpl.this.viewModel;
            // With no view model or no organizeName field, the edit is dropped.
            if (viewModel != null) {
                ObservableField<String> viewModelOrganizeName = viewModel.organizeName;
                if (viewModelOrganizeName != null) {
                    // When the value differs, set notifies slot 4. That sets 0x10 and schedules a
                    // pass that writes the text back into nameEdit.
                    viewModelOrganizeName.set(callbackArg_0);
                }
            }
        }
    };
}
