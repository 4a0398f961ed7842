/*
 * Drives a toolbar's icons and texts from a ToolbarViewModel. Eight observables control the
 * visibility of the icons and of a side text, the right icon resource, the side text and its
 * enabled colour, and the title, while four plain commands are attached as click handlers. Each
 * observable is registered at a local field index from 0 to 7, and its change callback sets one
 * dirty bit; setToolbarViewModel sets 256 and invalidateAll sets 512. executeBindings takes and
 * clears the bits, recomputes the values whose masks match and writes each view only when its own
 * mask matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;

/**
 * The bits are 1 rightIconVisible, 2 rightTextVisible, 4 the left icon slot, 8 rightTextAble, 16
 * leftFinishVisible, 32 titleText, 64 rightIcon, 128 rightText, 256 a new view model and 512 a
 * full rebind. Each view mask is 768 plus one of the lower bits, for example 776 = 512 + 256 + 8
 * for the text colour.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per observed field and per variable; the highest bit requests a full rebind
    private long mDirtyFlags;

    /**
     * mapBindings collects the 6 tagged views into slots 0 to 5.
     */
    public ToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 4 and sets bit 16, which drives menuIcon's visibility. As in every
     * callback here, only field id 0 marks the bit and returns true.
     */
    private boolean onChangeToolbarViewModelLeftFinishVisible(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles local field 2 and sets bit 4, the bit behind backIcon's visibility.
     */
    private boolean onChangeToolbarViewModelLeftIconVisible(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local field 6 and sets bit 64, so logoIcon's image resource is applied again.
     */
    private boolean onChangeToolbarViewModelRightIcon(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles local field 0 and sets bit 1, which drives logoIcon's visibility.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local field 7 and sets bit 128, so the side text in titleView is refreshed.
     */
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles local field 3 and sets bit 8, so titleView's colour is chosen again.
     */
    private boolean onChangeToolbarViewModelRightTextAble(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles local field 1 and sets bit 2, which drives titleView's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 5 and sets bit 32, so actionView's title text is refreshed.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 512 is in every mask in executeBindings, so the next pass recomputes and writes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int leftFinishVisibility;
        int rightIconVisibility;
        int rightTextVisibility;
        int rightTextColor;
        int leftIconVisibility;
        long dirtyFlags;
        String titleValue;
        int rightIconRes;
        String rightTextValue;
        BindingCommand moreCommand;
        BindingCommand rightTextCommand;
        BindingCommand closeCommand;
        BindingCommand backCommand;
        ObservableBoolean observableBoolean;
        boolean rightTextAble;
        // Takes a snapshot and clears the flags under the lock; a change arriving mid-pass sets a
        // new bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // 1023 covers all ten bits. With none set, no value is computed and no view is written.
        if ((1023 & dirtyFlags) != 0) {
            if ((dirtyFlags & 769) != 0) {
                ObservableInt rightIconVisibleObservable = toolbarViewModel != null ? toolbarViewModel.rightIconVisible : null;
                updateRegistration(0, rightIconVisibleObservable);
                // A missing view model or observable falls back to VISIBLE rather than hiding the
                // icon; the same default applies to the other visibility values.
                rightIconVisibility = rightIconVisibleObservable != null ? rightIconVisibleObservable.get() : View.VISIBLE;
            } else {
                rightIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableInt rightTextVisibleObservable = toolbarViewModel != null ? toolbarViewModel.rightTextVisible : null;
                updateRegistration(1, rightTextVisibleObservable);
                rightTextVisibility = rightTextVisibleObservable != null ? rightTextVisibleObservable.get() : View.VISIBLE;
            } else {
                rightTextVisibility = View.VISIBLE;
            }
            // The four commands are plain fields, read only for a new view model or a full rebind
            // (mask 768).
            if ((dirtyFlags & 768) != 0) {
                if (toolbarViewModel != null) {
                    rightTextCommand = toolbarViewModel.rightTextCommand;
                } else {
                    rightTextCommand = null;
                }
                if (toolbarViewModel != null) {
                    closeCommand = toolbarViewModel.closeCommand;
                } else {
                    closeCommand = null;
                }
                if (toolbarViewModel != null) {
                    backCommand = toolbarViewModel.backCommand;
                } else {
                    backCommand = null;
                }
                if (toolbarViewModel != null) {
                    moreCommand = toolbarViewModel.moreCommand;
                } else {
                    moreCommand = null;
                }
            } else {
                moreCommand = null;
                rightTextCommand = null;
                closeCommand = null;
                backCommand = null;
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableInt leftIconVisible = null; // ToolbarViewModel keeps the back icon always shown
                // Registering null clears any listener left at index 2.
                updateRegistration(2, leftIconVisible);
                if (leftIconVisible != null) {
                    leftIconVisibility = leftIconVisible.get();
                } else {
                    leftIconVisibility = View.VISIBLE;
                }
            } else {
                leftIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 776) != 0) {
                if (toolbarViewModel != null) {
                    observableBoolean = toolbarViewModel.rightTextAble;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    rightTextAble = observableBoolean.get();
                } else {
                    rightTextAble = false;
                }
                if ((dirtyFlags & 776) != 0) {
                    dirtyFlags |= rightTextAble ? 2048 : 1024;
                }
                // For example, rightTextAble true picks toolbar_right_text_able, while false or a
                // null observable picks toolbar_right_text_unable. The colour is resolved against
                // titleView, the same view it is then applied to.
                rightTextColor = ViewDataBinding.getColorFromResource(titleView, rightTextAble ? R.color.toolbar_right_text_able : R.color.toolbar_right_text_unable);
            } else {
                rightTextColor = 0;
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableInt leftFinishVisible = toolbarViewModel != null ? toolbarViewModel.leftFinishVisible : null;
                updateRegistration(4, leftFinishVisible);
                if (leftFinishVisible != null) {
                    leftFinishVisibility = leftFinishVisible.get();
                } else {
                    leftFinishVisibility = View.VISIBLE;
                }
            } else {
                leftFinishVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> titleText = toolbarViewModel != null ? toolbarViewModel.titleText : null;
                updateRegistration(5, titleText);
                if (titleText != null) {
                    titleValue = titleText.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableInt rightIcon = toolbarViewModel != null ? toolbarViewModel.rightIcon : null;
                updateRegistration(6, rightIcon);
                if (rightIcon != null) {
                    rightIconRes = rightIcon.get();
                } else {
                    // With no observable the resource id is 0, and that 0 is still passed to
                    // setImgResId on logoIcon.
                    rightIconRes = 0;
                }
            } else {
                rightIconRes = 0;
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableField<String> rightText = toolbarViewModel != null ? toolbarViewModel.rightText : null;
                updateRegistration(7, rightText);
                if (rightText != null) {
                    rightTextValue = rightText.get();
                } else {
                    rightTextValue = null;
                }
            } else {
                rightTextValue = null;
            }
        } else {
            rightIconRes = 0;
            leftIconVisibility = View.VISIBLE;
            rightTextColor = 0;
            rightTextVisibility = View.VISIBLE;
            leftFinishVisibility = View.VISIBLE;
            rightIconVisibility = View.VISIBLE;
            closeCommand = null;
            backCommand = null;
            titleValue = null;
            moreCommand = null;
            rightTextCommand = null;
            rightTextValue = null;
        }
        // The writes follow the masks, so a single changed observable touches only its own view.
        if ((dirtyFlags & 772) != 0) {
            this.backIcon.setVisibility(leftIconVisibility);
        }
        // Wires the clicks: backIcon gets backCommand, menuIcon closeCommand, logoIcon moreCommand
        // and titleView rightTextCommand.
        if ((dirtyFlags & 768) != 0) {
            ClickBindingAdapter.onClickCommand(this.backIcon, backCommand, false);
            ClickBindingAdapter.onClickCommand(menuIcon, closeCommand, false);
            ClickBindingAdapter.onClickCommand(logoIcon, moreCommand, false);
            ClickBindingAdapter.onClickCommand(titleView, rightTextCommand, false);
        }
        if ((dirtyFlags & 784) != 0) {
            menuIcon.setVisibility(leftFinishVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            logoIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 832) != 0) {
            ViewBindingAdapters.setImgResId(logoIcon, rightIconRes);
        }
        // titleView carries the side text and its colour and visibility, while actionView below
        // receives the title text.
        if ((dirtyFlags & 896) != 0) {
            TextViewBindingAdapter.setText(titleView, rightTextValue);
        }
        if ((dirtyFlags & 776) != 0) {
            titleView.setTextColor(rightTextColor);
        }
        if ((dirtyFlags & 770) != 0) {
            titleView.setVisibility(rightTextVisibility);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(actionView, titleValue);
        }
    }

    /**
     * Maps each local field index from 0 to 7 to its callback. Each cast matches the observable
     * type registered at that index, and unknown indexes return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelLeftIconVisible((ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarViewModelRightTextAble((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeToolbarViewModelLeftFinishVisible((ObservableInt) object, fieldId);
            case 5:
                return onChangeToolbarViewModelTitleText((ObservableField) object, fieldId);
            case 6:
                return onChangeToolbarViewModelRightIcon((ObservableInt) object, fieldId);
            case 7:
                return onChangeToolbarViewModelRightText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Stores the model and sets bit 256 so every value depending on the view model is recomputed.
     * It then notifies the toolbarViewModel property and requests a rebind.
     */
    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel2) {
        this.mToolbarViewModel = toolbarViewModel2;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(com.galdara.databinding.BR.toolbarViewModel);
        super.requestRebind();
    }

    /**
     * Accepts only the generated toolbarViewModel id. A non-null object of another type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.galdara.databinding.BR.toolbarViewModel != variableId) {
            return false;
        }
        setToolbarViewModel((ToolbarViewModel) variable);
        return true;
    }

    /**
     * 8 is the local field count, covering indexes 0 to 7. Slot 0 is the Toolbar, slots 1, 2 and 5
     * are the three ImageViews, and slots 3 and 4 are the two text views; their binding tags are
     * cleared after lookup. invalidateAll replaces the initial -1 with 512.
     */
    private ToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 8, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (Toolbar) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        mDirtyFlags = -1;
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.logoIcon.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
