/*
 * Mutable float pair; of(x, y) is shorthand for the constructor. Points are changed in place, so
 * every list or view holding the same instance sees a move at once.
 */
package com.dorbero.fesclink84.bean;

/**
 * One node of an editable curve: x is the throttle travel in percent (0 to 100), y the output in
 * the curve's own unit (percent, or degrees for the boost curve). The curve view moves nodes in
 * place through the setters.
 */
public class ThrottleCurvePoint {
    private float x;
    private float y;

    public ThrottleCurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static ThrottleCurvePoint of(float x, float y) {
        return new ThrottleCurvePoint(x, y);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
