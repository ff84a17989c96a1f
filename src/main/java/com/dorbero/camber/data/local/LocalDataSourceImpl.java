package com.dorbero.camber.data.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbero.camber.bean.AirModel;
import com.dorbero.camber.bean.Device;
import com.dorbero.camber.data.dao.AirModelDao;
import com.dorbero.camber.data.dao.AppDatabase;
import com.dorbero.camber.data.dao.DeviceDao;
import com.lorririx.library.R;
import com.lorririx.library.utils.GsonUtil;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import java.util.List;

/**
 * Implements the local store by combining two Room DAOs, key-value preferences through `SPUtils`,
 * and in-memory caches. `getInstance` must be called before any other method, because it loads the
 * DAOs into static fields before it creates the singleton. The current device and the current air
 * model are cached in fields after their first load, and their setters update both the cache and
 * storage. The weight unit, the length unit and each device's location live in preferences. The
 * general unit lives only in memory and resets to 0 in each new process.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Current device, null until `getCurrentDevice` finds a stored row or `setCurrentDevice`
     * assigns one.
     */
    private Device upgradeDevice;
    /**
     * Once this is non-null, `getCurAirModel` returns it without going back to the database.
     */
    private AirModel curAirModel;
    private static AirModelDao sAirModelDao;
    private static DeviceDao sDaviceDao;
    private int unit;
    private static volatile LocalDataSourceImpl INSTANCE;

    /**
     * Double-checked locking on a volatile field. The DAO statics are assigned inside the lock
     * before `INSTANCE` is written, so any thread that sees a non-null instance also sees the
     * DAOs.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    sAirModelDao = AppDatabase.getInstance(Utils.getContext()).getAirModelDao();
                    sDaviceDao = AppDatabase.getInstance(Utils.getContext()).getDeviceDao();
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int getUnit() {
        return unit;
    }

    @Override
    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public void setLocation(Device device, int location) {
        // The key is "location" followed by the mac: a mac of "AA" gives "locationAA", and a null
        // mac gives "locationnull".
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(Device device) {
        // Returns -1 when no location has been stored for this device.
        return SPUtils.getInstance().getInt("location" + device.getMac(), -1);
    }

    @Override
    public Device getCurrentDevice() {

        // Loads lazily and takes the first stored row. With an empty table it returns null and
        // tries the database again on the next call.
        if (upgradeDevice == null) {
            List<Device> devices = sDaviceDao.loadAllDevices();
            if (devices == null || devices.size() == 0) {
                return upgradeDevice;
            }
            upgradeDevice = devices.get(0);

        }
        return upgradeDevice;
    }

    @Override
    public void setCurrentDevice(Device device) {
        this.upgradeDevice = device;
        // Deletes every row and then inserts this one, so afterward the table holds only the
        // current device.
        sDaviceDao.delDevices();
        sDaviceDao.insertDevices(device);
    }

    @Override
    public List<AirModel> getAirModels() {
        List<AirModel> models = sAirModelDao.loadAllDevices();
        if (models != null && models.size() != 0) {
            return models;
        } else {
            // Nothing stored yet: seed the table from the bundled air.json
            String json = GsonUtil.getJson("air.json", Utils.getContext());
            models = new Gson().fromJson(json, new TypeToken<List<AirModel>>() {
            }.getType());
            AirModel[] airModels = new AirModel[models.size()];
            String packageName = Utils.getContext().getPackageName();
            for (int i = 0; i < models.size(); i++) {
                airModels[i] = models.get(i);
                // The name depends on the app's package name. One package uses the localized
                // "mode" string plus the id, and every other package uses "Model " plus the id, so
                // id 3 becomes "Model 3".
                switch (packageName
                ) {
                    case "com.hitec.weight":
                        airModels[i].setName(Utils.getContext().getResources().getString(R.string.mode) + " " + models.get(i).getId());
                        break;
                    default:
                        airModels[i].setName("Model " + models.get(i).getId());
                        break;
                }

            }
            // Stores the seeded models so that later calls read them from the table instead of
            // parsing the JSON again.
            sAirModelDao.insertAirModels(airModels);
            return models;
        }
    }

    @Override
    public void setAirModels(List<AirModel> airModels) {

        // The list is copied into an array because the DAO insert takes varargs.
        AirModel[] models = new AirModel[airModels.size()];
        for (int i = 0; i < airModels.size(); i++) {
            models[i] = airModels.get(i);
        }
        sAirModelDao.insertAirModels(models);
    }

    @Override
    public AirModel getCurAirModel() {
        if (curAirModel == null) {
            // The id comes from the "air_id" preference, defaulting to 1. If no row has that id, a
            // blank AirModel is used, so this method does not return null.
            curAirModel = sAirModelDao.loadAirModelById(SPUtils.getInstance().getInt("air_id", 1));
            if (curAirModel == null) {
                curAirModel = new AirModel();
            }
        }
        return curAirModel;
    }

    @Override
    public void setCurAirModel(AirModel model) {
        // Saves the id so that after a restart `getCurAirModel` reloads this same model.
        SPUtils.getInstance().put("air_id", model.getId());
        curAirModel = model;
        sAirModelDao.insertAirModels(model);
    }

    @Override
    public void insertAirModel(AirModel model) {
        // Calling `getAirModels` first seeds the table from the bundled JSON when it is still
        // empty.
        List<AirModel> models = getAirModels();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId() == model.getId()) {
                models.set(i, model);
            }
        }
        // Writes the given model whether or not its id matched an entry in the list.
        sAirModelDao.insertAirModels(model);
    }

    @Override
    public void setWeightUnit(int weightUnit) {
        SPUtils.getInstance().put("WeightUnit", weightUnit);
    }

    @Override
    public int getWeightUnit() {
        return SPUtils.getInstance().getInt("WeightUnit", 0);
    }

    @Override
    public void setLengthUnit(int lengthUnit) {
        // The setter and `getLengthUnit` share the key "LegnthUnit" as spelled, so both must keep
        // it identical.
        SPUtils.getInstance().put("LegnthUnit", lengthUnit);
    }

    @Override
    public void rename(Device device, String name) {
        // Changes the caller's Device object in place and then writes it through the device DAO's
        // insert.
        device.setName(name);
        sDaviceDao.insertDevices(device);
    }

    @Override
    public int getLengthUnit() {
        // Returns 0 when no length unit has been stored.
        return SPUtils.getInstance().getInt("LegnthUnit", 0);
    }


}
