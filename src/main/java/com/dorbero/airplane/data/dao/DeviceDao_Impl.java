/*
 * Stores and reads Device rows in the air table through Room, and each call runs synchronously on
 * the caller's thread through DBUtil.performBlocking. The constructor builds one insert adapter
 * that holds the INSERT OR REPLACE statement and binds a Device's nine fields by position, and
 * insertDevices passes its varargs array to that adapter. Both queries turn a row into a Device
 * with the same inline mapping, and each prepared statement is closed in a finally block. The
 * insert and the delete run writable inside a transaction, while the reads run read-only without
 * one.
 */
package com.dorbero.airplane.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.airplane.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // The database that every performBlocking call runs against; it comes from the constructor and
  // never changes.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertDevices call.
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      protected String createQuery() {
        // The columns listed here fix the positions used in bind, so 1 is model and 9 is mac. On a
        // key conflict, OR REPLACE deletes the old row and inserts the new one.
        return "INSERT OR REPLACE INTO `air` (`model`,`location`,`locationName`,`sleepTime`,`weight`,`angle`,`sn`,`name`,`mac`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Device entity) {
        // The five int fields go in as longs and angle goes in as a double, because those are the
        // only numeric binders SQLiteStatement offers.
        statement.bindLong(1, entity.getModel());
        statement.bindLong(2, entity.getLocation());
        statement.bindLong(3, entity.getLocationName());
        statement.bindLong(4, entity.getSleepTime());
        statement.bindLong(5, entity.getWeight());
        statement.bindDouble(6, entity.getAngle());
        // Null strings must be bound with bindNull, because bindText takes a non-null value.
        if (entity.getSn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSn());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getName());
        }
        if (entity.getMac() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMac());
        }
      }
    };
  }

  @Override
  public void insertDevices(final Device... device) {
    // The arguments are false for read-only and true for in-transaction, so all devices in one
    // call are inserted in a single transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, device);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM air ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // getColumnIndexOrThrow throws if a column is missing from the result, so a change to the
        // table schema fails here rather than reading the wrong column.
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfSleepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleepTime");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfAngle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angle");
        final int _columnIndexOfSn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sn");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final List<Device> _result = new ArrayList<Device>();
        // step returns false once the rows run out, so an empty table gives an empty list, not
        // null.
        while (_stmt.step()) {
          final Device _item;
          _item = new Device();
          // The column is read as a long and narrowed to int, so a stored value outside the int
          // range wraps.
          _item.setModel((int) (_stmt.getLong(_columnIndexOfModel)));
          _item.setLocation((int) (_stmt.getLong(_columnIndexOfLocation)));
          _item.setLocationName((int) (_stmt.getLong(_columnIndexOfLocationName)));
          _item.setSleepTime((int) (_stmt.getLong(_columnIndexOfSleepTime)));
          final int _tmpWeight;
          _tmpWeight = (int) (_stmt.getLong(_columnIndexOfWeight));
          _item.setWeight(_tmpWeight);
          final float _tmpAngle;
          // The double is narrowed to float and loses precision, so 0.1 comes back as 0.1f.
          _tmpAngle = (float) (_stmt.getDouble(_columnIndexOfAngle));
          _item.setAngle(_tmpAngle);
          final String _tmpSn;
          // isNull is checked first so that a NULL column becomes a Java null instead of text.
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null;
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn);
          }
          _item.setSn(_tmpSn);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when mapping throws, and the exception still reaches the
        // caller.
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String mac) {
    // Compares with ==, which SQLite treats the same as =.
    final String _sql = "SELECT * FROM air WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // In SQL, a comparison with a bound NULL is never true, so a null mac matches no row and
        // the method returns null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfSleepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleepTime");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfAngle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angle");
        final int _columnIndexOfSn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sn");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final Device _result;
        // Only the first matching row is read, and any further matches are ignored.
        if (_stmt.step()) {
          _result = new Device();
          _result.setModel((int) (_stmt.getLong(_columnIndexOfModel)));
          _result.setLocation((int) (_stmt.getLong(_columnIndexOfLocation)));
          _result.setLocationName((int) (_stmt.getLong(_columnIndexOfLocationName)));
          _result.setSleepTime((int) (_stmt.getLong(_columnIndexOfSleepTime)));
          final int _tmpWeight;
          _tmpWeight = (int) (_stmt.getLong(_columnIndexOfWeight));
          _result.setWeight(_tmpWeight);
          final float _tmpAngle;
          _tmpAngle = (float) (_stmt.getDouble(_columnIndexOfAngle));
          _result.setAngle(_tmpAngle);
          final String _tmpSn;
          if (_stmt.isNull(_columnIndexOfSn)) {
            _tmpSn = null;
          } else {
            _tmpSn = _stmt.getText(_columnIndexOfSn);
          }
          _result.setSn(_tmpSn);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
        } else {
          // null means that no row matched.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteDevice(final String mac) {
    final String _sql = "DELETE FROM air WHERE mac == ?";
    // This runs writable inside a transaction, like insertDevices.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // For a DELETE, a single step runs the statement. Deleting a mac that is absent changes
        // nothing and throws nothing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
