/*
 * Maps HistoryData objects to rows of F81EscHistoryData and back. The constructor builds three
 * statement adapters, each pairing a fixed SQL string with a bind method that fills its
 * placeholders from an entity. The write methods pass an adapter to DBUtil.performBlocking, which
 * runs it on a connection inside a transaction and blocks the caller until it finishes.
 * loadAllDevices does the reverse mapping by hand, finding each column by name and rebuilding the
 * embedded SettingData. The column lists, the placeholder ordinals and the read code must all
 * change together when a field is added.
 */
package com.dorbero.fesclink81.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.fesclink81.bean.HistoryData;
import com.dorbero.fesclink81.bean.SettingData;
import com.dorbero.fesclink81.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the F81EscHistoryData table: one row per saved profile, the SettingData embedded column by
 * column; a curve point list is stored as JSON text through Converters, and a missing curve as
 * NULL, so it comes back missing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDataDao_Impl implements HistoryDataDao {
  // The database whose connections every method borrows through DBUtil.performBlocking; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement, so a row that clashes with an existing one
  // on a unique key replaces it instead of being rejected.
  private final EntityInsertAdapter<HistoryData> __insertAdapterOfHistoryData;

  // Builds and binds the DELETE by id. Only the entity's id is read, so its other fields may hold
  // anything.
  private final EntityDeleteOrUpdateAdapter<HistoryData> __deleteAdapterOfHistoryData;

  // Builds and binds the UPDATE OR ABORT that rewrites every column of the row whose id matches
  // the entity's id.
  private final EntityDeleteOrUpdateAdapter<HistoryData> __updateAdapterOfHistoryData;

  // All three adapters are created here once and reused on every call, so each SQL string stays
  // fixed for the life of the DAO.
  public HistoryDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryData = new EntityInsertAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the placeholder ordinals used by bind below: id is 1, name 2,
        // developedByMyself 3, and the SettingData fields 4 to 56, with throttleCurveType at 52
        // between the throttle and brake curve columns. Because almost all columns are integers,
        // moving a column without renumbering its bind call would store a value in the wrong
        // column without any error.
        return "INSERT OR REPLACE INTO `F81EscHistoryData` (`id`,`name`,`developedByMyself`,`motorDirection`,`motorPolePairs`,`runMode`,`reverseDelaySteps`,`throttleFrequency`,`lowVoltageProtection`,`temperatureProtection`,`becVoltage`,`throttleResponse`,`throttleCompression`,`throttleDecay`,`deadband`,`initialThrottle`,`powerLimitPercent`,`powerLimitRange`,`maxForwardPower`,`maxReversePower`,`brakeResponse`,`linearRate`,`initialBrakeForce`,`maxBrakeForce`,`forwardDragBrake`,`forwardDragResponse`,`reverseDragBrake`,`reverseDragResponse`,`brakeFrequency`,`boostTiming`,`boostTriggerType`,`boostThrottleThreshold`,`boostRpmThreshold`,`boostInitialAngle`,`boostAngleIncSpeed`,`boostAngleDecSpeed`,`turboTiming`,`turboAngleIncSpeed`,`turboAngleDecSpeed`,`turboDelay`,`raceMode`,`reverseMode`,`torqueSize`,`softValue`,`softStroke`,`brakeAccel`,`motorTempProtection`,`dragFrequency`,`boostEndRpm`,`throttleCurveX`,`throttleCurveY`,`throttleCurveType`,`brakeCurveX`,`brakeCurveY`,`boostCurveX`,`boostCurveY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // The null check comes first because bindLong takes a primitive long, and unboxing a null
        // Long would throw a NullPointerException. A null id is written as SQL NULL instead, which
        // leaves the value to the table's key definition.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // A missing name is stored as NULL, and loadAllDevices reads it back as a null name, not
        // as an empty string.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // Bound with no null branch, so this column always gets a number. It is the column that
        // loadAllDevices filters on.
        statement.bindLong(3, entity.getDevelopedByMyself());
        // The embedded settings are read once into a local. When they are absent, the else branch
        // binds every column from 4 to 56 to NULL, which is the pattern loadAllDevices later reads
        // as having no settings.
        final SettingData _tmpSettingData = entity.getSettingData();
        if (_tmpSettingData != null) {
          // The 46 integer settings fill ordinals 4 through 49 in the same order as the column
          // list, each int widened to long. Because they are primitives, these columns are never
          // NULL whenever SettingData exists.
          statement.bindLong(4, _tmpSettingData.getMotorDirection());
          statement.bindLong(5, _tmpSettingData.getMotorPolePairs());
          statement.bindLong(6, _tmpSettingData.getRunMode());
          statement.bindLong(7, _tmpSettingData.getReverseDelaySteps());
          statement.bindLong(8, _tmpSettingData.getThrottleFrequency());
          statement.bindLong(9, _tmpSettingData.getLowVoltageProtection());
          statement.bindLong(10, _tmpSettingData.getTemperatureProtection());
          statement.bindLong(11, _tmpSettingData.getBecVoltage());
          statement.bindLong(12, _tmpSettingData.getThrottleResponse());
          statement.bindLong(13, _tmpSettingData.getThrottleCompression());
          statement.bindLong(14, _tmpSettingData.getThrottleDecay());
          statement.bindLong(15, _tmpSettingData.getDeadband());
          statement.bindLong(16, _tmpSettingData.getInitialThrottle());
          statement.bindLong(17, _tmpSettingData.getPowerLimitPercent());
          statement.bindLong(18, _tmpSettingData.getPowerLimitRange());
          statement.bindLong(19, _tmpSettingData.getMaxForwardPower());
          statement.bindLong(20, _tmpSettingData.getMaxReversePower());
          statement.bindLong(21, _tmpSettingData.getBrakeResponse());
          statement.bindLong(22, _tmpSettingData.getLinearRate());
          statement.bindLong(23, _tmpSettingData.getInitialBrakeForce());
          statement.bindLong(24, _tmpSettingData.getMaxBrakeForce());
          statement.bindLong(25, _tmpSettingData.getForwardDragBrake());
          statement.bindLong(26, _tmpSettingData.getForwardDragResponse());
          statement.bindLong(27, _tmpSettingData.getReverseDragBrake());
          statement.bindLong(28, _tmpSettingData.getReverseDragResponse());
          statement.bindLong(29, _tmpSettingData.getBrakeFrequency());
          statement.bindLong(30, _tmpSettingData.getBoostTiming());
          statement.bindLong(31, _tmpSettingData.getBoostTriggerType());
          statement.bindLong(32, _tmpSettingData.getBoostThrottleThreshold());
          statement.bindLong(33, _tmpSettingData.getBoostRpmThreshold());
          statement.bindLong(34, _tmpSettingData.getBoostInitialAngle());
          statement.bindLong(35, _tmpSettingData.getBoostAngleIncSpeed());
          statement.bindLong(36, _tmpSettingData.getBoostAngleDecSpeed());
          statement.bindLong(37, _tmpSettingData.getTurboTiming());
          statement.bindLong(38, _tmpSettingData.getTurboAngleIncSpeed());
          statement.bindLong(39, _tmpSettingData.getTurboAngleDecSpeed());
          statement.bindLong(40, _tmpSettingData.getTurboDelay());
          statement.bindLong(41, _tmpSettingData.getRaceMode());
          statement.bindLong(42, _tmpSettingData.getReverseMode());
          statement.bindLong(43, _tmpSettingData.getTorqueSize());
          statement.bindLong(44, _tmpSettingData.getSoftValue());
          statement.bindLong(45, _tmpSettingData.getSoftStroke());
          statement.bindLong(46, _tmpSettingData.getBrakeAccel());
          statement.bindLong(47, _tmpSettingData.getMotorTempProtection());
          statement.bindLong(48, _tmpSettingData.getDragFrequency());
          statement.bindLong(49, _tmpSettingData.getBoostEndRpm());
          // Each curve list is turned into text by Converters only when it is present. A null list
          // becomes NULL and comes back as null, while an empty list is not NULL and so passes
          // through the converter in both directions.
          if (_tmpSettingData.getThrottleCurveX() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, Converters.integerListToString(_tmpSettingData.getThrottleCurveX()));
          }
          if (_tmpSettingData.getThrottleCurveY() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, Converters.integerListToString(_tmpSettingData.getThrottleCurveY()));
          }
          // The curve type is a primitive, so it is always bound as a number here, in its place
          // between the throttle and brake curves.
          statement.bindLong(52, _tmpSettingData.getThrottleCurveType());
          if (_tmpSettingData.getBrakeCurveX() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, Converters.integerListToString(_tmpSettingData.getBrakeCurveX()));
          }
          if (_tmpSettingData.getBrakeCurveY() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, Converters.integerListToString(_tmpSettingData.getBrakeCurveY()));
          }
          if (_tmpSettingData.getBoostCurveX() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, Converters.integerListToString(_tmpSettingData.getBoostCurveX()));
          }
          if (_tmpSettingData.getBoostCurveY() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, Converters.integerListToString(_tmpSettingData.getBoostCurveY()));
          }
        } else {
          // With no SettingData, all 53 embedded columns, 4 to 56, are bound NULL. For example, a
          // profile inserted with only a name and developedByMyself leaves these columns NULL, and
          // the all-NULL test in loadAllDevices then returns it with a null SettingData.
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
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
      }
    };
    // This single delete adapter serves both delSetData and delSetDataList; the list form binds
    // and runs it once per entity.
    this.__deleteAdapterOfHistoryData = new EntityDeleteOrUpdateAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The match is on id alone, so two HistoryData objects with the same id delete the same
        // row, and the second delete finds nothing.
        return "DELETE FROM `F81EscHistoryData` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // A null id binds NULL, and because id = NULL is never true in SQL, such a delete removes
        // no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // The update adapter binds 57 values: the same 56 as the insert, then the id once more for the
    // WHERE clause.
    this.__updateAdapterOfHistoryData = new EntityDeleteOrUpdateAdapter<HistoryData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // SET also lists id, so the row is rewritten with the same id it is matched on. OR ABORT
        // means a constraint failure cancels this statement's change and raises an error rather
        // than replacing another row. An entity whose id matches no row updates zero rows without
        // error.
        return "UPDATE OR ABORT `F81EscHistoryData` SET `id` = ?,`name` = ?,`developedByMyself` = ?,`motorDirection` = ?,`motorPolePairs` = ?,`runMode` = ?,`reverseDelaySteps` = ?,`throttleFrequency` = ?,`lowVoltageProtection` = ?,`temperatureProtection` = ?,`becVoltage` = ?,`throttleResponse` = ?,`throttleCompression` = ?,`throttleDecay` = ?,`deadband` = ?,`initialThrottle` = ?,`powerLimitPercent` = ?,`powerLimitRange` = ?,`maxForwardPower` = ?,`maxReversePower` = ?,`brakeResponse` = ?,`linearRate` = ?,`initialBrakeForce` = ?,`maxBrakeForce` = ?,`forwardDragBrake` = ?,`forwardDragResponse` = ?,`reverseDragBrake` = ?,`reverseDragResponse` = ?,`brakeFrequency` = ?,`boostTiming` = ?,`boostTriggerType` = ?,`boostThrottleThreshold` = ?,`boostRpmThreshold` = ?,`boostInitialAngle` = ?,`boostAngleIncSpeed` = ?,`boostAngleDecSpeed` = ?,`turboTiming` = ?,`turboAngleIncSpeed` = ?,`turboAngleDecSpeed` = ?,`turboDelay` = ?,`raceMode` = ?,`reverseMode` = ?,`torqueSize` = ?,`softValue` = ?,`softStroke` = ?,`brakeAccel` = ?,`motorTempProtection` = ?,`dragFrequency` = ?,`boostEndRpm` = ?,`throttleCurveX` = ?,`throttleCurveY` = ?,`throttleCurveType` = ?,`brakeCurveX` = ?,`brakeCurveY` = ?,`boostCurveX` = ?,`boostCurveY` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryData entity) {
        // Ordinals 1 to 56 mirror the insert binder exactly; keep both binders in step with their
        // column lists when a field is added.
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
        // Always bound as a number, so an update never turns a row's developedByMyself into NULL.
        statement.bindLong(3, entity.getDevelopedByMyself());
        final SettingData _tmpSettingData = entity.getSettingData();
        if (_tmpSettingData != null) {
          statement.bindLong(4, _tmpSettingData.getMotorDirection());
          statement.bindLong(5, _tmpSettingData.getMotorPolePairs());
          statement.bindLong(6, _tmpSettingData.getRunMode());
          statement.bindLong(7, _tmpSettingData.getReverseDelaySteps());
          statement.bindLong(8, _tmpSettingData.getThrottleFrequency());
          statement.bindLong(9, _tmpSettingData.getLowVoltageProtection());
          statement.bindLong(10, _tmpSettingData.getTemperatureProtection());
          statement.bindLong(11, _tmpSettingData.getBecVoltage());
          statement.bindLong(12, _tmpSettingData.getThrottleResponse());
          statement.bindLong(13, _tmpSettingData.getThrottleCompression());
          statement.bindLong(14, _tmpSettingData.getThrottleDecay());
          statement.bindLong(15, _tmpSettingData.getDeadband());
          statement.bindLong(16, _tmpSettingData.getInitialThrottle());
          statement.bindLong(17, _tmpSettingData.getPowerLimitPercent());
          statement.bindLong(18, _tmpSettingData.getPowerLimitRange());
          statement.bindLong(19, _tmpSettingData.getMaxForwardPower());
          statement.bindLong(20, _tmpSettingData.getMaxReversePower());
          statement.bindLong(21, _tmpSettingData.getBrakeResponse());
          statement.bindLong(22, _tmpSettingData.getLinearRate());
          statement.bindLong(23, _tmpSettingData.getInitialBrakeForce());
          statement.bindLong(24, _tmpSettingData.getMaxBrakeForce());
          statement.bindLong(25, _tmpSettingData.getForwardDragBrake());
          statement.bindLong(26, _tmpSettingData.getForwardDragResponse());
          statement.bindLong(27, _tmpSettingData.getReverseDragBrake());
          statement.bindLong(28, _tmpSettingData.getReverseDragResponse());
          statement.bindLong(29, _tmpSettingData.getBrakeFrequency());
          statement.bindLong(30, _tmpSettingData.getBoostTiming());
          statement.bindLong(31, _tmpSettingData.getBoostTriggerType());
          statement.bindLong(32, _tmpSettingData.getBoostThrottleThreshold());
          statement.bindLong(33, _tmpSettingData.getBoostRpmThreshold());
          statement.bindLong(34, _tmpSettingData.getBoostInitialAngle());
          statement.bindLong(35, _tmpSettingData.getBoostAngleIncSpeed());
          statement.bindLong(36, _tmpSettingData.getBoostAngleDecSpeed());
          statement.bindLong(37, _tmpSettingData.getTurboTiming());
          statement.bindLong(38, _tmpSettingData.getTurboAngleIncSpeed());
          statement.bindLong(39, _tmpSettingData.getTurboAngleDecSpeed());
          statement.bindLong(40, _tmpSettingData.getTurboDelay());
          statement.bindLong(41, _tmpSettingData.getRaceMode());
          statement.bindLong(42, _tmpSettingData.getReverseMode());
          statement.bindLong(43, _tmpSettingData.getTorqueSize());
          statement.bindLong(44, _tmpSettingData.getSoftValue());
          statement.bindLong(45, _tmpSettingData.getSoftStroke());
          statement.bindLong(46, _tmpSettingData.getBrakeAccel());
          statement.bindLong(47, _tmpSettingData.getMotorTempProtection());
          statement.bindLong(48, _tmpSettingData.getDragFrequency());
          statement.bindLong(49, _tmpSettingData.getBoostEndRpm());
          if (_tmpSettingData.getThrottleCurveX() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, Converters.integerListToString(_tmpSettingData.getThrottleCurveX()));
          }
          if (_tmpSettingData.getThrottleCurveY() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, Converters.integerListToString(_tmpSettingData.getThrottleCurveY()));
          }
          // Like the integer settings, bound without a null check whenever SettingData exists.
          statement.bindLong(52, _tmpSettingData.getThrottleCurveType());
          if (_tmpSettingData.getBrakeCurveX() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, Converters.integerListToString(_tmpSettingData.getBrakeCurveX()));
          }
          if (_tmpSettingData.getBrakeCurveY() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, Converters.integerListToString(_tmpSettingData.getBrakeCurveY()));
          }
          if (_tmpSettingData.getBoostCurveX() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, Converters.integerListToString(_tmpSettingData.getBoostCurveX()));
          }
          if (_tmpSettingData.getBoostCurveY() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, Converters.integerListToString(_tmpSettingData.getBoostCurveY()));
          }
        } else {
          // As in the insert, absent settings set every embedded column to NULL, so updating a
          // profile whose SettingData is null erases the settings stored for that row.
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
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
        // Ordinal 57 is the WHERE id placeholder. For an entity with id 7, both ordinal 1 and
        // ordinal 57 get 7, so row 7 is rewritten in place. With a null id both are NULL and no
        // row matches.
        if (entity.getId() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getId());
        }
      }
    };
  }

  // Inserts every given profile on the calling thread and returns no row ids. An empty array opens
  // a transaction that inserts nothing.
  @Override
  public void insertDevices(final HistoryData... historyData) {
    // The flags ask for a writable connection (read-only false) inside a transaction (true), so an
    // exception on any entity rolls back the entities inserted before it in the same call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The varargs array goes straight to the adapter, which binds and runs its single prepared
      // statement once per entity, in array order.
      __insertAdapterOfHistoryData.insert(_connection, historyData);
      return null;
    });
  }

  // Deletes the row whose id equals the entity's id. A profile that is not in the table is ignored
  // without error.
  @Override
  public void delSetData(final HistoryData historyData) {
    // Like the other writes, this runs in a blocking write transaction on whatever thread calls
    // it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfHistoryData.handle(_connection, historyData);
      return null;
    });
  }

  // Deletes each listed profile by id in one transaction, so either every delete lands or, if one
  // throws, none do. An empty list deletes nothing.
  @Override
  public void delSetDataList(final List<HistoryData> historyData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfHistoryData.handleMultiple(_connection, historyData);
      return null;
    });
  }

  // Rewrites every stored column of the matching row from the entity, settings included, so a
  // caller must pass a fully filled HistoryData and not just the changed fields.
  @Override
  public void updateHistoryData(final HistoryData historyData) {
    // The affected-row count that handle produces is dropped, so a caller cannot tell whether any
    // row matched.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfHistoryData.handle(_connection, historyData);
      return null;
    });
  }

  // Returns the profiles whose developedByMyself equals the argument, each rebuilt as a new
  // HistoryData. The list is empty, never null, when nothing matches, and the query has no ORDER
  // BY, so rows come in whatever order SQLite yields.
  @Override
  public List<HistoryData> loadAllDevices(final int developedByMyself) {
    // In SQLite, == is the same equality test as =. The argument is bound to the placeholder, not
    // pasted into the SQL text.
    final String _sql = "SELECT * FROM F81EscHistoryData WHERE developedByMyself == ?";
    // A read-only connection with no transaction is enough for this single SELECT. The list the
    // lambda returns is what performBlocking hands back to the caller.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQL placeholders are numbered from 1, so the only argument goes to index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, developedByMyself);
        // Indices are found by column name instead of being assumed from SELECT *, so the read
        // does not depend on the table's physical column order. A column missing from the table
        // makes this throw before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDevelopedByMyself = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "developedByMyself");
        final int _cursorIndexOfMotorDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motorDirection");
        final int _cursorIndexOfMotorPolePairs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motorPolePairs");
        final int _cursorIndexOfRunMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "runMode");
        final int _cursorIndexOfReverseDelaySteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reverseDelaySteps");
        final int _cursorIndexOfThrottleFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleFrequency");
        final int _cursorIndexOfLowVoltageProtection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lowVoltageProtection");
        final int _cursorIndexOfTemperatureProtection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureProtection");
        final int _cursorIndexOfBecVoltage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "becVoltage");
        final int _cursorIndexOfThrottleResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleResponse");
        final int _cursorIndexOfThrottleCompression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleCompression");
        final int _cursorIndexOfThrottleDecay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleDecay");
        final int _cursorIndexOfDeadband = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadband");
        final int _cursorIndexOfInitialThrottle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialThrottle");
        final int _cursorIndexOfPowerLimitPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerLimitPercent");
        final int _cursorIndexOfPowerLimitRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "powerLimitRange");
        final int _cursorIndexOfMaxForwardPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxForwardPower");
        final int _cursorIndexOfMaxReversePower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxReversePower");
        final int _cursorIndexOfBrakeResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeResponse");
        final int _cursorIndexOfLinearRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linearRate");
        final int _cursorIndexOfInitialBrakeForce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialBrakeForce");
        final int _cursorIndexOfMaxBrakeForce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBrakeForce");
        final int _cursorIndexOfForwardDragBrake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forwardDragBrake");
        final int _cursorIndexOfForwardDragResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forwardDragResponse");
        final int _cursorIndexOfReverseDragBrake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reverseDragBrake");
        final int _cursorIndexOfReverseDragResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reverseDragResponse");
        final int _cursorIndexOfBrakeFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeFrequency");
        final int _cursorIndexOfBoostTiming = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostTiming");
        final int _cursorIndexOfBoostTriggerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostTriggerType");
        final int _cursorIndexOfBoostThrottleThreshold = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostThrottleThreshold");
        final int _cursorIndexOfBoostRpmThreshold = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostRpmThreshold");
        final int _cursorIndexOfBoostInitialAngle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostInitialAngle");
        final int _cursorIndexOfBoostAngleIncSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostAngleIncSpeed");
        final int _cursorIndexOfBoostAngleDecSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostAngleDecSpeed");
        final int _cursorIndexOfTurboTiming = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turboTiming");
        final int _cursorIndexOfTurboAngleIncSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turboAngleIncSpeed");
        final int _cursorIndexOfTurboAngleDecSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turboAngleDecSpeed");
        final int _cursorIndexOfTurboDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turboDelay");
        final int _cursorIndexOfRaceMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "raceMode");
        final int _cursorIndexOfReverseMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reverseMode");
        final int _cursorIndexOfTorqueSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "torqueSize");
        final int _cursorIndexOfSoftValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "softValue");
        final int _cursorIndexOfSoftStroke = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "softStroke");
        final int _cursorIndexOfBrakeAccel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeAccel");
        final int _cursorIndexOfMotorTempProtection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motorTempProtection");
        final int _cursorIndexOfDragFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dragFrequency");
        final int _cursorIndexOfBoostEndRpm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostEndRpm");
        final int _cursorIndexOfThrottleCurveX = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleCurveX");
        final int _cursorIndexOfThrottleCurveY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleCurveY");
        final int _cursorIndexOfThrottleCurveType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "throttleCurveType");
        final int _cursorIndexOfBrakeCurveX = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeCurveX");
        final int _cursorIndexOfBrakeCurveY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brakeCurveY");
        final int _cursorIndexOfBoostCurveX = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostCurveX");
        final int _cursorIndexOfBoostCurveY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boostCurveY");
        // Gets one object per row; an empty result leaves the list empty.
        final List<HistoryData> _result = new ArrayList<HistoryData>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final HistoryData _item;
          final SettingData _tmpSettingData;
          // SettingData counts as absent only when all 53 embedded columns are NULL. Because the
          // binders write a number into ordinals 4 to 49 and 52 whenever settings exist, a row is
          // all NULL here only if it was written with a null SettingData. A row with, say, only
          // its curve columns NULL still gets a SettingData with null curve lists.
          if (_stmt.isNull(_cursorIndexOfMotorDirection) && _stmt.isNull(_cursorIndexOfMotorPolePairs) && _stmt.isNull(_cursorIndexOfRunMode) && _stmt.isNull(_cursorIndexOfReverseDelaySteps) && _stmt.isNull(_cursorIndexOfThrottleFrequency) && _stmt.isNull(_cursorIndexOfLowVoltageProtection) && _stmt.isNull(_cursorIndexOfTemperatureProtection) && _stmt.isNull(_cursorIndexOfBecVoltage) && _stmt.isNull(_cursorIndexOfThrottleResponse) && _stmt.isNull(_cursorIndexOfThrottleCompression) && _stmt.isNull(_cursorIndexOfThrottleDecay) && _stmt.isNull(_cursorIndexOfDeadband) && _stmt.isNull(_cursorIndexOfInitialThrottle) && _stmt.isNull(_cursorIndexOfPowerLimitPercent) && _stmt.isNull(_cursorIndexOfPowerLimitRange) && _stmt.isNull(_cursorIndexOfMaxForwardPower) && _stmt.isNull(_cursorIndexOfMaxReversePower) && _stmt.isNull(_cursorIndexOfBrakeResponse) && _stmt.isNull(_cursorIndexOfLinearRate) && _stmt.isNull(_cursorIndexOfInitialBrakeForce) && _stmt.isNull(_cursorIndexOfMaxBrakeForce) && _stmt.isNull(_cursorIndexOfForwardDragBrake) && _stmt.isNull(_cursorIndexOfForwardDragResponse) && _stmt.isNull(_cursorIndexOfReverseDragBrake) && _stmt.isNull(_cursorIndexOfReverseDragResponse) && _stmt.isNull(_cursorIndexOfBrakeFrequency) && _stmt.isNull(_cursorIndexOfBoostTiming) && _stmt.isNull(_cursorIndexOfBoostTriggerType) && _stmt.isNull(_cursorIndexOfBoostThrottleThreshold) && _stmt.isNull(_cursorIndexOfBoostRpmThreshold) && _stmt.isNull(_cursorIndexOfBoostInitialAngle) && _stmt.isNull(_cursorIndexOfBoostAngleIncSpeed) && _stmt.isNull(_cursorIndexOfBoostAngleDecSpeed) && _stmt.isNull(_cursorIndexOfTurboTiming) && _stmt.isNull(_cursorIndexOfTurboAngleIncSpeed) && _stmt.isNull(_cursorIndexOfTurboAngleDecSpeed) && _stmt.isNull(_cursorIndexOfTurboDelay) && _stmt.isNull(_cursorIndexOfRaceMode) && _stmt.isNull(_cursorIndexOfReverseMode) && _stmt.isNull(_cursorIndexOfTorqueSize) && _stmt.isNull(_cursorIndexOfSoftValue) && _stmt.isNull(_cursorIndexOfSoftStroke) && _stmt.isNull(_cursorIndexOfBrakeAccel) && _stmt.isNull(_cursorIndexOfMotorTempProtection) && _stmt.isNull(_cursorIndexOfDragFrequency) && _stmt.isNull(_cursorIndexOfBoostEndRpm) && _stmt.isNull(_cursorIndexOfThrottleCurveX) && _stmt.isNull(_cursorIndexOfThrottleCurveY) && _stmt.isNull(_cursorIndexOfThrottleCurveType) && _stmt.isNull(_cursorIndexOfBrakeCurveX) && _stmt.isNull(_cursorIndexOfBrakeCurveY) && _stmt.isNull(_cursorIndexOfBoostCurveX) && _stmt.isNull(_cursorIndexOfBoostCurveY)) {
            _tmpSettingData = null;
          } else {
            // A fresh SettingData is filled through its setters, one column at a time, in the same
            // order the binders use.
            _tmpSettingData = new SettingData();
            // Each value was stored from an int, so narrowing the long back with (int) returns it
            // unchanged; for example, a stored 25 reads back as 25.
            _tmpSettingData.setMotorDirection((int) (_stmt.getLong(_cursorIndexOfMotorDirection)));
            _tmpSettingData.setMotorPolePairs((int) (_stmt.getLong(_cursorIndexOfMotorPolePairs)));
            _tmpSettingData.setRunMode((int) (_stmt.getLong(_cursorIndexOfRunMode)));
            _tmpSettingData.setReverseDelaySteps((int) (_stmt.getLong(_cursorIndexOfReverseDelaySteps)));
            _tmpSettingData.setThrottleFrequency((int) (_stmt.getLong(_cursorIndexOfThrottleFrequency)));
            _tmpSettingData.setLowVoltageProtection((int) (_stmt.getLong(_cursorIndexOfLowVoltageProtection)));
            _tmpSettingData.setTemperatureProtection((int) (_stmt.getLong(_cursorIndexOfTemperatureProtection)));
            _tmpSettingData.setBecVoltage((int) (_stmt.getLong(_cursorIndexOfBecVoltage)));
            _tmpSettingData.setThrottleResponse((int) (_stmt.getLong(_cursorIndexOfThrottleResponse)));
            _tmpSettingData.setThrottleCompression((int) (_stmt.getLong(_cursorIndexOfThrottleCompression)));
            _tmpSettingData.setThrottleDecay((int) (_stmt.getLong(_cursorIndexOfThrottleDecay)));
            _tmpSettingData.setDeadband((int) (_stmt.getLong(_cursorIndexOfDeadband)));
            _tmpSettingData.setInitialThrottle((int) (_stmt.getLong(_cursorIndexOfInitialThrottle)));
            _tmpSettingData.setPowerLimitPercent((int) (_stmt.getLong(_cursorIndexOfPowerLimitPercent)));
            _tmpSettingData.setPowerLimitRange((int) (_stmt.getLong(_cursorIndexOfPowerLimitRange)));
            _tmpSettingData.setMaxForwardPower((int) (_stmt.getLong(_cursorIndexOfMaxForwardPower)));
            _tmpSettingData.setMaxReversePower((int) (_stmt.getLong(_cursorIndexOfMaxReversePower)));
            _tmpSettingData.setBrakeResponse((int) (_stmt.getLong(_cursorIndexOfBrakeResponse)));
            _tmpSettingData.setLinearRate((int) (_stmt.getLong(_cursorIndexOfLinearRate)));
            _tmpSettingData.setInitialBrakeForce((int) (_stmt.getLong(_cursorIndexOfInitialBrakeForce)));
            _tmpSettingData.setMaxBrakeForce((int) (_stmt.getLong(_cursorIndexOfMaxBrakeForce)));
            _tmpSettingData.setForwardDragBrake((int) (_stmt.getLong(_cursorIndexOfForwardDragBrake)));
            _tmpSettingData.setForwardDragResponse((int) (_stmt.getLong(_cursorIndexOfForwardDragResponse)));
            _tmpSettingData.setReverseDragBrake((int) (_stmt.getLong(_cursorIndexOfReverseDragBrake)));
            _tmpSettingData.setReverseDragResponse((int) (_stmt.getLong(_cursorIndexOfReverseDragResponse)));
            _tmpSettingData.setBrakeFrequency((int) (_stmt.getLong(_cursorIndexOfBrakeFrequency)));
            _tmpSettingData.setBoostTiming((int) (_stmt.getLong(_cursorIndexOfBoostTiming)));
            _tmpSettingData.setBoostTriggerType((int) (_stmt.getLong(_cursorIndexOfBoostTriggerType)));
            _tmpSettingData.setBoostThrottleThreshold((int) (_stmt.getLong(_cursorIndexOfBoostThrottleThreshold)));
            _tmpSettingData.setBoostRpmThreshold((int) (_stmt.getLong(_cursorIndexOfBoostRpmThreshold)));
            _tmpSettingData.setBoostInitialAngle((int) (_stmt.getLong(_cursorIndexOfBoostInitialAngle)));
            _tmpSettingData.setBoostAngleIncSpeed((int) (_stmt.getLong(_cursorIndexOfBoostAngleIncSpeed)));
            _tmpSettingData.setBoostAngleDecSpeed((int) (_stmt.getLong(_cursorIndexOfBoostAngleDecSpeed)));
            _tmpSettingData.setTurboTiming((int) (_stmt.getLong(_cursorIndexOfTurboTiming)));
            _tmpSettingData.setTurboAngleIncSpeed((int) (_stmt.getLong(_cursorIndexOfTurboAngleIncSpeed)));
            _tmpSettingData.setTurboAngleDecSpeed((int) (_stmt.getLong(_cursorIndexOfTurboAngleDecSpeed)));
            _tmpSettingData.setTurboDelay((int) (_stmt.getLong(_cursorIndexOfTurboDelay)));
            _tmpSettingData.setRaceMode((int) (_stmt.getLong(_cursorIndexOfRaceMode)));
            _tmpSettingData.setReverseMode((int) (_stmt.getLong(_cursorIndexOfReverseMode)));
            _tmpSettingData.setTorqueSize((int) (_stmt.getLong(_cursorIndexOfTorqueSize)));
            _tmpSettingData.setSoftValue((int) (_stmt.getLong(_cursorIndexOfSoftValue)));
            _tmpSettingData.setSoftStroke((int) (_stmt.getLong(_cursorIndexOfSoftStroke)));
            _tmpSettingData.setBrakeAccel((int) (_stmt.getLong(_cursorIndexOfBrakeAccel)));
            _tmpSettingData.setMotorTempProtection((int) (_stmt.getLong(_cursorIndexOfMotorTempProtection)));
            _tmpSettingData.setDragFrequency((int) (_stmt.getLong(_cursorIndexOfDragFrequency)));
            _tmpSettingData.setBoostEndRpm((int) (_stmt.getLong(_cursorIndexOfBoostEndRpm)));
            // Only the curve columns are null-checked. NULL gives a null list, and only non-NULL
            // text is passed to Converters.stringToIntegerList.
            if (_stmt.isNull(_cursorIndexOfThrottleCurveX)) {
              _tmpSettingData.setThrottleCurveX(null);
            } else {
              _tmpSettingData.setThrottleCurveX(Converters.stringToIntegerList(_stmt.getText(_cursorIndexOfThrottleCurveX)));
            }
            if (_stmt.isNull(_cursorIndexOfThrottleCurveY)) {
              _tmpSettingData.setThrottleCurveY(null);
            } else {
              _tmpSettingData.setThrottleCurveY(Converters.stringToIntegerList(_stmt.getText(_cursorIndexOfThrottleCurveY)));
            }
            // Read like the other integer settings, in its place between the throttle and brake
            // curves.
            _tmpSettingData.setThrottleCurveType((int) (_stmt.getLong(_cursorIndexOfThrottleCurveType)));
            if (_stmt.isNull(_cursorIndexOfBrakeCurveX)) {
              _tmpSettingData.setBrakeCurveX(null);
            } else {
              _tmpSettingData.setBrakeCurveX(Converters.stringToIntegerList(_stmt.getText(_cursorIndexOfBrakeCurveX)));
            }
            if (_stmt.isNull(_cursorIndexOfBrakeCurveY)) {
              _tmpSettingData.setBrakeCurveY(null);
            } else {
              _tmpSettingData.setBrakeCurveY(Converters.stringToIntegerList(_stmt.getText(_cursorIndexOfBrakeCurveY)));
            }
            if (_stmt.isNull(_cursorIndexOfBoostCurveX)) {
              _tmpSettingData.setBoostCurveX(null);
            } else {
              _tmpSettingData.setBoostCurveX(Converters.stringToIntegerList(_stmt.getText(_cursorIndexOfBoostCurveX)));
            }
            if (_stmt.isNull(_cursorIndexOfBoostCurveY)) {
              _tmpSettingData.setBoostCurveY(null);
            } else {
              _tmpSettingData.setBoostCurveY(Converters.stringToIntegerList(_stmt.getText(_cursorIndexOfBoostCurveY)));
            }
          }
          // The outer HistoryData is built after its settings, so the finished SettingData, or
          // null, can be attached in one step.
          _item = new HistoryData();
          final Long _tmpId;
          // id is read into a nullable Long, so a NULL id column maps to null instead of to a
          // number.
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpName;
          // Mirrors the insert: a NULL name column becomes a null name.
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          // Read without a null check, which matches the binders: they never bind NULL to this
          // column.
          _item.setDevelopedByMyself((int) (_stmt.getLong(_cursorIndexOfDevelopedByMyself)));
          // Null exactly when the all-NULL test above matched.
          _item.setSettingData(_tmpSettingData);
          _result.add(_item);
        }
        // Reached only after every row is consumed. If reading any row throws, the call leaves
        // through the finally block and no partial list is returned.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement whether the loop completes or a
        // column lookup or converter throws.
        _stmt.close();
      }
    });
  }

  // Empties the table in one write transaction. The DELETE has no WHERE, so profiles with every
  // developedByMyself value are removed.
  @Override
  public void delAllHistoryData() {
    final String _sql = "DELETE FROM F81EscHistoryData";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. The statement returns no rows, so the result of step is
        // not checked.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns no classes because this DAO uses Converters only through static calls, so no converter
  // object has to be provided for it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
