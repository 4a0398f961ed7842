package unnamed;

import java.util.List;

/**
 * Local store of event points: insert one, count them, read them all, delete them all.
 */
public interface EventPointStore {

    void deleteAllEventPoint();

    List<EventPoint> getAllEventPoint();

    long getEventPointCount();

    long insertEventPoint(EventPoint eventPoint);
}
