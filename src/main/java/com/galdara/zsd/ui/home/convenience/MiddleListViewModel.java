/*
 * Loads and holds the service list for one page code in the current area. getServiceList stores
 * the page code and requests items for AppConstants.defaultCode and that code. refreshCommand and
 * a MSG_LOCATION_CHANGE message repeat the same call, but only once a page code is known. Each
 * reply sets loadStatus, fires uiEvents.loadCompleteEvent for the activity, and on code 0 replaces
 * serviceItems with one ServiceItemViewModel per entry.
 */
package com.galdara.zsd.ui.home.convenience;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.tencent.qcloud.tuicore.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.ServiceItemViewModel;
import unnamed.SmartCityApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * <p>描述：三级列表</p>
 */
public class MiddleListViewModel extends ToolbarViewModel<SmartCityApiService> {
    //0 默认 1 加载完成 2 加载错误
    public ObservableField<Integer> loadStatus = new ObservableField<>(0);

    //横幅地址
    public ObservableField<String> bannerUrl = new ObservableField<>();

    //服务列表
    public ObservableList<ServiceItemViewModel> serviceItems = new ObservableArrayList<>();
    /**
     * Each row uses item_service_square with binding variable BR.viewModel.
     */
    public ItemBinding<ServiceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_middle_list);

    //页面编码、刷新命令
    private String pageCode;
    /**
     * Bound to pull-to-refresh. It does nothing until getServiceList has stored a page code, since
     * before that there is nothing to reload.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //重新加载
            if(!StringUtils.isNull(pageCode)){
                getServiceList(pageCode);
            }
        }
    });

    //刷新动画
    public UiEvents uiEvents = new UiEvents();
    public static class UiEvents{
        public MutableLiveEvent loadCompleteEvent = new MutableLiveEvent();
    }

    public MiddleListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();

        //定位变化，刷新列表数据
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                // The area code is read afresh from AppConstants.defaultCode on every request, so
                // reloading with the stored page code picks up the district just chosen in
                // DistrictViewModel.
                if(!StringUtils.isNull(pageCode)){
                    getServiceList(pageCode);
                }
            }
        });
    }

    //获取三级列表
    public void getServiceList(final String pageCode) {
        Map<String,Object> map = new HashMap<>();
        map.put("areaCode",AppConstants.defaultCode);
        map.put("pageCode",pageCode);
        // The code is stored before the request, so refresh and location reloads can reuse it even
        // when this request fails.
        this.pageCode = pageCode;

        addSubscribe(model.getServicesListByPageCode(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(__ -> {
                }).subscribe(basebean -> {
                    // loadStatus becomes 1 as soon as any reply arrives, including one whose code
                    // is not 0.
                    loadStatus.set(1);
                    dismissDialog();
                    uiEvents.loadCompleteEvent.call();
                    // A non-zero code goes to ErrorHandler, and the list already shown stays in
                    // place.
                    if(basebean.getCode()!=0){
                        ErrorHandler.responseFail(basebean,true);
                        return ;
                    }
                    // The list is cleared only on a code-0 reply, so null or empty data leaves an
                    // empty list rather than stale rows.
                    serviceItems.clear();
                    if(basebean.getData()!=null && basebean.getData().size()>0){
                        for (int i=0;i<basebean.getData().size();i++){
                            ServiceItemViewModel item = new ServiceItemViewModel(this, basebean.getData().get(i));
                            serviceItems.add(item);
                        }
                    }
                }, throwable -> {
                    loadStatus.set(2);
                    dismissDialog();
                    uiEvents.loadCompleteEvent.call();
                    // Only a ResponseThrowable shows a toast. Any other error just sets loadStatus
                    // to 2 and ends the loading state.
                    if(throwable instanceof ResponseThrowable){
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                },
                () -> {
                    // Completion repeats the dialog dismissal and the event, so the activity may
                    // see loadCompleteEvent twice for one request.
                    dismissDialog();
                    uiEvents.loadCompleteEvent.call();
                }));
    }

    //初始化标题
    public void initToolbar(){
        //右边文字
        setRightTextVisible(View.GONE);
        //右边图标
        setRightIconVisible(View.GONE);
        setTitleText("便民服务");
    }

    //设置标题
    public void setTitle(String title){
        // When StringUtils.isNull reports the title extra missing, the 便民服务 title set by
        // initToolbar stays.
        if(StringUtils.isNull(title)){
            return ;
        }
        setTitleText(title);
    }
}
