/*
 * Mutable profile record listed as a Room entity in AppDatabase. Its setters never call
 * notifyChange or notifyPropertyChanged, so bound views pick up changes only when they are
 * rebound.
 */
package com.dorbero.esclink.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * Saved settings profile (table EscHistoryData): the ESC's parameter list under a name; position is
 * the row index it was shown at.
 */
public class HistoryData extends BaseObservable {
    /**
     * Boxed so it can be null, which fits the EscHistoryData id column declared INTEGER PRIMARY
     * KEY AUTOINCREMENT.
     */
    private Long id;
    private String name;
    /**
     * EscHistoryData has no position column, so this value is not kept with the stored row.
     */
    private int position;
    /**
     * Stored in the single TEXT column settingData, so the whole list is saved and loaded as one
     * value.
     */
    private List<SettingData> settingData;

    public HistoryData() {
    }

    public Long getId() {
        return id;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SettingData> getSettingData() {
        return settingData;
    }

    public void setSettingData(List<SettingData> settingData) {
        this.settingData = settingData;
    }
}
