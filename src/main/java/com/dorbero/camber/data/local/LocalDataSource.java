/*
 * Declares the app's local store: unit settings, a location per device, the current device, and
 * the stored air models together with the one currently chosen.
 */
package com.dorbero.camber.data.local;

import com.dorbero.camber.bean.AirModel;
import com.dorbero.camber.bean.Device;

import java.util.List;

public interface LocalDataSource {
    int getUnit();

    void setUnit(int unit);

    int getWeightUnit();

    void setWeightUnit(int weightUnit);

    int getLengthUnit();

    void setLengthUnit(int lengthUnit);

    int getLocation(Device device);

    void setLocation(Device device, int location);

    Device getCurrentDevice();

    void setCurrentDevice(Device device);

    void rename(Device device, String name);

    List<AirModel> getAirModels();

    void setAirModels(List<AirModel> airModels);

    AirModel getCurAirModel();

    void setCurAirModel(AirModel model);

    void insertAirModel(AirModel model);
}
