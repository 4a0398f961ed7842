/*
 * Holds three bound lists for a life home tab: a play list, a service list and a finance list,
 * each paired with its own row layout, with one loader per list. The fragment sets theme, tabType
 * and listType, then calls the matching loader. The service and finance handlers only add items
 * when listType agrees, so a response for another list type is dropped. Each loader appends
 * without clearing, reports non-zero codes through ErrorHandler, and shows a toast only for
 * ResponseThrowable errors.
 */
package com.galdara.zsd.ui.lifehome.lifehomelist;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeHomeListModel;
import com.galdara.zsd.model.LifeHomePlayModel;
import com.galdara.zsd.model.LifeServiceItemModel;
import com.galdara.zsd.model.LifeServiceThemeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeHomeListItemViewModel;
import unnamed.LifeHomeServiceItemViewModel;
import unnamed.PlayItem;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class LifeHomeListViewModel extends BaseViewModel<SmartCityApiService> {
    public LifeServiceThemeModel theme;
    /**
     * 0 selects the play list; any other value makes the fragment pick a list from the theme's
     * serviceDesc.
     */
    public int tabType = 0;
    /**
     * 0 for the play list, 1 for the service list, 2 for the finance list. The response handlers
     * check it, so it must be set before a request starts.
     */
    public int listType = 0;

    //播放列表
    public ObservableList<PlayItem> playItems = new ObservableArrayList<>();
    /**
     * Each ItemBinding binds its item view model to the viewModel variable of the named row
     * layout.
     */
    public ItemBinding<PlayItem> playItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_homelist_play);
    //服务列表
    public ObservableList<LifeHomeServiceItemViewModel> serviceItems = new ObservableArrayList<>();
    public ItemBinding<LifeHomeServiceItemViewModel> serviceItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_homelist_property);
    //列表
    public ObservableList<LifeHomeListItemViewModel> listItems = new ObservableArrayList<>();
    public ItemBinding<LifeHomeListItemViewModel> listItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_life_homelist_finance);

    public LifeHomeListViewModel(@NonNull Application application, SmartCityApiService smartCityApiService) {
        super(application, smartCityApiService);
    }

    /**
     * Asks for page 1 with a page size of 3 for the given service; both values are sent as
     * strings.
     */
    public void getLifeHomePlayList(String serviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceId", serviceId);
        map.put("page", "1");
        map.put("pageSize", "3");
        addSubscribe(model.getLifeHomePlayList(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeHomePlayModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeHomePlayModel>> listBaseResponse) throws Exception {
                        // Each returned entry becomes a PlayItem and is appended. Null or empty
                        // data adds nothing, and earlier items stay, so a second call adds after
                        // them.
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                    PlayItem item = new PlayItem(LifeHomeListViewModel.this,
                                            listBaseResponse.getData().get(i));
                                    playItems.add(item);
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(listBaseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast and go to ErrorHandler;
                        // any other throwable is dropped without a message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Takes the theme's access URL as its only request argument, with no page or query map.
     */
    public void getLifeServiceItem(String accessUrl) {
        addSubscribe(model.getLifeServiceItem(accessUrl).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LifeServiceItemModel>>() {
                    @Override
                    public void accept(BaseResponse<LifeServiceItemModel> listBaseResponse) throws Exception {
                        if (listBaseResponse.getCode() == 0) {
                            // Items are added only while listType is 1 and the nested data list is
                            // non-empty; otherwise a successful response changes nothing.
                            if (listType == 1 && listBaseResponse.getData() != null && listBaseResponse.getData().getDataList() != null && listBaseResponse.getData().getDataList().size() > 0) {
                                // At most three services are shown: a list of 5 gives count 3, and
                                // a list of 2 gives count 2.
                                int count = 3;
                                if (listBaseResponse.getData().getDataList().size() < 3) {
                                    count = listBaseResponse.getData().getDataList().size();
                                }
                                for (int i = 0; i < count; i++) {
                                    LifeHomeServiceItemViewModel item = new LifeHomeServiceItemViewModel(LifeHomeListViewModel.this,
                                            listBaseResponse.getData().getDataList().get(i));
                                    serviceItems.add(item);
                                }
                            }
                        } else {
                            // A non-zero code hands the whole response to ErrorHandler, and
                            // nothing is added.
                            ErrorHandler.responseFail(listBaseResponse, true);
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
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Loads finance entries using the theme's access URL as the only argument, like
     * getLifeServiceItem.
     */
    public void getLifeHomeListItem(String accessUrl) {
        addSubscribe(model.getLifeHomeListItem(accessUrl).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeHomeListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeHomeListModel>> listBaseResponse) throws Exception {
                        if (listBaseResponse.getCode() == 0) {
                            // Only the first entry of the response is used, and only while
                            // listType is 2; the rest of the data is ignored.
                            if (listType == 2 && listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                LifeHomeListItemViewModel item = new LifeHomeListItemViewModel(LifeHomeListViewModel.this,
                                        listBaseResponse.getData().get(0));
                                listItems.add(item);
                            }
                        } else {
                            ErrorHandler.responseFail(listBaseResponse, true);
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
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Forwards to H5Launcher with this view model as the first argument, along with the type, URL,
     * name and extra bundle.
     */
    public void startH5(String type, String accessUrl, String name, Bundle bundle) {
        H5Launcher.startH5(this, type, accessUrl, name, bundle);
    }
}
