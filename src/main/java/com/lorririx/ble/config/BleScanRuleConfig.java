/*
 * Holds the scan rules as a value built once. Builder collects the names, the fuzzy flag, the
 * auto-connect flag and the timeout, and build copies them into a new config that offers getters
 * only. A Builder can build again, and later setter calls leave configs already built unchanged.
 */
package com.lorririx.ble.config;

import java.util.List;

/**
 * Scan rules for BleUtil: the device names to report (exact, or contained in the advertised name
 * when fuzzy) and how long one scan round lasts.
 */
public class BleScanRuleConfig {

    private String[] mDeviceNames = null;
    private boolean mFuzzy = false;
    private boolean mAutoConnect = false;
    private long mScanTimeOut = Builder.DEFAULT_SCAN_TIME;

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {

        private static final long DEFAULT_SCAN_TIME = 10000;

        private String[] mDeviceNames = null;
        private boolean mFuzzy = false;
        private boolean mAutoConnect = false;
        private long mScanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setDeviceName(boolean fuzzy, List<String> names) {
            this.mFuzzy = fuzzy;
            // The list is copied into a new array, so later edits to the caller's list don't reach
            // the config; a null list leaves the names null.
            this.mDeviceNames = names == null ? null : names.toArray(new String[0]);
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(int scanTimeOut) {
            // The int widens into the long field; without this call the timeout stays 10000.
            this.mScanTimeOut = scanTimeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mDeviceNames = this.mDeviceNames;
            config.mFuzzy = this.mFuzzy;
            config.mAutoConnect = this.mAutoConnect;
            config.mScanTimeOut = this.mScanTimeOut;
            return config;
        }
    }
}
