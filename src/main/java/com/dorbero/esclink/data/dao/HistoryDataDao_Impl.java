/*
 * Carries out HistoryDataDao on a RoomDatabase, running each method's SQL in
 * DBUtil.performBlocking. Writes run inside a transaction, and the load runs on a read-only
 * connection. Three adapters built once in the constructor bind a HistoryData to the insert,
 * delete and update statements, with deletes and updates matching rows by id. The shared converter
 * turns settingData into text when binding and back into a list when loading.
 */
package com.dorbero.esclink.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.esclink.bean.HistoryData;
import com.dorbero.esclink.utils.SettingDataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation", "removal"})
public final class HistoryDataDao_Impl implements HistoryDataDao {
  private final RoomDatabase __db;

  private final SettingDataTypeConverter __settingDataTypeConverter = new SettingDataTypeConverter();

  private final EntityInsertAdapter<HistoryData> __insertAdapterOfHistoryData;

  private final EntityDeleteOrUpdateAdapter<HistoryData> __deleteAdapterOfHistoryData;

  private final EntityDeleteOrUpdateAdapter<HistoryData> __updateAdapterOfHistoryData;

  public HistoryDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryData = new EntityInsertAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 3 are filled by index in bind below; a null id binds NULL, and a null
        // name or converted list binds NULL too.
        return "INSERT OR REPLACE INTO `EscHistoryData` (`id`,`name`,`settingData`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __settingDataTypeConverter.someObjectListToString(entity.getSettingData());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
      }
    };
    this.__deleteAdapterOfHistoryData = new EntityDeleteOrUpdateAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only id is bound, so a record with a null id binds NULL, and id = NULL matches no row,
        // leaving the table unchanged.
        return "DELETE FROM `EscHistoryData` WHERE `id` = ?";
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
    this.__updateAdapterOfHistoryData = new EntityDeleteOrUpdateAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears both in SET and in WHERE, so bind fills positions 1 and 4 with the same value
        // and the row keeps its id; OR ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `EscHistoryData` SET `id` = ?,`name` = ?,`settingData` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __settingDataTypeConverter.someObjectListToString(entity.getSettingData());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
  }

  // Conflicting rows are replaced; all records of one varargs call are written in one transaction.
  @Override
  public void insertDevices(final HistoryData... programbeans) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfHistoryData.insert(_connection, programbeans);
      return null;
    });
  }

  @Override
  public void delSetData(final HistoryData programBean) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      // handle runs the DELETE once for this record inside the transaction opened by
      // performBlocking.
      __deleteAdapterOfHistoryData.handle(_connection, programBean);
      return null;
    });
  }

  @Override
  public void delSetDataList(final List<HistoryData> settingData) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      // handleMultiple runs the DELETE for each list element within one transaction, so the whole
      // list is removed together; an empty list removes nothing.
      __deleteAdapterOfHistoryData.handleMultiple(_connection, settingData);
      return null;
    });
  }

  @Override
  public void updateHistoryData(final HistoryData user) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      // A record whose id matches no row updates nothing and raises no error.
      __updateAdapterOfHistoryData.handle(_connection, user);
      return null;
    });
  }

  @Override
  public List<HistoryData> loadAllDevices() {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM eschistorydata";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSettingData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingData");
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        while (_stmt.step()) {
          final HistoryData _item;
          _item = new HistoryData();
          // id is a nullable Long, so it is checked with isNull before reading, unlike the
          // non-null int columns of Device.
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSettingData)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSettingData);
          }
          // A NULL settingData column reaches the converter as null; its result is stored as is.
          _item.setSettingData(__settingDataTypeConverter.stringToSomeObjectList(_tmp));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delAllHistoryData() {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      // With no WHERE clause, the single step below removes every history row in one transaction.
      final String _sql = "DELETE FROM eschistorydata";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
