/*
 * Stores and loads HistoryData rows in the FEscHistoryData table, flattening each row's nested
 * SettingData into thirteen columns after the id, name and developedByMyself columns. The
 * constructor builds three statement adapters once (insert-or-replace, delete by id, update by
 * id), and the write methods reuse them inside DBUtil.performBlocking. Every write runs in a
 * transaction on a writable connection; loadAllDevices runs read-only without one. Writing a null
 * SettingData stores all thirteen columns as NULL, and reading turns all-NULL columns back into a
 * null SettingData, so that case round-trips.
 */
package com.dorbero.fesclink.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.fesclink.bean.HistoryData;
import com.dorbero.fesclink.bean.SettingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HistoryDataDao_Impl implements HistoryDataDao {
  /**
   * Database handle shared by every method; each call gets its connection from it through
   * DBUtil.performBlocking.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; the SQL string comes from createQuery and each entity
   * is bound through bind.
   */
  private final EntityInsertAdapter<HistoryData> __insertAdapterOfHistoryData;

  private final EntityDeleteOrUpdateAdapter<HistoryData> __deleteAdapterOfHistoryData;

  private final EntityDeleteOrUpdateAdapter<HistoryData> __updateAdapterOfHistoryData;

  public HistoryDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Sixteen placeholders, one per column in the column list, so bind must fill positions 1 to 16
    // in that order.
    this.__insertAdapterOfHistoryData = new EntityInsertAdapter<HistoryData>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique value replaces that
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `FEscHistoryData` (`id`,`name`,`developedByMyself`,`operationMode`,`startupMode`,`dragBrakeForce`,`maxBrakeForce`,`maxReverseForce`,`throttleCenter`,`lowVoltageProtection`,`temperatureProtection`,`motorPoleNumber`,`outputVoltageSetting`,`throttleMidpointForeword`,`throttleMidpointReverse`,`isSupportThrottlelevers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // A null id is bound as NULL rather than skipped, so positions 2 to 16 stay aligned with
        // the column list.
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
        // developedByMyself is bound directly with no null check, unlike id and name.
        statement.bindLong(3, entity.getDevelopedByMyself());
        final SettingData _tmpSettingData = entity.getSettingData();
        // A null SettingData fills positions 4 to 16 with NULL; loadAllDevices turns a row whose
        // thirteen columns are all NULL back into a null SettingData.
        if (_tmpSettingData != null) {
          statement.bindLong(4, _tmpSettingData.getOperationMode());
          statement.bindLong(5, _tmpSettingData.getStartupMode());
          statement.bindLong(6, _tmpSettingData.getDragBrakeForce());
          statement.bindLong(7, _tmpSettingData.getMaxBrakeForce());
          statement.bindLong(8, _tmpSettingData.getMaxReverseForce());
          statement.bindLong(9, _tmpSettingData.getThrottleCenter());
          statement.bindLong(10, _tmpSettingData.getLowVoltageProtection());
          statement.bindLong(11, _tmpSettingData.getTemperatureProtection());
          statement.bindLong(12, _tmpSettingData.getMotorPoleNumber());
          statement.bindLong(13, _tmpSettingData.getOutputVoltageSetting());
          statement.bindLong(14, _tmpSettingData.getThrottleMidpointForeword());
          statement.bindLong(15, _tmpSettingData.getThrottleMidpointReverse());
          statement.bindLong(16, _tmpSettingData.getIsSupportThrottlelevers());
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__deleteAdapterOfHistoryData = new EntityDeleteOrUpdateAdapter<HistoryData>() {
      @Override
      protected String createQuery() {
        // With a null id, the comparison `id` = NULL is never true in SQL, so nothing is deleted
        // and no error is raised.
        return "DELETE FROM `FEscHistoryData` WHERE `id` = ?";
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
      protected String createQuery() {
        // Seventeen placeholders: positions 1 to 16 are the new column values and position 17 is
        // the WHERE id. OR ABORT makes a constraint violation undo this statement and throw. If no
        // row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `FEscHistoryData` SET `id` = ?,`name` = ?,`developedByMyself` = ?,`operationMode` = ?,`startupMode` = ?,`dragBrakeForce` = ?,`maxBrakeForce` = ?,`maxReverseForce` = ?,`throttleCenter` = ?,`lowVoltageProtection` = ?,`temperatureProtection` = ?,`motorPoleNumber` = ?,`outputVoltageSetting` = ?,`throttleMidpointForeword` = ?,`throttleMidpointReverse` = ?,`isSupportThrottlelevers` = ? WHERE `id` = ?";
      }

      // Positions 1 to 16 are bound in the same way as the insert adapter, then position 17 binds
      // the id again for the WHERE clause.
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
        statement.bindLong(3, entity.getDevelopedByMyself());
        final SettingData _tmpSettingData = entity.getSettingData();
        if (_tmpSettingData != null) {
          statement.bindLong(4, _tmpSettingData.getOperationMode());
          statement.bindLong(5, _tmpSettingData.getStartupMode());
          statement.bindLong(6, _tmpSettingData.getDragBrakeForce());
          statement.bindLong(7, _tmpSettingData.getMaxBrakeForce());
          statement.bindLong(8, _tmpSettingData.getMaxReverseForce());
          statement.bindLong(9, _tmpSettingData.getThrottleCenter());
          statement.bindLong(10, _tmpSettingData.getLowVoltageProtection());
          statement.bindLong(11, _tmpSettingData.getTemperatureProtection());
          statement.bindLong(12, _tmpSettingData.getMotorPoleNumber());
          statement.bindLong(13, _tmpSettingData.getOutputVoltageSetting());
          statement.bindLong(14, _tmpSettingData.getThrottleMidpointForeword());
          statement.bindLong(15, _tmpSettingData.getThrottleMidpointReverse());
          statement.bindLong(16, _tmpSettingData.getIsSupportThrottlelevers());
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The same id is bound a second time; when it is null, WHERE `id` = NULL matches no row,
        // so the update does nothing.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertDevices(final HistoryData... programbeans) {
    // The arguments false and true ask for a writable connection inside a transaction, so every
    // entity passed in the varargs is written in one transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryData.insert(_connection, programbeans);
      return null;
    });
  }

  @Override
  public void delSetData(final HistoryData programBean) {
    // Deletes the row whose id equals programBean's id, inside a write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfHistoryData.handle(_connection, programBean);
      return null;
    });
  }

  @Override
  public void delSetDataList(final List<HistoryData> settingData) {
    // Every element of the list is deleted in the same transaction, each by its own id.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfHistoryData.handleMultiple(_connection, settingData);
      return null;
    });
  }

  @Override
  public void updateHistoryData(final HistoryData user) {
    // Rewrites every column of the row whose id matches user's id, including id itself, which is
    // set to the same value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfHistoryData.handle(_connection, user);
      return null;
    });
  }

  @Override
  public List<HistoryData> loadAllDevices(final int developedByMyself) {
    // SQLite matches table names without regard to case, so the lowercase name reads the
    // FEscHistoryData table that the write adapters use. `==` is SQLite's equality operator.
    final String _sql = "SELECT * FROM feschistorydata WHERE developedByMyself == ?";
    // The arguments true and false ask for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, developedByMyself);
        // Column positions are looked up by name once, before the row loop; a missing column makes
        // getColumnIndexOrThrow throw before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDevelopedByMyself = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "developedByMyself");
        final int _cursorIndexOfOperationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operationMode");
        final int _cursorIndexOfStartupMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startupMode");
        final int _cursorIndexOfDragBrakeForce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dragBrakeForce");
        final int _cursorIndexOfMaxBrakeForce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBrakeForce");
        final int _cursorIndexOfMaxReverseForce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxReverseForce");
        final int _cursorIndexOfThrottleCenter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleCenter");
        final int _cursorIndexOfLowVoltageProtection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lowVoltageProtection");
        final int _cursorIndexOfTemperatureProtection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureProtection");
        final int _cursorIndexOfMotorPoleNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motorPoleNumber");
        final int _cursorIndexOfOutputVoltageSetting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outputVoltageSetting");
        final int _cursorIndexOfThrottleMidpointForeword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleMidpointForeword");
        final int _cursorIndexOfThrottleMidpointReverse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleMidpointReverse");
        final int _cursorIndexOfIsSupportThrottlelevers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSupportThrottlelevers");
        // An empty result gives an empty list, never null.
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        while (_stmt.step()) {
          final HistoryData _item;
          final SettingData _tmpSettingData;
          // SettingData is null only when all thirteen of its columns are NULL. If even one column
          // holds a value, a SettingData is built and each NULL column in it reads as 0. For
          // example, writing a SettingData whose fields are all 0 stores zeros rather than NULL,
          // so it comes back as a non-null object with zero fields.
          if (_stmt.isNull(_cursorIndexOfOperationMode) && _stmt.isNull(_cursorIndexOfStartupMode) && _stmt.isNull(_cursorIndexOfDragBrakeForce) && _stmt.isNull(_cursorIndexOfMaxBrakeForce) && _stmt.isNull(_cursorIndexOfMaxReverseForce) && _stmt.isNull(_cursorIndexOfThrottleCenter) && _stmt.isNull(_cursorIndexOfLowVoltageProtection) && _stmt.isNull(_cursorIndexOfTemperatureProtection) && _stmt.isNull(_cursorIndexOfMotorPoleNumber) && _stmt.isNull(_cursorIndexOfOutputVoltageSetting) && _stmt.isNull(_cursorIndexOfThrottleMidpointForeword) && _stmt.isNull(_cursorIndexOfThrottleMidpointReverse) && _stmt.isNull(_cursorIndexOfIsSupportThrottlelevers)) {
            _tmpSettingData = null;
          } else {
            _tmpSettingData = new SettingData();
            // Each value is read as a long and cast to int, which keeps only its low 32 bits.
            _tmpSettingData.setOperationMode((int) (_stmt.getLong(_cursorIndexOfOperationMode)));
            _tmpSettingData.setStartupMode((int) (_stmt.getLong(_cursorIndexOfStartupMode)));
            _tmpSettingData.setDragBrakeForce((int) (_stmt.getLong(_cursorIndexOfDragBrakeForce)));
            _tmpSettingData.setMaxBrakeForce((int) (_stmt.getLong(_cursorIndexOfMaxBrakeForce)));
            _tmpSettingData.setMaxReverseForce((int) (_stmt.getLong(_cursorIndexOfMaxReverseForce)));
            _tmpSettingData.setThrottleCenter((int) (_stmt.getLong(_cursorIndexOfThrottleCenter)));
            _tmpSettingData.setLowVoltageProtection((int) (_stmt.getLong(_cursorIndexOfLowVoltageProtection)));
            _tmpSettingData.setTemperatureProtection((int) (_stmt.getLong(_cursorIndexOfTemperatureProtection)));
            _tmpSettingData.setMotorPoleNumber((int) (_stmt.getLong(_cursorIndexOfMotorPoleNumber)));
            _tmpSettingData.setOutputVoltageSetting((int) (_stmt.getLong(_cursorIndexOfOutputVoltageSetting)));
            _tmpSettingData.setThrottleMidpointForeword((int) (_stmt.getLong(_cursorIndexOfThrottleMidpointForeword)));
            _tmpSettingData.setThrottleMidpointReverse((int) (_stmt.getLong(_cursorIndexOfThrottleMidpointReverse)));
            _tmpSettingData.setIsSupportThrottlelevers((int) (_stmt.getLong(_cursorIndexOfIsSupportThrottlelevers)));
          }
          _item = new HistoryData();
          final Long _tmpId;
          // id and name are checked for NULL because they map to nullable Long and String;
          // developedByMyself is read with getLong, so a NULL there would become 0.
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          _item.setDevelopedByMyself((int) (_stmt.getLong(_cursorIndexOfDevelopedByMyself)));
          _item.setSettingData(_tmpSettingData);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delAllHistoryData() {
    // No WHERE clause, so every row is removed, whatever its developedByMyself value.
    final String _sql = "DELETE FROM feschistorydata";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, which returns no rows to iterate.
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
