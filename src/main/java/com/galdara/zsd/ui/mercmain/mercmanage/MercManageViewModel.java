/*
 * Drives the merchant management screen: it builds three fixed base service tiles, loads order
 * statistics and a grouped management list from the API, and routes scan results to the matching
 * screen. Requests run through addSubscribe with scheduler and exception transformers, and each
 * result, error or completion fires uiEvents.finishRefreshEvent for the fragment. The list is kept
 * whole in mercManageList for the category popup, while listItems shows it without the ids saved
 * locally under SP_MERC_MANAGE_SELECT. Scan handling depends on call order: handleBaseItemClick
 * sets awaitingScanResult before opening ScanActivity, and the EventBus subscription made in
 * registerRxBus acts only while that flag is set.
 */
package com.galdara.zsd.ui.mercmain.mercmanage;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.ScanResultBean;
import com.galdara.zsd.entity.MercManageBaseEntity;
import com.galdara.zsd.model.AuthCodeModel;
import com.galdara.zsd.model.H5AuthCodeModel;
import com.galdara.zsd.model.MercManageListModel;
import com.galdara.zsd.model.MercOrderStatisticsModel;
import com.galdara.zsd.request.MercOrderStatisticsRequest;
import com.galdara.zsd.ui.common.authcode.AuthCodeActivity;
import com.galdara.zsd.ui.common.managelogin.ManageLoginActivity;
import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.scanresult.ScanResultActivity;
import com.galdara.zsd.ui.common.webview.WebviewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BeanCloner;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.RxSubscriptions;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.EventReportHelper;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MercManageItem;
import unnamed.MercManageStatItem;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.MerchantManager;

public class MercManageViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * 0 before any list response, 1 once getMercManageList gets a response of any code, 2 after a
     * failed list request; only getMercManageList changes it.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);//拉取状态
    public ObservableField<MercOrderStatisticsModel> mercStatistics=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    /**
     * Unfiltered groups from the last non-empty list response; passed to the category popup and
     * left as it was when a response carries no data.
     */
    public ArrayList<MercManageListModel> mercManageList = new ArrayList<>();
    //是否将要跳转扫一扫，点击的标记处理
    public boolean awaitingScanResult=false;
    /**
     * One tile per base service built in the constructor; positions 0, 1 and 2 hold codes 1, 2 and
     * 3 in that order.
     */
    public ObservableList<MercManageItem> baseItems = new ObservableArrayList<>();
    public ItemBinding<MercManageItem> baseItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_manage_base);
    /**
     * Rows bound to item_merc_manage; rebuilt from the filtered groups on each response with code
     * 0.
     */
    public ObservableList<MercManageStatItem> listItems = new ObservableArrayList<>();
    public ItemBinding<MercManageStatItem> listItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_manage);
    //扫一扫结果的RxBus订阅
    private Disposable scanSubscription;
    //Json转换工具
    private Gson gson;

    /**
     * Events the fragment observes; finishRefreshEvent carries no payload and only signals that a
     * request ended.
     */
    public static class UiEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent<>();

    }
    public UiEvents uiEvents = new UiEvents();
    public MercManageViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        title.set("基础服务");
        // Tiles are dispatched by code, not by name: handleBaseItemClick opens the scanner for 1,
        // the receipt code page for 2 and the reconciliation page for 3.
        List<MercManageBaseEntity> itemList = new ArrayList<>();
        MercManageBaseEntity item1 = new MercManageBaseEntity();
        item1.setName("扫一扫");
        item1.setIcon(R.drawable.merc_manage_icon_scan);
        item1.setCode(1);
        itemList.add(item1);
        MercManageBaseEntity item2 = new MercManageBaseEntity();
        item2.setName("收款码");
        item2.setIcon(R.drawable.merc_manage_icon_code);
        item2.setCode(2);
        itemList.add(item2);
        MercManageBaseEntity item3 = new MercManageBaseEntity();
        item3.setName("平台对账");
        item3.setIcon(R.drawable.merc_manage_icon_reconcile);
        item3.setCode(3);
        itemList.add(item3);
        for (int i = 0; i < itemList.size(); i++) {
            MercManageItem demoItem = new MercManageItem(this, itemList.get(i));
            baseItems.add(demoItem);
        }
        // Posting this token reloads only the management list; the statistics stay as they are.
        Messenger.getDefault().register(this, "MSG_REFRESH_MERC_MANAGE", new BindingAction() {
            @Override
            public void call() {
                getMercManageList();
            }
        });
        // Both requests read the payment id from MerchantManager when they are built, so this
        // token reloads statistics and list together.
        Messenger.getDefault().register(this, "MSG_MERC_SWITCH_SHOP", new BindingAction() {
            @Override
            public void call() {
                mercOrderStatistics();
                getMercManageList();
            }
        });
    }

    /**
     * Starts both requests; each one fires finishRefreshEvent when it ends, which the fragment
     * uses to stop the refresh layout.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mercOrderStatistics();
            getMercManageList();
        }
    });
    /**
     * The click commands pass a tile position, and handleBaseItemClick maps it to that tile's
     * code.
     */
    public BindingCommand onScanClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            handleBaseItemClick(0);
        }
    });
    //收款码
    public BindingCommand onReceiptCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            handleBaseItemClick(1);
        }
    });
    //平台对账
    public BindingCommand onPlatformCheckClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            handleBaseItemClick(2);
        }
    });
    /**
     * Looks up the tile at position and acts on its code; an out-of-range position does nothing.
     * Example: position 0 holds code 1, so awaitingScanResult is set before ScanActivity opens,
     * which lets the bus subscriber accept the next scan result. Codes 2 and 3 open H5 pages with
     * an empty title and no share data or extras.
     */
    private void handleBaseItemClick(int position){
        if(position<baseItems.size()){
            if(baseItems.get(position).entity.get().getCode()==1){
                awaitingScanResult=true;
                startActivity(ScanActivity.class);
            }else if(baseItems.get(position).entity.get().getCode()==2){
                //跳转收款码H5
                startH5("","https://h5.app.example/merchant/collectionCode",null,null);
            }else if(baseItems.get(position).entity.get().getCode()==3){
                startH5("","https://h5.app.example/merchant/check",null,null);
            }
        }
    }
    //Json转换工具
    public Gson getGson() {
        // Created on first use and reused for parsing the saved id list.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
    /**
     * 获取统计数据
     */
    public void mercOrderStatistics() {
        // The merchant id is read from MerchantManager on each call rather than stored in the view
        // model.
        MercOrderStatisticsRequest request=new MercOrderStatisticsRequest();
        request.merchantId=MerchantManager.getInstance().getPaymentId();
        // Both list and statistics chains share one shape: scheduler and exception transformers,
        // then success, error and completion consumers, with the subscription handed to
        // addSubscribe.
        addSubscribe(model.mercOrderStatistics(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MercOrderStatisticsModel>>() {
                    @Override
                    public void accept(BaseResponse<MercOrderStatisticsModel> response) throws Exception {
                        //本次请求完成
                        uiEvents.finishRefreshEvent.call();
                        // A non-zero code keeps the previous statistics and leaves the report to
                        // ErrorHandler; a zero code with null data also keeps them.
                        if (response.getCode() == 0) {
                            //只有0才是成功
                            if(response.getData()!=null){
                                mercStatistics.set(response.getData());
                            }
                        } else {
                            //错误处理
                            ErrorHandler.responseFail(response, true);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The refresh animation stops even on failure; only a ResponseThrowable
                        // gets a toast and ErrorHandler, while other throwable types produce no
                        // message.
                        uiEvents.finishRefreshEvent.call();
                        //网络等请求异常
                        if (throwable instanceof ResponseThrowable) {
                            //请求失败提示
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //本次请求完成
                        uiEvents.finishRefreshEvent.call();
                    }
                }));
    }
    /**
     * 获取管理列表
     */
    public void getMercManageList() {
        Map<String, Object> params = new HashMap<>();
        // The list is keyed by mrcPaymentId, the same payment id the statistics request sends as
        // merchantId.
        params.put("mrcPaymentId", MerchantManager.getInstance().getPaymentId());
        addSubscribe(model.getMercManageList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable2) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercManageListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MercManageListModel>> response) throws Exception {
                        // Marks the list as loaded for any response code, before the code is
                        // checked.
                        loadState.set(1);
                        //本次请求完成
                        uiEvents.finishRefreshEvent.call();
                        if (response.getCode() == 0) {
                            // Cleared on every zero code, so a response with no groups leaves the
                            // screen list empty while mercManageList keeps its previous content.
                            listItems.clear();
                            //只有0才是成功
                            if (response.getData() != null && response.getData() != null && response.getData().size() > 0) {
                                //重新赋值
                                mercManageList.clear();
                                mercManageList.addAll(response.getData());
                                //取出我的本地保存的页面管理
                                List<String> itemIds = null;
                                // The saved value is a JSON array of ids that are skipped below;
                                // it can name whole groups or single items, and an empty value
                                // leaves itemIds null so nothing is skipped.
                                String selectMercManageId = SpUtils.getInstance().getString("SP_MERC_MANAGE_SELECT");
                                if (!TextUtils.isEmpty(selectMercManageId)) {
                                    Type listType = new TypeToken<List<String>>() {}.getType();
                                    itemIds = getGson().fromJson(selectMercManageId, listType);
                                }
                                //获取到我的本地保存的页面管理数据
                                ArrayList<MercManageListModel> showList = new ArrayList<>();
                                for (int i = 0; i < response.getData().size(); i++) {
                                    // Item lists are replaced on the object returned by
                                    // BeanCloner.clone, not on the response element that
                                    // mercManageList holds.
                                    MercManageListModel originModel = BeanCloner.clone(response.getData().get(i));
                                    // A group whose own id is saved is left out entirely; an empty
                                    // or missing saved list keeps every group and item.
                                    if (itemIds != null && itemIds.size() > 0 && !StringUtils.isNull(originModel.getId()) && itemIds.contains(originModel.getId())) {

                                    } else {
                                        ArrayList<MercManageListModel.ItemListBean> tempList = new ArrayList<>();
                                        for (int j = 0; j < originModel.getItemList().size(); j++) {
                                            if (itemIds != null && itemIds.size() > 0 && !StringUtils.isNull(originModel.getItemList().get(j).getId()) && itemIds.contains(originModel.getItemList().get(j).getId())) {

                                            } else {
                                                tempList.add(originModel.getItemList().get(j));
                                            }
                                        }
                                        // Only a non-empty remainder replaces the item list.
                                        // Example: a group with items A and B and saved ids [B]
                                        // shows only A; with saved ids [A, B] the remainder is
                                        // empty, so the group keeps both A and B.
                                        if (tempList.size() > 0) {
                                            originModel.setItemList(tempList);
                                        }
                                        showList.add(originModel);
                                    }
                                }
                                for (int i = 0; i < showList.size(); i++) {
                                    MercManageStatItem demoItem = new MercManageStatItem(MercManageViewModel.this, showList.get(i));
                                    listItems.add(demoItem);
                                }
                            }
                        } else {
                            //错误处理
                            ErrorHandler.responseFail(response, true);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //加载失败界面
                        loadState.set(2);
                        // The refresh animation stops, and listItems and mercManageList keep their
                        // last content.
                        uiEvents.finishRefreshEvent.call();
                        //Network等请求异常
                        if (throwable instanceof ResponseThrowable) {
                            //请求失败提示
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //本次请求完成
                        uiEvents.finishRefreshEvent.call();
                    }
                }));
    }
    /**
     * 扫一扫获取授权码
     */
    public void qrAuthCode(String uuid) {
        // uuid is the 32-character value taken from a scanned connect code in registerRxBus.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        addSubscribe(model.qrAuthCode(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //网络请求前需要弹出的dialog
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<AuthCodeModel>>() {
                    @Override
                    public void accept(BaseResponse<AuthCodeModel> response) throws Exception {
                        //网络请求完成后需要关闭的dialog
                        dismissDialog();
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // AuthCodeActivity receives an H5AuthCodeModel holding only scope
                                // and client id, the full AuthCodeModel and the uuid; null data
                                // opens nothing.
                                Bundle bundle1 = new Bundle();
                                H5AuthCodeModel model = new H5AuthCodeModel();
                                model.setScope(response.getData().getScope());
                                model.setClient_id(response.getData().getClientId());
                                bundle1.putSerializable("h5Model", model);
                                bundle1.putSerializable("codeModel", response.getData());
                                bundle1.putString("uuid", uuid);
                                startActivity(AuthCodeActivity.class, bundle1);
                            }
                        } else {
                            //错误处理
                            ErrorHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //网络请求完成后需要关闭的dialog
                        dismissDialog();
                        //Network等请求异常
                        if (throwable instanceof ResponseThrowable) {
                            //请求失败提示
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //网络请求完成后需要关闭的dialog
                        dismissDialog();
                    }
                }));
    }
    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //扫一扫扫描返回
        scanSubscription = EventBus.getDefault().toObservable(ScanResultBean.class)
                .subscribe(new Consumer<ScanResultBean>() {
                    @Override
                    public void accept(ScanResultBean bean) throws Exception {
                        // Results are used only after a scan started from the scan tile; the flag
                        // is cleared before parsing, so one scan leads to at most one navigation
                        // and later results are ignored until the tile is tapped again.
                        if(awaitingScanResult){
                            awaitingScanResult=false;
                            if (bean != null) {
                                String barcode = bean.getResult();
                                if (!TextUtils.isEmpty(barcode)) {
                                    boolean isHandle = false;
                                    // A connect code is the 11-character prefix plus a
                                    // 32-character uuid, 11 + 32 = 43; the text after the last '#'
                                    // is the uuid, and a '#' inside the tail makes it shorter than
                                    // 32, so it is rejected.
                                    if (barcode.startsWith("#QRCONNECT#") && barcode.length() == 43) {
                                        String uuid = barcode.substring(barcode.lastIndexOf("#") + 1);
                                        if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                            isHandle = true;
                                            qrAuthCode(uuid);
                                        }
                                    } else if (barcode.startsWith("#QRLOGIN#") && barcode.length() == 41) {
                                        // A login code uses a 9-character prefix, 9 + 32 = 41, so
                                        // substring(9) yields the uuid passed to
                                        // ManageLoginActivity. A prefix match with the wrong
                                        // length misses these branches and falls to the generic
                                        // handling below.
                                        String uuid = barcode.substring(9);
                                        if (!TextUtils.isEmpty(uuid) && uuid.length() == 32) {
                                            isHandle = true;
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("uuid", uuid);
                                            startActivity(ManageLoginActivity.class, bundle1);
                                        }
                                    }else if(barcode.startsWith("https://qr.95516.com/04615510")){
                                        // The part after the last '/' of the scanned URL becomes
                                        // the code parameter of the offline order page. Example: a
                                        // scan ending in /abc opens that page with code=abc.
                                        isHandle = true;
                                        //扫描H5地址
                                        String url="https://h5.app.example/shopping/offlineOrder?code="+barcode.substring(barcode.lastIndexOf("/")+1);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("url", url);
                                        startActivity(WebviewActivity.class, bundle1);
                                    }

                                    // Anything not matched above opens in the web view when it is
                                    // an http or https URL, tagged with an event report payload;
                                    // other text is shown unchanged on ScanResultActivity.
                                    if (!isHandle) {
                                        if (barcode.startsWith("http://") || barcode.startsWith("https://")) {
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("url", barcode);
                                            bundle1.putString("eventReportJson", EventReportHelper.getEventReportJson("首页", "M003", "扫一扫", "AZ10014"));
                                            startActivity(WebviewActivity.class, bundle1);
                                        } else {
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("result", barcode);
                                            startActivity(ScanResultActivity.class, bundle1);
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
        //RxBus添加管理
        RxSubscriptions.add(scanSubscription);
    }
    /**
     * 移除订阅
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with the RxSubscriptions.add in registerRxBus, so the scan subscription is
        // tracked only between register and remove.
        RxSubscriptions.remove(scanSubscription);
    }
    /*******************
     * h5转跳
     ****************/
    public void startH5(String title, String url, String sharejson, Bundle extras) {
        // The H5 tiles and any other caller reach H5Launcher through here, with this view model
        // passed as the first argument.
        H5Launcher.startH5(this, title, url, sharejson, extras);
    }
}
