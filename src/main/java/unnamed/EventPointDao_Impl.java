package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * EventPointDao over the EventPoint table of EventPointDb, in the form Room's compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventPointDao_Impl implements EventPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventPoint> __insertionAdapterOfEventPoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventPoint;

  public EventPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPoint = new EntityInsertionAdapter<EventPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `EventPoint` (`uid`,`appBizCode`,`appName`,`appVersion`,`dev`,`functionBizCode`,`functionName`,`logTime`,`moduleBizCode`,`moduleName`,`operation`,`remark`,`sysVersion`,`userId`,`param1`,`param2`,`param3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPoint value) {
        stmt.bindLong(1, value.uid);
        String[] texts = {value.appBizCode, value.appName, value.appVersion, value.dev,
            value.functionBizCode, value.functionName, value.logTime, value.moduleBizCode,
            value.moduleName, value.operation, value.remark, value.sysVersion, value.userId,
            value.param1, value.param2, value.param3};
        for (int i = 0; i < texts.length; i++) {
          if (texts[i] == null) {
            stmt.bindNull(i + 2);
          } else {
            stmt.bindString(i + 2, texts[i]);
          }
        }
      }
    };
    this.__preparedStmtOfDeleteAllEventPoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EventPoint";
      }
    };
  }

  @Override
  public long insertEventPoint(final EventPoint eventPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEventPoint.insertAndReturnId(eventPoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEventPoint() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventPoint.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEventPoint.release(_stmt);
    }
  }

  @Override
  public long getEventPointCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM EventPoint", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventPoint> getAllEventPoint() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EventPoint", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _names = {"appBizCode", "appName", "appVersion", "dev", "functionBizCode",
          "functionName", "logTime", "moduleBizCode", "moduleName", "operation", "remark",
          "sysVersion", "userId", "param1", "param2", "param3"};
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int[] _idx = new int[_names.length];
      for (int i = 0; i < _names.length; i++) {
        _idx[i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[i]);
      }
      final List<EventPoint> _result = new ArrayList<EventPoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventPoint _item = new EventPoint();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        String[] v = new String[_names.length];
        for (int i = 0; i < _names.length; i++) {
          v[i] = _cursor.isNull(_idx[i]) ? null : _cursor.getString(_idx[i]);
        }
        _item.appBizCode = v[0];
        _item.appName = v[1];
        _item.appVersion = v[2];
        _item.dev = v[3];
        _item.functionBizCode = v[4];
        _item.functionName = v[5];
        _item.logTime = v[6];
        _item.moduleBizCode = v[7];
        _item.moduleName = v[8];
        _item.operation = v[9];
        _item.remark = v[10];
        _item.sysVersion = v[11];
        _item.userId = v[12];
        _item.param1 = v[13];
        _item.param2 = v[14];
        _item.param3 = v[15];
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
