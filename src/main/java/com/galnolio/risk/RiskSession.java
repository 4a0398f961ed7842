/*
 * Starts the risk SDK once per app process and holds the resulting session. Only the very first
 * call to start can succeed, and only in the main process, whose name equals the package name. It
 * finds the calling app's package from the stack frame that follows the RiskStubAPI class. It then
 * creates the session and its SdkConfig, and passes the config's requirement flag to SessionState
 * and UdidProvider. Startup tasks run on a new background thread so start returns without waiting
 * for them.
 */
package com.galnolio.risk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import com.bangcle.andJni.JniLib1667556847;
import com.bangcle.everisk.core.RiskStubAPI;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class RiskSession {
    @SuppressLint("StaticFieldLeak")
    public static RiskSession instance;
    /**
     * Counts every call to start, successful or not, so any later call is refused even if the
     * first one failed.
     */
    public static int initCount;
    public String sdkVersion = "0-0-0";
    public final Context context;
    public final SdkConfig config;
    public final String callerPackage;
    public Map params;

    public static synchronized boolean start(Context context, String appKey, Map map) {
        try {
            initCount++;
            if (initCount != 1) {
                ErrorLogger.report("-100#" + initCount);
                return false;
            }
            // When both arguments are null, the context and key come from the map, and the map's
            // context is replaced by its application context.
            if (context == null && appKey == null && map.containsKey(RiskStubAPI.Param.CONTEXT) && map.containsKey(RiskStubAPI.Param.KEY)) {
                context = (Context) map.get(RiskStubAPI.Param.CONTEXT);
                appKey = (String) map.get(RiskStubAPI.Param.KEY);
                map.put(RiskStubAPI.Param.CONTEXT, context.getApplicationContext());
            }
            Context applicationContext = context.getApplicationContext();
            boolean runInMainProcess = false;
            String processName = "";
            try {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        break;
                    }
                }
                // If the process lookup throws, runInMainProcess stays false and start reports
                // "-101".
                runInMainProcess = applicationContext.getPackageName().equals(processName);
            } catch (Exception e) {
                // Ignore
            }
            if (!runInMainProcess) {
                ErrorLogger.report("-101");
                return false;
            }
            String callerPackage = "N/A";
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            int index = -1;
            for (int i = 0; i < elements.length; i++) {
                // Uses startsWith, so nested classes of RiskStubAPI also match. The first match
                // wins and the next frame is taken as the caller.
                if (elements[i].getClassName().startsWith(RiskStubAPI.class.getName())) {
                    index = i;
                    break;
                }
            }
            if (index != -1 && index + 1 < elements.length) {
                // The caller's package is the class name cut before its third dot.
                String className = elements[index + 1].getClassName();
                int end = 0;
                int dots = 0;
                for (; end < className.length() && dots < 3; end++) {
                    if (className.charAt(end) == '.') {
                        dots++;
                    }
                }
                // For "com.example.app.MainActivity" the third dot is at index 15 and the loop
                // ends at 16, giving "com.example.app". With fewer than three dots end equals the
                // length and the whole name is kept.
                callerPackage = className.substring(0, end != className.length() ? end - 1 : end);
            }
            instance = new RiskSession(applicationContext, appKey, callerPackage, map);
            // Fails with "-106" when a config is required but could not be loaded; instance is
            // already set at this point.
            if (instance.config.configRequired && !instance.config.configLoaded) {
                ErrorLogger.report("-106");
                return false;
            }
            SessionState.instance.setConfigRequired(instance.config.configRequired);
            UdidProvider.initialize(applicationContext, instance.config.configRequired);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    TaskRunner.runStartupTasks();
                }
            }).start();
            return true;
        } catch (Exception e2) {
            ErrorLogger.report("-102#" + e2.getMessage());
        }
        return false;
    }

    public RiskSession(Context context, String appKey, String callerPackage, Map params) throws JSONException {
        this.context = context;
        this.config = new SdkConfig(context, appKey, callerPackage);
        this.callerPackage = callerPackage;
        this.params = params;
    }

    public static String getBuildTag() {
        return (String) JniLib1667556847.cL(95);
    }

    public String getSessionId() {
        return (String) JniLib1667556847.cL(this, 90);
    }

    public void updateStatus(int wallpaper, int bits) {
        JniLib1667556847.cV(this, wallpaper, bits, 91);
    }

    public void setToken(String token) {
        JniLib1667556847.cV(this, token, 92);
    }

    public List<String> getWarnings() {
        return (List) JniLib1667556847.cL(this, 93);
    }

    public Map getParams() {
        return params;
    }

    public List<String> getEvents() {
        return (List) JniLib1667556847.cL(this, 94);
    }
}
