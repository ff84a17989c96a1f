/*
 * Implements DeviceDao over the temp table by preparing SQL statements on a connection that
 * DBUtil.performBlocking supplies, running each call on the calling thread until it finishes.
 * Writes use a writable connection inside a transaction, and reads use a read-only connection
 * without one. Each read prepares its statement, binds the mac argument if there is one, finds
 * column positions by name, then copies each row into a new Device through its setters, closing
 * the statement in a finally block. The insert adapter built in the constructor holds the INSERT
 * OR REPLACE text and the binding order that every insert shares.
 */
package com.dorbero.temp.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.temp.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Every method passes this database to performBlocking to get a connection. It is set once, in
  // the constructor.
  private final RoomDatabase __db;

  // Reused for every insert. The column order in its createQuery must stay in step with the
  // 1-based indexes used in its bind.
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 4 take name, mac, isCentigrade and tempUnit in that order. OR REPLACE
        // removes any existing row that conflicts on a key and then inserts the new one.
        return "INSERT OR REPLACE INTO `temp` (`name`,`mac`,`isCentigrade`,`tempUnit`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Device entity) {
        // bindText takes a non-null string, so each nullable text field is checked first and sent
        // as SQL NULL when absent.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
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
    };
  }

  @Override
  public void insertDevices(final Device... users) {
    // The flags false, true ask for a writable connection inside a transaction, so a call with
    // several devices either stores all of them or, if one insert throws, none.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, users);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM temp ";
    // The flags true, false ask for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name once, before the loop. If the table lacks one of
        // these columns, the lookup throws before any row is read.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfIsCentigrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCentigrade");
        final int _columnIndexOfTempUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempUnit");
        final List<Device> _result = new ArrayList<Device>();
        // step moves to the next row and returns false after the last one, so an empty table gives
        // an empty list, never null.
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
          // Any nonzero value reads as true: a stored 1 gives true and 0 gives false. The cast to
          // int keeps only the low 32 bits, so a stored 4294967296 would read as 0 and therefore
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCentigrade));
          _tmpIsCentigrade = _tmp != 0;
          _item.setIsCentigrade(_tmpIsCentigrade);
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
        // Closing in finally releases the statement even when a column lookup or a getter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String mac) {
    final String _sql = "SELECT * FROM temp WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL. In SQL, mac == NULL is never true, so a null argument finds no
        // row and the method returns null.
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
        // Only the first matching row is read. If more than one row matched, which one comes first
        // is not fixed, because the query has no ORDER BY.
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
          _result.setIsCentigrade(_tmpIsCentigrade);
          final String _tmpTempUnit;
          if (_stmt.isNull(_columnIndexOfTempUnit)) {
            _tmpTempUnit = null;
          } else {
            _tmpTempUnit = _stmt.getText(_columnIndexOfTempUnit);
          }
          _result.setTempUnit(_tmpTempUnit);
        } else {
          // When no row matches, the method returns null rather than throwing, so callers must
          // check the result.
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
    final String _sql = "DELETE FROM temp WHERE mac == ?";
    // Runs as a write inside a transaction. Deleting a mac that has no rows changes nothing and
    // raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // One step executes the DELETE. It yields no rows, so the boolean result is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes that the database has to supply for this DAO.
    return Collections.emptyList();
  }
}
