/*
 * NetUtil.questVersion calls these on an OkHttp background thread; fail also covers HTTP errors
 * and unparsable replies.
 */
package com.lorririx.ble.callback;

import com.lorririx.ble.version.VersionBean;

/**
 * Answer of the firmware version server (BleUtil.questVersion): the newest version, or a failure.
 */
public interface VersionListener {
    void success(VersionBean versionBean);

    void fail();
}
