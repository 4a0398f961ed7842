/*
 * Shows customer service entries in a bottom popup, building one CustomerServiceItemViewModel per
 * supplied model when the popup is created. The popup owns its own CustomerServiceViewModel and
 * registers itself as that view model's notify listener. It then reacts to the tags the view model
 * sends: showing or hiding a loading dialog, closing the popup, or starting a phone call for the
 * model carried in the bundle. The view model also observes the popup's lifecycle, and onDestroy
 * releases the binding and any loading dialog.
 */
package com.galdara.zsd.ui.setting.customerservice;

import android.app.Activity;
import android.os.Bundle;

import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.model.CustomerServiceModel;

import java.util.ArrayList;

import unnamed.PhoneUtils;
import unnamed.CustomerServiceBinding;
import unnamed.CustomerServiceItemViewModel;
import unnamed.EventPointRepositoryProvider;
import unnamed.LoadingDialog;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.VMNotifyListener;

public class CustomerServicePopup extends BottomPopupView implements VMNotifyListener {

    /**
     * Kept until onCreate turns each entry into an item; null or empty leaves the list empty.
     */
    private ArrayList<CustomerServiceModel> models;
    private Activity activity;
    private CustomerServiceViewModel viewModel;
    private CustomerServiceBinding binding;

    private LoadingDialog loadingDialog;

    public CustomerServicePopup(Activity context, ArrayList<CustomerServiceModel> datas) {
        super(context);
        this.activity = context;
        // Built directly rather than through ViewModelFactory, with the repository from
        // EventPointRepositoryProvider as its service.
        viewModel = new CustomerServiceViewModel(activity.getApplication(), EventPointRepositoryProvider.provideRepository());
        models = datas;
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 70 percent of the screen height, truncated to an int: a 2400 pixel
        // screen gives 1680.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_customerservice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = CustomerServiceBinding.bind(v.getChildAt(0));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // The listener is set before the items are added, so commands run from the bound layout
        // find this popup as the listener.
        viewModel.setNotifyListener(this);
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                CustomerServiceItemViewModel itemViewModel = new CustomerServiceItemViewModel(viewModel, models.get(i));
                viewModel.items.add(itemViewModel);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is cancelled before unbinding, so none is left showing over the
        // activity after the popup goes away.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onVMNotify(Bundle bundle, int tag) {
        switch (tag) {
            case 10004:
                //显示加载框
                showDialog();
                break;
            case 10005:
                //隐藏加载框
                dismissDialog();
                break;
            case 10000://关闭页面
                dismiss();
                break;
            case 10006://拨打电话
                // The model's dictKey is dialed as the phone number, and only when it is not null
                // by StringUtils.isNull.
                if (bundle != null) {
                    CustomerServiceModel model = (CustomerServiceModel) bundle.getSerializable("model");
                    if (!StringUtils.isNull(model.getDictKey())) {
                        PhoneUtils.openPhoneCall(activity, model.getDictKey());
                    }
                }
                break;
        }
    }

    public void showDialog() {
        // A single LoadingDialog is created on first use and reused afterwards, and a call while
        // it is already showing does nothing, so repeated show tags do not stack dialogs.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.showLoading(activity, 6000);
            }
        } else {
            loadingDialog = new LoadingDialog();
            loadingDialog.showLoading(activity, 6000);
        }
    }

}
