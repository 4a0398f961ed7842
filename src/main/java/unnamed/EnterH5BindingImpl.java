/*
 * Shows one of three ShadowLayout sections according to the integer authLevel of an
 * EnterH5ViewModel, and wires six clickable views to four commands of that view model.
 * setViewModel, a change notification from authLevel, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose inputs changed. Bit 1 means authLevel changed, bit 2
 * means a new view model, and bit 4 means rebind everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.common.enterh5.EnterH5ViewModel;

public class EnterH5BindingImpl extends EnterH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the policy_text id to slot 10 of the array that mapBindings fills, so that view reaches
     * the superclass constructor although no expression here binds it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ShadowLayout shadowContainer;
    private final ImageView imageFirst;
    private final ShadowLayout shadowSecond;
    private final ShadowLayout shadowThird;
    private final ImageView imageSecond;
    private final ShadowLayout shadowFourth;
    private final ShadowLayout shadowFifth;
    private final ImageView imageThird;
    private final ShadowLayout shadowSixth;
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which overwrites it
     * with 4.
     */
    private long mDirtyFlags = -1L;

    public EnterH5BindingImpl(@NonNull androidx.databinding.DataBindingComponent search, @NonNull View document) {
        // 11 is the number of view slots, 0 through 10, that the private constructor reads from
        // the returned array.
        this(search, document, ViewDataBinding.mapBindings(search, document, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Marks bit 1 only for fieldId 0, the id ObservableField.set reports for a whole-value change.
     * Any other id returns false and schedules no rebind.
     */
    private boolean onChangeViewModelAuthLevel(ObservableField<Integer> viewModelAuthLevel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough, since bit 4 passes every mask tested in
            // executeBindings and so rebinds all views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int bottomVisibility = View.VISIBLE;
        int containerVisibility = View.VISIBLE;
        int thirdVisibility = View.VISIBLE;
        int authLevel = 0;
        boolean isLevel3 = false;
        BindingCommand imageCommand = null;
        BindingCommand firstCommand = null;
        BindingCommand secondCommand = null;
        BindingCommand thirdCommand = null;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EnterH5ViewModel baseViewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4, so any pending change recomputes the three visibilities.
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 6 rereads the commands only for a new view model or a full pass. An authLevel
            // change alone keeps the click listeners already set.
            if ((dirtyFlags & 6L) != 0L) {
                if (baseViewModel != null) {
                    thirdCommand = baseViewModel.legalPersonListCommand;
                    imageCommand = baseViewModel.finishCommand;
                    firstCommand = baseViewModel.loginCommand;
                    secondCommand = baseViewModel.realNameCommand;
                }
            }
            ObservableField<Integer> authLevelField = null;
            if (baseViewModel != null) {
                authLevelField = baseViewModel.authLevel;
            }
            // Moves the local field 0 listener to the current view model's authLevel and drops the
            // one on any earlier field. A null field leaves nothing observed.
            updateRegistration(0, authLevelField);
            // safeUnbox turns null into 0, so a missing view model or unset authLevel hides all
            // three sections, because 0 matches none of 2, 3, 4 or 5.
            authLevel = ViewDataBinding.safeUnbox(authLevelField != null ? authLevelField.get() : null);
            isLevel3 = authLevel == 3;
            boolean isLevel5 = authLevel == 5;
            boolean isLevel2 = authLevel == 2;
            if ((dirtyFlags & 7L) != 0L) {
                // Bits 8 through 1024 only record which branch was taken in this pass. They live
                // in dirtyFlags and are never stored back.
                if (isLevel3) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isLevel5) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isLevel2) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // Example: authLevel 5 shows shadowFifth and hides shadowContainer, and authLevel 2
            // does the reverse. Any other level hides both.
            if (isLevel5) {
                bottomVisibility = View.VISIBLE;
            } else {
                bottomVisibility = View.GONE;
            }
            if (isLevel2) {
                containerVisibility = View.VISIBLE;
            } else {
                containerVisibility = View.GONE;
            }
        }
        // the section shown for level 3 is shown for level 4 too
        boolean showThird = (dirtyFlags & 0x80L) != 0L && authLevel == 4;
        // Example: level 3 sets isLevel3, so showThird becomes true here. Level 4 reaches showThird
        // through bit 128 (not level 3) plus authLevel == 4. Either way shadowThird becomes VISIBLE.
        if ((dirtyFlags & 7L) != 0L) {
            if (isLevel3) {
                showThird = true;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (showThird) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if (showThird) {
                thirdVisibility = View.VISIBLE;
            } else {
                thirdVisibility = View.GONE;
            }
        }
        // Visibilities are written only when some bit in 7 is set, so a pass with no change never
        // applies the VISIBLE defaults.
        if ((dirtyFlags & 7L) != 0L) {
            shadowContainer.setVisibility(containerVisibility);
            shadowThird.setVisibility(thirdVisibility);
            shadowFifth.setVisibility(bottomVisibility);
        }
        // The three ImageViews share finishCommand, and each of the three other ShadowLayouts gets
        // its own command. A null view model passes null for all of them.
        if ((dirtyFlags & 6L) != 0L) {
            ClickBindingAdapter.onClickCommand(imageFirst, imageCommand, false);
            ClickBindingAdapter.onClickCommand(shadowSecond, firstCommand, false);
            ClickBindingAdapter.onClickCommand(imageSecond, imageCommand, false);
            ClickBindingAdapter.onClickCommand(shadowFourth, secondCommand, false);
            ClickBindingAdapter.onClickCommand(imageThird, imageCommand, false);
            ClickBindingAdapter.onClickCommand(shadowSixth, thirdCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the authLevel registration, is observed. Case 0 falls out of the
        // switch to its handler.
        switch (localFieldId) {
            default:
                return false;
            case 0:
        }
        return onChangeViewModelAuthLevel((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the view model's id, matching notifyPropertyChanged in setViewModel. Any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EnterH5ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterH5ViewModel viewModel) {
        // Bit 2 makes the next pass reread both the commands and authLevel.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of BR.viewModel, then schedules a rebind instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdara.zsd.R.id.policy_text, 10);
    }

    private EnterH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 tells the superclass there is one observed local field, authLevel. Slot 10 is the
        // policy_text view placed there by sViewsWithIds.
        super(bindingComponent, view,1, (android.widget.TextView) bindings[10]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.shadowContainer = ((ShadowLayout) bindings[1]);
        this.shadowContainer.setTag(null);
        this.imageFirst = ((ImageView) bindings[2]);
        this.imageFirst.setTag(null);
        this.shadowSecond = ((ShadowLayout) bindings[3]);
        this.shadowSecond.setTag(null);
        this.shadowThird = ((ShadowLayout) bindings[4]);
        this.shadowThird.setTag(null);
        this.imageSecond = ((ImageView) bindings[5]);
        this.imageSecond.setTag(null);
        this.shadowFourth = ((ShadowLayout) bindings[6]);
        this.shadowFourth.setTag(null);
        this.shadowFifth = ((ShadowLayout) bindings[7]);
        this.shadowFifth.setTag(null);
        this.imageThird = ((ImageView) bindings[8]);
        this.imageThird.setTag(null);
        this.shadowSixth = ((ShadowLayout) bindings[9]);
        this.shadowSixth.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll queues the first full
        // pass.
        setRootTag(view);
        invalidateAll();
    }
}
