/*
 * Stores and reads HistoryData records in the SQLite table tempHistory through Room's connection
 * API. Each public method runs its work in DBUtil.performBlocking on the shared RoomDatabase, and
 * the two flags tell Room whether the work only reads and whether it needs a transaction. Writes
 * go through two adapters built once in the constructor: an insert that replaces conflicting rows,
 * and a delete that matches on id. Reads prepare a statement, bind arguments, look up column
 * indexes by name, copy each row into a new HistoryData and close the statement in a finally
 * block. The two float lists are stored as text, converted by Converters on the way in and on the
 * way out.
 */
package com.dorbero.warmer.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.warmer.bean.HistoryData;
import com.dorbero.warmer.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method blocks the calling thread until its database work finishes, so callers decide which
 * thread runs it; no method here switches threads.
 */
public final class HistoryDao_Impl implements HistoryDao {
  /**
   * Handed to every DBUtil.performBlocking call, so all reads and writes share this database's
   * connections and transaction handling.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert methods; its SQL and bind order must be kept in step with
   * each other.
   */
  private final EntityInsertAdapter<HistoryData> __insertAdapterOfHistoryData;

  /**
   * Used only by deleteHistory; it identifies a row by id alone, so other fields of the passed
   * entity play no part.
   */
  private final EntityDeleteOrUpdateAdapter<HistoryData> __deleteAdapterOfHistoryData;

  /**
   * Only wires up the adapters; no SQL runs until a DAO method is called.
   */
  public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryData = new EntityInsertAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The fourteen columns listed here map one to one onto bind positions 1 to 14 below, so
        // adding, removing or reordering a column means renumbering every bindX call after it. OR
        // REPLACE means a row that clashes with an existing unique or primary key value replaces
        // that row rather than failing the insert.
        return "INSERT OR REPLACE INTO `tempHistory` (`id`,`mac`,`historyDetailId`,`timestamp`,`sort`,`testingTime`,`samplingRate`,`tempASortList`,`tempBSortList`,`isValid`,`name`,`remark`,`isCentigrade`,`isShow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // Nullable Long id: a null id is written as SQL NULL, otherwise its long value.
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
        // Positions 3 to 7 come from primitive getters, so they are bound directly with no null
        // check; int values widen to long without change.
        statement.bindLong(3, entity.getHistoryDetailId());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindLong(5, entity.getSort());
        statement.bindLong(6, entity.getTestingTime());
        statement.bindLong(7, entity.getSamplingRate());
        // Each float list becomes one text value through Converters.fromArrayList; if that returns
        // null the column gets NULL instead of text.
        final String _tmp = Converters.fromArrayList(entity.getTempASortList());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = Converters.fromArrayList(entity.getTempBSortList());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        // SQLite has no boolean type, so isValid is stored as 1 for true and 0 for false; the read
        // methods turn any nonzero value back into true.
        final int _tmp_2 = entity.isValid() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getName());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getRemark());
        }
        // isCentigrade is an int and is stored as that number, not converted to a boolean like
        // isValid.
        statement.bindLong(13, entity.getIsCentigrade());
        // isShow is a String here, so it is stored as text or NULL, not as a number.
        if (entity.getIsShow() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getIsShow());
        }
      }
    };
    this.__deleteAdapterOfHistoryData = new EntityDeleteOrUpdateAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only. If an entity's id is null, NULL is bound, and `id = NULL` is never
        // true in SQL, so that entity deletes nothing.
        return "DELETE FROM `tempHistory` WHERE `id` = ?";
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

  /**
   * Read-only false and transaction true: all given entities are inserted in one transaction, so
   * an error part way rolls back the whole batch. An empty varargs call inserts nothing.
   */
  @Override
  public void insertHistorys(final HistoryData... historyData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryData.insert(_connection, historyData);
      return null;
    });
  }

  /**
   * Same as insertHistorys but takes a List; the same single transaction covers every element.
   */
  @Override
  public void insertHistorys2(final List<HistoryData> historyData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryData.insert(_connection, historyData);
      return null;
    });
  }

  /**
   * handleMultiple binds and runs the DELETE once per entity inside one transaction; the number of
   * rows removed is discarded.
   */
  @Override
  public void deleteHistory(final List<HistoryData> historyDatas) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfHistoryData.handleMultiple(_connection, historyDatas);
      return null;
    });
  }

  @Override
  public List<HistoryData> loadAllDevices() {
    // No WHERE and no ORDER BY, so every row is returned in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM tempHistory";
    // Read-only true and transaction false: this is a plain read with no transaction around it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by column name once, before the loop; getColumnIndexOrThrow fails
        // if a column is missing, even when the table has no rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTestingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testingTime");
        final int _columnIndexOfSamplingRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "samplingRate");
        final int _columnIndexOfTempASortList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempASortList");
        final int _columnIndexOfTempBSortList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempBSortList");
        final int _columnIndexOfIsValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isValid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfIsCentigrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCentigrade");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        // A fresh list is built per call; with no rows the result is an empty list, not null.
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        // step() moves to the next row and returns false after the last one, ending the loop.
        while (_stmt.step()) {
          final HistoryData _item;
          _item = new HistoryData();
          final Long _tmpId;
          // Nullable columns are checked with isNull first, so a NULL stays null instead of being
          // read as 0 or empty text.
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
          // The stored value is read as a long and narrowed to int, keeping only the low 32 bits;
          // for example a stored 4294967297 comes back as 1.
          _tmpHistoryDetailId = (int) (_stmt.getLong(_columnIndexOfHistoryDetailId));
          _item.setHistoryDetailId(_tmpHistoryDetailId);
          final long _tmpTimestamp;
          // timestamp is a long on the entity, so it is read with no narrowing.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          final int _tmpTestingTime;
          _tmpTestingTime = (int) (_stmt.getLong(_columnIndexOfTestingTime));
          _item.setTestingTime(_tmpTestingTime);
          final int _tmpSamplingRate;
          _tmpSamplingRate = (int) (_stmt.getLong(_columnIndexOfSamplingRate));
          _item.setSamplingRate(_tmpSamplingRate);
          final ArrayList<Float> _tmpTempASortList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTempASortList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTempASortList);
          }
          // Converters.fromString receives null for a NULL column, so whatever it returns for null
          // is what the entity gets.
          _tmpTempASortList = Converters.fromString(_tmp);
          _item.setTempASortList(_tmpTempASortList);
          final ArrayList<Float> _tmpTempBSortList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTempBSortList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTempBSortList);
          }
          _tmpTempBSortList = Converters.fromString(_tmp_1);
          _item.setTempBSortList(_tmpTempBSortList);
          final boolean _tmpIsValid;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsValid));
          // Any nonzero stored value counts as true; for example 2 gives true and 0 gives false.
          _tmpIsValid = _tmp_2 != 0;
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
          final int _tmpIsCentigrade;
          _tmpIsCentigrade = (int) (_stmt.getLong(_columnIndexOfIsCentigrade));
          _item.setIsCentigrade(_tmpIsCentigrade);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // conversion throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<HistoryData> loadHistoryByMac(final String mac) {
    // Rows for one mac, newest first: a row with timestamp 200 comes before one with 100. Ties on
    // timestamp have no set order.
    final String _sql = "SELECT * FROM tempHistory WHERE mac == ? ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter positions start at 1, matching the single ? above.
        int _argIndex = 1;
        // A null mac binds NULL, and `mac == NULL` is never true in SQL, so a null argument
        // returns an empty list instead of rows whose mac is NULL.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTestingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testingTime");
        final int _columnIndexOfSamplingRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "samplingRate");
        final int _columnIndexOfTempASortList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempASortList");
        final int _columnIndexOfTempBSortList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempBSortList");
        final int _columnIndexOfIsValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isValid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfIsCentigrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCentigrade");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        // Row-to-object mapping below is the same as in loadAllDevices; a column change must be
        // made in all three read methods and in the insert binding.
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
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          final int _tmpTestingTime;
          _tmpTestingTime = (int) (_stmt.getLong(_columnIndexOfTestingTime));
          _item.setTestingTime(_tmpTestingTime);
          final int _tmpSamplingRate;
          _tmpSamplingRate = (int) (_stmt.getLong(_columnIndexOfSamplingRate));
          _item.setSamplingRate(_tmpSamplingRate);
          final ArrayList<Float> _tmpTempASortList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTempASortList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTempASortList);
          }
          _tmpTempASortList = Converters.fromString(_tmp);
          _item.setTempASortList(_tmpTempASortList);
          final ArrayList<Float> _tmpTempBSortList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTempBSortList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTempBSortList);
          }
          _tmpTempBSortList = Converters.fromString(_tmp_1);
          _item.setTempBSortList(_tmpTempBSortList);
          final boolean _tmpIsValid;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsValid));
          _tmpIsValid = _tmp_2 != 0;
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
          final int _tmpIsCentigrade;
          _tmpIsCentigrade = (int) (_stmt.getLong(_columnIndexOfIsCentigrade));
          _item.setIsCentigrade(_tmpIsCentigrade);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _item.setIsShow(_tmpIsShow);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public HistoryData getHistory(final String mac, final long time) {
    // Looks up one record by mac and exact timestamp; both must match for a row to qualify.
    final String _sql = "SELECT * FROM tempHistory WHERE mac == ? AND timestamp == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // The timestamp goes into the second ?, after mac; the order of binds must follow the
        // order of ? marks in the SQL.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, time);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfHistoryDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyDetailId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfTestingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testingTime");
        final int _columnIndexOfSamplingRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "samplingRate");
        final int _columnIndexOfTempASortList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempASortList");
        final int _columnIndexOfTempBSortList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempBSortList");
        final int _columnIndexOfIsValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isValid");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfIsCentigrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCentigrade");
        final int _columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShow");
        // Single result instead of a list: at most one HistoryData is built.
        final HistoryData _result;
        // Only the first matching row is read. If several rows share this mac and timestamp, the
        // rest are ignored, and with no ORDER BY which one comes first is not defined.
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
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _result.setSort(_tmpSort);
          final int _tmpTestingTime;
          _tmpTestingTime = (int) (_stmt.getLong(_columnIndexOfTestingTime));
          _result.setTestingTime(_tmpTestingTime);
          final int _tmpSamplingRate;
          _tmpSamplingRate = (int) (_stmt.getLong(_columnIndexOfSamplingRate));
          _result.setSamplingRate(_tmpSamplingRate);
          final ArrayList<Float> _tmpTempASortList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTempASortList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTempASortList);
          }
          _tmpTempASortList = Converters.fromString(_tmp);
          _result.setTempASortList(_tmpTempASortList);
          final ArrayList<Float> _tmpTempBSortList;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTempBSortList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTempBSortList);
          }
          _tmpTempBSortList = Converters.fromString(_tmp_1);
          _result.setTempBSortList(_tmpTempBSortList);
          final boolean _tmpIsValid;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsValid));
          _tmpIsValid = _tmp_2 != 0;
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
          final int _tmpIsCentigrade;
          _tmpIsCentigrade = (int) (_stmt.getLong(_columnIndexOfIsCentigrade));
          _result.setIsCentigrade(_tmpIsCentigrade);
          final String _tmpIsShow;
          if (_stmt.isNull(_columnIndexOfIsShow)) {
            _tmpIsShow = null;
          } else {
            _tmpIsShow = _stmt.getText(_columnIndexOfIsShow);
          }
          _result.setIsShow(_tmpIsShow);
        } else {
          // No matching row, or a null mac, gives null, so callers must check the result before
          // using it.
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
    // Removes every row for the given mac in one statement; a null mac matches nothing for the
    // same reason as in loadHistoryByMac.
    final String _sql = "DELETE FROM tempHistory WHERE mac == ?";
    // Runs as a write in a transaction, so the delete is applied whole or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // One step() runs the DELETE; it yields no rows and the count of deleted rows is not
        // returned.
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
