/*
 * Holds the paged elder video list and the shared player state for ElderVideoFragment.
 * getElderVideo sends queryDate, page and a page size of 20 to the model. On success it converts
 * each ElderVideoModel into an AdItem, toggles itemsLoadedEvent and, for page 1, posts an
 * UpdatePagerBean; on error it steps page back. refreshCommand and loadMoreCommand set page and
 * then call getElderVideo. playingPosition tracks which item index owns the VideoView that the
 * fragment creates, and releaseVideoView resets it and signals an orientation reset.
 */
package com.galdara.zsd.ui.elder.eldervideo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.UpdatePagerBean;
import com.galdara.zsd.model.ElderVideoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AdItem;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.VideoListItemHolder;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;

public class ElderVideoViewModel extends BaseViewModel<SmartCityApiService> {
    //加载状态
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    /**
     * 分页加载使用
     */
    public int page = 1;
    /**
     * Read by the fragment to enable load more; it turns false when a page returns fewer than 20
     * items.
     */
    public boolean hasMore = true;

    /**
     * 获取当前时间
     */

    private String queryDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date().getTime());

    /**
     * Cleared only by a successful page-1 response; later pages append to it.
     */
    public ObservableList<AdItem> elderVideoItems = new ObservableArrayList<>();


    /**
     * Each row inflates item_elder_video with its AdItem bound to the viewModel variable.
     */
    public ItemBinding<AdItem> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_elder_video)
    ;

    /**
     * videoView 相关参数
     */
    public StandardVideoController videoController;
    /**
     * Null until the fragment's initVideoView runs, so releaseVideoView and handlePlay must not be
     * called before then.
     */
    public VideoView videoView;
    public ErrorView errorView;
    public CompleteView completeView;
    public TitleView titleView;
    public VideoListItemHolder emptyStateHolder = new VideoListItemHolder();
    /**
     * 正在播放的 video 所在数组下标，-1 表示没有在播放
     */
    public int playingPosition = -1;

    /**
     * 记录播放停止前的位置
     */

    public int stoppedPosition;

    /**
     * 页面事件
     */
    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent();

        /**
         * The value alternates on each load; the fragment ignores the value and reacts only to the
         * emission.
         */
        public MutableLiveEvent<Boolean> itemsLoadedEvent = new MutableLiveEvent<>(); //每次加载完成后切换值，通知页面刷新
        //用于通知Activity/Fragment 重置方向的事件
        public MutableLiveEvent<Boolean> orientationResetEvent = new MutableLiveEvent<>();
    }

    /**
     * 加载更多
     */
    public BindingCommand loadMoreCommand;

    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand;

    public ElderVideoViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // A refresh moves queryDate to now and restarts at page 1; between refreshes queryDate
        // stays fixed, so every later page queries against the same moment.
        refreshCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

                queryDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date().getTime());
                page = 1;
                getElderVideo();

            }
        });
        loadMoreCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Incremented before the request; the error handler steps it back if the request
                // fails.
                page = page + 1;
                getElderVideo();

            }
        });

    }


    private void sendUpdatePager() {
        UpdatePagerBean updatePagerBean = new UpdatePagerBean();
        updatePagerBean.setPosition(1);
        EventBus.getDefault().post(updatePagerBean);
    }

    public void getElderVideo() {

        //请求接口
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", queryDate);
        map.put("page", page);
        // 20 must match the full-page check in the success handler.
        map.put("pageSize", 20);
        addSubscribe(model.getElderVideo(map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(ElderVideoViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ElderVideoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ElderVideoModel>> responseThe) throws Exception {
                        // loadState is 1 after any response, including a non-zero code, and 2
                        // after an error.
                        loadState.set(1);
                        dismissDialog();
                        //结束加载更多
                        uiEvents.finishLoadMoreEvent.call();
                        // A non-zero code leaves the list and hasMore unchanged.
                        if (responseThe.getCode() != 0) {
                            ErrorHandler.responseFail(responseThe, true);
                            return;
                        }
                        // The list is cleared only after page 1 succeeds, so old items stay
                        // visible until their replacement arrives.
                        if (page == 1) {
                            elderVideoItems.clear();
                        }
                        // Null data changes nothing and fires no itemsLoadedEvent, so the fragment
                        // keeps its old scroll ranges.
                        if (responseThe.getData() != null) {

                            if (responseThe.getData().size()>0){
                                for (int i = 0; i < responseThe.getData().size(); i++) {
                                    AdItem item = new AdItem(ElderVideoViewModel.this, responseThe.getData().get(i));
                                    elderVideoItems.add(item);
                                }
                            }
                            // For example, 20 items keep hasMore true, while 7 set it false and
                            // flag the last item. An empty page 1 leaves an empty list with no
                            // flag.
                            if (responseThe.getData().size() == 20) {
                                hasMore = true; //如果数据满一页，设置hasMore还能加载的标记
                            } else {
                                //如果数据少于20，说明是最后数据了
                                hasMore = false;
                                //标记最后一项
                                if (elderVideoItems.size() > 0) {
                                    elderVideoItems.get(elderVideoItems.size() - 1).isLastItem.set(true);
                                }
                            }
                            // null or false becomes true, and true becomes false.
                            uiEvents.itemsLoadedEvent.setValue(uiEvents.itemsLoadedEvent.getValue() == null ||
                                    !uiEvents.itemsLoadedEvent.getValue() ? true : false);
                            if (page == 1) {
                                // Only the first page posts an UpdatePagerBean with position 1 on
                                // the EventBus.
                                sendUpdatePager();
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadState.set(2);
                        // Undoes the load-more increment; page 1 stays at 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        dismissDialog();
                        uiEvents.finishLoadMoreEvent.call();
                        // Only a ResponseThrowable shows a toast and goes to the shared handler;
                        // other errors only update the state above.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            //处理通用网络错误
                            ErrorHandler.responseThrowable(throwable);

                        }


                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion repeats the dialog and load-more cleanup.
                        dismissDialog();
                        uiEvents.finishLoadMoreEvent.call();
                    }
                }));
    }


    /**
     * indexOf returns -1 when the item is not in the list. Tapping the item that is already
     * playing does nothing; otherwise any current playback is released first.
     */
    public void handlePlay(AdItem item) {
        int index = elderVideoItems.indexOf(item);
        if (playingPosition == index) {
            return;
        }


        if (playingPosition != -1) {
            releaseVideoView();
        }


    }

    /**
     * Releases the player, then leaves full screen if needed and clears playingPosition.
     * stoppedPosition is set by the fragment's idle listener, not here.
     */
    public void releaseVideoView() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        // Toggling the event value makes the fragment restore portrait orientation.
        playingPosition = -1;
        //通知Activity重置requestedOrientation
        uiEvents.orientationResetEvent.setValue(uiEvents.orientationResetEvent.getValue() == null ||
                !uiEvents.orientationResetEvent.getValue() ? true : false);


    }

}
