/*
 * Backs the work-unit screen. Typed search text is debounced through a Timer into getCompanyList,
 * whose response replaces the bound companyItems list and drives loadState. Binding a unit goes
 * through bindUserUnit or updateUserBind. Each logs an event with the name and code the activity
 * stored, then on a zero response code chains into getUserInfo, which caches the returned profile
 * in UserManager and closes the screen. Every request goes through addSubscribe with the same
 * scheduler and exception transformers. Non-zero codes go to ErrorHandler.responseFail, and
 * ResponseThrowable errors are toasted and reported.
 */
package com.galdara.zsd.ui.userinfo.company;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.CompanyModel;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.request.BindUserUnitRequest;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class CompanyViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Filled by CompanyActivity from intent extras and passed unchanged into every saveEvent
     * report.
     */
    public String eventAppName, eventAppCode;

    public ObservableField<Integer> loadState = new ObservableField<>(0); // 0正在加载 1加载成功 2加载失败
    //搜索内容
    public ObservableField<String> searchText = new ObservableField<>();
    //单位列表
    public ObservableList<ItemViewModel> companyItems = new ObservableArrayList<>();
    //条目布局绑定
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_company);
    //清除输入内容的文字
    public BindingCommand clearCommand;

    public CompanyViewModel(Application application, SmartCityApiService  httpRepository) {
        super(application, httpRepository);
        clearCommand = new BindingCommand(() -> {
            searchText.set("");
        });

        initToolbar();
    }


    //监听输入
    public TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Each edit cancels the query still waiting from the previous edit, so the 1000 ms delay
        // restarts on every keystroke. Setting the field to null marks that nothing is pending.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (searchTimer != null) {
                searchTimer.cancel();
                searchTimer = null;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //输入的时候可能产生多次请求，延迟请求，减少冗余请求
            // The editable is read here on the UI thread, so the query uses the text as it is
            // after the last edit.
            final String text = s.toString();
            // A new Timer is needed per query because a cancelled java.util.Timer cannot schedule
            // again. Example: typing "a" and then "ab" 300 ms later cancels the first timer in
            // onTextChanged. Only "ab" is sent, about 1000 ms after the last key.
            searchTimer = new Timer();
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread; RxUtils.schedulersTransformer
                    // decides where the request itself runs.
                    getCompanyList(text);
                }
            }, 1000);
        }
    };
    /**
     * Holds the pending search. A Timer exists from construction, and onTextChanged and onDestroy
     * cancel whichever Timer is current and then null the field.
     */
    private Timer searchTimer = new Timer();

    /**
     * 获取单位列表
     */
    public void getCompanyList(String text) {
        // Marks the list as loading before each request. The success handler sets 1 and the error
        // handler sets 2, so a view bound to loadState follows every request.
        loadState.set(0);
        Map<String, Object> body = new HashMap<>();
        // The search text goes to the server under the key "content". An empty string is sent as
        // is, with no local filtering.
        body.put("content", text);
        addSubscribe(model.getCompanyList(body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(CompanyViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<CompanyModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CompanyModel>> response) throws Exception {
                        loadState.set(1);
                        dismissDialog();
                        // A non-zero code returns before the list is touched, so the previous
                        // results stay on screen even though loadState already reads 1.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // The list is cleared before refilling, so each response replaces the
                        // earlier results rather than adding to them. A null or empty data list
                        // leaves it empty. Each CompanyModel is wrapped in an ItemViewModel that
                        // holds a reference to this view model.
                        companyItems.clear();
                        if (response.getData() != null && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                ItemViewModel itemViewModel = new ItemViewModel(CompanyViewModel.this, response.getData().get(i));
                                companyItems.add(itemViewModel);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadState.set(2);
                        dismissDialog();
                        // Only ResponseThrowable errors are toasted and reported. Any other
                        // throwable still sets loadState to 2 and closes the dialog, but shows no
                        // message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also closes the dialog, so success, error and completion each
                        // call dismissDialog.
                        dismissDialog();
                    }
                }));
    }

    /***
     * 绑定用户的工作单位
     */
    public void bindUserUnit(BindUserUnitRequest request) {
        // The event is recorded before the request is sent, so it is logged whether or not binding
        // succeeds.
        saveEvent("绑定工作单位");
        addSubscribe(model.bindUserUnit(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(CompanyViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // showDialog runs when the subscription starts. The success, error and
                        // completion handlers below each dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        // Only a zero code continues to getUserInfo. On any failure the screen
                        // stays open.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        //获取个人信息
                        getUserInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }


    /***
     * 获取个人信息
     */
    public void getUserInfo() {
        HashMap<String, Object> body = new HashMap<>();
        addSubscribe(model.getUserInfo(body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(CompanyViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        dismissDialog();
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        // The refreshed profile replaces the cached one in UserManager, and only
                        // then is the screen closed. If the data is null, the screen stays open
                        // and no message is shown.
                        if (response.getData() != null) {
                            UserManager.getInstance().setInfo(response.getData());
                            finish();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    /**
     * Hides both right-side toolbar controls and the left finish control, then sets the title. It
     * is called once, from the constructor.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("工作单位");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a search that is still waiting on its delay from firing after the
        // view model is destroyed.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
    }

    /**
     * 保存事件点记录
     */
    public void saveEvent(String ButtonName) {
        // Every report uses fixed module and page values together with the app name and code from
        // the activity. Only the button name varies from call to call.
        EventReportHelper.saveEvent("个人", "M002", eventAppName, eventAppCode,
                "工作单位", "FZ10023", ButtonName);
    }

    /***
     * 修改/绑定用户的工作单位信息
     */
    public void updateUserBind(String id) {
        // Logs the same label as bindUserUnit, so event reports do not tell the two paths apart.
        saveEvent("绑定工作单位");
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        // Only orgId is set on the request; the other fields of UpdateUserInfoRequest keep their
        // defaults.
        request.orgId = id;
        addSubscribe(model.updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(CompanyViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        // As in bindUserUnit, success is followed by getUserInfo, which refreshes
                        // the cached profile and closes the screen.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            return;
                        }
                        //获取个人信息
                        getUserInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }
}
