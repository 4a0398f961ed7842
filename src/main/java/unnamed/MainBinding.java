/*
 * Concrete data binding for the main screen. mapBindings collects ten views into an array; five go
 * to MainActivityBinding and five are kept here. The view model and three of its observable
 * Boolean fields each own a bit in dirtyFlags. Change listeners and setViewModel set bits and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose inputs changed. Every read and write of dirtyFlags holds this object's lock, because
 * listeners, setters and the binding pass all touch it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.main.MainViewModel;

public class MainBinding extends MainActivityBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives view ids their slots 5 to 9 in the fields array; slots 0 to 4 hold the five views this
     * class keeps.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_pager, 5);
        viewIds.put(R.id.navigation_view, 6);
        viewIds.put(R.id.iv_dialog, 7);
        viewIds.put(R.id.btn_download, 8);
        viewIds.put(R.id.btn_share, 9);
    }
    private final LinearLayout profileTabFrame;
    private final FrameLayout homeTabFrame;
    private final FrameLayout discoverTabFrame;
    private final FrameLayout messageTabFrame;
    private final ImageView moreTabIcon;
    /**
     * Starts with every bit set (-1). The constructor's invalidateAll replaces that with 0x10, and
     * every mask in executeBindings includes 0x10, so the first pass binds all views.
     */
    private long dirtyFlags = -1;
    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the fields array, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private MainBinding(DataBindingComponent bindingComponent1, View root1, Object[] fields) {
        // 3 is the local field count, one for each observable registered in executeBindings with
        // ids 0, 1 and 2. Slots 5 to 9 go to the superclass in its parameter order. Each locally
        // kept view has its tag reset to null once taken.
        super(bindingComponent1, root1, 3
         , (android.widget.LinearLayout) fields[8]
        , (android.widget.ImageView) fields[7]
        , (androidx.viewpager2.widget.ViewPager2) fields[5]
        , (me.majiajie.pagerbottomtabstrip.PageBottomTabLayout) fields[6]
        , (android.widget.LinearLayout) fields[9]
        );
        this.homeTabFrame = (android.widget.FrameLayout) fields[0];
        this.homeTabFrame.setTag(null);
        this.discoverTabFrame = (android.widget.FrameLayout) fields[1];
        this.discoverTabFrame.setTag(null);
        this.messageTabFrame = (android.widget.FrameLayout) fields[2];
        this.messageTabFrame.setTag(null);
        this.profileTabFrame = (android.widget.LinearLayout) fields[3];
        this.profileTabFrame.setTag(null);
        this.moreTabIcon = (android.widget.ImageView) fields[4];
        this.moreTabIcon.setTag(null);
        // Records this binding on the root view so it can be found from the view; invalidateAll
        // then schedules the first pass.
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is waiting; because executeBindings clears the field, this
            // turns false after a pass unless a change arrives during it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10 alone; this loses nothing, since 0x10
                // alone already makes every block in executeBindings run.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is
        // showMainDialog, 1 is versionChecked and 2 is splashChecked. Returning true tells the
        // base class a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDialog((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDialogClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDialogOther((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDialog(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMainDialog, int fieldId) {
        // Only a whole-object change, BR._all, which ObservableField.set sends, sets bit 0x1; a
        // notice for any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDialogClose(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVersionChecked, int fieldId) {
        // Same rule with bit 0x2, which makes the versionChecked block and moreTabIcon's
        // visibility rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDialogOther(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSplashChecked, int fieldId) {
        // Same rule with bit 0x4, which reruns only the splashChecked block and profileTabFrame's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galdara.zsd.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galdara.zsd.ui.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-updating mask, so a new view model rebinds all four groups.
            // notifyPropertyChanged lets listeners on this binding see the new viewModel.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: safeUnbox turns a null
        // Boolean into false, so the views fall to GONE or INVISIBLE and the commands stay null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVersionChecked0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSplashChecked0 = false;
        ObservableField<Boolean> viewModelShowMainDialog = null;
        ObservableField<Boolean> viewModelVersionChecked = null;
        MainViewModel viewModel = this.viewModel;
        int viewModelSplashCheckedViewVISIBLEViewVISIBLEGONE = View.VISIBLE;
        BindingCommand viewModelDialogClickCommand = null;
        ObservableField<Boolean> viewModelSplashChecked = null;
        boolean viewModelShowMainDialogAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMainDialog = false;
        int viewModelVersionCheckedViewVISIBLEViewINVISIBLE = View.VISIBLE;
        int viewModelShowMainDialogViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelDialogCloseCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 | 0x8 | 0x10. updateRegistration points the slot-0 listener at the
            // current field, or drops it when the field is null, so later set() calls reach
            // onFieldChange with id 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelShowMainDialog = viewModel.showMainDialog;
                    }
                    updateRegistration(0, viewModelShowMainDialog);

                    viewModelShowMainDialogAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMainDialog = ViewDataBinding.safeUnbox(viewModelShowMainDialog != null ? viewModelShowMainDialog.get() : null);
                // Bits 0x200 to 0x400 here, and 0x20 to 0x100 below, record which branch each
                // value took; they go only into the local copy, never into the field.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowMainDialogAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMainDialog) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    viewModelShowMainDialogViewVISIBLEViewGONE = ((viewModelShowMainDialogAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMainDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x2 | 0x8 | 0x10. Example: versionChecked true gives VISIBLE; false or null
            // gives INVISIBLE, which unlike GONE keeps the view's layout space.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelVersionChecked = viewModel.versionChecked;
                    }
                    updateRegistration(1, viewModelVersionChecked);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelVersionChecked0 = ViewDataBinding.safeUnbox(viewModelVersionChecked != null ? viewModelVersionChecked.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVersionChecked0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    viewModelVersionCheckedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVersionChecked0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // The commands are plain fields rather than observables, so they refresh only on a new
        // view model or a full invalidation, 0x18 = 0x8 | 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelDialogClickCommand = viewModel.dialogClickCommand;
                    viewModelDialogCloseCommand = viewModel.dialogCloseCommand;
                }
        }
            // 0x1c is 0x4 | 0x8 | 0x10; splashChecked is registered in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelSplashChecked = viewModel.splashChecked;
                    }
                    updateRegistration(2, viewModelSplashChecked);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelSplashChecked0 = ViewDataBinding.safeUnbox(viewModelSplashChecked != null ? viewModelSplashChecked.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSplashChecked0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    viewModelSplashCheckedViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSplashChecked0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: after only showMainDialog.set(true) the bits are 0x1, so only discoverTabFrame
        // changes, because 0x1 masked with 0x18, 0x1a or 0x1c is 0.
        if ((dirtyFlags & 0x19L) != 0) {
            this.discoverTabFrame.setVisibility(viewModelShowMainDialogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindingAdapter.onClickCommand(this.messageTabFrame, viewModelDialogClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.moreTabIcon, viewModelDialogCloseCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.profileTabFrame.setVisibility(viewModelSplashCheckedViewVISIBLEViewVISIBLEGONE);
        }
        // moreTabIcon takes both a click command and this visibility, so it depends on both 0x18
        // and 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.moreTabIcon.setVisibility(viewModelVersionCheckedViewVISIBLEViewINVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showMainDialog
        flag 1 (0x2L): viewModel.versionChecked
        flag 2 (0x4L): viewModel.splashChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.versionChecked.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.versionChecked.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.splashChecked.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.splashChecked.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showMainDialog.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showMainDialog.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
