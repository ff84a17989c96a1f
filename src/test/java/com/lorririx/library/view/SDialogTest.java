/*
 * Checks that a bottom-style SDialog built with a title and two items shows both items in order.
 * It also checks that the listener receives the index of the clicked item.
 */
package com.lorririx.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorririx.library.R;
import com.lorririx.library.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDialogTest {

    @Test
    public void showsTitleAndItemsAndHandsOnTheClickedItem() {
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        SDialog dialog = new SDialog.Builder(activity)
                .setStyle(SDialog.DialogStyle.bottom)
                .setTitle("Unit")
                .addItem("km/h", "mph")
                .setOnItemClickListener((d, id) -> clicked.add(id))
                .setCancel("Cancel").create();
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        assertEquals("Unit", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        LinearLayout items = dialog.findViewById(R.id.layout_2);
        assertEquals(2, items.getChildCount());
        // Items become rows in the order given, so "mph" is the second child.
        assertEquals("mph", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        // The listener gets the item's zero-based position, so the click on "mph", the second
        // item, gives 1.
        assertEquals(List.of(1), clicked);
    }
}
