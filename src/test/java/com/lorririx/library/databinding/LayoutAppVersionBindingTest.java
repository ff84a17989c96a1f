/*
 * Checks that the app-version layout binding shows the bean's title. The cancel icon must be
 * visible for a "remind" notice and gone for a "force" notice, both after a posted rebind and
 * after an immediate one.
 */
package com.lorririx.library.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorririx.library.R;
import com.lorririx.library.bean.AppVersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LayoutAppVersionBindingTest {

    private static AppVersionBean bean(String type, String title) {
        AppVersionBean bean = new AppVersionBean();
        bean.setNotice_type(type);
        bean.setTitle(title);
        bean.setInfo("info of " + title);
        return bean;
    }

    @Test
    public void boundViewsFollowTheBeanAfterRebind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutAppVersionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_app_version, null, false);
        // Takes the first child of the root as the title view, so the layout must keep the title
        // first.
        TextView title = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(0);

        binding.setBean(bean("remind", "v1.1"));
        ShadowLooper.idleMainLooper(); // the posted rebind runs when the main looper is idle
        assertEquals("v1.1", title.getText().toString());
        assertEquals(View.VISIBLE, binding.ivCancel.getVisibility());

        binding.setBean(bean("force", "v1.2"));
        // Runs the pending binding at once, so this second check needs no idle looper, unlike the
        // first.
        binding.executePendingBindings();
        assertEquals("v1.2", title.getText().toString());
        assertEquals(View.GONE, binding.ivCancel.getVisibility());
    }
}
