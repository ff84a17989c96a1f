/*
 * Robolectric tests of the warmer's settings screens: the settings list, password change, device
 * info and calibration. Most tests start a warmer, connect it and open SettingActivity through
 * WarmerTests. They tap options, then compare warmer.lastWrite() with the expected frame. Where a
 * choice is also kept locally, they read the device row back from AppDatabase by the warmer's MAC.
 * The last test opens AdjustActivity directly with no warmer chosen and checks that nothing was
 * written.
 */
package com.dorbero.warmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dorbero.ModuleTests;
import com.dorbero.warmer.data.dao.AppDatabase;
import com.dorbero.warmer.model.adjust.AdjustActivity;
import com.dorbero.warmer.model.setting.DeviceSettingActivity;
import com.dorbero.warmer.model.setting.PasswordActivity;
import com.dorbero.warmer.model.setting.SettingActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = "com.lorririx.library.binding.view")
public class WarmerSettingActivityTest {

    /** Unit, language and beep tone chosen in their popups go to the warmer (command 3). */
    @Test
    public void sendsTheChosenUnitLanguageAndBeepTone() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        SettingActivity settings = WarmerTests.openSettings(warmer, WarmerTests.connectedAndIdle(warmer));
        View root = settings.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "English"));
        assertNotNull(ModuleTests.findText(root, "20 min"));

        // The unit is written as soon as it is chosen: frame(3, 1, 0, x), where x is 1 for °F and
        // 0 for °C.
        ModuleTests.clickText(root, "°C");
        ModuleTests.clickText(ModuleTests.popup(), "°F");
        assertArrayEquals(WarmerTests.frame(3, 1, 0, 1), warmer.lastWrite());
        // The unit is also kept in the device row, so isCentigrade follows each switch.
        assertFalse(AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadDeviceById(WarmerTests.MAC).isCentigrade());
        // The label now reads °F, so tapping that text reopens the popup.
        ModuleTests.clickText(root, "°F");
        ModuleTests.clickText(ModuleTests.popup(), "°C");
        assertArrayEquals(WarmerTests.frame(3, 1, 0, 0), warmer.lastWrite());
        assertTrue(AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadDeviceById(WarmerTests.MAC).isCentigrade());

        ModuleTests.clickText(root, "English");
        ModuleTests.clickText(ModuleTests.popup(), "Français");
        // The language is written with 0 as the second value, and Français gives 1 as the last
        // value.
        assertArrayEquals(WarmerTests.frame(3, 0, 0, 1), warmer.lastWrite());
        assertNotNull(ModuleTests.findText(root, "Français"));

        // The beep tone is written with 4 as the second value and the picked level last, where Off
        // is 0.
        ModuleTests.clickText(root, "Off");
        ModuleTests.clickText(ModuleTests.popup(), "3");
        assertArrayEquals(WarmerTests.frame(3, 4, 0, 3), warmer.lastWrite());
        // After the first choice the label reads 3, so tapping that text reopens the popup.
        ModuleTests.clickText(root, "3");
        ModuleTests.clickText(ModuleTests.popup(), "Off");
        assertArrayEquals(WarmerTests.frame(3, 4, 0, 0), warmer.lastWrite());
    }

    @Test
    public void factoryResetAfterTheConfirmation() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        SettingActivity settings = WarmerTests.openSettings(warmer, WarmerTests.connectedAndIdle(warmer));

        ModuleTests.clickText(settings.getWindow().getDecorView(), "Factory restore");
        // The write happens only after the dialog's OK, not on the first tap.
        ModuleTests.clickText(ModuleTests.dialog(), "OK");
        assertArrayEquals(WarmerTests.frame(6, 1), warmer.lastWrite());
    }

    /** Four digits twice: command 7 with type 1, the new digits, then the stored ones (0000). */
    @Test
    public void changesThePassword() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        SettingActivity settings = WarmerTests.openSettings(warmer, WarmerTests.connectedAndIdle(warmer));

        ModuleTests.clickText(settings.getWindow().getDecorView(), "Change password");
        PasswordActivity password = ModuleTests.next(PasswordActivity.class);
        View root = password.getWindow().getDecorView();
        ((EditText) ModuleTests.byId(root, "edit_password_password")).setText("1234");
        ((EditText) ModuleTests.byId(root, "edit_password_confirm_password")).setText("1234");
        // idle lets the text changes reach the screen before the button is measured and tapped.
        ModuleTests.idle(100);
        assertTrue(ModuleTests.byId(root, "edit_password_ok").getHeight() > 0);   // not squeezed out by the toolbar
        ModuleTests.clickText(root, "OK");
        assertArrayEquals(WarmerTests.frame(7, 1, 1, 2, 3, 4, 0, 0, 0, 0), warmer.lastWrite());

        warmer.notify(WarmerTests.NOTIFY, WarmerTests.frame(7, 0));  // accepted
        ModuleTests.idle(100);
        // An accepting reply to command 7 finishes the password screen.
        assertTrue(password.isFinishing());
    }

    /** Device info shows name and firmware; a new name is kept in Room. */
    @Test
    public void showsTheDeviceAndRenamesIt() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        SettingActivity settings = WarmerTests.openSettings(warmer, WarmerTests.connectedAndIdle(warmer));

        ModuleTests.clickText(settings.getWindow().getDecorView(), "Rs dev info");
        DeviceSettingActivity info = ModuleTests.next(DeviceSettingActivity.class);
        View root = info.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "V1.15"));
        // The current name is tapped to open the rename dialog.
        ModuleTests.clickText(root, "TWneo");
        View dialog = ModuleTests.dialog();
        ((EditText) ModuleTests.byId(dialog, "name_edit")).setText("Shed warmer");
        ModuleTests.clickText(dialog, "OK");

        // The new name shows on the screen at once and is stored in the device row keyed by the
        // warmer's MAC.
        assertNotNull(ModuleTests.findText(root, "Shed warmer"));
        assertEquals("Shed warmer",
                AppDatabase.getInstance(Utils.getContext()).getDeviceDao().loadDeviceById(WarmerTests.MAC).getName());
    }

    /** Calibration: a tyre's reading set on the wheel, saved as command 5 in tenths. */
    @Test
    public void savesTheCalibratedReadings() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        SettingActivity settings = WarmerTests.openSettings(warmer, WarmerTests.connectedAndIdle(warmer));

        ModuleTests.clickText(settings.getWindow().getDecorView(), "Calibration");
        AdjustActivity adjust = ModuleTests.next(AdjustActivity.class);
        View root = adjust.getWindow().getDecorView();
        assertNotNull(ModuleTests.findText(root, "31.0"));
        ModuleTests.clickText(root, "Front left");
        View dialog = ModuleTests.dialog();
        ModuleTests.spinTo(ModuleTests.byId(dialog, "wheel_view1"), 12);   // 20..80: 32
        ModuleTests.spinTo(ModuleTests.byId(dialog, "wheel_view2"), 5);    // .5
        ModuleTests.clickText(dialog, "OK");
        // The same 700 ms wait as elsewhere, so the picked reading is shown before Save is tapped.
        ModuleTests.idle(700);
        // Save sends all four readings in one frame, including those that were not changed.
        ModuleTests.clickText(root, "Save");

        // 32.5, 31.0, 32.0, 33.0 °C in tenths, big-endian, then a 0.
        assertArrayEquals(WarmerTests.frame(5, 0x01, 0x45, 0x01, 0x36, 0x01, 0x40, 0x01, 0x4A, 0),
                warmer.lastWrite());
    }

    /** Calibration restored with no warmer chosen: it opens in °C, and Save and Reset send nothing. */
    @Test
    public void calibrationOpensWithNoCurrentWarmer() {
        BleDeviceStandIn warmer = WarmerTests.startWithWarmer();
        // open starts AdjustActivity directly without going through settings, so no warmer is
        // current.
        View root = ModuleTests.open(AdjustActivity.class).getWindow().getDecorView();

        // With no reading the value shows as --.-, and the unit is ℃.
        assertNotNull(ModuleTests.findText(root, "--.-"));
        assertNotNull(ModuleTests.findText(root, "℃"));
        ModuleTests.clickText(root, "Save");
        ModuleTests.clickText(root, "Reset");
        // The warmer was started but never connected, so an empty write list shows that neither
        // Save nor Reset wrote anything.
        assertTrue(warmer.writes().isEmpty());
    }
}
