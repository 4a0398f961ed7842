/*
 * Binds a MercMainViewModel to a layout of ten indexed views. Three observable Boolean fields of
 * the model (dialogVisible, isRefreshing, isLoading) set the visibility of frameDialog, imageOther
 * and layoutOther. Two commands become click handlers on frameClose and imageOther. A bitmask
 * field records which inputs have changed: field listeners, setViewModel and invalidateAll set
 * bits under the object's lock and ask for a rebind. executeBindings then takes and clears the
 * mask, rereads only the inputs whose bits are set, and updates only the views that depend on
 * them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.mercmain.MercMainViewModel;

public class MercMainBindingImpl extends MercMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 9 of the bindings array, which the superclass constructor
     * receives through the casts below; slots 0 to 4 are views found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
        sViewsWithIds.put(R.id.iv_dialog, 7);
        sViewsWithIds.put(R.id.btn_download, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameHome;
    @NonNull
    private final android.widget.FrameLayout frameDialog;
    @NonNull
    private final android.widget.FrameLayout frameClose;
    @NonNull
    private final android.widget.LinearLayout layoutOther;
    @NonNull
    private final android.widget.ImageView imageOther;

    // Stale state flags for reuse
    private long dirtyFlags = -1L;

    public MercMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy and fills a 10-slot array, one slot for each
        // indexed view from 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MercMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (me.majiajie.pagerbottomtabstrip.PageBottomTabLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.frameHome = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that located this view during mapping; the same step follows for
        // each tagged view in slots 0 to 4.
        this.frameHome.setTag(null);
        this.frameDialog = (android.widget.FrameLayout) bindings[1];
        this.frameDialog.setTag(null);
        this.frameClose = (android.widget.FrameLayout) bindings[2];
        this.frameClose.setTag(null);
        this.layoutOther = (android.widget.LinearLayout) bindings[3];
        this.layoutOther.setTag(null);
        this.imageOther = (android.widget.ImageView) bindings[4];
        this.imageOther.setTag(null);
        setRootTag(root);
        // Sets the first dirty mask, so the first executeBindings pass reads every input and sets
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is flag 4, and every guard mask in executeBindings (0x1f, 0x19, 0x1a, 0x18,
            // 0x1c) contains it, so this forces a full reread and update.
            dirtyFlags = 0x10L;
        }
        // Requests a rebind through the base class instead of updating the views right here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is dialogVisible, 1 is
        // isRefreshing, 2 is isLoading. A true return means the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowDialog((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelShowDialogClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShowDialogOther((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDialog(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDialog, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableField reports when it is set,
        // marks the binding dirty. Any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: dialogVisible.set(true) ORs in 0x1, so the next pass matches guard 0x19 and
            // updates frameDialog but skips the other views unless their bits are also set.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelShowDialogClose(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDialogClose, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelShowDialogOther(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDialogOther, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogOtherGet = false;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelAccessCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogCloseGet = false;
        java.lang.Boolean viewModelShowDialogGet = null;
        MercMainViewModel viewModel = this.viewModel;
        // These VISIBLE defaults never reach a view, because each setter below is guarded by the
        // same mask as the code that computes its value.
        int viewModelShowDialogGetViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelShowDialogCloseGet = null;
        int viewModelShowDialogCloseGetViewVISIBLEViewINVISIBLE = View.VISIBLE;
        java.lang.Boolean viewModelShowDialogOtherGet = null;
        int viewModelShowDialogOtherGetViewVISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDialogClose = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDialogOther = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDialog = null;

        // 0x1f covers the input flags 0 to 4. If none of them is set, nothing is read from the
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: dialogVisible changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogVisible
                        viewModelShowDialog = viewModel.dialogVisible;
                    }
                    // Points listener slot 0 at the current field. With a null field the slot is
                    // left without a listener, so the fields of a replaced model stop causing
                    // rebinds.
                    updateRegistration(0, viewModelShowDialog);


                    if (viewModelShowDialog != null) {
                        // read viewModel.dialogVisible.get()
                        viewModelShowDialogGet = viewModelShowDialog.get();
                    }


                    // read ViewModel.ShowDialog.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogGet = ViewDataBinding.safeUnbox(viewModelShowDialogGet);
                // The branch bits 0x400 and 0x200 go only into the local copy, and nothing later
                // in this method reads them.
                if((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a null view model, a null
                    // field or a null value all hide frameDialog with GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.ShowDialog.get() ? View.VISIBLE : View.GONE
                    viewModelShowDialogGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is flags 1, 3 and 4. isRefreshing drives imageOther with INVISIBLE rather than
            // GONE when false, so the image keeps its layout space.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelShowDialogClose = viewModel.isRefreshing;
                    }
                    updateRegistration(1, viewModelShowDialogClose);


                    if (viewModelShowDialogClose != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelShowDialogCloseGet = viewModelShowDialogClose.get();
                    }


                    // read ViewModel.showDialogClose.get().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogCloseGet = ViewDataBinding.safeUnbox(viewModelShowDialogCloseGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogCloseGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.showDialogClose.get().booleanValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowDialogCloseGetViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogCloseGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x18 is flags 3 and 4 only. The commands are plain fields, not observables, so they
            // are reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessCommand
                        viewModelAccessCommand = viewModel.accessCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            // 0x1c is flags 2, 3 and 4. The isLoading value decides between VISIBLE and GONE for
            // layoutOther.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelShowDialogOther = viewModel.isLoading;
                    }
                    updateRegistration(2, viewModelShowDialogOther);


                    if (viewModelShowDialogOther != null) {
                        // read viewModel.isLoading.get()
                        viewModelShowDialogOtherGet = viewModelShowDialogOther.get();
                    }


                    // read ViewModel.showDialogOther.get().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogOtherGet = ViewDataBinding.safeUnbox(viewModelShowDialogOtherGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogOtherGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.showDialogOther.get().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelShowDialogOtherGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDialogOtherGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.frameDialog.setVisibility(viewModelShowDialogGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // accessCommand goes to frameClose and closeCommand goes to imageOther. With a null
            // view model both are passed as null.
            ClickBindingAdapter.onClickCommand(this.frameClose, viewModelAccessCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageOther, viewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutOther.setVisibility(viewModelShowDialogOtherGetViewVISIBLEViewGONE);
        }
        // imageOther takes both a click command (guard 0x18) and a visibility from isRefreshing
        // (guard 0x1a), so the two can update in separate passes.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imageOther.setVisibility(viewModelShowDialogCloseGetViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Only BR.viewModel is accepted. Any other id changes nothing and returns false, and a value
     * that is not a MercMainViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((MercMainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MercMainViewModel ViewModel) {
        // The new model is stored before flag 3 is set, so the pass that follows reads its fields
        // and moves all three listener slots onto them.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Reports the viewModel property as changed to anything observing this binding, then asks
        // for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dialogVisible
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isRefreshing.get().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isRefreshing.get().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isLoading.get().booleanValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLoading.get().booleanValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.dialogVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.dialogVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
