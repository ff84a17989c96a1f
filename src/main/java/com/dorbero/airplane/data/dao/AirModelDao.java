/*
 * Room DAO for AirModel rows, with three operations: an insert that replaces any row whose key
 * clashes, a load of every row, and a lookup by id.
 */
package com.dorbero.airplane.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.airplane.bean.AirModel;

import java.util.List;

@Dao
public interface AirModelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAirModels(AirModel... airModels);

    @Query("SELECT * FROM airmodel")
    List<AirModel> loadAllDevices();

    @Query("SELECT * FROM airmodel WHERE id == :id")
    AirModel loadAirModelById(int id);
}
