/*
 * A single shared LocalDataSource that splits storage in two: device positions go to SPUtils
 * key-value storage, while names and whole devices are written through the DeviceDao from
 * AppDatabase. The object comes from getInstance, which is also what sets the static DAO.
 */
package com.dorbero.fesclink81.data.local;

import com.dorbero.fesclink81.bean.Device;
import com.dorbero.fesclink81.data.dao.AppDatabase;
import com.dorbero.fesclink81.data.dao.DeviceDao;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

public class LocalDataSourceImpl implements LocalDataSource {

    private static volatile LocalDataSourceImpl INSTANCE;
    private static DeviceDao sDaviceDao;

    public static LocalDataSourceImpl getInstance() {
        // Double-checked locking; INSTANCE is volatile and assigned after the DAO, so a thread
        // that sees the instance also sees sDaviceDao.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    sDaviceDao = AppDatabase.getInstance(Utils.getContext()).getDeviceDao();
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void setLocation(Device device, int location) {
        // The key is "location" plus the mac, so each mac has its own slot; a null mac gives the
        // key "locationnull".
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(Device device) {
        // Returns -1 when no position has been stored for this mac.
        return SPUtils.getInstance().getInt("location" + device.getMac(), -1);
    }

    @Override
    public void rename(Device f81Esc, String newName) {
        // The caller's object gets the new name before the write, so it shows the new name even if
        // saving fails.
        f81Esc.setName(newName);
        sDaviceDao.insertDevices(f81Esc);
    }

    @Override
    public void saveDevice(Device f81Esc) {
        sDaviceDao.insertDevices(f81Esc);
    }
}
