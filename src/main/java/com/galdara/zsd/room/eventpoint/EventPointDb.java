/*
 * Process-wide Room database in the file ZSDEventPoint.db that exposes the event DAO. getInstance
 * builds it lazily; destroyInstance closes it and clears the reference, so the next getInstance
 * opens a new one.
 */
package com.galdara.zsd.room.eventpoint;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppContextUtils;
import unnamed.EventPointDao;

public abstract class EventPointDb extends RoomDatabase {

  private static volatile EventPointDb instance;

  public abstract EventPointDao eventDao();

  public static EventPointDb getInstance() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // instance, and the inner check stops two threads from both building.
    if (instance == null) {
      synchronized (EventPointDb.class) {
        if (instance == null) {
          instance =
              Room.databaseBuilder(
                  AppContextUtils.getContext(),
                  EventPointDb.class,
                  "ZSDEventPoint.db")
                  .build();
        }
      }
    }
    return instance;
  }

  public static void destroyInstance() {
    if (null != instance) {
      if (instance.isOpen()) {
        instance.close();
      }
    }
    instance = null;
  }

}
