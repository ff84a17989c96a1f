/*
 * Broadcasts integer event ids to registered listeners through one shared NotifyBean, used as a
 * data-binding observable. getInstance creates both the singleton and that observable, so it must
 * run before register or unRegister, which use the observable without a null check. Each listener
 * is wrapped in an ObserverableBean whose callback is added to the observable. send passes an id
 * to notifyPropertyChanged, and each added callback forwards that id to its listener's call
 * method. Listeners are held only weakly, so registering does not keep them alive.
 */
package com.lorririx.library.utils;

import androidx.databinding.Observable;

import com.lorririx.library.bean.NotifyBean;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotifyUtil {
    /**
     * A copy-on-write list lets unRegister remove an entry while looping over it without a
     * ConcurrentModificationException.
     */
    private static final CopyOnWriteArrayList<ObserverableBean> notifys = new CopyOnWriteArrayList<>();

    /**
     * Volatile so the double-checked locking in getInstance publishes the fully built instance to
     * other threads.
     */
    private static volatile NotifyUtil instance;
    private static NotifyBean observable;

    private NotifyUtil() {
    }

    public static NotifyUtil getInstance() {
        if (instance == null) {
            synchronized (NotifyUtil.class) {
                if (instance == null) {
                    instance = new NotifyUtil();
                    observable = new NotifyBean();
                }
            }
        }
        return instance;
    }

    //发送通知
    public void send(int id) {
        if (observable != null) {
            observable.notifyPropertyChanged(id);
        }
    }

    //添加观察者
    public void register(OnObserverableListener l) {
        for (ObserverableBean observable : notifys) {
            // Matching is by reference, so registering the same listener twice adds only one
            // callback.
            if (observable.getListener() == l) return;
        }
        ObserverableBean observable = new ObserverableBean(l);
        notifys.add(observable);
        NotifyUtil.observable.addOnPropertyChangedCallback(observable.callback);
    }

    //移除观察者
    public void unRegister(OnObserverableListener l) {
        for (ObserverableBean observable : notifys) {
            if (observable.getListener() == l) {
                NotifyUtil.observable.removeOnPropertyChangedCallback(observable.callback);
                notifys.remove(observable);
                // The duplicate check in register means at most one entry matches, so the loop can
                // stop after the first removal.
                break;
            }
        }
    }

    /**
     * 用于弱引用观察者实例（注册时作为构造参数动态构造添加到清单）
     */
    private static class ObserverableBean {
        final WeakReference<OnObserverableListener> listenerRef;
        final Observable.OnPropertyChangedCallback callback;

        ObserverableBean(OnObserverableListener listener) {
            listenerRef = new WeakReference<>(listener);
            callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // If the listener has been garbage collected, the event is dropped silently.
                    OnObserverableListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.call(propertyId);
                    }
                }
            };
        }

        OnObserverableListener getListener() {
            return listenerRef.get();
        }
    }

    /**
     * 事件处理监听接口
     */
    public interface OnObserverableListener {
        void call(int type);
    }
}
