/*
 * Tests a scan from the scales list. One unknown scale advertises, "+" opens the scan screen, and
 * after a scan round the list comes back with that scale saved in the Repository and shown as a
 * row.
 */
package com.dorbero.weigh;

import static com.dorbero.weigh.WeighTestApp.clickText;
import static com.dorbero.weigh.WeighTestApp.find;
import static com.dorbero.weigh.WeighTestApp.idle;
import static com.dorbero.weigh.WeighTestApp.next;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.weigh.config.Constants;
import com.dorbero.weigh.data.Repository;
import com.dorbero.weigh.model.devices.DevicesActivity;
import com.dorbero.weigh.model.launch.LaunchActivity;
import com.dorbero.weigh.model.scan.ScanActivity;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = WeighTestApp.class)
public class WeighScanActivityTest {

    @Test
    public void scanListsTheFoundScale() throws Exception {
        // No scale is stored beforehand, so the Repository starts empty.
        BleDeviceStandIn.setUp(true);
        BleDeviceStandIn.advertise("Balance-05", "AA:BB:CC:00:00:01", Constants.UUID_SERVICE,
                Constants.UUID_WRITE, Constants.UUID_UPGRADE);
        WeighTestApp.openTile();
        next(LaunchActivity.class);
        DevicesActivity devices = next(DevicesActivity.class);

        clickText(devices, "+");
        next(ScanActivity.class);
        // Real time must pass here, not just the looper clock, for the 3 s before the user's scan
        // starts.
        Thread.sleep(3300); // the user's scan starts 3 s after the screen opens
        idle(8000); // one scan round

        // After the scan round, the app returns to the scales list.
        DevicesActivity list = next(DevicesActivity.class);
        Repository repository = (Repository) Utils.getRepository();
        // Exactly one device means the scale was saved once, not once per advertisement seen.
        assertEquals(1, repository.getDevices().size());
        assertEquals("AA:BB:CC:00:00:01", repository.getDevices().get(0).getMac());
        RecyclerView recycler = find(list.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, recycler.getAdapter().getItemCount());
    }
}
