/*
 * Builds centred SDialog and OemSDialog pop-ups, each through its builder: style, title, message,
 * optional action items, item-click listener and cancel button, then create(). Some overloads call
 * show() before returning, while others return the dialog unshown so the caller can add behaviour
 * and show it later. The single-action overloads wrap the caller's View.OnClickListener or
 * DialogListener in an item-click listener. Every overload returns the built dialog so callers can
 * dismiss it themselves.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lorririx.library.view.OemSDialog;
import com.lorririx.library.view.SDialog;

/**
 * Module:  DialogUtil.java
 * @see com.lorririx.library.view.OemSDialog
 * 工具 生成弹框
 *
 */
public class DialogUtil {

    /**
     * Shows at once a centred dialog with a title, a message and only a cancel button, labelled by
     * the cancel string.
     */
    public static SDialog showSimple(Context context, final String message, final String info, final String cancel) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .setCancel(cancel).create();
        sDialog.show();
        return sDialog;
    }

    /**
     * Same layout as the three-string overload, with the cancel listener passed to setCancel, but
     * show() is not called, so nothing appears until the caller shows the returned dialog.
     */
    public static SDialog showSimple(Context context, final String message, final String info, final String cancel
            , final DialogInterface.OnCancelListener onCancelListener) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .setCancel(cancel, onCancelListener).create();
        return sDialog;
    }

    /**
     * Returns the dialog unshown. A click on the single action item first dismisses it and then
     * calls clickListener with a null View, so the listener must not rely on its argument.
     */
    public static SDialog showUpdateSimple(Context context, final String message, final String info
            , final String action, final String cancel, final View.OnClickListener clickListener){
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .addItem(action)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int pos) {
                        // The dismiss is unconditional, so the action item closes the dialog even
                        // when clickListener is null.
                        dialog.dismiss();
                        if(clickListener!=null){
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(cancel).create();
        return sDialog;
    }

    /**
     * Same wiring as showUpdateSimple with a View.OnClickListener, except that the dialog is shown
     * before it is returned.
     */
    public static SDialog showSimple(Context context, final String message, final String info, final String action
            , final String cancel, final View.OnClickListener clickListener) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .addItem(action)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int pos) {
                        dialog.dismiss();
                        if(clickListener!=null){
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(cancel).create();
        sDialog.show();
        return sDialog;
    }

    /**
     * Builds the same dialog as showUpdateSimple with a View.OnClickListener and likewise leaves
     * show() to the caller.
     */
    public static SDialog showSimpleOnShow(Context context, final String message, final String info, final String action
            , final String cancel, final View.OnClickListener clickListener) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .addItem(action)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int pos) {
                        dialog.dismiss();
                        if(clickListener!=null){
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(cancel).create();
        return sDialog;
    }

    /**
     * Shows the dialog at once with both callbacks: the action item dismisses and then calls
     * clickListener with a null View, while cancelListener goes to setCancel for the cancel path.
     */
    public static SDialog showSimple(Context context, final String message, final String info, final String action
            , final String cancel, final DialogInterface.OnCancelListener cancelListener, final View.OnClickListener clickListener) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .addItem(action)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int pos) {
                        dialog.dismiss();
                        if(clickListener!=null){
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(cancel, cancelListener).create();
        sDialog.show();
        return sDialog;
    }

    /**
     * Builds but does not show a centred dialog with one action item and no cancel button; the
     * listener gets the dialog on a click and decides whether to dismiss it.
     */
    public static <L extends DialogListener> SDialog showSimple(Context context, final String message, final String info, final String action
            , final L listener) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .addItem(action)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int pos) {
                        // With a null listener a click does nothing, because this path never calls
                        // dismiss().
                        if (listener != null) {
                            listener.onPositiveButtonClick(dialog);
                        }
                    }
                })
                .setCancel(null).create();
        // The cancel view is hidden after create(), so the action item is the only button left on
        // the dialog.
        sDialog.getCancelTv().setVisibility(View.GONE);
        return sDialog;
    }

    /**
     * Like the View.OnClickListener overload: builds without showing, dismisses on the action
     * item and then hands the dialog to the listener.
     */
    public static <L extends DialogListener> SDialog showUpdateSimple(Context context, final String message, final String info
            , final String action, final String cancel, final L listener) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(SDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .addItem(action)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int pos) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onPositiveButtonClick(dialog);
                        }
                    }
                })
                .setCancel(cancel).create();
        return sDialog;
    }

    /**
     * The overloads take it as a type parameter, so a Kotlin lambda still goes to the
     * View.OnClickListener overloads; a DialogListener is passed as an object.
     */
    public interface DialogListener {
        /**
         * Receives the clicked dialog. showUpdateSimple has already dismissed it, while the
         * one-action showSimple leaves it open, so implementations for that overload must dismiss
         * it themselves.
         */
        void onPositiveButtonClick(SDialog dialog);
    }

    /**
     * 一项或多项选择的Dialog
     */
    public static SDialog showMore(final Context context, SDialog.DialogStyle style, final String title, String message
            , String cancel, SDialog.OnItemClickListener itemClickListener, String[] datas) {
        // The caller supplies the style, and each string in datas becomes one item. The caller's
        // listener is passed through unwrapped, so nothing here dismisses the dialog on a click.
        // The dialog is shown before return.
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(style)
                .setTitle(title)
                .setMessage(message)
                .addItem(datas)
                .setOnItemClickListener(itemClickListener)
                .setCancel(cancel).create();
        sDialog.show();
        return sDialog;
    }

    /**
     * Same as the preceding showMore, with cancelListener passed alongside the cancel label to
     * setCancel.
     */
    public static SDialog showMore(final Context context, SDialog.DialogStyle style, final String title, String message
            , DialogInterface.OnCancelListener cancelListener, String cancel, SDialog.OnItemClickListener itemClickListener, String[] datas) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(style)
                .setTitle(title)
                .setMessage(message)
                .addItem(datas)
                .setOnItemClickListener(itemClickListener)
                .setCancel(cancel, cancelListener).create();
        sDialog.show();
        return sDialog;
    }

    /**
     * A list-only variant: no title or message is set, so the dialog holds just the items from
     * datas and the cancel button. It is shown at once.
     */
    public static SDialog showMoreSelect(final Context context, SDialog.DialogStyle style
            , DialogInterface.OnCancelListener cancelListener, String cancel, SDialog.OnItemClickListener itemClickListener, String[] datas) {
        SDialog sDialog = new SDialog.Builder(context)
                .setStyle(style)
                .addItem(datas)
                .setOnItemClickListener(itemClickListener)
                .setCancel(cancel, cancelListener).create();
        sDialog.show();
        return sDialog;
    }

    /**
     * OemSDialog counterpart of the three-string showSimple: a centred title, message and cancel
     * button, shown immediately.
     */
    public static OemSDialog showOemSimple(Context context, final String message, final String info, final String cancel) {
        OemSDialog sDialog = new OemSDialog.Builder(context)
                .setStyle(OemSDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .setCancel(cancel).create();
        sDialog.show();
        return sDialog;
    }

    /**
     * Like its SDialog counterpart, returns the dialog without calling show().
     */
    public static OemSDialog showOemSimple(Context context, final String message, final String info, final String cancel
            , final DialogInterface.OnCancelListener onCancelListener) {
        OemSDialog sDialog = new OemSDialog.Builder(context)
                .setStyle(OemSDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .setCancel(cancel, onCancelListener).create();
        return sDialog;
    }

    /**
     * OemSDialog version of the shown action-plus-cancel dialog: a click on the item dismisses it,
     * then calls clickListener with a null View.
     */
    public static OemSDialog showOemSimple(Context context, final String message, final String info, final String action
            , final String cancel, final View.OnClickListener clickListener) {
        OemSDialog sDialog = new OemSDialog.Builder(context)
                .setStyle(OemSDialog.DialogStyle.center)
                .setTitle(message)
                .setMessage(info)
                .addItem(action)
                .setOnItemClickListener(new OemSDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(OemSDialog dialog, int pos) {
                        dialog.dismiss();
                        if(clickListener!=null){
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(cancel).create();
        sDialog.show();
        return sDialog;
    }
}
