/*
 * Names a saved SettingData with a Long id, a slot position and the same developedByMyself flag
 * that Device keeps. None of its setters notify binding.
 */
package com.dorbero.fesclink.bean;

import androidx.databinding.BaseObservable;

public class HistoryData extends BaseObservable {
    /**
     * Boxed Long, so it stays null until assigned; neither constructor sets it.
     */
    private Long id;
    private String name;
    //数表中存储的位置，如火箭模式对应0，8-10对应数表 normal mode模式光标11-12
    private int position;
    private SettingData settingData;

    private int developedByMyself; //1:自研 其他：fesc


    public HistoryData() {
    }

    /**
     * Sets only the flag, leaving id, name and settingData null and position 0.
     */
    public HistoryData(int developedByMyself) {
        this.developedByMyself = developedByMyself;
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

    public SettingData getSettingData() {
        return settingData;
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
