/*
 * Carries out DeviceDao against the warmer table by preparing SQLite statements on a connection
 * that DBUtil.performBlocking supplies while the calling thread waits. Reads run read-only outside
 * a transaction, and inserts, deletes and updates run writable inside one. Rows are mapped to
 * Device through its setters: NULL text columns become null fields, and the isCentigrade integer
 * becomes true for any nonzero value. Every prepared statement is closed in a finally block, so a
 * failing step or getter does not leave it open.
 */
package com.dorbero.warmer.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.warmer.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  /**
   * Binds a Device to the four placeholders of the INSERT OR REPLACE statement; it is built once
   * and reused for every insert.
   */
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Device entity) {
        // Placeholders are numbered from 1 in the column order of createQuery, so name is 1, mac
        // is 2, isCentigrade is 3 and tempUnit is 4; reordering either side breaks the mapping.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        // A null mac is bound as NULL, which the NOT NULL mac column rejects, so the insert fails
        // with a constraint error for that device.
        if (entity.getMac() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMac());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.isCentigrade() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getTempUnit() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTempUnit());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `warmer` (`name`,`mac`,`isCentigrade`,`tempUnit`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public void insertDevices(final Device... devices) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All devices in the varargs array are inserted inside the one transaction that
      // performBlocking opens, so if one insert throws, the transaction is rolled back and none
      // are kept; an empty array inserts nothing.
      __insertAdapterOfDevice.insert(_connection, devices);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM warmer ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; a missing column throws
        // rather than reading the wrong index.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfIsCentigrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCentigrade");
        final int _columnIndexOfTempUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempUnit");
        final List<Device> _result = new ArrayList<Device>();
        // step returns true for each row and false after the last one, so an empty table yields an
        // empty list, never null.
        while (_stmt.step()) {
          final Device _item;
          _item = new Device();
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
          final boolean _tmpIsCentigrade;
          final int _tmp;
          // The value is read as a long and narrowed to int, and then any nonzero value maps to
          // true; for example, 1 gives true and 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCentigrade));
          _tmpIsCentigrade = _tmp != 0;
          _item.setCentigrade(_tmpIsCentigrade);
          final String _tmpTempUnit;
          if (_stmt.isNull(_columnIndexOfTempUnit)) {
            _tmpTempUnit = null;
          } else {
            _tmpTempUnit = _stmt.getText(_columnIndexOfTempUnit);
          }
          _item.setTempUnit(_tmpTempUnit);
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
    final String _sql = "SELECT * FROM warmer WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL, and mac == NULL is never true in SQLite, so no row matches and
        // the method returns null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfIsCentigrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCentigrade");
        final int _columnIndexOfTempUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempUnit");
        final Device _result;
        // Only the first row is read, and since mac is the primary key, at most one row can match
        // anyway.
        if (_stmt.step()) {
          _result = new Device();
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
          final boolean _tmpIsCentigrade;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCentigrade));
          _tmpIsCentigrade = _tmp != 0;
          _result.setCentigrade(_tmpIsCentigrade);
          final String _tmpTempUnit;
          if (_stmt.isNull(_columnIndexOfTempUnit)) {
            _tmpTempUnit = null;
          } else {
            _tmpTempUnit = _stmt.getText(_columnIndexOfTempUnit);
          }
          _result.setTempUnit(_tmpTempUnit);
        } else {
          // No match gives null rather than an exception, so callers must check for it.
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
    final String _sql = "DELETE FROM warmer WHERE mac == ?";
    // The delete runs in a writable transaction and is committed as a unit; deleting an unknown
    // mac changes nothing and raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // A single step executes the statement, and its result is ignored because DELETE returns
        // no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDevicesByName(final String name, final String mac) {
    final String _sql = "UPDATE warmer SET name= ? WHERE mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Placeholder 2 is the WHERE mac, so only the row with that mac is renamed, and no row is
        // created if none matches.
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDevicesByUnit(final boolean isCentigrade, final String mac) {
    final String _sql = "UPDATE warmer SET isCentigrade= ? WHERE mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Uses the same 1/0 encoding as the insert adapter, so reads map the value back with
        // nonzero as true.
        final int _tmp = isCentigrade ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns an empty list because this DAO needs no type converters; AppDatabase_Impl collects
   * this list when it registers converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
