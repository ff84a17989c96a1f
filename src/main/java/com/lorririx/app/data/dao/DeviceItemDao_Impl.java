/*
 * Implements DeviceItemDao against a Room database. The constructor builds three entity adapters
 * that hold the insert, delete and update SQL with their column bindings, and the write methods
 * hand items to them inside DBUtil.performBlocking. The query methods prepare a statement, read
 * columns by name, copy each row into a DeviceItem through its setters, and close the statement in
 * a finally block. Every method blocks the calling thread until its database work is done.
 */
package com.lorririx.app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceItemDao_Impl implements DeviceItemDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DeviceItem> __insertAdapterOfDeviceItem;

  private final EntityDeleteOrUpdateAdapter<DeviceItem> __deleteAdapterOfDeviceItem;

  private final EntityDeleteOrUpdateAdapter<DeviceItem> __updateAdapterOfDeviceItem;

  public DeviceItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeviceItem = new EntityInsertAdapter<DeviceItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns a new AUTOINCREMENT id; a
        // nonzero id replaces that row instead. OR REPLACE also covers the unique orderIndex
        // index, so inserting an orderIndex already in use deletes the row that held it.
        return "INSERT OR REPLACE INTO `device_item` (`id`,`deviceCode`,`orderIndex`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceItem entity) {
        statement.bindLong(1, entity.getId());
        // deviceCode is nullable, so a null is bound as SQL NULL rather than as text.
        if (entity.getDeviceCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceCode());
        }
        statement.bindLong(3, entity.getOrderIndex());
      }
    };
    this.__deleteAdapterOfDeviceItem = new EntityDeleteOrUpdateAdapter<DeviceItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on id alone; an item with id 0 that was never stored matches nothing,
        // and the call returns 0.
        return "DELETE FROM `device_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDeviceItem = new EntityDeleteOrUpdateAdapter<DeviceItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is rewritten from the entity, matched by its current id. OR ABORT makes an
        // orderIndex that collides with another row fail the statement, which is why moveDevice
        // parks one item at -1 before swapping the two indices.
        return "UPDATE OR ABORT `device_item` SET `id` = ?,`deviceCode` = ?,`orderIndex` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceItem entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceCode());
        }
        statement.bindLong(3, entity.getOrderIndex());
        // The fourth argument is the WHERE id; the entity's id is bound twice, so the id itself
        // never changes.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final DeviceItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the new row id; addDevice treats any value above 0 as success.
      return __insertAdapterOfDeviceItem.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public List<Long> insertAll(final List<DeviceItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDeviceItem.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public int delete(final DeviceItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows the statement changed, so 0 means no row had that id.
      _result += __deleteAdapterOfDeviceItem.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public int deleteAll(final List<DeviceItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple sums the changed rows over all items in the list.
      _result += __deleteAdapterOfDeviceItem.handleMultiple(_connection, items);
      return _result;
    });
  }

  @Override
  public int update(final DeviceItem item) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDeviceItem.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public int updateAll(final List<DeviceItem> items) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDeviceItem.handleMultiple(_connection, items);
      return _result;
    });
  }

  @Override
  public List<DeviceItem> getAllItems() {
    // LIMIT 11 equals DeviceDataManager.MAX_DEVICES; any rows past the eleventh by orderIndex are
    // never returned, so reorderDevices also skips them when it renumbers.
    final String _sql = "SELECT * FROM device_item ORDER BY orderIndex ASC LIMIT 11";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved once by name before the row loop, and the lookup throws if
        // a column is missing.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceCode");
        final int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
        final List<DeviceItem> _result = new ArrayList<DeviceItem>();
        while (_stmt.step()) {
          final DeviceItem _item;
          _item = new DeviceItem();
          final int _tmpId;
          // SQLite stores integers as 64-bit values; the cast narrows them to the int the entity
          // setters take.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpDeviceCode;
          if (_stmt.isNull(_columnIndexOfDeviceCode)) {
            _tmpDeviceCode = null;
          } else {
            _tmpDeviceCode = _stmt.getText(_columnIndexOfDeviceCode);
          }
          _item.setDeviceCode(_tmpDeviceCode);
          final int _tmpOrderIndex;
          _tmpOrderIndex = (int) (_stmt.getLong(_columnIndexOfOrderIndex));
          _item.setOrderIndex(_tmpOrderIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DeviceItem getItemByDeviceCode(final String deviceCode) {
    final String _sql = "SELECT * FROM device_item WHERE deviceCode = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null code binds NULL, and because deviceCode = NULL is never true in SQL, the method
        // then returns null even if rows with a NULL code exist.
        if (deviceCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceCode);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceCode");
        final int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
        final DeviceItem _result;
        // Only the first matching row is read; deviceCode has no unique constraint, and without
        // ORDER BY it is not fixed which duplicate comes first.
        if (_stmt.step()) {
          _result = new DeviceItem();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpDeviceCode;
          if (_stmt.isNull(_columnIndexOfDeviceCode)) {
            _tmpDeviceCode = null;
          } else {
            _tmpDeviceCode = _stmt.getText(_columnIndexOfDeviceCode);
          }
          _result.setDeviceCode(_tmpDeviceCode);
          final int _tmpOrderIndex;
          _tmpOrderIndex = (int) (_stmt.getLong(_columnIndexOfOrderIndex));
          _result.setOrderIndex(_tmpOrderIndex);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getItemCount() {
    final String _sql = "SELECT COUNT(*) FROM device_item";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) always yields one row, so an empty table gives 0 from that row.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getMaxOrderIndex() {
    final String _sql = "SELECT MAX(orderIndex) FROM device_item";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // On an empty table MAX returns one NULL row, which getLong reads as 0, so addDevice then
        // numbers the first item 0 + 1 = 1.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllItems() {
    final String _sql = "DELETE FROM device_item";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the unconditional DELETE; the lambda returns null only because the
        // callback must produce a value.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; AppDatabase_Impl registers this empty list for the DAO.
    return Collections.emptyList();
  }
}
