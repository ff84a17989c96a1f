package com.lorririx.library.progress;

import com.lorririx.library.bean.AppVersionBean;

/**
 * Callback for a version lookup: success gets the AppVersionBean; fail gets nothing.
 */
public interface OnAppVersionListener {

    void success(AppVersionBean response);

    void fail();
}
