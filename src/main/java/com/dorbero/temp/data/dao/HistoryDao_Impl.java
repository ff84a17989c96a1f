/*
 * Implements HistoryDao over the tempHistory table, with each method running on the calling thread
 * through DBUtil.performBlocking. Writes use a writable connection inside a transaction, and reads
 * use a read-only connection without one. Two adapters built in the constructor hold the shared
 * SQL and binding logic: the insert adapter serves both insert methods, and the delete adapter
 * matches rows by id. The three queries that return rows repeat the same row-to-object mapping. On
 * the way in, the two float-list columns are turned into text by Converters.fromArrayList, and on
 * the way out they are rebuilt by Converters.fromString. A column added to the table has to appear
 * in the insert text, in bind, and in all three mappings.
 */
package com.dorbero.temp.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.temp.bean.HistoryData;
import com.dorbero.temp.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // Every method passes this database to performBlocking to get a connection. It is set once, in
  // the constructor.
  private final RoomDatabase __db;

  // Shared by insertHistorys and insertHistorys2, so the varargs form and the list form overwrite
  // conflicting rows in exactly the same way.
  private final EntityInsertAdapter<HistoryData> __insertAdapterOfHistoryData;

  // Used only by deleteHistory. It compares nothing but the id, so the other fields of the passed
  // entities have no effect on which rows are removed.
  private final EntityDeleteOrUpdateAdapter<HistoryData> __deleteAdapterOfHistoryData;

  public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryData = new EntityInsertAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders, filled 1 to 14 in the order the columns are listed. Adding,
        // removing or reordering a column means renumbering every bind call below to match.
        return "INSERT OR REPLACE INTO `tempHistory` (`id`,`mac`,`historyDetailId`,`timestamp`,`sort`,`testingTime`,`samplingRate`,`tempASortList`,`tempBSortList`,`isValid`,`name`,`remark`,`isCentigrade`,`isShow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // id is a boxed Long, so a missing id goes to the database as NULL rather than as 0.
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
        // Primitive fields are bound directly and can never be NULL. Int values widen to long
        // without any loss.
        statement.bindLong(3, entity.getHistoryDetailId());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindLong(5, entity.getSort());
        statement.bindLong(6, entity.getTestingTime());
        statement.bindLong(7, entity.getSamplingRate());
        // The float list is stored as the text that Converters.fromArrayList returns. When it
        // returns null, the column gets NULL.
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
        // isValid is a boolean and is stored as 1 or 0. isCentigrade, in contrast, is already an
        // int in this entity and is bound unchanged.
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
        statement.bindLong(13, entity.getIsCentigrade());
        // isShow is held as a string rather than a flag, so it is stored as text, or as NULL when
        // absent.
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
        // A row is removed only when its id equals the id of the entity passed in.
        return "DELETE FROM `tempHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so an entity without an id
        // deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertHistorys(final HistoryData... historyData) {
    // Writable connection inside a transaction, so all the given rows are stored together, or none
    // of them if one insert throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryData.insert(_connection, historyData);
      return null;
    });
  }

  @Override
  public void insertHistorys2(final List<HistoryData> historyDatas) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses the same adapter and the same transaction rule as the varargs form. An empty list
      // leaves the table unchanged.
      __insertAdapterOfHistoryData.insert(_connection, historyDatas);
      return null;
    });
  }

  @Override
  public void deleteHistory(final List<HistoryData> historyDatas) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the id-matched delete once for each entity in the list, all inside
      // this one transaction, so a failure part way through rolls back the earlier deletes.
      __deleteAdapterOfHistoryData.handleMultiple(_connection, historyDatas);
      return null;
    });
  }

  @Override
  public List<HistoryData> loadAllDevices() {
    final String _sql = "SELECT * FROM tempHistory";
    // Read-only connection with no transaction. There is no ORDER BY, so the order of the rows is
    // whatever SQLite returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column position is found by name once. A column missing from the table throws here,
        // before any row is read.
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
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        // Each step maps one row into a new object. An empty table gives an empty list, never
        // null.
        while (_stmt.step()) {
          final HistoryData _item;
          _item = new HistoryData();
          final Long _tmpId;
          // The NULL check keeps a missing id as null instead of letting getLong turn it into 0.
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
          // The cast keeps only the low 32 bits, so a stored 4294967298 would read as 2. sort,
          // testingTime, samplingRate and isCentigrade below are narrowed the same way.
          _tmpHistoryDetailId = (int) (_stmt.getLong(_columnIndexOfHistoryDetailId));
          _item.setHistoryDetailId(_tmpHistoryDetailId);
          final long _tmpTimestamp;
          // timestamp is read as a full long, so it is never narrowed.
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
          final String _tmp;
          // A NULL column passes null to Converters.fromString, and that method decides which
          // list, if any, the entity then holds.
          if (_stmt.isNull(_columnIndexOfTempASortList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTempASortList);
          }
          final ArrayList<Float> _tmpTempASortList;
          _tmpTempASortList = Converters.fromString(_tmp);
          _item.setTempASortList(_tmpTempASortList);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTempBSortList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTempBSortList);
          }
          final ArrayList<Float> _tmpTempBSortList;
          _tmpTempBSortList = Converters.fromString(_tmp_1);
          _item.setTempBSortList(_tmpTempBSortList);
          final boolean _tmpIsValid;
          final int _tmp_2;
          // Any nonzero stored value, such as 1 or 2, reads as true. Only 0 reads as false.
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
          // Kept as the raw int and not turned into a boolean, so values other than 0 and 1 reach
          // the entity unchanged.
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
        // Closed in finally, so a failing lookup, getter or converter still releases the
        // statement.
        _stmt.close();
      }
    });
  }

  @Override
  public List<HistoryData> loadHistoryByMac(final String mac) {
    // Rows come newest first, ordered by timestamp. Rows that share a timestamp come in no fixed
    // order among themselves.
    final String _sql = "SELECT * FROM tempHistory WHERE mac == ? ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mac binds NULL, which matches no row, so the method then returns an empty list.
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
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        // Maps each row exactly as loadAllDevices does, so a change to one mapping has to be made
        // in all three.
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
          // Narrowed to int, keeping the low 32 bits, the same as in the other mappings.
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTempASortList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTempASortList);
          }
          final ArrayList<Float> _tmpTempASortList;
          // Converters.fromString rebuilds the list from the stored text. What a NULL column
          // becomes is decided by that method.
          _tmpTempASortList = Converters.fromString(_tmp);
          _item.setTempASortList(_tmpTempASortList);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTempBSortList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTempBSortList);
          }
          final ArrayList<Float> _tmpTempBSortList;
          _tmpTempBSortList = Converters.fromString(_tmp_1);
          _item.setTempBSortList(_tmpTempBSortList);
          final boolean _tmpIsValid;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsValid));
          _tmpIsValid = _tmp_2 != 0;
          // Nonzero means valid, so a stored 1 yields true.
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
        // An empty list, not null, when no row has this mac.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public HistoryData getHistory(final String mac, final long time) {
    // Both values must match exactly, so a timestamp that differs from the stored one by a single
    // unit finds nothing.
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
        // Placeholders are 1-based: mac fills the first and time fills the second.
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
        final HistoryData _result;
        // Only the first row is mapped. If more than one row shares this mac and timestamp, which
        // one is returned is not fixed, because the query has no ORDER BY.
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
          // Narrowed to int, keeping the low 32 bits, as in the list queries.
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
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTempASortList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTempASortList);
          }
          final ArrayList<Float> _tmpTempASortList;
          _tmpTempASortList = Converters.fromString(_tmp);
          _result.setTempASortList(_tmpTempASortList);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTempBSortList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTempBSortList);
          }
          final ArrayList<Float> _tmpTempBSortList;
          _tmpTempBSortList = Converters.fromString(_tmp_1);
          _result.setTempBSortList(_tmpTempBSortList);
          final boolean _tmpIsValid;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsValid));
          _tmpIsValid = _tmp_2 != 0;
          // The stored 1 or 0 becomes true or false, and any other nonzero value also becomes
          // true.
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
          // When nothing matches, the method returns null, so callers must check the result before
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
    final String _sql = "DELETE FROM tempHistory WHERE mac == ?";
    // Writable connection inside a transaction. It removes every row with this mac, and a mac that
    // has no rows leaves the table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // A single step executes the DELETE, which returns no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes for the database to supply. The Converters methods used above
    // are called statically and need no instance.
    return Collections.emptyList();
  }
}
