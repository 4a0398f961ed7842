/*
 * Holds one column of the life-service home page, built from one LifeServiceIndexModel by
 * LifeServiceViewModel.getLifeServiceIndex. The constructor stores the column's template type and
 * dataUrl and immediately starts a request. Template 4 loads an ad list into bannerList and
 * broadcasts a Messenger notice; every other type fetches dataUrl and fills items, resourceItems
 * or title, depending on the type. Requests are registered on the parent view model with
 * addSubscribe, and clicks are forwarded to the parent's startH5.
 */
package com.galdara.zsd.ui.lifemain.lifeservice;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeBannerModel;
import com.galdara.zsd.model.LifeServiceIndexModel;
import com.galdara.zsd.model.LifeServiceItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.ItemBinder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LifeServiceItem;
import unnamed.Messenger;
import unnamed.RxUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewModelHolder;

public class LifeServiceIndexItemViewModel extends ViewModelHolder<LifeServiceViewModel> {

    public ObservableField<LifeServiceIndexModel> indexModel = new ObservableField<>();
    /**
     * The default of 1 is always replaced in the constructor by the model's template type. That
     * value must be non-null, because every template check unboxes it.
     */
    public ObservableField<Integer> templateType = new ObservableField<>(1);
    /**
     * This list is not observable. After changing it, getLifeAdList announces the change with a
     * Messenger message instead.
     */
    public List<LifeBannerModel> bannerList = new ArrayList<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Filled only for template 3. The first two entries back firstResourceCommand and
     * secondResourceCommand.
     */
    public ObservableArrayList<LifeServiceItemModel.ItemBean> resourceItems = new ObservableArrayList<>();
    /**
     * Copied from the model once, in the constructor. getLifeServiceItem only uses it when it
     * starts with "http".
     */
    public String dataUrl;
    public ObservableList<LifeServiceItem> items = new ObservableArrayList<>();
    /**
     * Every child item gets the same sub-layout, chosen by this column's template type and not by
     * the item. Items are only ever added for types 1 to 3, so no other types need a layout here.
     */
    public final ItemBinder<LifeServiceItem> itemBinding = new ItemBinder<LifeServiceItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LifeServiceItem item) {
            if (templateType.get() == 1) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_sub_education);
            } else if (templateType.get() == 2) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_sub_goods);
            } else if (templateType.get() == 3) {
                itemBinding.set(BR.viewModel, R.layout.item_life_service_sub_community);
            }
        }
    };

    public BindingCommand indexClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the column's own access URL, passing its authentication level to the parent's
            // startH5.
            viewModel.startH5(indexModel.get().getAuthenticationLevel(),
                    indexModel.get().getAccessUrl(), null, null);
        }
    });

    public BindingCommand firstResourceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fixed to index 0, so resourceItems must hold at least one entry when this is
            // clicked. Otherwise get throws IndexOutOfBoundsException.
            viewModel.startH5(resourceItems.get(0).getAuthenticationLevel(),
                    resourceItems.get(0).getAccessUrl(), null, null);
        }
    });

    public BindingCommand secondResourceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fixed to index 1, so at least two resource entries are required before this command
            // is usable.
            viewModel.startH5(resourceItems.get(1).getAuthenticationLevel(),
                    resourceItems.get(1).getAccessUrl(), null, null);
        }
    });


    public LifeServiceIndexItemViewModel(LifeServiceViewModel viewModel, LifeServiceIndexModel model) {
        super(viewModel);
        indexModel.set(model);
        templateType.set(model.getTemplateType());
        dataUrl = model.getDataUrl();
        // The choice is made once, here. Only template 4 loads ads; types 1, 2, 3, 5 and any other
        // value go through getLifeServiceItem, which fills nothing for types outside 1 to 3.
        if (templateType.get() == 4) { //模板4请求广告列表
            getLifeAdList();
        } else {
            getLifeServiceItem();
        }
    }

    /**
     * 通过dataUrl请求详细数据
     */
    public void getLifeServiceItem() {
        // Skips the request when StringUtils.isNull flags dataUrl, or when it does not begin with
        // "http". A URL starting with https still passes because it shares that prefix.
        if (StringUtils.isNull(dataUrl) || !(dataUrl.startsWith("http"))) {
            return;
        }
        viewModel.addSubscribe(viewModel.model.getLifeServiceItem(dataUrl)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<LifeServiceItemModel>>() {
                    @Override
                    public void accept(BaseResponse<LifeServiceItemModel> baseResponse) throws Exception {
                        // A non-zero code is handed to ErrorHandler, and the lists are left as
                        // they are.
                        if (baseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(baseResponse, true);
                            return;
                        } else {
                            if (baseResponse.getData() != null) {


                                //模板1、2的列表数据
                                if ((templateType.get() == 2 || templateType.get() == 1)
                                        && baseResponse.getData().getDataList() != null
                                        && baseResponse.getData().getDataList().size() > 0) {
                                    for (int i = 0; i < baseResponse.getData().getDataList().size(); i++) {
                                        LifeServiceItem itemViewModel = new LifeServiceItem(viewModel, baseResponse.getData().getDataList().get(i));
                                        items.add(itemViewModel);
                                    }
                                }

                                //模板3的资源数据
                                if (templateType.get() == 3
                                        && baseResponse.getData().getResourceList() != null
                                        && baseResponse.getData().getResourceList().size() > 0) {
                                    // The resource list is copied as plain beans; only the two
                                    // resource commands read them.
                                    resourceItems.addAll(baseResponse.getData().getResourceList());
                                }

                                //模板3有标题
                                if (templateType.get() == 3) {
                                    // The title is set for template 3 even when the name is null,
                                    // which clears any earlier title.
                                    title.set(baseResponse.getData().getName());
                                }

                                //模板3的招聘数据
                                if (templateType.get() == 3
                                        && baseResponse.getData().getRecruitmentVoList() != null
                                        && baseResponse.getData().getRecruitmentVoList().size() > 0) {
                                    // Recruitment entries are wrapped the same way as data-list
                                    // entries and share the items list. They use the community
                                    // sub-layout because the template is 3.
                                    for (int i = 0; i < baseResponse.getData().getRecruitmentVoList().size(); i++) {
                                        LifeServiceItem itemViewModel = new LifeServiceItem(viewModel, baseResponse.getData().getRecruitmentVoList().get(i));
                                        items.add(itemViewModel);
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Only ResponseThrowable produces a toast and goes to ErrorHandler; any
                        // other error is dropped with no feedback.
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
     * 生活服务广告
     */
    public void getLifeAdList() {
        Map<String, Object> map = new HashMap<>();
        // The service code is a fixed request parameter and is not taken from the column model.
        map.put("serviceCode", "1027000048");
        viewModel.addSubscribe(viewModel.model.getLifeAdList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LifeBannerModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LifeBannerModel>> baseResponse) throws Exception {
                        if (baseResponse.getCode() != 0) {
                            ErrorHandler.responseFail(baseResponse, true);
                            return;
                        } else {
                            // The list is cleared before adding, so a successful empty response
                            // leaves no banners rather than the old ones.
                            bannerList.clear();
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                bannerList.addAll(baseResponse.getData());
                            }
                            // Sent after every successful response, empty or not. The message
                            // carries no payload, so the banner data is only available through
                            // bannerList.
                            Messenger.getDefault().sendNoMsg("MSG_UPDATE_LIFE_SERVICE_BANNER");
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
     * Gives outside code, such as bound layouts, access to the parent view model held by
     * ViewModelHolder.
     */
    public LifeServiceViewModel getViewModel() {
        return viewModel;
    }
}
