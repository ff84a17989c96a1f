/*
 * Runs the SQL behind HistoryDao against the history table. Every method hands its work to
 * DBUtil.performBlocking as a lambda that receives a connection. The two queries open it
 * read-only, and the writes run inside a transaction. Insert and update bind a HistoryRecord
 * through adapters built once in the constructor. The queries share __readHistoryRecords to turn
 * rows back into records, with the record's createdAt stored in the ts column.
 */
package com.dorbero.motoviz.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.motoviz.bean.HistoryRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The database every call runs against; the two adapters below are built once per DAO and reused
  // for every call.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HistoryRecord> __insertAdapterOfHistoryRecord;

  private final EntityDeleteOrUpdateAdapter<HistoryRecord> __updateAdapterOfHistoryRecord;

  public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryRecord = new EntityInsertAdapter<HistoryRecord>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) lets a record with id 0 take the next autoincrement id.
        return "INSERT OR ABORT INTO `history` (`id`,`name`,`type`,`ts`,`payloadJson`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryRecord entity) {
        // Binding order must follow the column list in the query: id, name, type, ts, payloadJson.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindText(5, entity.getPayloadJson());
      }
    };
    this.__updateAdapterOfHistoryRecord = new EntityDeleteOrUpdateAdapter<HistoryRecord>() {
      @Override
      @NonNull
      protected String createQuery() {
        // id is both set and matched, so an update rewrites every column of the row with the
        // record's id and changes nothing when no row has that id.
        return "UPDATE OR ABORT `history` SET `id` = ?,`name` = ?,`type` = ?,`ts` = ?,`payloadJson` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryRecord entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindText(5, entity.getPayloadJson());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final HistoryRecord record) {
    // Returns the row id assigned by SQLite; a record with id 0 gets the next autoincrement value.
    // INSERT OR ABORT makes a clash with an existing id throw instead of replacing the row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfHistoryRecord.insertAndReturnId(_connection, record);
    });
  }

  @Override
  public void update(final HistoryRecord record) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfHistoryRecord.handle(_connection, record);
      return null;
    });
  }

  @Override
  public List<HistoryRecord> loadByType(final int type) {
    // Newest first by ts; records with equal timestamps fall back to the higher id first, so the
    // order is stable.
    final String _sql = "SELECT * FROM history WHERE type = ? ORDER BY ts DESC, id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        return __readHistoryRecords(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<HistoryRecord> loadByIds(final List<Long> ids) {
    // One placeholder per id; an empty list gives "IN ()", which matches nothing.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM history WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind in list order: [7, 3] gives "IN (?,?)" with 7 at index 1 and 3 at index 2. With
        // no ORDER BY, rows come back in SQLite's order, not the order of the ids, and a repeated
        // id still yields one row.
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        return __readHistoryRecords(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final long id) {
    final String _sql = "DELETE FROM history WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // One step runs the delete; an id that matches no row removes nothing and raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByType(final int type) {
    final String _sql = "DELETE FROM history WHERE type = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        // Removes every record of that type in one statement.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  private static List<HistoryRecord> __readHistoryRecords(final SQLiteStatement _stmt) {
    // Columns are looked up by name once before the loop, and a missing column throws instead of
    // reading the wrong field.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ts");
    final int _columnIndexOfPayloadJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payloadJson");
    final List<HistoryRecord> _result = new ArrayList<HistoryRecord>();
    // Each step moves to the next row until none remain, so an empty result gives an empty list,
    // never null.
    while (_stmt.step()) {
      final HistoryRecord _item;
      _item = new HistoryRecord();
      _item.setId(_stmt.getLong(_columnIndexOfId));
      _item.setName(_stmt.getText(_columnIndexOfName));
      _item.setType((int) (_stmt.getLong(_columnIndexOfType)));
      _item.setCreatedAt(_stmt.getLong(_columnIndexOfCreatedAt));
      _item.setPayloadJson(_stmt.getText(_columnIndexOfPayloadJson));
      _result.add(_item);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
