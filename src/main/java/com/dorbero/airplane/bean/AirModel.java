/*
 * Holds one aircraft's settings as an observable data-binding object: a numeric id, several
 * integer type and choice codes, three location strings, and fifteen angle and travel values kept
 * as text, each starting as "30". Every setter except setId and setModel stores its value and then
 * calls notifyChange(). That call tells each registered binding that all properties changed, so
 * one write re-evaluates every view bound to the object. The three location setters turn null or
 * empty input into an empty string. The angle and travel setters store whatever they are given,
 * null included.
 */
package com.dorbero.airplane.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

public class AirModel extends BaseObservable {
  private int id;

  private String name;

  private int undercartType;

  /**
   * front2Rear, coreLocation and balanceLocation start as null; once their setters have run they
   * are never null, because null or empty input is stored as "".
   */
  private String front2Rear;

  private String coreLocation;

  private String balanceLocation;

  private int balance;

  private int model;

  private int angleReference;

  private int angleWing;

  /**
   * Each angle and travel value is kept as a String, so callers must parse it before doing
   * arithmetic; no setter here parses the text or checks its range.
   */
  private String aileronAngleTop = "30";

  private String aileronAngleBottom = "30";

  private String tailplaneAngleTop = "30";

  private String tailplaneAngleBottom = "30";

  private String flapAngleTop = "30";

  private String flapAngleBottom = "30";

  private String aileronJourneyWidth = "30";

  private String aileronJourneyTop = "30";

  private String aileronJourneyBottom = "30";

  private String tailplaneJourneyWidth = "30";

  private String tailplaneJourneyTop = "30";

  private String tailplaneJourneyBottom = "30";

  private String flapJourneyWidth = "30";

  private String flapJourneyTop = "30";

  private String flapJourneyBottom = "30";

  public int getId() {
    return id;
  }

  /**
   * Unlike most setters this does not call notifyChange(), so a view bound to id shows the new
   * value only after some other setter on this object notifies.
   */
  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
    // notifyChange() reports a change to all properties at once, not just name, so every
    // expression bound to this object is evaluated again.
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
    // TextUtils.isEmpty is true for both null and "", so setFront2Rear(null) stores "" and
    // getFront2Rear() then returns "" rather than null.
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

  /**
   * Stored without notifyChange(), like setId, so bindings on model do not refresh from this call
   * alone.
   */
  public void setModel(int model) {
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
    // Stored exactly as given: a null or a non-numeric text such as "abc" is kept and handed back
    // unchanged by the getter.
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

  /**
   * The nine travel setters follow the same pattern as the angle setters: raw text is stored, then
   * all bindings are notified after each write.
   */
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
    this.flapJourneyBottom = flapJourneyBottom;
    notifyChange();
  }
}
