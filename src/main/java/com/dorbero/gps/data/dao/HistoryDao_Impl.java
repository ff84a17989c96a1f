/*
 * Stores and reads GPS history rows in the SQLite table gpsHistory through Room, mapping each
 * HistoryData object to 25 columns and back. The constructor builds one insert adapter and one
 * delete adapter that later calls reuse, and each adapter's SQL has placeholders whose order must
 * match the order its bind method fills them. The two inserts and both deletes run in a read-write
 * transaction, while the three queries run read-only without one, and each of these calls blocks
 * its thread until SQLite is done. Queries find each column's index by name once, then copy every
 * result row into a new HistoryData, turning the three list columns back into lists with
 * Converters.
 */
package com.dorbero.gps.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.gps.bean.HistoryData;
import com.dorbero.gps.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HistoryDao against one RoomDatabase, with no state besides the database and the two
 * adapters built in the constructor. The unchecked and deprecation warnings are silenced for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // Database that every method runs its work on through DBUtil.performBlocking; set once in the
  // constructor.
  private final RoomDatabase __db;

  // Turns a HistoryData into one INSERT OR REPLACE row; built once and shared by insertHistorys
  // and insertHistorys2.
  private final EntityInsertAdapter<HistoryData> __insertAdapterOfHistoryData;

  // Deletes rows by the entity's id for deleteHistory. Only the id is bound, so the other fields
  // of the passed objects play no part in which row is removed.
  private final EntityDeleteOrUpdateAdapter<HistoryData> __deleteAdapterOfHistoryData;

  public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a new row that clashes with an existing one on a key or unique constraint
    // removes the old row instead of failing, so saving a record with an id that is already stored
    // overwrites the earlier record.
    this.__insertAdapterOfHistoryData = new EntityInsertAdapter<HistoryData>() {
      @Override
      protected String createQuery() {
        // The 25 column names set the placeholder positions: bind fills position 1 with id through
        // 25 with accelerationList, so adding, removing or reordering a column needs the same
        // change here, in bind and in the count of question marks.
        return "INSERT OR REPLACE INTO `gpsHistory` (`id`,`mac`,`historyDetailId`,`timestamp`,`mode`,`speed`,`startSpeed`,`endSpeed`,`averageSpeed`,`maxSpeed`,`distance`,`startDistance`,`endDistance`,`time`,`slope`,`acceleration`,`maxHeight`,`isValid`,`name`,`remark`,`isMileUnit`,`isShow`,`heightList`,`speedList`,`accelerationList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // id is a boxed Long, so a missing id goes in as SQL NULL rather than as 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getMac() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMac());
        }
        // Primitive fields have no null case and are bound directly; int values widen to long
        // without change.
        statement.bindLong(3, entity.getHistoryDetailId());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindLong(5, entity.getMode());
        statement.bindLong(6, entity.getSpeed());
        statement.bindLong(7, entity.getStartSpeed());
        statement.bindLong(8, entity.getEndSpeed());
        // averageSpeed and maxSpeed are bound as doubles and keep their fraction, unlike the
        // whole-number speed columns around them.
        statement.bindDouble(9, entity.getAverageSpeed());
        statement.bindDouble(10, entity.getMaxSpeed());
        statement.bindLong(11, entity.getDistance());
        statement.bindLong(12, entity.getStartDistance());
        statement.bindLong(13, entity.getEndDistance());
        statement.bindLong(14, entity.getTime());
        // slope and acceleration are floats widened to double for binding; the widening is exact,
        // and the readers narrow them back to float.
        statement.bindDouble(15, entity.getSlope());
        statement.bindDouble(16, entity.getAcceleration());
        statement.bindLong(17, entity.getMaxHeight());
        // isValid is stored as 1 for true and 0 for false; the readers below treat any nonzero
        // value as true.
        final int _tmp = entity.isValid() ? 1 : 0;
        statement.bindLong(18, _tmp);
        // name and remark are nullable strings, so null is stored as SQL NULL and reads back as
        // null, not as an empty string.
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getName());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getRemark());
        }
        // isMileUnit is an int, not a boolean, so the number itself is stored with no 0/1 mapping.
        statement.bindLong(21, entity.getIsMileUnit());
        // isShow is held as a String and bound as text, with null becoming SQL NULL.
        if (entity.getIsShow() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getIsShow());
        }
        // Each list is first turned into one string by Converters.fromArrayList; only that
        // resulting string is checked, and a null result is stored as SQL NULL. speedList and
        // accelerationList follow the same steps at positions 24 and 25.
        final String _tmp_1 = Converters.fromArrayList(entity.getHeightList());
        if (_tmp_1 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_1);
        }
        final String _tmp_2 = Converters.fromArrayList(entity.getSpeedList());
        if (_tmp_2 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_2);
        }
        final String _tmp_3 = Converters.fromArrayList(entity.getAccelerationList());
        if (_tmp_3 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_3);
        }
      }
    };
    // Binds only the key for DELETE ... WHERE id = ?; since SQL NULL never equals anything, an
    // entity whose id is null deletes no row.
    this.__deleteAdapterOfHistoryData = new EntityDeleteOrUpdateAdapter<HistoryData>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `gpsHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Inserts every passed entity in one read-write transaction (third argument true) that blocks
  // the caller. If one insert throws, the exception leaves the transaction, so rows inserted
  // earlier in the same call are rolled back with it.
  @Override
  public void insertHistorys(final HistoryData... historyData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryData.insert(_connection, historyData);
      // The block has to return a value, so it returns null, which is ignored.
      return null;
    });
  }

  // Same as insertHistorys but takes a List; both share the adapter and so the same REPLACE
  // behaviour.
  @Override
  public void insertHistorys2(final List<HistoryData> historyData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryData.insert(_connection, historyData);
      return null;
    });
  }

  // Deletes each listed entity by id inside one transaction. An entity with no matching id removes
  // nothing and raises no error, and the row count from handleMultiple is dropped, so callers
  // cannot tell how many rows went.
  @Override
  public void deleteHistory(final List<HistoryData> historyData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfHistoryData.handleMultiple(_connection, historyData);
      return null;
    });
  }

  // Returns every row of gpsHistory as HistoryData, read-only (second argument true) and outside a
  // transaction. The query has no ORDER BY, so SQL fixes no row order; an empty table gives an
  // empty list, not null.
  @Override
  public List<HistoryData> loadAllDevices() {
    final String _sql = "SELECT * FROM gpsHistory";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared on the connection handed to the block and closed in the finally
      // below, so it is released even when reading a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up by name once, before the loop, because SELECT * takes its column
        // order from the table; a missing column makes getColumnIndexOrThrow throw and the whole
        // query fails.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speed");
        final int _columnIndexOfStartSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startSpeed");
        final int _columnIndexOfEndSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSpeed");
        final int _columnIndexOfAverageSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "averageSpeed");
        final int _columnIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpeed");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDistance");
        final int _columnIndexOfEndDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDistance");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfAcceleration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acceleration");
        final int _columnIndexOfMaxHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxHeight");
        final int _columnIndexOfIsValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isValid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfIsMileUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMileUnit");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfHeightList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heightList");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        // The list exists before the loop, so a query with no rows returns it empty.
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        // step() moves to the next row and returns false after the last, so each pass builds
        // exactly one HistoryData.
        while (_stmt.step()) {
          final HistoryData _item;
          _item = new HistoryData();
          final Long _tmpId;
          // Nullable columns are checked with isNull first, because reading NULL with getLong
          // would give 0 and hide that the id was absent.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final int _tmpHistoryDetailId;
          // Columns for primitive fields are read without a null check, so a NULL there becomes 0.
          // The narrowing cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) reads
          // back as 1. Values written by the insert adapter came from ints and fit.
          _tmpHistoryDetailId = (int) (_stmt.getLong(_columnIndexOfHistoryDetailId));
          _item.setHistoryDetailId(_tmpHistoryDetailId);
          final long _tmpTimestamp;
          // timestamp is the one long field here, so it is read without narrowing.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          _item.setMode(_tmpMode);
          final int _tmpSpeed;
          _tmpSpeed = (int) (_stmt.getLong(_columnIndexOfSpeed));
          _item.setSpeed(_tmpSpeed);
          final int _tmpStartSpeed;
          _tmpStartSpeed = (int) (_stmt.getLong(_columnIndexOfStartSpeed));
          _item.setStartSpeed(_tmpStartSpeed);
          final int _tmpEndSpeed;
          _tmpEndSpeed = (int) (_stmt.getLong(_columnIndexOfEndSpeed));
          _item.setEndSpeed(_tmpEndSpeed);
          final double _tmpAverageSpeed;
          // Doubles are read with getDouble and need no cast, matching the bindDouble calls in the
          // insert adapter.
          _tmpAverageSpeed = _stmt.getDouble(_columnIndexOfAverageSpeed);
          _item.setAverageSpeed(_tmpAverageSpeed);
          final double _tmpMaxSpeed;
          _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed);
          _item.setMaxSpeed(_tmpMaxSpeed);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _item.setDistance(_tmpDistance);
          final int _tmpStartDistance;
          _tmpStartDistance = (int) (_stmt.getLong(_columnIndexOfStartDistance));
          _item.setStartDistance(_tmpStartDistance);
          final int _tmpEndDistance;
          _tmpEndDistance = (int) (_stmt.getLong(_columnIndexOfEndDistance));
          _item.setEndDistance(_tmpEndDistance);
          final int _tmpTime;
          _tmpTime = (int) (_stmt.getLong(_columnIndexOfTime));
          _item.setTime(_tmpTime);
          final float _tmpSlope;
          // Stored as a double and narrowed to float here, so a stored 0.1 comes back as the
          // nearest float, about 0.10000000149.
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _item.setSlope(_tmpSlope);
          final float _tmpAcceleration;
          _tmpAcceleration = (float) (_stmt.getDouble(_columnIndexOfAcceleration));
          _item.setAcceleration(_tmpAcceleration);
          final int _tmpMaxHeight;
          _tmpMaxHeight = (int) (_stmt.getLong(_columnIndexOfMaxHeight));
          _item.setMaxHeight(_tmpMaxHeight);
          final boolean _tmpIsValid;
          final int _tmp;
          // Any nonzero stored value counts as true: 1 and 2 both give true, and only 0 gives
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsValid));
          _tmpIsValid = _tmp != 0;
          _item.setValid(_tmpIsValid);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpRemark;
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
          }
          _item.setRemark(_tmpRemark);
          final int _tmpIsMileUnit;
          _tmpIsMileUnit = (int) (_stmt.getLong(_columnIndexOfIsMileUnit));
          _item.setIsMileUnit(_tmpIsMileUnit);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          final String _tmpHeightList;
          if (_stmt.isNull(_columnIndexOfHeightList)) {
            _tmpHeightList = null;
          } else {
            _tmpHeightList = _stmt.getText(_columnIndexOfHeightList);
          }
          // The text is passed to Converters.fromString even when it is null, so what a NULL
          // column turns into is decided by that method.
          _item.setHeightList(Converters.fromString(_tmpHeightList));
          final String _tmpSpeedList;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmpSpeedList = null;
          } else {
            _tmpSpeedList = _stmt.getText(_columnIndexOfSpeedList);
          }
          _item.setSpeedList(Converters.fromString(_tmpSpeedList));
          final String _tmpAccelerationList;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmpAccelerationList = null;
          } else {
            _tmpAccelerationList = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _item.setAccelerationList(Converters.fromString(_tmpAccelerationList));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<HistoryData> loadHistoryByMac(final String deviceMac) {
    // Returns the rows for one mac, newest timestamp first. Comparing with NULL yields NULL in
    // SQL, so a null deviceMac matches no row and the result is an empty list.
    final String _sql = "SELECT * FROM gpsHistory WHERE mac == ? ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1, and this query has only one.
        int _argIndex = 1;
        if (deviceMac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceMac);
        }
        // The row-to-object mapping from here on repeats the one in loadAllDevices, so a change to
        // HistoryData's columns must be made in all three queries and in the insert adapter.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speed");
        final int _columnIndexOfStartSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startSpeed");
        final int _columnIndexOfEndSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSpeed");
        final int _columnIndexOfAverageSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "averageSpeed");
        final int _columnIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpeed");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDistance");
        final int _columnIndexOfEndDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDistance");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfAcceleration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acceleration");
        final int _columnIndexOfMaxHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxHeight");
        final int _columnIndexOfIsValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isValid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfIsMileUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMileUnit");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfHeightList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heightList");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        while (_stmt.step()) {
          final HistoryData _item;
          _item = new HistoryData();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final int _tmpHistoryDetailId;
          _tmpHistoryDetailId = (int) (_stmt.getLong(_columnIndexOfHistoryDetailId));
          _item.setHistoryDetailId(_tmpHistoryDetailId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          _item.setMode(_tmpMode);
          final int _tmpSpeed;
          _tmpSpeed = (int) (_stmt.getLong(_columnIndexOfSpeed));
          _item.setSpeed(_tmpSpeed);
          final int _tmpStartSpeed;
          _tmpStartSpeed = (int) (_stmt.getLong(_columnIndexOfStartSpeed));
          _item.setStartSpeed(_tmpStartSpeed);
          final int _tmpEndSpeed;
          _tmpEndSpeed = (int) (_stmt.getLong(_columnIndexOfEndSpeed));
          _item.setEndSpeed(_tmpEndSpeed);
          final double _tmpAverageSpeed;
          _tmpAverageSpeed = _stmt.getDouble(_columnIndexOfAverageSpeed);
          _item.setAverageSpeed(_tmpAverageSpeed);
          final double _tmpMaxSpeed;
          _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed);
          _item.setMaxSpeed(_tmpMaxSpeed);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _item.setDistance(_tmpDistance);
          final int _tmpStartDistance;
          _tmpStartDistance = (int) (_stmt.getLong(_columnIndexOfStartDistance));
          _item.setStartDistance(_tmpStartDistance);
          final int _tmpEndDistance;
          _tmpEndDistance = (int) (_stmt.getLong(_columnIndexOfEndDistance));
          _item.setEndDistance(_tmpEndDistance);
          final int _tmpTime;
          _tmpTime = (int) (_stmt.getLong(_columnIndexOfTime));
          _item.setTime(_tmpTime);
          final float _tmpSlope;
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _item.setSlope(_tmpSlope);
          final float _tmpAcceleration;
          _tmpAcceleration = (float) (_stmt.getDouble(_columnIndexOfAcceleration));
          _item.setAcceleration(_tmpAcceleration);
          final int _tmpMaxHeight;
          _tmpMaxHeight = (int) (_stmt.getLong(_columnIndexOfMaxHeight));
          _item.setMaxHeight(_tmpMaxHeight);
          final boolean _tmpIsValid;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsValid));
          _tmpIsValid = _tmp != 0;
          _item.setValid(_tmpIsValid);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpRemark;
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
          }
          _item.setRemark(_tmpRemark);
          final int _tmpIsMileUnit;
          _tmpIsMileUnit = (int) (_stmt.getLong(_columnIndexOfIsMileUnit));
          _item.setIsMileUnit(_tmpIsMileUnit);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          final String _tmpHeightList;
          if (_stmt.isNull(_columnIndexOfHeightList)) {
            _tmpHeightList = null;
          } else {
            _tmpHeightList = _stmt.getText(_columnIndexOfHeightList);
          }
          _item.setHeightList(Converters.fromString(_tmpHeightList));
          final String _tmpSpeedList;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmpSpeedList = null;
          } else {
            _tmpSpeedList = _stmt.getText(_columnIndexOfSpeedList);
          }
          _item.setSpeedList(Converters.fromString(_tmpSpeedList));
          final String _tmpAccelerationList;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmpAccelerationList = null;
          } else {
            _tmpAccelerationList = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _item.setAccelerationList(Converters.fromString(_tmpAccelerationList));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public HistoryData getHistory(final String mac, final long timestamp) {
    // Finds the record for one mac and exact timestamp, returning null when none matches,
    // including when mac is null. If several rows share the pair, only the first one SQLite
    // returns is mapped, and with no ORDER BY SQL does not fix which that is.
    final String _sql = "SELECT * FROM gpsHistory WHERE mac == ? AND timestamp == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // The timestamp goes to the second placeholder; swapping the two binds would compare mac
        // with a number and timestamp with text, and no row would match.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speed");
        final int _columnIndexOfStartSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startSpeed");
        final int _columnIndexOfEndSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endSpeed");
        final int _columnIndexOfAverageSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "averageSpeed");
        final int _columnIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpeed");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfStartDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDistance");
        final int _columnIndexOfEndDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDistance");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSlope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slope");
        final int _columnIndexOfAcceleration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acceleration");
        final int _columnIndexOfMaxHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxHeight");
        final int _columnIndexOfIsValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isValid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfIsMileUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMileUnit");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        final int _columnIndexOfHeightList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heightList");
        final int _columnIndexOfSpeedList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speedList");
        final int _columnIndexOfAccelerationList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accelerationList");
        final HistoryData _result;
        // Only one step() is taken; further matching rows are left unread and freed when the
        // statement closes.
        if (_stmt.step()) {
          _result = new HistoryData();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _result.setMac(_tmpMac);
          final int _tmpHistoryDetailId;
          _tmpHistoryDetailId = (int) (_stmt.getLong(_columnIndexOfHistoryDetailId));
          _result.setHistoryDetailId(_tmpHistoryDetailId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          _result.setMode(_tmpMode);
          final int _tmpSpeed;
          _tmpSpeed = (int) (_stmt.getLong(_columnIndexOfSpeed));
          _result.setSpeed(_tmpSpeed);
          final int _tmpStartSpeed;
          _tmpStartSpeed = (int) (_stmt.getLong(_columnIndexOfStartSpeed));
          _result.setStartSpeed(_tmpStartSpeed);
          final int _tmpEndSpeed;
          _tmpEndSpeed = (int) (_stmt.getLong(_columnIndexOfEndSpeed));
          _result.setEndSpeed(_tmpEndSpeed);
          final double _tmpAverageSpeed;
          _tmpAverageSpeed = _stmt.getDouble(_columnIndexOfAverageSpeed);
          _result.setAverageSpeed(_tmpAverageSpeed);
          final double _tmpMaxSpeed;
          _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed);
          _result.setMaxSpeed(_tmpMaxSpeed);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _result.setDistance(_tmpDistance);
          final int _tmpStartDistance;
          _tmpStartDistance = (int) (_stmt.getLong(_columnIndexOfStartDistance));
          _result.setStartDistance(_tmpStartDistance);
          final int _tmpEndDistance;
          _tmpEndDistance = (int) (_stmt.getLong(_columnIndexOfEndDistance));
          _result.setEndDistance(_tmpEndDistance);
          final int _tmpTime;
          _tmpTime = (int) (_stmt.getLong(_columnIndexOfTime));
          _result.setTime(_tmpTime);
          final float _tmpSlope;
          _tmpSlope = (float) (_stmt.getDouble(_columnIndexOfSlope));
          _result.setSlope(_tmpSlope);
          final float _tmpAcceleration;
          _tmpAcceleration = (float) (_stmt.getDouble(_columnIndexOfAcceleration));
          _result.setAcceleration(_tmpAcceleration);
          final int _tmpMaxHeight;
          _tmpMaxHeight = (int) (_stmt.getLong(_columnIndexOfMaxHeight));
          _result.setMaxHeight(_tmpMaxHeight);
          final boolean _tmpIsValid;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsValid));
          _tmpIsValid = _tmp != 0;
          _result.setValid(_tmpIsValid);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpRemark;
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
          }
          _result.setRemark(_tmpRemark);
          final int _tmpIsMileUnit;
          _tmpIsMileUnit = (int) (_stmt.getLong(_columnIndexOfIsMileUnit));
          _result.setIsMileUnit(_tmpIsMileUnit);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _result.setIsShow(_tmpIsShow);
          final String _tmpHeightList;
          if (_stmt.isNull(_columnIndexOfHeightList)) {
            _tmpHeightList = null;
          } else {
            _tmpHeightList = _stmt.getText(_columnIndexOfHeightList);
          }
          _result.setHeightList(Converters.fromString(_tmpHeightList));
          final String _tmpSpeedList;
          if (_stmt.isNull(_columnIndexOfSpeedList)) {
            _tmpSpeedList = null;
          } else {
            _tmpSpeedList = _stmt.getText(_columnIndexOfSpeedList);
          }
          _result.setSpeedList(Converters.fromString(_tmpSpeedList));
          final String _tmpAccelerationList;
          if (_stmt.isNull(_columnIndexOfAccelerationList)) {
            _tmpAccelerationList = null;
          } else {
            _tmpAccelerationList = _stmt.getText(_columnIndexOfAccelerationList);
          }
          _result.setAccelerationList(Converters.fromString(_tmpAccelerationList));
        } else {
          // With no matching row the method returns null rather than an empty HistoryData, so
          // callers must check for it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteHistory2(final String mac) {
    // Removes every row whose mac equals the argument, in one blocking transaction. Unlike
    // deleteHistory it matches on mac, not id, so all records of that mac go at once; a null mac
    // matches no row and deletes nothing.
    final String _sql = "DELETE FROM gpsHistory WHERE mac == ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // A DELETE yields no rows, so one step() runs it to completion; its return value and the
        // number of deleted rows are not used.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the type converter classes whose instances the database must supply for this DAO; it is
  // empty because Converters is only called here through static methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
