/*
 * Buffers analytics event points in a local store and uploads them in batches. insertEventPoint
 * stores one record inside a BackgroundTask, and its doInUIThread step then calls
 * getEventPointCount. Once the count reaches 50, getAllEventPoint converts every record to an
 * EventReportBean and passes a non-empty list to eventReport, which posts them in one request.
 * Only a response code of 0 leads to deleteAllEventPoint, so a rejected or failed upload leaves
 * the records to be sent again on a later trigger.
 */
package com.galdara.zsd.ui.common.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.bean.EventReportBean;
import com.galdara.zsd.request.EventReportRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;
import unnamed.AppContextUtils;
import unnamed.AppInfoUtils;
import unnamed.AsyncTaskExecutor;
import unnamed.BackgroundTask;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.EventPoint;
import unnamed.LogUtils;
import unnamed.RxUtils;
import unnamed.SmartCityApiService;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class EventPointViewModel extends BaseViewModel<SmartCityApiService> {

    /**
     * Shared by all instances and created on first use; it is used only to log records and
     * requests as JSON.
     */
    private static Gson gson;

    public EventPointViewModel(@NonNull Application application, SmartCityApiService apiService) {
        super(application, apiService);
    }


    private static Gson getGson() {
        if (null == gson) {
            gson = new Gson();
        }

        return gson;
    }

    //新增埋点
    public void insertEventPoint(String moduleName, String moduleBizCode, String appName, String appBizCode, String functionName, String functionBizCode, String operation, String remark) {
        // The empty string is the task's input; doInIOThread ignores its parameter and builds the
        // record from the captured method arguments.
        BackgroundTask<String, Boolean> backgroundTask = new BackgroundTask<String, Boolean>("") {
            @Override
            public Boolean doInIOThread(String s) {
                EventPoint eventPoint = new EventPoint();
                // Each null or empty argument is skipped, so that field keeps EventPoint's own
                // initial value rather than an empty string.
                if (!TextUtils.isEmpty(moduleName)) {
                    eventPoint.moduleName = moduleName;
                }

                if (!TextUtils.isEmpty(moduleBizCode)) {
                    eventPoint.moduleBizCode = moduleBizCode;
                }

                if (!TextUtils.isEmpty(appName)) {
                    eventPoint.appName = appName;
                }

                if (!TextUtils.isEmpty(appBizCode)) {
                    eventPoint.appBizCode = appBizCode;
                }

                if (!TextUtils.isEmpty(functionName)) {
                    eventPoint.functionName = functionName;
                }

                if (!TextUtils.isEmpty(functionBizCode)) {
                    eventPoint.functionBizCode = functionBizCode;
                }

                if (!TextUtils.isEmpty(operation)) {
                    eventPoint.operation = operation;
                }

                if (!TextUtils.isEmpty(remark)) {
                    eventPoint.remark = remark;
                }

                // Epoch milliseconds, stored as a string of decimal digits.
                eventPoint.logTime = System.currentTimeMillis() + "";

                // The user id is attached whenever it is non-empty; no token check is made here,
                // unlike in AdClickViewModel.
                if (!TextUtils.isEmpty(UserManager.getInstance().getId())) {
                    eventPoint.userId = UserManager.getInstance().getId();
                }

                String appVersion = AppInfoUtils.getVersionName(AppContextUtils.getContext());
                eventPoint.appVersion = appVersion;

                // Brand and model are joined with no separator, e.g. brand "Abc" and model "X1"
                // give "AbcX1"; sysVersion becomes "Android" plus the release string, e.g.
                // "Android13".
                eventPoint.dev = Build.BRAND + Build.MODEL;

                eventPoint.sysVersion = "Android" + Build.VERSION.RELEASE;

                // The returned row id only appears in the log line; the task returns true
                // regardless, so the id does not gate the count check.
                long id = model.insertEventPoint(eventPoint);
                LogUtils.d("新增埋点:" + id + "," + getGson().toJson(eventPoint));
                return true;
            }

            @Override
            public void doInUIThread(Boolean aBoolean) {
                // Checking the count after each insert is what starts uploads; nothing else in
                // this class calls getEventPointCount.
                getEventPointCount();
            }
        };
        AsyncTaskExecutor.executeAsyncTask(backgroundTask);
    }


    //删除所有埋点
    public void deleteAllEventPoint() {
        BackgroundTask<String, Boolean> backgroundTask = new BackgroundTask<String, Boolean>("") {
            @Override
            public Boolean doInIOThread(String s) {
                // Clears the whole local store; within this class it is reached only after an
                // upload returns code 0.
                model.deleteAllEventPoint();
                return true;
            }

            @Override
            public void doInUIThread(Boolean aBoolean) {
                LogUtils.d("删除埋点");
            }
        };
        AsyncTaskExecutor.executeAsyncTask(backgroundTask);
    }


    //查询埋点条数
    public void getEventPointCount() {
        BackgroundTask<String, Long> backgroundTask = new BackgroundTask<String, Long>("") {
            @Override
            public Long doInIOThread(String s) {
                return model.getEventPointCount();
            }

            @Override
            public void doInUIThread(Long aLong) {
                LogUtils.d("埋点条数:" + aLong);
                // Threshold of 50: with 49 stored, the next insert makes the count 50 and starts
                // an upload; counts above 50, e.g. after a failed upload, start another upload on
                // each further insert.
                if (aLong >= 50) {
                    getAllEventPoint();
                }
            }
        };
        AsyncTaskExecutor.executeAsyncTask(backgroundTask);
    }


    //查询所有埋点
    public void getAllEventPoint() {
        BackgroundTask<String, List<EventReportBean>> backgroundTask = new BackgroundTask<String, List<EventReportBean>>("") {
            @Override
            public List<EventReportBean> doInIOThread(String s) {
                List<EventPoint> list = model.getAllEventPoint();
                List<EventReportBean> eventReportBeanList = new ArrayList<>();
                // Copies the thirteen fields of each record into a new EventReportBean, in the
                // order getAllEventPoint returned them; an empty store yields an empty list.
                for (int i = 0; i < list.size(); i++) {
                    EventReportBean eventReportBean = new EventReportBean();
                    eventReportBean.setModuleName(list.get(i).moduleName);
                    eventReportBean.setModuleBizCode(list.get(i).moduleBizCode);
                    eventReportBean.setAppName(list.get(i).appName);
                    eventReportBean.setAppBizCode(list.get(i).appBizCode);
                    eventReportBean.setFunctionName(list.get(i).functionName);
                    eventReportBean.setFunctionBizCode(list.get(i).functionBizCode);
                    eventReportBean.setOperation(list.get(i).operation);
                    eventReportBean.setRemark(list.get(i).remark);
                    eventReportBean.setAppVersion(list.get(i).appVersion);
                    eventReportBean.setDev(list.get(i).dev);
                    eventReportBean.setLogTime(list.get(i).logTime);
                    eventReportBean.setSysVersion(list.get(i).sysVersion);
                    eventReportBean.setUserId(list.get(i).userId);
                    eventReportBeanList.add(eventReportBean);
                }
                return eventReportBeanList;
            }

            @Override
            public void doInUIThread(List<EventReportBean> list) {
                // An empty or null list sends nothing, so no request goes out when the store was
                // emptied between the count and this read.
                if (null != list && list.size() > 0) {
                    eventReport(list);
                }
            }
        };
        AsyncTaskExecutor.executeAsyncTask(backgroundTask);
    }


    //上报埋点
    public void eventReport(List<EventReportBean> eventReportBeanList) {
        // The whole batch goes into one request body via setData.
        EventReportRequest request = new EventReportRequest();
        request.setData(eventReportBeanList);
        LogUtils.d("上报埋点:" + getGson().toJson(request));
        addSubscribe(model.eventReport(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe((new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // Any non-zero code, e.g. 1, returns early and keeps the records, so this
                        // batch plus newer inserts is sent again by the next insert that finds 50
                        // or more stored.
                        int code = response.getCode();
                        if (code != 0) {
                            return;
                        }

                        deleteAllEventPoint();
                    }
                }), (new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures of other types are ignored, and no error path deletes the
                        // stored records.
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                            ErrorHandler.responseThrowable(e);
                        }
                    }
                }), (new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })));
    }
}
