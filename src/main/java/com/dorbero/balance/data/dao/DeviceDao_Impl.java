/*
 * Implements DeviceDao against a RoomDatabase, running each query synchronously inside
 * DBUtil.performBlocking on the calling thread. Reads use a read-only connection without a
 * transaction. Writes use a writable connection inside a transaction. Only the name and mac
 * columns are written and read back. Prebuilt adapters bind those two fields for insert and
 * update, and each query maps rows to new Device objects by column name.
 */
package com.dorbero.balance.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.balance.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // The one database that every method here opens its connections from.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  private final EntityDeleteOrUpdateAdapter<Device> __updateAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions must match the column order (name, mac) in createQuery.
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
        // A null name is stored as SQL NULL instead of text.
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
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `balance` (`name`,`mac`) VALUES (?,?)";
      }
    };
    // Matches the row by its current mac and writes both columns. Example: name "A", mac "X" runs
    // SET name='A', mac='X' WHERE mac='X'.
    this.__updateAdapterOfDevice = new EntityDeleteOrUpdateAdapter<Device>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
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
        // Third placeholder is the WHERE key. A null mac gives `mac = NULL`, which SQL never
        // treats as true, so no row is updated.
        if (entity.getMac() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMac());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement if it breaks a constraint.
        return "UPDATE OR ABORT `balance` SET `name` = ?,`mac` = ? WHERE `mac` = ?";
      }
    };
  }

  @Override
  public void insertDevices(final Device... device) {
    // Writable connection inside a transaction, so all the varargs devices are inserted together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, device);
      return null;
    });
  }

  @Override
  public void updateDevices(final Device device) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfDevice.handle(_connection, device);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    // Read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM balance ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once, by name, before the loop. A missing column throws.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final List<Device> _result = new ArrayList<Device>();
        // Each step() moves to the next row. An empty table gives an empty list, never null.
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
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even if mapping throws, so the statement is always released.
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String mac) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // In SQLite, == is the same equality test as =.
      final String _sql = "SELECT * FROM balance WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL, and a NULL comparison matches no row, so the result is null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final Device _result;
        // Only the first matching row is read; any further rows are ignored.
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
  public void deleteDevice(final String mac) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM balance WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // A single step() runs the delete. An unknown mac just removes nothing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDevicesByName(final String name, final String mac) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // SQLite table names ignore case, so BALANCE is the same table as balance.
      final String _sql = "UPDATE BALANCE SET name= ? WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Positions follow the placeholders: name first, then mac.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports that no type-converter classes are needed for this DAO.
    return Collections.emptyList();
  }
}
