/*
 * Builds two tile lists for a service picker, selected and unselected, from a fixed set of
 * public-service tags, the user's saved picks in shared preferences, and the full module list
 * fetched from the server. The constructor sets up the toolbar and starts the fetch, and every
 * outcome (success, non-zero code or error) ends in getMyData, which reloads the saved picks and
 * rebuilds both lists. addItem and removeItem move a tile between the lists and persist
 * selectedModels as JSON under one preference key. Saved picks are matched by code against
 * allModels, so the server list must be loaded before the lists are built.
 */
package com.galdara.zsd.ui.convenience.more;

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
import unnamed.ConvenienceMoreItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import com.google.gson.reflect.TypeToken;

public class ConvenienceMoreViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Starts false and is flipped only by toggleEditCommand.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);
    /**
     * The user's own picks, excluding the fixed tags; holds instances taken from allModels and is
     * written back as JSON whenever it changes.
     */
    public ObservableArrayList<ServiceModuleModel> selectedModels = new ObservableArrayList<>();
    /**
     * Server module list; cleared and refilled on each response with code 0.
     */
    public List<ServiceModuleModel> allModels = new ArrayList<>();

    /**
     * Both item bindings bind each tile to the viewModel variable of the same item layout.
     */
    public ObservableList<ConvenienceMoreItemViewModel> selectedItems = new ObservableArrayList<>();
    public ItemBinding<ConvenienceMoreItemViewModel> selectedItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_convenience_more);
    public ObservableList<ConvenienceMoreItemViewModel> unselectedItems = new ObservableArrayList<>();
    public ItemBinding<ConvenienceMoreItemViewModel> unselectedItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_convenience_more);
    public UiEvents uiEvents = new UiEvents();
    private com.google.gson.Gson gson;
    /**
     * Codes of every tile placed in selectedItems, used to keep those modules out of
     * unselectedItems.
     */
    private List<String> selectedCodes;


    public ConvenienceMoreViewModel(Application application, SmartCityApiService modelRepository) {
        super(application, modelRepository);
        initToolbar();
        // The request starts as soon as the ViewModel is created, so the lists fill only after the
        // response or error arrives.
        getModuleList();
    }

    private com.google.gson.Gson getGson() {
        if (gson == null) gson = new com.google.gson.Gson();
        return gson;
    }

    /**
     * Reloads saved picks against allModels, then lays out fixed tags first and user picks after
     * them, both marked selected. For example, with server codes A, B and C and a saved A, the
     * selected list gets the fixed tags plus A and the unselected list gets B and C.
     */
    private void getMyData() {
        getSelectList();
        selectedCodes = new ArrayList<>();
        /**固定的那些*/
        for (int i = 0; i < FinalData.publicServiceTags.size(); i++) {
            ServiceModuleModel serviceModuleModel = new ServiceModuleModel();
            // Fixed tags are not editable, unlike user picks, which are marked editable below.
            serviceModuleModel.setEditAble(false);
            serviceModuleModel.setName(FinalData.publicServiceTags.get(i));
            serviceModuleModel.setIntegratedAddress("");
            selectedCodes.add(serviceModuleModel.getCode());
            //添加itemViewModel到列表
            ConvenienceMoreItemViewModel convenienceMoreItemViewModel = new ConvenienceMoreItemViewModel(this, serviceModuleModel);
            convenienceMoreItemViewModel.selected.set(true);
            selectedItems.add(convenienceMoreItemViewModel);
        }
        /**我选中的那些*/
        for (int i = 0; i < selectedModels.size(); i++) {
            ServiceModuleModel serviceModuleModel = selectedModels.get(i);
            serviceModuleModel.setEditAble(true);
            selectedCodes.add(serviceModuleModel.getCode());
            //添加itemViewModel到列表
            ConvenienceMoreItemViewModel convenienceMoreItemViewModel = new ConvenienceMoreItemViewModel(this, serviceModuleModel);
            convenienceMoreItemViewModel.selected.set(true);
            selectedItems.add(convenienceMoreItemViewModel);
        }
        /**全部的 过滤掉选中的那些*/
        unselectedItems.clear();
        for (int i = 0; i < allModels.size(); i++) {
            // Modules with an empty code never become tiles.
            if (TextUtils.isEmpty(allModels.get(i).getCode()) || selectedCodes.contains(allModels.get(i).getCode())) continue;
            ConvenienceMoreItemViewModel convenienceMoreItemViewModel = new ConvenienceMoreItemViewModel(this, allModels.get(i));
            convenienceMoreItemViewModel.selected.set(false);
            unselectedItems.add(convenienceMoreItemViewModel);
        }
    }

    /**
     * Moves a tile into the selected list as a new selected, editable item, then adds its model to
     * the saved picks unless one with the same code is already there.
     */
    public void addItem(ConvenienceMoreItemViewModel convenienceMoreItemViewModel) {
        ServiceModuleModel serviceModuleModel = convenienceMoreItemViewModel.model.get();
        serviceModuleModel.setEditAble(true);
        ConvenienceMoreItemViewModel moreItemViewModel = new ConvenienceMoreItemViewModel(this, serviceModuleModel);
        moreItemViewModel.selected.set(true);
        //移除
        unselectedItems.remove(convenienceMoreItemViewModel);
        //添加
        selectedItems.add(moreItemViewModel);
        saveSelectItem(serviceModuleModel);
    }

    public void getModuleList() {
        Map<String, Object> map = new HashMap<>();
        // The request is filtered with belong set to 1.
        map.put("belong", 1);
        addSubscribe(model.getModuleList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())           // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ServiceModuleModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<ServiceModuleModel>> response) throws Exception {
                                   // Code 0 means success; on any other code allModels keeps its
                                   // previous contents, and the lists are still rebuilt.
                                   if (response.getCode() == 0) {
                                       allModels.clear();
                                       // A null data field leaves allModels empty.
                                       if (response.getData() != null)
                                           allModels.addAll(response.getData());
                                   } else {
                                       ErrorHandler.responseFail(response, true);
                                   }
                                   getMyData();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The lists are rebuilt even on failure; if allModels is still
                                // empty, no saved pick can match, so only the fixed tags show. The
                                // toast appears only for ResponseThrowable errors.
                                getMyData();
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
     * Rebuilds selectedModels from the stored JSON, keeping the allModels instance for each stored
     * code rather than the deserialized copy. Stored codes missing from allModels are dropped from
     * the list, though the stored string keeps them until the next save. An empty or missing
     * string leaves no picks.
     */
    public void getSelectList() {
        selectedModels.clear();
        //获取存储的
        String select = SpUtils.getInstance().getString("SP_CONVENIENCE_SELECT");
        if (TextUtils.isEmpty(select)) return;
        Type type = new TypeToken<List<ServiceModuleModel>>() {
        }.getType();
        List<ServiceModuleModel> selectedList = getGson().fromJson(select, type);
        for (int i = 0; i < selectedList.size(); i++) {
            if (TextUtils.isEmpty(selectedList.get(i).getCode())) continue;
            // Every allModels entry with a matching code is added, so duplicate codes on the
            // server give duplicate picks.
            for (int j = 0; j < allModels.size(); j++) {
                if (TextUtils.isEmpty(allModels.get(j).getCode())) continue;
                if (allModels.get(j).getCode().equals(selectedList.get(i).getCode())) {
                    selectedModels.add(allModels.get(j));
                }
            }
        }
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("更多关注");
    }

    /**
     * Flips editMode; the field starts as false, so the unboxing here does not meet null.
     */
    public BindingCommand toggleEditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            editMode.set(!editMode.get());
        }
    });

    /**
     * Mirror of addItem: the tile is appended to the end of the unselected list as a new
     * unselected item, and the model is removed from the saved picks.
     */
    public void removeItem(ConvenienceMoreItemViewModel convenienceMoreItemViewModel) {
        ServiceModuleModel serviceModuleModel = convenienceMoreItemViewModel.model.get();
        ConvenienceMoreItemViewModel moreItemViewModel = new ConvenienceMoreItemViewModel(this, serviceModuleModel);
        moreItemViewModel.selected.set(false);
        selectedItems.remove(convenienceMoreItemViewModel);
        unselectedItems.add(moreItemViewModel);
        removeSelectItem(serviceModuleModel);
    }

    /**
     * Finds the last saved pick with the same non-empty code, removes that one entry and rewrites
     * the stored JSON; nothing is written when no match is found or the code is empty.
     */
    public void removeSelectItem(ServiceModuleModel item) {
        if (item == null) return;
        ServiceModuleModel tempModel = null;
        for (int i = 0; i < selectedModels.size(); i++) {
            if (!TextUtils.isEmpty(item.getCode()) && !TextUtils.isEmpty(selectedModels.get(i).getCode()) && item.getCode().equals(selectedModels.get(i).getCode())) {
                tempModel = selectedModels.get(i);
            }
        }
        if (tempModel != null) {
            selectedModels.remove(tempModel);
            //存储
            String data = getGson().toJson(selectedModels);
            SpUtils.getInstance().put("SP_CONVENIENCE_SELECT", data);
        }
    }

    /**
     * Appends and persists only when no saved pick has the same non-empty code; an item with an
     * empty code never matches, so it is always appended.
     */
    public void saveSelectItem(ServiceModuleModel item) {
        if (item == null) return;
        boolean exist = false;
        for (int i = 0; i < selectedModels.size(); i++) {
            if (!TextUtils.isEmpty(item.getCode()) && !TextUtils.isEmpty(selectedModels.get(i).getCode()) && item.getCode().equals(selectedModels.get(i).getCode())) {
                exist = true;
            }
        }
        if (!exist) {
            selectedModels.add(item);
            //存储
            String data = getGson().toJson(selectedModels);
            SpUtils.getInstance().put("SP_CONVENIENCE_SELECT", data);
        }
    }

    /**
     * Records the tile's position in selectedItems, where the fixed tags come first, then closes
     * the screen; indexOf gives -1 if the tile is not in that list.
     */
    public void selectItem(ConvenienceMoreItemViewModel convenienceMoreItemViewModel) {
        AppConstants.lastCount = selectedItems.indexOf(convenienceMoreItemViewModel);
        finish();
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Holds the event stream that the activity observes.
     */
    public static class UiEvents {
        public MutableLiveEvent event = new MutableLiveEvent();
    }
}
