package com.dorbero.camber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorbero.ModuleTests;
import com.dorbero.camber.data.dao.AppDatabase;
import com.dorbero.camber.model.camber.CamberActivity;
import com.dorbero.camber.model.camber_main.CamberMainActivity;
import com.dorbero.camber.model.scan.ScanActivity;
import com.lorririx.ble.BleUtil;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class CamberScanActivityTest {

    /**
     * No gauge known: the scan screen searches, takes the first gauge found when the 8 s scan
     * ends, connects it, keeps it, and opens the live screen on it.
     */
    @Test
    public void connectsTheFoundGaugeAndOpensTheLiveScreen() {
        BleDeviceStandIn gauge = CamberTests.startWithGauge();
        // the search animation runs without end: its frames follow the test clock
        ShadowChoreographer.setPaused(true);
        // remember() is not called here, so the database is empty and the main screen must go to
        // ScanActivity.
        ModuleTests.open(CamberMainActivity.class);
        ModuleTests.next(ScanActivity.class);
        // the user scan starts 3 s (a worker's sleep) after the screen asks for it
        ModuleTests.waitFor(() -> BleUtil.getInstance().isScanning());
        // 8 s of test clock for the scan to end and pick the gauge.
        ModuleTests.idle(8000);
        CamberActivity camber = ModuleTests.next(CamberActivity.class);
        // Another second lets the connection finish before the checks.
        ModuleTests.idle(1000);

        assertTrue(gauge.isConnected());
        // The first stored device must carry the advertised MAC, and CTG16 is the name the gauge
        // advertised.
        assertEquals(CamberTests.MAC, AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadAllDevices().get(0).getMac());
        assertNotNull(ModuleTests.findText(camber.getWindow().getDecorView(), "CTG16"));
    }
}
