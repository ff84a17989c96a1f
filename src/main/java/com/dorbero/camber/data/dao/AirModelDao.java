/*
 * Room DAO for the airmodel table. It offers an insert that replaces any row sharing a primary
 * key, a lookup by id that yields one AirModel, and a read of every row.
 */
package com.dorbero.camber.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorbero.camber.bean.AirModel;

import java.util.List;

@Dao
public interface AirModelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAirModels(AirModel... airModels);

    @Query("SELECT * FROM airmodel WHERE id == :id")
    AirModel loadAirModelById(int id);

    @Query("SELECT * FROM airmodel")
    List<AirModel> loadAllDevices();
}
