/*
 * Storage contract for EventPoint records: insert one, count them, list all, delete all.
 */
package unnamed;

import java.util.List;

/**
 * 事件点 dao层
 */
public interface EventPointDao {

    long insertEventPoint(EventPoint eventPoint);

    long getEventPointCount();

    List<EventPoint> getAllEventPoint();

    void deleteAllEventPoint();

}
