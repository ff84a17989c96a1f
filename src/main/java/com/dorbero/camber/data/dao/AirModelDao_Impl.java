/*
 * Implements AirModelDao on Room's connection API by mapping AirModel to the 24 columns of the
 * AirModel table and back. Writes go through one insert adapter, built once in the constructor,
 * whose SQL and bind order must line up column for column. Reads prepare a statement, resolve each
 * column index by name, copy each row field by field into a new AirModel, and close the statement
 * in a finally block. Every call runs through DBUtil.performBlocking on the shared RoomDatabase,
 * so each one blocks its calling thread until the database work finishes.
 */
package com.dorbero.camber.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorbero.camber.bean.AirModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AirModelDao_Impl implements AirModelDao {
    // Database handle that every method passes to DBUtil.performBlocking; it supplies the
    // connection each lambda receives.
    private final RoomDatabase __db;

    // Built once and reused by every insertAirModels call; it owns the INSERT SQL and the mapping
    // of an AirModel onto its placeholders.
    private final EntityInsertAdapter<AirModel> __insertAdapterOfAirModel;

    // Only stores the database and builds the adapter. No SQL runs here, so constructing the DAO
    // opens no statement.
    public AirModelDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAirModel = new EntityInsertAdapter<AirModel>() {
            @Override
            @NonNull
            protected String createQuery() {
                // Placeholder n receives column n of this list, 24 in all. nullif(?, 0) turns a
                // bound id of 0 into NULL, which for an integer primary key makes SQLite choose a
                // fresh id. A nonzero id, combined with OR REPLACE, overwrites any row already
                // holding that id instead of failing on the conflict.
                return "INSERT OR REPLACE INTO `AirModel` (`id`,`name`,`undercartType`,`front2Rear`,`coreLocation`,`balanceLocation`,`balance`,`angleReference`,`angleWing`,`aileronAngleTop`,`aileronAngleBottom`,`tailplaneAngleTop`,`tailplaneAngleBottom`,`flapAngleTop`,`flapAngleBottom`,`aileronJourneyWidth`,`aileronJourneyTop`,`aileronJourneyBottom`,`tailplaneJourneyWidth`,`tailplaneJourneyTop`,`tailplaneJourneyBottom`,`flapJourneyWidth`,`flapJourneyTop`,`flapJourneyBottom`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AirModel entity) {
                // Example: an entity with id 0 binds 0 here, the nullif in the SQL stores NULL,
                // and the row receives a new id. An entity with id 5 replaces row 5 if one exists.
                statement.bindLong(1, entity.getId());
                // Each String field is tested for null so that a missing value is written as SQL
                // NULL instead of being passed to bindText.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                // Fields bound with bindLong and no null branch (undercartType here, balance,
                // angleReference and angleWing below) always store a number, never NULL.
                statement.bindLong(3, entity.getUndercartType());
                if (entity.getFront2Rear() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getFront2Rear());
                }
                if (entity.getCoreLocation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCoreLocation());
                }
                if (entity.getBalanceLocation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getBalanceLocation());
                }
                // Positions 7 to 9 finish the numeric columns; every position from 10 to 24 is
                // nullable text.
                statement.bindLong(7, entity.getBalance());
                statement.bindLong(8, entity.getAngleReference());
                statement.bindLong(9, entity.getAngleWing());
                // Angle values are stored as whatever string the entity holds, with no numeric
                // parsing or range check on the way in.
                if (entity.getAileronAngleTop() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getAileronAngleTop());
                }
                if (entity.getAileronAngleBottom() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getAileronAngleBottom());
                }
                if (entity.getTailplaneAngleTop() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getTailplaneAngleTop());
                }
                if (entity.getTailplaneAngleBottom() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getTailplaneAngleBottom());
                }
                if (entity.getFlapAngleTop() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getFlapAngleTop());
                }
                if (entity.getFlapAngleBottom() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getFlapAngleBottom());
                }
                // The journey group runs width, top, bottom for aileron (16 to 18), tailplane (19
                // to 21) and flap (22 to 24), matching the column list.
                if (entity.getAileronJourneyWidth() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getAileronJourneyWidth());
                }
                if (entity.getAileronJourneyTop() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getAileronJourneyTop());
                }
                if (entity.getAileronJourneyBottom() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getAileronJourneyBottom());
                }
                if (entity.getTailplaneJourneyWidth() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getTailplaneJourneyWidth());
                }
                if (entity.getTailplaneJourneyTop() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getTailplaneJourneyTop());
                }
                if (entity.getTailplaneJourneyBottom() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getTailplaneJourneyBottom());
                }
                if (entity.getFlapJourneyWidth() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getFlapJourneyWidth());
                }
                if (entity.getFlapJourneyTop() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getFlapJourneyTop());
                }
                // Last placeholder. Any of the 24 left unbound would be treated by SQLite as NULL,
                // so a missed bind does not fail; it silently stores NULL.
                if (entity.getFlapJourneyBottom() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, entity.getFlapJourneyBottom());
                }
            }
        };
    }

    // Runs as a writable transaction (isReadOnly false, inTransaction true), so all entities in
    // the varargs array go in together. If one insert throws, the exception escapes and the
    // transaction rolls back the rows already written. An empty array inserts nothing.
    @Override
    public void insertAirModels(final AirModel... airModels) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // The adapter prepares its SQL on this connection, then binds and executes it once per
            // entity. Because of REPLACE, a duplicate key replaces the stored row rather than
            // throwing.
            __insertAdapterOfAirModel.insert(_connection, airModels);
            // The block's return type requires a value; null is returned because insertAirModels
            // has no result.
            return null;
        });
    }

    // Returns every row of airmodel as AirModel objects. The list is new on each call and is
    // empty, never null, when the table has no rows.
    @Override
    public List<AirModel> loadAllDevices() {
        final String _sql = "SELECT * FROM airmodel";
        // Opened read-only with no transaction (true, false), unlike the insert, since a single
        // SELECT needs no atomic grouping.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            // Prepared inside the lambda because the statement belongs to this connection. The
            // finally block below must close it even if a column lookup or a read throws.
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Indices are found by name rather than assumed from the SELECT * order, so a
                // change in table column order keeps the mapping correct. A missing column throws
                // here, before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfUndercartType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "undercartType");
                final int _columnIndexOfFront2Rear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "front2Rear");
                final int _columnIndexOfCoreLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coreLocation");
                final int _columnIndexOfBalanceLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceLocation");
                final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
                final int _columnIndexOfAngleReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angleReference");
                final int _columnIndexOfAngleWing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angleWing");
                final int _columnIndexOfAileronAngleTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronAngleTop");
                final int _columnIndexOfAileronAngleBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronAngleBottom");
                final int _columnIndexOfTailplaneAngleTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneAngleTop");
                final int _columnIndexOfTailplaneAngleBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneAngleBottom");
                final int _columnIndexOfFlapAngleTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapAngleTop");
                final int _columnIndexOfFlapAngleBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapAngleBottom");
                final int _columnIndexOfAileronJourneyWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronJourneyWidth");
                final int _columnIndexOfAileronJourneyTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronJourneyTop");
                final int _columnIndexOfAileronJourneyBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronJourneyBottom");
                final int _columnIndexOfTailplaneJourneyWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneJourneyWidth");
                final int _columnIndexOfTailplaneJourneyTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneJourneyTop");
                final int _columnIndexOfTailplaneJourneyBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneJourneyBottom");
                final int _columnIndexOfFlapJourneyWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapJourneyWidth");
                final int _columnIndexOfFlapJourneyTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapJourneyTop");
                final int _columnIndexOfFlapJourneyBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapJourneyBottom");
                final List<AirModel> _result = new ArrayList<AirModel>();
                // step() advances one row and returns false after the last, so a table with zero
                // rows skips the loop and yields an empty list.
                while (_stmt.step()) {
                    final AirModel _item;
                    _item = new AirModel();
                    // Read as a long and narrowed to int, so a stored value outside int range
                    // wraps. For example, 4294967297 becomes 1.
                    _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
                    final String _tmpName;
                    // NULL is tested before getText so that an absent name comes back as Java null
                    // rather than depending on what getText yields for a NULL cell.
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    _item.setName(_tmpName);
                    // Numeric columns skip the null test. SQLite returns 0 from getLong on a NULL
                    // cell, so a NULL undercartType reads as 0.
                    _item.setUndercartType((int) (_stmt.getLong(_columnIndexOfUndercartType)));
                    final String _tmpFront2Rear;
                    if (_stmt.isNull(_columnIndexOfFront2Rear)) {
                        _tmpFront2Rear = null;
                    } else {
                        _tmpFront2Rear = _stmt.getText(_columnIndexOfFront2Rear);
                    }
                    _item.setFront2Rear(_tmpFront2Rear);
                    final String _tmpCoreLocation;
                    if (_stmt.isNull(_columnIndexOfCoreLocation)) {
                        _tmpCoreLocation = null;
                    } else {
                        _tmpCoreLocation = _stmt.getText(_columnIndexOfCoreLocation);
                    }
                    _item.setCoreLocation(_tmpCoreLocation);
                    final String _tmpBalanceLocation;
                    if (_stmt.isNull(_columnIndexOfBalanceLocation)) {
                        _tmpBalanceLocation = null;
                    } else {
                        _tmpBalanceLocation = _stmt.getText(_columnIndexOfBalanceLocation);
                    }
                    _item.setBalanceLocation(_tmpBalanceLocation);
                    // balance, angleReference and angleWing get the same narrowing from long to
                    // int as id.
                    _item.setBalance((int) (_stmt.getLong(_columnIndexOfBalance)));
                    _item.setAngleReference((int) (_stmt.getLong(_columnIndexOfAngleReference)));
                    _item.setAngleWing((int) (_stmt.getLong(_columnIndexOfAngleWing)));
                    // Every remaining column is nullable text, copied through the same isNull and
                    // getText pattern. The order of setter calls does not matter because the
                    // indices were resolved by name.
                    final String _tmpAileronAngleTop;
                    if (_stmt.isNull(_columnIndexOfAileronAngleTop)) {
                        _tmpAileronAngleTop = null;
                    } else {
                        _tmpAileronAngleTop = _stmt.getText(_columnIndexOfAileronAngleTop);
                    }
                    _item.setAileronAngleTop(_tmpAileronAngleTop);
                    final String _tmpAileronAngleBottom;
                    if (_stmt.isNull(_columnIndexOfAileronAngleBottom)) {
                        _tmpAileronAngleBottom = null;
                    } else {
                        _tmpAileronAngleBottom = _stmt.getText(_columnIndexOfAileronAngleBottom);
                    }
                    _item.setAileronAngleBottom(_tmpAileronAngleBottom);
                    final String _tmpTailplaneAngleTop;
                    if (_stmt.isNull(_columnIndexOfTailplaneAngleTop)) {
                        _tmpTailplaneAngleTop = null;
                    } else {
                        _tmpTailplaneAngleTop = _stmt.getText(_columnIndexOfTailplaneAngleTop);
                    }
                    _item.setTailplaneAngleTop(_tmpTailplaneAngleTop);
                    final String _tmpTailplaneAngleBottom;
                    if (_stmt.isNull(_columnIndexOfTailplaneAngleBottom)) {
                        _tmpTailplaneAngleBottom = null;
                    } else {
                        _tmpTailplaneAngleBottom = _stmt.getText(_columnIndexOfTailplaneAngleBottom);
                    }
                    _item.setTailplaneAngleBottom(_tmpTailplaneAngleBottom);
                    final String _tmpFlapAngleTop;
                    if (_stmt.isNull(_columnIndexOfFlapAngleTop)) {
                        _tmpFlapAngleTop = null;
                    } else {
                        _tmpFlapAngleTop = _stmt.getText(_columnIndexOfFlapAngleTop);
                    }
                    _item.setFlapAngleTop(_tmpFlapAngleTop);
                    final String _tmpFlapAngleBottom;
                    if (_stmt.isNull(_columnIndexOfFlapAngleBottom)) {
                        _tmpFlapAngleBottom = null;
                    } else {
                        _tmpFlapAngleBottom = _stmt.getText(_columnIndexOfFlapAngleBottom);
                    }
                    _item.setFlapAngleBottom(_tmpFlapAngleBottom);
                    final String _tmpAileronJourneyWidth;
                    if (_stmt.isNull(_columnIndexOfAileronJourneyWidth)) {
                        _tmpAileronJourneyWidth = null;
                    } else {
                        _tmpAileronJourneyWidth = _stmt.getText(_columnIndexOfAileronJourneyWidth);
                    }
                    _item.setAileronJourneyWidth(_tmpAileronJourneyWidth);
                    final String _tmpAileronJourneyTop;
                    if (_stmt.isNull(_columnIndexOfAileronJourneyTop)) {
                        _tmpAileronJourneyTop = null;
                    } else {
                        _tmpAileronJourneyTop = _stmt.getText(_columnIndexOfAileronJourneyTop);
                    }
                    _item.setAileronJourneyTop(_tmpAileronJourneyTop);
                    final String _tmpAileronJourneyBottom;
                    if (_stmt.isNull(_columnIndexOfAileronJourneyBottom)) {
                        _tmpAileronJourneyBottom = null;
                    } else {
                        _tmpAileronJourneyBottom = _stmt.getText(_columnIndexOfAileronJourneyBottom);
                    }
                    _item.setAileronJourneyBottom(_tmpAileronJourneyBottom);
                    final String _tmpTailplaneJourneyWidth;
                    if (_stmt.isNull(_columnIndexOfTailplaneJourneyWidth)) {
                        _tmpTailplaneJourneyWidth = null;
                    } else {
                        _tmpTailplaneJourneyWidth = _stmt.getText(_columnIndexOfTailplaneJourneyWidth);
                    }
                    _item.setTailplaneJourneyWidth(_tmpTailplaneJourneyWidth);
                    final String _tmpTailplaneJourneyTop;
                    if (_stmt.isNull(_columnIndexOfTailplaneJourneyTop)) {
                        _tmpTailplaneJourneyTop = null;
                    } else {
                        _tmpTailplaneJourneyTop = _stmt.getText(_columnIndexOfTailplaneJourneyTop);
                    }
                    _item.setTailplaneJourneyTop(_tmpTailplaneJourneyTop);
                    final String _tmpTailplaneJourneyBottom;
                    if (_stmt.isNull(_columnIndexOfTailplaneJourneyBottom)) {
                        _tmpTailplaneJourneyBottom = null;
                    } else {
                        _tmpTailplaneJourneyBottom = _stmt.getText(_columnIndexOfTailplaneJourneyBottom);
                    }
                    _item.setTailplaneJourneyBottom(_tmpTailplaneJourneyBottom);
                    final String _tmpFlapJourneyWidth;
                    if (_stmt.isNull(_columnIndexOfFlapJourneyWidth)) {
                        _tmpFlapJourneyWidth = null;
                    } else {
                        _tmpFlapJourneyWidth = _stmt.getText(_columnIndexOfFlapJourneyWidth);
                    }
                    _item.setFlapJourneyWidth(_tmpFlapJourneyWidth);
                    final String _tmpFlapJourneyTop;
                    if (_stmt.isNull(_columnIndexOfFlapJourneyTop)) {
                        _tmpFlapJourneyTop = null;
                    } else {
                        _tmpFlapJourneyTop = _stmt.getText(_columnIndexOfFlapJourneyTop);
                    }
                    _item.setFlapJourneyTop(_tmpFlapJourneyTop);
                    final String _tmpFlapJourneyBottom;
                    if (_stmt.isNull(_columnIndexOfFlapJourneyBottom)) {
                        _tmpFlapJourneyBottom = null;
                    } else {
                        _tmpFlapJourneyBottom = _stmt.getText(_columnIndexOfFlapJourneyBottom);
                    }
                    _item.setFlapJourneyBottom(_tmpFlapJourneyBottom);
                    // Each row yields its own AirModel. Rows are appended in the order SQLite
                    // returns them, which this query leaves unspecified since it has no ORDER BY.
                    _result.add(_item);
                }
                // The list is fully built before it is returned, so callers hold a snapshot that
                // later table changes do not update.
                return _result;
            } finally {
                // Closing in finally frees the statement both on a normal return and when a lookup
                // or read throws.
                _stmt.close();
            }
        });
    }

    // Returns the AirModel whose id matches, or null when none does. If several rows matched, only
    // the first one stepped would be returned.
    @Override
    public AirModel loadAirModelById(final int id) {
        final String _sql = "SELECT * FROM airmodel WHERE id == ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite placeholders are 1-based, so the single ? takes index 1.
                int _argIndex = 1;
                // The int id widens to long for binding. For example, id 7 binds 7 and the query
                // becomes WHERE id == 7.
                _stmt.bindLong(_argIndex, id);
                // Column lookups depend only on the prepared statement's result shape, not on the
                // bound value, so doing them after the bind is harmless.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfUndercartType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "undercartType");
                final int _columnIndexOfFront2Rear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "front2Rear");
                final int _columnIndexOfCoreLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coreLocation");
                final int _columnIndexOfBalanceLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceLocation");
                final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
                final int _columnIndexOfAngleReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angleReference");
                final int _columnIndexOfAngleWing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angleWing");
                final int _columnIndexOfAileronAngleTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronAngleTop");
                final int _columnIndexOfAileronAngleBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronAngleBottom");
                final int _columnIndexOfTailplaneAngleTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneAngleTop");
                final int _columnIndexOfTailplaneAngleBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneAngleBottom");
                final int _columnIndexOfFlapAngleTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapAngleTop");
                final int _columnIndexOfFlapAngleBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapAngleBottom");
                final int _columnIndexOfAileronJourneyWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronJourneyWidth");
                final int _columnIndexOfAileronJourneyTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronJourneyTop");
                final int _columnIndexOfAileronJourneyBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aileronJourneyBottom");
                final int _columnIndexOfTailplaneJourneyWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneJourneyWidth");
                final int _columnIndexOfTailplaneJourneyTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneJourneyTop");
                final int _columnIndexOfTailplaneJourneyBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tailplaneJourneyBottom");
                final int _columnIndexOfFlapJourneyWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapJourneyWidth");
                final int _columnIndexOfFlapJourneyTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapJourneyTop");
                final int _columnIndexOfFlapJourneyBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flapJourneyBottom");
                final AirModel _result;
                // A single step(): true means a row matched and it is mapped below. No further
                // step is taken, so any extra matches are ignored.
                if (_stmt.step()) {
                    _result = new AirModel();
                    // The same row-to-AirModel mapping as loadAllDevices, with numbers narrowed to
                    // int and text NULLs kept as null. When a column changes, the two copies must
                    // be edited together.
                    _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    _result.setName(_tmpName);
                    _result.setUndercartType((int) (_stmt.getLong(_columnIndexOfUndercartType)));
                    final String _tmpFront2Rear;
                    if (_stmt.isNull(_columnIndexOfFront2Rear)) {
                        _tmpFront2Rear = null;
                    } else {
                        _tmpFront2Rear = _stmt.getText(_columnIndexOfFront2Rear);
                    }
                    _result.setFront2Rear(_tmpFront2Rear);
                    final String _tmpCoreLocation;
                    if (_stmt.isNull(_columnIndexOfCoreLocation)) {
                        _tmpCoreLocation = null;
                    } else {
                        _tmpCoreLocation = _stmt.getText(_columnIndexOfCoreLocation);
                    }
                    _result.setCoreLocation(_tmpCoreLocation);
                    final String _tmpBalanceLocation;
                    if (_stmt.isNull(_columnIndexOfBalanceLocation)) {
                        _tmpBalanceLocation = null;
                    } else {
                        _tmpBalanceLocation = _stmt.getText(_columnIndexOfBalanceLocation);
                    }
                    _result.setBalanceLocation(_tmpBalanceLocation);
                    _result.setBalance((int) (_stmt.getLong(_columnIndexOfBalance)));
                    _result.setAngleReference((int) (_stmt.getLong(_columnIndexOfAngleReference)));
                    _result.setAngleWing((int) (_stmt.getLong(_columnIndexOfAngleWing)));
                    final String _tmpAileronAngleTop;
                    if (_stmt.isNull(_columnIndexOfAileronAngleTop)) {
                        _tmpAileronAngleTop = null;
                    } else {
                        _tmpAileronAngleTop = _stmt.getText(_columnIndexOfAileronAngleTop);
                    }
                    _result.setAileronAngleTop(_tmpAileronAngleTop);
                    final String _tmpAileronAngleBottom;
                    if (_stmt.isNull(_columnIndexOfAileronAngleBottom)) {
                        _tmpAileronAngleBottom = null;
                    } else {
                        _tmpAileronAngleBottom = _stmt.getText(_columnIndexOfAileronAngleBottom);
                    }
                    _result.setAileronAngleBottom(_tmpAileronAngleBottom);
                    final String _tmpTailplaneAngleTop;
                    if (_stmt.isNull(_columnIndexOfTailplaneAngleTop)) {
                        _tmpTailplaneAngleTop = null;
                    } else {
                        _tmpTailplaneAngleTop = _stmt.getText(_columnIndexOfTailplaneAngleTop);
                    }
                    _result.setTailplaneAngleTop(_tmpTailplaneAngleTop);
                    final String _tmpTailplaneAngleBottom;
                    if (_stmt.isNull(_columnIndexOfTailplaneAngleBottom)) {
                        _tmpTailplaneAngleBottom = null;
                    } else {
                        _tmpTailplaneAngleBottom = _stmt.getText(_columnIndexOfTailplaneAngleBottom);
                    }
                    _result.setTailplaneAngleBottom(_tmpTailplaneAngleBottom);
                    final String _tmpFlapAngleTop;
                    if (_stmt.isNull(_columnIndexOfFlapAngleTop)) {
                        _tmpFlapAngleTop = null;
                    } else {
                        _tmpFlapAngleTop = _stmt.getText(_columnIndexOfFlapAngleTop);
                    }
                    _result.setFlapAngleTop(_tmpFlapAngleTop);
                    final String _tmpFlapAngleBottom;
                    if (_stmt.isNull(_columnIndexOfFlapAngleBottom)) {
                        _tmpFlapAngleBottom = null;
                    } else {
                        _tmpFlapAngleBottom = _stmt.getText(_columnIndexOfFlapAngleBottom);
                    }
                    _result.setFlapAngleBottom(_tmpFlapAngleBottom);
                    final String _tmpAileronJourneyWidth;
                    if (_stmt.isNull(_columnIndexOfAileronJourneyWidth)) {
                        _tmpAileronJourneyWidth = null;
                    } else {
                        _tmpAileronJourneyWidth = _stmt.getText(_columnIndexOfAileronJourneyWidth);
                    }
                    _result.setAileronJourneyWidth(_tmpAileronJourneyWidth);
                    final String _tmpAileronJourneyTop;
                    if (_stmt.isNull(_columnIndexOfAileronJourneyTop)) {
                        _tmpAileronJourneyTop = null;
                    } else {
                        _tmpAileronJourneyTop = _stmt.getText(_columnIndexOfAileronJourneyTop);
                    }
                    _result.setAileronJourneyTop(_tmpAileronJourneyTop);
                    final String _tmpAileronJourneyBottom;
                    if (_stmt.isNull(_columnIndexOfAileronJourneyBottom)) {
                        _tmpAileronJourneyBottom = null;
                    } else {
                        _tmpAileronJourneyBottom = _stmt.getText(_columnIndexOfAileronJourneyBottom);
                    }
                    _result.setAileronJourneyBottom(_tmpAileronJourneyBottom);
                    final String _tmpTailplaneJourneyWidth;
                    if (_stmt.isNull(_columnIndexOfTailplaneJourneyWidth)) {
                        _tmpTailplaneJourneyWidth = null;
                    } else {
                        _tmpTailplaneJourneyWidth = _stmt.getText(_columnIndexOfTailplaneJourneyWidth);
                    }
                    _result.setTailplaneJourneyWidth(_tmpTailplaneJourneyWidth);
                    final String _tmpTailplaneJourneyTop;
                    if (_stmt.isNull(_columnIndexOfTailplaneJourneyTop)) {
                        _tmpTailplaneJourneyTop = null;
                    } else {
                        _tmpTailplaneJourneyTop = _stmt.getText(_columnIndexOfTailplaneJourneyTop);
                    }
                    _result.setTailplaneJourneyTop(_tmpTailplaneJourneyTop);
                    final String _tmpTailplaneJourneyBottom;
                    if (_stmt.isNull(_columnIndexOfTailplaneJourneyBottom)) {
                        _tmpTailplaneJourneyBottom = null;
                    } else {
                        _tmpTailplaneJourneyBottom = _stmt.getText(_columnIndexOfTailplaneJourneyBottom);
                    }
                    _result.setTailplaneJourneyBottom(_tmpTailplaneJourneyBottom);
                    final String _tmpFlapJourneyWidth;
                    if (_stmt.isNull(_columnIndexOfFlapJourneyWidth)) {
                        _tmpFlapJourneyWidth = null;
                    } else {
                        _tmpFlapJourneyWidth = _stmt.getText(_columnIndexOfFlapJourneyWidth);
                    }
                    _result.setFlapJourneyWidth(_tmpFlapJourneyWidth);
                    final String _tmpFlapJourneyTop;
                    if (_stmt.isNull(_columnIndexOfFlapJourneyTop)) {
                        _tmpFlapJourneyTop = null;
                    } else {
                        _tmpFlapJourneyTop = _stmt.getText(_columnIndexOfFlapJourneyTop);
                    }
                    _result.setFlapJourneyTop(_tmpFlapJourneyTop);
                    final String _tmpFlapJourneyBottom;
                    if (_stmt.isNull(_columnIndexOfFlapJourneyBottom)) {
                        _tmpFlapJourneyBottom = null;
                    } else {
                        _tmpFlapJourneyBottom = _stmt.getText(_columnIndexOfFlapJourneyBottom);
                    }
                    // This is the last of the 24 columns, so at this point the result carries
                    // every stored field.
                    _result.setFlapJourneyBottom(_tmpFlapJourneyBottom);
                } else {
                    // When no row matches, the result is null rather than an empty AirModel, so
                    // callers must check for null.
                    _result = null;
                }
                // Returned from the lambda, so performBlocking hands it straight back as the
                // method's result.
                return _result;
            } finally {
                // Runs whether the row was found, missing, or a lookup threw, so the statement is
                // never left open.
                _stmt.close();
            }
        });
    }

    // Returns an empty list because every column is read directly as a long or a String, so this
    // DAO needs no type converter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
