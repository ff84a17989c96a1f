/*
 * Room's implementation of AppDatabase. createOpenDelegate supplies the statements that build the
 * schema, the check that the stored tables match the entities, and the hooks run on open and
 * migration. Tables AirModel and air are tracked together for change notifications and cleared
 * together. The two DAOs are each created lazily, once per database, with double-checked locking.
 */
package com.dorbero.camber.data.dao;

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
  // volatile pairs with the synchronized block in getAirModelDao, so a published DAO is seen fully
  // constructed.
  private volatile AirModelDao _airModelDao;

  private volatile DeviceDao _deviceDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database version in AppDatabase. The first hash is the value
    // createAllTables stores in room_master_table, and Room compares the stored value with it on
    // open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "e68ccd35143d58c78ee56709d8c74122", "f3b488d4523f3e677dc7580c78f8bff2") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Each NOT NULL here must agree with the notNull flag for that column in onValidateSchema,
        // or validation fails on open. Because of AUTOINCREMENT, SQLite never reuses an id after a
        // row is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AirModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `undercartType` INTEGER NOT NULL, `front2Rear` TEXT, `coreLocation` TEXT, `balanceLocation` TEXT, `balance` INTEGER NOT NULL, `angleReference` INTEGER NOT NULL, `angleWing` INTEGER NOT NULL, `aileronAngleTop` TEXT, `aileronAngleBottom` TEXT, `tailplaneAngleTop` TEXT, `tailplaneAngleBottom` TEXT, `flapAngleTop` TEXT, `flapAngleBottom` TEXT, `aileronJourneyWidth` TEXT, `aileronJourneyTop` TEXT, `aileronJourneyBottom` TEXT, `tailplaneJourneyWidth` TEXT, `tailplaneJourneyTop` TEXT, `tailplaneJourneyBottom` TEXT, `flapJourneyWidth` TEXT, `flapJourneyTop` TEXT, `flapJourneyBottom` TEXT)");
        // The Device entity lives in table air, keyed only by mac, so two rows with the same mac
        // cannot coexist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `air` (`model` INTEGER NOT NULL, `location` INTEGER NOT NULL, `locationName` INTEGER NOT NULL, `sleepTime` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `angle` REAL NOT NULL, `version` REAL NOT NULL, `name` TEXT, `mac` TEXT NOT NULL, PRIMARY KEY(`mac`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that later opens check against the delegate's.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e68ccd35143d58c78ee56709d8c74122')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity tables are dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AirModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `air`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking for AirModel and air on this connection, so observers get
        // notified of writes.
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
        // The capacity 24 equals the AirModel column count. Each Column gives name, type, notNull,
        // primary key position and default; for example id is notNull with key position 1, while
        // name is nullable with position 0.
        final Map<String, TableInfo.Column> _columnsAirModel = new HashMap<String, TableInfo.Column>(24);
        _columnsAirModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("undercartType", new TableInfo.Column("undercartType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("front2Rear", new TableInfo.Column("front2Rear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("coreLocation", new TableInfo.Column("coreLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("balanceLocation", new TableInfo.Column("balanceLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("angleReference", new TableInfo.Column("angleReference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("angleWing", new TableInfo.Column("angleWing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("aileronAngleTop", new TableInfo.Column("aileronAngleTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("aileronAngleBottom", new TableInfo.Column("aileronAngleBottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("tailplaneAngleTop", new TableInfo.Column("tailplaneAngleTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("tailplaneAngleBottom", new TableInfo.Column("tailplaneAngleBottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("flapAngleTop", new TableInfo.Column("flapAngleTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("flapAngleBottom", new TableInfo.Column("flapAngleBottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("aileronJourneyWidth", new TableInfo.Column("aileronJourneyWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("aileronJourneyTop", new TableInfo.Column("aileronJourneyTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("aileronJourneyBottom", new TableInfo.Column("aileronJourneyBottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("tailplaneJourneyWidth", new TableInfo.Column("tailplaneJourneyWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("tailplaneJourneyTop", new TableInfo.Column("tailplaneJourneyTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("tailplaneJourneyBottom", new TableInfo.Column("tailplaneJourneyBottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("flapJourneyWidth", new TableInfo.Column("flapJourneyWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("flapJourneyTop", new TableInfo.Column("flapJourneyTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirModel.put("flapJourneyBottom", new TableInfo.Column("flapJourneyBottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAirModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAirModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirModel = new TableInfo("AirModel", _columnsAirModel, _foreignKeysAirModel, _indicesAirModel);
        // TableInfo.read takes the table's actual layout from the connection. equals compares the
        // columns, foreign keys and indices.
        final TableInfo _existingAirModel = TableInfo.read(connection, "AirModel");
        if (!_infoAirModel.equals(_existingAirModel)) {
          // The first mismatch returns at once with the expected and found descriptions, so air is
          // not checked in that case.
          return new RoomOpenDelegate.ValidationResult(false, "AirModel(com.dorbero.camber.bean.AirModel).\n"
                  + " Expected:\n" + _infoAirModel + "\n"
                  + " Found:\n" + _existingAirModel);
        }
        // Nine columns. mac is the only primary key column, at position 1.
        final Map<String, TableInfo.Column> _columnsAir = new HashMap<String, TableInfo.Column>(9);
        _columnsAir.put("model", new TableInfo.Column("model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("locationName", new TableInfo.Column("locationName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("sleepTime", new TableInfo.Column("sleepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("angle", new TableInfo.Column("angle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("version", new TableInfo.Column("version", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAir = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAir = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAir = new TableInfo("air", _columnsAir, _foreignKeysAir, _indicesAir);
        final TableInfo _existingAir = TableInfo.read(connection, "air");
        if (!_infoAir.equals(_existingAir)) {
          return new RoomOpenDelegate.ValidationResult(false, "air(com.dorbero.camber.bean.Device).\n"
                  + " Expected:\n" + _infoAir + "\n"
                  + " Found:\n" + _existingAir);
        }
        // Reached only when both tables match their entities.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or database views, so both maps are empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are tracked; observing any other name gets no notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AirModel", "air");
  }

  @Override
  public void clearAllTables() {
    // Empties both entity tables in one call.
    super.performClear(false, "AirModel", "air");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter list its implementation reports.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AirModelDao.class, AirModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto migrations at version 1, so both collections are
    // returned empty.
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
  public AirModelDao getAirModelDao() {
    // Once the DAO exists, this path returns it without locking. The second null check inside the
    // lock stops two racing threads from creating two instances.
    if (_airModelDao != null) {
      return _airModelDao;
    } else {
      synchronized(this) {
        if(_airModelDao == null) {
          _airModelDao = new AirModelDao_Impl(this);
        }
        return _airModelDao;
      }
    }
  }

  @Override
  public DeviceDao getDeviceDao() {
    // Same lazy, double-checked creation as getAirModelDao, guarded by the same monitor.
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
