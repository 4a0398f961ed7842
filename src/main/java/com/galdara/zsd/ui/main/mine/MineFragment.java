/*
 * Backs a fragment screen: it binds MineViewModel to its layout, reacts to the view model's UI
 * events and builds an image banner with page dots from the view model's govADList. Loading starts
 * on the first onResume, which requests the index data, wallet balance and ad list, and each
 * categoryEvent rebuilds the banner from govADList. Tapping the level text opens
 * ExclusiveSettingActivity, and its result rebuilds the view model's asset items.
 * bannerPointViewModelList is shared between the dot-building step and the banner's page listener,
 * so both follow the banner's item order.
 */
package com.galdara.zsd.ui.main.mine;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.mine.exclusive.ExclusiveSettingActivity;
import com.tencent.qcloud.tuicore.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.AdClickHelper;
import unnamed.AppConstants;
import unnamed.ImageBannerItem;
import unnamed.BannerPointViewModel;
import unnamed.DensityUtils;
import unnamed.ItemBannerPointBinding;
import unnamed.MineBinding;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RoundedCenterCrop;
import unnamed.ServiceSettingStore;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class MineFragment extends BaseFragment<MineBinding, MineViewModel> {

    /**
     * Set in initData and used by the level-text click handler to open the exclusive-setting
     * screen and receive its result.
     */
    private ActivityResultLauncher<Intent> mExclusiveSettingLauncher;

    /**
     * One dot view model per banner item, in banner order; rebuilt by initBannerData and read by
     * the page listener.
     */
    private List<BannerPointViewModel> bannerPointViewModelList = new ArrayList<>();

    /**
     * Guards the one-time loads in onResume so that returning to this fragment does not request
     * them again.
     */
    private boolean isLoaded = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment gives each fragment instance its own MineViewModel, created
        // through the shared factory.
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset turns negative as the app bar collapses; after conversion, -15 or
                // lower sets unreadCount to 2 and anything higher sets 1, so -20 gives 2 and -10
                // gives 1.
                float height = DensityUtils.px2dp(getActivity(), i);
                if (height <= -15){
                    viewModel.unreadCount.set(2);
                }else{
                    viewModel.unreadCount.set(1);
                }
            }
        });
        binding.levelText.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ExclusiveSettingActivity.class);
            // The cast needs assetsList to be Serializable at runtime, or it throws
            // ClassCastException.
            intent.putExtra("exclusiveList", (Serializable) viewModel.assetsList);
            mExclusiveSettingLauncher.launch(intent);
        });
        mExclusiveSettingLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    // On OK the asset items are rebuilt from scratch: every assetsList entry comes
                    // first, each flagged with setLiveType(true), then every
                    // ServiceSettingStore.settingList entry without the flag.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        viewModel.assetItems.clear();
                        for (ServiceItemModel model : viewModel.assetsList){
                            model.setLiveType(true);
                            MineItemViewModel itemViewModel = new MineItemViewModel(viewModel, model);
                            viewModel.assetItems.add(itemViewModel);
                        }
                        for (ServiceItemModel model : ServiceSettingStore.settingList){
                            MineItemViewModel itemViewModel = new MineItemViewModel(viewModel, model);
                            viewModel.assetItems.add(itemViewModel);
                        }
                    }else{
                        // Any other result code, a cancel included, only calls
                        // ServiceSettingStore.getSetting() and leaves the list as it is.
                        ServiceSettingStore.getSetting();
                    }
                });
        ServiceSettingStore.getSetting();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.ui.serviceItemEvent.observe(this, new Observer<ServiceItemModel>() {
            @Override
            public void onChanged(ServiceItemModel data) {
                // Each service item event opens a share dialog built from the item's name, access
                // URL and description.
                WeChatShareHelper.showShareUrlDialog(getActivity(), data.getName(), data.getAccessUrl(),
                        data.getServiceDesc(), null);
            }
        });
        viewModel.ui.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // Stops the pull-to-refresh indicator whatever the event carries.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.ui.categoryEvent.observe(this, (String xbt) -> {
            // The String payload is unused; items and dots are built first, then the loader and
            // handlers are set, and initBanner still runs when initBannerData returns early.
            initBannerData();
            initBanner();
        });
        viewModel.ui.paramsEvent.observe(this, bean -> {
            // Only a non-empty appid opens the mini program; otherwise the event is ignored.
            if (!TextUtils.isEmpty(bean.getAppid())) {
                WeChatShareHelper.openWxProgram(getActivity(), bean.getAppid(), bean.getAccessUrl());
            }
        });
    }

    private void initBanner(){
        binding.headerBanner.loadImage((banner, model, view, position) -> {
            // Each image gets a center crop with corner radius 6 and is loaded from the fixed
            // prefix plus the item's banner path.
            RequestOptions options = new RequestOptions().transform( new RoundedCenterCrop( view.getContext(), 6));
            Glide.with(getActivity()).load("https://h5.portal.example/preview" + ((ImageBannerItem) model).getXBannerUrl()).apply(options).into((ImageView) view);
        });
        // A single item does not auto-play; two or more do.
        binding.headerBanner.setAutoPlayAble(viewModel.govADList.size() > 1);
        binding.headerBanner.setOnItemClickListener((banner, model, view, position) -> {
            // Position is checked against the current list, so a click beyond its size does
            // nothing.
            if( viewModel.govADList != null && viewModel.govADList.size() > position) {
                AdClickHelper.adClick(viewModel.govADList.get(position).getAdvertisingCode());
                // The ad click is reported first; integration params with a non-empty appId then
                // open a mini program, and only otherwise is a non-empty access URL opened as H5
                // with code RC01.
                if(viewModel.govADList.get(position).getIntegrationParamsJson() != null && !TextUtils.isEmpty(viewModel.govADList.get(position).getIntegrationParamsJson().getAppId())){
                    WeChatShareHelper.openWxProgram(getActivity(), viewModel.govADList.get(position).getIntegrationParamsJson().getAppId(),
                            viewModel.govADList.get(position).getIntegrationParamsJson().getAccessUrl());
                }else if (!TextUtils.isEmpty(viewModel.govADList.get(position).getAccessUrl())){
                    viewModel.startH5("RC01", viewModel.govADList.get(position).getAccessUrl(), "", null);
                }

            }
        });
        binding.headerBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dot at index position is selected and all others cleared: with three dots
                // and position 1, dots 0 and 2 are cleared.
                for(int i=0; i<bannerPointViewModelList.size(); i++){
                    if( i== position){
                        bannerPointViewModelList.get(i).selected.set(true);
                    }else{
                        bannerPointViewModelList.get(i).selected.set(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initBannerData(){
        // With no ads the banner area is hidden and the earlier banner data and dots stay as they
        // were.
        if(viewModel.govADList == null || viewModel.govADList.size() == 0){
            binding.leftLayout.setVisibility(View.GONE);
            return;
        }else{
            // One ad hides the dot row because there is nothing to page through.
            if(viewModel.govADList.size() == 1){
                binding.rightLayout.setVisibility(View.GONE);
            }else{
                binding.rightLayout.setVisibility(View.VISIBLE);
            }
            binding.leftLayout.setVisibility(View.VISIBLE);
        }

        List<ImageBannerItem> bannerItemList = new ArrayList<>();
        for (int i = 0; i < viewModel.govADList.size(); i++) {
            // Items follow govADList order, so banner position i maps to govADList index i in the
            // click handler.
            bannerItemList.add(new ImageBannerItem(viewModel.govADList.get(i).getContent()));
        }
        binding.headerBanner.setBannerData(bannerItemList);
        // Old dots are removed before rebuilding, so repeated category events do not pile up dots.
        binding.rightLayout.removeAllViews();
        bannerPointViewModelList.clear();
        for(int i=0; i< bannerItemList.size(); i++) {
            ItemBannerPointBinding pointBinding = ItemBannerPointBinding.bind(LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_bannerpoint, null));
            // This local shadows the viewModel field; inside the loop it means the dot's own
            // model.
            BannerPointViewModel viewModel = new BannerPointViewModel();
            // The first dot starts selected to match the banner's first page.
            if(i == 0){
                viewModel.selected.set(true);
            }else{
                viewModel.selected.set(false);
            }
            pointBinding.setViewModel(viewModel);
            bannerPointViewModelList.add(viewModel);
            binding.rightLayout.addView(pointBinding.getRoot());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // System bar styling is applied again on every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The hide-money flag is read again on each resume, so a change stored elsewhere shows on
        // return.
        viewModel.hideMoney.set(SpUtils.getInstance().getBoolean("SP_HIDE_MONEY"));
        if(!isLoaded) {
            isLoaded = true;
            viewModel.getMineIndex();
            viewModel.getWalletBalance();
            // These three requests run only on the first resume of this fragment instance.
            viewModel.getGovADList(AppConstants.codeFive);
        }
    }
}
