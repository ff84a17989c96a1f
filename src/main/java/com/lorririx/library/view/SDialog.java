/*
 * Builds a dialog in one of three layouts from settings collected by a fluent Builder: bottom,
 * center, or empty, which holds only a view supplied by the caller. Builder setters only store
 * values. create() picks the window theme and inflates the data-bound layout. It then fills in the
 * title, message, cancel text, custom view and one clickable row per item, wires the cancel
 * button, and hands the inflated text views to the dialog's fields. The dialog's getters, setTitle
 * and setMessage act on those views, so they work only on a dialog created with the bottom or
 * center style.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorririx.library.R;
import com.lorririx.library.databinding.DialogCustomBottomBinding;
import com.lorririx.library.databinding.DialogCustomCenterBinding;
import com.lorririx.library.databinding.LayoutTextBinding;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;

public class SDialog extends Dialog {
    private TextView cancelTv;
    private LinearLayout clickLay;

    public TextView getCancelTv() {
        return cancelTv;
    }

    public LinearLayout getClickLay() {
        return clickLay;
    }

    /**
     * messageTv is assigned in Builder.create() only for the bottom and center styles and stays
     * null for the empty style, so call these setters only on dialogs of those two styles.
     */
    public void setMessage(String msg) {
        messageTv.setText(msg);
    }

    public void setMessage(Spanned msg) {
        messageTv.setText(msg);
    }

    private TextView titleTv;
    private TextView messageTv;

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getMessageTv() {
        return messageTv;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments, so a String title goes to the
     * layout's title view rather than the window title; the same style rule as setMessage applies.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public SDialog(Context context, int theme) {
        super(context, theme);
    }

    public SDialog(Context context) {
        super(context);
    }

    /**
     * id is the zero-based position of the clicked item, in the order the items were added to the
     * Builder.
     */
    public interface OnItemClickListener {
        void itemClick(SDialog dialog, int id);

    }

    /**
     * bottom anchors an action-sheet layout to the window's bottom edge, center centers a message
     * layout, and empty shows only the view passed to setContentView.
     */
    public enum DialogStyle {
        bottom, center, empty;
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String cancel_btnText = "取消";
        private ArrayList<String> items;
        private OnItemClickListener itemListener;
        private View view;
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * hight is recomputed in create() as AppUtil.dip2Px(context, 48) and becomes the row
         * height of each item.
         */
        private int textSize = 16, bpPadding = 8;
        private int hight = 48;
        private DialogStyle style;
        private int itemColor, cancelColor;

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        /**
         * Defaults are the center style, an empty item list, and item and cancel colors read from
         * color resources.
         */
        public Builder(Context context) {
            this.context = context;
            items = new ArrayList<>();
            style = DialogStyle.center;
            itemColor = context.getResources().getColor(R.color.dialog_item);
            cancelColor = context.getResources().getColor(R.color.dialog_cancel);
            style = DialogStyle.center;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            // Any styling in the resource text is dropped; the message is kept as plain text.
            this.message = context.getString(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder addItem(String item) {
            items.add(item);
            return this;
        }

        /**
         * Items are appended in order after any added earlier, and each one's index becomes the id
         * passed to OnItemClickListener.
         */
        public Builder addItem(String... item) {
            for (int i = 0; i < item.length; i++) {
                items.add(item[i]);
            }
            return this;
        }

        public Builder setContentView(View view) {
            this.view = view;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            itemListener = listener;
            return this;
        }

        public Builder setCancel(String text) {
            cancel_btnText = text;
            return this;
        }

        /**
         * When a listener is given, the cancel button calls it instead of dismissing, so the
         * listener must dismiss the dialog itself if the dialog should close.
         */
        public Builder setCancel(String text, DialogInterface.OnCancelListener listener) {
            cancel_btnText = text;
            cancelListener = listener;
            return this;
        }

        public SDialog create() {
            hight = AppUtil.dip2Px(context, 48);
            textSize = AppUtil.dip2Px(context, 16);
            final SDialog dialog;
            // The empty style uses only the custom view: title, message, items and cancel settings
            // are ignored here and no window gravity is set.
            if (style == DialogStyle.empty) {
                dialog = new SDialog(context, R.style.CustomProgressDialog);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                dialog.addContentView(view, params);
            } else {
                dialog = new SDialog(context, style == DialogStyle.bottom ? R.style.ActionSheetDialogStyle : R.style.CustomProgressDialog);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (style == DialogStyle.bottom) {
                    DialogCustomBottomBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_bottom, null, false);
                    // Each text is set only when non-empty; otherwise the layout's own text stays.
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
                        // The custom view is added into messageRl next to the message text.
                        binding.messageRl.addView(view);
                    }
                    addItem(dialog, binding.layout_2);
                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cancelListener != null) {
                                cancelListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    dialog.addContentView(binding.getRoot(), params);
                    // These assignments make getCancelTv, getMessageTv, getTitleTv, setTitle and
                    // setMessage work on the returned dialog. LinkMovementMethod makes link spans
                    // in a Spanned message clickable.
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.messageTv = binding.message;
                    dialog.messageTv.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
                    dialog.titleTv = binding.title;
                } else {
                    DialogCustomCenterBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_center, null, false);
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
                    // Without items, the cancel button takes the select_btn_bottom background;
                    // with items, it keeps the background from the layout.
                    if (items != null && items.size() != 0) {
                        addItem(dialog, binding.layout_2);
                    } else {
                        if (AppUtil.sAppId == 29){
                            binding.cancelBtn.setTextColor(Utils.getContext().getColor(R.color.spmxgps_main_color));
                        }
                        binding.cancelBtn.setBackgroundResource(R.drawable.select_btn_bottom);
                    }
                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cancelListener != null) {
                                cancelListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    dialog.addContentView(binding.getRoot(), params);
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.messageTv = binding.message;
                    dialog.messageTv.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
                    dialog.titleTv = binding.title;

                }
                // Places the window at the bottom edge for the bottom style and in the center for
                // the center style.
                dialog.getWindow().setGravity(style == DialogStyle.bottom ? Gravity.BOTTOM : Gravity.CENTER);
            }
            return dialog;
        }


        /**
         * Inflates one layout_text row per item into layout1, and all rows share one LayoutParams
         * of full width, height hight and weight 1. Example with three items in the bottom style:
         * rows 0 and 1 get select_btn_center and row 2 gets select_btn_bottom; in the center
         * style, row 2 gets select_btn_right.
         */
        private void addItem(final SDialog dialog, LinearLayout layout1) {
            if (items == null || items.size() == 0)
                return;
            int size = items.size();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hight, 1);
            for (int i = 0; i < size; i++) {
                LayoutTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_text, null, false);
                binding.tv.setText(items.get(i));
                // setTextSize(float) takes scaled pixels, so every row uses 18sp whatever the
                // textSize field holds.
                binding.tv.setTextSize(18);
                if (AppUtil.sAppId == 29){
                    binding.tv.setTextColor(Utils.getContext().getColor(R.color.spmxgps_main_color));
                }
                // finalI captures the loop index for the click handler. A click only calls the
                // listener, so the dialog stays open unless the listener dismisses it.
                final int finalI = i;
                binding.tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.itemClick(dialog, finalI);
                        }
                    }
                });
                if (i == size - 1) {
                    binding.tv.setBackgroundResource(style == DialogStyle.bottom ? R.drawable.select_btn_bottom : R.drawable.select_btn_right);
                } else {
                    binding.tv.setBackgroundResource(R.drawable.select_btn_center);
                }
                binding.getRoot().setLayoutParams(params);
                layout1.addView(binding.getRoot());
            }
        }
    }

}
