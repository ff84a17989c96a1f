package com.dorbero.warmer;

import static org.junit.Assert.assertNotNull;

import com.dorbero.ModuleTests;
import com.dorbero.warmer.model.warmer_main.WarmerMainActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WarmerMainActivityTest {

    @Test
    public void showsTheTyreTemperaturesTheWarmerSends() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        WarmerMainActivity main = WarmerTests.connectFirstTime(warmer);

        warmer.notify(WarmerTests.NOTIFY, WarmerTests.realtime(0, 1, 356, 300, 250, 200));
        ModuleTests.idle(100);

        android.view.View root = main.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "35.6℃"));
        assertNotNull(ModuleTests.findText(root, "30.0℃"));
        assertNotNull(ModuleTests.findText(root, "25.0℃"));
        assertNotNull(ModuleTests.findText(root, "20.0℃"));
    }
}
