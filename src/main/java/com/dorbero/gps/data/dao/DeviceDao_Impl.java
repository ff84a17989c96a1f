/*
 * Implements DeviceDao over a Room database. Each method runs one SQL statement through
 * DBUtil.performBlocking on the calling thread and maps gps rows to Device objects. Insert binds
 * 17 Device properties to an INSERT OR REPLACE statement, so a row that conflicts on a unique key
 * is replaced rather than rejected. The two loads resolve column indexes by name once per query,
 * then copy each row into a new Device. Every prepared statement is closed in a finally block.
 */
package com.dorbero.gps.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.gps.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation", "unchecked"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database that all queries run against.
  private final RoomDatabase __db;

  // Reusable adapter pairing the INSERT OR REPLACE text with the bind order below; it is built
  // once in the constructor.
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Device entity) {
        // Parameter positions are 1-based and must match the column list in createQuery: 1 is
        // hardVersion, 2 is name, 3 is mac, and so on up to 17 temperature. Moving a column in one
        // place but not the other would store values in the wrong columns.
        statement.bindLong(1, entity.getHardVersion());
        // String properties may be null and are bound as SQL NULL; numeric properties are
        // primitives and are always bound.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getMac() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMac());
        }
        statement.bindLong(4, entity.getHistoryTime());
        statement.bindLong(5, entity.getSatelliteNum());
        // hdop, velocity and distance are bound as REAL; the other numbers are bound as INTEGER
        // via bindLong.
        statement.bindDouble(6, entity.getHdop());
        statement.bindLong(7, entity.getVoltagePercent());
        statement.bindLong(8, entity.getIsHaveNewMsg());
        statement.bindLong(9, entity.getIsTesting());
        statement.bindLong(10, entity.getTestMode());
        statement.bindLong(11, entity.getGpsBtnStatue());
        statement.bindDouble(12, entity.getVelocity());
        statement.bindDouble(13, entity.getDistance());
        statement.bindLong(14, entity.getAltitude());
        statement.bindLong(15, entity.getAltitudeX());
        statement.bindLong(16, entity.getAltitudeY());
        statement.bindLong(17, entity.getTemperature());
      }

      @NonNull
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE carries out OnConflictStrategy.REPLACE: on a key conflict, SQLite
        // deletes the old row and inserts the new one.
        return "INSERT OR REPLACE INTO `gps` (`hardVersion`,`name`,`mac`,`historyTime`,`satelliteNum`,`hdop`,`voltagePercent`,`isHaveNewMsg`,`isTesting`,`testMode`,`gpsBtnStatue`,`velocity`,`distance`,`altitude`,`altitudeX`,`altitudeY`,`temperature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insertDevices(final Device... device) {
    // false marks this as a write and true runs it in a transaction, so all devices in the varargs
    // are inserted together or not at all. An empty array inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, device);
      return null;
    });
  }

  @Override
  public List<Device> loadAllDevices() {
    final String _sql = "SELECT * FROM gps ";
    // true, false means a read-only connection with no transaction; a single SELECT needs none.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by column name, so the mapping works whatever order the table's
        // columns have; a missing column throws instead of reading the wrong one.
        final int _columnIndexOfHardVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hardVersion");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyTime");
        final int _columnIndexOfSatelliteNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteNum");
        final int _columnIndexOfHdop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdop");
        final int _columnIndexOfVoltagePercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voltagePercent");
        final int _columnIndexOfIsHaveNewMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHaveNewMsg");
        final int _columnIndexOfIsTesting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTesting");
        final int _columnIndexOfTestMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testMode");
        final int _columnIndexOfGpsBtnStatue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gpsBtnStatue");
        final int _columnIndexOfVelocity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "velocity");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitude");
        final int _columnIndexOfAltitudeX = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeX");
        final int _columnIndexOfAltitudeY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeY");
        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
        // An empty table yields an empty list, not null.
        final List<Device> _result = new ArrayList<Device>();
        while (_stmt.step()) {
          final Device _item;
          _item = new Device();
          final int _tmpHardVersion;
          // INTEGER columns are read as long and narrowed to int for int properties; a stored
          // value outside int range wraps, e.g. 4294967297 becomes 1.
          _tmpHardVersion = (int) (_stmt.getLong(_columnIndexOfHardVersion));
          _item.setHardVersion(_tmpHardVersion);
          final String _tmpName;
          // NULL text cells are checked explicitly so the property is set to null.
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
          final long _tmpHistoryTime;
          // historyTime keeps its full long value, with no narrowing.
          _tmpHistoryTime = _stmt.getLong(_columnIndexOfHistoryTime);
          _item.setHistoryTime(_tmpHistoryTime);
          final int _tmpSatelliteNum;
          _tmpSatelliteNum = (int) (_stmt.getLong(_columnIndexOfSatelliteNum));
          _item.setSatelliteNum(_tmpSatelliteNum);
          final double _tmpHdop;
          _tmpHdop = _stmt.getDouble(_columnIndexOfHdop);
          _item.setHdop(_tmpHdop);
          final int _tmpVoltagePercent;
          _tmpVoltagePercent = (int) (_stmt.getLong(_columnIndexOfVoltagePercent));
          _item.setVoltagePercent(_tmpVoltagePercent);
          final int _tmpIsHaveNewMsg;
          _tmpIsHaveNewMsg = (int) (_stmt.getLong(_columnIndexOfIsHaveNewMsg));
          _item.setIsHaveNewMsg(_tmpIsHaveNewMsg);
          final int _tmpIsTesting;
          _tmpIsTesting = (int) (_stmt.getLong(_columnIndexOfIsTesting));
          _item.setIsTesting(_tmpIsTesting);
          final int _tmpTestMode;
          _tmpTestMode = (int) (_stmt.getLong(_columnIndexOfTestMode));
          _item.setTestMode(_tmpTestMode);
          final int _tmpGpsBtnStatue;
          _tmpGpsBtnStatue = (int) (_stmt.getLong(_columnIndexOfGpsBtnStatue));
          _item.setGpsBtnStatue(_tmpGpsBtnStatue);
          final double _tmpVelocity;
          _tmpVelocity = _stmt.getDouble(_columnIndexOfVelocity);
          _item.setVelocity(_tmpVelocity);
          final double _tmpDistance;
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
          _item.setDistance(_tmpDistance);
          final int _tmpAltitude;
          _tmpAltitude = (int) (_stmt.getLong(_columnIndexOfAltitude));
          _item.setAltitude(_tmpAltitude);
          final int _tmpAltitudeX;
          _tmpAltitudeX = (int) (_stmt.getLong(_columnIndexOfAltitudeX));
          _item.setAltitudeX(_tmpAltitudeX);
          final int _tmpAltitudeY;
          _tmpAltitudeY = (int) (_stmt.getLong(_columnIndexOfAltitudeY));
          _item.setAltitudeY(_tmpAltitudeY);
          final int _tmpTemperature;
          _tmpTemperature = (int) (_stmt.getLong(_columnIndexOfTemperature));
          _item.setTemperature(_tmpTemperature);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Device loadDeviceById(final String mac) {
    // In SQLite, == is the same equality operator as =.
    final String _sql = "SELECT * FROM gps WHERE mac == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL, and NULL == NULL is not true in SQL, so a null argument matches
        // no row and the method returns null.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfHardVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hardVersion");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyTime");
        final int _columnIndexOfSatelliteNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "satelliteNum");
        final int _columnIndexOfHdop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hdop");
        final int _columnIndexOfVoltagePercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voltagePercent");
        final int _columnIndexOfIsHaveNewMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHaveNewMsg");
        final int _columnIndexOfIsTesting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTesting");
        final int _columnIndexOfTestMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testMode");
        final int _columnIndexOfGpsBtnStatue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gpsBtnStatue");
        final int _columnIndexOfVelocity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "velocity");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitude");
        final int _columnIndexOfAltitudeX = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeX");
        final int _columnIndexOfAltitudeY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeY");
        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
        final Device _result;
        // Only the first row is read; if several rows share the mac, the rest are ignored. With no
        // row, the result is null.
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
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          final long _tmpHistoryTime;
          _tmpHistoryTime = _stmt.getLong(_columnIndexOfHistoryTime);
          _result.setHistoryTime(_tmpHistoryTime);
          final int _tmpSatelliteNum;
          _tmpSatelliteNum = (int) (_stmt.getLong(_columnIndexOfSatelliteNum));
          _result.setSatelliteNum(_tmpSatelliteNum);
          final double _tmpHdop;
          _tmpHdop = _stmt.getDouble(_columnIndexOfHdop);
          _result.setHdop(_tmpHdop);
          final int _tmpVoltagePercent;
          _tmpVoltagePercent = (int) (_stmt.getLong(_columnIndexOfVoltagePercent));
          _result.setVoltagePercent(_tmpVoltagePercent);
          final int _tmpIsHaveNewMsg;
          _tmpIsHaveNewMsg = (int) (_stmt.getLong(_columnIndexOfIsHaveNewMsg));
          _result.setIsHaveNewMsg(_tmpIsHaveNewMsg);
          final int _tmpIsTesting;
          _tmpIsTesting = (int) (_stmt.getLong(_columnIndexOfIsTesting));
          _result.setIsTesting(_tmpIsTesting);
          final int _tmpTestMode;
          _tmpTestMode = (int) (_stmt.getLong(_columnIndexOfTestMode));
          _result.setTestMode(_tmpTestMode);
          final int _tmpGpsBtnStatue;
          _tmpGpsBtnStatue = (int) (_stmt.getLong(_columnIndexOfGpsBtnStatue));
          _result.setGpsBtnStatue(_tmpGpsBtnStatue);
          final double _tmpVelocity;
          _tmpVelocity = _stmt.getDouble(_columnIndexOfVelocity);
          _result.setVelocity(_tmpVelocity);
          final double _tmpDistance;
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
          _result.setDistance(_tmpDistance);
          final int _tmpAltitude;
          _tmpAltitude = (int) (_stmt.getLong(_columnIndexOfAltitude));
          _result.setAltitude(_tmpAltitude);
          final int _tmpAltitudeX;
          _tmpAltitudeX = (int) (_stmt.getLong(_columnIndexOfAltitudeX));
          _result.setAltitudeX(_tmpAltitudeX);
          final int _tmpAltitudeY;
          _tmpAltitudeY = (int) (_stmt.getLong(_columnIndexOfAltitudeY));
          _result.setAltitudeY(_tmpAltitudeY);
          final int _tmpTemperature;
          _tmpTemperature = (int) (_stmt.getLong(_columnIndexOfTemperature));
          _result.setTemperature(_tmpTemperature);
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
    final String _sql = "DELETE FROM gps WHERE mac == ?";
    // A write run in a transaction; deleting a mac that is not present changes no rows and is not
    // an error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in the lookup, a null mac deletes nothing, because NULL never equals NULL.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // One step runs the DELETE; it returns no rows, so its result is not checked.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns no type converters, because every column maps to a primitive or String property.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
