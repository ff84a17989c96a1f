/*
 * Builds ModelActivity directly from an Intent with no extras and checks that its layout is
 * inflated. start() resets the module's singletons first.
 */
package com.dorbero.airplane;

import static org.junit.Assert.assertNotNull;

import com.dorbero.airplane.model.model.ModelActivity;
import com.lorririx.library.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ModelActivity, which nothing starts, opens from an Intent that names it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModelActivityTest {
    @Before
    public void setUp() {
        AirplaneTestSupport.start();
    }

    @Test
    public void opensFromItsLayout() {
        // setup() runs create, start and resume, so a crash in any of them fails the test.
        ModelActivity model = Robolectric.buildActivity(ModelActivity.class).setup().get();
        assertNotNull(model.findViewById(R.id.btn1));   // the toolbar of model_activity
    }
}
