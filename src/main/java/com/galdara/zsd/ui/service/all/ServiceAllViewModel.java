/*
 * Holds the page state: category sections built from the full-list response, and a diff-backed row
 * of recently used services. getServiceAllList is started by the fragment, by pull-to-refresh and
 * by location-change messages. On success it rebuilds sections and the name-lookup items, then
 * chains getOnethingList, which adds more names. Every outcome of that second call runs
 * initRecent, which prunes the recent store against the known names in the background, publishes
 * the row and sets recentLoaded. From then on, updateRecent republishes the store directly.
 * loadState and the events let the fragment react to each load.
 */
package com.galdara.zsd.ui.service.all;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.bean.ServiceListBean;
import com.galdara.zsd.model.OnethingModel;
import com.galdara.zsd.model.ServiceAllListModel;
import com.galdara.zsd.model.ServiceItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.AppContextUtils;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.CacheUtils;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import unnamed.ErrorHandler;
import unnamed.EventReportHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Messenger;
import unnamed.MutableLiveEvent;
import unnamed.RecentServiceStore;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ServiceAllViewModel extends BaseViewModel<SmartCityApiService> {

    // 0：加载中，1：成功，2：失败
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    /**
     * Name lookup only. Cleared on each successful list load, then filled with section items and
     * onething items; initRecent adds cached personal items to its own copy. Duplicates are
     * harmless for name matching.
     */
    private List<ServiceItemModel> items = new ArrayList<>();
    /**
     * Set only in initRecent's UI callback. Until then updateRecent does nothing, so the first
     * recent row shown is the one initRecent filtered. If the list response has a non-zero code or
     * null data, initRecent never runs and this stays unchanged.
     */
    private boolean recentLoaded = false;

    /**
     * areItemsTheSame returns true for every pair, so rows are never told apart by identity. Only
     * the name comparison in areContentsTheSame decides whether a row is rebound.
     */
    public DiffObservableList<ServiceItemViewModel> diffItems = new DiffObservableList(new DiffObservableList.Callback<ServiceItemViewModel>() {

        @Override
        public boolean areItemsTheSame(ServiceItemViewModel oldItem, ServiceItemViewModel newItem) {
            return true;
        }

        @Override
        public boolean areContentsTheSame(ServiceItemViewModel oldItem, ServiceItemViewModel newItem) {
            // Contents are equal only when both models exist and have equal, non-empty names. For
            // example, "A" vs "A" is true, "" vs "" is false, and a null model is false. Any
            // exception also gives false, so the row is rebound.
            try {
                ServiceItemModel oldServiceItem = oldItem.serviceItem.get();
                ServiceItemModel newServiceItem = newItem.serviceItem.get();
                if (oldServiceItem != null && newServiceItem != null) {
                    if (TextUtils.isEmpty(oldServiceItem.getName())
                            || TextUtils.isEmpty(newServiceItem.getName())) {
                        return false;
                    }
                } else {
                    return false;
                }
                return oldServiceItem.getName().equals(newServiceItem.getName());
            } catch (Exception e) {
                return false;
            }
        }
    });
    /**
     * The layout and variable for each row of the recent-service list.
     */
    public ItemBinding<ServiceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_all_sub);

    /**
     * Rebuilt from scratch on each list response with code 0. On a failure code or an error, the
     * earlier sections stay.
     */
    public ObservableList<ServiceCategoryViewModel> sections = new ObservableArrayList<>();
    public ItemBinding<ServiceCategoryViewModel> sectionBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_all);

    public ServiceAllEvents events = new ServiceAllEvents();

    /**
     * Consumed by the fragment, which ends the refresh and opens mini programs.
     */
    public static class ServiceAllEvents {
        public MutableLiveEvent finishRefreshEvent = new MutableLiveEvent();

        /**
         * ServiceItemViewModel posts here only when the item's params have a non-empty appid.
         */
        public MutableLiveEvent<ServiceItemModel.ParamsBean> openProgramEvent = new MutableLiveEvent();
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getServiceAllList();
        }
    });

    /**
     * Fetches extra items only to widen the set of names that initRecent matches against. They are
     * appended to items and never shown as a section. The request is sent with empty params.
     */
    public void getOnethingList() {
        Map<String, Object> params = new HashMap<>();
        addSubscribe(model.getOnethingList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable throwable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<OnethingModel>>() {
                               @Override
                               public void accept(BaseResponse<OnethingModel> response) throws Exception {
                                   // Even on a failure code initRecent still runs, matching
                                   // against the names from the list sections alone.
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       initRecent();
                                       return;
                                   }
                                   if (null != response.getData()) {
                                       if(response.getData().getOneThingsVOList() != null && response.getData().getOneThingsVOList().size() >0){
                                           // Appended after getServiceAllList cleared and refilled
                                           // items, so these join the fresh section items.
                                           items.addAll(response.getData().getOneThingsVOList());
                                       }
                                   }
                                   initRecent();

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable1) throws Exception {
                                   // initRecent runs for any throwable, but only a
                                   // ResponseThrowable shows a toast and is passed to
                                   // ErrorHandler.
                                   initRecent();
                                   if (throwable1 instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable1).message);
                                       ErrorHandler.responseThrowable(throwable1);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                               }
                           }
                ));
    }


    /**
     * @desc 获取服务事项列表
     */
    public void getServiceAllList() {
        Map<String, Object> params = new HashMap<>();
        // The area is always AppConstants.defaultCode, not a value passed in.
        params.put("areaCode",AppConstants.defaultCode);
        addSubscribe(model.getServiceAllList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable throwable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ServiceAllListModel>>() {
                               @Override
                               public void accept(BaseResponse<ServiceAllListModel> response) throws Exception {
                                   // Set to 1 for any response, including one with a non-zero
                                   // code, and the dialog and refresh are ended before the code is
                                   // checked.
                                   loadState.set(1);
                                   dismissDialog();
                                   events.finishRefreshEvent.call();
                                   if(response.getCode()  != 0){
                                       ErrorHandler.responseFail(response, true);
                                       // Returning here leaves the old sections and items in place
                                       // and skips getOnethingList, so the recent row is not
                                       // rebuilt.
                                       return;
                                   }
                                   sections.clear();
                                   // Clearing items here, before getOnethingList is called, means
                                   // its results are appended to this load's names and not to a
                                   // previous load's names.
                                   items.clear();
                                   // With null data, sections stay empty and the chained call is
                                   // skipped, so initRecent does not run.
                                   if (null != response.getData()) {
                                       ServiceListBean serviceListBean;
                                       ServiceCategoryViewModel sectionViewModel;
                                       // Each of the four sections is added only when its list is
                                       // non-empty, in the order live, one-thing, personal,
                                       // lawyer. For example, if only the personal and lawyer
                                       // lists have entries, sections holds two entries in that
                                       // order. Each section gets its own new bean with its own
                                       // flag.
                                       if(response.getData().getLiveTopicList() != null && response.getData().getLiveTopicList().size() >0){
                                           items.addAll(response.getData().getLiveTopicList());
                                           serviceListBean = new ServiceListBean();
                                           serviceListBean.setTitle(response.getData().getLiveTitle());
                                           serviceListBean.setItemList(response.getData().getLiveTopicList());
                                           serviceListBean.setLiveType(true);
                                           sectionViewModel = new ServiceCategoryViewModel(ServiceAllViewModel.this,serviceListBean);
                                           sections.add(sectionViewModel);
                                       }

                                       if(response.getData().getOnethingTopicList() != null && response.getData().getOnethingTopicList().size() >0){
                                           items.addAll(response.getData().getOnethingTopicList());
                                           serviceListBean = new ServiceListBean();
                                           serviceListBean.setTitle(response.getData().getOnethingTitle());
                                           serviceListBean.setItemList(response.getData().getOnethingTopicList());
                                           serviceListBean.setOneThing(true);
                                           sectionViewModel = new ServiceCategoryViewModel(ServiceAllViewModel.this,serviceListBean);
                                           sections.add(sectionViewModel);
                                       }

                                       if(response.getData().getPersonalTopicList() != null && response.getData().getPersonalTopicList().size() >0){
                                           items.addAll(response.getData().getPersonalTopicList());
                                           serviceListBean = new ServiceListBean();
                                           serviceListBean.setTitle(response.getData().getPersonalTitle());
                                           serviceListBean.setItemList(response.getData().getPersonalTopicList());
                                           // Personal and lawyer sections differ only by this
                                           // flag: false here, true for the lawyer section.
                                           serviceListBean.setEnterprise(false);
                                           sectionViewModel = new ServiceCategoryViewModel(ServiceAllViewModel.this,serviceListBean);
                                           sections.add(sectionViewModel);
                                       }

                                       if(response.getData().getLawerTopicList() != null && response.getData().getLawerTopicList().size() >0){
                                           items.addAll(response.getData().getLawerTopicList());
                                           serviceListBean = new ServiceListBean();
                                           serviceListBean.setTitle(response.getData().getLawerTitle());
                                           serviceListBean.setItemList(response.getData().getLawerTopicList());
                                           serviceListBean.setEnterprise(true);
                                           sectionViewModel = new ServiceCategoryViewModel(ServiceAllViewModel.this,serviceListBean);
                                           sections.add(sectionViewModel);
                                       }

                                       // The second request is chained here, so initRecent runs
                                       // only after it finishes.
                                       getOnethingList();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // State 2 lets userVisibleUpdateRecent refresh the row,
                                   // although sections keep their previous contents.
                                   loadState.set(2);
                                   dismissDialog();
                                   events.finishRefreshEvent.call();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                       ErrorHandler.responseThrowable(throwable);
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   // Runs only after a successful emission completes, not after an
                                   // error. On success this sends the dismissal and the
                                   // refresh-finished event a second time.
                                   dismissDialog();
                                   events.finishRefreshEvent.call();
                               }
                           }
                ));
    }

    /**
     * 更新常用服务
     */
    public void initRecent() {
        // A snapshot of items taken on the calling thread. A later list load that clears items
        // does not change the names this run matches against.
        final List<ServiceItemModel> knownItems = new ArrayList<>(items);
        AsyncTaskExecutor.executeAsyncTask(new BackgroundTask<String, ArrayList<ServiceItemViewModel>>("") {

            @Override
            public ArrayList<ServiceItemViewModel> doInIOThread(String o) {

                // Cached personal items under this key also count as known names. A null or empty
                // cache adds nothing.
                ArrayList<ServiceItemModel> personItems =
                        (ArrayList<ServiceItemModel>) CacheUtils.getObject(AppContextUtils.getContext(), "OBJECT_MINEPERSON_NEW");
                if(personItems != null && personItems.size() >0){
                    knownItems.addAll(personItems);
                }

                ArrayList<ServiceItemViewModel> list = new ArrayList<ServiceItemViewModel>();
                ServiceItemModel itemModel;
                boolean isAdd = false;
                List<ServiceItemModel> removeList = new ArrayList<>();
                // Each recent service is kept if its non-empty name equals any known item's name;
                // otherwise it is queued for removal. For example, recent [A, X] with known [A, B]
                // publishes [A] and removes X from the store. The inner loop does not stop at the
                // first match.
                for (int i = 0; i < RecentServiceStore.recentServices.size(); i++) {
                    isAdd = false;
                    itemModel = RecentServiceStore.recentServices.get(i);
                    for (int j = 0; j < knownItems.size(); j++) {
                        // A recent entry with an empty name never matches, so it is always
                        // removed.
                        if (!TextUtils.isEmpty(itemModel.getName()) && !TextUtils.isEmpty(knownItems.get(j).getName())) {
                            if (itemModel.getName().equals(knownItems.get(j).getName())) {
                                isAdd = true;
                            }
                        }
                    }
                    if (isAdd) {
                        list.add(new ServiceItemViewModel(ServiceAllViewModel.this, itemModel));
                    } else {
                        removeList.add(itemModel);
                    }
                }

                // Removal waits until the index loop over recentServices has finished, so that
                // loop never sees the list shrink under it.
                for (int k = 0; k < removeList.size(); k++) {
                    RecentServiceStore.removeRecent(removeList.get(k));
                }
                return list;
            }

            @Override
            public void doInUIThread(ArrayList<ServiceItemViewModel> arrayLists) {
                // Runs on the UI thread. Once this is set, updateRecent republishes the store
                // without the name filter.
                diffItems.update(arrayLists);
                recentLoaded = true;
            }

        });
    }

    public ServiceAllViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        //定位变化时刷新服务列表
        Messenger.getDefault().register(this, "MSG_LOCATION_CHANGE", new BindingAction() {
            @Override
            public void call() {
                getServiceAllList();
            }
        });
    }

    public void saveEvent(String element_content, String element_id){
        // Sends null for both variable fields.
        saveEvent(element_content,element_id,null,null);
    }

    /**
     * @desc 用户行为上报
     */
    public void saveEvent(String element_content, String element_id, String element_var,String element_var_id){
        // Always uses the fixed page tag pair that the fragment also reports on visibility.
        EventReportHelper.saveEvent("全部","M004",element_content,element_id,element_var,element_var_id);
    }

    /**
     * @desc 更新最新近当中的常用服务
     */
    public void updateRecent() {
        // A no-op until initRecent has published once. After that it mirrors the store's current
        // order with no name matching, so it shows entries that initRecent would have pruned.
        if (!recentLoaded) return;
        ArrayList<ServiceItemViewModel> list = new ArrayList<ServiceItemViewModel>();
        ServiceItemModel itemModel;
        for (int i = 0; i < RecentServiceStore.recentServices.size(); i++) {
            itemModel = RecentServiceStore.recentServices.get(i);
            list.add(new ServiceItemViewModel(this, itemModel));
        }
        diffItems.update(list);
    }

}
