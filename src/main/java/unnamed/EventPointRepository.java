/*
 * Forwards each EventPointStore operation straight to the EventPointDao it holds, with no caching
 * or checks, and keeps one shared instance behind getInstance.
 */
package unnamed;

import java.util.List;

public class EventPointRepository implements EventPointStore {
    private final EventPointDao eventPointDao;

    private static volatile EventPointRepository instance = null;
    public EventPointRepository(EventPointDao eventPointDao) {
        this.eventPointDao = eventPointDao;
    }

    //销毁实例方法
    public static void destroyInstance(){
        instance = null;
    }

    /**
     * Double-checked lazy creation on the volatile field: only the first call's DAO is used, and
     * later arguments are ignored until destroyInstance clears the field and the next call builds
     * a new repository.
     */
    public static EventPointRepository getInstance(EventPointDao eventPointDao) {
        if (instance == null) {
            synchronized (EventPointRepository.class) {
                if (instance == null) {
                    instance = new EventPointRepository(eventPointDao);
                }
            }
        }
        return instance;
    }

    @Override
    public void deleteAllEventPoint() {
        eventPointDao.deleteAllEventPoint();
    }

    @Override
    public List<EventPoint> getAllEventPoint() {
        return eventPointDao.getAllEventPoint();
    }

    @Override
    public long getEventPointCount() {
        return eventPointDao.getEventPointCount();
    }

    @Override
    public long insertEventPoint(EventPoint eventPoint) {
        return eventPointDao.insertEventPoint(eventPoint);
    }
}
