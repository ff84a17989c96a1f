/*
 * Declares the app's local state: a unit value, the weight and length unit settings, a location
 * for each device, the current device, and the stored air models with the selected one, including
 * how the model list is read, replaced and updated one entry at a time.
 */
package com.dorbero.airplane.data.local;

import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.bean.Device;

import java.util.List;

public interface LocalDataSource {
    public int getUnit();

    public void setUnit(int unit);

    public void setLocation(Device device, int location) ;

    public int getLocation(Device device) ;

    public Device getCurrentDevice() ;

    public void setCurrentDevice(Device upgradeDevice) ;

    public List<AirModel> getAirModels();

    public void setAirModels( List<AirModel> airModels);

    public AirModel getCurAirModel();

    public void setCurAirModel(AirModel curAirModel);

    public void insertAirModel( AirModel curAirModel);

    /**
     * 重量单位
     */
    public void setWeightUnit(int unit);

    public int getWeightUnit();

    /**
     * 距离单位
     */
    public void setLengthUnit(int unit) ;

    public int getLengthUnit() ;
}
