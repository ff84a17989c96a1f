package com.dorbero.temp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.dorbero.ModuleTests;
import com.dorbero.temp.model.setting.SettingActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class TempSettingActivityTest {

    /**
     * The device name goes to the thermometer (command 5, 20 bytes), then the name is read back;
     * clearing the cache (command 8) reports the thermometer's answer.
     */
    @Test
    public void renamesTheThermometerAndClearsItsCache() {
        BleDeviceStandIn thermometer = TempTests.startWithThermometer();
        SettingActivity settings = TempTests.openSettings(TempTests.connectFirstTime(thermometer,
                TempTests.realtime(0, 256, 0, 300, 10, 1, 80, 0)));
        View root = settings.getWindow().getDecorView();

        ModuleTests.clickText(root, "Thermograph");
        View dialog = ModuleTests.dialog();
        ((EditText) ModuleTests.byId(dialog, "name_edit")).setText("Oven probe");
        // The read value is set before OK, so the read-back that follows the write already returns
        // the new name.
        thermometer.readValue(TempTests.NAME, "Oven probe".getBytes(StandardCharsets.UTF_8));
        ModuleTests.clickText(dialog, "OK");
        // The body is the UTF-8 name padded with zeros to 20: "Oven probe" fills indices 0 to 9
        // and the other ten stay 0.
        int[] name = new int[20];
        byte[] typed = "Oven probe".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < typed.length; i++) {
            name[i] = typed[i];
        }
        // Only the last frame on the write characteristic is compared, so writes made earlier
        // while connecting don't matter.
        assertArrayEquals(TempTests.frame(5, name), thermometer.writes(TempTests.WRITE)
                .get(thermometer.writes(TempTests.WRITE).size() - 1));
        ModuleTests.idle(100);
        assertNotNull(ModuleTests.findText(root, "Oven probe"));

        ModuleTests.clickText(root, "Clear cache");
        ModuleTests.clickText(ModuleTests.dialog(), "OK");
        assertArrayEquals(TempTests.frame(8, 0, 0), thermometer.lastWrite());
        // This is the answer to command 8 with a 0 body; the result dialog is looked for only
        // after the clock has moved 6 s.
        thermometer.notify(TempTests.NOTIFY, TempTests.frame(8, 0));
        ModuleTests.idle(6000);
        assertNotNull(ModuleTests.findText(ModuleTests.dialog(), "Clean cache success"));
    }
}
