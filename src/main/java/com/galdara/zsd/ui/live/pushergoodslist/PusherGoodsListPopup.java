/*
 * Shows a live room's goods as a bottom popup sized to 70% of the screen height. The constructor
 * builds its own PusherGoodsListViewModel from the event point repository and gives it the parent
 * ViewModel and the live id. onCreate binds the layout, registers the ViewModel as a lifecycle
 * observer and as the notify listener, then starts the list load. When the ViewModel reports code
 * 10000, which it sends after a featured item is saved, the popup dismisses itself.
 */
package com.galdara.zsd.ui.live.pushergoodslist;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.R;

import unnamed.EventPointRepositoryProvider;
import unnamed.PusherGoodsListBinding;
import unnamed.ScreenUtils;
import unnamed.VMNotifyListener;

public class PusherGoodsListPopup extends BottomPopupView implements VMNotifyListener {

    private PusherGoodsListViewModel viewModel;
    private PusherGoodsListBinding binding;

    /**
     * liveId is stored before onCreate runs, because getLiveGoodsList reads it there and returns
     * early if it is empty.
     */
    public PusherGoodsListPopup(@NonNull Activity context, BaseViewModel parentViewModel, String liveId) {
        super(context);
        viewModel = new PusherGoodsListViewModel(context.getApplication(),EventPointRepositoryProvider.provideRepository());
        viewModel.parentViewModel = parentViewModel;
        viewModel.liveId = liveId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pusher_goodslist;
    }

    @Override
    protected int getMaxHeight() {
        // Uses the same height as getPopupHeight, so the popup never grows beyond it; for a 2000
        // px screen both give (int) 1400.0 = 1400.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getPopupHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //DataBinding关联xml布局
        binding = PusherGoodsListBinding.bind(v.getChildAt(0));
        //ViewModel与View建立关联
        binding.setViewModel(viewModel);
        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // The listener is set before any request starts, because setLiveMainGoods calls it without
        // a null check.
        viewModel.setNotifyListener(this);
        viewModel.getLiveGoodsList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除ViewModel生命周期感应
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onVMNotify(Bundle args, int showType) {
        // 10000 is the code sent by setLiveMainGoods on success; any other code is ignored.
        if (showType == 10000) {
            dismiss();
        }
    }
}
