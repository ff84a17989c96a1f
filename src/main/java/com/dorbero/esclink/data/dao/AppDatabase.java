/*
 * Declares the Room database with the Device and HistoryData entities at schema version 1 and
 * hands out one shared instance with accessors for its two DAOs.
 */
package com.dorbero.esclink.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.esclink.bean.Device;
import com.dorbero.esclink.bean.HistoryData;
import com.dorbero.esclink.config.Constants;

/**
 * Room database of the ESC link: the bound dongles (table esc) and the saved setting profiles
 * (table EscHistoryData). The DAOs are called from the main thread by the BLE source.
 */
@Database(entities = {Device.class, HistoryData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile so that a thread reading it outside the lock sees a fully built instance.
    private static volatile AppDatabase INSTANCE;

    public abstract DeviceDao getDeviceDao();

    public abstract HistoryDataDao getHistoryDataDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the database from holding an Activity.
                    // allowMainThreadQueries lets DAO calls run on the UI thread instead of Room
                    // throwing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constants.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
