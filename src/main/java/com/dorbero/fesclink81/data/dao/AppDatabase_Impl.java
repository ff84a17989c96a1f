/*
 * Implements the Room database for two tables: f81esc holds one row per device keyed by MAC, and
 * F81EscHistoryData holds saved parameter sets with an auto-increment id. The open delegate built
 * here creates both tables and Room's master table on a fresh install and drops the two entity
 * tables for a destructive reset. On every open it compares the live schema with the expected one
 * and rejects the database on any difference. The invalidation tracker, clearAllTables and the
 * type-converter map all name the same two tables or their two DAOs, and each DAO is built lazily
 * once and then reused.
 */
package com.dorbero.fesclink81.data.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SQL in createAllTables and the expected TableInfo in onValidateSchema describe the same
 * schema; changing one without the other makes validation fail on the next open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile and initially null; getDeviceDao sets it on first use under the instance lock so that
  // all callers share one DAO object.
  private volatile DeviceDao _deviceDao;

  private volatile HistoryDataDao _historyDataDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 6; createAllTables writes the first identity text into room_master_table, and
    // Room compares the stored text with this one on open, so the two must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "361cc6c70e477a105a5d0480fe972097", "753b56fdc2da37a473eb09ef897eb7a7") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is TEXT NOT NULL and the primary key, so there is one row per device; every other
        // column except name is NOT NULL, with maxPrm as REAL and the rest as INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `f81esc` (`developedByMyself` INTEGER NOT NULL, `hardVersion` INTEGER NOT NULL, `name` TEXT, `isUseLocalData` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `mac` TEXT NOT NULL, `testTime` INTEGER NOT NULL, `maxPrm` REAL NOT NULL, PRIMARY KEY(`mac`))");
        // A separate non-unique index on mac, which is already the primary key; onValidateSchema
        // also expects this index, so removing it in only one place breaks validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_f81esc_mac` ON `f81esc` (`mac`)");
        // Only developedByMyself is NOT NULL here; the other setting columns are nullable INTEGER,
        // and the six curve X/Y columns are TEXT like name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `F81EscHistoryData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `developedByMyself` INTEGER NOT NULL, `motorDirection` INTEGER, `motorPolePairs` INTEGER, `runMode` INTEGER, `reverseDelaySteps` INTEGER, `throttleFrequency` INTEGER, `lowVoltageProtection` INTEGER, `temperatureProtection` INTEGER, `becVoltage` INTEGER, `throttleResponse` INTEGER, `throttleCompression` INTEGER, `throttleDecay` INTEGER, `deadband` INTEGER, `initialThrottle` INTEGER, `powerLimitPercent` INTEGER, `powerLimitRange` INTEGER, `maxForwardPower` INTEGER, `maxReversePower` INTEGER, `brakeResponse` INTEGER, `linearRate` INTEGER, `initialBrakeForce` INTEGER, `maxBrakeForce` INTEGER, `forwardDragBrake` INTEGER, `forwardDragResponse` INTEGER, `reverseDragBrake` INTEGER, `reverseDragResponse` INTEGER, `brakeFrequency` INTEGER, `boostTiming` INTEGER, `boostTriggerType` INTEGER, `boostThrottleThreshold` INTEGER, `boostRpmThreshold` INTEGER, `boostInitialAngle` INTEGER, `boostAngleIncSpeed` INTEGER, `boostAngleDecSpeed` INTEGER, `turboTiming` INTEGER, `turboAngleIncSpeed` INTEGER, `turboAngleDecSpeed` INTEGER, `turboDelay` INTEGER, `raceMode` INTEGER, `reverseMode` INTEGER, `torqueSize` INTEGER, `softValue` INTEGER, `softStroke` INTEGER, `brakeAccel` INTEGER, `motorTempProtection` INTEGER, `dragFrequency` INTEGER, `boostEndRpm` INTEGER, `throttleCurveX` TEXT, `throttleCurveY` TEXT, `throttleCurveType` INTEGER, `brakeCurveX` TEXT, `brakeCurveY` TEXT, `boostCurveX` TEXT, `boostCurveY` TEXT)");
        // Unique index on id, which AUTOINCREMENT already keeps unique; onValidateSchema expects
        // it with unique set to true.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_F81EscHistoryData_id` ON `F81EscHistoryData` (`id`)");
        // Room's bookkeeping table: a single row with id 42 holds the identity text, and INSERT OR
        // REPLACE overwrites that row rather than adding a second one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '361cc6c70e477a105a5d0480fe972097')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the two entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `f81esc`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `F81EscHistoryData`");
      }

      // No extra work after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts invalidation tracking on each open so that observers of f81esc and
        // F81EscHistoryData are told about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before a migration runs; neither table here is
        // declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected f81esc schema, one entry per column and 8 in all; the map capacity matches that
        // count.
        final Map<String, TableInfo.Column> _columnsF81esc = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, declared type, not-null flag, primary-key position (0 for
        // none) and default value; developedByMyself is not-null with no default.
        _columnsF81esc.put("developedByMyself", new TableInfo.Column("developedByMyself", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81esc.put("hardVersion", new TableInfo.Column("hardVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81esc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81esc.put("isUseLocalData", new TableInfo.Column("isUseLocalData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81esc.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks mac as the first and only key column, matching PRIMARY
        // KEY(`mac`).
        _columnsF81esc.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81esc.put("testTime", new TableInfo.Column("testTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81esc.put("maxPrm", new TableInfo.Column("maxPrm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so the comparison also requires the live table to have
        // none.
        final Set<TableInfo.ForeignKey> _foreignKeysF81esc = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesF81esc = new HashSet<TableInfo.Index>(1);
        // Non-unique (false) ascending index on mac, matching index_f81esc_mac in createAllTables.
        _indicesF81esc.add(new TableInfo.Index("index_f81esc_mac", false, Arrays.asList("mac"), Arrays.asList("ASC")));
        final TableInfo _infoF81esc = new TableInfo("f81esc", _columnsF81esc, _foreignKeysF81esc, _indicesF81esc);
        // Reads the schema of the table as it actually exists in the opened file.
        final TableInfo _existingF81esc = TableInfo.read(connection, "f81esc");
        // TableInfo equality compares columns, foreign keys and indices. Any mismatch, such as a
        // missing column or a changed type, returns an invalid result naming the entity and both
        // schemas, and the history table is then not checked.
        if (!_infoF81esc.equals(_existingF81esc)) {
          return new RoomOpenDelegate.ValidationResult(false, "f81esc(com.dorbero.fesclink81.bean.Device).\n"
                  + " Expected:\n" + _infoF81esc + "\n"
                  + " Found:\n" + _existingF81esc);
        }
        // Expected F81EscHistoryData schema with 56 columns; apart from developedByMyself, every
        // column allows null.
        final Map<String, TableInfo.Column> _columnsF81EscHistoryData = new HashMap<String, TableInfo.Column>(56);
        // id has not-null false yet primary-key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT, where SQLite assigns the value when an insert gives none.
        _columnsF81EscHistoryData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only NOT NULL column in this table, mirroring the column of the same name in f81esc.
        _columnsF81EscHistoryData.put("developedByMyself", new TableInfo.Column("developedByMyself", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("motorDirection", new TableInfo.Column("motorDirection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("motorPolePairs", new TableInfo.Column("motorPolePairs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("runMode", new TableInfo.Column("runMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("reverseDelaySteps", new TableInfo.Column("reverseDelaySteps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("throttleFrequency", new TableInfo.Column("throttleFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("lowVoltageProtection", new TableInfo.Column("lowVoltageProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("temperatureProtection", new TableInfo.Column("temperatureProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("becVoltage", new TableInfo.Column("becVoltage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("throttleResponse", new TableInfo.Column("throttleResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("throttleCompression", new TableInfo.Column("throttleCompression", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("throttleDecay", new TableInfo.Column("throttleDecay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("deadband", new TableInfo.Column("deadband", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("initialThrottle", new TableInfo.Column("initialThrottle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("powerLimitPercent", new TableInfo.Column("powerLimitPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("powerLimitRange", new TableInfo.Column("powerLimitRange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("maxForwardPower", new TableInfo.Column("maxForwardPower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("maxReversePower", new TableInfo.Column("maxReversePower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("brakeResponse", new TableInfo.Column("brakeResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("linearRate", new TableInfo.Column("linearRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("initialBrakeForce", new TableInfo.Column("initialBrakeForce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("maxBrakeForce", new TableInfo.Column("maxBrakeForce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("forwardDragBrake", new TableInfo.Column("forwardDragBrake", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("forwardDragResponse", new TableInfo.Column("forwardDragResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("reverseDragBrake", new TableInfo.Column("reverseDragBrake", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("reverseDragResponse", new TableInfo.Column("reverseDragResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("brakeFrequency", new TableInfo.Column("brakeFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostTiming", new TableInfo.Column("boostTiming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostTriggerType", new TableInfo.Column("boostTriggerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostThrottleThreshold", new TableInfo.Column("boostThrottleThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostRpmThreshold", new TableInfo.Column("boostRpmThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostInitialAngle", new TableInfo.Column("boostInitialAngle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostAngleIncSpeed", new TableInfo.Column("boostAngleIncSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostAngleDecSpeed", new TableInfo.Column("boostAngleDecSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("turboTiming", new TableInfo.Column("turboTiming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("turboAngleIncSpeed", new TableInfo.Column("turboAngleIncSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("turboAngleDecSpeed", new TableInfo.Column("turboAngleDecSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("turboDelay", new TableInfo.Column("turboDelay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("raceMode", new TableInfo.Column("raceMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("reverseMode", new TableInfo.Column("reverseMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("torqueSize", new TableInfo.Column("torqueSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("softValue", new TableInfo.Column("softValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("softStroke", new TableInfo.Column("softStroke", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("brakeAccel", new TableInfo.Column("brakeAccel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("motorTempProtection", new TableInfo.Column("motorTempProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("dragFrequency", new TableInfo.Column("dragFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostEndRpm", new TableInfo.Column("boostEndRpm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Curve X and Y series are stored as TEXT, while throttleCurveType among them is INTEGER.
        _columnsF81EscHistoryData.put("throttleCurveX", new TableInfo.Column("throttleCurveX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("throttleCurveY", new TableInfo.Column("throttleCurveY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("throttleCurveType", new TableInfo.Column("throttleCurveType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("brakeCurveX", new TableInfo.Column("brakeCurveX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("brakeCurveY", new TableInfo.Column("brakeCurveY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostCurveX", new TableInfo.Column("boostCurveX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF81EscHistoryData.put("boostCurveY", new TableInfo.Column("boostCurveY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysF81EscHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesF81EscHistoryData = new HashSet<TableInfo.Index>(1);
        // Unique (true) index on id, matching the CREATE UNIQUE INDEX statement.
        _indicesF81EscHistoryData.add(new TableInfo.Index("index_F81EscHistoryData_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoF81EscHistoryData = new TableInfo("F81EscHistoryData", _columnsF81EscHistoryData, _foreignKeysF81EscHistoryData, _indicesF81EscHistoryData);
        final TableInfo _existingF81EscHistoryData = TableInfo.read(connection, "F81EscHistoryData");
        // As with f81esc, a mismatch rejects the database and puts both schema descriptions in the
        // message.
        if (!_infoF81EscHistoryData.equals(_existingF81EscHistoryData)) {
          return new RoomOpenDelegate.ValidationResult(false, "F81EscHistoryData(com.dorbero.fesclink81.bean.HistoryData).\n"
                  + " Expected:\n" + _infoF81EscHistoryData + "\n"
                  + " Found:\n" + _existingF81EscHistoryData);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps stay empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks the two entity tables under the same names used in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "f81esc","F81EscHistoryData");
  }

  @Override
  public void clearAllTables() {
    // The false argument says no foreign keys need handling, which fits both tables declaring
    // none; the call empties rows but keeps the tables.
    super.performClear(false, "f81esc", "F81EscHistoryData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs report their converter needs here, one map entry per DAO class.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDataDao.class, HistoryDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set; no auto-migration specs exist for this database.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty and the map argument is not
    // used.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DeviceDao getDeviceDao() {
    // Fast path without locking once the DAO exists; the volatile field makes the published object
    // visible to other threads.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      // Locks on the database instance, the same lock getHistoryDataDao uses; the second null
      // check stops two threads from each building a DeviceDao.
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public HistoryDataDao getHistoryDataDao() {
    // Uses the same lazy, double-checked construction as getDeviceDao and shares its lock.
    if (_historyDataDao != null) {
      return _historyDataDao;
    } else {
      synchronized(this) {
        if(_historyDataDao == null) {
          _historyDataDao = new HistoryDataDao_Impl(this);
        }
        return _historyDataDao;
      }
    }
  }
}
