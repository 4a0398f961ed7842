/*
 * Backs the organization picker. It holds the full dictionary list set by the activity and derives
 * the displayed OrganizeItem list by substring search over dict values. It also tracks a selecting
 * flag and the chosen entry. Confirming sends the chosen dict key in an update request; on success
 * it refetches user info, caches it in UserManager and finishes the screen. Both requests follow
 * the same pattern: a loading dialog on subscribe, closed on result, error or completion, with
 * non-zero response codes passed to ErrorHandler.
 */
package com.galdara.zsd.ui.userinfo.organization;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.CommonDictBean;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.OrganizeItem;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class OrganizationViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * Filled by the activity from the asset; it is the sole source that handleOrganizeList
     * searches.
     */
    public ArrayList<CommonDictBean> organizeList = new ArrayList<>();
    public ObservableField<String> organizeName = new ObservableField<>();
    /**
     * confirmCommand calls getDictKey on this value, so it has to be set before confirm runs.
     */
    public ObservableField<CommonDictBean> selectedOrganize = new ObservableField<>();
    /**
     * Cleared by both cancelCommand and confirmCommand.
     */
    public ObservableField<Boolean> selecting = new ObservableField<>(false);
    public ObservableList<OrganizeItem> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_organization, with its OrganizeItem bound to the layout's
     * viewModel variable.
     */
    public ItemBinding<OrganizeItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_organization);
    /**
     * Only blanks the displayed name; the item list and any selection are left as they are.
     */
    public BindingCommand clearCommand = new BindingCommand<>(() -> {
        organizeName.set("");
    });
    /**
     * Ends selection and drops the chosen entry without sending any request.
     */
    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selecting.set(false);
            selectedOrganize.set(null);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selecting.set(false);
            UpdateUserInfoRequest request = new UpdateUserInfoRequest();
            // The request carries only the dict key; other UpdateUserInfoRequest fields are left
            // at their defaults.
            request.organize = selectedOrganize.get().getDictKey();
            updateUserInfo(request);
        }
    });

    public OrganizationViewModel(Application application, SmartCityApiService repository) {
        super(application, repository);
        // Called from the constructor so the toolbar is configured before the screen binds to it.
        initToolbar();
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Re-filters after every edit; clearing the box passes an empty string, which lists
            // every entry again.
            handleOrganizeList(editable.toString());
        }
    };
    /**
     * Refreshes the cached profile after a successful update. Code 0 with data stores it and
     * closes the screen; code 0 with null data only closes the dialog and stays.
     */
    public void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getUserInfo(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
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
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                UserManager.getInstance().setInfo(response.getData());
                                finish();
                            }
                        } else {
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable gets a toast and ErrorHandler; any other error
                        // just closes the dialog.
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

    // Filters by dict value; empty text shows the whole list
    public void handleOrganizeList(String text) {
        // Matching is case-sensitive String.contains on the dict value. For example, "ab" matches
        // "xaby" but not "AB", and entries with an empty value never match a non-empty query.
        ArrayList<CommonDictBean> temp = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            if (organizeList != null && organizeList.size() > 0) {
                for (int i = 0; i < organizeList.size(); i++) {
                    if (!TextUtils.isEmpty(organizeList.get(i).getDictValue()) && organizeList.get(i).getDictValue().contains(text)) {
                        temp.add(organizeList.get(i));
                    }
                }
            }
        } else {
            temp.addAll(organizeList);
        }

        // The observable list is emptied and refilled, so the bound view always shows exactly the
        // current matches. Each item gets this view model as its parent.
        items.clear();
        if (temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                OrganizeItem item = new OrganizeItem(this, temp.get(i));
                items.add(item);
            }
        }
    }

    public void initToolbar() {
        // Hides the right text, the right icon and the left finish control, leaving only the
        // title.
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("推介单位");
    }

    public void saveEvent(String eventBehave) {
        // Module and page codes are fixed. The app name and code come from the launching intent
        // and are null if it lacked those extras.
        EventReportHelper.saveEvent("个人", "M002", eventAppName, eventAppCode, "推介单位", "FZ10031", eventBehave);
    }
    public String eventAppName;
    public String eventAppCode;

    public void updateUserInfo(UpdateUserInfoRequest request) {
        // The event is recorded before the request, so it is logged even when the update fails.
        saveEvent("绑定推介单位");
        addSubscribe(model.updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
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
                        if (response.getCode() == 0) {
                            // A successful update does not close the screen directly; getUserInfo
                            // does so once the new profile arrives.
                            getUserInfo();
                        } else {
                            ErrorHandler.responseFail(response, true);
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
}
