/*
 * getInstance builds the database once per process, on first use, from the application context, so
 * it never holds on to an Activity. Room supplies the concrete AppDatabase_Impl. Every caller
 * shares that one instance and both of its DAOs.
 */
package com.dorbero.airplane.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.bean.Device;

/**
 * The module's Room database: the stored aircraft models and the remembered devices. Queries run
 * on the calling thread, as the data sources call the DAOs straight from the UI.
 */
@Database(entities = {AirModel.class, Device.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase INSTANCE;

    public abstract AirModelDao getAirModelDao();

    public abstract DeviceDao getDeviceDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases. volatile makes the finished instance visible to threads
                // that never take the lock.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "airplane.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
