/*
 * Shows a modal message dialog, either centered or as a bottom sheet, built from a title, a
 * message, an optional custom view, a list of selectable items and a cancel button, or, in the
 * empty style, only a caller-supplied view. Callers configure a Builder and call create(), which
 * picks the theme, inflates the matching data-binding layout, fills in whichever values are
 * non-empty and wires the click handlers. create() then stores the cancel, message and title views
 * on the dialog, so its getters and setters can change them after creation.
 */
package com.lorririx.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorririx.library.R;
import com.lorririx.library.databinding.DialogCustomBottomBinding;
import com.lorririx.library.databinding.LayoutTextBinding;
import com.lorririx.library.databinding.OemDialogCustomCenterBinding;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;

/**
 * Holds references to the views that Builder.create() wires up; in the empty style cancelTv,
 * messageTv and titleTv are never assigned, so their getters return null.
 */
public class OemSDialog extends Dialog {

    public TextView getCancelTv() {
        return cancelTv;
    }

    public LinearLayout getClickLay() {
        return clickLay;
    }

    /**
     * Replaces the text that create() put into the message view; it depends on messageTv, so it
     * works only on a dialog built in the bottom or center style.
     */
    public void setMessage(String messageStr) {
        messageTv.setText(messageStr);
    }

    /**
     * Accepts styled text; because create() gives the message view a LinkMovementMethod, link
     * spans here respond to taps.
     */
    public void setMessage(Spanned messageStr) {
        messageTv.setText(messageStr);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getMessageTv() {
        return messageTv;
    }

    /**
     * Unlike the Dialog window title, this writes into the title view from the inflated layout, so
     * it needs a dialog built in the bottom or center style.
     */
    public void setTitle(String titleStr) {
        titleTv.setText(titleStr);
    }


    /**
     * bottom uses the ActionSheetDialogStyle theme with bottom gravity, center uses
     * CustomProgressDialog with center gravity, and empty uses CustomProgressDialog with only the
     * supplied content view and no gravity set.
     */
    public enum DialogStyle {
        bottom,
        center,
        empty
    }

    private TextView titleTv;
    private TextView messageTv;
    private TextView cancelTv;

    private LinearLayout clickLay;


    public OemSDialog(Context context) {
        super(context);
    }

    public OemSDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * which is the zero-based position of the tapped item in the order it was added; a tap does
     * not dismiss the dialog, so the listener must do that if needed.
     */
    public interface OnItemClickListener {
        void itemClick(OemSDialog dialog, int which);
    }

    /**
     * Setters return the same Builder for chaining, and nothing is inflated until create(), so
     * each create() call builds a new dialog from the current settings.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * An empty or null label skips setText, leaving whatever text the layout declares for the
         * cancel button.
         */
        private String cancel_btnText = "取消";

        private ArrayList<String> items;
        private int itemColor;
        private int cancelColor;
        private DialogStyle style;
        private OnItemClickListener itemListener;
        private DialogInterface.OnCancelListener cancelListener;

        private View view;
        private boolean isOkColorWhite = false;

        /**
         * Starts as a dp count but is overwritten in create() with the pixel value from
         * AppUtil.dip2Px.
         */
        private int textSize = 16;
        private int bpPadding = 8;

        /**
         * Row height for each item; create() replaces it with dip2Px(context, 48), so on a screen
         * with a density of 3 an item row is 144 px high.
         */
        private int hight = 48;

        /**
         * The style defaults to center, so a Builder without setStyle produces a centered dialog.
         */
        public Builder(Context context) {
            this.context = context;
            this.items = new ArrayList<>();
            style = DialogStyle.center;

            itemColor = context.getResources().getColor(R.color.dialog_item);
            cancelColor = context.getResources().getColor(R.color.dialog_cancel);
            style = DialogStyle.center;
        }

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOkColorWhite(boolean isOkColorWhite) {
            this.isOkColorWhite = isOkColorWhite;
            return this;
        }

        /**
         * Any styling in the resource text is dropped; the message is kept as plain text.
         */
        public Builder setMessage(int message) {
            this.message = context.getString(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder addItem(String item) {
            this.items.add(item);
            return this;
        }

        /**
         * Appends the arguments in order after any items already added; addItem("A") then
         * addItem("B", "C") gives indices 0, 1 and 2.
         */
        public Builder addItem(String... item) {
            for (int i = 0; i < item.length; i++) this.items.add(item[i]);
            return this;
        }

        public Builder setContentView(View v) {
            this.view = v;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel_btnText = cancel;
            return this;
        }

        /**
         * When a listener is given, the cancel button calls it instead of dismissing, so the
         * listener must dismiss the dialog itself; it is called directly from the button and is
         * not registered on the dialog.
         */
        public Builder setCancel(String cancel, DialogInterface.OnCancelListener cancelListener) {
            this.cancel_btnText = cancel;
            this.cancelListener = cancelListener;
            return this;
        }

        // 创建Dialog对象
        public OemSDialog create() {

            // Converted on every create() so that addItem() sizes rows in pixels for the current
            // context.
            hight = AppUtil.dip2Px(context, 48.0F);

            textSize = AppUtil.dip2Px(context, 16.0F);

            final OemSDialog dialog;
            if (style == DialogStyle.empty) {
                dialog = new OemSDialog(context, R.style.CustomProgressDialog);

                // The custom view becomes the whole content; title, message, items and cancel
                // settings are ignored in this branch.
                dialog.addContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                dialog = new OemSDialog(context,
                        (style == DialogStyle.bottom) ? R.style.ActionSheetDialogStyle : R.style.CustomProgressDialog);


                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (style == DialogStyle.bottom) {
                    DialogCustomBottomBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_bottom, null, false);
                    // Each value is applied only when non-empty, so unset fields keep the text
                    // defined in the layout.
                    if (!TextUtils.isEmpty(title)) {
                        binding.title.setText(title);
                    }
                    if (!TextUtils.isEmpty(message)) {
                        binding.message.setText(message);
                    }
                    if (!TextUtils.isEmpty(cancel_btnText)) {
                        binding.cancelBtn.setText(cancel_btnText);
                    }
                    // The custom view goes into messageRl next to the message text rather than
                    // replacing the layout.
                    if (view != null) {
                        binding.messageRl.addView(view);
                    }
                    // Called unconditionally; addItem() returns at once when there are no items.
                    addItem(dialog, binding.layout_2);

                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Routes the tap to the caller's listener, passing this dialog as the
                            // DialogInterface, or falls back to a plain dismiss.
                            if (cancelListener != null) {
                                cancelListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });


                    dialog.addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // These assignments come after the content is added and make the views
                    // reachable through the dialog's getters and setMessage/setTitle.
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.messageTv = binding.message;
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                    dialog.titleTv = binding.title;
                } else {
                    OemDialogCustomCenterBinding binding = DataBindingUtil.inflate(inflater, R.layout.oem_dialog_custom_center, null, false);

                    if (!TextUtils.isEmpty(title)) {
                        binding.title.setText(title);
                    }
                    if (!TextUtils.isEmpty(message)) {
                        binding.message.setText(message);
                    }
                    if (!TextUtils.isEmpty(cancel_btnText)) {
                        binding.cancelBtn.setText(cancel_btnText);
                    }
                    if (view != null) {
                        binding.messageRl.addView(view);
                    }

                    // With no items, the cancel button is restyled as the dialog's only action:
                    // when AppUtil.sAppId equals 29 it uses white text on shape_main_bottom_bg if
                    // isOkColorWhite is set, otherwise spmxgps_main_color on select_btn_bottom,
                    // and for other ids it uses black on select_btn_bottom. With items, the items
                    // are added and the cancel button keeps its layout styling.
                    if (items == null || items.size() == 0)
                        if (AppUtil.sAppId == 29) {
                            if(isOkColorWhite){
                                binding.cancelBtn.setTextColor(Utils.getContext().getColor(R.color.white));
                                binding.cancelBtn.setBackgroundResource(R.drawable.shape_main_bottom_bg);
                            }else {
                                binding.cancelBtn.setTextColor(Utils.getContext().getColor(R.color.spmxgps_main_color));
                                binding.cancelBtn.setBackgroundResource(R.drawable.select_btn_bottom);
                            }
                        } else {
                            binding.cancelBtn.setTextColor(Utils.getContext().getColor(R.color.black));
                            binding.cancelBtn.setBackgroundResource(R.drawable.select_btn_bottom);
                        }
                    else
                        addItem(dialog, binding.layout_2);


                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (cancelListener != null) {
                                cancelListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }

                        }
                    });


                    dialog.addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.messageTv = binding.message;
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                    dialog.titleTv = binding.title;

                }

                // Places the window at the bottom of the screen for the bottom style and centers
                // it otherwise.
                dialog.getWindow().setGravity(style == DialogStyle.bottom ? Gravity.BOTTOM : Gravity.CENTER);
            }
            return dialog;
        }

        /**
         * 添加选项
         *
         * @param dialog
         * @param layout
         */
        private void addItem(OemSDialog dialog, LinearLayout layout) {
            // Returns before inflating anything when there are no items, leaving the layout
            // unchanged.
            if (items == null || items.size() == 0)
                return;

            int size = items.size();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // One LayoutParams instance is shared by every row: full width, the pixel height from
            // create() and weight 1.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hight, 1);
            for (int i = 0; i < size; i++) {
                LayoutTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_text, null, false);
                TextView textView = binding.tv;
                textView.setText(items.get(i));
                // setTextSize with a plain number uses scaled pixels, so item text is 18 sp
                // regardless of the textSize field.
                textView.setTextSize(18);

                if (AppUtil.sAppId == 29)
                    textView.setTextColor(Utils.getContext().getColor(R.color.spmxgps_main_color));
                // A final copy of the loop index is captured so each click listener reports its
                // own position.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.itemClick(dialog, finalI);
                        }
                    }
                });


                // Only the last row gets the rounded background: with three items, rows 0 and 1
                // use select_btn_center and row 2 uses shape_main_bottom_bg in the bottom style or
                // select_btn_right otherwise.
                if (i == size - 1) {
                    //最未一个需要适配dialog的圆角
                    textView.setBackgroundResource(
                            (style == DialogStyle.bottom) ? R.drawable.shape_main_bottom_bg :
                                    R.drawable.select_btn_right);

                } else {
                    textView.setBackgroundResource(R.drawable.select_btn_center);
                }
                binding.getRoot().setLayoutParams(params);

                layout.addView(binding.getRoot());
            }

        }


    }
}
