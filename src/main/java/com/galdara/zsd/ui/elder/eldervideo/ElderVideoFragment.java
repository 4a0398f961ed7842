/*
 * Shows a paged list of elder videos bound to ElderVideoViewModel and plays them through one
 * VideoView that the view model holds. initData builds that player once, and onResume starts the
 * first load. Each items-loaded event re-enables load more and recomputes the per-item scroll
 * ranges in itemHeightMap. itemShowWindow checks a scroll offset against those ranges and releases
 * the player when the playing item leaves them; detaching its row or pausing the fragment also
 * releases it. Orientation reset events from the view model force portrait.
 */
package com.galdara.zsd.ui.elder.eldervideo;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.ElderVideoBinding;
import unnamed.ScreenUtils;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class ElderVideoFragment extends BaseFragment<ElderVideoBinding, ElderVideoViewModel> {

    /**
     * Set on the first onResume so the loading dialog and first request happen once per fragment
     * instance, not on every resume.
     */
    private boolean isLoaded = false;

    /**
     * 每个 item 可见时对应的滚动范围，key 为 item 下标，value 为 "上限,下限"
     */
    private Map<String, String> itemHeightMap = new HashMap<>();

    /**
     * Rebuilds the visible scroll range of each item, assuming a fixed step of 180 + 110 dp per
     * row. If the usable height is 1000 px and 290 dp converts to 290 px, item 1 gets max 1000 -
     * 290 = 710 and min -109 dp - 290 px.
     */
    private void handleItemHeight() {
        // Keys are item indices, so clearing keeps the map in step with the list after a refresh
        // shrinks it.
        itemHeightMap.clear();
        int realHeight = ScreenUtils.getRealHeight(getActivity());
        // Real screen height minus the navigation bars and 140 dp of surrounding layout; this is
        // item 0's upper bound.
        int height = realHeight - ScreenUtils.getAllNavigationBarHeight(getActivity(), binding.refreshLayout)
                - DensityUtils.dp2px(getActivity(), 140);// 获取recycler view 实际高度
        for (int i = 0; i < viewModel.elderVideoItems.size(); i++) {
            int maxHeight = (height - (DensityUtils.dp2px(getActivity(), (180 + 110)) * i))
                    ;//跟父布局 顶部的差值
            int minHeight = (DensityUtils.dp2px(getActivity(), -109)
                    - DensityUtils.dp2px(getActivity(), (180 + 110)) * i); //跟父布局 底部（recyclerview 顶部）的差值
            // Stored as "max,min" under the decimal index; itemShowWindow splits and parses it
            // back.
            itemHeightMap.put(i + "", maxHeight + "," + minHeight);
        }

    }

    /**
     * getChildAt takes an index among the currently attached children. The player is released only
     * if it is child 0 of that row's container and not in full screen, so a full-screen video
     * keeps playing.
     */
    private void releaseItemVideo(int position) {
        FrameLayout videoViewContainer = binding.recyclerView.getChildAt(position).findViewById(R.id.list_item_container);
        View childAt = videoViewContainer.getChildAt(0);

        if (childAt != null
                && childAt == viewModel.videoView
                && !viewModel.videoView.isFullScreen()) {
            viewModel.releaseVideoView();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_elder_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The factory is needed because the view model's constructor also takes an api service.
     */
    @Override
    public ElderVideoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ElderVideoViewModel.class);

    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        initVideoView();
        // A row that scrolls off and is detached releases the player when it holds it, so playback
        // never continues in an off-screen row.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout videoViewContainer = view.findViewById(R.id.list_item_container);
                View childAt = videoViewContainer.getChildAt(0);
                if (childAt != null
                        && childAt == viewModel.videoView
                        && !viewModel.videoView.isFullScreen()) {
                    viewModel.releaseVideoView();
                }
            }
        });
    }

    /**
     * One player and controller serve the whole list; they are stored in the view model so
     * handlePlay and releaseVideoView can reach them. This must run before any release call, since
     * those dereference videoView.
     */
    public void initVideoView() {
        viewModel.videoView = new VideoView(getActivity());
        viewModel.videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On idle the player is detached from its row so it can be added to another
                // container, and the index it played is kept in stoppedPosition.
                if (playState == VideoView.STATE_IDLE) {
                    ViewUtils.removeViewFormParent(viewModel.videoView);
                    viewModel.stoppedPosition = viewModel.playingPosition;
                    viewModel.playingPosition = -1;
                }
            }
        });
        viewModel.videoController = new StandardVideoController(getActivity());

        // The error, complete and title components are kept in view model fields; the VOD and
        // gesture components are not.
        viewModel.errorView = new ErrorView(getActivity());
        viewModel.videoController.addControlComponent(viewModel.errorView);
        viewModel.completeView = new CompleteView(getActivity());
        viewModel.videoController.addControlComponent(viewModel.completeView);
        viewModel.titleView = new TitleView(getActivity());
        viewModel.videoController.addControlComponent(viewModel.titleView);
        viewModel.videoController.addControlComponent(new VodControlView(getActivity()));
        viewModel.videoController.addControlComponent(new GestureView(getActivity()));
        viewModel.videoController.setEnableOrientation(true);
        viewModel.videoView.setVideoController(viewModel.videoController);

    }


    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.itemsLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // hasMore turns false once a page returns fewer than 20 items, which stops further
                // load-more requests.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
                // The item count has changed, so the scroll ranges are recomputed.
                handleItemHeight();

            }
        });
        viewModel.uiEvents.orientationResetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only changes the orientation when it differs from portrait.
                if (getActivity().getRequestedOrientation()
                        != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

    }

    public boolean isPlaying() {
        return viewModel.videoView.isPlaying();
    }

    /**
     * 根据滚动位置判断正在播放的 item 是否已离开可见范围，离开则释放视频
     *
     * @param position
     */

    public void itemShowWindow(int position) {


        // Nothing is playing, so there is nothing to release.
        if (viewModel.playingPosition < 0) return;
        List<String> topList = new ArrayList<>();
        // Neighbouring ranges overlap whenever the usable height exceeds the 290 dp step, so
        // several indices can match one offset.
        for (String s : itemHeightMap.keySet()) {
            String[] split = itemHeightMap.get(s).split(",");
            int max = Integer.valueOf(split[0]);
            int min = Integer.valueOf(split[1]);
            if (position <= max && position >= min) {
                topList.add(s);
            }
        }
        // playingPosition is compared as a string because the map keys are strings.
        if (!topList.contains(viewModel.playingPosition + "")) {
            releaseItemVideo(viewModel.playingPosition);

        }


    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always stops playback and resets playingPosition.
        viewModel.releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            showDialog();
            viewModel.getElderVideo();
        }
    }

    /**
     * 再次刷新
     */
    public void refresh() {
        // Page 1 makes the success handler clear the list, and queryDate is set to now.
        viewModel.refreshCommand.execute();
    }

    /**
     * Always forces portrait, but only asks the player to leave full screen while it is playing.
     */
    public void stopFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (viewModel.videoView.isPlaying()) {
            viewModel.videoView.stopFullScreen();
        }
    }
}
