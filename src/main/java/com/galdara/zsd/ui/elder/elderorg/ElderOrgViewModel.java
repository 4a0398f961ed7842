/*
 * Holds the state behind the elder institution screen: the keyword for the search box, a time
 * string, and the list of areas that become tabs. getElderOrgArea and getElderOrgTime each fetch
 * from the service through the shared Rx schedulers and error transformer, and any non-zero code
 * counts as a failure handed to ErrorHandler. A successful area load rebuilds areas with an all
 * entry in front and toggles areaLoaded, which tells the activity to build its pager and tabs. The
 * toolbar is configured from the constructor.
 */
package com.galdara.zsd.ui.elder.elderorg;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.ElderOrgAreaModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ElderOrgViewModel extends ToolbarViewModel<SmartCityApiService> {
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Read directly by the activity's adapter and mediator, so it must hold the final list before
     * areaLoaded fires.
     */
    public List<ElderOrgAreaModel> areas = new ArrayList<>();
    public ElderOrgEvents uiEvents = new ElderOrgEvents();

    public ElderOrgViewModel(Application application, SmartCityApiService bridge) {
        super(application, bridge);
        // Called from the constructor so the title and the hidden toolbar parts are in place from
        // the moment the view model exists.
        initToolbar();
    }

    public static class ElderOrgEvents {
        /**
         * Fired once per successful area load with data; the boolean alternates and carries no
         * meaning of its own.
         */
        public MutableLiveEvent<Boolean> areaLoaded = new MutableLiveEvent<>();
    }

    public BindingCommand clearKeywordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty keyword makes the activity's enterSearch do nothing until new text is
            // entered.
            keyword.set("");
        }
    });

    public void getElderOrgArea() {
        HashMap<String, Object> params = new HashMap<>();
        // Sent with no parameters; the response is a list of area models.
        addSubscribe(model.getElderOrgArea(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ElderOrgAreaModel>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<ElderOrgAreaModel>> response) throws Exception {
                                   // A non-zero code returns before areas is cleared, so the
                                   // earlier tabs and the list stay in step.
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }
                                   // The list is cleared even when the data is empty, but then
                                   // areaLoaded does not fire.
                                   areas.clear();
                                   if (response.getData() != null && response.getData().size() > 0) {
                                       // Prepends an extra entry with dictValue 全部 and an empty
                                       // dictKey; for example, 3 server areas give 4 entries with
                                       // this one at index 0.
                                       ElderOrgAreaModel all = new ElderOrgAreaModel();
                                       all.setDictValue("全部");
                                       all.setDictKey("");
                                       areas.add(all);
                                       areas.addAll(response.getData());
                                       // Negates the last value, treating null as false, so the
                                       // first load sends true and the next sends false.
                                       uiEvents.areaLoaded.setValue(!(uiEvents.areaLoaded.getValue() != null && uiEvents.areaLoaded.getValue()));
                                   }


                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only ResponseThrowable errors are shown as a toast and passed to
                                // ErrorHandler.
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

    public void getElderOrgTime() {
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.getElderOrgTime(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   if (response.getCode() != 0) {
                                       ErrorHandler.responseFail(response, true);
                                       return;
                                   }


                                   // Stores the server string as it arrives, including null.
                                   time.set(response.getData());


                               }
                           }

                        , new Consumer<Throwable>() {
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

    //初始化Toolbar控件
    public void initToolbar() {
        setRightTextVisible(View.GONE);

        //给ToolBar设置ICON图标的显示或隐藏

        setRightIconVisible(View.GONE);
        //设置toolbar下边的那个横线是否显示

        setBottomLineVisible(View.GONE);
        //设置标题
        setTitleText("养老机构查询");


    }


}
