/*
 * Room's concrete database for EventPointDb. It defines one EventPoint table: an autoincrement uid
 * plus sixteen nullable text columns. It creates and validates that table through a RoomOpenHelper
 * at schema version 1, and it hands out one lazily built EventPointDao_Impl. The identity hash
 * written into room_master_table at creation is the same one given to RoomOpenHelper, which checks
 * it on each open. Callbacks registered on the database are forwarded on create, open and
 * destructive migration.
 */
package com.galdara.zsd.room.eventpoint;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import unnamed.EventPointDao;
import unnamed.EventPointDao_Impl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

@SuppressWarnings("unchecked")
public final class EventPointDb_Impl extends EventPointDb {
  /**
   * Cached DAO; it is volatile so the unlocked read in eventDao sees a fully constructed instance.
   */
  private volatile EventPointDao _eventPointDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. RoomOpenHelper calls the methods below when the file
    // is created, opened, migrated or validated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names and types must stay identical to the TableInfo built in
        // onValidateSchema, or validating an existing file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventPoint` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appBizCode` TEXT, `appName` TEXT, `appVersion` TEXT, `dev` TEXT, `functionBizCode` TEXT, `functionName` TEXT, `logTime` TEXT, `moduleBizCode` TEXT, `moduleName` TEXT, `operation` TEXT, `remark` TEXT, `sysVersion` TEXT, `userId` TEXT, `param1` TEXT, `param2` TEXT, `param3` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so a newly created
        // file passes the identity check when it is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce777890a287fc42f047c2aa82727aaa')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration: the table is dropped, then each registered callback
        // receives onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `EventPoint`");
        if (EventPointDb_Impl.this.mCallbacks != null) {
          final int _size = EventPointDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            EventPointDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (EventPointDb_Impl.this.mCallbacks != null) {
          final int _size = EventPointDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            EventPointDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored and the invalidation tracker is set up before the
        // registered callbacks run, so their onOpen sees a usable database.
        EventPointDb_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (EventPointDb_Impl.this.mCallbacks != null) {
          final int _size = EventPointDb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            EventPointDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: uid is the only non-null column and holds primary-key position 1. The
        // other sixteen TEXT columns are nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsEventPoint = new HashMap<String, TableInfo.Column>(17);
        _columnsEventPoint.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsEventPoint.put("appBizCode", new TableInfo.Column("appBizCode", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("dev", new TableInfo.Column("dev", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("functionBizCode", new TableInfo.Column("functionBizCode", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("functionName", new TableInfo.Column("functionName", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("logTime", new TableInfo.Column("logTime", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("moduleBizCode", new TableInfo.Column("moduleBizCode", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("sysVersion", new TableInfo.Column("sysVersion", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("param1", new TableInfo.Column("param1", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("param2", new TableInfo.Column("param2", "TEXT", false, 0, null, 1));
        _columnsEventPoint.put("param3", new TableInfo.Column("param3", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventPoint = new TableInfo("EventPoint", _columnsEventPoint, _foreignKeysEventPoint, _indicesEventPoint);
        // Reads the table as it exists on disk. TableInfo equality compares columns, foreign keys
        // and indices, and the last two are empty here.
        final TableInfo _existingEventPoint = TableInfo.read(_db, "EventPoint");
        if (!_infoEventPoint.equals(_existingEventPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "EventPoint(com.galdara.zsd.room.eventpoint.EventPoint).\n"
                  + " Expected:\n" + _infoEventPoint + "\n"
                  + " Found:\n" + _existingEventPoint);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce777890a287fc42f047c2aa82727aaa", "3fb0bb4bf67f33ac83db4115bd28617d");
    // The platform helper takes the database name from config and routes its create, upgrade and
    // open events through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only EventPoint is tracked, with no shadow tables or views, so observers registered on it
    // are notified when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventPoint");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EventPoint`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even if the delete fails. A full WAL checkpoint moves
      // logged pages into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventPointDao eventDao() {
    // Double-checked lazy creation: the first call builds EventPointDao_Impl under this database's
    // lock, and later calls return the cached one without locking.
    if (_eventPointDao != null) {
      return _eventPointDao;
    } else {
      synchronized(this) {
        if(_eventPointDao == null) {
          _eventPointDao = new EventPointDao_Impl(this);
        }
        return _eventPointDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters its implementation reports needing, so Room can check
    // they were supplied to the builder.
    _typeConvertersMap.put(EventPointDao.class, EventPointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
