/*
 * Plays a paged feed of dynamics in which a single VideoView is moved into whichever page is
 * selected and started there. Items come either from a model passed in the intent, which is shown
 * alone at first, or from view model fetches. The listUpdated observer appends fetched items to
 * dynamicList, the list the pager adapter shares. Page changes drive startPlay, pause or resume
 * preloading, and fetch the next batch as the user nears the end. Actions raised by the pages
 * arrive through onVMNotify and either open share, more-options or comment popups, or update
 * follow state across items.
 */
package com.galdara.zsd.ui.lifedynamic.lifevideolist;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccomment.LifeDynamicCommentPopup;
import com.galdara.zsd.ui.lifedynamic.lifedynamicmore.LifeDynamicMorePopup;
import com.galdara.zsd.view.videolist.VideoListController;
import com.tencent.qcloud.tuicore.R;

import com.lxj.xpopup.XPopup;
import unnamed.ImageUrlUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.PreloadManager;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;
import unnamed.StringUtils;
import unnamed.ActivityLifeVideolistBinding;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;
import unnamed.VMNotifyListener;
import unnamed.WeChatShareHelper;

import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class LifeVideoListActivity extends BaseActivity<ActivityLifeVideolistBinding, LifeVideoListViewModel> implements VMNotifyListener {

    /**
     * One player is shared by all pages; startPlay releases it, detaches it and adds it to the new
     * page's container.
     */
    private VideoView mVideoView;
    private VideoListController mController;
    private PreloadManager mPreloadManager;

    private LifeVideoListAdapter mPagerAdapter;

    /**
     * When true, the first listUpdated delivery selects item 0 and plays it. It is cleared once
     * that happens, or when an intent model is played directly.
     */
    private boolean firstPlay = true;

    /**
     * Timestamp in milliseconds, compared against the current time in onPageScrolled.
     */
    private long lastGetNext = 0L;

    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);

        mVideoView.setRenderViewFactory(TextureRenderViewFactory.create());

        mController = new VideoListController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        // Keeps up to four pages on each side attached, so startPlay can usually find the selected
        // page among the pager's children.
        binding.viewPager.setOffscreenPageLimit(4);
        mPagerAdapter = new LifeVideoListAdapter(viewModel.dynamicList, viewModel);
        mPagerAdapter.setNotifyListener(this);
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Direction handed to the preload manager, derived from where the last drag started.
            private boolean scrollingLeft;
            private int lastPosition;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // The page shown when a drag begins becomes the reference for working out the
                    // scroll direction.
                    lastPosition = binding.viewPager.getCurrentItem();
                }
                // Preload only while the pager is idle
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // totalCount holds the index startPlay last played, and that index is what the
                    // preload manager receives.
                    mPreloadManager.resumePreload(viewModel.totalCount, scrollingLeft);
                } else {
                    mPreloadManager.pausePreload(viewModel.totalCount, scrollingLeft);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Fetch more when reaching the last page, at most once per second
                if (viewModel.dynamicList.size() > 0 && (position + 1) >= viewModel.dynamicList.size() && System.currentTimeMillis() - lastGetNext > 1000) {
                    lastGetNext = System.currentTimeMillis();
                    // For example, with 10 items, scrolling at position 9 fetches once, and
                    // further scroll callbacks within the next second do not.
                    viewModel.getVideoList();
                }
                if (position == lastPosition) {
                    return;
                }
                // Dragging back from page 5 reports position 4, which sets scrollingLeft. Equal
                // positions return early and keep the previous direction.
                scrollingLeft = position < lastPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the page that is already playing does nothing, so the video is not
                // restarted.
                if (position == viewModel.totalCount) {
                    return;
                }
                startPlay(position);
                // startPlay has just set totalCount to position, so this fetches once the user is
                // within three items of the end. With 10 items, selecting index 7 gives 7 + 3 = 10
                // and fetches, unless a request is already running.
                if (!viewModel.isLoading && (viewModel.totalCount + 3) >= viewModel.dynamicList.size()) {
                    viewModel.getVideoList();
                }
            }
        });
    }

    /**
     * Looks for the attached child whose tag holds a ViewHolder for position and moves the player
     * there. If no attached child matches, nothing is played and totalCount stays unchanged.
     */
    private void startPlay(int position) {
        int count = binding.viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = binding.viewPager.getChildAt(i);
            LifeVideoListAdapter.ViewHolder viewHolder = (LifeVideoListAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.position != position) {
                continue;
            }
            // Releasing stops the previous stream. Detaching is needed because a view that has a
            // parent cannot be added to another container.
            mVideoView.release();
            ViewUtils.removeViewFormParent(mVideoView);
            DynamicModel video = viewModel.dynamicList.get(position);
            viewModel.currentDynamic.set(video);
            // Ads carry their video address in the content field
            if (video.isAds()) {
                video.setVideoUrls(ImageUrlUtils.getIconUrl(video.getContent()));
            }
            // The player receives the URL the preload manager returns for the item's video URL,
            // not the model's value directly.
            String playUrl = mPreloadManager.getPlayUrl(video.getVideoUrls());
            mVideoView.setUrl(playUrl);
            // Control components from the previous page are dropped before the new page's view and
            // a fresh VodControlView are added.
            mController.removeAllControlComponent();
            mController.addControlComponent(viewHolder.videoView, true);

            mController.addControlComponent(new VodControlView(this));
            // Index 0 places the player beneath the page's other children.
            viewHolder.container.addView(mVideoView, 0);
            mVideoView.start();
            // Recording the played index lets onPageSelected skip reselection, and lets the fetch
            // and preload calls use it.
            viewModel.totalCount = position;
            // A view record is sent only for items with a non-empty id.
            if (!TextUtils.isEmpty(video.getId())) {
                viewModel.dynamicAddViewRecord(video.getId());
            }
            break;
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(false)
                .init();
        viewModel.topicId = getIntent().getStringExtra("topicId");
        viewModel.userId = getIntent().getStringExtra("userId");
        viewModel.momentId = getIntent().getStringExtra("momentId");
        viewModel.title = getIntent().getStringExtra("keyword");
        viewModel.isMerchant = getIntent().getBooleanExtra("isMerchant", false);
        // A model in the intent is shown alone and played immediately. isRefreshing marks it for
        // removal when the first fetched list arrives, and firstPlay is cleared because playback
        // starts here.
        DynamicModel dynamic = (DynamicModel) getIntent().getSerializableExtra("model");
        if (dynamic != null) {
            viewModel.isRefreshing = true;
            firstPlay = false;
        }
        // The adapter must exist before the intent model is added and notifyDataSetChanged is
        // called below.
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
        if (dynamic != null) {
            viewModel.dynamicList.add(dynamic);
            mPagerAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
            // Posting defers startPlay until after the pager has handled the data change, since
            // startPlay only searches attached children.
            binding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(0);
                }
            });
        } else {
            // Without an intent model, the first batch arrives through listUpdated, which then
            // plays item 0.
            viewModel.getVideoList();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.listUpdated.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Drop the single item passed in by the intent once the real list arrives
                if (viewModel.isRefreshing && viewModel.dynamicList.size() == 1) {
                    viewModel.isRefreshing = false;
                    viewModel.dynamicList.clear();
                }
                // New items are appended to dynamicList, the same list the adapter was built with,
                // and then the pages are rebuilt.
                viewModel.dynamicList.addAll(viewModel.videoList);
                mPagerAdapter.notifyDataSetChanged();
                if (firstPlay) {
                    firstPlay = false;
                    binding.viewPager.setCurrentItem(0);
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(0);
                        }
                    });
                }
            }
        });

        viewModel.uiState.followUpdated.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Follow changes only need the pages redrawn from the current list.
                mPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_videolist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LifeVideoListViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LifeVideoListViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The VideoView gets the back press first; the activity only closes when the player does
        // not consume it.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        mPreloadManager.removeAllPreloadTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Pause and resume follow the activity lifecycle, so the video stops while the screen
            // is hidden.
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onVMNotify(Bundle data, int notifyType) {
        switch (notifyType) {
            case 10002:
                if (data != null) {
                    DynamicModel model = (DynamicModel) data.getSerializable("model");
                    // The video URL is percent-encoded with Uri.encode so it survives as a single
                    // query parameter of the share link, which is also built from the item's type.
                    WeChatShareHelper.showShareUrlDialog(this, model.getTitle(), "https://h5.app.example/share/dynamic?type=" + model.getType() + "&url=" + Uri.encode(model.getVideoUrls()),
                            model.getMomentDesc(), model.getPreviewImage());
                }
                break;
            case 10007:
                if (data != null) {
                    DynamicModel model = (DynamicModel) data.getSerializable("model");
                    if (model != null && !StringUtils.isNull(model.getUserId())) {
                        // Tracks whether any item changed, so the pager is redrawn only when
                        // needed.
                        boolean hasNotify = false;
                        // Update the follow state of every item from the same user
                        for (int i = 0; i < viewModel.dynamicList.size(); i++) {
                            if (viewModel.dynamicList.get(i) != null && !StringUtils.isNull(viewModel.dynamicList.get(i).getUserId())) {
                                if (TextUtils.equals(viewModel.dynamicList.get(i).getUserId(), model.getUserId())) {
                                    viewModel.dynamicList.get(i).setFollowed(model.isFollowed());
                                    hasNotify = true;
                                }
                            }
                        }
                        if (hasNotify) {
                            mPagerAdapter.notifyDataSetChanged();
                        }
                    }

                }
                break;
            case 10008:
                if (data != null) {
                    DynamicModel model = (DynamicModel) data.getSerializable("model");
                    if (model != null && !StringUtils.isNull(model.getId())) {
                        // The more-options popup is built for the item's id; if it reports a
                        // selection when dismissed, the item is deleted through the view model.
                        LifeDynamicMorePopup popup = new LifeDynamicMorePopup(this, model.getId());
                        new XPopup.Builder(this)
                                .moveUpToKeyboard(false)
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        if (popup.getSelectResult()) {
                                            viewModel.deleteDynamic(model.getId());
                                        }
                                    }
                                })
                                .asCustom(popup)
                                .show();
                    }
                }
                break;
            case 10003:
                if (data != null) {
                    DynamicModel model = (DynamicModel) data.getSerializable("model");
                    // After the comment popup closes, its comment count is written to the model as
                    // a string and the pages are redrawn.
                    LifeDynamicCommentPopup popup = new LifeDynamicCommentPopup(this, model.getId());
                    new XPopup.Builder(this)
                            .moveUpToKeyboard(false)
                            .enableDrag(true)
                            .isDestroyOnDismiss(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    int commentNum = popup.getCommentCount();
                                    model.setCommentCount(String.valueOf(commentNum));
                                    mPagerAdapter.notifyDataSetChanged();
                                }
                            })
                            .asCustom(popup)
                            .show();
                }
                break;
        }
    }
}
