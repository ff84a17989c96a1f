/*
 * Keeps process-wide state. onCreate stores the instance and creates the view model store, and
 * getAppViewModelProvider builds providers on that store with a lazily made factory. setBr records
 * the binding variable id and passes it to Utils.init.
 */
package com.lorririx.library.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lorririx.library.utils.Utils;

/**
 * Base Application. It keeps the app-wide instance, the binding variable id of the page view
 * models, and one ViewModelStore for the whole app, from which every page gets its view model.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {
    private static BaseApplication sInstance;

    private ViewModelStore mAppViewModelStore;
    private ViewModelProvider.Factory mFactory;
    private int br;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        sInstance = this;
        mAppViewModelStore = new ViewModelStore();
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /**
     * The provider of the app-wide store: a page gets the same view model instance each time, and
     * its fragments share it.
     */
    public ViewModelProvider getAppViewModelProvider(Activity activity) {
        // The Application owns the store, so view models from here are not cleared when an
        // activity finishes; nothing in this class ever clears the store.
        return new ViewModelProvider(this, getAppFactory());
    }

    private ViewModelProvider.Factory getAppFactory() {
        if (mFactory == null) {
            // AndroidViewModelFactory can construct both plain view models and those that take the
            // Application.
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return mFactory;
    }

    /**
     * 设置页面ViewModel的绑定变量id
     */
    public void setBr(int br) {
        this.br = br;
        Utils.init(this, br);
    }

    public int getBr() {
        return br;
    }
}
