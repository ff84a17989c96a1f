/*
 * Room database implementation that creates, checks and drops two tables and hands out the DAO
 * objects that read and write them: fesc holds one row per Device, keyed by mac, and
 * FEscHistoryData holds HistoryData rows keyed by an auto-increment id. Room calls
 * createOpenDelegate when it opens the database. The delegate builds the tables in a fresh file,
 * checks an existing file's schema against the expected columns and indices, and starts change
 * tracking on open. The invalidation tracker and clearAllTables both name the same two tables, so
 * a new table has to be added to the schema SQL, the validation, the tracker and the clear list
 * together. Each DAO is created once, lazily, and then shared.
 */
package com.dorbero.fesclink.data.dao;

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
  // Cached DAO instances; volatile so that the unlocked null check in the getters sees a fully
  // built object.
  private volatile DeviceDao _deviceDao;

  private volatile HistoryDataDao _historyDataDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 4 is the schema version, and the first hash is the same string createAllTables writes into
    // room_master_table. If the schema changes but these values do not, the check Room makes on
    // open no longer matches.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "73028faf4e2c9014c31aae3e416097e2", "a22c35578d411462864415913ab56c84") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is the primary key and must be non-null; name is the only nullable column, and
        // maxPrm is stored as REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fesc` (`developedByMyself` INTEGER NOT NULL, `hardVersion` INTEGER NOT NULL, `name` TEXT, `isUseLocalData` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `mac` TEXT NOT NULL, `testTime` INTEGER NOT NULL, `maxPrm` REAL NOT NULL, PRIMARY KEY(`mac`))");
        // This non-unique index on mac sits alongside the primary key; onValidateSchema expects
        // exactly this index, so it can't be removed here alone.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_fesc_mac` ON `fesc` (`mac`)");
        // id is AUTOINCREMENT and, unlike the fesc key, has no NOT NULL; every column except id,
        // name and developedByMyself is a nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FEscHistoryData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `developedByMyself` INTEGER NOT NULL, `operationMode` INTEGER, `startupMode` INTEGER, `dragBrakeForce` INTEGER, `maxBrakeForce` INTEGER, `maxReverseForce` INTEGER, `throttleCenter` INTEGER, `lowVoltageProtection` INTEGER, `temperatureProtection` INTEGER, `motorPoleNumber` INTEGER, `outputVoltageSetting` INTEGER, `throttleMidpointForeword` INTEGER, `throttleMidpointReverse` INTEGER, `isSupportThrottlelevers` INTEGER)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_FEscHistoryData_id` ON `FEscHistoryData` (`id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 holds the identity hash, and INSERT OR REPLACE keeps it a single row
        // however often the tables are created.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73028faf4e2c9014c31aae3e416097e2')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table stays in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fesc`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FEscHistoryData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts the invalidation tracker on every open, so listeners on fesc and FEscHistoryData
        // get change notices.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before a migration runs; neither table here is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected fesc columns. Each Column gives the name, type, not-null flag, primary-key
        // position (0 for none) and default, and all of these must match createAllTables exactly.
        final Map<String, TableInfo.Column> _columnsFesc = new HashMap<String, TableInfo.Column>(8);
        _columnsFesc.put("developedByMyself", new TableInfo.Column("developedByMyself", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesc.put("hardVersion", new TableInfo.Column("hardVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesc.put("isUseLocalData", new TableInfo.Column("isUseLocalData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesc.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks mac as the sole primary-key column.
        _columnsFesc.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesc.put("testTime", new TableInfo.Column("testTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesc.put("maxPrm", new TableInfo.Column("maxPrm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFesc = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFesc = new HashSet<TableInfo.Index>(1);
        _indicesFesc.add(new TableInfo.Index("index_fesc_mac", false, Arrays.asList("mac"), Arrays.asList("ASC")));
        final TableInfo _infoFesc = new TableInfo("fesc", _columnsFesc, _foreignKeysFesc, _indicesFesc);
        // Reads the table's actual structure from the open connection; any difference in columns,
        // foreign keys or indices makes equals return false.
        final TableInfo _existingFesc = TableInfo.read(connection, "fesc");
        if (!_infoFesc.equals(_existingFesc)) {
          // A failed result carries both the expected and the found description so the mismatch
          // message shows both, and validation stops at the first bad table.
          return new RoomOpenDelegate.ValidationResult(false, "fesc(com.dorbero.fesclink.bean.Device).\n"
                  + " Expected:\n" + _infoFesc + "\n"
                  + " Found:\n" + _existingFesc);
        }
        final Map<String, TableInfo.Column> _columnsFEscHistoryData = new HashMap<String, TableInfo.Column>(16);
        // The not-null flag is false to match the DDL, where id has no NOT NULL.
        _columnsFEscHistoryData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("developedByMyself", new TableInfo.Column("developedByMyself", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("operationMode", new TableInfo.Column("operationMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("startupMode", new TableInfo.Column("startupMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("dragBrakeForce", new TableInfo.Column("dragBrakeForce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("maxBrakeForce", new TableInfo.Column("maxBrakeForce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("maxReverseForce", new TableInfo.Column("maxReverseForce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("throttleCenter", new TableInfo.Column("throttleCenter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("lowVoltageProtection", new TableInfo.Column("lowVoltageProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("temperatureProtection", new TableInfo.Column("temperatureProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("motorPoleNumber", new TableInfo.Column("motorPoleNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("outputVoltageSetting", new TableInfo.Column("outputVoltageSetting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("throttleMidpointForeword", new TableInfo.Column("throttleMidpointForeword", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("throttleMidpointReverse", new TableInfo.Column("throttleMidpointReverse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFEscHistoryData.put("isSupportThrottlelevers", new TableInfo.Column("isSupportThrottlelevers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFEscHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFEscHistoryData = new HashSet<TableInfo.Index>(1);
        // Unique, unlike the fesc index, to match the CREATE UNIQUE INDEX statement.
        _indicesFEscHistoryData.add(new TableInfo.Index("index_FEscHistoryData_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoFEscHistoryData = new TableInfo("FEscHistoryData", _columnsFEscHistoryData, _foreignKeysFEscHistoryData, _indicesFEscHistoryData);
        final TableInfo _existingFEscHistoryData = TableInfo.read(connection, "FEscHistoryData");
        if (!_infoFEscHistoryData.equals(_existingFEscHistoryData)) {
          return new RoomOpenDelegate.ValidationResult(false, "FEscHistoryData(com.dorbero.fesclink.bean.HistoryData).\n"
                  + " Expected:\n" + _infoFEscHistoryData + "\n"
                  + " Found:\n" + _existingFEscHistoryData);
        }
        // Both tables matched, so the schema is accepted.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: no full-text shadow tables and no views depend on these tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fesc", "FEscHistoryData");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear there are no foreign keys to account for; both foreign-key sets
    // above are empty.
    super.performClear(false, "fesc", "FEscHistoryData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDataDao.class, HistoryDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migrations are declared for this database.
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
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock keeps two threads from each creating one.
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
  public HistoryDataDao getHistoryDataDao() {
    // Same lazy, once-only creation as getDeviceDao, locking on the same database object.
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
