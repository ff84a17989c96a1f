/*
 * Holds one aircraft's setup for Android data binding. It keeps identity and type numbers, three
 * position strings, and top, bottom and width values for the aileron, tailplane and flap angles
 * and travel, all stored as strings. Each setter stores its value and, apart from setId and
 * setModel, calls notifyChange so bound views reread the object. The angle and travel strings
 * start at "30", while name and the three position strings stay null until their setters run. No
 * setter parses or range-checks the strings; the three position setters only turn null or
 * zero-length input into the empty string.
 */
package com.dorbero.camber.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

/**
 * Extending BaseObservable gives notifyChange, which marks every bindable property of this object
 * as changed in one call instead of signalling a single field.
 */
public class AirModel extends BaseObservable {
    /**
     * This width, like each angle and travel value below, starts as the text "30" rather than a
     * number, so any arithmetic on it needs a parse by the caller.
     */
    private String aileronJourneyWidth = "30";
    private int angleReference;
    private int angleWing;
    private int balance;
    private int id;
    private int model;
    private int undercartType;
    /**
     * name, front2Rear, coreLocation and balanceLocation have no default, so their getters return
     * null until the matching setter is called.
     */
    private String name;
    private String front2Rear;
    private String coreLocation;
    private String balanceLocation;
    private String aileronAngleTop = "30";
    private String aileronAngleBottom = "30";
    private String tailplaneAngleTop = "30";
    private String tailplaneAngleBottom = "30";
    private String flapAngleTop = "30";
    private String flapAngleBottom = "30";
    private String aileronJourneyTop = "30";
    private String aileronJourneyBottom = "30";
    private String tailplaneJourneyWidth = "30";
    private String tailplaneJourneyTop = "30";
    private String tailplaneJourneyBottom = "30";
    private String flapJourneyWidth = "30";
    private String flapJourneyTop = "30";
    private String flapJourneyBottom = "30";

    public int getId() {
        return this.id;
    }

    /**
     * Stored without notifyChange, so a new id alone does not refresh bound views.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public int getUndercartType() {
        return this.undercartType;
    }

    public void setUndercartType(int undercartType) {
        this.undercartType = undercartType;
        notifyChange();
    }

    public String getFront2Rear() {
        return this.front2Rear;
    }

    public void setFront2Rear(String front2Rear) {
        // TextUtils.isEmpty is true for both null and zero-length text. So setFront2Rear(null)
        // makes getFront2Rear return the empty string, and after any call of this setter the
        // getter no longer returns null.
        if (TextUtils.isEmpty(front2Rear)) {
            this.front2Rear = "";
        } else {
            this.front2Rear = front2Rear;
        }
        notifyChange();
    }

    public String getCoreLocation() {
        return this.coreLocation;
    }

    public void setCoreLocation(String coreLocation) {
        // Same rule as front2Rear: null or zero-length input is stored as the empty string before
        // bound views are told.
        if (TextUtils.isEmpty(coreLocation)) {
            this.coreLocation = "";
        } else {
            this.coreLocation = coreLocation;
        }
        notifyChange();
    }

    public String getBalanceLocation() {
        return this.balanceLocation;
    }

    public void setBalanceLocation(String balanceLocation) {
        // Same normalisation as the other two position strings, so balanceLocation is null only
        // before its first set.
        if (TextUtils.isEmpty(balanceLocation)) {
            this.balanceLocation = "";
        } else {
            this.balanceLocation = balanceLocation;
        }
        notifyChange();
    }

    public int getBalance() {
        return this.balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
        notifyChange();
    }

    public int getModel() {
        return this.model;
    }

    /**
     * Like setId, this skips notifyChange, so views bound to this object are not refreshed by a
     * model change alone.
     */
    public void setModel(int model) {
        this.model = model;
    }

    public int getAngleReference() {
        return this.angleReference;
    }

    public void setAngleReference(int angleReference) {
        this.angleReference = angleReference;
        notifyChange();
    }

    public int getAngleWing() {
        return this.angleWing;
    }

    public void setAngleWing(int angleWing) {
        this.angleWing = angleWing;
        notifyChange();
    }

    public String getAileronAngleTop() {
        return this.aileronAngleTop;
    }

    public void setAileronAngleTop(String aileronAngleTop) {
        // Angle and travel values are kept exactly as given, with no empty-string substitution. A
        // null or non-numeric text therefore reaches bound views unchanged.
        this.aileronAngleTop = aileronAngleTop;
        notifyChange();
    }

    public String getAileronAngleBottom() {
        return this.aileronAngleBottom;
    }

    public void setAileronAngleBottom(String aileronAngleBottom) {
        this.aileronAngleBottom = aileronAngleBottom;
        notifyChange();
    }

    public String getTailplaneAngleTop() {
        return this.tailplaneAngleTop;
    }

    public void setTailplaneAngleTop(String tailplaneAngleTop) {
        this.tailplaneAngleTop = tailplaneAngleTop;
        notifyChange();
    }

    public String getTailplaneAngleBottom() {
        return this.tailplaneAngleBottom;
    }

    public void setTailplaneAngleBottom(String tailplaneAngleBottom) {
        this.tailplaneAngleBottom = tailplaneAngleBottom;
        notifyChange();
    }

    public String getFlapAngleTop() {
        return this.flapAngleTop;
    }

    public void setFlapAngleTop(String flapAngleTop) {
        this.flapAngleTop = flapAngleTop;
        notifyChange();
    }

    public String getFlapAngleBottom() {
        return this.flapAngleBottom;
    }

    public void setFlapAngleBottom(String flapAngleBottom) {
        this.flapAngleBottom = flapAngleBottom;
        notifyChange();
    }

    public String getAileronJourneyWidth() {
        return this.aileronJourneyWidth;
    }

    /**
     * Width, top and bottom travel values for each surface follow the same store-then-notify
     * pattern with no checks.
     */
    public void setAileronJourneyWidth(String aileronJourneyWidth) {
        this.aileronJourneyWidth = aileronJourneyWidth;
        notifyChange();
    }

    public String getAileronJourneyTop() {
        return this.aileronJourneyTop;
    }

    public void setAileronJourneyTop(String aileronJourneyTop) {
        this.aileronJourneyTop = aileronJourneyTop;
        notifyChange();
    }

    public String getAileronJourneyBottom() {
        return this.aileronJourneyBottom;
    }

    public void setAileronJourneyBottom(String aileronJourneyBottom) {
        this.aileronJourneyBottom = aileronJourneyBottom;
        notifyChange();
    }

    public String getTailplaneJourneyWidth() {
        return this.tailplaneJourneyWidth;
    }

    public void setTailplaneJourneyWidth(String tailplaneJourneyWidth) {
        this.tailplaneJourneyWidth = tailplaneJourneyWidth;
        notifyChange();
    }

    public String getTailplaneJourneyTop() {
        return this.tailplaneJourneyTop;
    }

    public void setTailplaneJourneyTop(String tailplaneJourneyTop) {
        this.tailplaneJourneyTop = tailplaneJourneyTop;
        notifyChange();
    }

    public String getTailplaneJourneyBottom() {
        return this.tailplaneJourneyBottom;
    }

    public void setTailplaneJourneyBottom(String tailplaneJourneyBottom) {
        this.tailplaneJourneyBottom = tailplaneJourneyBottom;
        notifyChange();
    }

    public String getFlapJourneyWidth() {
        return this.flapJourneyWidth;
    }

    public void setFlapJourneyWidth(String flapJourneyWidth) {
        this.flapJourneyWidth = flapJourneyWidth;
        notifyChange();
    }

    public String getFlapJourneyTop() {
        return this.flapJourneyTop;
    }

    public void setFlapJourneyTop(String flapJourneyTop) {
        this.flapJourneyTop = flapJourneyTop;
        notifyChange();
    }

    public String getFlapJourneyBottom() {
        return this.flapJourneyBottom;
    }

    public void setFlapJourneyBottom(String flapJourneyBottom) {
        this.flapJourneyBottom = flapJourneyBottom;
        notifyChange();
    }
}
