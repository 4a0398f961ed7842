package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.TemporaryConfigurationModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.userinfo.userinfo.UserInfoViewModel;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Binds activity_userinfo to a UserInfoViewModel.
 */
public class UserInfoBindingImpl extends UserInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
    }

    private final FrameLayout rootView;
    private final LinearLayout page;
    private final ScrollView scroll;
    private final LinearLayout list;
    private final LinearLayout avatarRow;
    private final TextView avatarLabel;
    private final ImageView avatarImage;
    private final LinearLayout nicknameRow;
    private final TextView nicknameLabel;
    private final TextView nicknameValue;
    private final LinearLayout genderRow;
    private final TextView genderLabel;
    private final TextView genderValue;
    private final LinearLayout mobileRow;
    private final TextView mobileLabel;
    private final TextView mobileValue;
    private final TextView containerLabel;
    private final TextView containerValue;
    private final LinearLayout occupationRow;
    private final TextView occupationLabel;
    private final TextView occupationValue;
    private final LinearLayout companyRow;
    private final TextView companyLabel;
    private final TextView companyValue;
    private final LinearLayout organizationRow;
    private final TextView organizationLabel;
    private final TextView organizationValue;
    private final LinearLayout departmentRow;
    private final TextView departmentLabel;
    private final TextView departmentValue;
    private final LinearLayout mailRow;
    private final TextView mailLabel;
    private final TextView mailValue;
    private final LinearLayout remarksRow;
    private final TextView remarksLabel;
    private final TextView remarksValue;
    private final LinearLayout realNameRow;
    private final TextView realNameLabel;
    private final TextView realNameValue;
    private final LinearLayout certificateRow;
    private final TextView certificateLabel;
    private final TextView certificateValue;
    private final LinearLayout shippingRow;
    private final TextView shippingLabel;
    private final TextView shippingValue;
    private final LinearLayout evaluateRow;
    private final TextView evaluateLabel;
    private final TextView evaluateValue;
    private final LinearLayout messageRow;
    private final TextView messageLabel;
    private final TextView messageValue;
    private final FrameLayout popupMask;
    private final LinearLayout popupPanel;
    private final LinearLayout popupHeader;
    private final TextView popupCancel;
    private boolean dirty = true;

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16, (TextView) bindings[57], (ToolbarBinding) bindings[2], (LinearLayout) bindings[17], (OptionWheelLayout) bindings[58]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.page = (LinearLayout) bindings[1];
        this.page.setTag(null);
        this.scroll = (ScrollView) bindings[3];
        this.scroll.setTag(null);
        this.list = (LinearLayout) bindings[4];
        this.list.setTag(null);
        this.avatarRow = (LinearLayout) bindings[5];
        this.avatarRow.setTag(null);
        this.avatarLabel = (TextView) bindings[6];
        this.avatarLabel.setTag(null);
        this.avatarImage = (ImageView) bindings[7];
        this.avatarImage.setTag(null);
        this.nicknameRow = (LinearLayout) bindings[8];
        this.nicknameRow.setTag(null);
        this.nicknameLabel = (TextView) bindings[9];
        this.nicknameLabel.setTag(null);
        this.nicknameValue = (TextView) bindings[10];
        this.nicknameValue.setTag(null);
        this.genderRow = (LinearLayout) bindings[11];
        this.genderRow.setTag(null);
        this.genderLabel = (TextView) bindings[12];
        this.genderLabel.setTag(null);
        this.genderValue = (TextView) bindings[13];
        this.genderValue.setTag(null);
        this.mobileRow = (LinearLayout) bindings[14];
        this.mobileRow.setTag(null);
        this.mobileLabel = (TextView) bindings[15];
        this.mobileLabel.setTag(null);
        this.mobileValue = (TextView) bindings[16];
        this.mobileValue.setTag(null);
        this.container.setTag(null);
        this.containerLabel = (TextView) bindings[18];
        this.containerLabel.setTag(null);
        this.containerValue = (TextView) bindings[19];
        this.containerValue.setTag(null);
        this.occupationRow = (LinearLayout) bindings[20];
        this.occupationRow.setTag(null);
        this.occupationLabel = (TextView) bindings[21];
        this.occupationLabel.setTag(null);
        this.occupationValue = (TextView) bindings[22];
        this.occupationValue.setTag(null);
        this.companyRow = (LinearLayout) bindings[23];
        this.companyRow.setTag(null);
        this.companyLabel = (TextView) bindings[24];
        this.companyLabel.setTag(null);
        this.companyValue = (TextView) bindings[25];
        this.companyValue.setTag(null);
        this.organizationRow = (LinearLayout) bindings[26];
        this.organizationRow.setTag(null);
        this.organizationLabel = (TextView) bindings[27];
        this.organizationLabel.setTag(null);
        this.organizationValue = (TextView) bindings[28];
        this.organizationValue.setTag(null);
        this.departmentRow = (LinearLayout) bindings[29];
        this.departmentRow.setTag(null);
        this.departmentLabel = (TextView) bindings[30];
        this.departmentLabel.setTag(null);
        this.departmentValue = (TextView) bindings[31];
        this.departmentValue.setTag(null);
        this.mailRow = (LinearLayout) bindings[32];
        this.mailRow.setTag(null);
        this.mailLabel = (TextView) bindings[33];
        this.mailLabel.setTag(null);
        this.mailValue = (TextView) bindings[34];
        this.mailValue.setTag(null);
        this.remarksRow = (LinearLayout) bindings[35];
        this.remarksRow.setTag(null);
        this.remarksLabel = (TextView) bindings[36];
        this.remarksLabel.setTag(null);
        this.remarksValue = (TextView) bindings[37];
        this.remarksValue.setTag(null);
        this.realNameRow = (LinearLayout) bindings[38];
        this.realNameRow.setTag(null);
        this.realNameLabel = (TextView) bindings[39];
        this.realNameLabel.setTag(null);
        this.realNameValue = (TextView) bindings[40];
        this.realNameValue.setTag(null);
        this.certificateRow = (LinearLayout) bindings[41];
        this.certificateRow.setTag(null);
        this.certificateLabel = (TextView) bindings[42];
        this.certificateLabel.setTag(null);
        this.certificateValue = (TextView) bindings[43];
        this.certificateValue.setTag(null);
        this.shippingRow = (LinearLayout) bindings[44];
        this.shippingRow.setTag(null);
        this.shippingLabel = (TextView) bindings[45];
        this.shippingLabel.setTag(null);
        this.shippingValue = (TextView) bindings[46];
        this.shippingValue.setTag(null);
        this.evaluateRow = (LinearLayout) bindings[47];
        this.evaluateRow.setTag(null);
        this.evaluateLabel = (TextView) bindings[48];
        this.evaluateLabel.setTag(null);
        this.evaluateValue = (TextView) bindings[49];
        this.evaluateValue.setTag(null);
        this.messageRow = (LinearLayout) bindings[50];
        this.messageRow.setTag(null);
        this.messageLabel = (TextView) bindings[51];
        this.messageLabel.setTag(null);
        this.messageValue = (TextView) bindings[52];
        this.messageValue.setTag(null);
        this.popupMask = (FrameLayout) bindings[53];
        this.popupMask.setTag(null);
        this.popupPanel = (LinearLayout) bindings[54];
        this.popupPanel.setTag(null);
        this.popupHeader = (LinearLayout) bindings[55];
        this.popupHeader.setTag(null);
        this.popupCancel = (TextView) bindings[56];
        this.popupCancel.setTag(null);
        this.title.setTag(null);
        this.wheelLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        UserInfoViewModel vm = viewModel;
        this.toolbarBinding.setToolbarViewModel(vm == null ? null : vm.selfRef);
        ClickBindingAdapter.onClickCommand(this.avatarRow, vm == null ? null : vm.avatarCommand, false);
        ClickBindingAdapter.onClickCommand(this.nicknameRow, vm == null ? null : vm.nicknameCommand, false);
        ClickBindingAdapter.onClickCommand(this.genderRow, vm == null ? null : vm.showPopupCommand, false);
        ClickBindingAdapter.onClickCommand(this.mobileRow, vm == null ? null : vm.mobileCommand, false);
        ClickBindingAdapter.onClickCommand(this.occupationRow, vm == null ? null : vm.occupationCommand, false);
        ClickBindingAdapter.onClickCommand(this.companyRow, vm == null ? null : vm.companyCommand, false);
        ClickBindingAdapter.onClickCommand(this.organizationRow, vm == null ? null : vm.organizationCommand, false);
        ClickBindingAdapter.onClickCommand(this.departmentRow, vm == null ? null : vm.departmentCommand, false);
        ClickBindingAdapter.onClickCommand(this.mailRow, vm == null ? null : vm.mailCommand, false);
        ClickBindingAdapter.onClickCommand(this.remarksRow, vm == null ? null : vm.remarksCommand, false);
        ClickBindingAdapter.onClickCommand(this.realNameRow, vm == null ? null : vm.realNameCommand, false);
        ClickBindingAdapter.onClickCommand(this.certificateRow, vm == null ? null : vm.certificateCommand, false);
        ClickBindingAdapter.onClickCommand(this.shippingRow, vm == null ? null : vm.addressCommand1, false);
        ClickBindingAdapter.onClickCommand(this.evaluateRow, vm == null ? null : vm.evaluateCommand, false);
        ClickBindingAdapter.onClickCommand(this.messageRow, vm == null ? null : vm.messageCommand, false);
        ObservableField<UserInfoModel> userInfo = vm == null ? null : vm.userInfo;
        updateRegistration(0, userInfo);
        UserInfoModel u = userInfo == null ? null : userInfo.get();
        ViewBindingAdapters.setImgUrl(this.avatarImage, u == null ? null : ImageUrlUtils.getIconUrl(u.getAvatar()), 0);
        TextViewBindingAdapter.setText(this.nicknameValue, u == null ? null : u.getNickName());
        TextViewBindingAdapter.setText(this.genderValue, u == null ? null : ImageUrlUtils.getSex(u.getGender()));
        TextViewBindingAdapter.setText(this.mobileValue, u == null ? null : u.getCellphone());
        TextViewBindingAdapter.setText(this.occupationValue, u == null ? null : u.getOccupation());
        TextViewBindingAdapter.setText(this.companyValue, u == null ? null : u.getOrgName());
        TextViewBindingAdapter.setText(this.organizationValue, u == null ? null : u.getOrganize());
        TextViewBindingAdapter.setText(this.realNameValue, u == null ? null : (u.isAuthenticated() ? "已认证" : "未认证"));
        ObservableField<String> areaName = vm == null ? null : vm.areaName;
        updateRegistration(1, areaName);
        TextViewBindingAdapter.setText(this.containerValue, areaName == null ? null : areaName.get());
        ObservableField<TemporaryConfigurationModel> temporaryConfiguration = vm == null ? null : vm.temporaryConfiguration;
        updateRegistration(2, temporaryConfiguration);
        TemporaryConfigurationModel t = temporaryConfiguration == null ? null : temporaryConfiguration.get();
        TextViewBindingAdapter.setText(this.departmentValue, t == null ? null : t.getDept());
        TextViewBindingAdapter.setText(this.mailValue, t == null ? null : t.getEmail());
        TextViewBindingAdapter.setText(this.remarksValue, t == null ? null : t.getDesc());
        ObservableField<Boolean> popupVisible = vm == null ? null : vm.popupVisible;
        updateRegistration(3, popupVisible);
        this.popupMask.setVisibility(popupVisible != null && Boolean.TRUE.equals(popupVisible.get()) ? View.VISIBLE : View.GONE);
        ObservableField<Boolean> recommendEnabled = vm == null ? null : vm.recommendEnabled;
        updateRegistration(4, recommendEnabled);
        this.organizationRow.setAlpha(recommendEnabled != null && Boolean.TRUE.equals(recommendEnabled.get()) ? 1f : 0.5f);
        if (this.wheelLayout.getWheelView().getData().isEmpty()) {
            this.wheelLayout.setData(java.util.Arrays.asList(ImageUrlUtils.getSex(1), ImageUrlUtils.getSex(2)));
        }
        ClickBindingAdapter.onClickCommand(this.popupCancel, vm == null ? null : vm.hidePopupCommand, false);
        ClickBindingAdapter.onClickCommand(this.popupMask, vm == null ? null : vm.hidePopupCommand, false);

        executeBindingsOn(this.toolbarBinding);
    }
}
