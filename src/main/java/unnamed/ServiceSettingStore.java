/*
 * Keeps one shared, static list of service settings and persists it as JSON under a single
 * preferences key. Callers edit the list with addSetting and removeSetting, then call saveSetting
 * to write it; getSetting replaces the in-memory list with what was last saved.
 */
package unnamed;

import android.text.TextUtils;

import com.galdara.zsd.model.ServiceItemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ServiceSettingStore {
    public static List<ServiceItemModel> settingList = new ArrayList<>();

    private static com.google.gson.Gson gson;

    /**
     * Created on first use and reused afterwards.
     */
    private static com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new com.google.gson.Gson();
        }
        return gson;
    }

    public static void addSetting(ServiceItemModel model) {
        if (model == null)
            return;
        settingList.add(model);
    }

    public static void removeSetting(ServiceItemModel model) {
        if (model == null)
            return;
        // Removes only the first entry with the same bizId; breaking right after the removal stops
        // the loop from continuing over the changed list.
        for (ServiceItemModel setting : settingList) {
            if (model.getBizId().equals(setting.getBizId())) {
                settingList.remove(setting);
                break;
            }
        }
    }

    public static void saveSetting() {
        // An empty list deletes the key instead of storing an empty array.
        if (settingList != null && settingList.size() > 0) {
            String settingStr = getGson().toJson(settingList);
            SpUtils.getInstance().put("SP_EXCLUSIVE_SETTING", settingStr);
        } else {
            SpUtils.getInstance().remove("SP_EXCLUSIVE_SETTING");
        }
    }

    public static void getSetting() {
        // Cleared first, so with no saved value the list ends up empty.
        settingList.clear();
        String settingListStr = SpUtils.getInstance().getString("SP_EXCLUSIVE_SETTING");
        if (!TextUtils.isEmpty(settingListStr)) {
            Type dataList = new com.google.gson.reflect.TypeToken<List<ServiceItemModel>>() {
            }.getType();
            List<ServiceItemModel> datas = getGson().fromJson(settingListStr, dataList);
            settingList.addAll(datas);
        }
    }

}
