package com.dorbero.camber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dorbero.camber.data.Repository;
import com.dorbero.camber.data.ble.BleDataSourceImpl2;
import com.dorbero.camber.data.local.LocalDataSourceImpl;
import com.dorbero.camber.databinding.BarycenterActivityBinding;
import com.dorbero.camber.databinding.ModelActivityBinding;
import com.dorbero.camber.databinding.WeightActivityBinding;
import com.dorbero.camber.model.barycenter.BarycenterActivity;
import com.dorbero.camber.model.camber_main.CamberMainActivity;
import com.dorbero.camber.model.model.ModelActivity;
import com.dorbero.camber.model.scan.ScanActivity;
import com.dorbero.camber.model.unit.UnitActivity;
import com.dorbero.camber.model.weight.WeightActivity;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.base.BaseApplication;
import com.lorririx.library.utils.Utils;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.BleDeviceStandIn;

/**
 * The camber module from home tile 4 (the Repository installed as MainViewModel.jump(4) does), and
 * the screens forked from the aircraft module, which only reach each other: they open from an
 * Intent with the camber module's own bindings (their layouts are camber's own c_* files, as the
 * aircraft module's mapper comes first for the shared names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CamberForkedScreensTest {
    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setBr(17);
        BleDeviceStandIn.setUp(true);
        // The Repository is installed before any activity in the tests below is built.
        Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance()));
    }

    @Test
    public void withoutARememberedGaugeTheMainScreenGoesToTheScan() {
        // setup() runs create, start and resume. With the database empty, the screen is expected
        // to start ScanActivity and finish itself, which the next lines check.
        CamberMainActivity main = Robolectric.buildActivity(CamberMainActivity.class).setup().get();
        // getNextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void forkedScreensOpenWithTheirOwnBindings() throws Exception {
        // The casts throw ClassCastException when BaseActivity holds a binding class other than
        // the camber one, which is what this test guards.
        WeightActivityBinding weight = (WeightActivityBinding) binding(Robolectric.buildActivity(WeightActivity.class).setup().get());
        BarycenterActivityBinding cg = (BarycenterActivityBinding) binding(Robolectric.buildActivity(BarycenterActivity.class).setup().get());
        // Runs the tasks queued on the main looper before any size is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the back arrow, the tabs and the battery tab have a size, so a user can tap them
        for (View v : new View[]{weight.layType1, weight.layType2, weight.layType3, weight.layBattery,
                cg.ivBack, cg.layType1, cg.layType2, cg.layType3, cg.layType4, cg.layBattery}) {
            assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        }
        // The battery tab's icon must have a drawable set on both screens.
        assertNotNull(((ImageView) weight.layBattery.findViewById(R.id.iv_battery)).getDrawable());
        assertNotNull(((ImageView) cg.layBattery.findViewById(R.id.iv_battery)).getDrawable());
        // The model screen's binding is checked by type only.
        assertTrue(binding(Robolectric.buildActivity(ModelActivity.class).setup().get()) instanceof ModelActivityBinding);
        // UnitActivity is only built: the test fails if its setup throws.
        Robolectric.buildActivity(UnitActivity.class).setup().get();
    }

    /** The binding BaseActivity made for the screen. */
    private static Object binding(Object activity) throws Exception {
        // The field is looked up on BaseActivity itself, as getDeclaredField does not search
        // superclasses. setAccessible lets the test read it whatever its access.
        Field f = BaseActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(activity);
    }
}
