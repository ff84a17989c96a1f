/*
 * Stores and reads Device rows in the SQLite table f81esc through a Room database, mapping each of
 * eight columns to a Device getter or setter. Inserts go through one insert adapter built in the
 * constructor; the query, delete and update methods each prepare their own statement, bind
 * arguments, step it and close it inside a DBUtil.performBlocking block that supplies a connection
 * for the call. Reads run read-only without a transaction, and writes run on a writable connection
 * inside a transaction. Lookups, deletes and single-column updates match rows by the mac column.
 */
package com.dorbero.fesclink81.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.fesclink81.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; its SQL column list and its bind order must stay in step with
   * each other and with the Device fields.
   */
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a new row that clashes with an existing row on a uniqueness
        // constraint replace that row instead of failing, so saving an existing device overwrites
        // it.
        return "INSERT OR REPLACE INTO `f81esc` (`developedByMyself`,`hardVersion`,`name`,`isUseLocalData`,`unit`,`mac`,`testTime`,`maxPrm`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Device entity) {
        // Placeholders are 1-based and follow the column order in the query above; name and mac
        // are the only text fields, and the only ones with bindNull branches.
        statement.bindLong(1, entity.getDevelopedByMyself());
        statement.bindLong(2, entity.getHardVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getIsUseLocalData());
        statement.bindLong(5, entity.getUnit());
        if (entity.getMac() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMac());
        }
        statement.bindLong(7, entity.getTestTime());
        // maxPrm is a float widened to double for binding; loadAllDevices narrows it back to
        // float, so a value such as 12.5f comes back unchanged.
        statement.bindDouble(8, entity.getMaxPrm());
      }
    };
  }

  @Override
  public void insertDevices(final Device... f81escs) {
    // Not read-only and inside a transaction, so all devices passed in one call are written in a
    // single transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, f81escs);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM f81esc ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up by name because SELECT * fixes no column order; a missing column
        // throws here before any row is read.
        final int _columnIndexOfDevelopedByMyself = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "developedByMyself");
        final int _columnIndexOfHardVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hardVersion");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsUseLocalData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseLocalData");
        final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfTestTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testTime");
        final int _columnIndexOfMaxPrm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPrm");
        final List<Device> _result = new ArrayList<Device>();
        // Each step() moves to the next row and returns false when rows run out, so an empty table
        // yields an empty list, never null.
        while (_stmt.step()) {
          final Device _item;
          _item = new Device();
          // SQLite integers are 64-bit and the int cast keeps only the low 32 bits, e.g.
          // 4294967297 becomes 1.
          _item.setDevelopedByMyself((int) (_stmt.getLong(_columnIndexOfDevelopedByMyself)));
          _item.setHardVersion((int) (_stmt.getLong(_columnIndexOfHardVersion)));
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.setName(null);
          } else {
            _item.setName(_stmt.getText(_columnIndexOfName));
          }
          _item.setIsUseLocalData((int) (_stmt.getLong(_columnIndexOfIsUseLocalData)));
          _item.setUnit((int) (_stmt.getLong(_columnIndexOfUnit)));
          if (_stmt.isNull(_columnIndexOfMac)) {
            _item.setMac(null);
          } else {
            _item.setMac(_stmt.getText(_columnIndexOfMac));
          }
          _item.setTestTime(_stmt.getLong(_columnIndexOfTestTime));
          _item.setMaxPrm((float) (_stmt.getDouble(_columnIndexOfMaxPrm)));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String id) {
    final String _sql = "SELECT * FROM f81esc WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL; since mac == NULL is never true in SQL, no row matches and the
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
        // Only the first matching row is read; any further rows with the same mac are ignored.
        if (_stmt.step()) {
          _result = new Device();
          _result.setDevelopedByMyself((int) (_stmt.getLong(_columnIndexOfDevelopedByMyself)));
          _result.setHardVersion((int) (_stmt.getLong(_columnIndexOfHardVersion)));
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.setName(null);
          } else {
            _result.setName(_stmt.getText(_columnIndexOfName));
          }
          _result.setIsUseLocalData((int) (_stmt.getLong(_columnIndexOfIsUseLocalData)));
          _result.setUnit((int) (_stmt.getLong(_columnIndexOfUnit)));
          if (_stmt.isNull(_columnIndexOfMac)) {
            _result.setMac(null);
          } else {
            _result.setMac(_stmt.getText(_columnIndexOfMac));
          }
          _result.setTestTime(_stmt.getLong(_columnIndexOfTestTime));
          _result.setMaxPrm((float) (_stmt.getDouble(_columnIndexOfMaxPrm)));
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
  public void deleteDevice(final String id) {
    final String _sql = "DELETE FROM f81esc WHERE mac == ?";
    // Runs on a writable connection inside a transaction; a mac with no matching row deletes
    // nothing and raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // One step executes the DELETE; it yields no rows, so its boolean result is not used.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateDevicesByUnit(final String mac, final int unit) {
    // Changes one column on every row whose mac matches; a null or unknown mac changes nothing.
    final String _sql = "UPDATE f81esc SET unit= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Argument 1 is the new value and argument 2 the mac, matching the placeholder order in
        // the SQL.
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
    final String _sql = "UPDATE f81esc SET testTime= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
    final String _sql = "UPDATE f81esc SET maxPrm= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The float is widened to double for binding, as in the insert adapter.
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
  public void updateDevicesByMyself(final String mac, final int developedByMyself) {
    final String _sql = "UPDATE f81esc SET developedByMyself= ? WHERE  mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, developedByMyself);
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
    // No type converters are needed because each stored field is a number or text.
    return Collections.emptyList();
  }
}
