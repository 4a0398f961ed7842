/*
 * The view model for one hot list is driven by tabIndex, which decides both the request the
 * fragment starts and the row layout the binder uses. Both requests send an empty parameter map.
 * On code 0, each returned item is wrapped in a LifeSearchHotResultItemViewModel and appended to
 * items without clearing it first. Neither request shows a loading dialog, and only a
 * ResponseThrowable error shows a toast.
 */
package com.galdara.zsd.ui.search.lifesearchhot;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeSearchModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.ItemBinder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeSearchHotResultItemViewModel;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class LifeSearchHotViewModel extends BaseViewModel<SmartCityApiService> {
    /**
     * 0 means goods; any other value means shops. It must be set before rows are bound.
     */
    public int tabIndex = 0;

    //推荐列表（data）
    public ObservableList<LifeSearchHotResultItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public final ItemBinder<LifeSearchHotResultItemViewModel> itemBinding = new ItemBinder<LifeSearchHotResultItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LifeSearchHotResultItemViewModel item) {
            // The layout depends on tabIndex, not on the item, so every row in one list uses the
            // same layout.
            if (tabIndex == 0) { //商品
                itemBinding.set(BR.viewModel, R.layout.item_life_search_hot_goods);
            } else {//店铺
                itemBinding.set(BR.viewModel, R.layout.item_life_search_hot_shop);
            }
        }
    };


    public LifeSearchHotViewModel(Application application, SmartCityApiService model) {
        super(application, model);
        new HotViewModelStub();
    }

    public static class HotViewModelStub {
    }

    /**
     * (推荐)热门商品
     */
    public void searchHotGoods() {
        // The request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.searchHotGoods(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This hook does nothing; unlike the search screen, no dialog is shown here.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<LifeSearchModel.ItemListBean>> response) throws Exception {
                                   //BaseResponse里封装了code等公共字段，判别请求数据成功，则回调数据
                                   if (response.getCode() == 0) {
                                       // Data that is null or empty adds no rows, and the existing
                                       // rows stay.
                                       if (response.getData() != null) {
                                           for (int i = 0; i < response.getData().size(); i++) {
                                               // Each row gets this view model and its bean, in the
                                               // order the server returned them.
                                               LifeSearchHotResultItemViewModel itemViewModel = new LifeSearchHotResultItemViewModel(LifeSearchHotViewModel.this, response.getData().get(i));
                                               items.add(itemViewModel);
                                           }
                                       }
                                   } else {
                                       // A non-zero code is passed to ErrorHandler, and items is
                                       // left unchanged.
                                       ErrorHandler.responseFail(response, true);
                                   }


                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Only a ResponseThrowable shows its message as a toast before
                                   // going to ErrorHandler.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           },
                        new Action() {
                            // Completion needs no work, since no dialog was opened.
                            @Override
                            public void run() throws Exception {
                            }
                        }));
    }

    /**
     * (推荐)热门店铺
     */
    public void searchHotShop() {
        HashMap<String, Object> map = new HashMap<>();
        // Same flow as searchHotGoods, but it calls the hot shop endpoint.
        addSubscribe(model.searchHotShop(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeSearchModel.ItemListBean>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<LifeSearchModel.ItemListBean>> response) throws Exception {
                                   //BaseResponse里封装了code等公共字段，判别请求数据成功，则回调数据
                                   if (response.getCode() == 0) {
                                       if (response.getData() != null) {
                                           for (int i = 0; i < response.getData().size(); i++) {
                                               LifeSearchHotResultItemViewModel itemViewModel = new LifeSearchHotResultItemViewModel(LifeSearchHotViewModel.this, response.getData().get(i));
                                               items.add(itemViewModel);
                                           }
                                       }
                                   } else {
                                       ErrorHandler.responseFail(response, true);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }));
    }

    /**
     * 跳转webview
     *
     * @param url   链接
     * @param title 标题
     */
    public void startH5(String url, String title, String isNeedShow) {
        // Forwards the link, the title and isNeedShow to H5Launcher, with null as the last
        // argument.
        H5Launcher.startH5(LifeSearchHotViewModel.this, url, title, isNeedShow, null);
    }
}
