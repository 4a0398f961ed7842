/*
 * Loads the convenience services for the default area and turns each service group that has
 * services into a list item bound to item_convenience. getServiceList runs on first display and on
 * pull-to-refresh; every outcome closes the loading dialog and fires finishRefresh for the
 * fragment. loadState becomes 1 on any server reply and 2 on a failure. Items call saveEvent to
 * log clicks and use openProgram to ask the fragment to open a WeChat mini program.
 */
package com.galdara.zsd.ui.convenience.common;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ConvenienceModel;
import com.galdara.zsd.model.ServiceItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.ConvenienceItemViewModel;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

/**
 * 便民服务页面
 */
public class ConvenienceCommonViewModel extends BaseViewModel<SmartCityApiService> {

    //加载状态（0，加载中 1、加载成功 2、加载失败）
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    // 服务
    public ObservableList<ConvenienceItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each ConvenienceItemViewModel is bound as BR.viewModel in the item_convenience layout.
     */
    public ItemBinding<ConvenienceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_convenience);

    /**
     * One-shot events observed by the fragment.
     */
    public UiEvents events = new UiEvents();

    public ConvenienceCommonViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }

    /**
     * Bound to pull-to-refresh; reloads the whole list.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getServiceList();
        }
    });

    public void getServiceList() {
        Map<String, Object> params = new HashMap<>();
        //地区编码
        params.put("areaCode", AppConstants.defaultCode);
        addSubscribe(model.getConvenienceList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ConvenienceModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ConvenienceModel>> responses) throws Exception {
                        // loadState becomes 1 for any reply, even one carrying an error code,
                        // because the request itself went through.
                        loadState.set(1);
                        dismissDialog();
                        events.finishRefresh.call();
                        // On an error code the message is shown if there is one, and the old items
                        // stay in place.
                        if (responses.getCode() != 0) {
                            if (!TextUtils.isEmpty(responses.getMsg())) {
                                ToastUtils.showShort(responses.getMsg());
                            }
                            return;
                        }

                        // On a successful reply the list is rebuilt from scratch, so null or empty
                        // data leaves it empty.
                        items.clear();
                        if (responses.getData() != null && responses.getData().size() > 0) {

                            for (int i = 0; i < responses.getData().size(); i++) {
                                // Groups with a null or empty service list are skipped; for
                                // example, three groups of which one has no services give two
                                // items.
                                if (responses.getData().get(i).getServicesVoList() != null
                                        && responses.getData().get(i).getServicesVoList().size() > 0) {
                                    ConvenienceItemViewModel itemViewModel = new ConvenienceItemViewModel(ConvenienceCommonViewModel.this, responses.getData().get(i));
                                    items.add(itemViewModel);
                                }

                            }

                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure keeps the previous items on screen and sets the state to 2.
                        loadState.set(2);
                        //关闭dialog
                        dismissDialog();
                        events.finishRefresh.call();
                        throwable.printStackTrace();

                        // Only ResponseThrowable errors are shown as a toast and passed to
                        // ErrorHandler; others are only printed.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //关闭dialog
                        dismissDialog();
                        events.finishRefresh.call();
                    }
                }));

    }

    /**
     * 埋点
     */
    public void saveEvent(String bizName,String title){
        // The short form passes null for bizCode and accessUrl.
        saveEvent(bizName,title,null,null);
    }

    public void saveEvent(String bizName,String title, String bizCode, String accessUrl) {
        // The page name and module code are fixed for this page; only the service fields change.
        EventReportHelper.saveEvent("便民服务", "M005", bizName, title, bizCode, accessUrl);
    }


    public static class UiEvents {

        /**
         * Raw type that carries no value; it only signals that the refresh should stop.
         */
        public MutableLiveEvent finishRefresh = new MutableLiveEvent();
        /**
         * Carries the mini-program params of a tapped service.
         */
        public MutableLiveEvent<ServiceItemModel.ParamsBean> openProgram = new MutableLiveEvent();

    }

}
