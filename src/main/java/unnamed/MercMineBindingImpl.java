package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.mercmain.mercmine.MercMineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_merc_mine (merchant mine tab): shop and user info, and the rows for profile,
 * phone, shop address, customer service and going back to the city app; pulling down runs
 * refreshCommand.
 */
public class MercMineBindingImpl extends MercMineBinding {
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.ImageView logoImage;
    private final android.widget.TextView shopNameText;
    private final android.widget.TextView userNameText;
    private final android.widget.TextView userInfoRow;
    private final android.widget.TextView mobileRow;
    private final android.widget.TextView addressRow;
    private final android.widget.TextView customerServiceRow;
    private final android.widget.TextView mainRow;
    private boolean dirty = true;

    public MercMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private MercMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, null, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.shopNameText = (android.widget.TextView) bindings[3];
        this.userNameText = (android.widget.TextView) bindings[4];
        this.userInfoRow = (android.widget.TextView) bindings[5];
        this.mobileRow = (android.widget.TextView) bindings[6];
        this.addressRow = (android.widget.TextView) bindings[7];
        this.customerServiceRow = (android.widget.TextView) bindings[8];
        this.mainRow = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MercMineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MercMineViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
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
        MercMineViewModel viewModel = this.viewModel;
        updateRegistration(0, viewModel != null ? viewModel.merchantInfo : null);
        updateRegistration(1, viewModel != null ? viewModel.userInfo : null);
        if (viewModel != null) {
            MerchantListModel merchant = viewModel.merchantInfo.get();
            UserInfoModel user = viewModel.userInfo.get();
            TextViewBindingAdapter.setText(shopNameText, merchant != null ? merchant.getShopName() : null);
            ViewBindingAdapters.setImgUrl(logoImage, merchant != null ? ImageUrlUtils.getIconUrl(merchant.getLogo()) : null, 0);
            TextViewBindingAdapter.setText(userNameText, user != null ? user.getName() : null);
            ClickBindingAdapter.onClickCommand(userInfoRow, viewModel.userInfoCommand, false);
            ClickBindingAdapter.onClickCommand(mobileRow, viewModel.verifyMobileCommand, false);
            ClickBindingAdapter.onClickCommand(addressRow, viewModel.addressCommand, false);
            ClickBindingAdapter.onClickCommand(customerServiceRow, viewModel.customerServiceCommand, false);
            ClickBindingAdapter.onClickCommand(mainRow, viewModel.mainCommand, false);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, viewModel.refreshCommand, null);
        }
    }
}
