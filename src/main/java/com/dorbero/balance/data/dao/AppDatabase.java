/*
 * Keeps one process-wide Room database holding the Device entity and hands out its DeviceDao.
 * getInstance builds it lazily with double-checked locking on the volatile sInstance and uses the
 * application context, so no activity is held. Later calls ignore their context argument and
 * return the same instance.
 */
package com.dorbero.balance.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.balance.bean.Device;
import com.dorbero.balance.config.Constants;

/**
 * The balancer's Room database (Constants.DB_NAME): the known balancers.
 * AppDatabase_Impl is the generated implementation.
 */
@Database(entities = {Device.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase sInstance;

    public abstract DeviceDao getDeviceDao();

    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // allowMainThreadQueries lets DAO calls run on the main thread without Room
                    // rejecting them.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constants.DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
