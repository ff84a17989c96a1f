/*
 * Holds the app's one Room database and hands out its DAO. Callers go through getInstance, which
 * builds the database on first use and returns the same object after that.
 */
package com.dorbero.weigh.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.weigh.bean.Device;
import com.dorbero.weigh.config.Constants;

/**
 * Room database of the scales: one table, weight, keyed by mac. Version 1 with no exported schema.
 */
@Database(entities = {Device.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile, so a thread that skips the synchronized block still sees a fully built database
    // once another thread has stored it.
    private static volatile AppDatabase INSTANCE;

    public abstract DeviceDao getDeviceDao();

    /**
     * Double-checked lazy creation of the single database; main-thread queries are allowed, as the
     * data source reads the stored scales straight from its callbacks.
     */
    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the database never keeps a reference to
                    // an activity passed in as context.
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
