/*
 * One listener class serves many views: each instance keeps the source number given by its creator
 * and forwards it with the clicked view, so one receiver can switch on the number.
 */
package com.dorbero.airplane.generated.callback;

/**
 * Click relay used by the BindingImpls: each instance carries the source id of the view it is set
 * on and hands the click to the binding's _internalCallbackOnClick.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
