/*
 * Shows a bottom sheet where the merchant picks which statistics labels appear on the merchant
 * home. On creation it builds one item per label in FinalData.statisticsLabels, marking a label
 * unselected if it appears in the JSON list saved under SP_MERC_HOME_SELECT. The popup listens to
 * its view model and closes when it receives notify code 10000, which the cancel and save commands
 * send.
 */
package com.galdara.zsd.ui.merchome.merchomecategory;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.FinalData;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.CategoryItemViewModel;
import unnamed.EventPointRepositoryProvider;
import com.google.gson.reflect.TypeToken;
import unnamed.ScreenUtils;
import unnamed.PopupMerchomeCategoryBinding;
import unnamed.SpUtils;
import unnamed.VMNotifyListener;

public class MercHomeCatetgoryPopup extends BottomPopupView implements VMNotifyListener {
    private MercHomeCatetgoryViewModel viewModel;
    private PopupMerchomeCategoryBinding binding;
    public MercHomeCatetgoryPopup(@NonNull Activity context) {
        super(context);
        // The view model is constructed directly here rather than through a ViewModelProvider,
        // using the repository from EventPointRepositoryProvider; it lives exactly as long as this
        // popup instance.
        viewModel = new MercHomeCatetgoryViewModel(context.getApplication(),EventPointRepositoryProvider.provideRepository());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_merchome_category;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the screen height; for a 2000 px screen this returns 1400.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupMerchomeCategoryBinding.bind(v.getChildAt(0));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Registering the view model as a lifecycle observer lets it receive this popup's
        // lifecycle events, as it would under an activity.
        getLifecycle().addObserver(viewModel);

        // Must be set before the user can press cancel or save, since both commands call the
        // listener without a null check.
        viewModel.setNotifyListener(this);
        // With no labels, no items are created and the sheet shows an empty list.
        if(FinalData.statisticsLabels!=null&&FinalData.statisticsLabels.size()>0){
            List<String> selectList=null;
            String selectStr= SpUtils.getInstance().getString("SP_MERC_HOME_SELECT");
            if(!TextUtils.isEmpty(selectStr)){
                Type type = new TypeToken<List<String>>() {}.getType();
                selectList=viewModel.getGson().fromJson(selectStr,type);
            }
            for (int i = 0; i < FinalData.statisticsLabels.size(); i++) {
                boolean selected=true;
                // For labels [A, B, C] and saved list [B], items are created as A selected, B
                // unselected, C selected; with no saved list all three are selected.
                if(selectList!=null&&selectList.size()>0){
                    if(selectList.contains(FinalData.statisticsLabels.get(i))){
                        selected=false;
                    }
                }
                CategoryItemViewModel itemViewModel=new CategoryItemViewModel(viewModel,FinalData.statisticsLabels.get(i),selected);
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
    public void onVMNotify(Bundle data, int notifyCode) {
        // Any other notify code is ignored.
        if(notifyCode==10000){
            dismiss();
        }
    }
}
