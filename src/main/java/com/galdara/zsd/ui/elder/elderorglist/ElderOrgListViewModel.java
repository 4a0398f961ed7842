/*
 * Loads the organizations for one area and keyword and exposes them as row view models for a
 * data-bound list. getElderOrgList sends only the non-empty filters. On a successful response it
 * rebuilds items and flags the last row. Every outcome dismisses the dialog and fires
 * finishRefresh so the fragment can stop its spinner, while loadState records whether the last
 * answer was a response or an error. Rows reach back through callPhone, which the fragment
 * observes.
 */
package com.galdara.zsd.ui.elder.elderorglist;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ElderOrgModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ElderOrgListViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * 0 before any answer, 1 after any response arrives (even one with a non-zero code), 2 after a
     * stream error.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public ObservableList<ElderOrgItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each row inflates item_elderorglist and receives its ElderOrgItemViewModel as the layout's
     * viewModel variable.
     */
    public ItemBinding<ElderOrgItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_elderorglist);

    public ElderOrgListUiEvents uiEvents = new ElderOrgListUiEvents();

    /**
     * Set by the fragment from its arguments before the first load; empty or null means no area
     * filter is sent.
     */
    public String areaCode;

    public String orgName;

    /**
     * Bound to pull-to-refresh; it re-runs the same query with the current areaCode and orgName.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getElderOrgList();
        }
    });

    public ElderOrgListViewModel(Application application, SmartCityApiService httpService) {
        super(application, httpService);
    }

    public static class ElderOrgListUiEvents {
        public MutableLiveEvent<Object> finishRefresh = new MutableLiveEvent<>();
        public MutableLiveEvent<String> callPhone = new MutableLiveEvent<>();
    }

    /**
     * Builds the query map from the filters. For example, with areaCode null and orgName "x", the
     * map holds only orgName.
     */
    public void getElderOrgList() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(areaCode))
            map.put("areaCode", areaCode);
        if (!TextUtils.isEmpty(orgName))
            map.put("orgName", orgName);
        addSubscribe(model.getElderOrgList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ElderOrgModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ElderOrgModel>> baseResponse) throws Exception {
                        // These three steps run for every response, before the code is checked, so
                        // the dialog and spinner close even when the server reports a failure.
                        loadState.set(1);
                        dismissDialog();
                        uiEvents.finishRefresh.call();
                        if (baseResponse.getCode() == 0) {
                            // The list is cleared only on code 0. A failed response leaves the
                            // previous rows in place, while an empty or null data list leaves the
                            // list empty.
                            items.clear();
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    ElderOrgItemViewModel itemViewModel = new ElderOrgItemViewModel(ElderOrgListViewModel.this, baseResponse.getData().get(i));
                                    // Marks only the final index. With 3 records, the row at i ==
                                    // 2 gets isLast true.
                                    if (i == baseResponse.getData().size() - 1)
                                        itemViewModel.isLast.set(true);
                                    items.add(itemViewModel);
                                }
                            }

                        } else {
                            ErrorHandler.responseFail(baseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors set state 2 and close the dialog and spinner. A toast and
                        // the error handler run only for ResponseThrowable, and other throwables
                        // are dropped silently.
                        loadState.set(2);
                        dismissDialog();
                        uiEvents.finishRefresh.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion the dialog is dismissed and finishRefresh fires again,
                        // after what the success callback already did.
                        dismissDialog();
                        uiEvents.finishRefresh.call();
                    }
                }));
    }
}
