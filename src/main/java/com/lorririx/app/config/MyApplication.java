/*
 * Sets up shared libraries when the process starts: the BLE helper, Utils with its repository
 * binder and repository, the saved language, and AutoSize design dimensions chosen by screen size.
 * A configuration change reapplies the language and reinitializes Utils.
 */
package com.lorririx.app.config;

import android.content.Context;
import android.content.res.Configuration;

import com.lorririx.ble.BleUtil;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.Utils;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        setBr(17);
        BleUtil.getInstance().init(this);
        // 初始化 Utils library
        Utils.init(this, 17);
        Utils.setRepositoryBinder(ModuleRepositoryBinder::provide);
        // The shell's own screens (launch, home, settings) run on the app Repository.
        Utils.setRepository(Injection.provideDemoRepository());
        // 初始化语言工具
        LanguageUtil.initLanguage(this);
        // Tablets get a landscape design of 667 by 375 dp, and phones get a portrait one of 375 by
        // 667.
        boolean isSw600 = isTablet(this);
        AutoSizeConfig.getInstance()
                .setDesignWidthInDp(isSw600 ? 667 : 375)
                .setDesignHeightInDp(isSw600 ? 375 : 667);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置更改时重新应用语言设置
        LanguageUtil.initLanguage(this);
        Utils.init(this);
    }


    public static boolean isTablet(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Masking keeps only the size bits, so both LARGE and XLARGE screens count as tablets
        // while SMALL and NORMAL do not.
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
