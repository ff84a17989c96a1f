/*
 * The two ints of upgrading give progress as a fraction; for example, 30 of 120 is a quarter.
 */
package com.lorririx.ble.callback;

/**
 * Progress of a firmware upgrade: upgrading(sent, total) per packet, then success or fail.
 */
public interface UpgradeListener {
    void upgrading(int position, int total);

    void success();

    void fail();
}
