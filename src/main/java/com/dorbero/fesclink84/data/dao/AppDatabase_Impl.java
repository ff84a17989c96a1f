/*
 * Sets up the Room database for two tables: f84esc holds one device record per mac, and
 * F84EscHistoryData holds saved setting rows keyed by an auto-incremented id. The open delegate
 * creates, drops and checks these tables against the expected layout whenever the database is
 * created, opened or migrated. The invalidation tracker and the clear routine name the same two
 * tables, so a new table has to be added in all three places. The DAO objects are built on first
 * request and then shared by every caller of this database instance.
 */
package com.dorbero.fesclink84.data.dao;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DeviceDao. It is volatile so that a thread reading it without the lock sees a fully
  // constructed instance, which the double-checked getter below relies on.
  private volatile DeviceDao _deviceDao;

  // Same lazy cache as _deviceDao, for the history DAO.
  private volatile HistoryDataDao _historyDataDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 7. The first hash is the same value that createAllTables writes into
    // room_master_table, and Room compares it on later opens to tell whether the stored schema
    // still matches.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(7, "b27e66a3faabafae412234111b552c6b", "d91fa0d150b7c359cc811dfce014cdde") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is both NOT NULL and the primary key, so each device has exactly one row and a
        // REPLACE insert overwrites it. Every column except name is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `f84esc` (`name` TEXT, `isUseLocalData` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `mac` TEXT NOT NULL, `testTime` INTEGER NOT NULL, `maxPrm` REAL NOT NULL, PRIMARY KEY(`mac`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_f84esc_mac` ON `f84esc` (`mac`)");
        // Every setting column is nullable. Because id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // SQLite assigns ids that keep growing and never reuses them after deletes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `F84EscHistoryData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `motorDirection` INTEGER, `motorPolePairs` INTEGER, `runMode` INTEGER, `reverseDelaySteps` INTEGER, `throttleFrequency` INTEGER, `lowVoltageProtection` INTEGER, `temperatureProtection` INTEGER, `becVoltage` INTEGER, `throttleResponse` INTEGER, `throttleCompression` INTEGER, `throttleDecay` INTEGER, `deadband` INTEGER, `initialThrottle` INTEGER, `powerLimitPercent` INTEGER, `powerLimitRange` INTEGER, `maxForwardPower` INTEGER, `maxReversePower` INTEGER, `brakeResponse` INTEGER, `linearRate` INTEGER, `initialBrakeForce` INTEGER, `maxBrakeForce` INTEGER, `forwardDragBrake` INTEGER, `forwardDragResponse` INTEGER, `reverseDragBrake` INTEGER, `reverseDragResponse` INTEGER, `brakeFrequency` INTEGER, `boostTiming` INTEGER, `boostTriggerType` INTEGER, `boostThrottleThreshold` INTEGER, `boostRpmThreshold` INTEGER, `boostInitialAngle` INTEGER, `boostAngleIncSpeed` INTEGER, `boostAngleDecSpeed` INTEGER, `turboTiming` INTEGER, `turboAngleIncSpeed` INTEGER, `turboAngleDecSpeed` INTEGER, `turboDelay` INTEGER, `raceMode` INTEGER, `reverseMode` INTEGER, `torqueSize` INTEGER, `softValue` INTEGER, `softStroke` INTEGER, `brakeAccel` INTEGER, `motorTempProtection` INTEGER, `throttleCurveX` TEXT, `throttleCurveY` TEXT, `throttleCurveType` INTEGER, `brakeCurveX` TEXT, `brakeCurveY` TEXT)");
        // Unique index over id. It must match the index expected in onValidateSchema, or
        // validation reports a mismatch.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_F84EscHistoryData_id` ON `F84EscHistoryData` (`id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and INSERT OR REPLACE keeps that single row however
        // often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b27e66a3faabafae412234111b552c6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `f84esc`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `F84EscHistoryData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Registers the open connection with the invalidation tracker, so writes to f84esc or
        // F84EscHistoryData notify observers of those tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any FTS sync triggers before migrations alter tables. Neither table created here
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 6 matches the six columns of f84esc. Each Column gives the name, SQL type, NOT
        // NULL flag, primary-key position (0 when the column is not part of the key) and default
        // value.
        final Map<String, TableInfo.Column> _columnsF84esc = new HashMap<String, TableInfo.Column>(6);
        _columnsF84esc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84esc.put("isUseLocalData", new TableInfo.Column("isUseLocalData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84esc.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mac is the only key column, at position 1 and NOT NULL, as in the CREATE TABLE
        // statement.
        _columnsF84esc.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84esc.put("testTime", new TableInfo.Column("testTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84esc.put("maxPrm", new TableInfo.Column("maxPrm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysF84esc = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesF84esc = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on mac, matching index_f84esc_mac in createAllTables.
        _indicesF84esc.add(new TableInfo.Index("index_f84esc_mac", false, Arrays.asList("mac"), Arrays.asList("ASC")));
        final TableInfo _infoF84esc = new TableInfo("f84esc", _columnsF84esc, _foreignKeysF84esc, _indicesF84esc);
        // Reads the table's actual columns, keys and indices from the open connection.
        final TableInfo _existingF84esc = TableInfo.read(connection, "f84esc");
        // Any difference, such as a missing column or a changed NOT NULL flag, fails validation
        // here, before the history table is checked at all.
        if (!_infoF84esc.equals(_existingF84esc)) {
          return new RoomOpenDelegate.ValidationResult(false, "f84esc(com.dorbero.fesclink84.bean.Device).\n"
                  + " Expected:\n" + _infoF84esc + "\n"
                  + " Found:\n" + _existingF84esc);
        }
        // 51 entries: id plus the fifty setting and curve columns.
        final Map<String, TableInfo.Column> _columnsF84EscHistoryData = new HashMap<String, TableInfo.Column>(51);
        // id is at primary-key position 1 but is not flagged NOT NULL, which matches its CREATE
        // TABLE declaration without NOT NULL.
        _columnsF84EscHistoryData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("motorDirection", new TableInfo.Column("motorDirection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("motorPolePairs", new TableInfo.Column("motorPolePairs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("runMode", new TableInfo.Column("runMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("reverseDelaySteps", new TableInfo.Column("reverseDelaySteps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("throttleFrequency", new TableInfo.Column("throttleFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("lowVoltageProtection", new TableInfo.Column("lowVoltageProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("temperatureProtection", new TableInfo.Column("temperatureProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("becVoltage", new TableInfo.Column("becVoltage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("throttleResponse", new TableInfo.Column("throttleResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("throttleCompression", new TableInfo.Column("throttleCompression", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("throttleDecay", new TableInfo.Column("throttleDecay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("deadband", new TableInfo.Column("deadband", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("initialThrottle", new TableInfo.Column("initialThrottle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("powerLimitPercent", new TableInfo.Column("powerLimitPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("powerLimitRange", new TableInfo.Column("powerLimitRange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("maxForwardPower", new TableInfo.Column("maxForwardPower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("maxReversePower", new TableInfo.Column("maxReversePower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("brakeResponse", new TableInfo.Column("brakeResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("linearRate", new TableInfo.Column("linearRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("initialBrakeForce", new TableInfo.Column("initialBrakeForce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("maxBrakeForce", new TableInfo.Column("maxBrakeForce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("forwardDragBrake", new TableInfo.Column("forwardDragBrake", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("forwardDragResponse", new TableInfo.Column("forwardDragResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("reverseDragBrake", new TableInfo.Column("reverseDragBrake", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("reverseDragResponse", new TableInfo.Column("reverseDragResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("brakeFrequency", new TableInfo.Column("brakeFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("boostTiming", new TableInfo.Column("boostTiming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("boostTriggerType", new TableInfo.Column("boostTriggerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("boostThrottleThreshold", new TableInfo.Column("boostThrottleThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("boostRpmThreshold", new TableInfo.Column("boostRpmThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("boostInitialAngle", new TableInfo.Column("boostInitialAngle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("boostAngleIncSpeed", new TableInfo.Column("boostAngleIncSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("boostAngleDecSpeed", new TableInfo.Column("boostAngleDecSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("turboTiming", new TableInfo.Column("turboTiming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("turboAngleIncSpeed", new TableInfo.Column("turboAngleIncSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("turboAngleDecSpeed", new TableInfo.Column("turboAngleDecSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("turboDelay", new TableInfo.Column("turboDelay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("raceMode", new TableInfo.Column("raceMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("reverseMode", new TableInfo.Column("reverseMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("torqueSize", new TableInfo.Column("torqueSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("softValue", new TableInfo.Column("softValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("softStroke", new TableInfo.Column("softStroke", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("brakeAccel", new TableInfo.Column("brakeAccel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("motorTempProtection", new TableInfo.Column("motorTempProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The curve columns are TEXT, so each curve axis is stored as a single string in its row.
        _columnsF84EscHistoryData.put("throttleCurveX", new TableInfo.Column("throttleCurveX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("throttleCurveY", new TableInfo.Column("throttleCurveY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("throttleCurveType", new TableInfo.Column("throttleCurveType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("brakeCurveX", new TableInfo.Column("brakeCurveX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsF84EscHistoryData.put("brakeCurveY", new TableInfo.Column("brakeCurveY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysF84EscHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesF84EscHistoryData = new HashSet<TableInfo.Index>(1);
        // This index is unique, unlike the mac index, matching index_F84EscHistoryData_id in
        // createAllTables.
        _indicesF84EscHistoryData.add(new TableInfo.Index("index_F84EscHistoryData_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoF84EscHistoryData = new TableInfo("F84EscHistoryData", _columnsF84EscHistoryData, _foreignKeysF84EscHistoryData, _indicesF84EscHistoryData);
        final TableInfo _existingF84EscHistoryData = TableInfo.read(connection, "F84EscHistoryData");
        if (!_infoF84EscHistoryData.equals(_existingF84EscHistoryData)) {
          return new RoomOpenDelegate.ValidationResult(false, "F84EscHistoryData(com.dorbero.fesclink84.bean.HistoryData).\n"
                  + " Expected:\n" + _infoF84EscHistoryData + "\n"
                  + " Found:\n" + _existingF84EscHistoryData);
        }
        // Both tables matched, so no error message is attached.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because createAllTables declares no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked names are exactly the two tables created above, so observers can watch either
    // one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "f84esc","F84EscHistoryData");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row from both tables but keeps the schema. The false argument marks that no
    // foreign keys need handling, which fits the empty foreign-key sets in onValidateSchema.
    super.performClear(false, "f84esc","F84EscHistoryData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. DeviceDao_Impl
    // reports none.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDataDao.class, HistoryDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so the given specs map goes unused and an empty list is returned.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DeviceDao getDeviceDao() {
    // Double-checked lazy creation. The unlocked read serves the common case, and the second check
    // inside the lock stops two threads from each building a DAO.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          // The DAO keeps this database instance and borrows its connections for every query.
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public HistoryDataDao getHistoryDataDao() {
    // Same double-checked pattern as getDeviceDao, giving one HistoryDataDao_Impl per database
    // instance.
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
