/*
 * Loads the topics available for a moment and tracks which are selected, allowing at most three.
 * The constructor sets up the toolbar and starts the request at once. Each response item is
 * wrapped in a TopicItemViewModel that is also given this view model. Tapping the toolbar's right
 * text flips toggleEvent, which the activity observes to return the selected topics.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.TopicItemViewModel;

/**
 * 生活动态主题列表ViewModel
 */
public class LifeDynamicTopicListViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Rebuilt from scratch on each successful load. Each item's selected field is the selection
     * state read by both selectItem and the activity.
     */
    public ObservableList<TopicItemViewModel> topicItems = new ObservableArrayList<>();
    /**
     * Each row is bound to item_life_dynamic_topiclist, with the item view model as its viewModel
     * variable.
     */
    public ItemBinding<TopicItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_dynamic_topiclist);

    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        public MutableLiveEvent<Boolean> toggleEvent = new MutableLiveEvent<>();
    }

    public LifeDynamicTopicListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Loading starts in the constructor, so the list is requested once per view model
        // instance.
        initToolbar();
        getDynamicTopicList();
    }



    /**
     * 获取主题列表
     */
    public void getDynamicTopicList() {

        // The request carries no parameters, so an empty map is sent.
        HashMap<String, Object> requestMap = new HashMap<>();
        addSubscribe(model.getPublishDynamicTopicList(requestMap)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<DynamicTopicModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<DynamicTopicModel>> response) throws Exception {

                                   // A non-zero code goes to ErrorHandler.responseFail, and the
                                   // current items are kept.
                                   if (response.getCode() != 0) {//服务端验证失败
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }

                                   // A null payload keeps the current list, while an empty list
                                   // clears it and adds nothing.
                                   if (response.getData() == null) {
                                       return;
                                   }
                                     {
                                        topicItems.clear();
                                         if (response.getData() != null && response.getData().size() > 0) {
                                             for (int i = 0; i < response.getData().size(); i++) {
                                                 // Each item gets this view model as well as its
                                                 // topic.
                                                 TopicItemViewModel item = new TopicItemViewModel(LifeDynamicTopicListViewModel.this, response.getData().get(i));
                                                 topicItems.add(item);
                                             }
                                         }
                                     }

                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are shown. Other errors are dropped, and
                        // the list stays as it was.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }
                , new Action() {
                    @Override
                    public void run() throws Exception {

                    }

                }
        ));
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // The value starts at true and then alternates (null, true, false, true…), so every click
        // sets a value different from the last one. The activity's observer ignores which value it
        // is.
        uiEvents.toggleEvent.setValue(uiEvents.toggleEvent.getValue() == null ? true : !uiEvents.toggleEvent.getValue());

    }
    /**
     * Only the right-hand confirm text is shown; the right icon and the left finish button are
     * hidden.
     */
    public void initToolbar() {
        setRightText("确定");
        setTitleText("主题");
        setRightTextVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
    }

    /**
     * Deselecting is always allowed, while selecting first counts the items already selected. With
     * three chosen, a fourth tap only shows the limit toast and leaves the item unselected. With
     * two chosen, the tapped item becomes the third.
     */
    public void selectItem(TopicItemViewModel topic) {
        if (topic.selected.get()) {
            topic.selected.set(false);
        } else {
            int sum=0;
            for (int i=0;i<topicItems.size();i++) {
                if (topicItems.get(i).selected.get()) {
                    sum++;
                }
            }
            if (sum>=3) {
                ToastUtils.showShort("最多选择3个主题");
            } else {
                topic.selected.set(true);
            }

        }
    }
}
