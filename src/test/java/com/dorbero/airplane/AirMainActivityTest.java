/*
 * Drives the main airplane screen against a fresh database and checks four things. The stored
 * models were seeded on first start, picking a model saves its id to SPUtils and the Repository, a
 * rename reaches that model's row, and a weight measurement with no scale known starts
 * ScanActivity. setUp must call AirplaneTestSupport.start so each test gets new singletons and a
 * new database. The seeded count of 5 relies on that.
 */
package com.dorbero.airplane;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorbero.airplane.model.air_main.AirMainActivity;
import com.dorbero.airplane.model.scan.ScanActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AirMainActivityTest {
    @Before
    public void setUp() {
        AirplaneTestSupport.start();
    }

    @Test
    public void storedModelsArePickedRenamedAndAMeasurementIsChosen() {
        AirMainActivity main = Robolectric.buildActivity(AirMainActivity.class).setup().get();
        View root = main.findViewById(android.R.id.content);
        // the first start seeds the stored models from air.json
        assertEquals(5, AirplaneTestSupport.db().getAirModelDao().loadAllDevices().size());
        AirplaneTestSupport.text(root, "Model 1");

        main.findViewById(R.id.lay_type1).performClick();
        AirplaneTestSupport.click(root, "Model 3");
        AirplaneTestSupport.text(root, "Model 3");
        // The default 1 would match model 1, so only a stored 3 passes this check.
        assertEquals(3, SPUtils.getInstance().getInt("air_id", 1));
        assertEquals(3, AirplaneTestSupport.repository().getCurAirModel().getId());

        // rename model 1: the name goes to its Room row
        main.findViewById(R.id.lay_type1).performClick();
        AirplaneTestSupport.click(root, main.getString(R.string.Rename));
        // The rename entry opens a dialog. The newest dialog shown is taken so its EditText can be
        // filled and its OK clicked.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        editText(dialog).setText("Glider");
        AirplaneTestSupport.click(dialog, main.getString(R.string.OK));
        assertEquals("Glider", AirplaneTestSupport.db().getAirModelDao().loadAirModelById(1).getName());

        // no scale yet: the weight measurement goes to the scan first
        AirplaneTestSupport.click(root, main.getString(R.string.weight));
        // This consumes the next started Intent; a second call would see the one after it.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // With the default of -1, a missing "type" extra fails the check instead of passing as 0.
        assertEquals(0, scan.getIntExtra("type", -1));
    }

    /**
     * Searches depth first and returns the first EditText under v, or null when there is none.
     * Without one in the dialog, setText above throws NullPointerException.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
