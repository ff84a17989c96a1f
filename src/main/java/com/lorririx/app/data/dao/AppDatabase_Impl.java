/*
 * Room database for the single device_item table. createOpenDelegate supplies callbacks that
 * create, drop and validate the schema at version 1, and createInvalidationTracker watches
 * device_item so observers learn of writes. getDeviceItemDao hands out one shared DAO built on
 * first use. There are no type converters, auto-migrations or migration specs, so those methods
 * return empty collections.
 */
package com.lorririx.app.data.dao;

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
  // Volatile, so a DAO published by one thread under the lock is seen fully built by threads that
  // read it without locking.
  private volatile DeviceItemDao _deviceItemDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash string must stay identical to the value written into room_master_table in
    // createAllTables, because Room compares the stored identity hash with it when opening.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "622eb6b56faedbd95e902edd89016c84", "fba12b24c8e7d303f225808db1183348") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // orderIndex is NOT NULL while deviceCode may be NULL; id uses AUTOINCREMENT, so SQLite
        // does not hand out the id of a deleted row again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceCode` TEXT, `orderIndex` INTEGER NOT NULL)");
        // The unique index means no two rows can share an orderIndex, so any code that renumbers
        // or swaps rows must avoid a moment where two rows hold the same value.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_device_item_orderIndex` ON `device_item` (`orderIndex`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '622eb6b56faedbd95e902edd89016c84')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only device_item is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_item`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker to this connection each time the database is opened.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected description built here must mirror the CREATE statements above column for
        // column and index for index, or validation fails.
        final Map<String, TableInfo.Column> _columnsDeviceItem = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, type, not-null flag and primary key position; only id has position
        // 1, so the other columns are outside the key.
        _columnsDeviceItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceItem.put("deviceCode", new TableInfo.Column("deviceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceItem.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeviceItem = new HashSet<TableInfo.Index>(1);
        _indicesDeviceItem.add(new TableInfo.Index("index_device_item_orderIndex", true, Arrays.asList("orderIndex"), Arrays.asList("ASC")));
        final TableInfo _infoDeviceItem = new TableInfo("device_item", _columnsDeviceItem, _foreignKeysDeviceItem, _indicesDeviceItem);
        final TableInfo _existingDeviceItem = TableInfo.read(connection, "device_item");
        // The comparison is against the live table read from the connection; any difference in
        // columns, foreign keys or indices yields a failed result that prints both descriptions.
        if (!_infoDeviceItem.equals(_existingDeviceItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_item(com.lorririx.app.data.dao.DeviceItem).\n"
                  + " Expected:\n" + _infoDeviceItem + "\n"
                  + " Found:\n" + _existingDeviceItem);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only device_item is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_item");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "device_item");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceItemDao.class, DeviceItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public DeviceItemDao getDeviceItemDao() {
    if (_deviceItemDao != null) {
      return _deviceItemDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two DAOs.
      synchronized(this) {
        if(_deviceItemDao == null) {
          _deviceItemDao = new DeviceItemDao_Impl(this);
        }
        return _deviceItemDao;
      }
    }
  }
}
