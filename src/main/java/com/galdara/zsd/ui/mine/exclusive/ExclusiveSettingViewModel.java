/*
 * Backs a screen where the user picks personal services. It requests the full service list for the
 * default area code, wraps each returned model in a ServiceItemViewModel and files it under one of
 * four section lists, from which switchType fills displayItems for the chosen tab. Picking a tile
 * wraps its model in a SelectedItemViewModel in selectedItemList and saves it through
 * ServiceSettingStore, and cancelItem undoes both. The item view models call back into this class,
 * so the section lists, displayItems and selectedItemList are state shared with them. Edit mode is
 * entered through startEditMode and is reapplied whenever switchType refills displayItems.
 */
package com.galdara.zsd.ui.mine.exclusive;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.BindingCommand;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.ServiceSettingStore;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ExclusiveSettingViewModel extends ToolbarViewModel<SmartCityApiService> {

    /***********************数据加载状态******************/
    //0: 加载中，1: 成功，2: 失败
    public ObservableField<Integer> loadState = new ObservableField<Integer>(0);

    /**
     * Only startEditMode sets this. selectedItem reads it to give new chips a matching selected
     * flag, and switchType reads it to reapply edit state to refilled tiles.
     */
    private boolean editMode = false;

    /**
     * Matched by bizId in switchUnselectedMode: a shown tile whose bizId appears here becomes
     * disabled in edit mode, so its clicks do nothing.
     */
    public List<ServiceItemModel> recentItems = new ArrayList<>();
    /**
     * The chosen services as chips, in order of selection; entries are matched to tiles by bizId,
     * not by object identity.
     */
    public ObservableList<SelectedItemViewModel> selectedItemList = new ObservableArrayList<>();
    //2: 列表项的绑定变量 id
    public ItemBinding<SelectedItemViewModel> selectedItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_selected_exclusive);

    public ObservableField<String> tabTitle = new ObservableField<>();
    /**
     * The last type passed to switchType, which resetCommand replays; 0 means all sections.
     */
    private int currentType = 0;  //当前 tab 类型
    public List<String> tabTitles = new ArrayList<>();
    public ObservableList<ServiceItemViewModel> displayItems = new ObservableArrayList<>();
    public ItemBinding<ServiceItemViewModel> displayItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_unselected_exclusive);
    /**
     * Filled from a successful response and kept while displayItems is cleared, so switchType can
     * rebuild any tab without a new request; the same view model instances sit here and in
     * displayItems, so flags set on a shown tile persist across tab switches.
     */
    private List<ServiceItemViewModel> liveItems = new ArrayList<>();        //实况
    private List<ServiceItemViewModel> oneThingItems = new ArrayList<>();    //一件事
    private List<ServiceItemViewModel> personalItems = new ArrayList<>();    //个人服务
    private List<ServiceItemViewModel> lawerItems = new ArrayList<>();

    public BindingCommand resetCommand;

    /**
     * One-shot events for the page: callEvent fires from initToolbar, and paramsEvent carries
     * integration params with a non-empty appid so the page can handle that jump itself.
     */
    public static class UiEvents {
        public MutableLiveEvent callEvent = new MutableLiveEvent();
        public MutableLiveEvent<ServiceItemModel.ParamsBean> paramsEvent = new MutableLiveEvent<>();
    }

    public UiEvents uiEvents = new UiEvents();

    /**
     * Puts every shown tile into edit mode, then marks it disabled or selected by comparing its
     * bizId with recentItems and selectedItemList. It only ever sets these flags to true, so a
     * flag stays until cancelItem or the tile's own click clears selected.
     */
    private void switchUnselectedMode() {
        for (ServiceItemViewModel itemViewModel : displayItems) {
            itemViewModel.inEditMode.set(true);
            for (ServiceItemModel recentModel : recentItems) {
                if (itemViewModel.item.get().getBizId().equals(recentModel.getBizId())) {
                    itemViewModel.disabled.set(true);
                }
            }
            for (SelectedItemViewModel selectedItem : selectedItemList) {
                if (itemViewModel.item.get().getBizId().equals(selectedItem.item.get().getBizId())) {
                    itemViewModel.selected.set(true);
                }
            }
        }
    }

    /**
     * 取消选择服务项目
     *
     * @param model          服务项
     * @param inLatestSelect 是否同时取消列表中对应项的选中状态
     */
    public void cancelItem(ServiceItemModel model, boolean inLatestSelect) {
        // Removes only the first chip with a matching bizId; the break right after remove also
        // keeps the for-each from going on over the changed list.
        for (SelectedItemViewModel selectedItem : selectedItemList) {
            if (selectedItem.item.get().getBizId().equals(model.getBizId())) {
                selectedItemList.remove(selectedItem);
                break;
            }
        }
        // Chip clicks pass true so the matching tile loses its selected flag; tile clicks pass
        // false because the tile flips its own flag afterwards. The inner break stops at the first
        // match in each section, but all four sections are searched.
        if (inLatestSelect) {
            for (List<ServiceItemViewModel> section : Arrays.asList(liveItems, oneThingItems, personalItems, lawerItems)) {
                for (ServiceItemViewModel viewModel : section) {
                    if (viewModel.item.get().getBizId().equals(model.getBizId())) {
                        viewModel.selected.set(false);
                        break;
                    }
                }
            }
        }
        // The store removal runs even when no chip matched.
        ServiceSettingStore.removeSetting(model);
    }


    public ExclusiveSettingViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
        // Clears the tab title and refills displayItems for the current type, which also reapplies
        // edit state when it is on.
        resetCommand = new BindingCommand(() -> {
            tabTitle.set("");
            switchType(currentType);
        });
        // The request starts during construction, so loadState begins at 0 and the section lists
        // stay empty until the response arrives.
        initToolbar();
        getServiceAllList();
    }

    //获取服务列表数据
    public void getServiceAllList() {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", AppConstants.defaultCode);
        addSubscribe(model.getServiceAllList(map)
                .compose(RxUtils.schedulersTransformer())             //多线程处理
                .compose(RxUtils.exceptionTransformer())                    // 异常处理
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // Any response that arrives marks the page as loaded, even a non-zero code,
                    // which goes to ErrorHandler and leaves the lists as they were.
                    loadState.set(1);   //显示当前页面
                    if (response.getCode() == 0) {
                        displayItems.clear();
                        tabTitles.clear();
                        // "全部" always heads the tabs, and a section adds its title only when its
                        // list is non-null and non-empty. With 3 live items, 2 lawer items and the
                        // other lists null, tabTitles is [全部, liveTitle, lawerTitle] and
                        // displayItems holds 5 tiles, live ones first.
                        tabTitles.add("全部");
                        if(response.getData()!= null){
                            if (response.getData().getLiveTopicList() != null && response.getData().getLiveTopicList().size()>0) {
                                tabTitles.add(response.getData().getLiveTitle());
                                for (ServiceItemModel model : response.getData().getLiveTopicList()) {
                                    // Each section stamps a type flag on the model before wrapping
                                    // it; the flag stays on that model object, which is the one
                                    // later passed to selectedItem and cancelItem.
                                    model.setLiveType(true);
                                    ServiceItemViewModel itemViewModel = new ServiceItemViewModel(this, model);
                                    liveItems.add(itemViewModel);

                                }

                            }
                            if (response.getData().getOnethingTopicList() != null  && response.getData().getOnethingTopicList().size()>0) {
                                tabTitles.add(response.getData().getOnethingTitle());
                                for (ServiceItemModel model : response.getData().getOnethingTopicList()) {
                                    model.setOneThing(true);
                                    ServiceItemViewModel itemViewModel = new ServiceItemViewModel(this, model);
                                    oneThingItems.add(itemViewModel);

                                }
                            }
                            if (response.getData().getPersonalTopicList() != null   && response.getData().getPersonalTopicList().size()>0) {
                                tabTitles.add(response.getData().getPersonalTitle());
                                for (ServiceItemModel model : response.getData().getPersonalTopicList()) {
                                    // The personal and lawer sections are told apart by the
                                    // enterprise flag: false here, true for the lawer list.
                                    model.setEnterprise(false);
                                    ServiceItemViewModel itemViewModel = new ServiceItemViewModel(this, model);
                                    personalItems.add(itemViewModel);
                                }
                            }
                            if (response.getData().getLawerTopicList() != null  &&  response.getData().getLawerTopicList().size()>0) {
                                tabTitles.add(response.getData().getLawerTitle());
                                for (ServiceItemModel model : response.getData().getLawerTopicList()) {
                                    model.setEnterprise(true);
                                    ServiceItemViewModel itemViewModel = new ServiceItemViewModel(this, model);
                                    lawerItems.add(itemViewModel);
                                }
                            }
                            // Same fill as switchType(0), but currentType is left as it is and no
                            // edit state is applied.
                            displayItems.addAll(liveItems);
                            displayItems.addAll(oneThingItems);
                            displayItems.addAll(personalItems);
                            displayItems.addAll(lawerItems);
                        }
                    } else {
                        ErrorHandler.responseFail(response, true);
                    }
                }, throwable -> {
                    // Any error shows the failure state; only a ResponseThrowable also gets a
                    // toast and goes to ErrorHandler.
                    loadState.set(2);  //加载失败，展示错误页面
                    if (throwable instanceof ResponseThrowable) {    //接口请求错误
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ErrorHandler.responseThrowable(throwable);
                    }
                }, () -> {
                }));
    }

    public void initToolbar() {
        //初始化标题
        setTitleText("个人专属设置");
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);
        uiEvents.callEvent.call();
    }

    //选中服务项目
    public void selectedItem(ServiceItemModel model) {
        SelectedItemViewModel itemModel = new SelectedItemViewModel(this, model);
        // A chip added while in edit mode starts selected, matching what startEditMode set on the
        // chips already there.
        itemModel.selected.set(editMode);
        selectedItemList.add(itemModel);
        // Listing the chip and saving the setting happen together, so cancelItem must undo both.
        ServiceSettingStore.addSetting(model);
    }


    //变更编辑模式
    public void startEditMode() {
        editMode = true;
        // On chips, selected is what marks edit mode: a selected chip click cancels the choice
        // instead of opening the service.
        for (SelectedItemViewModel selectedItem : selectedItemList) {
            selectedItem.selected.set(true);
        }
        switchUnselectedMode();
    }

    //切换类型
    public void switchType(int type) {
        // Clearing only empties the shown list; the view models live on in the section lists with
        // their flags. A type outside 0–4 leaves displayItems empty.
        displayItems.clear();
        switch (type) {
            case 0:
                displayItems.addAll(liveItems);
                displayItems.addAll(oneThingItems);
                displayItems.addAll(personalItems);
                displayItems.addAll(lawerItems);
                break;
            case 1: //实况
                displayItems.addAll(liveItems);
                break;
            case 2: //一件事
                displayItems.addAll(oneThingItems);
                break;
            case 3: //个人
                displayItems.addAll(personalItems);
                break;
            case 4: //企业
                displayItems.addAll(lawerItems);
                break;
        }
        // Reapplies the edit state to every shown item: items moved in from another tab may not
        // yet carry it, since switchUnselectedMode touches only displayItems.
        if (editMode) {
            switchUnselectedMode();
        }
        // Recorded after the fill so resetCommand replays the same tab.
        currentType = type;
    }
}
