/*
 * Builds a dialog in one of three layouts from settings collected on a nested Builder. The Builder
 * stores the title, message, item labels, an optional custom view and listeners. create() then
 * picks the theme and layout from the DialogStyle, inflates a data-binding layout for bottom or
 * center style, fills in only the non-empty texts and adds one clickable row per item. It stores
 * the title, message and cancel views on the dialog, so callers can change them later through its
 * getters and setters. The empty style just adds the custom view and assigns none of those views.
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
import com.lorririx.library.databinding.DialogCustomBlackBottomBinding;
import com.lorririx.library.databinding.DialogCustomBlackCenterBinding;
import com.lorririx.library.databinding.LayoutBlackTextBinding;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;

/**
 * Holds the views that create() wires up. For the empty style they stay null, so setTitle and
 * setMessage work only on dialogs made in bottom or center style.
 */
public class SDialogBlack extends Dialog {
    private TextView cancelTv, titleTv, messageTv;
    private LinearLayout clickLay;
    public TextView getCancelTv() {
        return cancelTv;
    }
    public LinearLayout getClickLay() {
        return clickLay;
    }
    public void setMessage(String msg){
        messageTv.setText(msg);
    }
    /**
     * Accepts styled text. Because the message view uses LinkMovementMethod, link spans in it
     * respond to taps.
     */
    public void setMessage(Spanned msg){
        messageTv.setText(msg);
    }
    public TextView getTitleTv() {
        return titleTv;
    }
    public TextView getMessageTv() {
        return messageTv;
    }
    public void setTitle(String msg){
        titleTv.setText(msg);
    }

    public SDialogBlack(Context context) {
        super(context);
    }

    public SDialogBlack(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Called when an item row is tapped, with the item's position in the order items were added.
     * For example, after addItem("A", "B"), tapping B passes 1. The row does not dismiss the
     * dialog, so the listener must do so if that is wanted.
     */
    public interface OnItemClickListener {
        void itemClick(SDialogBlack dialog, int index);
    }
    /**
     * dialog的位置
     */
    public enum DialogStyle {
        bottom,//底部
        center,//中间
        empty,//自定义的view
    }
    /**
     * Collects settings through chained setters, and nothing is inflated until create(). Texts,
     * items and style set after create() do not change a dialog already built. The item and cancel
     * listeners, however, are read from the Builder at click time, so replacing them later still
     * takes effect.
     */
    public static class Builder {
        private Context context;
        private ArrayList<String> items;
        private String cancel_btnText = "取消";
        private String title;
        private int itemColor;
        private int cancelColor;
        private int textSize = 16;
        private String message;
        private View view;
        private int bpPadding = 8;
        private int hight = 48;
        private OnItemClickListener itemListener;
        private DialogStyle dialogStyle; //显示模式
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * Defaults to center style with no items, the default cancel text, and no title or
         * message.
         */
        public Builder(Context context) {
            this.context = context;
            items = new ArrayList<>();
            this.dialogStyle = DialogStyle.center;
            itemColor = context.getResources().getColor(R.color.dialog_item);
            cancelColor = context.getResources().getColor(R.color.dialog_cancel);
            this.dialogStyle = DialogStyle.center;
        }

        /**
         * 设置dialog的弹出风格
         */
        public Builder setStyle(DialogStyle dialogStyle){
            this.dialogStyle = dialogStyle;
            return this;
        }
        /**
         * 设置dialog的title
         */
        public Builder setTitle(String name) {
            this.title = name;
            return this;
        }
        /**
         * 设置dialog的内容
         */
        public Builder setMessage(int message) {
            // Any styling in the resource text is dropped; the message is kept as plain text.
            this.message = context.getString(message);
            return this;
        }
        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }
        /**
         * 给dialog添加item
         */
        public Builder addItem(String item) {
            items.add(item);
            return this;
        }
        /**
         * Appends the labels in argument order after any items already added, and item indices
         * follow this order.
         */
        public Builder addItem(String...item) {
            for (int i = 0; i < item.length; i++) {
                items.add(item[i]);
            }
            return this;
        }
        /**
         * 自定义view
         */
        public Builder setContentView(View v) {
            this.view = v;
            return this;
        }
        /**
         * 点击事件
         */
        public Builder setOnItemClickListener(OnItemClickListener v) {
            this.itemListener = v;
            return this;
        }
        /**
         * 设置取消按钮的名字
         */
        public Builder setCancel(String text) {
            cancel_btnText = text;
            return this;
        }
        /**
         * 取消按钮的点击事件处理
         */
        public Builder setCancel(String text, DialogInterface.OnCancelListener cancelListener) {
            // With a listener set, tapping cancel calls it instead of dismissing, so the dialog
            // stays open unless the listener dismisses it.
            cancel_btnText = text;
            this.cancelListener = cancelListener;
            return this;
        }
        /**
         * 创建dialog
         */
        public SDialogBlack create() {
            // Row height and text size are converted from dp to pixels here, at build time,
            // replacing the field defaults.
            hight = AppUtil.dip2Px(context, 48f);
            textSize = AppUtil.dip2Px(context, 16f);
            // Final so that the click listeners below can capture it.
            final SDialogBlack dialog;
            // Empty style shows only the view given to setContentView, with no title, message,
            // cancel button or items.
            if (dialogStyle == DialogStyle.empty){
                dialog = new SDialogBlack(context, R.style.CustomProgressDialog);
                dialog.addContentView(view, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));
            }else {
                // Bottom style uses the action-sheet theme, while center style uses the same theme
                // as the empty style.
                dialog = new SDialogBlack(context, dialogStyle == DialogStyle.bottom ? R.style.ActionSheetDialogStyle : R.style.CustomProgressDialog);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (dialogStyle == DialogStyle.bottom){
                    DialogCustomBlackBottomBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_black_bottom, null, false);
                    // A null or empty title or message leaves the layout's own text in place.
                    if (!TextUtils.isEmpty(title)) {
                        binding.title.setText(title);
                    }
                    if (!TextUtils.isEmpty(message)){
                        binding.message.setText(message);
                    }
                    if (!TextUtils.isEmpty(cancel_btnText)) {
                        binding.cancelBtn.setText(cancel_btnText);
                    }
                    // A custom view is added inside the message area rather than replacing it.
                    if (null != view) {
                        binding.messageRl.addView(view);
                    }
                    // addItem returns at once when no items were added, so an item-less bottom
                    // dialog shows only the cancel button below the message.
                    addItem(dialog, binding.layout_2);
                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != cancelListener){
                                cancelListener.onCancel(dialog);
                            }else {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    // Stored after inflation so that the dialog's getters and setters reach these
                    // views.
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.titleTv = binding.title;
                    dialog.messageTv = binding.message;
                    // Lets link spans in a message set later through setMessage(Spanned) react to
                    // taps.
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    DialogCustomBlackCenterBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_black_center, null, false);
                    if (!TextUtils.isEmpty(title)) {
                        binding.title.setText(title);
                    }
                    if (!TextUtils.isEmpty(message)){
                        binding.message.setText(message);
                    }

                    if (!TextUtils.isEmpty(cancel_btnText)) {
                        binding.cancelBtn.setText(cancel_btnText);
                    }
                    if (null != view) {
                        binding.messageRl.addView(view);
                    }
                    // With no items, the cancel button becomes the last row, so it takes the blue
                    // text and the bottom background drawable.
                    if (null == items || items.size() == 0){
                        binding.cancelBtn.setTextColor(Utils.getContext().getColor(R.color.text_blue));
                        binding.cancelBtn.setBackgroundResource(R.drawable.shape_black_bottom_bg);
                    }else {
                        addItem(dialog, binding.layout_2);
                    }
                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != cancelListener){
                                cancelListener.onCancel(dialog);
                            }else {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.titleTv = binding.title;
                    dialog.messageTv = binding.message;
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Gravity pins the window to the bottom of the screen only for bottom style, and
                // centers it otherwise.
                dialog.getWindow().setGravity(dialogStyle == DialogStyle.bottom? Gravity.BOTTOM: Gravity.CENTER);
            }
            return dialog;
        }
        /**
         * 给线性布局添加item
         */
        private void addItem(SDialogBlack dialog,
                             LinearLayout layout1) {
            // With an empty list there is nothing to add, and the container is left as inflated.
            if (null == items || items.size() == 0) {
                return;
            }
            int size = items.size();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // One params object, full width, hight pixels tall and with weight 1, is shared by
            // every row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, hight, 1f);
            for (int i = 0; i < size; i++) {
                LayoutBlackTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_black_text, null, false);
                binding.tv.setText(items.get(i));
                // setTextSize(float) uses sp units, so rows are 18sp regardless of the textSize
                // field.
                binding.tv.setTextSize(18);
                binding.tv.setTextColor(Utils.getContext().getColor(R.color.text_blue));
                // Copied to a final local so that each listener keeps its own index.
                final int finalI = i;
                binding.tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != itemListener){
                            itemListener.itemClick(dialog, finalI);
                        }
                    }
                });
                // Only the last row gets an end background: the bottom one in bottom style and the
                // right one in center style. For example, with three items, rows 0 and 1 get the
                // center background and row 2 gets the end one.
                if (i == size -1){
                    binding.tv.setBackgroundResource(dialogStyle == DialogStyle.bottom? R.drawable.shape_black_bottom_bg: R.drawable.shape_black_right_bg);
                }else {
                    binding.tv.setBackgroundResource(R.drawable.shape_black_center_bg);
                }
                binding.getRoot().setLayoutParams(params);
                layout1.addView(binding.getRoot());
            }
        }
    }
}
