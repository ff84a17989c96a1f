package com.lorririx.ble;

public final class R {
    private R() {
    }
}
