/*
 * Drop-down popup listing dynamic topics and recording the one picked. Each DynamicTopicModel
 * becomes a LifeDynamicItem in a private view model, which onCreate binds and links back to the
 * popup. A notification with code 10000 stores the topic and dismisses; callers then read it
 * through getSelectModel.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamiccategory;

import android.app.Activity;
import android.os.Bundle;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicTopicModel;

import java.util.List;

import unnamed.EventPointRepositoryProvider;
import unnamed.LifeDynamicCategoryBinding;
import unnamed.LifeDynamicItem;
import unnamed.VMNotifyListener;

public class LifeDynamicCategoryPopup extends PartShadowPopupView implements VMNotifyListener {

    private DynamicTopicModel selectedModel;

    public DynamicTopicModel getSelectModel(){
        return selectedModel;
    }

    private LifeDynamicCategoryBinding dataBinding;
    private LifeDynamicCategoryViewModel viewModel;

    public LifeDynamicCategoryPopup(Activity activity, List<DynamicTopicModel> models) {
        super(activity);
        viewModel = new LifeDynamicCategoryViewModel(activity.getApplication(), EventPointRepositoryProvider.provideRepository());

        //添加分类列表数据
        LifeDynamicItem item = null;
        for (int i = 0; i < models.size(); i++) {
            item = new LifeDynamicItem(viewModel, models.get(i));
            viewModel.items.add(item);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lifedynamic_category;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup is the lifecycle owner of the bindings, and the view model is added as an
        // observer of that lifecycle.
        dataBinding = LifeDynamicCategoryBinding.bind(v.getChildAt(0));
        dataBinding.setViewModel(viewModel);
        dataBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.setNotifyListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataBinding is set only once onCreate has run, so a popup destroyed before showing skips
        // unbind.
        if (dataBinding != null) {
            dataBinding.unbind();
        }
    }


    @Override
    public void onVMNotify(Bundle bundle, int code) {
        // Other codes are ignored; a null bundle still dismisses but keeps the previous selection.
        if (code == 10000) {
            if(bundle != null){
                selectedModel =  (DynamicTopicModel)bundle.getSerializable("model");
            }
            dismiss();
        }
    }

    /*
     * 设置已选分类
     */
    public void setCurrentIndex(int index) {
        // Only item flags change here, and selectedModel stays null until a notification; with
        // three items, index 3 leaves every flag unchanged.
        selectedModel = null;
        if (index < viewModel.items.size()) {
            for (int i = 0; i < viewModel.items.size(); i++) {
                viewModel.items.get(i).selected.set(false);
            }
            viewModel.items.get(index).selected.set(true);
        }
    }


}
