/*
 * Keeps a static list of recently used services and mirrors it as JSON in SpUtils under one key.
 * getRecent reloads the list from storage, saveRecent prepends an entry whose name is new and
 * trims the list to eight, and removeRecent deletes an entry and rewrites storage. Both save and
 * remove write the in-memory list over the stored JSON, so getRecent must run first or the stored
 * entries are lost.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdara.zsd.model.ServiceItemModel;
import com.galdara.zsd.model.ServiceSubModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecentServiceStore {
    private static Gson gson;
    public static List<ServiceItemModel> recentServices = new ArrayList<>();

    private static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static void getRecent() {
        // Cleared first so that repeated loads do not duplicate entries; an empty stored string
        // leaves the list empty.
        recentServices.clear();
        String recentJson = SpUtils.getInstance().getString("SP_SERVICE_RECENT_V3");
        if (!TextUtils.isEmpty(recentJson)) {
            // The TypeToken keeps the element type so that Gson builds ServiceItemModel objects
            // rather than maps.
            Type listType = new TypeToken<List<ServiceItemModel>>() {
            }.getType();
            List<ServiceItemModel> rescentObjs = getGson().fromJson(recentJson, listType);
            recentServices.addAll(rescentObjs);
        }
    }

    public static void removeRecent(ServiceItemModel serviceItemModel) {
        if (serviceItemModel == null) return;
        // Removes the first element that equals the argument; storage is rewritten even when
        // nothing matched.
        recentServices.remove(serviceItemModel);
        String json = getGson().toJson(recentServices);
        SpUtils.getInstance().put("SP_SERVICE_RECENT_V3", json);
    }

    /** A livelihood row (ServiceSubModel) is kept as the ServiceItemModel the list holds; its page is its integrationUrl. */
    public static void saveRecent(ServiceSubModel subModel) {
        if (subModel == null) return;
        // A JSON round trip copies each field whose name matches between the two model classes.
        ServiceItemModel item = getGson().fromJson(getGson().toJson(subModel), ServiceItemModel.class);
        item.setAccessUrl(subModel.getIntegrationUrl());
        saveRecent(item);
    }

    public static void saveRecent(ServiceItemModel serviceItemModel) {
        if (serviceItemModel == null) return;
        boolean isExist = false;
        for (int i = 0; i < recentServices.size(); i++) {
            // Entries with an empty name never count as duplicates, so nameless items are always
            // inserted.
            if (!TextUtils.isEmpty(serviceItemModel.getName()) && !TextUtils.isEmpty(recentServices.get(i).getName())) {
                if (serviceItemModel.getName().equals(recentServices.get(i).getName())) {
                    isExist = true;
                }
            }
        }
        // An existing name leaves the list unchanged: the old entry is not moved to the front and
        // storage is not rewritten.
        if (!isExist) {
            recentServices.add(0, serviceItemModel);
            // Example: with 8 entries, a new name is inserted at index 0, the size becomes 9, and
            // the oldest entry at the end is dropped, which restores 8.
            if (recentServices.size() > 8) {
                recentServices.remove(recentServices.size() - 1);
            }
            String json = getGson().toJson(recentServices);
            SpUtils.getInstance().put("SP_SERVICE_RECENT_V3", json);
        }
    }

}
