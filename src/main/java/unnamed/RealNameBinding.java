/*
 * Keeps the views of a form with name and ID-number inputs, two date fields and a countdown-driven
 * next-step button in step with a RealNameViewModel. Nine observed sources are registered under
 * local ids 0–8: eight ObservableFields of the view model plus the included toolbar binding. A
 * change to one of them sets its own bit in mDirtyFlags and leads to a rebind. executeBindings
 * then snapshots and clears the bits and rewrites only the views whose mask matches. Setting the
 * view model (bit 512) refreshes every field group, while a full invalidation (bit 1024) also
 * attaches the two inverse listeners that copy typed text back into the view model.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.realname.RealNameViewModel;

public class RealNameBinding extends RealNameBindingBase {

    /**
     * Filled once in the static block and passed to mapBindings, so every instance maps the same
     * 21 view slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final TextView tipText;
    private final ShadowLayout shadowNextStep;
    private final ShadowLayout shadowSkip;
    private final TextView nextStepText;
    private final LinearLayout certificateLayout;
    private final View divider;
    private final TextView actionText;
    private final LinearLayout contentLayout;
    private final ImageView arrowImage;
    private final EditText nameEdit;
    private final TextView startDateLabel;
    private final TextView startDateHint;
    private final TextView endDateText;
    private final TextView endDateLabel;
    private final EditText certificateEdit;
    /**
     * Inverse half of the two-way binding on nameEdit: on each text change it copies the current
     * text into viewModel.userName. With no view model or a null field, the edit is not stored. It
     * reads this.viewModel at call time, so it follows a view model swapped in later.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameEdit);
            RealNameViewModel viewModel = RealNameBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelName = viewModel.userName;
                boolean viewModelNameNotNull = viewModelName != null;
                if (viewModelNameNotNull) {
                    viewModelName.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for certificateEdit, writing into viewModel.idNumber, which executeBindings
     * observes under local id 6.
     */
    private InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(certificateEdit);
            RealNameViewModel viewModel = RealNameBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelName = viewModel.idNumber;
                boolean viewModelNameNotNull = viewModelName != null;
                if (viewModelNameNotNull) {
                    viewModelName.set(textString);
                }
            }
        }
    };
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 mark local ids 0 to 8 (endDate, startDate, phone,
     * pickerShown, policyVisible, toolbar, idNumber, countDown, userName); 512 marks a new view
     * model and 1024 a full invalidation. Every read-modify-write happens inside synchronized
     * (this), so a bit set during a pass is not lost when executeBindings clears the field.
     */
    private long mDirtyFlags;

    public RealNameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills 21 slots: the tagged bound views, the
        // included toolbar binding, and the id-only views listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RealNameBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes 9 as the number of local observable ids (0–8) and hands the id-only views and the
        // included toolbar binding to the base class.
        super(bindingComponent, root, 9, (TextView) views[19], (ToolbarBinding) views[17], (DateWheelLayout) views[20], (TextView) views[18]);
        this.mDirtyFlags = -1;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        this.setContainedBinding(this.toolbarBinding);
        this.frameLayout = (FrameLayout) views[0];
        // Clearing the tag removes the marker the layout used so mapBindings could find this view;
        // the same is done for each bound view below.
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) views[1];
        this.linearLayout.setTag(null);
        this.tipText = (TextView) views[10];
        this.tipText.setTag(null);
        this.shadowNextStep = (ShadowLayout) views[11];
        this.shadowNextStep.setTag(null);
        this.shadowSkip = (ShadowLayout) views[12];
        this.shadowSkip.setTag(null);
        this.nextStepText = (TextView) views[13];
        this.nextStepText.setTag(null);
        this.certificateLayout = (LinearLayout) views[14];
        this.certificateLayout.setTag(null);
        this.divider = (View) views[15];
        this.divider.setTag(null);
        this.actionText = (TextView) views[16];
        this.actionText.setTag(null);
        this.contentLayout = (LinearLayout) views[2];
        this.contentLayout.setTag(null);
        this.arrowImage = (ImageView) views[3];
        this.arrowImage.setTag(null);
        this.nameEdit = (EditText) views[4];
        this.nameEdit.setTag(null);
        this.startDateLabel = (TextView) views[5];
        this.startDateLabel.setTag(null);
        this.startDateHint = (TextView) views[6];
        this.startDateHint.setTag(null);
        this.endDateText = (TextView) views[7];
        this.endDateText.setTag(null);
        this.endDateLabel = (TextView) views[8];
        this.endDateLabel.setTag(null);
        this.certificateEdit = (EditText) views[9];
        this.certificateEdit.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets bit 1024, so the first pass binds every group and attaches the text watchers.
        this.invalidateAll();
    }

    /**
     * Each onChange handler accepts only field id 0, the id data binding uses for a change to the
     * whole observable. It sets its own dirty bit under the lock and returns true so the base
     * class requests a rebind. Any other field id returns false and causes no work.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCertificate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTips(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndDate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountDownTime(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSelect(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a callback by the local id given to updateRegistration in executeBindings, so this
     * id-to-handler pairing has to stay aligned with those calls. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEndDate((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelStartDate((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelShowSelect((ObservableField<Boolean>) object, fieldId);
            case 4:
                return this.onChangeViewModelShowTips((ObservableField<Boolean>) object, fieldId);
            case 5:
                return this.onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 6:
                return this.onChangeViewModelCertificate((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeViewModelCountDownTime((ObservableField<Integer>) object, fieldId);
            case 8:
                return this.onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: bits set by callbacks arriving while views are being
        // written go into the fresh field and drive another pass instead of being erased.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RealNameViewModel viewModel = this.viewModel;
        String viewModelStartDateGet;
        String viewModelEndDateGet;
        int endDateLabelVisibility;
        int endDateTextVisibility;
        int startDateHintVisibility;
        int startDateLabelVisibility;
        String viewModelIdNumberGet;
        BindingCommand viewModelHidePicker;
        String viewModelNameGet;
        BindingCommand viewModelSubmitAuth;
        ToolbarViewModel viewModelSelfRef;
        BindingCommand viewModelSelectStartDate;
        int certificateLayoutVisibility;
        int shadowNextStepVisibility;
        BindingCommand viewModelDismissPolicy;
        int shadowSkipVisibility;
        String stringBuilder;
        String viewModelPhoneGet;
        BindingCommand viewModelClearDate;
        BindingCommand viewModelSelectEndDate;
        int contentLayoutVisibility;
        // 0x7df is every bit from 1 to 1024 except 32, so a change reported only by the toolbar
        // binding skips every view-model read here.
        if ((dirtyFlags & 0x7dfL) != 0L) {
            // Commands and selfRef are not registered for change callbacks, so they are re-read
            // only when the view model changes or everything is invalidated (0x600); with a null
            // view model every command is null.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                viewModelHidePicker = viewModel.hidePicker;
                viewModelClearDate = viewModel.clearDate;
                viewModelSelfRef = viewModel.selfRef;
                viewModelDismissPolicy = viewModel.dismissPolicy;
                viewModelSubmitAuth = viewModel.submitAuth;
                viewModelSelectEndDate = viewModel.selectEndDate;
                viewModelSelectStartDate = viewModel.selectStartDate;
            } else {
                viewModelHidePicker = null;
                viewModelClearDate = null;
                viewModelDismissPolicy = null;
                viewModelSubmitAuth = null;
                viewModelSelfRef = null;
                viewModelSelectEndDate = null;
                viewModelSelectStartDate = null;
            }
            // Each group mask is its own field bit plus 0x600, so a field change, a new view model
            // or a full invalidation all refresh it.
            long endDateDirty = dirtyFlags & 0x601L;
            if (endDateDirty != 0L) {
                ObservableField<String> viewModelEndDate;
                if (viewModel != null) {
                    viewModelEndDate = viewModel.endDate;
                } else {
                    viewModelEndDate = null;
                }
                // Registers the current endDate field under local id 0, replacing any field
                // registered there from an earlier view model, so its later set() calls reach
                // onChangeViewModelEndDate; passing null removes the listener.
                this.updateRegistration(0, viewModelEndDate);
                if (viewModelEndDate != null) {
                    viewModelEndDateGet = viewModelEndDate.get();
                } else {
                    viewModelEndDateGet = null;
                }
                boolean viewModelEndDateEmpty = TextUtils.isEmpty(viewModelEndDateGet);
                if (endDateDirty != 0L) {
                    if (viewModelEndDateEmpty) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Example: a null or empty endDate hides endDateLabel and shows endDateText; a
                // non-empty value shows endDateLabel carrying that text and hides endDateText.
                if (viewModelEndDateEmpty) {
                    endDateLabelVisibility = View.GONE;
                } else {
                    endDateLabelVisibility = View.VISIBLE;
                }
                if (!viewModelEndDateEmpty) {
                    endDateTextVisibility = View.GONE;
                } else {
                    endDateTextVisibility = View.VISIBLE;
                }
            } else {
                viewModelEndDateGet = null;
                endDateLabelVisibility = View.VISIBLE;
                endDateTextVisibility = View.VISIBLE;
            }
            // The start date uses the opposite pairing: startDateHint carries the text and hides
            // when empty, while startDateLabel is visible only when the value is empty.
            long startDateDirty = dirtyFlags & 0x602L;
            if (startDateDirty != 0L) {
                ObservableField<String> viewModelStartDate;
                if (viewModel != null) {
                    viewModelStartDate = viewModel.startDate;
                } else {
                    viewModelStartDate = null;
                }
                this.updateRegistration(1, viewModelStartDate);
                if (viewModelStartDate != null) {
                    viewModelStartDateGet = viewModelStartDate.get();
                } else {
                    viewModelStartDateGet = null;
                }
                boolean viewModelStartDateEmpty = TextUtils.isEmpty(viewModelStartDateGet);
                if (startDateDirty != 0L) {
                    if (viewModelStartDateEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (viewModelStartDateEmpty) {
                    startDateHintVisibility = View.GONE;
                } else {
                    startDateHintVisibility = View.VISIBLE;
                }
                if (!viewModelStartDateEmpty) {
                    startDateLabelVisibility = View.GONE;
                } else {
                    startDateLabelVisibility = View.VISIBLE;
                }
            } else {
                viewModelStartDateGet = null;
                startDateHintVisibility = View.VISIBLE;
                startDateLabelVisibility = View.VISIBLE;
            }
            // The phone text goes to tipText; a null view model or field writes null text.
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                this.updateRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
            } else {
                viewModelPhoneGet = null;
            }
            long showSelectDirty = dirtyFlags & 0x608L;
            if (showSelectDirty != 0L) {
                ObservableField<Boolean> viewModelShowSelect;
                if (viewModel != null) {
                    viewModelShowSelect = viewModel.pickerShown;
                } else {
                    viewModelShowSelect = null;
                }
                this.updateRegistration(3, viewModelShowSelect);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // pickerShown hides certificateLayout.
                boolean viewModelShowSelectGet = ViewDataBinding.safeUnbox(viewModelShowSelect != null ? viewModelShowSelect.get() : null);
                if (showSelectDirty != 0L) {
                    dirtyFlags |= viewModelShowSelectGet ? 0x4000L : 0x2000L;
                }
                if (!viewModelShowSelectGet) {
                    certificateLayoutVisibility = View.GONE;
                } else {
                    certificateLayoutVisibility = View.VISIBLE;
                }
            } else {
                certificateLayoutVisibility = View.VISIBLE;
            }
            long showTipsDirty = dirtyFlags & 0x610L;
            if (showTipsDirty != 0L) {
                ObservableField<Boolean> viewModelShowTips;
                if (viewModel != null) {
                    viewModelShowTips = viewModel.policyVisible;
                } else {
                    viewModelShowTips = null;
                }
                this.updateRegistration(4, viewModelShowTips);
                // As with pickerShown, a null policyVisible counts as false and hides
                // contentLayout.
                boolean viewModelShowTipsGet = ViewDataBinding.safeUnbox(viewModelShowTips != null ? viewModelShowTips.get() : null);
                if (showTipsDirty != 0L) {
                    dirtyFlags |= viewModelShowTipsGet ? 0x4000000L : 0x2000000L;
                }
                if (!viewModelShowTipsGet) {
                    contentLayoutVisibility = View.GONE;
                } else {
                    contentLayoutVisibility = View.VISIBLE;
                }
            } else {
                contentLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> viewModelCertificate;
                if (viewModel != null) {
                    viewModelCertificate = viewModel.idNumber;
                } else {
                    viewModelCertificate = null;
                }
                this.updateRegistration(6, viewModelCertificate);
                if (viewModelCertificate != null) {
                    viewModelIdNumberGet = viewModelCertificate.get();
                } else {
                    viewModelIdNumberGet = null;
                }
            } else {
                viewModelIdNumberGet = null;
            }
            // Example: a countDown of 5 gives nextStepText "下一步(5S)", shows shadowSkip and hides
            // shadowNextStep. A value of 0, a negative value, or a null count (unboxed to 0) hides
            // shadowSkip and shows shadowNextStep.
            long countDownDirty = dirtyFlags & 0x680L;
            if (countDownDirty != 0L) {
                ObservableField<Integer> viewModelCountDownTime;
                if (viewModel != null) {
                    viewModelCountDownTime = viewModel.countDown;
                } else {
                    viewModelCountDownTime = null;
                }
                this.updateRegistration(7, viewModelCountDownTime);
                Integer viewModelCountDownTimeGet;
                if (viewModelCountDownTime != null) {
                    viewModelCountDownTimeGet = viewModelCountDownTime.get();
                } else {
                    viewModelCountDownTimeGet = null;
                }
                int viewModelCountDownValue = ViewDataBinding.safeUnbox(viewModelCountDownTimeGet);
                StringBuilder hidePickerStringBuilder = new StringBuilder();
                hidePickerStringBuilder.append("下一步(");
                hidePickerStringBuilder.append(viewModelCountDownTimeGet);
                boolean countingDown = viewModelCountDownValue > 0;
                hidePickerStringBuilder.append("S)");
                stringBuilder = hidePickerStringBuilder.toString();
                if (countDownDirty != 0L) {
                    if (countingDown) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if (countingDown) {
                    shadowSkipVisibility = View.VISIBLE;
                } else {
                    shadowSkipVisibility = View.GONE;
                }
                if (countingDown) {
                    shadowNextStepVisibility = View.GONE;
                } else {
                    shadowNextStepVisibility = View.VISIBLE;
                }
            } else {
                stringBuilder = null;
                shadowSkipVisibility = View.VISIBLE;
                shadowNextStepVisibility = View.VISIBLE;
            }
            // 0x700 is the userName bit 0x100 plus the 0x600 pair.
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.userName;
                } else {
                    viewModelName = null;
                }
                this.updateRegistration(8, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
        } else {
            viewModelSelectStartDate = null;
            viewModelPhoneGet = null;
            stringBuilder = null;
            contentLayoutVisibility = View.VISIBLE;
            viewModelSelectEndDate = null;
            shadowSkipVisibility = View.VISIBLE;
            certificateLayoutVisibility = View.VISIBLE;
            viewModelHidePicker = null;
            shadowNextStepVisibility = View.VISIBLE;
            viewModelClearDate = null;
            viewModelDismissPolicy = null;
            viewModelSubmitAuth = null;
            viewModelSelfRef = null;
            viewModelIdNumberGet = null;
            viewModelNameGet = null;
            viewModelStartDateGet = null;
            viewModelEndDateGet = null;
            endDateLabelVisibility = View.VISIBLE;
            endDateTextVisibility = View.VISIBLE;
            startDateHintVisibility = View.VISIBLE;
            startDateLabelVisibility = View.VISIBLE;
        }
        // Commands and the toolbar view model are pushed only on a view-model change or a full
        // invalidation. clearDate is wired to both start-date views and hidePicker to both
        // end-date views.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(viewModelSelfRef);
            ClickBindingAdapter.onClickCommand(this.shadowNextStep, viewModelSubmitAuth, false);
            ClickBindingAdapter.onClickCommand(this.divider, viewModelSelectStartDate, false);
            ClickBindingAdapter.onClickCommand(this.actionText, viewModelDismissPolicy, false);
            ClickBindingAdapter.onClickCommand(this.arrowImage, viewModelSelectEndDate, false);
            ClickBindingAdapter.onClickCommand(this.startDateLabel, viewModelClearDate, false);
            ClickBindingAdapter.onClickCommand(this.startDateHint, viewModelClearDate, false);
            ClickBindingAdapter.onClickCommand(this.endDateText, viewModelHidePicker, false);
            ClickBindingAdapter.onClickCommand(this.endDateLabel, viewModelHidePicker, false);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.shadowNextStep.setVisibility(shadowNextStepVisibility);
            this.shadowSkip.setVisibility(shadowSkipVisibility);
            TextViewBindingAdapter.setText(this.nextStepText, stringBuilder);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.certificateLayout.setVisibility(certificateLayoutVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so text typed by the user and echoed back through nameWatcher and userName does not
            // start another write cycle.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        // Attached only on bit 1024, at construction or through invalidateAll. Because the
        // watchers read this.viewModel on each edit, swapping the view model needs no
        // reattachment.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.certificateEdit, null, null, null, this.idCardWatcher);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.startDateLabel.setVisibility(startDateLabelVisibility);
            TextViewBindingAdapter.setText(this.startDateHint, viewModelStartDateGet);
            this.startDateHint.setVisibility(startDateHintVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.endDateText.setVisibility(endDateTextVisibility);
            TextViewBindingAdapter.setText(this.endDateLabel, viewModelEndDateGet);
            this.endDateLabel.setVisibility(endDateLabelVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.certificateEdit, viewModelIdNumberGet);
        }
        // Runs the included toolbar binding's own pending work on every pass, after its view model
        // may have been set above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask and the watcher mask contain 1024, so the next pass refreshes all
            // views and reattaches the watchers.
            this.mDirtyFlags = 1024;
        }
        // The included toolbar binding is invalidated as well, so its views are also rewritten on
        // the next pass.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar binding so both bindings observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel((RealNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RealNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        // Declares that layout index 1 (linearLayout) holds include_toolbar, whose binding lands
        // in views[17]. The id-only views skip, certificateTypeText and scroll_view take slots
        // 18–20, which the constructor hands to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{17}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip, 18);
        sViewsWithIds.put(R.id.certificateTypeText, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
    }
}
