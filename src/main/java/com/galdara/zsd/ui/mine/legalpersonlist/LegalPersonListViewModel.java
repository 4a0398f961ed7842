/*
 * Supplies the list screen with a bindable list of item view models and an add command.
 * getLegalPersonList requests records with an empty parameter map. On a zero response code it
 * rebuilds items from the returned data, one LegalPersonItemViewModel per record, each given this
 * view model as its parent. addCommand opens LegalPersonAuthActivity in entry mode.
 */
package com.galdara.zsd.ui.mine.legalpersonlist;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LegalPersonListModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.legalpersonauth.LegalPersonAuthActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ToastUtils;
import unnamed.SmartCityApiService;
import unnamed.ErrorHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.BindingAction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import unnamed.RxUtils;
import io.reactivex.disposables.Disposable;
import com.galdara.zsd.ui.mine.legalpersonlist.LegalPersonItemViewModel;

/**
 * Description: <法人认证><br>
 */
public class LegalPersonListViewModel extends ToolbarViewModel<SmartCityApiService> {

    //给RecyclerView添加ObservableList
    public ObservableList<LegalPersonItemViewModel> items = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<LegalPersonItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_legalpersonlist);

    public LegalPersonListViewModel(Application application, SmartCityApiService apiService) {
        super(application, apiService);
        initToolbar();
    }

    public void getLegalPersonList() {
        // The request sends no parameters; the empty map is passed as it is.
        HashMap<String, Object> data = new HashMap<>();
        addSubscribe(
                model.getLegalPersonList(data)
                .compose(RxUtils.<BaseResponse<ArrayList<LegalPersonListModel>>>schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This consumer does nothing, so unlike the authentication requests, no
                    // loading dialog is shown while the list loads.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<LegalPersonListModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<LegalPersonListModel>> listBaseResponse) throws Exception {
                        // On a nonzero code the existing items stay in place and the failure goes
                        // to ErrorHandler.responseFail.
                        if (listBaseResponse.getCode() == 0) {
                            // Clearing before adding replaces the whole list, so repeated reloads
                            // from onResume do not duplicate rows; a null or empty data list
                            // leaves the list empty.
                            items.clear();

                            if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                    // Each record is wrapped together with a reference back to
                                    // this view model, passed through the item view model's
                                    // constructor.
                                    LegalPersonItemViewModel itemViewModel = new LegalPersonItemViewModel(LegalPersonListViewModel.this, listBaseResponse.getData().get(i));
                                    items.add(itemViewModel);
                                }
                            }
                        } else {
                            ErrorHandler.responseFail(listBaseResponse, true);
                        }
                    }
                }, throwable -> {
                            // Errors leave the current items untouched; only ResponseThrowable
                            // gets a toast with its message and an ErrorHandler call.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                ErrorHandler.responseThrowable(throwable);
                            }
                        }, new Action() {
                            @Override
                            public void run () throws Exception {
                            }
                        }
                )
        );
    }

    public void initToolbar() {
        //设置标题的文字
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("法人认证");
    }

    //点击事件
    public BindingCommand addCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // editMode true opens the authentication screen in entry mode, where submit validates
            // and sends a new authentication instead of offering to unbind.
            bundle.putBoolean("editMode", true);
            startActivity(LegalPersonAuthActivity.class, bundle);
        }
    });
}
