/*
 * Static binding helpers for TextView text, HTML, font, colour, compound drawables, movement
 * method and tire colour codes. Text can be set from a string resource id or from a resource
 * looked up by name. Colours are given as colour resource ids and resolved when the helper runs.
 * The tire colour helper reads its colours through the context returned by Utils.getContext().
 */
package com.lorririx.library.binding.text;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.widget.TextView;

import com.lorririx.library.R;
import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.Utils;

/**
 * 描述： 与TextView相关的ViewBinding
 */
public class ViewAdapter {

    public static void requestMovementMethod(TextView editText, final MovementMethod movement) {
        editText.setMovementMethod(movement);
    }

    public static void setText(TextView textView, final int string){
        // string is a string resource id, resolved with the view's context; each value set is also
        // logged at error level.
        String s = textView.getContext().getString(string);
        LogUtil.error("ViewAdapter.java", "setText 37\t: " + s);
        textView.setText(s);
    }

    /**
     * @param textView
     * @param string   字符串资源的名称
     */
    public static void setTextRes(TextView textView, final String string) {
        // getIdentifier returns 0 when no string resource has this name, and getString(0) then
        // throws Resources.NotFoundException.
        int id = textView.getContext().getResources().getIdentifier(string, "string", textView.getContext().getPackageName());
        String s = textView.getContext().getString(id);
        LogUtil.error("ViewAdapter.java", "setText 39\t: " + s);
        textView.setText(s);
    }

    public static void setHtml(TextView textView, String str) {
        // Null or empty input leaves the current text unchanged.
        if (!TextUtils.isEmpty(str)) {
            textView.setText(Html.fromHtml(str));
        }
    }

    /**
     * @param textView
     * @param path     路径
     */
    public static void setTypeface(TextView textView, String path) {
        AssetManager mgr = textView.getContext().getResources().getAssets();
        // path is relative to the assets folder, for example "fonts/a.ttf"; a missing file makes
        // createFromAsset throw, and a new Typeface is built on every call.
        Typeface font = Typeface.createFromAsset(mgr, path);//输入文件名称
        textView.setTypeface(font);
    }

    public static void setTextColor(TextView textView, int textColor) {
        // textColor must be a colour resource id, not an ARGB value; Context.getColor(int) needs
        // API level 23 or higher.
        textView.setTextColor(textView.getContext().getColor(textColor));
    }

    /**
     * 设置textView四周的Drawable
     *
     * @param textView
     */
    public static void setTextDrawable(TextView textView, Drawable draLeft, Drawable top, Drawable right, Drawable bottom) {
        // setCompoundDrawables draws each drawable within its own bounds, so the drawables need
        // setBounds called first or they show nothing; null leaves that side empty.
        textView.setCompoundDrawables(draLeft, top, right, bottom);
    }

    public static void setTireColor(TextView textView, int source) {
        // Codes 1 to 6 map to tire_temp_color1 to tire_temp_color6. Code 0 gives white, and any
        // other value gives text_color, unlike the ImageView helper, where both cases clear the
        // tint.
        switch (source) {
            case 0:
                textView.setTextColor(Utils.getContext().getColor(R.color.white));
                break;
            case 1:
                textView.setTextColor(Utils.getContext().getColor(R.color.tire_temp_color1));
                break;
            case 2:
                textView.setTextColor(Utils.getContext().getColor(R.color.tire_temp_color2));
                break;
            case 3:
                textView.setTextColor(Utils.getContext().getColor(R.color.tire_temp_color3));
                break;
            case 4:
                textView.setTextColor(Utils.getContext().getColor(R.color.tire_temp_color4));
                break;
            case 5:
                textView.setTextColor(Utils.getContext().getColor(R.color.tire_temp_color5));
                break;
            case 6:
                textView.setTextColor(Utils.getContext().getColor(R.color.tire_temp_color6));
                break;
            default:
                textView.setTextColor(Utils.getContext().getColor(R.color.text_color));
                break;
        }
    }

}
