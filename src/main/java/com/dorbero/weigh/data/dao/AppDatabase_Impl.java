/*
 * Backs AppDatabase with the open delegate that creates, drops and validates the weight table,
 * plus the invalidation tracker, table clearing and a lazily built DAO. Room calls createAllTables
 * on a new file, onOpen on every open and onValidateSchema to compare the live table with the
 * expected columns. A mismatch returns a failed result that carries both table descriptions. The
 * one DAO instance is shared and is built at most once, under this object's lock.
 */
package com.dorbero.weigh.data.dao;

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

public final class AppDatabase_Impl extends AppDatabase {
  private volatile DeviceDao _deviceDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database version. The first string is the identity hash written into
    // room_master_table by createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "b631b56553c86d28b736c44ed2b9aefa", "201cb319c13152550489b17346671dc4") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is the primary key and the only NOT NULL text column. pwd and name may hold null,
        // and every numeric column is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `weight` (`location` INTEGER NOT NULL, `locationName` INTEGER NOT NULL, `pwd` TEXT, `sleepTime` INTEGER NOT NULL, `weight` REAL NOT NULL, `name` TEXT, `mac` TEXT NOT NULL, PRIMARY KEY(`mac`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash. INSERT OR REPLACE keeps that a single row even if
        // creation runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b631b56553c86d28b736c44ed2b9aefa')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weight`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on every open, so queries watching the weight table are told
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected shape gives each column's type, its NOT NULL flag and its primary-key
        // position. mac is position 1 and every other column is 0; none has a default value.
        final Map<String, TableInfo.Column> _columnsWeight = new HashMap<String, TableInfo.Column>(7);
        _columnsWeight.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("locationName", new TableInfo.Column("locationName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("sleepTime", new TableInfo.Column("sleepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWeight = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWeight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        // Reads the table's actual columns, foreign keys and indices from the open connection.
        // equals compares all of them, so an added, dropped or retyped column fails validation.
        final TableInfo _existingWeight = TableInfo.read(connection, "weight");
        if (!_infoWeight.equals(_existingWeight)) {
          return new RoomOpenDelegate.ValidationResult(false, "weight(com.dorbero.weigh.bean.Device).\n"
                  + " Expected:\n" + _infoWeight + "\n"
                  + " Found:\n" + _existingWeight);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the weight table is tracked, because there are no shadow tables and no views.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "weight");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of weight. The false flag states that the schema has no foreign keys to
    // handle while clearing.
    super.performClear(false, "weight");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters the DAO needs are those that DeviceDao_Impl reports.
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so both this set and the list below stay empty.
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
    // Double-checked: the volatile read skips locking once the DAO exists, and the second check
    // inside the lock stops two threads from each building one.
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
}
