/*
 * Holds the area list behind the search screen's tabs and fetches it. getElderOrgArea sends an
 * empty query, rebuilds areaList as a synthetic first entry followed by the server's areas, and
 * then flips areaLoaded so the activity builds its pager. The flip turns null into true, true into
 * false and false into true, so the stored value changes on every load. The constructor also sets
 * up the toolbar.
 */
package com.galdara.zsd.ui.elder.eldersearch;

import android.app.Application;
import android.view.View;

import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.ElderOrgAreaModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.MutableLiveEvent;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;

public class ElderSearchViewModel extends ToolbarViewModel<SmartCityApiService> {

    /**
     * Read directly by ElderSearchActivity for tab count, labels and the adapter, so it should
     * change only before areaLoaded fires.
     */
    public List<ElderOrgAreaModel> areaList = new ArrayList<>();

    public ElderSearchUiEvents uiEvents = new ElderSearchUiEvents();


    public ElderSearchViewModel(Application application, SmartCityApiService httpService) {
        super(application, httpService);
        initToolbar();
    }

    public void getElderOrgArea() {
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.getElderOrgArea(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<ElderOrgAreaModel>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ElderOrgAreaModel>> baseResponse) throws Exception {
                        if (baseResponse.getCode() == 0) {
                            // The list is cleared on any successful response. If the server
                            // returns no areas, it stays empty and areaLoaded does not fire, so no
                            // pager is built.
                            areaList.clear();
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                // The synthetic first entry has an empty dictKey and becomes tab
                                // 0.
                                ElderOrgAreaModel all = new ElderOrgAreaModel();
                                all.setDictValue("全部");
                                all.setDictKey("");
                                areaList.add(all);
                                areaList.addAll(baseResponse.getData());
                                // Toggle the value so observers are notified on every load
                                uiEvents.areaLoaded.setValue(!(uiEvents.areaLoaded.getValue() != null && uiEvents.areaLoaded.getValue()));
                            }

                        } else {
                            // A non-zero code leaves the existing areaList untouched and only
                            // reports the failure.
                            ErrorHandler.responseFail(baseResponse, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast and reach the error
                        // handler; any other error leaves the screen without tabs and shows
                        // nothing.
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
     * Hides the right-side text, the right icon and the bottom divider, then sets the fixed title.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setBottomLineVisible(View.GONE);
        setTitleText("搜索结果");
    }

    public static class ElderSearchUiEvents {
        /**
         * Observers react to each change; the Boolean's actual value carries no meaning.
         */
        public MutableLiveEvent<Boolean> areaLoaded = new MutableLiveEvent<>();
    }
}
