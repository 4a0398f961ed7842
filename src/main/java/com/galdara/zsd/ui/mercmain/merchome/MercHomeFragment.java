/*
 * Sets up the merchant-centre home fragment. It styles the status bar, turns off load-more, maps
 * the app bar's collapse offset to viewModel.isLoading, and slides an indicator under the
 * horizontal list as it scrolls. It also opens a shop picker and a category popup. Picking a shop
 * updates the view model and MerchantManager, broadcasts a switch message, then reloads messages,
 * the takeaway order count and today's data. onResume seeds the current merchant from
 * MerchantManager once per fragment instance, and refresh-finish events from the view model stop
 * the refresh animation.
 */
package com.galdara.zsd.ui.mercmain.merchome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MerchantListModel;
import com.galdara.zsd.ui.merchome.merchomecategory.MercHomeCatetgoryPopup;
import com.tencent.qcloud.tuicore.R;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;
import unnamed.FragmentMercHomeBinding;
import unnamed.MerchantManager;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import unnamed.Messenger;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

/**
 * @desc 商户中心-首页
 */
public class MercHomeFragment extends BaseFragment<FragmentMercHomeBinding, MercHomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merc_home;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Threshold of 180 px of collapse: an offset of -200 sets isLoading true, and -100
            // sets it false.
            if (Math.abs(verticalOffset) < 180) {
                viewModel.isLoading.set(false);
            } else {
                viewModel.isLoading.set(true);
            }
        });
        // Indicator shift = offset / (range - extent) × (track width - indicator width); e.g.
        // range 1000, extent 400, offset 300, track 60, indicator 20 give 300/600 × 40 = 20 px.
        // When the items fit (moveWidth ≤ 0) it stays 0, avoiding a division by zero.
        binding.horizontalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算RecyclerView完全展开的宽度,即全部条目宽度
                int tabWidth = recyclerView.computeHorizontalScrollRange();
                //计算RecyclerView的可视宽度
                int rvWidth = recyclerView.computeHorizontalScrollExtent();
                //可移动的长度,即需要移动的距离
                int moveWidth = tabWidth - rvWidth;
                //计算滚动的距离(基于RecyclerView)
                int offset = recyclerView.computeHorizontalScrollOffset();
                //计算指示器移动的距离
                float moveDistance = moveWidth > 0 ? (float) (offset * 1.0) / moveWidth * (binding.indicatorTrack.getWidth() - binding.indicator.getWidth()) : 0f;
                //移动指示器
                binding.indicator.setTranslationX(moveDistance);
            }
        });
        binding.switchShopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when the merchant account has a non-empty shop list.
                if (viewModel.merchantAccount != null && viewModel.merchantAccount.getMerchantList() != null && viewModel.merchantAccount.getMerchantList().size() > 0) {
                    List<String> dataList = new ArrayList();
                    final List<MerchantListModel> modelList = new ArrayList<>();
                    // Fills two lists in the same order, skipping null entries and blank shop
                    // names, so a picker position is also an index into modelList.
                    for (int i = 0; i < viewModel.merchantAccount.getMerchantList().size(); i++) {
                        if (viewModel.merchantAccount.getMerchantList().get(i) == null || StringUtils.isNull(viewModel.merchantAccount.getMerchantList().get(i).getShopName())) {
                            continue;
                        } else {
                            dataList.add(viewModel.merchantAccount.getMerchantList().get(i).getShopName());
                            modelList.add(viewModel.merchantAccount.getMerchantList().get(i));
                        }
                    }
                    // If every entry was skipped, no picker is shown.
                    if (dataList.size() > 0) {
                        OptionPicker picker = new OptionPicker(getActivity());
                        picker.setTitle("切换店铺");
                        picker.setData(dataList);
                        // Position 0 is the first kept shop, not necessarily the current merchant.
                        picker.setDefaultPosition(0);//默认选中那个
                        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                            @Override
                            public void onOptionPicked(int position, Object item) {
                                final MerchantListModel model = modelList.get(position);
                                // The view model and MerchantManager are both updated before the
                                // broadcast, so listeners of the message read the new shop.
                                viewModel.currentMerchant.set(model);
                                MerchantManager.getInstance().setInfo(model);
                                MerchantManager.getInstance().setPaymentId(model.getPaymentId());
                                /**
                                 * 刷新首页信息
                                 * 获取店铺信息穿透数据一并更新
                                 */
                                Messenger.getDefault().sendNoMsg("MSG_MERC_SWITCH_SHOP");
                                viewModel.getMercMessageList();
                                viewModel.takeawayOrderCount();
                                viewModel.initTodayData();
                            }
                        });
                        BaseWheelLayout wheelLayout = picker.getWheelLayout();
                        // Converts sizes to pixels via scaledDensity, e.g. 13 × 2.0 = 26 px for
                        // normal items and 15 × 2.0 = 30 px for the selected one.
                        wheelLayout.setTextSize(13 * binding.switchShopView.getResources().getDisplayMetrics().scaledDensity);//设置字体大小
                        wheelLayout.setSelectedTextSize(15 * binding.switchShopView.getResources().getDisplayMetrics().scaledDensity);//设置选中项的字体大小
                        wheelLayout.setSelectedTextBold(true);//设置选中项是否粗体
                        wheelLayout.setIndicatorEnabled(false);//设置是否需要添加指示器
                        wheelLayout.setCurtainEnabled(true);//设置是否需要添加幕布
                        picker.show();
                    }
                }
            }
        });
        // The popup is destroyed on dismiss, so each tap builds a fresh MercHomeCatetgoryPopup.
        binding.categoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (new XPopup.Builder(getActivity())
                        .moveUpToKeyboard(false) //是否移动到软键盘上面
                        .enableDrag(true) //是否启用拖拽
                        .isDestroyOnDismiss(true)
                        .asCustom(new MercHomeCatetgoryPopup(getActivity())))
                        .show();
            }
        });
    }

    /**
     * Set on the first onResume, so later resumes leave currentMerchant as the picker or view
     * model last set it.
     */
    private boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            viewModel.currentMerchant.set(MerchantManager.getInstance().getInfo());
        }
    }

    @Override
    public MercHomeViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, viewModelFactory).get(MercHomeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each finishRefresh event ends the pull-to-refresh animation, whatever value it carries.
        viewModel.refreshState.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
