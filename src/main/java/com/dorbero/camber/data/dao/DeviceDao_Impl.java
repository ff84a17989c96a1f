/*
 * Maps `Device` objects to and from rows of the `air` table, running each call through Room's
 * blocking helper `DBUtil.performBlocking`. The constructor builds one insert adapter that holds
 * the INSERT OR REPLACE statement and its column binding, and `insertDevices` reuses it. The query
 * and delete methods each prepare their own statement, read columns by name, and close the
 * statement in a `finally` block. Reads pass the read-only flag with no transaction, while writes
 * pass read-write and run inside a transaction.
 */
package com.dorbero.camber.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.camber.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database every call runs against; it is handed to `performBlocking` on each method call rather
  // than holding a connection open.
  private final RoomDatabase db;

  // Built once in the constructor so that every insert shares the same SQL text and bind mapping.
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing key replace the old row
        // instead of failing. The column order here fixes the bind indices below.
        return "INSERT OR REPLACE INTO `air` (`model`,`location`,`locationName`,`sleepTime`,`weight`,`angle`,`version`,`name`,`mac`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
        // Bind indices are 1-based and follow the column list: `model` is 1 and `mac` is 9. The
        // int getters are widened to long for `bindLong`.
        statement.bindLong(1, entity.getModel());
        statement.bindLong(2, entity.getLocation());
        statement.bindLong(3, entity.getLocationName());
        statement.bindLong(4, entity.getSleepTime());
        statement.bindLong(5, entity.getWeight());
        // The float fields are bound as doubles through `bindDouble`.
        statement.bindDouble(6, entity.getAngle());
        statement.bindDouble(7, entity.getVersion());
        // A null name or mac is bound as SQL NULL, because text binding expects a non-null string.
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
  public void insertDevices(@NonNull final Device... device) {
    // The varargs devices are written in one call inside a single write transaction, so a failure
    // partway through does not leave some of them committed.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, device);
      return null;
    });
  }

  @Override
  @NonNull
  public List<Device> loadAllDevices() {
    // Returns an empty list, never null, when the table has no rows.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM air ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is read.
        // `getColumnIndexOrThrow` throws if a column is absent, so a table missing a field fails
        // before the loop starts.
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfSleepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleepTime");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfAngle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angle");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final List<Device> _result = new ArrayList<Device>();
        while (_stmt.step()) {
          final Device _item;
          final int _tmpModel;
          // Each integer column is read as a long and cast to int, so a stored value outside the
          // int range wraps on this cast.
          _tmpModel = (int) (_stmt.getLong(_columnIndexOfModel));
          final int _tmpLocation;
          _tmpLocation = (int) (_stmt.getLong(_columnIndexOfLocation));
          final int _tmpLocationName;
          _tmpLocationName = (int) (_stmt.getLong(_columnIndexOfLocationName));
          final int _tmpSleepTime;
          _tmpSleepTime = (int) (_stmt.getLong(_columnIndexOfSleepTime));
          final int _tmpWeight;
          _tmpWeight = (int) (_stmt.getLong(_columnIndexOfWeight));
          final float _tmpAngle;
          // Real columns come back as double and are narrowed to float, which drops precision
          // beyond float.
          _tmpAngle = (float) (_stmt.getDouble(_columnIndexOfAngle));
          final float _tmpVersion;
          _tmpVersion = (float) (_stmt.getDouble(_columnIndexOfVersion));
          final String _tmpName;
          // The NULL check comes before `getText` so that a NULL column stays null on the Device
          // rather than being read as text.
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          // Each row gets a fresh Device built with its no-argument constructor and filled through
          // setters.
          _item = new Device();
          _item.setModel(_tmpModel);
          _item.setLocation(_tmpLocation);
          _item.setLocationName(_tmpLocationName);
          _item.setSleepTime(_tmpSleepTime);
          _item.setWeight(_tmpWeight);
          _item.setAngle(_tmpAngle);
          _item.setVersion(_tmpVersion);
          _item.setName(_tmpName);
          _item.setMac(_tmpMac);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in `finally` releases the statement even when a column read throws.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Device loadDeviceById(@Nullable final String mac) {
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      // Under SQL comparison rules, `mac == NULL` is never true, so `loadDeviceById(null)` matches
      // no row and returns null.
      final String _sql = "SELECT * FROM air WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final Device _result;
        // Only the first matching row is read: any further rows with the same mac are ignored, and
        // no match yields null.
        if (_stmt.step()) {
          final int _tmpModel;
          _tmpModel = (int) (_stmt.getLong(_columnIndexOfModel));
          final int _tmpLocation;
          _tmpLocation = (int) (_stmt.getLong(_columnIndexOfLocation));
          final int _tmpLocationName;
          _tmpLocationName = (int) (_stmt.getLong(_columnIndexOfLocationName));
          final int _tmpSleepTime;
          _tmpSleepTime = (int) (_stmt.getLong(_columnIndexOfSleepTime));
          final int _tmpWeight;
          _tmpWeight = (int) (_stmt.getLong(_columnIndexOfWeight));
          final float _tmpAngle;
          _tmpAngle = (float) (_stmt.getDouble(_columnIndexOfAngle));
          final float _tmpVersion;
          _tmpVersion = (float) (_stmt.getDouble(_columnIndexOfVersion));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result = new Device();
          _result.setModel(_tmpModel);
          _result.setLocation(_tmpLocation);
          _result.setLocationName(_tmpLocationName);
          _result.setSleepTime(_tmpSleepTime);
          _result.setWeight(_tmpWeight);
          _result.setAngle(_tmpAngle);
          _result.setVersion(_tmpVersion);
          _result.setName(_tmpName);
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
  public void delDevices() {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // A single `step` runs the DELETE, which returns no rows and clears the whole table.
      final String _sql = "DELETE FROM air";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteDevice(@Nullable final String mac) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // The same NULL rule applies as in `loadDeviceById`, so `deleteDevice(null)` removes
      // nothing.
      final String _sql = "DELETE FROM air WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
    // No type converters are needed because every `Device` field maps to a plain SQLite type.
    return Collections.emptyList();
  }
}
