package com.dorbero.airplane;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import com.dorbero.airplane.bean.AirModel;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AirMainActivityTest {
    @Before
    public void setUp() {
        AirplaneTestSupport.start();
    }

    @Test
    public void storedModelsArePickedAndAMeasurementIsChosen() {
        AirMainActivity main = Robolectric.buildActivity(AirMainActivity.class).setup().get();
        View root = main.findViewById(android.R.id.content);
        // the first start seeds the stored models from air.json
        assertEquals(5, AirplaneTestSupport.db().getAirModelDao().loadAllDevices().size());
        AirplaneTestSupport.text(root, "Model 1");

        main.findViewById(R.id.lay_type1).performClick();
        AirplaneTestSupport.idle(100);
        AirplaneTestSupport.click(root, "Model 3");
        AirplaneTestSupport.text(root, "Model 3");
        assertEquals(3, SPUtils.getInstance().getInt("air_id", 1));
        assertEquals(3, AirplaneTestSupport.repository().getCurAirModel().getId());

        // no scale yet: the weight measurement goes to the scan first
        AirplaneTestSupport.click(root, main.getString(R.string.weight));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(0, scan.getIntExtra("type", -1));
    }
}
