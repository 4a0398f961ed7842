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

import com.galdara.zsd.ui.base.ToolbarViewModel;

/**
 * Binds the toolbar views to a ToolbarViewModel. Bits follow registration ids: 1
 * rightIconVisibleObservable, 2 rightTextVisibleObservable, 4 leftIconVisible, 8 rightTextAble, 16
 * leftFinishVisible, 32 titleText, 64 rightIcon, 128 rightText. 256 is the view model and 512 a
 * full rebind.
 */
public class ToolbarBinding2 extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per observed field and per variable; the highest bit requests a full rebind
    private long mDirtyFlags;

    public ToolbarBinding2(@NonNull DataBindingComponent fVar, @NonNull View view) {
        // Six views, all found through layout tags since sViewsWithIds is null.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbarViewModelLeftFinishVisible(ObservableInt observableInt, int i) {
        // Only a whole-value change (property id 0) marks the field dirty. Other ids are reported
        // as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelLeftIconVisible(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelRightIcon(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelRightText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelRightTextAble(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> observableField, int i) {
        if (i != 0) {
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

    public void invalidateAll() {
        synchronized (this) {
            // 512 alone satisfies every mask in executeBindings.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        long j;
        String str;
        int i6;
        String str2;
        BindingCommand command;
        BindingCommand command2;
        BindingCommand command3;
        BindingCommand command4;
        ObservableBoolean observableBoolean;
        boolean z;
        // Reading and clearing under the lock keeps changes arriving mid-pass. They set new bits
        // for the next pass.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel2 = mToolbarViewModel;
        if ((1023 & j) != 0) {
            // 769 = 512|256|1. Each mask below is these two common bits plus the bit of the one
            // field it reads, e.g. 896 = 512|256|128 for rightText.
            if ((j & 769) != 0) {
                ObservableInt rightIconVisibleObservable = toolbarViewModel2 != null ? toolbarViewModel2.rightIconVisible : null;
                updateRegistration(0, rightIconVisibleObservable);
                // A missing model or field gives 0, which is View.VISIBLE, so the view is shown by
                // default.
                i2 = rightIconVisibleObservable != null ? rightIconVisibleObservable.get() : 0;
            } else {
                i2 = 0;
            }
            if ((j & 770) != 0) {
                ObservableInt rightTextVisibleObservable = toolbarViewModel2 != null ? toolbarViewModel2.rightTextVisible : null;
                updateRegistration(1, rightTextVisibleObservable);
                i3 = rightTextVisibleObservable != null ? rightTextVisibleObservable.get() : 0;
            } else {
                i3 = 0;
            }
            // 768 = 512|256: the four commands are read straight from the view model and change
            // only with it.
            if ((j & 768) != 0) {
                if (toolbarViewModel2 != null) {
                    command2 = toolbarViewModel2.rightTextCommand;
                } else {
                    command2 = null;
                }
                if (toolbarViewModel2 != null) {
                    command3 = toolbarViewModel2.closeCommand;
                } else {
                    command3 = null;
                }
                if (toolbarViewModel2 != null) {
                    command4 = toolbarViewModel2.backCommand;
                } else {
                    command4 = null;
                }
                if (toolbarViewModel2 != null) {
                    command = toolbarViewModel2.moreCommand;
                } else {
                    command = null;
                }
            } else {
                command = null;
                command2 = null;
                command3 = null;
                command4 = null;
            }
            if ((j & 772) != 0) {
                ObservableInt leftIconVisible = null; // ToolbarViewModel keeps the back icon always shown
                updateRegistration(2, leftIconVisible);
                if (leftIconVisible != null) {
                    i5 = leftIconVisible.get();
                } else {
                    i5 = 0;
                }
            } else {
                i5 = 0;
            }
            if ((j & 776) != 0) {
                if (toolbarViewModel2 != null) {
                    observableBoolean = toolbarViewModel2.rightTextAble;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
                if ((j & 776) != 0) {
                    j |= z ? 2048 : 1024;
                }
                // The color switches between two color resources on rightTextAble. False,
                // including a missing field, selects the second.
                i4 = ViewDataBinding.getColorFromResource(titleView, z ? 2131099721 : 2131099722);
            } else {
                i4 = 0;
            }
            if ((j & 784) != 0) {
                ObservableInt leftFinishVisible = toolbarViewModel2 != null ? toolbarViewModel2.leftFinishVisible : null;
                updateRegistration(4, leftFinishVisible);
                if (leftFinishVisible != null) {
                    i = leftFinishVisible.get();
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 800) != 0) {
                ObservableField<String> titleText = toolbarViewModel2 != null ? toolbarViewModel2.titleText : null;
                updateRegistration(5, titleText);
                if (titleText != null) {
                    str = titleText.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 832) != 0) {
                ObservableInt rightIcon = toolbarViewModel2 != null ? toolbarViewModel2.rightIcon : null;
                updateRegistration(6, rightIcon);
                if (rightIcon != null) {
                    i6 = rightIcon.get();
                } else {
                    i6 = 0;
                }
            } else {
                i6 = 0;
            }
            if ((j & 896) != 0) {
                ObservableField<String> rightText = toolbarViewModel2 != null ? toolbarViewModel2.rightText : null;
                updateRegistration(7, rightText);
                if (rightText != null) {
                    str2 = rightText.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            i6 = 0;
            i5 = 0;
            i4 = 0;
            i3 = 0;
            i = 0;
            i2 = 0;
            command3 = null;
            command4 = null;
            str = null;
            command = null;
            command2 = null;
            str2 = null;
        }
        // Wiring: leftIconVisible drives backIcon and leftFinishVisible drives menuIcon.
        // rightIconVisibleObservable and rightIcon drive logoIcon. rightText, rightTextAble and
        // rightTextVisibleObservable drive titleView, and titleText fills actionView.
        if ((j & 772) != 0) {
            this.backIcon.setVisibility(i5);
        }
        if ((j & 768) != 0) {
            ClickBindingAdapter.onClickCommand(this.backIcon, command4, false);
            ClickBindingAdapter.onClickCommand(menuIcon, command3, false);
            ClickBindingAdapter.onClickCommand(logoIcon, command, false);
            ClickBindingAdapter.onClickCommand(titleView, command2, false);
        }
        if ((j & 784) != 0) {
            menuIcon.setVisibility(i);
        }
        if ((j & 769) != 0) {
            logoIcon.setVisibility(i2);
        }
        if ((j & 832) != 0) {
            // With no model or field, 0 is passed to the adapter as the resource id.
            ViewBindingAdapters.setImgResId(logoIcon, i6);
        }
        if ((j & 896) != 0) {
            TextViewBindingAdapter.setText(titleView, str2);
        }
        if ((j & 776) != 0) {
            titleView.setTextColor(i4);
        }
        if ((j & 770) != 0) {
            titleView.setVisibility(i3);
        }
        if ((j & 800) != 0) {
            TextViewBindingAdapter.setText(actionView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must stay in step with the updateRegistration ids and flag bits used in
        // executeBindings.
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

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel2) {
        this.mToolbarViewModel = toolbarViewModel2;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        // Same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setToolbarViewModel((ToolbarViewModel) variable);
        return true;
    }

    private ToolbarBinding2(@NonNull DataBindingComponent fVar, @NonNull View view, @NonNull Object[] objArr) {
        // 8 is the number of observed fields, registration ids 0 to 7.
        super(fVar, view, 8, (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[5], (Toolbar) objArr[0], (TextView) objArr[4], (TextView) objArr[3]);
        // Everything stays marked dirty until invalidateAll below narrows the flags to bit 512.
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
