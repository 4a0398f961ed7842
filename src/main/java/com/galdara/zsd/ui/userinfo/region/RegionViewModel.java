/*
 * Backs the region picker. A fixed table of district names and codes becomes RegionItems at
 * construction, and the item whose code equals the cached user's area code is marked selected.
 * selectItem keeps a single item selected by clearing all others. Confirming sends the selected
 * code as areaCode. On success the code is saved under SP_USER_REGION, MSG_REFRESH_USERINFO is
 * sent and the screen finishes.
 */
package com.galdara.zsd.ui.userinfo.region;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.DistrictSelectBean;
import com.galdara.zsd.request.UpdateUserInfoRequest;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.RegionItem;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.LocationService;

public class RegionViewModel extends ToolbarViewModel<SmartCityApiService> {
    /**
     * The literal is only the initial value; the constructor overwrites it with LocationService's
     * getAd result.
     */
    public ObservableField<String> areaName = new ObservableField<>("株洲市");

    /**
     * Fixed-size list that sets the display order. Its codes are all distinct, so getData can mark
     * at most one item.
     */
    private final List<DistrictSelectBean> districtList = Arrays.asList(
            new DistrictSelectBean("株洲市", "430201000000"),
            new DistrictSelectBean("荷塘区", "430202999000"),
            new DistrictSelectBean("芦淞区", "430203999000"),
            new DistrictSelectBean("石峰区", "430204999000"),
            new DistrictSelectBean("天元区", "430211999000"),
            new DistrictSelectBean("渌口区", "430221999000"),
            new DistrictSelectBean("攸县", "430223999000"),
            new DistrictSelectBean("茶陵县", "430224999000"),
            new DistrictSelectBean("炎陵县", "430225999000"),
            new DistrictSelectBean("云龙示范区", "430271999000"),
            new DistrictSelectBean("醴陵市", "430281999000")
    );

    public ObservableList<RegionItem> items = new ObservableArrayList<>();
    public ItemBinding<RegionItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_region);

    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Confirm requires an item chosen through selectItem or preselected in getData that is
            // still selected; otherwise only a toast is shown.
            if (selectedItem != null && selectedItem.selected.get()) {
                saveEvent("选择所在地区");
                UpdateUserInfoRequest request = new UpdateUserInfoRequest();
                request.areaCode = selectedItem.district.get().getCode();
                updateUserInfo(request);
            } else {
                ToastUtils.showLong("请选择所在地区");
            }
        }
    });

    public RegionViewModel(Application application, SmartCityApiService repository) {
        super(application, repository);
        // The steps run in order: location name, toolbar, then getData, so items exist before the
        // activity binds the layout.
        areaName.set(LocationService.getInstance().getAd());
        initToolbar();
        getData();
    }

    /**
     * Null until getData finds a match or selectItem runs. The success handler of updateUserInfo
     * reads its code to persist it.
     */
    private RegionItem selectedItem;

    private void getData() {
        String areaCode = null;
        if (UserManager.getInstance().getInfo() != null) {
            areaCode = UserManager.getInstance().getInfo().getAreaCode();
        }

        // Selection needs a non-empty cached code that equals an item's code exactly. If it equals
        // the code of the second entry, that item starts selected; a code not in the table leaves
        // nothing selected.
        for (int i = 0; i < districtList.size(); i++) {
            RegionItem item = new RegionItem(this, districtList.get(i));
            if (!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(item.district.get().getCode())) {
                if (item.district.get().getCode().equals(areaCode)) {
                    item.selected.set(true);
                    selectedItem = item;
                }
            }
            items.add(item);
        }
    }


    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("选择所在地区");
    }

    public void saveEvent(String eventBehave) {
        EventReportHelper.saveEvent("个人", "M002", eventAppName, eventAppCode, "所在地区", "FZ10025", eventBehave);
    }
    public String eventAppName;
    public String eventAppCode;

    public void selectItem(RegionItem item) {
        // Tapping the already selected item does nothing, so an item cannot be deselected.
        // Otherwise every item is cleared first, then the tapped one is marked.
        if (!item.selected.get()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected.set(false);
            }
            item.selected.set(true);
            selectedItem = item;
        }
    }

    public void updateUserInfo(UpdateUserInfoRequest request) {
        // Uses the same dialog and error handling as the organization screen. Here success stores
        // the region locally instead of refetching the profile.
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
                            // Persists the confirmed code and notifies listeners to refresh user
                            // info before this screen closes.
                            SpUtils.getInstance().put("SP_USER_REGION", selectedItem.district.get().getCode());
                            Messenger.getDefault().sendNoMsg("MSG_REFRESH_USERINFO");
                            finish();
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
