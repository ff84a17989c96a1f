/*
 * Concrete AppDatabase. It creates, drops and validates the esc and EscHistoryData tables, tracks
 * changes to both, and lazily builds one instance of each DAO. Room opens the file through the
 * delegate from createOpenDelegate. onValidateSchema then compares the tables found against the
 * expected columns and fails on the first mismatch, giving both descriptions.
 */
package com.dorbero.esclink.data.dao;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, read together with the locked check in getDeviceDao, so each DAO is built at most
  // once and then shared.
  private volatile DeviceDao _deviceDao;

  private volatile HistoryDataDao _historyDataDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database declaration. The first hash string is the same one
    // createAllTables writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "8a8718cd9b36333a635ab8c097b59491", "0afe49b54e40f67288063c6308b79c6c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // mac is the NOT NULL primary key, so two rows can never share a mac; settingDataList
        // holds the whole list as one TEXT value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `esc` (`hardVersion` INTEGER NOT NULL, `name` TEXT, `isUseLocalData` INTEGER NOT NULL, `mac` TEXT NOT NULL, `settingDataList` TEXT, PRIMARY KEY(`mac`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EscHistoryData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `settingData` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding the schema hash, which Room reads on later
        // opens to detect a schema change.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a8718cd9b36333a635ab8c097b59491')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the two data tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `esc`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EscHistoryData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection, so observers of esc and EscHistoryData hear
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsEsc = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type affinity, not-null flag, primary key position (0 for
        // none), default value and where the definition came from.
        _columnsEsc.put("hardVersion", new TableInfo.Column("hardVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsc.put("isUseLocalData", new TableInfo.Column("isUseLocalData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsc.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsc.put("settingDataList", new TableInfo.Column("settingDataList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEsc = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEsc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEsc = new TableInfo("esc", _columnsEsc, _foreignKeysEsc, _indicesEsc);
        final TableInfo _existingEsc = TableInfo.read(connection, "esc");
        // TableInfo.read describes what the file actually holds; any difference in columns, keys
        // or indices fails here, and EscHistoryData is then not checked at all.
        if (!_infoEsc.equals(_existingEsc)) {
          return new RoomOpenDelegate.ValidationResult(false, "esc(com.dorbero.esclink.bean.Device).\n"
                  + " Expected:\n" + _infoEsc + "\n"
                  + " Found:\n" + _existingEsc);
        }
        final Map<String, TableInfo.Column> _columnsEscHistoryData = new HashMap<String, TableInfo.Column>(3);
        // Not flagged NOT NULL, matching the CREATE statement, where an INTEGER PRIMARY KEY may be
        // given null so that SQLite assigns the value.
        _columnsEscHistoryData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEscHistoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEscHistoryData.put("settingData", new TableInfo.Column("settingData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEscHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEscHistoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEscHistoryData = new TableInfo("EscHistoryData", _columnsEscHistoryData, _foreignKeysEscHistoryData, _indicesEscHistoryData);
        final TableInfo _existingEscHistoryData = TableInfo.read(connection, "EscHistoryData");
        if (!_infoEscHistoryData.equals(_existingEscHistoryData)) {
          return new RoomOpenDelegate.ValidationResult(false, "EscHistoryData(com.dorbero.esclink.bean.HistoryData).\n"
                  + " Expected:\n" + _infoEscHistoryData + "\n"
                  + " Found:\n" + _existingEscHistoryData);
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
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only these two table names are watched.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "esc", "EscHistoryData");
  }

  @Override
  public void clearAllTables() {
    // false means neither table declares foreign keys, which matches the empty foreign key sets in
    // onValidateSchema.
    super.performClear(false, "esc", "EscHistoryData");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs, keyed by its class, so Room can check they
    // are available.
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDataDao.class, HistoryDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, as is the list below: schema version 1 has no automatic migrations.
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
    // Fast path without locking once the DAO exists; the second check inside the lock stops two
    // threads from each creating one.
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
    // Same locked, build-once pattern as getDeviceDao, applied to the history DAO.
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
