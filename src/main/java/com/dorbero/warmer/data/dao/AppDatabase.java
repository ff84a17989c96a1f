/*
 * Gives process-wide access to one Room database holding Device and HistoryData rows, through DAO
 * getters that Room implements.
 */
package com.dorbero.warmer.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.warmer.bean.Device;
import com.dorbero.warmer.bean.HistoryData;
import com.dorbero.warmer.config.Constants;

/**
 * The warmer's Room database (Constants.DB_NAME): the known warmers and their history.
 * AppDatabase_Impl is the generated implementation.
 */
@Database(entities = {Device.class, HistoryData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile for the double-checked lock below, so other threads never see a half-built
    // instance.
    private static volatile AppDatabase sInstance;

    public abstract DeviceDao getDeviceDao();

    public abstract HistoryDao getHistoryDao();

    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The application context keeps the database from holding an activity alive.
                    // allowMainThreadQueries lets DAO calls run on the UI thread, where Room would
                    // otherwise throw.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constants.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
