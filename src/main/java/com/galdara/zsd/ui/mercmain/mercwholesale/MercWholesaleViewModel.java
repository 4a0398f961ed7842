/*
 * Drives a merchant wholesale purchasing screen. It loads categories, a paged menu, an order
 * count, tabs, topic goods and recommended goods from the API service, and exposes them as
 * observable lists and fields for data binding. A pull-to-refresh command starts all six loads at
 * once, and each request runs on its own through the same pipeline of thread scheduling, error
 * transformation and subscription tracking, so results can arrive in any order. Every success,
 * error and completion of a request fires dismissDialog so the view can close a loading dialog.
 * The menu and tab loads also flip toggle events that tell the view to redraw, and the other
 * commands open a search screen or web pages through startH5.
 */
package com.galdara.zsd.ui.mercmain.mercwholesale;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MercWholesaleLabelModel;
import com.galdara.zsd.model.MercWholesaleMenuModel;
import com.galdara.zsd.model.MercWholesaleTabModel;
import com.galdara.zsd.model.MercWholesaleTopicGoodsModel;
import com.galdara.zsd.ui.search.mercsearch.MercSearchActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import unnamed.MercWholesaleLabelItemViewModel;
import unnamed.MercWholesaleRecommendItemViewModel;
import unnamed.MercWholesaleTopicItemViewModel;
import unnamed.WholesaleMenuViewModel;
import unnamed.ToastUtils;
import unnamed.H5Launcher;
import unnamed.ErrorHandler;
import unnamed.SmartCityApiService;
import unnamed.UserManager;
import unnamed.MerchantManager;
import unnamed.MutableLiveEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;
import unnamed.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The generic argument is the API service that the base class exposes as model; every loader below
 * calls it and passes the resulting Disposable to addSubscribe.
 */
public class MercWholesaleViewModel extends BaseViewModel<SmartCityApiService> {
    //进货订单数量
    public ObservableField<Integer> orderCount = new ObservableField<>(0);
    //购物车数量
    public ObservableField<Integer> cartCount = new ObservableField<>(0);
    /*tab列表数据*/
    public List<MercWholesaleTabModel> tabList = new ArrayList<>();
    public List<MercWholesaleTabModel> tabCache = new ArrayList<>();
    /*分类数据集合*/
    public ObservableList<MercWholesaleLabelItemViewModel> labelItems = new ObservableArrayList<>();
    /**
     * Binds each label item to its row layout through the BR.viewModel variable; the menu, topic
     * and recommend bindings below follow the same pattern with their own layouts.
     */
    public ItemBinding<MercWholesaleLabelItemViewModel> labelItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_wholesale_hot);
    /*菜单数据集合*/
    public ObservableList<WholesaleMenuViewModel> menuItems = new ObservableArrayList<>();
    /**
     * Each element bound here is one screen of up to eight menu entries, grouped by
     * getMercWholesaleMenu, not a single menu entry.
     */
    public ItemBinding<WholesaleMenuViewModel> menuItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_wholesale_menu);
    //专题采购集合
    public ObservableList<MercWholesaleTopicItemViewModel> topicGoodsItems = new ObservableArrayList<>();
    public ItemBinding<MercWholesaleTopicItemViewModel> topicGoodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_wholesale_topic);
    //推荐采购集合
    public ObservableList<MercWholesaleRecommendItemViewModel> recommendItems = new ObservableArrayList<>();
    public ItemBinding<MercWholesaleRecommendItemViewModel> recommendItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_wholesale_recommend);
    /*界面事件*/
    public UiChangeObservables uiChangeEvents = new UiChangeObservables();
    /**
     * Events the view observes; this view model only writes to them and never reads them except to
     * flip the two toggles.
     */
    public static class UiChangeObservables {
        /**
         * Not set to a fixed value: after each tab load it is inverted one second later, so
         * observers see a change even when the tab data is unchanged.
         */
        public MutableLiveEvent<Boolean> tabToggle = new MutableLiveEvent<>();   //tab
        /**
         * Inverted on each successful menu load, including loads that return an empty list.
         */
        public MutableLiveEvent<Boolean> menuToggle = new MutableLiveEvent<>();  //menu
        /**
         * Fired on every success, error and completion of every request, so one refresh can fire
         * it many times.
         */
        public MutableLiveEvent dismissDialog = new MutableLiveEvent<>();    //关闭弹窗
    }

    /**
     * Hands the application and the API service to the base class, which makes the service
     * available as model.
     */
    public MercWholesaleViewModel(Application application, SmartCityApiService model) {
        super(application, model);
    }

    /*下拉刷新*/
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Six independent requests with no ordering between them; a failure in one leaves the
            // data already shown by the others in place.
            getMercWholesaleLabel();
            getMercWholesaleOrder();
            getMercWholesaleMenu();
            getMercWholesaleTopicGoods();
            getRecommendMerchandise();
            getMercWholesaleTab();
        }
    });
    /*打开发现搜索*/
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the search screen with no extras.
            startActivity(MercSearchActivity.class);
        }
    });
    /*购物车*/
    public BindingCommand cartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the shopping cart web page with an empty title and a null request type and
            // bundle, passed straight through startH5.
            startH5("", "https://h5.shop.example/merchant/wholesale/shopCart",null,null);//h5
        }
    });
    /*订单*/
    public BindingCommand orderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the wholesale order web page with the same empty title and null extras as the
            // cart command.
            startH5("", "https://h5.shop.example/merchant/wholesale/order",null,null);//h5
        }
    });
    /*打开菜单, 暂无操作*/
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }
    /*打开专题列表*/
    public BindingCommand topicCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the topic list web page with the same empty title and null extras as the other
            // web page commands.
            startH5("", "https://h5.shop.example/merchant/wholesale/topicList",null,null);//h5
        }
    });

    /*获取进货分类*/
    public void getMercWholesaleLabel() {
        // The category request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        // Shared pipeline shape for every loader: schedulersTransformer handles threading,
        // exceptionTransformer shapes errors before they reach the error consumer, and
        // doOnSubscribe(this) hands the subscription to the view model itself.
        Disposable subscribe = model.getMercWholesaleLabel(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercWholesaleLabelModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<MercWholesaleLabelModel>> baseResponse) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   // A code of 0 marks success; any other code goes to
                                   // ErrorHandler.responseFail with true, and the labels already
                                   // on screen stay as they are.
                                   if (baseResponse.getCode() == 0) {
                                       // A null payload leaves the existing labels untouched,
                                       // while a non-null empty list clears them and adds nothing.
                                       if (baseResponse.getData() != null) {
                                           labelItems.clear();
                                           if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                               for (int i = 0; i < baseResponse.getData().size(); i++) {
                                                   // Each label item is built with this view model as
                                                   // its parent, so the item can call back into it.
                                                   MercWholesaleLabelItemViewModel labelItemViewModel = new MercWholesaleLabelItemViewModel(MercWholesaleViewModel.this, baseResponse.getData().get(i));
                                                   labelItems.add(labelItemViewModel);
                                               }
                                           }
                                       }
                                   } else {
                                       // A non-zero response code is passed to
                                       // ErrorHandler.responseFail with true, and the label list
                                       // is left unchanged.
                                       ErrorHandler.responseFail(baseResponse, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   // Only a ResponseThrowable shows its message as a toast and
                                   // reaches ErrorHandler; any other throwable only closes the
                                   // dialog.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   // Completion closes the dialog again, so on success the dialog
                                   // event fires twice, once from the data consumer and once here.
                                   uiChangeEvents.dismissDialog.call();
                               }
                           }
                );
        // As in every loader here, the request's disposable is passed to the base class's
        // addSubscribe.
        addSubscribe(subscribe);
    }

    /*获取标签的菜单列表*/
    public void getMercWholesaleMenu() {
        HashMap<String, Object> map = new HashMap<>();
        Disposable subscribe = model.getMercWholesaleMenu(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercWholesaleMenuModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<MercWholesaleMenuModel>> baseResponse) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (baseResponse.getCode() == 0) {
                                       // Unlike the label, topic and recommend loaders, the menu
                                       // is cleared before any null check, so a successful
                                       // response with null data empties the menu.
                                       menuItems.clear();
                                       if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                           // Pages hold eight entries each, and the last page
                                           // index is (size - 1) / 8 in integer division. For 19
                                           // entries that is 18 / 8 = 2, so pages 0, 1 and 2 are
                                           // built; for exactly 8 it is 7 / 8 = 0, giving one
                                           // page.
                                           for (int page = 0; page <= (baseResponse.getData().size() - 1) / 8; page++) {
                                               List<MercWholesaleMenuModel> menuModelList = new ArrayList<>();
                                               for (int i = 0; i < 8; i++) {
                                                   int index = page * 8 + i;
                                                   // Keeps only indexes inside the list. For 19
                                                   // entries, page 2 tries indexes 16 to 23 and keeps
                                                   // only 16, 17 and 18, so the last page holds three
                                                   // entries.
                                                   if (index + 1 <= baseResponse.getData().size()) {
                                                       menuModelList.add(baseResponse.getData().get(index));
                                                   }
                                               }
                                               //一屏
                                               WholesaleMenuViewModel wholesaleMenuViewModel = new WholesaleMenuViewModel(MercWholesaleViewModel.this, menuModelList);
                                               menuItems.add(wholesaleMenuViewModel);
                                           }
                                       }
                                       //展开
                                       uiChangeEvents.menuToggle.setValue( uiChangeEvents.menuToggle.getValue()!=null&& uiChangeEvents.menuToggle.getValue()?false:true);
                                   } else {
                                       // A non-zero response code is passed to
                                       // ErrorHandler.responseFail with true; the menu is not
                                       // cleared and the toggle is not flipped in this case.
                                       ErrorHandler.responseFail(baseResponse, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                               }
                           }
                );
        addSubscribe(subscribe);
    }

    /*获取进货订单数量*/
    public void getMercWholesaleOrder() {
        Map<String, Object> map = new HashMap<>();
        // The order count is scoped to the logged-in user's id and to the merchant's payment id,
        // which the inline comment calls the wallet id.
        map.put("userId", UserManager.getInstance().getId());//当前登录商家userId
        map.put("merchantId", MerchantManager.getInstance().getPaymentId());  //钱包id
        // Follows the same pipeline and error handling as the category loader, but its payload is
        // a single string rather than a list.
        Disposable subscribe = model.getMercWholesaleOrder(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> baseResponse) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (baseResponse.getCode() == 0) {
                                       // When StringUtils.isNull reports no data, the count shows
                                       // 0 rather than keeping the previous value.
                                       if(!StringUtils.isNull(baseResponse.getData())){
                                           // The string payload is parsed with Integer.valueOf, so
                                           // "12" shows 12. A payload it cannot parse throws
                                           // NumberFormatException, which RxJava routes to the
                                           // error consumer below, where only the dialog is closed
                                           // because it is not a ResponseThrowable.
                                           orderCount.set(Integer.valueOf(baseResponse.getData()));
                                       }else{
                                           // When StringUtils.isNull reports no data, the count is
                                           // reset to 0 rather than keeping the previous value.
                                           orderCount.set(0);
                                       }
                                   } else {
                                       // A non-zero response code is passed to
                                       // ErrorHandler.responseFail with true, and orderCount keeps
                                       // its previous value.
                                       ErrorHandler.responseFail(baseResponse, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                               }
                           }
                );
        addSubscribe(subscribe);
    }

    /*获取tab*/
    public void getMercWholesaleTab() {
        HashMap<String, Object> map = new HashMap<>();
        // Follows the same pipeline and error handling as the category loader, but it fills a
        // plain list and signals the view by a delayed toggle.
        Disposable subscribe = model.getMercWholesaleTab(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercWholesaleTabModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<MercWholesaleTabModel>> baseResponse) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (baseResponse.getCode() == 0) {
                                       if (baseResponse.getData() != null) {
                                           // tabList is a plain List, not an observable one, so
                                           // the view only learns of new tabs through the
                                           // tabToggle event below.
                                           tabList.clear();
                                           if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                               tabList.addAll(baseResponse.getData());
                                           }
                                           // The toggle is delayed by 1000 ms and observed on the
                                           // main thread. The timer emits once and then completes,
                                           // doOnComplete flips the event, and this inner
                                           // disposable is also passed to addSubscribe. A null
                                           // payload skips both the list update and the toggle.
                                           addSubscribe(Observable.timer(1000, TimeUnit.MILLISECONDS)
                                                   .observeOn(AndroidSchedulers.mainThread())//在主线程执行
                                                   .doOnComplete(() -> {
                                                       // Uses the same flip rule as menuToggle: null or
                                                       // false becomes true, and true becomes false.
                                                       uiChangeEvents.tabToggle.setValue(uiChangeEvents.tabToggle.getValue() == null ? true : !uiChangeEvents.tabToggle.getValue() ? true : false);  //刷新tab
                                                   })
                                                   .subscribe());
                                       }
                                   } else {
                                       ErrorHandler.responseFail(baseResponse, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                               }
                           }
                );
        addSubscribe(subscribe);
    }

    /*获取专题采购商品*/
    public void getMercWholesaleTopicGoods() {
        HashMap<String, Object> map = new HashMap<>();
        // Follows the same pipeline and error handling as the category loader, with an empty
        // parameter map.
        Disposable subscribe = model.getMercWholesaleTopicGoods(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<MercWholesaleTopicGoodsModel>> baseResponse) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (baseResponse.getCode() == 0) {
                                       // As with labels, a null payload keeps the previous topic
                                       // items, while an empty list clears them.
                                       if (baseResponse.getData() != null) {
                                           //刷新
                                           topicGoodsItems.clear();
                                           if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                               for (int i = 0; i < baseResponse.getData().size(); i++) {
                                                   // Each topic item wraps one topic model together
                                                   // with this parent view model.
                                                   MercWholesaleTopicItemViewModel topicItem = new MercWholesaleTopicItemViewModel(MercWholesaleViewModel.this, baseResponse.getData().get(i));
                                                   topicGoodsItems.add(topicItem);
                                               }
                                           }
                                       }
                                   } else {
                                       ErrorHandler.responseFail(baseResponse, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                               }
                           }
                );
        addSubscribe(subscribe);
    }

    /*获取页面推荐采购数据*/
    public void getRecommendMerchandise() {
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page with a page size of 6.
        params.put("page", 1);
        params.put("pageSize", 6);
        Disposable subscribe = model.getRecommendMerchandise(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<MercWholesaleTopicGoodsModel.MerchandiseListBean>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<MercWholesaleTopicGoodsModel.MerchandiseListBean>> baseResponse) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (baseResponse.getCode() == 0) {
                                       // As with labels, a null payload keeps the previous
                                       // recommendations, while an empty list clears them.
                                       if (baseResponse.getData() != null) {
                                           //刷新
                                           recommendItems.clear();
                                           if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                               for (int i = 0; i < baseResponse.getData().size(); i++) {
                                                   // Each recommend item wraps one merchandise bean
                                                   // together with this parent view model.
                                                   MercWholesaleRecommendItemViewModel goodsItem = new MercWholesaleRecommendItemViewModel(MercWholesaleViewModel.this, baseResponse.getData().get(i));
                                                   recommendItems.add(goodsItem);
                                               }
                                           }
                                       }
                                   } else {
                                       // A non-zero response code is passed to
                                       // ErrorHandler.responseFail with true, and the
                                       // recommendations already shown stay.
                                       ErrorHandler.responseFail(baseResponse, true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   uiChangeEvents.dismissDialog.call();
                               }
                           }
                );
        addSubscribe(subscribe);
    }

    //h5拼接对应参数
    public void startH5(String titleName, String url, String requestType, Bundle bundle) {
        // A thin wrapper that passes this view model as the first argument, followed by the title,
        // URL, request type and bundle, unchanged to H5Launcher.startH5.
        H5Launcher.startH5(this, titleName, url, requestType, bundle);
    }
}
