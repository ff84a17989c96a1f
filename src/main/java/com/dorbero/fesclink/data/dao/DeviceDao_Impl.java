/*
 * Carries out the DeviceDao calls on the fesc table, each by running a block through
 * DBUtil.performBlocking on the database it was built with. Writes go through a shared insert
 * adapter or a prepared UPDATE or DELETE. Reads step through a SELECT, copy each row's columns by
 * name into a new Device, and return either a list or a single device. Every statement is closed
 * in a finally block, so a bind or read that throws still releases it.
 */
package com.dorbero.fesclink.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.fesclink.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database whose connections every method borrows; set once in the constructor.
  private final RoomDatabase __db;

  // Built once and reused by insertDevices; it holds the INSERT SQL and the mapping from a Device
  // to its eight placeholders.
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE applies the REPLACE conflict rule: a row with an existing mac is
        // deleted and written again.
        return "INSERT OR REPLACE INTO `fesc` (`developedByMyself`,`hardVersion`,`name`,`isUseLocalData`,`unit`,`mac`,`testTime`,`maxPrm`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Device entity) {
        // Placeholder numbers follow the column list above, from 1 for developedByMyself to 8 for
        // maxPrm; reordering one side without the other puts values in the wrong columns.
        statement.bindLong(1, entity.getDevelopedByMyself());
        statement.bindLong(2, entity.getHardVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getIsUseLocalData());
        statement.bindLong(5, entity.getUnit());
        // A null mac binds NULL, which the NOT NULL primary key of fesc rejects, so the insert
        // then fails.
        if (entity.getMac() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMac());
        }
        statement.bindLong(7, entity.getTestTime());
        // The float maxPrm is widened to double for the REAL column, and loading narrows it back.
        statement.bindDouble(8, entity.getMaxPrm());
      }
    };
  }

  @Override
  public void insertDevices(final Device... devices) {
    // false, true: a writable connection inside a transaction, so a batch of devices is inserted
    // all or nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, devices);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM fesc ";
    // true, false: a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name, so the column order SELECT * returns doesn't
        // matter, and a missing column throws instead of reading the wrong one.
        final int _columnIndexOfDevelopedByMyself = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "developedByMyself");
        final int _columnIndexOfHardVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hardVersion");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsUseLocalData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseLocalData");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testTime");
        final int _columnIndexOfMaxPrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPrm");
        final List<Device> _result = new ArrayList<Device>();
        // One pass per row; an empty table returns an empty list, never null.
        while (_stmt.step()) {
          final Device _item;
          _item = new Device();
          // SQLite integers come back as long and are cast to int, so a stored value outside the
          // int range wraps; for example, 4294967297 becomes 1.
          _item.setDevelopedByMyself((int) (_stmt.getLong(_columnIndexOfDevelopedByMyself)));
          _item.setHardVersion((int) (_stmt.getLong(_columnIndexOfHardVersion)));
          final String _tmpName;
          // name is nullable, so NULL is checked before the value is read as text.
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          _item.setIsUseLocalData((int) (_stmt.getLong(_columnIndexOfIsUseLocalData)));
          _item.setUnit((int) (_stmt.getLong(_columnIndexOfUnit)));
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          // testTime is read as a full long, with no cast.
          _item.setTestTime(_stmt.getLong(_columnIndexOfTestTime));
          _item.setMaxPrm((float) (_stmt.getDouble(_columnIndexOfMaxPrm)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String id) {
    final String _sql = "SELECT * FROM fesc WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL; because mac == NULL is never true in SQL, no row matches and the
        // method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfDevelopedByMyself = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "developedByMyself");
        final int _columnIndexOfHardVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hardVersion");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsUseLocalData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseLocalData");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testTime");
        final int _columnIndexOfMaxPrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPrm");
        final Device _result;
        // Only the first row is read; mac is the primary key, so there is at most one.
        if (_stmt.step()) {
          _result = new Device();
          _result.setDevelopedByMyself((int) (_stmt.getLong(_columnIndexOfDevelopedByMyself)));
          _result.setHardVersion((int) (_stmt.getLong(_columnIndexOfHardVersion)));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          _result.setIsUseLocalData((int) (_stmt.getLong(_columnIndexOfIsUseLocalData)));
          _result.setUnit((int) (_stmt.getLong(_columnIndexOfUnit)));
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          _result.setTestTime(_stmt.getLong(_columnIndexOfTestTime));
          _result.setMaxPrm((float) (_stmt.getDouble(_columnIndexOfMaxPrm)));
        } else {
          // No matching row gives null rather than an empty Device.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteDevice(final String id) {
    final String _sql = "DELETE FROM fesc WHERE mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step runs the DELETE; if no row has that mac, nothing changes and no error is
        // raised.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDevicesByUnit(final String id, final int data) {
    final String _sql = "UPDATE fesc SET unit= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new value fills placeholder 1 and the mac fills placeholder 2, the order in which
        // they appear in the SQL.
        _stmt.bindLong(_argIndex, data);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDevicesByTime(final String id, final long testTime) {
    final String _sql = "UPDATE fesc SET testTime= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, testTime);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDevicesByMaxPrm(final String id, final float maxPrm) {
    final String _sql = "UPDATE fesc SET maxPrm= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The float is bound as a double, the same widening the insert adapter uses.
        _stmt.bindDouble(_argIndex, maxPrm);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDevicesByMyself(final String id, final int data) {
    final String _sql = "UPDATE fesc SET developedByMyself= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Same bind order as the other updates: the value first, then the mac.
        _stmt.bindLong(_argIndex, data);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: every Device column maps to a basic SQLite type without converters.
    return Collections.emptyList();
  }
}
