/*
 * Keeps one Room database for the whole process, holding the Device and HistoryData tables, and
 * hands out its two DAOs. getInstance builds the database the first time it is called, with
 * double-checked locking, and returns that same object on every later call.
 */
package com.dorbero.temp.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.temp.bean.Device;
import com.dorbero.temp.bean.HistoryData;
import com.dorbero.temp.config.Constants;

/**
 * The thermometer's Room database (Constants.DB_NAME): the known thermometers and their recordings.
 * AppDatabase_Impl is the generated implementation.
 */
@Database(entities = {Device.class, HistoryData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile so a thread passing the unlocked check sees a fully built instance.
    private static volatile AppDatabase sInstance;

    public abstract DeviceDao getDeviceDao();

    public abstract HistoryDao getHistoryDao();

    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The application context keeps the singleton from holding an Activity.
                    // allowMainThreadQueries stops Room from throwing when a DAO call runs on the
                    // UI thread.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constants.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
