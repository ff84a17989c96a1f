/*
 * Checks that BottomChoiceDialog, shown as a fragment, fills its title, its cancel label from the
 * string resource and its list. It also checks that the callback receives the clicked row's index
 * and text.
 */
package com.valtarix.libbottomdialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BottomChoiceDialogTest {

    @Test
    public void showsItemsFromItsLayoutAndHandsOnTheChosenOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<String> chosen = new ArrayList<>();
        BottomChoiceDialog dialog = new BottomChoiceDialog("Unit", "",
                new ArrayList<>(Arrays.asList("km/h", "mph")), (i, s) -> { chosen.add(i + s); return Unit.INSTANCE; });
        dialog.show(activity.getSupportFragmentManager(), "unit");
        ShadowLooper.idleMainLooper();
        TextView cancel = dialog.requireView().findViewById(R.id.tv_dialog_cancel);
        assertEquals(activity.getString(R.string.dialog_btn_cancel), cancel.getText().toString());
        assertEquals("Unit", ((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_dialog);
        // The RecyclerView creates its rows only after measure and layout. A measure spec of 0
        // means an unspecified size, and a layout of 480 by 800 leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        // Index 1 and the text "mph" are joined into "1mph".
        assertEquals(Arrays.asList("1mph"), chosen);
    }
}
