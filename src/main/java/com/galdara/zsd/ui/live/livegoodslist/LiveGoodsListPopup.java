/*
 * Shows a live session's goods in a bottom popup. The constructor builds the popup's own
 * LiveGoodsListViewModel and hands it the parent view model, live id and preselected goods.
 * onCreate binds the layout, ties the view model to the popup's lifecycle, registers the popup as
 * the notify listener, and then loads the list.
 */
package com.galdara.zsd.ui.live.livegoodslist;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LiveGoodsModel;

import unnamed.EventPointRepositoryProvider;
import unnamed.LiveGoodsListBinding;
import unnamed.ScreenUtils;
import unnamed.VMNotifyListener;

public class LiveGoodsListPopup extends BottomPopupView implements VMNotifyListener {
    private LiveGoodsListViewModel listViewModel;
    private LiveGoodsListBinding binding;
    public LiveGoodsListPopup(@NonNull Activity activity, BaseViewModel viewModel, String liveId, LiveGoodsModel goodsModel) {
        super(activity);
        listViewModel = new LiveGoodsListViewModel(activity.getApplication(),
                EventPointRepositoryProvider.provideRepository());
        listViewModel.parentViewModel = viewModel;
        listViewModel.liveId = liveId;
        listViewModel.selectedGoods = goodsModel;
    }

    @Override
    protected int getMaxHeight() {
        // Max and fixed height are both 70% of screen height; a 2000 px screen gives 1400 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected int getPopupHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_live_goodslist;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding attaches to the already-inflated view rather than inflating, so it must
        // match the layout from getImplLayoutId.
        binding = LiveGoodsListBinding.bind(this.v.getChildAt(0));
        binding.setViewModel(listViewModel);
        binding.setLifecycleOwner(this);
        //关联ViewModel的生命周期
        getLifecycle().addObserver(listViewModel);
        listViewModel.setNotifyListener(LiveGoodsListPopup.this);
        // Loads only after the listener and lifecycle are in place, so responses and notifications
        // reach a ready popup.
        listViewModel.getLiveGoodsList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because binding is assigned only in onCreate.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onVMNotify(Bundle args, int type) {
        // Type 10000 is the only notification handled; all others are ignored.
        if (type == 10000) {
            dismiss();
        }
    }
}
