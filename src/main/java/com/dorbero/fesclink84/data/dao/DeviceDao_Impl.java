/*
 * Implements DeviceDao on Room's blocking connection API: each method prepares its SQL, binds
 * arguments by 1-based position, steps the statement and closes it in a finally block. Reads run
 * read-only outside a transaction, while the insert, delete and updates run as writes inside a
 * transaction. Rows become Device objects column by column. NULL text becomes null, and integer
 * and real columns are narrowed to the entity's int and float fields.
 */
package com.dorbero.fesclink84.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.fesclink84.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // The database whose connections every method borrows through DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Reusable insert helper that holds the INSERT OR REPLACE SQL and binds one Device's fields.
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that inserting a Device whose mac is already stored removes the old row
        // and writes the new one, so all six columns take the new values.
        return "INSERT OR REPLACE INTO `f84esc` (`name`,`isUseLocalData`,`unit`,`mac`,`testTime`,`maxPrm`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Device entity) {
        // Bind positions follow the INSERT column list: 1 name, 2 isUseLocalData, 3 unit, 4 mac, 5
        // testTime, 6 maxPrm.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        statement.bindLong(2, entity.getIsUseLocalData());
        statement.bindLong(3, entity.getUnit());
        // A null mac is bound as NULL. The NOT NULL primary key of f84esc does not accept NULL, so
        // the insert fails for that entity.
        if (entity.getMac() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMac());
        }
        statement.bindLong(5, entity.getTestTime());
        // The float maxPrm is widened to double for the REAL column.
        statement.bindDouble(6, entity.getMaxPrm());
      }
    };
  }

  @Override
  public void insertDevices(final Device... devices) {
    // The arguments false, true make this a write inside a transaction. When several devices are
    // passed, either all are stored or, if one fails, none are.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts the array's entities in order, reusing one prepared statement. An empty array
      // writes nothing.
      __insertAdapterOfDevice.insert(_connection, devices);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM f84esc ";
    // The arguments true, false make this a read-only access, with no transaction for a single
    // SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping, so the mapping does not
        // depend on the column order of SELECT *. A missing column throws.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsUseLocalData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseLocalData");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testTime");
        final int _columnIndexOfMaxPrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPrm");
        final List<Device> _result = new ArrayList<Device>();
        // Builds one Device per row, and an empty table gives an empty list rather than null.
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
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
          final int _tmpIsUseLocalData;
          // The value is stored as a 64-bit integer and cast to int, which keeps only its low 32
          // bits.
          _tmpIsUseLocalData = (int) (_stmt.getLong(_columnIndexOfIsUseLocalData));
          _item.setIsUseLocalData(_tmpIsUseLocalData);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _item.setUnit(_tmpUnit);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final long _tmpTestTime;
          _tmpTestTime = _stmt.getLong(_columnIndexOfTestTime);
          _item.setTestTime(_tmpTestTime);
          final float _tmpMaxPrm;
          // Values written by this DAO came from floats widened to double, so this cast gives back
          // exactly the stored float.
          _tmpMaxPrm = (float) (_stmt.getDouble(_columnIndexOfMaxPrm));
          _item.setMaxPrm(_tmpMaxPrm);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String mac) {
    final String _sql = "SELECT * FROM f84esc WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL, and mac == NULL is never true in SQL, so the lookup then returns
        // null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsUseLocalData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseLocalData");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testTime");
        final int _columnIndexOfMaxPrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPrm");
        final Device _result;
        // Only the first row is read. Since mac is the primary key, there is at most one.
        if (_stmt.step()) {
          _result = new Device();
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final int _tmpIsUseLocalData;
          _tmpIsUseLocalData = (int) (_stmt.getLong(_columnIndexOfIsUseLocalData));
          _result.setIsUseLocalData(_tmpIsUseLocalData);
          final int _tmpUnit;
          _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
          _result.setUnit(_tmpUnit);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          final long _tmpTestTime;
          _tmpTestTime = _stmt.getLong(_columnIndexOfTestTime);
          _result.setTestTime(_tmpTestTime);
          final float _tmpMaxPrm;
          _tmpMaxPrm = (float) (_stmt.getDouble(_columnIndexOfMaxPrm));
          _result.setMaxPrm(_tmpMaxPrm);
        } else {
          // No matching row gives null rather than an exception.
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
    final String _sql = "DELETE FROM f84esc WHERE mac == ?";
    // Runs as a write inside a transaction. Deleting a mac that is not stored leaves the table
    // unchanged and raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // One step runs the DELETE, and the count of removed rows is not read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateDevicesByUnit(final String mac, final int unit) {
    final String _sql = "UPDATE f84esc SET unit= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // unit fills the first placeholder and mac the second, in the order of the SQL text.
        _stmt.bindLong(_argIndex, unit);
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateDevicesByTime(final String mac, final long testTime) {
    final String _sql = "UPDATE f84esc SET testTime= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // testTime is bound as a 64-bit integer, with no narrowing.
        _stmt.bindLong(_argIndex, testTime);
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateDevicesByMaxPrm(final String mac, final float maxPrm) {
    final String _sql = "UPDATE f84esc SET maxPrm= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The float is widened to double for the REAL column, so loadAllDevices reads back the
        // same float.
        _stmt.bindDouble(_argIndex, maxPrm);
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateDeviceName(final String mac, final String name) {
    final String _sql = "UPDATE f84esc SET name= ? WHERE mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name writes NULL, which the nullable name column accepts, so the stored name is
        // cleared.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every Device column maps to a plain SQLite type.
    return Collections.emptyList();
  }
}
