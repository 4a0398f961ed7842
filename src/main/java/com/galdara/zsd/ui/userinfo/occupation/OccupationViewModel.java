/*
 * Holds the occupation options and the per-row item view models that OccupationActivity builds.
 * selectItem keeps exactly one row selected and sends the tapped row's dictKey through
 * updateUserInfo. After the server accepts the change, getUserInfo fetches the profile again,
 * stores it in UserManager and closes the screen. So a change takes two requests in a row, and
 * each shows and closes its own dialog.
 */
package com.galdara.zsd.ui.userinfo.occupation;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.CommonDictBean;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.OccupationItemViewModel;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class OccupationViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Raw dictionary entries from the asset, filled by OccupationActivity.
     */
    public ArrayList<CommonDictBean> options = new ArrayList<>();
    //封装一个界面发生改变的观察者
    public ObservableList<OccupationItemViewModel> items = new ObservableArrayList<>();
    //条目Item的布局样式
    public ItemBinding<OccupationItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_occupation); //条目布局Item布局文件id
    public String appName;
    public String appCode;

    public OccupationViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void getUserInfo() {
        // An empty map, so the profile request carries no parameters.
        HashMap<String, Object> requestParam = new HashMap<>();
        addSubscribe(model.getUserInfo(requestParam)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe((disposable -> {
                    showDialog();
                }))
                .subscribe((baseResponse) -> {
                    dismissDialog();
                    if (baseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(baseResponse, true);
                        return;
                    }
                    // Null data leaves the screen open without a message. Otherwise the cached
                    // user info is replaced, so readers of UserManager see the new occupation, and
                    // then the screen finishes.
                    if (baseResponse.getData() != null) {
                        //保存用户信息
                        UserManager.getInstance().setInfo(baseResponse.getData());
                        finish();
                    }
                }, (throwable) -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                    dismissDialog();
                }));
    }


    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("修改所属行业");
    }

    public void saveEvent(String content) {
        EventReportHelper.saveEvent("个人", "M002", appName, appCode, "所属行业", "FZ10024", content);
    }

    public void selectItem(OccupationItemViewModel itemViewModel) {
        // Called on every tap, including a tap on the row that is already selected.
        saveEvent("修改所属行业");
        // Tapping the selected row does nothing more. Otherwise every row is cleared and the
        // tapped one is marked. For example, with A selected, tapping B clears A and B, sets B and
        // sends B's dictKey.
        if (!itemViewModel.selected.get()) {
            for (int i = 0; i < items.size(); i++) {
                OccupationItemViewModel item = items.get(i);
                item.selected.set(false);
            }

            // The selection moves before the server answers. If the update fails, the mark stays
            // on the tapped row.
            itemViewModel.selected.set(true);
            UpdateUserInfoRequest request = new UpdateUserInfoRequest();
            request.occupation = itemViewModel.bean.get().getDictKey();
            updateUserInfo(request);
        }
    }

    public void updateUserInfo(UpdateUserInfoRequest request) {
        addSubscribe(model.updateUserInfo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe((disposable) -> {
                    showDialog();
                })
                .subscribe((baseResponse) -> {
                    dismissDialog();
                    if (baseResponse.getCode() != 0) {
                        ErrorHandler.responseFail(baseResponse, true);
                        return;
                    }
                    // Success does not finish here. getUserInfo refreshes the cache and then
                    // finishes.
                    getUserInfo();
                }, (throwable) -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> dismissDialog()));
    }

}
