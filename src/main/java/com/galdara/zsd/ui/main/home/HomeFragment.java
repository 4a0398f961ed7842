/*
 * Builds a home screen whose views are rebuilt from lists held on HomeViewModel whenever the view
 * model raises an event. initData sets up pull-to-refresh and app bar tracking, starts the first
 * load and starts location. initViewObservable links four events to the fragment: closing the
 * refresh, rebuilding the notice marquee and certificate cards, rebuilding the top banner with its
 * page dots, and requesting location again. Each rebuild method clears earlier views first, so a
 * repeated event replaces content instead of appending to it. The marquee timer runs between
 * onResume and onPause.
 */
package com.galdara.zsd.ui.main.home;

import unnamed.ViewModelFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.mvvm.base.BaseFragment;
import com.galdara.databinding.R;
import com.galdara.zsd.BR;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageBannerItem;
import unnamed.BannerPointViewModel;
import unnamed.DensityUtil;
import unnamed.HomeCertificateBindingBase;
import unnamed.HomeFragmentBinding;
import unnamed.ImageUrlUtils;
import unnamed.ItemBannerPointBinding;
import unnamed.PermissionHelper;
import unnamed.RoundedCenterCrop;

public class HomeFragment extends BaseFragment<HomeFragmentBinding, HomeViewModel> {

    /**
     * Notice views handed to the marquee; initNotice clears and refills this list, so repeated
     * notice events never pile up duplicate rows.
     */
    private ArrayList<View> vmViews = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id that receives the view model in the layout.
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建HomeViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, factory) scopes the instance to this fragment, so the same
        // HomeViewModel is returned across configuration changes.
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used; the load-more gesture is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // switch the top bar state once the app bar has moved up by 15dp
                float moveHigh = DensityUtil.px2dp(getActivity(), verticalOffset);
                // verticalOffset is 0 when the bar is fully expanded and negative as it collapses,
                // so a 20dp scroll gives about -20 and selects state 2, while anything from 0 down
                // to -14.9 keeps state 1.
                if (moveHigh <= -15.0F) {
                    viewModel.currentTab.set(2);
                } else {
                    viewModel.currentTab.set(1);
                }
            }
        });
        // Starts the first data load as soon as the view is set up; the refresh spinner is closed
        // only through finishLoadingEvent below.
        viewModel.refreshCommand.execute();
        // Location is started here once, and again each time locationEvent fires.
        PermissionHelper.startLocation(this,viewModel);
    }

    @Override
    public void initViewObservable() {
//         刷新结束监听
        viewModel.uiEvents.finishLoadingEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.hasTopNotice.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                // Notices and certificate cards are rebuilt on the same event, so the card list
                // only refreshes when hasTopNotice fires.
                initNotice();
                initCardView();
            }
        });
        viewModel.uiEvents.govAdTypeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                initBanner();
            }
        });
        viewModel.uiEvents.locationEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // HomeFragment.this is needed because inside the anonymous observer plain this is
                // the Observer.
                PermissionHelper.startLocation(HomeFragment.this,viewModel);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the marquee while hidden pairs with the restart in onResume.
        binding.verticalMarqueeLayout.stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.verticalMarqueeLayout.startTimer();
        // The top image is refreshed on every resume, not only on the first load.
        viewModel.updateTopImg();
    }

    private void initNotice() {
        vmViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < viewModel.topNotices.size(); i++) {
            View adView = inflater.inflate(R.layout.home_notice, binding.verticalMarqueeLayout, false);
            final TextView vmTextView = adView.findViewById(R.id.home_notice);
            vmTextView.setText(viewModel.topNotices.get(i).getTitle());
            // The index is copied into a final local so each click listener keeps its own notice;
            // the list is read at click time, so it must still hold that index.
            final int position = i;
            vmTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.startH5("RC01", viewModel.topNotices.get(position).getAccessLink(), "");
                }
            });
            vmViews.add(adView);
        }
        // The full list is passed once, after all rows are built.
        binding.verticalMarqueeLayout.setViewList(vmViews, 3000);
    }

    private List<BannerPointViewModel> bannerPointViewModelList = new ArrayList<>();

    private void initBanner() {
        // With no ads, both the banner and its dot row are hidden and the rest of the setup is
        // skipped.
        if (viewModel.govAdsTop == null || viewModel.govAdsTop.size() == 0) {
            binding.topBanner.setVisibility(View.GONE);
            binding.topContainer.setVisibility(View.GONE);
            return;
        }
        binding.topBanner.setVisibility(View.VISIBLE);
        binding.topContainer.setVisibility(View.VISIBLE);
        List<ImageBannerItem> xBannerResults = new ArrayList<>();
        for (int i = 0; i < viewModel.govAdsTop.size(); i++) {
            // Each ad's content is turned into an image URL through ImageUrlUtils.
            ImageBannerItem item = new ImageBannerItem(ImageUrlUtils.getIconUrl(viewModel.govAdsTop.get(i).getContent()));
            xBannerResults.add(item);
        }
        binding.topBanner.setBannerData(xBannerResults);
        // Old dots and their models are cleared so the dot count always matches the banner: three
        // ads give three dots, with only the first selected.
        binding.topContainer.removeAllViews();
        bannerPointViewModelList.clear();
        for (int i = 0; i < xBannerResults.size(); i++) {
            ItemBannerPointBinding viewModelBinding = ItemBannerPointBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.view_bannerpoint, null));
            // This local viewModel shadows the fragment's field only inside this loop; the
            // listeners further down use the field again.
            BannerPointViewModel viewModel = new BannerPointViewModel();
            if (i == 0) {
                viewModel.selected.set(true);
            } else {
                viewModel.selected.set(false);
            }
            viewModelBinding.setViewModel(viewModel);
            bannerPointViewModelList.add(viewModel);
            binding.topContainer.addView(viewModelBinding.getRoot());
        }
        binding.topBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner msgbanner, Object model, View view, int position) {
                // Each image is center-cropped with rounded corners (6 is passed to
                // RoundedCenterCrop) and shows ic_default until it has loaded.
                RequestOptions options = new RequestOptions().transform(new RoundedCenterCrop(view.getContext(), 6));
                Glide.with(getActivity()).load(((ImageBannerItem) model).getXBannerUrl()).apply(
                        options.placeholder(R.drawable.ic_default)
                ).into((ImageView) view);
            }
        });
        binding.topBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The bounds check covers a list that changed after the banner was built; ads
                // whose access URL is empty do nothing when tapped.
                if (viewModel.govAdsTop != null && viewModel.govAdsTop.size() > position) {
                    if (!TextUtils.isEmpty(viewModel.govAdsTop.get(position).getAccessUrl())) {
                        // The access URL is appended to a fixed base address, and the ad's banner
                        // title is passed along.
                        viewModel.startH5("RC01","http://oss.example"+viewModel.govAdsTop.get(position).getAccessUrl(),viewModel.govAdsTop.get(position).getXBannerTitle());
                    }
                }
            }
        });
        binding.topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position maps directly to dot index j. There is one dot per banner item,
                // so only the dot of the shown page stays selected.
                for (int j = 0; j < bannerPointViewModelList.size(); j++) {
                    if (j == position) {
                        bannerPointViewModelList.get(j).selected.set(true);
                    } else {
                        bannerPointViewModelList.get(j).selected.set(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initCardView() {
        // Old cards are removed first, so each event replaces the cards instead of adding to them.
        binding.bottomContainer.removeAllViews();
        for (int i = 0; i < viewModel.elicences.size(); i++) {
            HomeCertificateBindingBase viewModelBinding = HomeCertificateBindingBase.bind(LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment, null));
            // Each card gets its own item view model, built from the parent view model and that
            // card's licence entry.
            viewModelBinding.setViewModel(new ElicenceItemViewModel(viewModel, viewModel.elicences.get(i)));
            binding.bottomContainer.addView(viewModelBinding.getRoot());
        }
    }
}
