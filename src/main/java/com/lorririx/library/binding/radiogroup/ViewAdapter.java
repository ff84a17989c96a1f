/*
 * Binding helpers for a RadioGroup: checking a child by its index, replacing the children with a
 * given list of buttons, and forwarding check changes to a BindingCommand.
 */
package com.lorririx.library.binding.radiogroup;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;

public final class ViewAdapter {

    /**
     * src is a child index and must be in range; outside it getChildAt returns null and setChecked
     * throws.
     */
    public static void getChild(RadioGroup viewGroup,int src){
        RadioButton child = (RadioButton) viewGroup.getChildAt(src);
        child.setChecked(true);
    }

    public static void setChild(RadioGroup viewGroup,
                                ArrayList<RadioButton> src){
        AppUtil.dip2Px(viewGroup.getContext(), 55.0F);
        viewGroup.removeAllViews();
        for (int i = 0; i < src.size(); i++) {
            RadioButton radioBtn=new RadioButton(viewGroup.getContext());
            // The buttons in src are added in list order, after all earlier children are removed;
            // a button that already has a parent would throw when added here.
            viewGroup.addView(src.get(i));
        }
    }

    public static void setCheckCommand(RadioGroup viewGroup,final BindingCommand<Integer> command){
        // The command receives checkedId, the view id of the newly checked button, not its
        // position, and -1 when the group's check is cleared.
        viewGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (command != null) {
                command.execute(checkedId);
            }
        });
    }



    private static void setRaidBtnAttribute(RadioButton radioBtn, String ss, int id,int height) {
        if(radioBtn==null){return;}
        radioBtn.setId(id);
        radioBtn.setText(ss);

        radioBtn.setTextSize(18);
        radioBtn.setGravity(Gravity.CENTER);

        // An empty StateListDrawable as the button drawable hides the radio circle, so only the
        // centred 18sp text shows, across the full width at the given pixel height.
        radioBtn.setButtonDrawable(new StateListDrawable());

        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        radioBtn.setLayoutParams(params);
    }
}
