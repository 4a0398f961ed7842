/*
 * Manages the followed service modules. These are a fixed, non-editable set built from
 * FinalData.serviceTypes, then the modules the user chose, plus the remaining server modules that
 * can still be added. Construction sets up the toolbar and requests the module list. After the
 * request succeeds, returns a failure code or errors, getMyData rebuilds the lists from allModules
 * and the saved selection. The saved selection is a JSON array of modules under one preference
 * key, matched to server modules by code. addItem and removeItem move a module between the two
 * lists and rewrite that key.
 */
package com.galdara.zsd.ui.service.more;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.constant.FinalData;
import com.galdara.zsd.model.ServiceModuleModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppConstants;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

/**
 * 业务大厅更多
 */
public class ServiceMoreViewModel extends ToolbarViewModel<SmartCityApiService> {
    private Gson gson;
    /**
     * Toggled by editCommand; nothing else in this class reads it.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);

    /**
     * User-chosen modules, resolved from the saved preference against allModules, so only modules
     * the server still returns are kept.
     */
    public ObservableArrayList<ServiceModuleModel> selectedModules = new ObservableArrayList<>();

    /**
     * Filled only by getModuleList from the server response.
     */
    public List<ServiceModuleModel> allModules = new ArrayList<>();

    public ObservableList<ServiceMoreItemViewModel> selectedItems = new ObservableArrayList<>();//已经选择的
    public ItemBinding<ServiceMoreItemViewModel> selectedItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_more);

    public ObservableList<ServiceMoreItemViewModel> unselectedItems = new ObservableArrayList<>();//未选择的
    public ItemBinding<ServiceMoreItemViewModel> unselectedItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_more);

    public ServiceUiEvent uiEvent = new ServiceUiEvent();

    public static class ServiceUiEvent {
        public MutableLiveEvent liveData = new MutableLiveEvent<>();
    }

    public BindingCommand editCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            editMode.set(!editMode.get());
        }
    });

    /**
     * Codes of every entry placed in selectedItems, used to keep those modules out of
     * unselectedItems.
     */
    private List<String> selectedCodes;

    public ServiceMoreViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
        getModuleList();
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Must run after allModules is filled, because both getSelectList and the unselected pass
     * match against it. With an empty allModules, it yields only the fixed entries.
     */
    private void getMyData() {
        getSelectList();
        selectedCodes = new ArrayList<>();

        for (int i = 0; i < FinalData.serviceTypes.size(); i++) {
            // Fixed entries are built locally with just a name and an empty address, and are
            // marked not editable. Their code still joins selectedCodes.
            ServiceModuleModel moduleModel = new ServiceModuleModel();
            moduleModel.setEditAble(false);
            moduleModel.setName(FinalData.serviceTypes.get(i));
            moduleModel.setIntegratedAddress("");
            selectedCodes.add(moduleModel.getCode());
            ServiceMoreItemViewModel itemState = new ServiceMoreItemViewModel(this, moduleModel);
            itemState.selected.set(true);
            selectedItems.add(itemState);
        }

        for (int i = 0; i < selectedModules.size(); i++) {
            ServiceModuleModel selectedModel = selectedModules.get(i);
            selectedModel.setEditAble(true);//都是可以编辑的
            selectedCodes.add(selectedModel.getCode());
            ServiceMoreItemViewModel itemState = new ServiceMoreItemViewModel(this, selectedModel);
            itemState.selected.set(true);
            selectedItems.add(itemState);
        }

        unselectedItems.clear();
        for (int i = 0; i < allModules.size(); i++) {
            ServiceModuleModel model = allModules.get(i);
            // Modules without a code are never offered, and any code already in selectedCodes is
            // skipped.
            if (!TextUtils.isEmpty(model.getCode()) && !selectedCodes.contains(model.getCode())) {
                ServiceMoreItemViewModel itemState = new ServiceMoreItemViewModel(this, allModules.get(i));
                itemState.selected.set(false);
                unselectedItems.add(itemState);
            }
        }
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("更多关注");
    }

    /**
     * The other list gets a new item view model, so its selected flag can be false. The module is
     * then dropped from the saved selection as well.
     */
    public void removeItem(ServiceMoreItemViewModel state) {
        ServiceModuleModel moduleModel = state.module.get();
        ServiceMoreItemViewModel itemState = new ServiceMoreItemViewModel(this, moduleModel);
        itemState.selected.set(false);
        selectedItems.remove(state);
        unselectedItems.add(itemState);
        removeSelectItem(moduleModel);
    }

    /**
     * Matches by non-empty code. If several saved entries share the code, only the last match is
     * removed in this call.
     */
    public void removeSelectItem(ServiceModuleModel mModuleModel) {
        if (mModuleModel == null) {
            return;
        }
        ServiceModuleModel removeModel = null;
        for (int i = 0; i < selectedModules.size(); i++) {
            if (!TextUtils.isEmpty(mModuleModel.getCode()) && !TextUtils.isEmpty(selectedModules.get(i).getCode())
                    && mModuleModel.getCode().equals(selectedModules.get(i).getCode())) {
                removeModel = selectedModules.get(i);
            }
        }
        //数据移除 保存
        if (removeModel != null) {
            selectedModules.remove(removeModel);
            String jsonStr = getGson().toJson(selectedModules);
            SpUtils.getInstance().put("SP_SERVICE_SELECT", jsonStr);
        }
    }

    /**
     * Adds the module only when no saved entry has the same non-empty code. A module whose code is
     * empty never matches, so it is always added.
     */
    public void saveSelectItem(ServiceModuleModel mModuleModel) {
        if (mModuleModel == null) {
            return;
        }
        boolean isExited = false;
        for (int i = 0; i < selectedModules.size(); i++) {
            if (!TextUtils.isEmpty(mModuleModel.getCode()) && !TextUtils.isEmpty(selectedModules.get(i).getCode())
                    && mModuleModel.getCode().equals(selectedModules.get(i).getCode())) {
                isExited = true;
            }
        }
        //数据添加 保存
        if (!isExited) {
            selectedModules.add(mModuleModel);
            String jsonStr = getGson().toJson(selectedModules);
            SpUtils.getInstance().put("SP_SERVICE_SELECT", jsonStr);
        }
    }

    public void selectItem(ServiceMoreItemViewModel state) {
        // The position counts the fixed entries first. For example, with three service types, the
        // first user-chosen module gets index 3, and an item not in the list gets -1.
        AppConstants.lastIndex = selectedItems.indexOf(state);
        finish();
    }

    public void addItem(ServiceMoreItemViewModel state) {
        ServiceModuleModel moduleModel = state.module.get();
        // The model is marked editable before the new selected item is built from it.
        moduleModel.setEditAble(true);//添加项可以编辑的
        ServiceMoreItemViewModel itemState = new ServiceMoreItemViewModel(this, moduleModel);
        itemState.selected.set(true);
        unselectedItems.remove(state);
        selectedItems.add(itemState);
        saveSelectItem(moduleModel);
    }

    public void getModuleList() {
        Map<String, Object> map = new HashMap<>();
        // The server filters modules by the belong value 0.
        map.put("belong", 0);

        addSubscribe(model.getModuleList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<BaseResponse<ArrayList<ServiceModuleModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ServiceModuleModel>> response) throws Exception {
                        // A failure code is reported, but the lists are still rebuilt from the
                        // previous allModules.
                        if (response.getCode() != 0) {
                            ErrorHandler.responseFail(response, true);
                            getMyData();
                        } else {
                            allModules.clear();
                            if (response.getData() != null) {
                                allModules.addAll(response.getData());
                            }
                            getMyData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // getMyData runs before the error check, so the screen is rebuilt for any
                        // throwable, not only ResponseThrowable.
                        getMyData();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                            ErrorHandler.responseThrowable(e);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Saved entries are used only for their codes. Each is replaced by the module from allModules
     * with the same code, so current server data is shown. Example: saved codes A and B, with
     * server modules A and C, give selectedModules [A].
     */
    public void getSelectList() {
        selectedModules.clear();
        //读取SP中已选择的服务
        String  record = SpUtils.getInstance().getString("SP_SERVICE_SELECT");
        if (!TextUtils.isEmpty(record)) {
            //转化为对象
            Type type = new TypeToken<List<ServiceModuleModel>>() {
            }.getType();
            List<ServiceModuleModel> selectList;
            selectList = getGson().fromJson(record, type);
            for (int i = 0; i < selectList.size(); i++) {
                if (!TextUtils.isEmpty(selectList.get(i).getCode())) {
                    for (int j = 0; j < allModules.size(); j++) {
                        if (!TextUtils.isEmpty(allModules.get(j).getCode())
                                && allModules.get(j).getCode().equals(selectList.get(i).getCode())) {
                            selectedModules.add(allModules.get(j));
                        }
                    }
                }
            }
        }
    }

    public void setTitle(String title) {
        // Sets the toolbar title through the base class.
        setTitleText(title);
    }
}
