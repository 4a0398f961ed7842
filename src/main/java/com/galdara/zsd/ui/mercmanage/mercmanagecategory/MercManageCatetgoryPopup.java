/*
 * Shows a bottom sheet of category items built from the given models and pre-marks them from a
 * JSON list of ids saved under "SP_MERC_MANAGE_SELECT". onCreate binds the layout to a
 * MercManageCatetgoryViewModel, hands it the popup's lifecycle and makes the popup its notify
 * listener, then adds one item view model per model. The view model's cancel and confirm commands
 * both report code 10000, which dismisses the popup.
 */
package com.galdara.zsd.ui.mercmanage.mercmanagecategory;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MercManageListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventPointRepositoryProvider;
import unnamed.MercManageCatetgoryPopupBinding;
import unnamed.MercManageCategoryItemViewModel;
import unnamed.ScreenUtils;
import unnamed.SpUtils;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.VMNotifyListener;

public class MercManageCatetgoryPopup extends BottomPopupView implements VMNotifyListener {
    private MercManageCatetgoryPopupBinding binding;
    private MercManageCatetgoryViewModel viewModel;
    private ArrayList<MercManageListModel> models;

    public MercManageCatetgoryPopup(Activity context, ArrayList<MercManageListModel> models) {
        super(context);
        viewModel = new MercManageCatetgoryViewModel(context.getApplication(), EventPointRepositoryProvider.provideRepository());
        this.models = models;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mercmanage_category;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of screen height, e.g. 1400 px on a 2000 px screen.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = MercManageCatetgoryPopupBinding.bind(v.getChildAt(0));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Must be set here, before any cancel or confirm command can run, because the view model
        // calls the listener without a null check.
        viewModel.setNotifyListener(this);
        if (models != null && models.size() > 0) {
            List<String> select = null;
            String select2;
            select2 = SpUtils.getInstance().getString("SP_MERC_MANAGE_SELECT");
            // The value is the JSON array written by the view model's confirm command; when
            // nothing was saved, select stays null.
            if (!TextUtils.isEmpty(select2)) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                select = viewModel.getGson().fromJson(select2, type);
            }
            for (int i = 0; i < models.size(); i++) {
                // needCheck is false only when a saved list exists, the model has an id and that
                // id is in it; with saved ["3"], id "3" gives false while id "4" or a null id
                // gives true.
                boolean needCheck = !(select != null && select.size() > 0 && !StringUtils.isNull(models.get(i).getId()) && select.contains(models.get(i).getId()));
                MercManageCategoryItemViewModel itemViewModel = new MercManageCategoryItemViewModel(viewModel, models.get(i), needCheck, select);
                viewModel.items.add(itemViewModel);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onVMNotify(Bundle data, int what) {
        if (what == 10000) {
            dismiss();
        }
    }
}
