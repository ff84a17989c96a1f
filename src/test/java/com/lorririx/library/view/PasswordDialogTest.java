/*
 * Checks that the password dialog hands the four typed digits to its listener as one string,
 * exactly once. It also checks that the dialog shows its error row on request.
 */
package com.lorririx.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorririx.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {

    @Test
    public void handsOnTheFourTypedDigits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> entered = new ArrayList<>();
        PasswordDialog dialog = new PasswordDialog(activity, R.style.ActionSheetDialogStyle, "ESC");
        dialog.setOnSelectClickListener(new PasswordDialog.OnSelectClickListener() {
            @Override
            public void onSelectClick(String content) {
                entered.add(content);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        // Runs whatever is queued on the main looper before the views are looked up.
        ShadowLooper.idleMainLooper();

        ViewGroup codeView = dialog.findViewById(R.id.verification_code_view);
        EditText input = findEditText(codeView);
        // Appending one digit at a time mimics typing. The list must hold a single entry
        // afterwards, so no call may come for a partial code.
        for (String digit : new String[]{"1", "9", "0", "7"}) {
            input.append(digit);
        }
        assertEquals(List.of("1907"), entered);
        dialog.showErrorInfo();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.error_ll).getVisibility());
    }

    /**
     * Searches only the direct children of the code view and fails the test with an AssertionError
     * when none of them is an EditText.
     */
    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no input field");
    }
}
