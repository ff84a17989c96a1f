/*
 * Plain holder for one saved profile, read and written by the history DAO. Although it extends
 * BaseObservable, no setter raises a change notification, so a bound layout shows new values only
 * after it is rebound.
 */
package com.dorbero.fesclink84.bean;

import androidx.databinding.BaseObservable;

//历史数据
public class HistoryData extends BaseObservable {

    /**
     * Boxed Long, so null can mark an entry that has not yet been given an id.
     */
    private Long id;

    private String name;

    /**
     * Null means no settings; the DAO then writes NULL to every setting column.
     */
    private SettingData settingData;

    /**
     * The row's index in the list on screen; not stored.
     */
    private int position;

    public HistoryData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SettingData getSettingData() {
        return this.settingData;
    }

    public void setSettingData(SettingData settingData) {
        this.settingData = settingData;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
