/*
 * Builds a SmartCityApiService from a wrapped SmartCityApi client and an event-point repository
 * over the local database's event DAO.
 */
package unnamed;

import com.galdara.zsd.room.eventpoint.EventPointDb;

public class EventPointRepositoryProvider {
    public static SmartCityApiService provideRepository() {
        return SmartCityApiService.getInstance(
                ApiServiceWrapper.getInstance(ApiClient.getInstance().create(SmartCityApi.class)),
                EventPointRepository.getInstance(EventPointDb.getInstance().eventDao()));


    }
}
