/*
 * Implements AppDatabase for Room. It creates and drops the gps and gpsHistory tables, checks on
 * open that the tables on disk match the two entities, tells the invalidation tracker which tables
 * to watch, and hands out one lazily built DAO of each kind. Room calls createOpenDelegate when
 * the database is opened. The delegate creates the tables, validates them, and records the schema
 * identity hash so that a later open can tell whether the entities changed. No auto-migrations or
 * specs are declared, so both of those lists are empty.
 */
package com.dorbero.gps.data.dao;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both DAO fields are volatile and filled lazily under the instance lock, so each getter returns
 * the same DAO on every call.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DeviceDao _deviceDao;

  private volatile HistoryDao _historyDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database version. The first string is the identity hash that
    // createAllTables writes into room_master_table and that Room compares on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "1f289b281611ac0eb7a08ed3e3140c67", "9d02059a458feab3d4b49d1ed48b4c1c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is the primary key and NOT NULL, so each mac appears at most once; name is the only
        // column that may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gps` (`hardVersion` INTEGER NOT NULL, `name` TEXT, `mac` TEXT NOT NULL, `historyTime` INTEGER NOT NULL, `satelliteNum` INTEGER NOT NULL, `hdop` REAL NOT NULL, `voltagePercent` INTEGER NOT NULL, `isHaveNewMsg` INTEGER NOT NULL, `isTesting` INTEGER NOT NULL, `testMode` INTEGER NOT NULL, `gpsBtnStatue` INTEGER NOT NULL, `velocity` REAL NOT NULL, `distance` REAL NOT NULL, `altitude` INTEGER NOT NULL, `altitudeX` INTEGER NOT NULL, `altitudeY` INTEGER NOT NULL, `temperature` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
        // id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, which pairs with HistoryData's boxed
        // Long id: a null id becomes a new number on insert, and AUTOINCREMENT keeps the numbers
        // of deleted rows from being reused. The three list columns are TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gpsHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mac` TEXT, `historyDetailId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `startSpeed` INTEGER NOT NULL, `endSpeed` INTEGER NOT NULL, `averageSpeed` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `distance` INTEGER NOT NULL, `startDistance` INTEGER NOT NULL, `endDistance` INTEGER NOT NULL, `time` INTEGER NOT NULL, `slope` REAL NOT NULL, `acceleration` REAL NOT NULL, `maxHeight` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `name` TEXT, `remark` TEXT, `isMileUnit` INTEGER NOT NULL, `isShow` TEXT, `heightList` TEXT, `speedList` TEXT, `accelerationList` TEXT)");
        // room_master_table holds the schema hash Room checks on later opens; IF NOT EXISTS makes
        // a repeat call harmless.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so the stored hash is overwritten
        // rather than duplicated.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f289b281611ac0eb7a08ed3e3140c67')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gps`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gpsHistory`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking on the open connection so the invalidation tracker can report
        // writes to gps and gpsHistory.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before a migration runs; this schema declares no
        // FTS tables, so there are none here to remove.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The capacity of 17 matches the column count. Each Column takes a name, an SQL type, a
        // not-null flag, a position in the primary key (0 for none), a default value and an
        // origin; mac is the only key column, at position 1.
        final Map<String, TableInfo.Column> _columnsGps = new HashMap<String, TableInfo.Column>(17);
        _columnsGps.put("hardVersion", new TableInfo.Column("hardVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("historyTime", new TableInfo.Column("historyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("satelliteNum", new TableInfo.Column("satelliteNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("hdop", new TableInfo.Column("hdop", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("voltagePercent", new TableInfo.Column("voltagePercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("isHaveNewMsg", new TableInfo.Column("isHaveNewMsg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("isTesting", new TableInfo.Column("isTesting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("testMode", new TableInfo.Column("testMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("gpsBtnStatue", new TableInfo.Column("gpsBtnStatue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("velocity", new TableInfo.Column("velocity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("altitude", new TableInfo.Column("altitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("altitudeX", new TableInfo.Column("altitudeX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("altitudeY", new TableInfo.Column("altitudeY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("temperature", new TableInfo.Column("temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both expected sets are empty.
        final Set<TableInfo.ForeignKey> _foreignKeysGps = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGps = new TableInfo("gps", _columnsGps, _foreignKeysGps, _indicesGps);
        // Reads the table as it exists on disk. equals compares names, columns and foreign keys,
        // so any difference in a column's type, nullability or key position fails the check.
        final TableInfo _existingGps = TableInfo.read(connection, "gps");
        if (!_infoGps.equals(_existingGps)) {
          // A failed check returns false together with both table descriptions, and Room then
          // rejects the open; checking stops at the first table that does not match.
          return new RoomOpenDelegate.ValidationResult(false, "gps(com.dorbero.gps.bean.Device).\n"
                  + " Expected:\n" + _infoGps + "\n"
                  + " Found:\n" + _existingGps);
        }
        // 25 columns, one per HistoryData field.
        final Map<String, TableInfo.Column> _columnsGpsHistory = new HashMap<String, TableInfo.Column>(25);
        // The not-null flag is false yet the key position is 1, matching the nullable
        // AUTOINCREMENT key created above.
        _columnsGpsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("historyDetailId", new TableInfo.Column("historyDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("startSpeed", new TableInfo.Column("startSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("endSpeed", new TableInfo.Column("endSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("averageSpeed", new TableInfo.Column("averageSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("startDistance", new TableInfo.Column("startDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("endDistance", new TableInfo.Column("endDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("slope", new TableInfo.Column("slope", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("acceleration", new TableInfo.Column("acceleration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("maxHeight", new TableInfo.Column("maxHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("isMileUnit", new TableInfo.Column("isMileUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("isShow", new TableInfo.Column("isShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("heightList", new TableInfo.Column("heightList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("speedList", new TableInfo.Column("speedList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsHistory.put("accelerationList", new TableInfo.Column("accelerationList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGpsHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGpsHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsHistory = new TableInfo("gpsHistory", _columnsGpsHistory, _foreignKeysGpsHistory, _indicesGpsHistory);
        final TableInfo _existingGpsHistory = TableInfo.read(connection, "gpsHistory");
        if (!_infoGpsHistory.equals(_existingGpsHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "gpsHistory(com.dorbero.gps.bean.HistoryData).\n"
                  + " Expected:\n" + _infoGpsHistory + "\n"
                  + " Found:\n" + _existingGpsHistory);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no database views, so the
    // tracker watches only the two entity tables named here.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "gps","gpsHistory");
  }

  @Override
  public void clearAllTables() {
    // The flag is false because no foreign keys are declared; the rows of both tables are deleted
    // while the tables themselves stay.
    super.performClear(false, "gps","gpsHistory");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converter classes it needs, keyed by the DAO class, so Room can
    // match them against the converters given to the builder.
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set and the list below are both empty: the database declares no auto-migrations and no
    // specs for them.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DeviceDao getDeviceDao() {
    // Once the DAO exists this path skips the lock; the second null check under the lock stops two
    // threads from each building a DAO.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Same double-checked creation as getDeviceDao, using its own volatile field.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
