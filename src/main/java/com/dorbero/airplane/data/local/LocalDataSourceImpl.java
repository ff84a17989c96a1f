/*
 * Keeps the app's local state in three places: plain fields that live only in memory, SPUtils
 * key-value settings, and an AirModelDao from AppDatabase. getInstance must run before any
 * DAO-backed method, because it sets the static sAirModelDao. If the database has no air models,
 * getAirModels fills it from air.json. getCurAirModel and setCurAirModel share the "air_id" key,
 * so the selected model is remembered between runs.
 */
package com.dorbero.airplane.data.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.bean.Device;
import com.dorbero.airplane.data.dao.AirModelDao;
import com.dorbero.airplane.data.dao.AppDatabase;
import com.lorririx.library.utils.GsonUtil;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.utils.Utils;

import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Held only in memory, so it is null until setCurrentDevice is called.
     */
    private Device upgradeDevice;
    private static volatile LocalDataSourceImpl INSTANCE = null;
    /**
     * Static and set only inside getInstance, and every AirModel method uses it.
     */
    private static AirModelDao sAirModelDao;
    /**
     * Held only in this object, unlike the weight and length units, which are stored through
     * SPUtils.
     */
    private int unit;
    /**
     * Cache for getCurAirModel, set by setCurAirModel or on the first successful lookup.
     */
    private AirModel curAirModel;

    /**
     * Double-checked creation. INSTANCE is volatile, and the DAO is set before INSTANCE is
     * assigned, so another thread sees the instance only once sAirModelDao is ready.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    AppDatabase database = AppDatabase.getInstance(Utils.getContext());
                    sAirModelDao = database.getAirModelDao();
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
        // The key joins "location" with the mac, so a device with mac "A1" uses "locationA1", and
        // a null mac gives "locationnull".
        SPUtils.getInstance().put("location" + device.getMac(), location);
    }

    @Override
    public int getLocation(Device device) {
        // -1 means that no location has been saved for this device.
        return SPUtils.getInstance().getInt("location" + device.getMac(), -1);
    }

    @Override
    public Device getCurrentDevice() {
        return upgradeDevice;
    }

    @Override
    public void setCurrentDevice(Device upgradeDevice) {
        this.upgradeDevice = upgradeDevice;
    }


    @Override
    public List<AirModel> getAirModels() {

        List<AirModel> airModels = sAirModelDao.loadAllDevices();

        // A null or empty table means nothing is stored yet, so the models are parsed from
        // air.json, each gets a name, and all are written in one insert.
        if (airModels == null || airModels.size() == 0) {
            String json = GsonUtil.getJson("air.json", Utils.getContext());
            airModels = new Gson().fromJson(json, new TypeToken<List<AirModel>>() {
            }.getType());
            AirModel[] airModelArr = new AirModel[airModels.size()];

            StringBuilder sb = new StringBuilder();
            String language = Utils.getContext()
                    .getPackageName();
            for (int i = 0; i < airModels.size(); i++) {
                airModelArr[i] = airModels.get(i);
                // The name prefix depends on the app's package name: one package gets a different
                // prefix, and all others get "Model ", so id 3 becomes "Model 3".
                switch (language) {
                    case "com.hitec.weight":
                        sb.append("モデル ");
                        break;
                    default:
                        sb.append("Model ");
                        break;
                }
                sb.append(airModels.get(i).getId());
                airModelArr[i].setName(sb.toString());
                // Clears the builder so that each model's name starts empty.
                sb.delete(0, sb.length());
            }
            sAirModelDao.insertAirModels(airModelArr);
        }
        return airModels;
    }

    @Override
    public void setAirModels(List<AirModel> airModels) {
        AirModel[] airModelArr = new AirModel[airModels.size()];
        for (int i = 0; i < airModels.size(); i++) {
            airModelArr[i] = airModels.get(i);
        }
        sAirModelDao.insertAirModels(airModelArr);
    }

    @Override
    public AirModel getCurAirModel() {
        // The id defaults to 1 when "air_id" is unset. If the lookup returns null, the cache stays
        // null and the next call queries again.
        if (curAirModel == null) {
            int id = SPUtils.getInstance().getInt("air_id", 1);
            AirModel airModel = sAirModelDao.loadAirModelById(id);
            curAirModel = airModel;
        }
        return curAirModel;
    }


    @Override
    public void setCurAirModel(AirModel curAirModel) {
        // The id is saved before the cache and the row are updated, so a later run loads this
        // model through getCurAirModel.
        SPUtils.getInstance().put("air_id", curAirModel.getId());
        this.curAirModel = curAirModel;
        sAirModelDao.insertAirModels(curAirModel);
    }


    @Override
    public void insertAirModel(AirModel curAirModel) {
        // getAirModels may fill the table first. The in-memory list is updated in place, but only
        // curAirModel is written to the database.
        List<AirModel> airModels = getAirModels();
        for (int i = 0; i < airModels.size(); i++) {
            if (airModels.get(i).getId() == curAirModel.getId()) {
                airModels.set(i, curAirModel);
            }
        }
        sAirModelDao.insertAirModels(curAirModel);
    }


    @Override
    public void setWeightUnit(int unit) {
        SPUtils.getInstance().put("WeightUnit", unit);
    }

    @Override
    public int getWeightUnit() {
        // Returns 0 when no weight unit has been saved.
        return SPUtils.getInstance().getInt("WeightUnit", 0);
    }


    @Override
    public void setLengthUnit(int unit) {
        // setLengthUnit and getLengthUnit must use this exact key string, or saved values would
        // not be read back.
        SPUtils.getInstance().put("LegnthUnit", unit);
    }

    @Override
    public int getLengthUnit() {
        // Returns 0 when no length unit has been saved.
        return SPUtils.getInstance().getInt("LegnthUnit", 0);
    }
}
