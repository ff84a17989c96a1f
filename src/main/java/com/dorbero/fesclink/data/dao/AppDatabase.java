package com.dorbero.fesclink.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorbero.fesclink.bean.Device;
import com.dorbero.fesclink.bean.HistoryData;
import com.dorbero.fesclink.config.Constants;

/**
 * Room database of the FS ESC link: the bound ESCs (table fesc) and the saved setting profiles
 * (table FEscHistoryData). The DAOs are called from the main thread by the BLE source.
 */
@Database(entities = {Device.class, HistoryData.class}, version = 4, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase INSTANCE;

    public abstract DeviceDao getDeviceDao();

    public abstract HistoryDataDao getHistoryDataDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, Constants.DB_NAME)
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
