package com.galdara.zsd.ui.mine.feedback;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.FeedbackModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import unnamed.FeedbackListItemViewModel;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * Description: <意见反馈列表><br>
 * Paged list of the user's feedback. Page 1 replaces the items; later pages append. A tap on an
 * image opens it full screen (selectImg), a tap on the preview closes it.
 */
public class FeedbackListViewModel extends ToolbarViewModel<SmartCityApiService> {

    //状态值 0.加载中 1.加载成功 2.加载失败
    public ObservableField<Integer> loadStatus = new ObservableField<>(0);
    //大图预览的图片地址，为空时隐藏
    public ObservableField<String> selectImg = new ObservableField<>();

    private int pageNum = 1;
    public boolean hasMore = true;

    //给RecyclerView添加ObservableList
    public ObservableList<FeedbackListItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<FeedbackListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_feedback_list);

    //封装 UI 事件
    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();
        public MutableLiveEvent finishLoadMoreEvent = new MutableLiveEvent<>();
        public MutableLiveEvent<Boolean> enableLoadMoreEvent = new MutableLiveEvent<>();
    }

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pageNum = 1;
            getFeedbackList();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pageNum++;
            getFeedbackList();
        }
    });

    //我要反馈
    public BindingCommand countCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            EventReportHelper.saveEvent("个人", "M002", null, null, "意见反馈", null, "我要反馈");
            startActivity(FeedbackActivity.class);
        }
    });

    //关闭大图预览
    public BindingCommand photoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectImg.set(null);
        }
    });

    public FeedbackListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("意见反馈");
    }

    public void getFeedbackList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("pageSize", 20);
        addSubscribe(model.queryFeedBackPage(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<ArrayList<FeedbackModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<FeedbackModel>> baseResponse) throws Exception {
                        loadStatus.set(1);
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                        if (baseResponse.getCode() == 0) {
                            if (pageNum == 1) {
                                observableList.clear();
                            }
                            if (baseResponse.getData() != null) {
                                for (FeedbackModel feedback : baseResponse.getData()) {
                                    observableList.add(new FeedbackListItemViewModel(FeedbackListViewModel.this, feedback));
                                }
                            }
                            // A full page of 20 means more may follow.
                            hasMore = baseResponse.getData() != null && baseResponse.getData().size() == 20;
                            uiEvents.enableLoadMoreEvent.setValue(hasMore);
                        } else {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            ErrorHandler.responseFail(baseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadStatus.set(2);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        uiEvents.finishRefreshEvent.call();
                        uiEvents.finishLoadMoreEvent.call();
                    }
                }));
    }
}
