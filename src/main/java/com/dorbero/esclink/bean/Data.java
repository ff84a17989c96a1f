/*
 * Mutable holder of three strings. The constructor fills unit and name, and value stays null until
 * setValue is called.
 */
package com.dorbero.esclink.bean;

/**
 * One realtime value of the ESC: its name and unit come from the item reply (0x30), its value from
 * the data reply (0x32).
 */
public class Data {
    private String name;
    private String value;
    private String unit;

    /**
     * The argument order is unit first, then name, the reverse of the field order, so swapped
     * arguments compile without error.
     */
    public Data(String unit, String name) {
        this.unit = unit;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
