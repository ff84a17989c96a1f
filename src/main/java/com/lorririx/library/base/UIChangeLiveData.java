/*
 * Groups the one-shot UI events a view model sends to its view: progress show and dismiss, a timed
 * progress variant, activity start, toast, finish and back press. Each holder is created lazily on
 * first access and cached in its field, so every getter call returns the same instance.
 * ParameterField holds the map keys for start-activity requests.
 */
package com.lorririx.library.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;

public class UIChangeLiveData extends SingleLiveData {
    private SingleLiveData<String> showProgressEvent;
    private SingleLiveData<Void> dismissProgressEvent;
    private SingleLiveData<String> showShortProgressEvent;
    private SingleLiveData<Void> dismissShortProgressEvent;
    private SingleLiveData<Map<String, Object>> startActivityEvent;
    private SingleLiveData<String> showToastEvent;
    private SingleLiveData<Void> finishEvent;
    private SingleLiveData<Void> onBackPressedEvent;


    public MutableLiveData<String> getShowProgressEvent() {
        // The assignment keeps what createLiveData returns, so a holder is created only on the
        // first call.
        return showProgressEvent = createLiveData(showProgressEvent);
    }

    public MutableLiveData<Void> getDismissProgressEvent() {
        return dismissProgressEvent = createLiveData(dismissProgressEvent);
    }

    public MutableLiveData<String> getShowShortProgressEvent() {
        return showShortProgressEvent = createLiveData(showShortProgressEvent);
    }

    public MutableLiveData<Void> getDismissShortProgressEvent() {
        return dismissShortProgressEvent = createLiveData(dismissShortProgressEvent);
    }

    public MutableLiveData<Map<String, Object>> getStartActivityEvent() {
        return startActivityEvent = createLiveData(startActivityEvent);
    }

    public MutableLiveData<String> getShowToastEvent() {
        return showToastEvent = createLiveData(showToastEvent);
    }

    public MutableLiveData<Void> getFinishEvent() {
        return finishEvent = createLiveData(finishEvent);
    }

    public MutableLiveData<Void> getOnBackPressedEvent() {
        return onBackPressedEvent = createLiveData(onBackPressedEvent);
    }

    /**
     * Returns the given holder when it is non-null, otherwise a new untyped SingleLiveData;
     * callers keep it by assigning the result.
     */
    private SingleLiveData createLiveData(SingleLiveData liveData) {
        if (liveData == null) {
            liveData = new SingleLiveData();
        }
        return liveData;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        super.observe(owner, observer);
    }

    /**
     * Keys into the start-activity map. The value under CODE is read as an int, and 0 means a
     * plain start.
     */
    public static final class ParameterField {
        public static String CLASS = "CLASS";
        public static String CODE = "code";
        public static String BUNDLE = "BUNDLE";
        public static String NAV_ID = "NAV_ID";
        public static String INTENT = "intent";
    }
}
