/*
 * Builds analytics event records and either serializes them to JSON, optionally wrapped in a
 * Bundle, or stores them through an EventPointViewModel. Every overload fills its missing trailing
 * fields with null and hands off to the eight-argument method of its kind: getEventReportJson,
 * getEventReportBundel or saveEvent. The Gson instance and the view model are static, created on
 * first use and then shared by all calls. reportEvent is separate and only asks the view model to
 * fetch the stored event points.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdara.mvvm.base.BaseApplication;
import com.galdara.zsd.bean.AppCallBackBean;
import com.galdara.zsd.bean.EventReportBean;
import com.galdara.zsd.ui.common.viewmodel.EventPointViewModel;

public class EventReportHelper {
    /**
     * Set on first use by getGson and kept for later calls.
     */
    private static Gson gson;
    /**
     * Set on first use by getViewModel and reused by every save and report call.
     */
    private static EventPointViewModel eventViewModel;

    /**
     * 获取默认Bundel
     *
     * @param moduleName    模块名称
     * @param moduleBizCode 模块业务编码
     * @param appName       应用名称
     * @param appBizCode    应用业务编码
     */
    public static Bundle getEventReportBundel(String moduleName, String moduleBizCode,
                                              String appName, String appBizCode) {
        // Passes function, operation and remark as null, so none of those setters run when the
        // JSON is built.
        return getEventReportBundel(moduleName, moduleBizCode, appName, appBizCode,null,null,
                null,null);
    }

    /**
     * 获取默认Json字符串
     *
     * @param moduleName    模块名称
     * @param moduleBizCode 模块业务编码
     * @param appName       应用名称
     * @param appBizCode    应用业务编码
     */
    public static String getEventReportJson(String moduleName, String moduleBizCode,
                                            String appName, String appBizCode) {
        return getEventReportJson(moduleName, moduleBizCode, appName, appBizCode,null,null,
                null,null);
    }

    private static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private static EventPointViewModel getViewModel() {
        if (eventViewModel == null) {
            // Built with the application instance from BaseApplication and a repository from
            // EventPointRepositoryProvider.
            eventViewModel = new EventPointViewModel(BaseApplication.getInstance(), EventPointRepositoryProvider.provideRepository());
        }
        return eventViewModel;
    }

    /**
     * Only triggers getAllEventPoint on the view model; what it does with the results lies in
     * EventPointViewModel.
     */
    public static void reportEvent() {
        getViewModel().getAllEventPoint();
    }

    public static Bundle getEventReportBundel(String moduleName, String moduleBizCode,
                                              String appName, String appBizCode,String functionName,
                                              String functionBizCode) {
        return getEventReportBundel(moduleName, moduleBizCode, appName, appBizCode,functionName,
                functionBizCode,null,null);
    }

    public static String getEventReportJson(String moduleName, String moduleBizCode,
                                            String appName, String appBizCode,String functionName,
                                            String functionBizCode) {
        return getEventReportJson(moduleName, moduleBizCode, appName, appBizCode,functionName,
                functionBizCode,null,null);
    }

    public static void saveEvent(String moduleName, String moduleBizCode) {
        saveEvent(moduleName,moduleBizCode,null,null,
                null,null,null,null);
    }

    public static void saveEvent(String moduleName, String moduleBizCode,
                                 String appName, String appBizCode) {
        saveEvent(moduleName,moduleBizCode,appName,appBizCode,
                null,null,null,null);
    }

    public static void saveEvent(String moduleName, String moduleBizCode,
                                 String appName, String appBizCode,String functionName,
                                 String functionBizCode) {
        saveEvent(moduleName,moduleBizCode,appName,appBizCode,
                functionName,functionBizCode,null,null);
    }

    public static void saveEvent(String moduleName, String moduleBizCode,
                                 String appName, String appBizCode,String functionName,
                                 String functionBizCode,String operation) {
        saveEvent(moduleName,moduleBizCode,appName,appBizCode,
                functionName,functionBizCode,operation,null);
    }

    /**
     * Unpacks every bean field, including operation and remark, into the full overload; a null
     * bean throws NullPointerException.
     */
    public static void saveEvent(EventReportBean bean) {
        saveEvent(bean.getModuleName(),bean.getModuleBizCode(),bean.getAppName(),bean.getAppBizCode(),
                bean.getFunctionName(),bean.getFunctionBizCode(),bean.getOperation(),bean.getRemark());
    }

    /**
     * All save paths end here. Fields left null by shorter overloads reach insertEventPoint as
     * null, unlike the JSON path, which filters out empty values before setting them.
     */
    public static void saveEvent(String moduleName, String moduleBizCode,
                                 String appName, String appBizCode,String functionName,
                                 String functionBizCode,String operation,String remark) {
        getViewModel().insertEventPoint(moduleName,moduleBizCode,appName,appBizCode,functionName,functionBizCode,operation,remark);
    }

    /**
     * 获取数据
     */
    public static Bundle getEventReportBundel(String moduleName, String moduleBizCode,
                                              String appName, String appBizCode,String functionName,
                                              String functionBizCode,String operation,String remark) {
        Bundle bundle = new Bundle();
        // The JSON text is stored under the key "eventReportJson", which whoever reads the Bundle
        // must use to get it back.
        bundle.putString("eventReportJson",
                getEventReportJson(moduleName, moduleBizCode, appName, appBizCode,functionName,
                        functionBizCode,operation,remark));
        return bundle;
    }

    /**
     * 获取上报数据字符串
     */
    public static String getEventReportJson(String moduleName, String moduleBizCode,
                                            String appName, String appBizCode,String functionName,
                                            String functionBizCode,String operation,String remark) {
        // The report sits inside an AppCallBackBean envelope with code 0 and an empty msg, and the
        // EventReportBean goes in its data field.
        AppCallBackBean bean = new AppCallBackBean();
        bean.code = 0;
        bean.msg = "";
        EventReportBean reportBean = new EventReportBean();
        // Null and empty arguments are both skipped, so the bean keeps its own default for that
        // property. For example, appName "" is handled exactly like null and setAppName is never
        // called.
        if (!TextUtils.isEmpty(moduleName)) {
            reportBean.setModuleName(moduleName);
        }
        if (!TextUtils.isEmpty(moduleBizCode)) {
            reportBean.setModuleBizCode(moduleBizCode);
        }
        if (!TextUtils.isEmpty(appName)) {
            reportBean.setAppName(appName);
        }
        if (!TextUtils.isEmpty(appBizCode)) {
            reportBean.setAppBizCode(appBizCode);
        }
        if (!TextUtils.isEmpty(functionName)) {
            reportBean.setFunctionName(functionName);
        }
        if (!TextUtils.isEmpty(functionBizCode)) {
            reportBean.setFunctionBizCode(functionBizCode);
        }
        if (!TextUtils.isEmpty(operation)) {
            reportBean.setOperation(operation);
        }
        if (!TextUtils.isEmpty(remark)) {
            reportBean.setRemark(remark);
        }
        bean.data = reportBean;
        // Uses the shared lazily created Gson, so repeated reports don't build a new serializer
        // each time.
        return getGson().toJson(bean);
    }
}
