/*
 * Room's concrete AppDatabase creates, validates and tracks the single balance table behind
 * Device, and lazily builds the DeviceDao. When the database opens, Room uses createOpenDelegate:
 * createAllTables for a new file, onValidateSchema to compare an existing table with the expected
 * shape, and onOpen to start change tracking. The invalidation tracker lists balance so that
 * observed queries rerun after writes, and clearAllTables empties the same table. getDeviceDao
 * shares one DeviceDao_Impl for each database instance.
 */
package com.dorbero.balance.data.dao;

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

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The field is volatile so that a DAO published in getDeviceDao is seen fully built by other
   * threads.
   */
  private volatile DeviceDao _deviceDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 plus two schema hashes; the first must match the hash written into
    // room_master_table below, or Room treats the stored schema as changed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "45d247c3055f7efedc2edc3093567a7a", "bf69ad66156dbbdc1db117a6a861cc5a") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is the primary key, so a second row with the same mac replaces the first under
        // INSERT OR REPLACE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `balance` (`name` TEXT, `mac` TEXT NOT NULL, PRIMARY KEY(`mac`))");
        // This index repeats the primary key on mac; validation expects it by name, so removing it
        // from one place only fails the schema check.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_balance_mac` ON `balance` (`mac`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash Room compares on open; it must equal the first hash
        // passed to the delegate above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45d247c3055f7efedc2edc3093567a7a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table stays and is rewritten by
        // createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `balance`");
      }

      // Nothing extra runs when the database file is first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The invalidation tracker is set up on every open so observers of balance
        // get change notices.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Sync triggers are dropped before migrating; none are created here, since the table is
        // not an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after a migration.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares the live tables with the expected shape and reports the first mismatch, with
      // expected and found, so opening fails instead of reading wrong columns.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(2);
        // name may be null (notNull false) and is not part of the primary key (position 0).
        _columnsBalance.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 and NOT NULL must match the CREATE TABLE statement exactly, or
        // validation reports a mismatch.
        _columnsBalance.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, matching the CREATE TABLE statement.
        final Set<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index on mac, with the same name as the CREATE INDEX statement.
        _indicesBalance.add(new TableInfo.Index("index_balance_mac", false, Arrays.asList("mac"), Arrays.asList("ASC")));
        final TableInfo _infoBalance = new TableInfo("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        // Reads the table's actual columns, keys and indices from the open connection for
        // comparison.
        final TableInfo _existingBalance = TableInfo.read(connection, "balance");
        if (!_infoBalance.equals(_existingBalance)) {
          return new RoomOpenDelegate.ValidationResult(false, "balance(com.dorbero.balance.bean.Device).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name is tracked; a table left out here would not notify observers when it
    // changes.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "balance");
  }

  @Override
  public void clearAllTables() {
    // false means no foreign key handling is needed, as the table declares none.
    super.performClear(false, "balance");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's required converters are reported so that Room can check that they were supplied to
    // the builder.
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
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
