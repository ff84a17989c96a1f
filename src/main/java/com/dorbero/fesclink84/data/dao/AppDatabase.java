package com.dorbero.fesclink84.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.fesclink84.bean.Device;
import com.dorbero.fesclink84.bean.HistoryData;

/**
 * The module's Room database: the known devices (f84esc) and the saved ESC profiles
 * (F84EscHistoryData). Queries run on the calling thread, as the BLE callbacks call the DAOs
 * directly.
 */
@Database(entities = {Device.class, HistoryData.class}, version = 7, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase INSTANCE;

    public abstract DeviceDao getDeviceDao();

    public abstract HistoryDataDao getHistoryDataDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "f84_esc_device.db")
                            .allowMainThreadQueries()
                            // No migration from an earlier schema version is known: such a database is rebuilt empty.
                            .fallbackToDestructiveMigration(true)
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
