/*
 * Carries out DeviceDao on a RoomDatabase by running each method's SQL inside
 * DBUtil.performBlocking on a borrowed connection. Reads use a read-only connection without a
 * transaction, and writes run inside a transaction. Inserts go through an adapter built once in
 * the constructor that binds a Device's five fields to the INSERT OR REPLACE statement. The two
 * queries map each result row back onto a new Device by column name. The shared
 * SettingDataTypeConverter turns settingDataList into text on the way in and back into a list on
 * the way out.
 */
package com.dorbero.esclink.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.esclink.bean.Device;
import com.dorbero.esclink.utils.SettingDataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation", "removal"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  // One converter serves both the insert binding and both row mappers, so stored text and loaded
  // lists pass through the same instance.
  private final SettingDataTypeConverter __settingDataTypeConverter = new SettingDataTypeConverter();

  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The five placeholders are filled by index in bind below, so the column order here must
        // match indexes 1 to 5 there.
        return "INSERT OR REPLACE INTO `esc` (`hardVersion`,`name`,`isUseLocalData`,`mac`,`settingDataList`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
        // hardVersion and isUseLocalData are ints and never null; name, mac and the converted list
        // bind SQL NULL when null.
        statement.bindLong(1, entity.getHardVersion());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindLong(3, entity.getIsUseLocalData());
        if (entity.getMac() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMac());
        }
        final String _tmp = __settingDataTypeConverter.someObjectListToString(entity.getSettingDataList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insertDevices(final Device... deviceInfos) {
    // The flags mean not read-only and in a transaction, so all Devices of one varargs call commit
    // together; an empty call inserts nothing.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfDevice.insert(_connection, deviceInfos);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM esc ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfHardVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hardVersion");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsUseLocalData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseLocalData");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfSettingDataList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingDataList");
        final List<Device> _result = new ArrayList<Device>();
        // Each step advances one row; an empty table yields an empty list, never null.
        while (_stmt.step()) {
          final Device _item;
          _item = new Device();
          final int _tmpHardVersion;
          // The long is narrowed to int; values written by insertDevices came from an int, so they
          // round-trip unchanged.
          _tmpHardVersion = (int) (_stmt.getLong(_columnIndexOfHardVersion));
          _item.setHardVersion(_tmpHardVersion);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final int _tmpIsUseLocalData;
          _tmpIsUseLocalData = (int) (_stmt.getLong(_columnIndexOfIsUseLocalData));
          _item.setIsUseLocalData(_tmpIsUseLocalData);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSettingDataList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSettingDataList);
          }
          // A NULL column reaches the converter as null, and whatever it returns is stored on the
          // Device as is.
          _item.setSettingDataList(__settingDataTypeConverter.stringToSomeObjectList(_tmp));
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
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM esc WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL, and mac == NULL is never true in SQLite, so the query then finds
        // no row and the method returns null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfHardVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hardVersion");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsUseLocalData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUseLocalData");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfSettingDataList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingDataList");
        final Device _result;
        // Only the first matching row is read; with no match the result is null.
        if (_stmt.step()) {
          _result = new Device();
          final int _tmpHardVersion;
          _tmpHardVersion = (int) (_stmt.getLong(_columnIndexOfHardVersion));
          _result.setHardVersion(_tmpHardVersion);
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
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSettingDataList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSettingDataList);
          }
          _result.setSettingDataList(__settingDataTypeConverter.stringToSomeObjectList(_tmp));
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
    // Runs in a write transaction; a mac that matches nothing, or a null one, deletes no row and
    // raises no error.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM esc WHERE mac == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // One step executes the DELETE; the statement returns no rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
