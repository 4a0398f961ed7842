/*
 * Binds a cash-out screen's views to a CashOutViewModel and keeps them in step with its observable
 * fields. Each observable field read in executeBindings is registered under a slot id from 0 to
 * 14. When one changes, onFieldChange routes it to a handler that sets that slot's bit in
 * dirtyFlags, and the framework schedules a rebind. executeBindings takes and clears the pending
 * bits under a lock, recomputes only the values whose bits are set, then writes each value to its
 * views under the same bit test. Three edit boxes write back into the view model through
 * InverseBindingListeners, and click commands and the included toolbar are refreshed whenever a
 * new view model is set.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.WalletAccount;
import com.galdara.zsd.model.WalletTypeModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.wallet.cashout.CashOutViewModel;

public class CashOutBinding extends CashOutBindingBase {
    /**
     * Describes the one included toolbar layout; it is filled once in the static block and handed
     * to mapBindings by the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Always null here, so mapBindings gets no id-to-index table and finds each of the 35 views
     * only through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView accountHint;
    private final TextView accountLabel;
    private final LinearLayout accountSelector;
    private final TextView accountSuffix;
    private final TextView amountText;
    /**
     * Two-way path for the amount field. Each edit of amountInput is written back into
     * viewModel.withdrawAmount. When the view model or money is null the edit is dropped.
     */
    private final InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(amountInput);
            if (viewModel != null) {
                final ObservableField<String> observableField = viewModel.withdrawAmount;
                if (observableField != null) {
                    // Setting the field notifies slot 12, so the next pass writes the same text
                    // back into amountInput and amountText. TextViewBindingAdapter.setText skips
                    // text that is unchanged, which keeps this round trip from looping or moving
                    // the cursor.
                    observableField.set(text);
                }
            }
        }
    };
    private final ImageView arrowIcon;
    private final LinearLayout bindAccountPanel;
    private final LinearLayout bindLayout;
    private final TextView bindStatusText;
    private final TextView balanceText;
    private final LinearLayout cashOutTipRow;
    private final TextView cashOutAllText;
    private final ImageView clearIcon;
    private final ImageView closeIcon;
    private final TextView codeStatusText;
    private final LinearLayout codeLayout;
    /**
     * Writes phoneInput's text into viewModel.accountRealName. The listener's name does not match the
     * field it updates.
     */
    private final InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            if (viewModel != null) {
                final ObservableField<String> observableField = viewModel.accountRealName;
                if (observableField != null) {
                    // Setting accountRealName notifies slot 9, and the next pass puts the value
                    // back into phoneInput under mask 98816.
                    observableField.set(text);
                }
            }
        }
    };
    private final TextView confirmButton;
    private final LinearLayout containerLayout;
    private final TextView errorDetail;
    private final TextView errorLabel;
    private final TextView errorMessage;
    private final LinearLayout excessRow;
    private final ImageView helpIcon;
    /**
     * Bit set of pending work, guarded by synchronized(this). Slot n of a view-model field uses
     * bit 1 << n: showAddAccount is 1, insufficientFunds 2 and so on up to withdrawAmount 4096.
     * 8192 is the included toolbar and 16384 is confirmState. 32768 means a new view model was set
     * and 65536 means a full refresh. For example, a balance change sets 16.
     */
    private long dirtyFlags;
    private final FrameLayout rootFrame;
    private final EditText nameInput;
    /**
     * Writes nameInput's text into viewModel.accountNumber, not into bindName.
     */
    private final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameInput);
            if (viewModel != null) {
                final ObservableField<String> observableField = viewModel.accountNumber;
                if (observableField != null) {
                    // Setting accountNumber notifies slot 3, and the next pass puts the value back
                    // into nameInput under mask 98312.
                    observableField.set(textString);
                }
            }
        }
    };
    private final EditText phoneInput;
    private final TextView phoneEndText;
    private final ImageView dropdownIcon;
    /**
     * Lists viewModel.accountItems with accountItemBinding; it gets its layout manager on full
     * refreshes and its adapter whenever slot 8 or the view model changes.
     */
    private final RecyclerView walletTypeList;
    private final TextView walletDescription;
    private final LinearLayout walletTypeRow;
    private final TextView selectWalletTypeText;
    /**
     * Clicks are routed to submitAddAccountCommand.
     */
    private final ShadowLayout submitButton;

    static {
        // 35 is the count of tagged views, binding indices 0 to 34, and matches the count given to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(35);
        // The toolbar include sits inside the view at binding index 1, containerLayout, and its
        // binding lands at index 34 of the bindings array.
        includedLayouts.setIncludes(1, new String[]{"include_toolbar"}, new int[]{34}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public CashOutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the tagged views in an array indexed by
        // binding number; the private constructor then picks its fields out of that array by
        // index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 35, includedLayouts, sViewsWithIds));
    }

    private CashOutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 15 is the number of observable slots, ids 0 to 14, that onFieldChange handles. Index 5
        // is the amount EditText and index 34 is the included toolbar binding; the base class
        // holds both.
        super(dataBindingComponent, view, 15, (EditText) bindings[5], (ToolbarBinding) bindings[34]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with the full-refresh bit before any pass runs.
        this.dirtyFlags = -1L;
        // Each view's tag is cleared once the view has been mapped, so the tags used to find views
        // do not stay on them.
        this.amountInput.setTag(null);
        // Marks the toolbar binding as contained in this one; its own bindings are still run
        // explicitly at the end of every executeBindings pass.
        setContainedBinding(this.includedToolbar);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.cashOutAllText = (TextView) bindings[10];
        this.cashOutAllText.setTag(null);
        this.bindLayout = (LinearLayout) bindings[11];
        this.bindLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[12];
        this.closeIcon.setTag(null);
        this.walletTypeList = (RecyclerView) bindings[13];
        this.walletTypeList.setTag(null);
        this.bindAccountPanel = (LinearLayout) bindings[14];
        this.bindAccountPanel.setTag(null);
        this.helpIcon = (ImageView) bindings[15];
        this.helpIcon.setTag(null);
        this.nameInput = (EditText) bindings[16];
        this.nameInput.setTag(null);
        this.phoneInput = (EditText) bindings[17];
        this.phoneInput.setTag(null);
        this.walletDescription = (TextView) bindings[18];
        this.walletDescription.setTag(null);
        this.submitButton = (ShadowLayout) bindings[19];
        this.submitButton.setTag(null);
        this.accountSelector = (LinearLayout) bindings[2];
        this.accountSelector.setTag(null);
        this.selectWalletTypeText = (TextView) bindings[20];
        this.selectWalletTypeText.setTag(null);
        this.codeLayout = (LinearLayout) bindings[21];
        this.codeLayout.setTag(null);
        this.dropdownIcon = (ImageView) bindings[22];
        this.dropdownIcon.setTag(null);
        this.accountHint = (TextView) bindings[23];
        this.accountHint.setTag(null);
        this.amountText = (TextView) bindings[24];
        this.amountText.setTag(null);
        this.errorLabel = (TextView) bindings[25];
        this.errorLabel.setTag(null);
        this.phoneEndText = (TextView) bindings[26];
        this.phoneEndText.setTag(null);
        this.errorDetail = (TextView) bindings[27];
        this.errorDetail.setTag(null);
        this.errorMessage = (TextView) bindings[28];
        this.errorMessage.setTag(null);
        this.balanceText = (TextView) bindings[29];
        this.balanceText.setTag(null);
        this.accountSuffix = (TextView) bindings[3];
        this.accountSuffix.setTag(null);
        this.arrowIcon = (ImageView) bindings[30];
        this.arrowIcon.setTag(null);
        this.walletTypeRow = (LinearLayout) bindings[31];
        this.walletTypeRow.setTag(null);
        this.cashOutTipRow = (LinearLayout) bindings[32];
        this.cashOutTipRow.setTag(null);
        this.excessRow = (LinearLayout) bindings[33];
        this.excessRow.setTag(null);
        this.accountLabel = (TextView) bindings[4];
        this.accountLabel.setTag(null);
        this.clearIcon = (ImageView) bindings[6];
        this.clearIcon.setTag(null);
        this.bindStatusText = (TextView) bindings[7];
        this.bindStatusText.setTag(null);
        this.codeStatusText = (TextView) bindings[8];
        this.codeStatusText.setTag(null);
        this.confirmButton = (TextView) bindings[9];
        this.confirmButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(view);
        // Queues the first full bind; no view shows view-model data until that pass has run.
        invalidateAll();
    }

    /**
     * A change reported by the included toolbar marks bit 8192 only. That bit is outside the
     * 122879 gate and every apply mask, so the next pass skips all view-model work and only runs
     * the toolbar's pending bindings.
     */
    private boolean onChangeIncludeView(ToolbarBinding toolbarBinding, int fieldId) {
        // fieldId 0 is the whole-object change that an observable field or list reports. Any other
        // property id returns false, so no rebind is requested; the other handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16 for slot 4, the balance field; the next pass re-reads it and writes it into
     * codeStatusText under mask 98320.
     */
    private boolean onChangeViewModelBalance(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8 for slot 3, the accountNumber field, which feeds nameInput under mask 98312.
     */
    private boolean onChangeViewModelBindAccount(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 512 for slot 9, the accountRealName field, which feeds phoneInput under mask
     * 98816.
     */
    private boolean onChangeViewModelBindName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2048 for slot 11, showVerifyError, which drives the visibility of errorLabel,
     * phoneEndText, errorDetail and errorMessage.
     */
    private boolean onChangeViewModelCodeError(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 32 for slot 5, countdownSeconds, which sets balanceText's text and visibility and
     * arrowIcon's visibility.
     */
    private boolean onChangeViewModelCountDownTime(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 for slot 1, insufficientFunds, which picks the text color of bindStatusText and
     * codeStatusText.
     */
    private boolean onChangeViewModelIsExcess(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4096 for slot 12, withdrawAmount, which feeds amountInput and amountText and
     * toggles clearIcon.
     */
    private boolean onChangeViewModelMoney(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 for slot 2, selectedAccount, which rebuilds the texts of accountHint and
     * accountLabel and toggles accountLabel and accountSuffix.
     */
    private boolean onChangeViewModelPayAccount(ObservableField<WalletAccount> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 256 for slot 8, accountItems; the next pass calls setAdapter on walletTypeList
     * again with the current list and item binding.
     */
    private boolean onChangeViewModelSelectObservableList(ObservableList<CashOutAccountItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 for slot 0, showAddAccount, which shows or hides bindAccountPanel.
     */
    private boolean onChangeViewModelShowBind(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16384 for slot 14, confirmState, which decides the visibility of walletTypeRow,
     * cashOutTipRow and excessRow.
     */
    private boolean onChangeViewModelShowCashOutResult(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 128 for slot 7, codeCountingDown, which shows or hides codeLayout.
     */
    private boolean onChangeViewModelShowCode(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1024 for slot 10, showAccountList, which shows or hides bindLayout.
     */
    private boolean onChangeViewModelShowSelect(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 64 for slot 6, walletType, whose model's description goes into walletDescription.
     */
    private boolean onChangeViewModelWalletType(ObservableField<WalletTypeModel> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a field change that arrives while
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every read below goes through this one reference, so a pass works against a single view
        // model even if setViewModel runs meanwhile.
        CashOutViewModel cashOutViewModel = viewModel;
        BindingCommand helpCommand;
        String description;
        String money;
        int countDownVisibility;
        BindingCommand dropdownCommand;
        ToolbarViewModel toolbarViewModel;
        int clearIconVisibility;
        int bindStatusColor;
        int bindPanelVisibility;
        String bindAccount;
        int sendCodeVisibility;
        String balance;
        int accountLabelVisibility;
        int cashOutTipVisibility;
        ObservableList<CashOutAccountItemViewModel> selectObservableList;
        String bindName;
        int errorMessageVisibility;
        int walletTypeRowVisibility;
        int accountSuffixVisibility;
        BindingCommand sendCodeCommand;
        ItemBinding itemBinding;
        String accountLabelText;
        int codeStatusColor;
        BindingCommand clearCommand;
        String countDownText;
        int codeLayoutVisibility;
        int excessRowVisibility;
        String accountHintText;
        int selectVisibility;
        BindingCommand resultCommand;
        BindingCommand submitCommand;
        BindingCommand selectWalletTypeCommand;
        BindingCommand closeCommand;
        BindingCommand selectAccountCommand;
        BindingCommand confirmCommand;
        int errorVisibility;
        // 122879 is 98304 + 16384 + 8191: every bit from 1 to 65536 except the toolbar bit 8192. A
        // pass triggered only by the toolbar therefore takes the else branch and touches no view
        // in this layout.
        if ((dirtyFlags & 122879L) != 0L) {
            // Each group tests its own bit plus 98304, which is 32768 for a new view model plus
            // 65536 for a full refresh; here 98305 adds bit 1. So setViewModel or invalidateAll
            // makes every group below recompute.
            long showBindFlags = dirtyFlags & 98305L;
            if (showBindFlags != 0L) {
                ObservableField<Boolean> showBind;
                if (cashOutViewModel != null) {
                    showBind = cashOutViewModel.showAddAccount;
                } else {
                    showBind = null;
                }
                // updateRegistration moves slot 0's listener onto the current field, or drops it
                // when the field is null, so changes on a replaced view model stop reaching this
                // binding. Each later updateRegistration call does the same for its slot.
                updateRegistration(0, showBind);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // field hides bindAccountPanel.
                boolean showBindValue = ViewDataBinding.safeUnbox(showBind != null ? showBind.get() : null);
                if (showBindFlags != 0L) {
                    dirtyFlags |= showBindValue ? 4398046511104L : 2199023255552L;
                }
                bindPanelVisibility = showBindValue ? View.VISIBLE : View.GONE;
            } else {
                bindPanelVisibility = View.VISIBLE;
            }
            // Commands are re-read only when the view model was replaced or on a full refresh.
            // With a null view model every command stays null, and null is then passed to every
            // click binding below.
            if ((dirtyFlags & 98304L) != 0L && cashOutViewModel != null) {
                clearCommand = cashOutViewModel.clearAmountCommand;
                sendCodeCommand = cashOutViewModel.submitWithdrawCommand;
                submitCommand = cashOutViewModel.submitAddAccountCommand;
                resultCommand = cashOutViewModel.resetConfirmCommand;
                closeCommand = cashOutViewModel.cancelAccountSelectCommand;
                helpCommand = cashOutViewModel.openWalletHelpCommand;
                selectAccountCommand = cashOutViewModel.showAccountsCommand;
                selectWalletTypeCommand = cashOutViewModel.cancelAddAccountCommand;
                dropdownCommand = cashOutViewModel.resetCodeCommand;
                toolbarViewModel = cashOutViewModel.selfRef;
                confirmCommand = cashOutViewModel.fillAllCommand;
            } else {
                toolbarViewModel = null;
                confirmCommand = null;
                clearCommand = null;
                resultCommand = null;
                closeCommand = null;
                helpCommand = null;
                selectAccountCommand = null;
                submitCommand = null;
                sendCodeCommand = null;
                selectWalletTypeCommand = null;
                dropdownCommand = null;
            }
            // 98306 is 98304 + 2, the insufficientFunds bit.
            long isExcessFlags = dirtyFlags & 98306L;
            if (isExcessFlags != 0L) {
                ObservableField<Boolean> isExcess;
                if (cashOutViewModel != null) {
                    isExcess = cashOutViewModel.insufficientFunds;
                } else {
                    isExcess = null;
                }
                updateRegistration(1, isExcess);
                boolean isExcessValue = ViewDataBinding.safeUnbox(isExcess != null ? isExcess.get() : null);
                if (isExcessFlags != 0L) {
                    long flags;
                    long colorFlags;
                    if (isExcessValue) {
                        flags = dirtyFlags | 67108864L;
                        colorFlags = 68719476736L;
                    } else {
                        flags = dirtyFlags | 33554432L;
                        colorFlags = 34359738368L;
                    }
                    dirtyFlags = flags | colorFlags;
                }
                // True picks account_balance_excess for both bindStatusText and codeStatusText,
                // and false or null picks account_balance_normal. Each color is resolved against
                // the view it will be applied to.
                if (isExcessValue) {
                    bindStatusColor = ViewDataBinding.getColorFromResource(this.bindStatusText, R.color.account_balance_excess);
                } else {
                    bindStatusColor = ViewDataBinding.getColorFromResource(this.bindStatusText, R.color.account_balance_normal);
                }
                codeStatusColor = isExcessValue ? ViewDataBinding.getColorFromResource(this.codeStatusText, R.color.account_balance_excess) : ViewDataBinding.getColorFromResource(this.codeStatusText, R.color.account_balance_normal);
            } else {
                // These zeros are not applied, because the color writes use the same 98306 mask
                // whose absence led here.
                codeStatusColor = 0;
                bindStatusColor = 0;
            }
            // 98308 is 98304 + 4, the selectedAccount bit.
            long payAccountFlags = dirtyFlags & 98308L;
            if (payAccountFlags != 0L) {
                ObservableField<WalletAccount> payAccount;
                if (cashOutViewModel != null) {
                    payAccount = cashOutViewModel.selectedAccount;
                } else {
                    payAccount = null;
                }
                updateRegistration(2, payAccount);
                WalletAccount walletAccount;
                if (payAccount != null) {
                    walletAccount = payAccount.get();
                } else {
                    walletAccount = null;
                }
                String accountName;
                String account;
                if (walletAccount != null) {
                    accountName = walletAccount.getName();
                    account = walletAccount.getAccount();
                } else {
                    account = null;
                    accountName = null;
                }
                // Builds two forms from the same name and account: accountLabel uses full-width
                // parentheses and accountHint uses ASCII ones. For name Bank and account 1234,
                // accountLabel reads Bank（1234） and accountHint reads Bank(1234).
                String fullWidthPrefix = accountName + "（";
                String prefix = accountName + "(";
                // TextUtils.isEmpty treats null and the empty string alike. Either one hides
                // accountLabel and shows accountSuffix in its place, and any non-empty account
                // does the reverse.
                boolean accountEmpty = TextUtils.isEmpty(account);
                if (payAccountFlags != 0L) {
                    long flags;
                    long visibilityFlags;
                    if (accountEmpty) {
                        flags = dirtyFlags | 262144L;
                        visibilityFlags = 4294967296L;
                    } else {
                        flags = dirtyFlags | 131072L;
                        visibilityFlags = 2147483648L;
                    }
                    dirtyFlags = flags | visibilityFlags;
                }
                String fullWidthText = fullWidthPrefix + account;
                String text = prefix + account;
                accountLabelVisibility = accountEmpty ? View.GONE : View.VISIBLE;
                accountSuffixVisibility = accountEmpty ? View.VISIBLE : View.GONE;
                accountLabelText = fullWidthText + "）";
                accountHintText = text + ")";
            } else {
                accountLabelText = null;
                accountHintText = null;
                accountLabelVisibility = View.VISIBLE;
                accountSuffixVisibility = View.VISIBLE;
            }
            // 98312 is 98304 + 8: accountNumber, the field that nameInput both shows and writes
            // through nameWatcher.
            if ((dirtyFlags & 98312L) != 0L) {
                ObservableField<String> bindAccountField;
                if (cashOutViewModel != null) {
                    bindAccountField = cashOutViewModel.accountNumber;
                } else {
                    bindAccountField = null;
                }
                updateRegistration(3, bindAccountField);
                if (bindAccountField != null) {
                    bindAccount = bindAccountField.get();
                } else {
                    bindAccount = null;
                }
            } else {
                bindAccount = null;
            }
            // 98320 is 98304 + 16: the balance field, which ends up in codeStatusText.
            if ((dirtyFlags & 98320L) != 0L) {
                ObservableField<String> balanceField;
                if (cashOutViewModel != null) {
                    balanceField = cashOutViewModel.balance;
                } else {
                    balanceField = null;
                }
                updateRegistration(4, balanceField);
                if (balanceField != null) {
                    balance = balanceField.get();
                } else {
                    balance = null;
                }
            } else {
                balance = null;
            }
            // 98336 is 98304 + 32, the countdownSeconds bit.
            long countDownFlags = dirtyFlags & 98336L;
            if (countDownFlags != 0L) {
                ObservableField<Integer> countDownTime;
                if (cashOutViewModel != null) {
                    countDownTime = cashOutViewModel.countdownSeconds;
                } else {
                    countDownTime = null;
                }
                updateRegistration(5, countDownTime);
                Integer countDown;
                if (countDownTime != null) {
                    countDown = countDownTime.get();
                } else {
                    countDown = null;
                }
                int countDownValue = ViewDataBinding.safeUnbox(countDown);
                // For countdownSeconds 30 the text is 30s and counting is true, so balanceText
                // shows and arrowIcon hides. A value of 0, or a null that unboxes to 0, gives the
                // reverse.
                countDownText = countDown + "s";
                boolean counting = countDownValue > 0;
                if (countDownFlags != 0L) {
                    long flags;
                    long visibilityFlags;
                    if (counting) {
                        flags = dirtyFlags | 16777216L;
                        visibilityFlags = 17592186044416L;
                    } else {
                        flags = dirtyFlags | 8388608L;
                        visibilityFlags = 8796093022208L;
                    }
                    dirtyFlags = flags | visibilityFlags;
                }
                countDownVisibility = counting ? View.VISIBLE : View.GONE;
                sendCodeVisibility = counting ? View.GONE : View.VISIBLE;
            } else {
                countDownText = null;
                sendCodeVisibility = View.VISIBLE;
                countDownVisibility = View.VISIBLE;
            }
            // 98368 is 98304 + 64: walletType. walletDescription gets null text when the field or
            // its model is missing.
            if ((dirtyFlags & 98368L) != 0L) {
                ObservableField<WalletTypeModel> walletType;
                if (cashOutViewModel != null) {
                    walletType = cashOutViewModel.walletType;
                } else {
                    walletType = null;
                }
                updateRegistration(6, walletType);
                WalletTypeModel walletTypeModel;
                if (walletType != null) {
                    walletTypeModel = walletType.get();
                } else {
                    walletTypeModel = null;
                }
                if (walletTypeModel != null) {
                    description = walletTypeModel.getDescription();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // 98432 is 98304 + 128: codeCountingDown. True shows codeLayout; false or null hides
            // it.
            long showCodeFlags = dirtyFlags & 98432L;
            if (showCodeFlags != 0L) {
                ObservableField<Boolean> showCode;
                if (cashOutViewModel != null) {
                    showCode = cashOutViewModel.codeCountingDown;
                } else {
                    showCode = null;
                }
                updateRegistration(7, showCode);
                boolean showCodeValue = ViewDataBinding.safeUnbox(showCode != null ? showCode.get() : null);
                if (showCodeFlags != 0L) {
                    dirtyFlags |= showCodeValue ? 1048576L : 524288L;
                }
                codeLayoutVisibility = showCodeValue ? View.VISIBLE : View.GONE;
            } else {
                codeLayoutVisibility = View.VISIBLE;
            }
            // 98560 is 98304 + 256. Only the list is registered; accountItemBinding is a plain
            // field that is re-read whenever this group runs.
            if ((dirtyFlags & 98560L) != 0L) {
                if (cashOutViewModel != null) {
                    selectObservableList = cashOutViewModel.accountItems;
                    itemBinding = cashOutViewModel.accountItemBinding;
                } else {
                    selectObservableList = null;
                    itemBinding = null;
                }
                updateRegistration(8, selectObservableList);
            } else {
                selectObservableList = null;
                itemBinding = null;
            }
            // 98816 is 98304 + 512: accountRealName, shown in phoneInput and written back by
            // codeWatcher.
            if ((dirtyFlags & 98816L) != 0L) {
                ObservableField<String> bindNameField;
                if (cashOutViewModel != null) {
                    bindNameField = cashOutViewModel.accountRealName;
                } else {
                    bindNameField = null;
                }
                updateRegistration(9, bindNameField);
                if (bindNameField != null) {
                    bindName = bindNameField.get();
                } else {
                    bindName = null;
                }
            } else {
                bindName = null;
            }
            // 99328 is 98304 + 1024: showAccountList. True shows bindLayout; false or null hides
            // it.
            long showSelectFlags = dirtyFlags & 99328L;
            if (showSelectFlags != 0L) {
                ObservableField<Boolean> showSelect;
                if (cashOutViewModel != null) {
                    showSelect = cashOutViewModel.showAccountList;
                } else {
                    showSelect = null;
                }
                updateRegistration(10, showSelect);
                boolean showSelectValue = ViewDataBinding.safeUnbox(showSelect != null ? showSelect.get() : null);
                if (showSelectFlags != 0L) {
                    dirtyFlags |= showSelectValue ? 268435456L : 134217728L;
                }
                selectVisibility = showSelectValue ? View.VISIBLE : View.GONE;
            } else {
                selectVisibility = View.VISIBLE;
            }
            // 100352 is 98304 + 2048: showVerifyError. The two visibilities are opposite. True
            // shows errorMessage and hides errorLabel, phoneEndText and errorDetail; false or null
            // does the reverse.
            long codeErrorFlags = dirtyFlags & 100352L;
            if (codeErrorFlags != 0L) {
                ObservableField<Boolean> codeError;
                if (cashOutViewModel != null) {
                    codeError = cashOutViewModel.showVerifyError;
                } else {
                    codeError = null;
                }
                updateRegistration(11, codeError);
                boolean codeErrorValue = ViewDataBinding.safeUnbox(codeError != null ? codeError.get() : null);
                if (codeErrorFlags != 0L) {
                    long flags;
                    long visibilityFlags;
                    if (codeErrorValue) {
                        flags = dirtyFlags | 274877906944L;
                        visibilityFlags = 70368744177664L;
                    } else {
                        flags = dirtyFlags | 137438953472L;
                        visibilityFlags = 35184372088832L;
                    }
                    dirtyFlags = flags | visibilityFlags;
                }
                errorVisibility = codeErrorValue ? View.GONE : View.VISIBLE;
                errorMessageVisibility = codeErrorValue ? View.VISIBLE : View.GONE;
            } else {
                errorMessageVisibility = View.VISIBLE;
                errorVisibility = View.VISIBLE;
            }
            // 102400 is 98304 + 4096: withdrawAmount. clearIcon is GONE for a null or empty amount
            // and VISIBLE for any text, such as 10.
            long moneyFlags = dirtyFlags & 102400L;
            if (moneyFlags != 0L) {
                ObservableField<String> moneyField;
                if (cashOutViewModel != null) {
                    moneyField = cashOutViewModel.withdrawAmount;
                } else {
                    moneyField = null;
                }
                updateRegistration(12, moneyField);
                if (moneyField != null) {
                    money = moneyField.get();
                } else {
                    money = null;
                }
                boolean moneyEmpty = TextUtils.isEmpty(money);
                if (moneyFlags != 0L) {
                    dirtyFlags |= moneyEmpty ? 1073741824L : 536870912L;
                }
                clearIconVisibility = moneyEmpty ? View.GONE : View.VISIBLE;
            } else {
                money = null;
                clearIconVisibility = View.VISIBLE;
            }
            // 114688 is 98304 + 16384: confirmState.
            long resultFlags = dirtyFlags & 114688L;
            if (resultFlags != 0L) {
                ObservableField<Integer> showCashOutResult;
                if (cashOutViewModel != null) {
                    showCashOutResult = cashOutViewModel.confirmState;
                } else {
                    showCashOutResult = null;
                }
                updateRegistration(14, showCashOutResult);
                // A null state unboxes to 0. Worked cases: 0 or any negative value hides all three
                // rows; 1 shows walletTypeRow and cashOutTipRow; 2 shows walletTypeRow and
                // excessRow; 3 or more shows walletTypeRow alone.
                int result = ViewDataBinding.safeUnbox(showCashOutResult != null ? showCashOutResult.get() : null);
                boolean resultIsTwo = result == 2;
                boolean hasResult = result > 0;
                boolean resultIsOne = result == 1;
                if (resultFlags != 0L) {
                    dirtyFlags |= resultIsTwo ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 114688L) != 0L) {
                    dirtyFlags |= hasResult ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 114688L) != 0L) {
                    dirtyFlags |= resultIsOne ? 1099511627776L : 549755813888L;
                }
                excessRowVisibility = resultIsTwo ? View.VISIBLE : View.GONE;
                walletTypeRowVisibility = hasResult ? View.VISIBLE : View.GONE;
                cashOutTipVisibility = resultIsOne ? View.VISIBLE : View.GONE;
            } else {
                walletTypeRowVisibility = View.VISIBLE;
                cashOutTipVisibility = View.VISIBLE;
                excessRowVisibility = View.VISIBLE;
            }
        } else {
            // Defaults for a toolbar-only pass. None of them is written, since every apply block
            // below needs a bit that this pass lacks.
            confirmCommand = null;
            money = null;
            toolbarViewModel = null;
            dropdownCommand = null;
            sendCodeCommand = null;
            submitCommand = null;
            selectAccountCommand = null;
            helpCommand = null;
            resultCommand = null;
            selectWalletTypeCommand = null;
            clearCommand = null;
            closeCommand = null;
            clearIconVisibility = View.VISIBLE;
            codeStatusColor = 0;
            excessRowVisibility = View.VISIBLE;
            selectVisibility = View.VISIBLE;
            itemBinding = null;
            selectObservableList = null;
            walletTypeRowVisibility = View.VISIBLE;
            countDownText = null;
            errorMessageVisibility = View.VISIBLE;
            errorVisibility = View.VISIBLE;
            accountLabelVisibility = View.VISIBLE;
            accountLabelText = null;
            accountSuffixVisibility = View.VISIBLE;
            accountHintText = null;
            codeLayoutVisibility = View.VISIBLE;
            description = null;
            bindName = null;
            bindAccount = null;
            bindPanelVisibility = View.VISIBLE;
            balance = null;
            sendCodeVisibility = View.VISIBLE;
            bindStatusColor = 0;
            countDownVisibility = View.VISIBLE;
            cashOutTipVisibility = View.VISIBLE;
        }
        // amountInput and amountText show the same amount, and amountInput also sends edits back
        // through amountWatcher.
        if ((dirtyFlags & 102400L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, money);
            TextViewBindingAdapter.setText(this.amountText, money);
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        // 65536 is set only by invalidateAll. So the text watchers, the layout manager and the
        // phone-end text are installed on the first pass and on later full refreshes, not on each
        // field change.
        if ((dirtyFlags & 65536L) != 0L) {
            // Installs a watcher that calls amountWatcher.onChange after each edit; the null
            // arguments leave the before-change, on-change and after-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountWatcher);
            // Runs before setAdapter further down in the same first pass, so walletTypeList has a
            // layout manager when it first receives items.
            LayoutManagers.setLayoutManager(this.walletTypeList, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.codeWatcher);
            // getPhoneEnd is called only here, so its value is refreshed only on full refreshes,
            // not on any field change.
            TextViewBindingAdapter.setText(this.phoneEndText, PhoneUtils.getPhoneEnd());
        }
        // The toolbar view model and click commands are rebound only when the view model changes
        // or on a full refresh. cashOutAllText and arrowIcon share submitWithdrawCommand.
        if ((dirtyFlags & 98304L) != 0L) {
            // The toolbar gets the view model's selfRef as its ToolbarViewModel.
            this.includedToolbar.setToolbarViewModel(toolbarViewModel);
            ClickBindingAdapter.onClickCommand(this.cashOutAllText, sendCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.closeIcon, closeCommand, false);
            ClickBindingAdapter.onClickCommand(this.helpIcon, helpCommand, false);
            ClickBindingAdapter.onClickCommand(this.submitButton, submitCommand, false);
            ClickBindingAdapter.onClickCommand(this.accountSelector, selectAccountCommand, false);
            ClickBindingAdapter.onClickCommand(this.selectWalletTypeText, selectWalletTypeCommand, false);
            ClickBindingAdapter.onClickCommand(this.dropdownIcon, dropdownCommand, false);
            ClickBindingAdapter.onClickCommand(this.arrowIcon, sendCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.walletTypeRow, resultCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearIcon, clearCommand, false);
            ClickBindingAdapter.onClickCommand(this.confirmButton, confirmCommand, false);
        }
        if ((dirtyFlags & 99328L) != 0L) {
            this.bindLayout.setVisibility(selectVisibility);
        }
        if ((dirtyFlags & 98560L) != 0L) {
            // Hands walletTypeList the current accountItems together with accountItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.walletTypeList, itemBinding, selectObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 98305L) != 0L) {
            this.bindAccountPanel.setVisibility(bindPanelVisibility);
        }
        if ((dirtyFlags & 98312L) != 0L) {
            // nameInput shows accountNumber and phoneInput below shows accountRealName, the same
            // fields their watchers write into.
            TextViewBindingAdapter.setText(this.nameInput, bindAccount);
        }
        if ((dirtyFlags & 98816L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, bindName);
        }
        if ((dirtyFlags & 98368L) != 0L) {
            TextViewBindingAdapter.setText(this.walletDescription, description);
        }
        if ((dirtyFlags & 98432L) != 0L) {
            this.codeLayout.setVisibility(codeLayoutVisibility);
        }
        if ((dirtyFlags & 98308L) != 0L) {
            TextViewBindingAdapter.setText(this.accountHint, accountHintText);
            this.accountSuffix.setVisibility(accountSuffixVisibility);
            TextViewBindingAdapter.setText(this.accountLabel, accountLabelText);
            this.accountLabel.setVisibility(accountLabelVisibility);
        }
        // errorLabel, phoneEndText and errorDetail always share one visibility, the opposite of
        // errorMessage's.
        if ((dirtyFlags & 100352L) != 0L) {
            this.errorLabel.setVisibility(errorVisibility);
            this.phoneEndText.setVisibility(errorVisibility);
            this.errorDetail.setVisibility(errorVisibility);
            this.errorMessage.setVisibility(errorMessageVisibility);
        }
        if ((98336L & dirtyFlags) != 0L) {
            // balanceText carries the countdown text, not the balance; the balance goes to
            // codeStatusText further down.
            TextViewBindingAdapter.setText(this.balanceText, countDownText);
            this.balanceText.setVisibility(countDownVisibility);
            this.arrowIcon.setVisibility(sendCodeVisibility);
        }
        if ((114688L & dirtyFlags) != 0L) {
            this.walletTypeRow.setVisibility(walletTypeRowVisibility);
            this.cashOutTipRow.setVisibility(cashOutTipVisibility);
            this.excessRow.setVisibility(excessRowVisibility);
        }
        // Both colors come from insufficientFunds and are written together.
        if ((dirtyFlags & 98306L) != 0L) {
            this.bindStatusText.setTextColor(bindStatusColor);
            this.codeStatusText.setTextColor(codeStatusColor);
        }
        if ((dirtyFlags & 98320L) != 0L) {
            // codeStatusText shows balance, and its color is set just above from
            // insufficientFunds.
            TextViewBindingAdapter.setText(this.codeStatusText, balance);
        }
        // Runs the toolbar's pending bindings last on every pass, including toolbar-only passes
        // that skipped everything above.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    /**
     * True while this binding has any dirty bit; otherwise it defers to the toolbar, so a change
     * pending only in the toolbar still counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.hasPendingBindings();
    }

    /**
     * Replaces any pending bits with 65536, which every group mask contains, so the next pass
     * recomputes and rewrites everything. The toolbar is invalidated as well before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the slot id that executeBindings gave updateRegistration, with 13 standing for
     * the toolbar. Each cast relies on the slot holding the type registered for it, and returning
     * true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowBind((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsExcess((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPayAccount((ObservableField<WalletAccount>) object, fieldId);
            case 3:
                return onChangeViewModelBindAccount((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCountDownTime((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelWalletType((ObservableField<WalletTypeModel>) object, fieldId);
            case 7:
                return onChangeViewModelShowCode((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelSelectObservableList((ObservableList<CashOutAccountItemViewModel>) object, fieldId);
            case 9:
                return onChangeViewModelBindName((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelShowSelect((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelCodeError((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelMoney((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 14:
                return onChangeViewModelShowCashOutResult((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to the included toolbar, so both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the view model. Any other id returns false so the caller knows this
        // binding ignored it.
        if (BR.viewModel == variableId) {
            setViewModel((CashOutViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model and marks bit 32768, which is in every group mask. The next pass then
     * re-reads every field and moves each slot's registration to the new model, or drops it when
     * the model is null.
     */
    @Override
    public void setViewModel(CashOutViewModel cashOutViewModel) {
        this.viewModel = cashOutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        // Tells observers of this binding that BR.viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it right away.
        super.requestRebind();
    }
}
