/*
 * Holds one aircraft setup as an observable bean for data binding: a name, integer choice values,
 * and many string measurements for the aileron, tailplane and flap, kept as top/bottom angle pairs
 * and width/top/bottom journey triples. Every setter except setId and setModel ends with
 * notifyChange, which BaseObservable reports as a change to all properties, so one edit makes
 * bound views re-read every getter. Only the front2Rear, coreLocation and balanceLocation setters
 * turn null or empty input into an empty string; the other string setters store whatever they
 * receive, null included.
 */
package com.dorbero.esclink.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

public class AirModel extends BaseObservable {


    private int id;
    private int model;
    //undercart type
    private int undercartType;
    //front to rear
    private String front2Rear;
    //core location
    private String coreLocation;
    //balance location
    private String balanceLocation;
    //aileron angle
    private String aileronAngleTop = "30";
    /**
     * Each angle and journey string starts at "30", so a fresh instance shows that value in all
     * these fields before anything is set; front2Rear, coreLocation, balanceLocation and name
     * start as null instead.
     */
    private String aileronAngleBottom = "30";
    //tailplane angle
    private String tailplaneAngleTop = "30";
    private String tailplaneAngleBottom = "30";
    //flap angle
    private String flapAngleTop = "30";
    private String flapAngleBottom = "30";
    //aileron journey
    private String aileronJourneyWidth = "30";
    /**
     * Journey values come in threes per surface (width, top, bottom), unlike the two-value angle
     * sets above.
     */
    private String aileronJourneyTop = "30";
    private String aileronJourneyBottom = "30";
    //tailplane journey
    private String tailplaneJourneyWidth = "30";
    private String tailplaneJourneyTop = "30";
    private String tailplaneJourneyBottom = "30";
    //flap journey
    private String flapJourneyWidth = "30";
    private String flapJourneyTop = "30";
    private String flapJourneyBottom = "30";
    /**
     * balance, angleReference and angleWing start at 0 and, unlike id and model, fire a change
     * when set.
     */
    private int balance;
    private int angleReference;
    private int angleWing;
    /**
     * setName does no empty-string normalisation, so setName(null) leaves name null.
     */
    private String name;

    public int getId() {
        return id;
    }

    /**
     * No notifyChange here, so a view bound to getId keeps showing the old value until some other
     * setter fires a whole-object change.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // notifyChange signals every property, not just name, so all bound views refresh on this
        // one call.
        notifyChange();
    }

    public int getUndercartType() {
        return undercartType;
    }

    public void setUndercartType(int undercartType) {
        this.undercartType = undercartType;
        notifyChange();
    }

    public String getFront2Rear() {
        return front2Rear;
    }

    public void setFront2Rear(String front2Rear) {
        // TextUtils.isEmpty is true for both null and "", so after this setter the field is never
        // null: setFront2Rear(null) stores "". Before the first call the field is still null.
        if (TextUtils.isEmpty(front2Rear)) {
            this.front2Rear = "";
        } else {
            this.front2Rear = front2Rear;
        }
        notifyChange();
    }

    public String getCoreLocation() {
        return coreLocation;
    }

    public void setCoreLocation(String coreLocation) {
        // Same null-to-empty rule as setFront2Rear, so a bound text view never receives null from
        // this field once it has been set.
        if (TextUtils.isEmpty(coreLocation)) {
            this.coreLocation = "";
        } else {
            this.coreLocation = coreLocation;
        }
        notifyChange();
    }

    public String getBalanceLocation() {
        return balanceLocation;
    }

    public void setBalanceLocation(String balanceLocation) {
        if (TextUtils.isEmpty(balanceLocation)) {
            this.balanceLocation = "";
        } else {
            this.balanceLocation = balanceLocation;
        }
        notifyChange();
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
        notifyChange();
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        // Like setId this stores silently; model only reaches the views when another setter later
        // calls notifyChange.
        this.model = model;
    }

    public int getAngleReference() {
        return angleReference;
    }

    public void setAngleReference(int angleReference) {
        this.angleReference = angleReference;
        notifyChange();
    }

    public int getAngleWing() {
        return angleWing;
    }

    public void setAngleWing(int angleWing) {
        this.angleWing = angleWing;
        notifyChange();
    }

    public String getAileronAngleTop() {
        return aileronAngleTop;
    }

    public void setAileronAngleTop(String aileronAngleTop) {
        // Angle and journey setters store the value unchecked: null, empty or non-numeric text is
        // kept exactly as given.
        this.aileronAngleTop = aileronAngleTop;
        notifyChange();
    }

    public String getAileronAngleBottom() {
        return aileronAngleBottom;
    }

    public void setAileronAngleBottom(String aileronAngleBottom) {
        this.aileronAngleBottom = aileronAngleBottom;
        notifyChange();
    }

    public String getTailplaneAngleTop() {
        return tailplaneAngleTop;
    }

    public void setTailplaneAngleTop(String tailplaneAngleTop) {
        this.tailplaneAngleTop = tailplaneAngleTop;
        notifyChange();
    }

    public String getTailplaneAngleBottom() {
        return tailplaneAngleBottom;
    }

    public void setTailplaneAngleBottom(String tailplaneAngleBottom) {
        this.tailplaneAngleBottom = tailplaneAngleBottom;
        notifyChange();
    }

    public String getFlapAngleTop() {
        return flapAngleTop;
    }

    public void setFlapAngleTop(String flapAngleTop) {
        this.flapAngleTop = flapAngleTop;
        notifyChange();
    }

    public String getFlapAngleBottom() {
        return flapAngleBottom;
    }

    public void setFlapAngleBottom(String flapAngleBottom) {
        this.flapAngleBottom = flapAngleBottom;
        notifyChange();
    }

    public String getAileronJourneyWidth() {
        return aileronJourneyWidth;
    }

    public void setAileronJourneyWidth(String aileronJourneyWidth) {
        this.aileronJourneyWidth = aileronJourneyWidth;
        notifyChange();
    }

    public String getAileronJourneyTop() {
        return aileronJourneyTop;
    }

    public void setAileronJourneyTop(String aileronJourneyTop) {
        this.aileronJourneyTop = aileronJourneyTop;
        notifyChange();
    }

    public String getAileronJourneyBottom() {
        return aileronJourneyBottom;
    }

    public void setAileronJourneyBottom(String aileronJourneyBottom) {
        this.aileronJourneyBottom = aileronJourneyBottom;
        notifyChange();
    }

    public String getTailplaneJourneyWidth() {
        return tailplaneJourneyWidth;
    }

    public void setTailplaneJourneyWidth(String tailplaneJourneyWidth) {
        this.tailplaneJourneyWidth = tailplaneJourneyWidth;
        notifyChange();
    }

    public String getTailplaneJourneyTop() {
        return tailplaneJourneyTop;
    }

    public void setTailplaneJourneyTop(String tailplaneJourneyTop) {
        this.tailplaneJourneyTop = tailplaneJourneyTop;
        notifyChange();
    }

    public String getTailplaneJourneyBottom() {
        return tailplaneJourneyBottom;
    }

    public void setTailplaneJourneyBottom(String tailplaneJourneyBottom) {
        this.tailplaneJourneyBottom = tailplaneJourneyBottom;
        notifyChange();
    }

    public String getFlapJourneyWidth() {
        return flapJourneyWidth;
    }

    public void setFlapJourneyWidth(String flapJourneyWidth) {
        this.flapJourneyWidth = flapJourneyWidth;
        notifyChange();
    }

    public String getFlapJourneyTop() {
        return flapJourneyTop;
    }

    public void setFlapJourneyTop(String flapJourneyTop) {
        this.flapJourneyTop = flapJourneyTop;
        notifyChange();
    }

    public String getFlapJourneyBottom() {
        return flapJourneyBottom;
    }

    public void setFlapJourneyBottom(String flapJourneyBottom) {
        // As with every notifying setter, setting several fields in a row fires one whole-object
        // notification per call.
        this.flapJourneyBottom = flapJourneyBottom;
        notifyChange();
    }
}
