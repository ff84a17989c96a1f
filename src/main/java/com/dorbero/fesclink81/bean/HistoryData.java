/*
 * Record of one saved settings entry: an id, a name, a SettingData snapshot, a list position and
 * the developedByMyself flag, which the one-argument constructor sets. Although it extends
 * BaseObservable, none of its setters notify.
 */
package com.dorbero.fesclink81.bean;

import androidx.databinding.BaseObservable;

//历史数据
public class HistoryData extends BaseObservable {

    /**
     * Boxed, so it stays null until setId is called, unlike the primitive fields that default to
     * 0.
     */
    private Long id;

    private String name;

    private SettingData settingData;

    private int position;

    private int developedByMyself;//是否是自研的 1是 0不是

    public HistoryData() {
    }

    public HistoryData(int developedByMyself) {
        this.developedByMyself = developedByMyself;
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

    public int getDevelopedByMyself() {
        return developedByMyself;
    }

    public void setDevelopedByMyself(int developedByMyself) {
        this.developedByMyself = developedByMyself;
    }
}
