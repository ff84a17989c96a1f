/*
 * Mutable description of one parameter. It holds an index byte, three gear ints (gear, tempgear,
 * defaultgear), display text, multiplier and divisor ints, and three lists of gear labels and
 * special values. The getters and setters pass the stored values and references straight through,
 * with no range checks and no copying.
 */
package com.dorbero.esclink.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One ESC parameter as the name reply (0x12) describes it: its tab (category), the choices it
 * offers (geararry, with the special ones named in specialgearnamearry at the gears of
 * specialgeararry), the gear it holds, the gear being edited and its factory gear.
 */
public class SettingData {
    /**
     * A byte, so values above 127 come back negative when widened to int; 0x80, for example, reads
     * as -128.
     */
    private byte index;
    private int gear;
    private int tempgear;
    private int defaultgear;
    private String category;
    private int multiplier;
    private int divisor;
    private String unit;
    private String name;
    /**
     * The three lists start empty, so a fresh object never returns null from their getters; only a
     * setter given null makes them null.
     */
    private List<Integer> specialgeararry = new ArrayList<>();
    private List<String> specialgearnamearry = new ArrayList<>();
    private List<String> geararry = new ArrayList<>();

    public SettingData() {
    }

    public byte getIndex() {
        return index;
    }

    public void setIndex(byte index) {
        this.index = index;
    }

    public int getGear() {
        return gear;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public int getTempgear() {
        return tempgear;
    }

    public void setTempgear(int tempgear) {
        this.tempgear = tempgear;
    }

    public int getDefaultgear() {
        return defaultgear;
    }

    public void setDefaultgear(int defaultgear) {
        this.defaultgear = defaultgear;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public int getDivisor() {
        return divisor;
    }

    public void setDivisor(int divisor) {
        this.divisor = divisor;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getSpecialgeararry() {
        return specialgeararry;
    }

    public void setSpecialgeararry(List<Integer> specialgeararry) {
        // Stores the caller's list itself, so later changes to that list appear here, and the same
        // holds for the other two list setters.
        this.specialgeararry = specialgeararry;
    }

    public List<String> getSpecialgearnamearry() {
        return specialgearnamearry;
    }

    public void setSpecialgearnamearry(List<String> specialgearnamearry) {
        this.specialgearnamearry = specialgearnamearry;
    }

    public List<String> getGeararry() {
        // Returns the live list, so a caller that adds to it changes this object.
        return geararry;
    }

    public void setGeararry(List<String> geararry) {
        this.geararry = geararry;
    }
}
