/*
 * Tests assigning a location to an unassigned scale. Tapping the fourth scale's row makes that
 * scale flash, and choosing Rear right in the dialog stores location 3 in the database. Next then
 * leads on to the main screen.
 */
package com.dorbero.weigh;

import static com.dorbero.weigh.WeighTestApp.clickText;
import static com.dorbero.weigh.WeighTestApp.find;
import static com.dorbero.weigh.WeighTestApp.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.weigh.config.Cmd;
import com.dorbero.weigh.data.dao.AppDatabase;
import com.dorbero.weigh.model.devices.DevicesActivity;
import com.dorbero.weigh.model.main.MainActivity;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = WeighTestApp.class)
public class WeighDevicesActivityTest {

    @Test
    public void aWheelIsAssignedThenTheMainScreenOpens() {
        // Scales 1 to 3 sit at front left, front right and rear left. The fourth has no location
        // (-1).
        WeighScales scales = new WeighScales(0, 1, 2, -1);
        DevicesActivity list = scales.openList();

        // the fourth scale: its row, then "Rear right" and OK in the location dialog
        RecyclerView recycler = find(list.getWindow().getDecorView(), RecyclerView.class);
        ((ViewGroup) recycler.getChildAt(3)).getChildAt(0).performClick();
        WeighTestApp.idle(100);
        // Tapping a row sends the flashing-light command, so the user can tell which scale it is.
        assertArrayEquals(Cmd.flashingLight(), WeighScales.lastFrame(scales.scales[3], Cmd.FLASHING_LIGHT));
        Dialog dialog = ShadowDialog.getLatestDialog();
        WeighTestApp.findText(dialog.getWindow().getDecorView(), list.getString(R.string.rear_right)).performClick();
        WeighTestApp.findText(dialog.getWindow().getDecorView(), list.getString(R.string.OK)).performClick();
        WeighTestApp.idle(100);
        // Location 3 is rear right, the index of that name in WeighScales.NAMES.
        assertEquals(3, AppDatabase.getInstance(Utils.getContext()).getDeviceDao()
                .loadDeviceById(WeighScales.MACS[3]).getLocation());

        clickText(list, list.getString(R.string.next));
        // This fails unless the main screen is the next activity started.
        next(MainActivity.class);
    }
}
