/*
 * Declares the two DAOs and keeps one database per process, built on first use and returned to
 * every later caller.
 */
package com.dorbero.gps.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.gps.bean.Device;
import com.dorbero.gps.bean.HistoryData;
import com.dorbero.gps.config.Constants;

/**
 * Room database of the GPS meter: the meters seen (table gps, keyed by mac) and the saved tests
 * (table gpsHistory). Version 1 with no exported schema.
 */
@Database(entities = {Device.class, HistoryData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile lets the unsynchronized first check see a fully built instance written by another
    // thread.
    private static volatile AppDatabase INSTANCE;

    public abstract DeviceDao getDeviceDao();

    public abstract HistoryDao getHistoryDao();

    /**
     * Double-checked lazy creation of the single database; main-thread queries are allowed, as the
     * data source reads and writes from its BLE callbacks and screens.
     */
    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to an activity
                    // passed in. No migrations are added, so the builder has none to apply for a
                    // later version.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, Constants.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
