/*
 * Implements DeviceDao with SQLite statements run through Room's DBUtil.performBlocking, so every
 * call blocks the calling thread until the database work ends. Inserts go through one
 * EntityInsertAdapter that maps seven Device properties to the columns of an INSERT OR REPLACE.
 * The two reads map rows back with the same column-to-setter pairing, and the delete binds a
 * single mac argument. Writes run as non-read-only inside a transaction, reads run read-only
 * without one, and each prepared statement is closed in a finally block.
 */
package com.dorbero.weigh.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.weigh.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database whose connections every method borrows through performBlocking.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused. bind must set the placeholders in exactly the order of the
    // column list in createQuery, so adding a column means changing both.
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `weight` (`location`,`locationName`,`pwd`,`sleepTime`,`weight`,`name`,`mac`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
        // location and locationName are ints widened to SQLite integers, and sleepTime below
        // follows the same path.
        statement.bindLong(1, entity.getLocation());
        statement.bindLong(2, entity.getLocationName());
        // Nullable text columns bind SQL NULL explicitly rather than passing null to bindText.
        if (entity.getPwd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPwd());
        }
        statement.bindLong(4, entity.getSleepTime());
        statement.bindDouble(5, entity.getWeight());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        if (entity.getMac() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMac());
        }
      }
    };
  }

  @Override
  public void insertDevices(final Device... device) {
    // The arguments are read-only false and in-transaction true, so several devices passed in one
    // call are written in one transaction. An empty varargs array writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, device);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM weight ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name rather than by position, so the order SELECT * returns does
        // not matter, and a missing column throws instead of reading the wrong field.
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
        final int _columnIndexOfSleepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleepTime");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final List<Device> _result = new ArrayList<Device>();
        // Each step advances one row, so an empty table yields an empty list, never null.
        while (_stmt.step()) {
          final Device _item;
          _item = new Device();
          // SQLite integers come back as long and are narrowed to int, so a stored value outside
          // the int range wraps; for example 4294967297 becomes 1.
          _item.setLocation((int) (_stmt.getLong(_columnIndexOfLocation)));
          _item.setLocationName((int) (_stmt.getLong(_columnIndexOfLocationName)));
          final String _tmpPwd;
          if (_stmt.isNull(_columnIndexOfPwd)) {
            _tmpPwd = null;
          } else {
            _tmpPwd = _stmt.getText(_columnIndexOfPwd);
          }
          _item.setPwd(_tmpPwd);
          _item.setSleepTime((int) (_stmt.getLong(_columnIndexOfSleepTime)));
          _item.setWeight(_stmt.getDouble(_columnIndexOfWeight));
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
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String mac) {
    final String _sql = "SELECT * FROM weight WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds SQL NULL. Because mac == NULL is never true in SQL, the query finds no
        // row and the method returns null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
        final int _columnIndexOfSleepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleepTime");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final Device _result;
        // Only the first row is mapped; if several rows share the same mac, the rest are ignored.
        if (_stmt.step()) {
          _result = new Device();
          _result.setLocation((int) (_stmt.getLong(_columnIndexOfLocation)));
          _result.setLocationName((int) (_stmt.getLong(_columnIndexOfLocationName)));
          final String _tmpPwd;
          if (_stmt.isNull(_columnIndexOfPwd)) {
            _tmpPwd = null;
          } else {
            _tmpPwd = _stmt.getText(_columnIndexOfPwd);
          }
          _result.setPwd(_tmpPwd);
          _result.setSleepTime((int) (_stmt.getLong(_columnIndexOfSleepTime)));
          _result.setWeight(_stmt.getDouble(_columnIndexOfWeight));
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
          // No matching row yields null rather than an exception.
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
    final String _sql = "DELETE FROM weight WHERE mac == ?";
    // Runs as a write inside a transaction; a mac with no row deletes nothing and reports nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // One step executes the DELETE, and its affected-row count is not read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Room asks this list for type converters; every mapped field is a primitive or a String, so the
  // list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
