/*
 * Concrete data binding for a merchant coupon screen. It binds four statistic texts from the view
 * model's observable statistics and wires five clickable views to the view model's commands. State
 * changes are recorded as bits in dirtyFlags under a lock: 1 for a statistics change, 2 for a new
 * view model, 4 for a full invalidate. executeBindings takes and clears these bits, then refreshes
 * only the views they affect.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MercCouponStatisticsModel;
import com.galdara.zsd.ui.merchome.merccoupon.MercCouponViewModel;

public class MercCouponBindingImpl extends MercCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RelativeLayout layout;
    @NonNull
    private final TextView couponCountText;
    @NonNull
    private final TextView couponUseText;
    @NonNull
    private final TextView couponWaitUseText;
    @NonNull
    private final TextView couponWaitReceiveText;
    @NonNull
    private final ShadowLayout firstLayout;
    @NonNull
    private final ShadowLayout secondLayout;
    @NonNull
    private final ShadowLayout thirdLayout;
    @NonNull
    private final ShadowLayout fourthLayout;
    /**
     * Bit set of pending work: 1 means statistics changed, 2 the view model was replaced, 4
     * everything is invalid. 0 means the views are up to date.
     */
    private long dirtyFlags;

    public MercCouponBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 10 views into an array by binding index, which the
        // private constructor then casts and stores.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MercCouponBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is declared because only the statistics ObservableField is observed.
        // bindings[1] is the image view the base class holds as couponImage.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );
        // -1 marks every bit dirty until invalidateAll below narrows it to 4, which still forces a
        // full first bind.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the binding marker the layout placed on that view.
        this.couponImage.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.couponCountText = (TextView) bindings[2];
        this.couponCountText.setTag(null);
        this.couponUseText = (TextView) bindings[3];
        this.couponUseText.setTag(null);
        this.couponWaitUseText = (TextView) bindings[4];
        this.couponWaitUseText.setTag(null);
        this.couponWaitReceiveText = (TextView) bindings[5];
        this.couponWaitReceiveText.setTag(null);
        this.firstLayout = (ShadowLayout) bindings[6];
        this.firstLayout.setTag(null);
        this.secondLayout = (ShadowLayout) bindings[7];
        this.secondLayout.setTag(null);
        this.thirdLayout = (ShadowLayout) bindings[8];
        this.thirdLayout.setTag(null);
        this.fourthLayout = (ShadowLayout) bindings[9];
        this.fourthLayout.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil can find it later
        // from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 overwrites any other bits, but 4 alone passes both the 7 and 6 masks, so
            // every view is refreshed.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the statistics field registered in executeBindings; other ids
                // are not tracked.
                return onChangeViewModelCouponStatistics(((ObservableField<MercCouponStatisticsModel>) object), fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCouponStatistics(ObservableField<MercCouponStatisticsModel> ViewModelCouponStatistics, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 1 and returns true, which lets the base class schedule a
            // rebind. Other ids are ignored.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable; any other id returns false so the caller can
        // try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((MercCouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MercCouponViewModel ViewModel) {
        // The view model is stored before the flag is set, so the next executeBindings reads the
        // new instance. A null view model binds null commands and texts.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving during this pass sets
        // new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MercCouponViewModel ViewModel = this.viewModel;
        String ViewModelCouponStatisticsCouponWaitReceive = null;
        ObservableField<MercCouponStatisticsModel> ViewModelCouponStatistics = null;
        String ViewModelCouponStatisticsCouponCount = null;
        BindingCommand ViewModelScanCommand = null;
        BindingCommand ViewModelFinishCommand = null;
        MercCouponStatisticsModel viewModelCouponStatistics = null;
        BindingCommand ViewModelManageCommand = null;
        BindingCommand ViewModelIssueCommand = null;
        BindingCommand ViewModelSelectUserCommand = null;
        String ViewModelCouponStatisticsCouponUse = null;
        String ViewModelCouponStatisticsCouponWaitUse = null;

        // Example: a statistics change leaves only bit 1. Since 1 & 6 is 0, commands are not
        // re-read, while the texts are rebuilt from statistics.get().
        if ((dirtyFlags & 7L) != 0) {

            if ((dirtyFlags & 6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.scanCommand
                    ViewModelScanCommand = ViewModel.scanCommand;
                    // read viewModel.finishCommand
                    ViewModelFinishCommand = ViewModel.finishCommand;
                    // read viewModel.manageCommand
                    ViewModelManageCommand = ViewModel.manageCommand;
                    // read viewModel.issueCommand
                    ViewModelIssueCommand = ViewModel.issueCommand;
                    // read viewModel.selectUserCommand
                    ViewModelSelectUserCommand = ViewModel.selectUserCommand;
                }
            }

            if (ViewModel != null) {
                // read viewModel.statistics
                ViewModelCouponStatistics = ViewModel.statistics;
            }

            // Registers local field 0 on the current statistics field, moving the listener when
            // the view model or its field changes. A null field drops the listener.
            updateRegistration(0, ViewModelCouponStatistics);


            if (ViewModelCouponStatistics != null) {
                // read viewModel.statistics.get()
                viewModelCouponStatistics = ViewModelCouponStatistics.get();
            }

            // With no statistics value, all four texts stay null and the views are cleared.
            if (viewModelCouponStatistics != null) {
                // read viewModel.statistics.get().couponWaitReceive
                ViewModelCouponStatisticsCouponWaitReceive = viewModelCouponStatistics.getCouponWaitReceive();
                // read viewModel.statistics.get().couponCount
                ViewModelCouponStatisticsCouponCount = viewModelCouponStatistics.getCouponCount();
                // read viewModel.statistics.get().couponWaitUse
                ViewModelCouponStatisticsCouponWaitUse = viewModelCouponStatistics.getCouponWaitUse();
                // read viewModel.statistics.get().couponUse
                ViewModelCouponStatisticsCouponUse = viewModelCouponStatistics.getCouponUse();
            }
        }

        // Click commands are rebound only for a new view model or a full invalidate, since
        // statistics changes cannot alter them.
        if ((dirtyFlags & 6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.couponImage, ViewModelFinishCommand, false);
            ClickBindingAdapter.onClickCommand(this.firstLayout, ViewModelScanCommand, false);
            ClickBindingAdapter.onClickCommand(this.secondLayout, ViewModelSelectUserCommand, false);
            ClickBindingAdapter.onClickCommand(this.thirdLayout, ViewModelIssueCommand, false);
            ClickBindingAdapter.onClickCommand(this.fourthLayout, ViewModelManageCommand, false);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.couponCountText, ViewModelCouponStatisticsCouponCount);
            TextViewBindingAdapter.setText(this.couponUseText, ViewModelCouponStatisticsCouponUse);
            TextViewBindingAdapter.setText(this.couponWaitUseText, ViewModelCouponStatisticsCouponWaitUse);
            TextViewBindingAdapter.setText(this.couponWaitReceiveText, ViewModelCouponStatisticsCouponWaitReceive);
        }
    }
}
