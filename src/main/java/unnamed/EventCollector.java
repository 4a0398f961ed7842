/*
 * Keeps one process-wide collector that reads device-identity records from three stores keyed 1, 2
 * and 4, and writes an updated record back to all of them. collectInfo asks the stores in the
 * order 1, 2, 4 and takes the first record whose deviceId passes JsonUtil.isValid. report starts
 * from that record, sets the given deviceId, fills an empty userId and machineCode from the
 * context, stamps the current time and saves the result to every store.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventCollector {
    private static EventCollector instance = null;
    private Map<Integer, ObjectStore> collectors = null;
    private Context appContext = null;

    private EventCollector(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        collectors = new HashMap<>(3);
        // 注册存储器
        collectors.put(1, new SettingsMidStore(appContext));
        collectors.put(2, new NetworkCollector(appContext));
        collectors.put(4, new SensorCollector(appContext));
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever ctx
     * they pass.
     */
    public static synchronized EventCollector getInstance(Context ctx) {
        if (instance == null) {
            instance = new EventCollector(ctx);
        }

        return instance;
    }

    private MidInfo selectFirstValidInfo(List<Integer> priorities) {
        if (priorities.size() >= 0) {

            for (Integer priority : priorities) {

                ObjectStore store = collectors.get(priority);

                if (store != null) {
                    MidInfo info = store.load();

                    // A null record or one without a valid deviceId is skipped, so if all three
                    // stores fail the caller gets a fresh MidInfo rather than null.
                    if (info != null && JsonUtil.isValid(info.deviceId)) {
                        return info;
                    }
                }
            }
        }
        return new MidInfo();
    }

    public final void report(String deviceId) {
        MidInfo tmp = collectInfo();
        tmp.deviceId = deviceId;

        if (JsonUtil.isEmpty(tmp.userId)) {
            tmp.userId = JsonUtil.getUserId(appContext);
        }

        if (JsonUtil.isEmpty(tmp.machineCode)) {
            tmp.machineCode = JsonUtil.getMachineCode(appContext);
        }
        tmp.timestamp = System.currentTimeMillis();

        // Stores are written in HashMap iteration order, which is not fixed.
        for (Map.Entry<Integer, ObjectStore> storePoint : collectors.entrySet()) {
            storePoint.getValue().save(tmp);
        }
    }


    public final MidInfo collectInfo() {
        List<Integer> priorities = new ArrayList<>(Arrays.asList(1, 2, 4));
        return selectFirstValidInfo(priorities);
    }

}
