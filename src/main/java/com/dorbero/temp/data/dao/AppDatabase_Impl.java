/*
 * Implements the Room database with two tables: temp holds one row per device, keyed by mac, and
 * tempHistory holds recordings that are unique per mac and timestamp. When the database opens,
 * Room asks createOpenDelegate for a delegate. That delegate creates the tables and the identity
 * row, drops them when the schema is discarded, and compares the live schema with the expected
 * TableInfo on every open before starting the invalidation tracker. createInvalidationTracker
 * names the same two tables, so queries that observe them are notified of writes. The two DAO
 * instances are built lazily and cached in volatile fields that every caller shares.
 */
package com.dorbero.temp.data.dao;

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
 * Supplies the members Room needs beyond the abstract AppDatabase: schema creation and checking,
 * change tracking, table clearing and the DAO getters.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until getDeviceDao first runs; from then on the same DeviceDao_Impl is returned for the
   * life of this database object.
   */
  private volatile DeviceDao _deviceDao;

  /**
   * Null until getHistoryDao first runs; afterwards it always holds the one HistoryDao_Impl tied
   * to this database.
   */
  private volatile HistoryDao _historyDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 plus two schema hashes; the first must match the hash written into
    // room_master_table below, or Room treats the stored schema as changed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "4c38b5b5484b181acb1f63c14b856ad7", "bf69ad66156dbbdc1db117a6a861cc5a") {
      // Every statement uses IF NOT EXISTS, so running this over existing tables leaves them and
      // their rows untouched; only the identity row is rewritten.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is the primary key, so a second row with the same mac replaces the first under
        // INSERT OR REPLACE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `temp` (`name` TEXT, `mac` TEXT NOT NULL, `isCentigrade` INTEGER NOT NULL, `tempUnit` TEXT, PRIMARY KEY(`mac`))");
        // This index repeats the primary key on mac; validation expects it by name, so removing it
        // from one place only fails the schema check.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_temp_mac` ON `temp` (`mac`)");
        // An insert that leaves id null gets the next AUTOINCREMENT value. mac may be null here,
        // while flags such as isValid and isCentigrade are INTEGER NOT NULL and isShow is nullable
        // TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tempHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mac` TEXT, `historyDetailId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `testingTime` INTEGER NOT NULL, `samplingRate` INTEGER NOT NULL, `tempASortList` TEXT, `tempBSortList` TEXT, `isValid` INTEGER NOT NULL, `name` TEXT, `remark` TEXT, `isCentigrade` INTEGER NOT NULL, `isShow` TEXT)");
        // The unique pair (mac, timestamp) is what makes REPLACE inserts of history overwrite an
        // existing record instead of adding a duplicate.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tempHistory_mac_timestamp` ON `tempHistory` (`mac`, `timestamp`)");
        // room_master_table belongs to no entity and holds only the identity hash that Room checks
        // on open.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash Room compares on open; it must equal the first hash
        // passed to the delegate above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c38b5b5484b181acb1f63c14b856ad7')");
      }

      // All rows in temp and tempHistory are lost when this runs, because the tables are dropped
      // outright rather than altered.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten by
        // createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `temp`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tempHistory`");
      }

      // Empty, so a fresh database starts with no rows apart from the identity row written by
      // createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The invalidation tracker is set up on every open so observers of temp and tempHistory
        // get change notices.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Sync triggers are dropped before migrating; none are created here, since neither table
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No follow-up work is needed because, at version 1, there are no migrations that could have
      // run.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares the live tables with the expected shape and reports the first mismatch, with
      // expected and found, so opening fails instead of reading wrong columns.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 4 matches the four columns of temp. Each Column gives name, SQL type, NOT NULL
        // flag, primary key position (0 for none), default value and origin.
        final Map<String, TableInfo.Column> _columnsTemp = new HashMap<String, TableInfo.Column>(4);
        // name is nullable TEXT and has no key position, matching the bare `name` TEXT in the
        // CREATE TABLE statement.
        _columnsTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 and NOT NULL must match the CREATE TABLE statement exactly, or
        // validation reports a mismatch.
        _columnsTemp.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemp.put("isCentigrade", new TableInfo.Column("isCentigrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemp.put("tempUnit", new TableInfo.Column("tempUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the live table must also have no foreign keys for the comparison to
        // pass.
        final Set<TableInfo.ForeignKey> _foreignKeysTemp = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTemp = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index on mac. Its name must equal the one in the CREATE INDEX
        // statement, because indices are compared by name as well as columns.
        _indicesTemp.add(new TableInfo.Index("index_temp_mac", false, Arrays.asList("mac"), Arrays.asList("ASC")));
        final TableInfo _infoTemp = new TableInfo("temp", _columnsTemp, _foreignKeysTemp, _indicesTemp);
        // Reads the columns, keys and indices of the live temp table through the same connection
        // so they can be compared with _infoTemp.
        final TableInfo _existingTemp = TableInfo.read(connection, "temp");
        // Returns at the first table that differs, so a mismatch in temp hides any problem in
        // tempHistory until temp matches.
        if (!_infoTemp.equals(_existingTemp)) {
          return new RoomOpenDelegate.ValidationResult(false, "temp(com.dorbero.temp.bean.Device).\n"
                  + " Expected:\n" + _infoTemp + "\n"
                  + " Found:\n" + _existingTemp);
        }
        // Capacity 14 matches the fourteen columns that tempHistory declares.
        final Map<String, TableInfo.Column> _columnsTempHistory = new HashMap<String, TableInfo.Column>(14);
        // id is the autoincrement primary key and is declared nullable here, as SQLite allows for
        // an INTEGER PRIMARY KEY.
        _columnsTempHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each INTEGER NOT NULL column is marked notNull true; changing nullability on only one
        // side makes validation fail.
        _columnsTempHistory.put("historyDetailId", new TableInfo.Column("historyDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("testingTime", new TableInfo.Column("testingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("samplingRate", new TableInfo.Column("samplingRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("tempASortList", new TableInfo.Column("tempASortList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("tempBSortList", new TableInfo.Column("tempBSortList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("isCentigrade", new TableInfo.Column("isCentigrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempHistory.put("isShow", new TableInfo.Column("isShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTempHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTempHistory = new HashSet<TableInfo.Index>(1);
        // Unique flag and column order (mac, timestamp) must match the CREATE UNIQUE INDEX
        // statement above.
        _indicesTempHistory.add(new TableInfo.Index("index_tempHistory_mac_timestamp", true, Arrays.asList("mac", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTempHistory = new TableInfo("tempHistory", _columnsTempHistory, _foreignKeysTempHistory, _indicesTempHistory);
        final TableInfo _existingTempHistory = TableInfo.read(connection, "tempHistory");
        // The same all-or-nothing comparison as for temp. The message names the entity class, so
        // the mapping that drifted is easy to find.
        if (!_infoTempHistory.equals(_existingTempHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "tempHistory(com.dorbero.temp.bean.HistoryData).\n"
                  + " Expected:\n" + _infoTempHistory + "\n"
                  + " Found:\n" + _existingTempHistory);
        }
        // Reached only when both tables match; a null message means there is nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  /**
   * Both maps are empty because there are no FTS shadow tables and no views, so only the two real
   * tables are watched.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are tracked; a table left out here would not notify observers when it
    // changes.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "temp","tempHistory");
  }

  /**
   * Deletes every row in both tables but keeps the tables themselves and the identity row.
   */
  @Override
  public void clearAllTables() {
    // false means no foreign key handling is needed, as neither table declares any.
    super.performClear(false, "temp","tempHistory");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys each DAO interface to the converter classes its implementation reports needing, so Room
    // can check that each one was supplied.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on each call, since no auto migration needs a spec class.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The spec map passed in is ignored because there are no auto migrations to build from it.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The list is empty because there is only schema version 1, so there is nothing to migrate.
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the volatile field plus the second null check under the lock
   * ensure a single DAO instance per database.
   */
  @Override
  public DeviceDao getDeviceDao() {
    // Fast path with no lock once the DAO exists; because the field is volatile, other threads see
    // a fully constructed object.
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

  /**
   * Uses the same double-checked creation as getDeviceDao and locks the same database object, so
   * the first calls of the two getters never run their creation at the same time.
   */
  @Override
  public HistoryDao getHistoryDao() {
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
