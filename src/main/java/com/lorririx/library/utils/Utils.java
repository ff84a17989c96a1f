/*
 * Process-wide static holder for the Application context, an int passed to init, a Repository and
 * a RepositoryBinder that can replace the repository from an Activity. Callers must run init
 * before getContext. Otherwise getContext throws.
 */
package com.lorririx.library.utils;

import android.app.Activity;
import android.app.Application;

import com.lorririx.library.data.Repository;

public final class Utils {

    private static Application context;
    private static Repository repository;
    private static int br;
    private static RepositoryBinder repositoryBinder;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(final Application context, int br) {
        Utils.context = context;
        Utils.br = br;
    }

    public static void init(final Application context) {
        // Leaves br unchanged, so getBr stays 0 unless the two-argument init has run.
        Utils.context = context;
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Application getContext() {
        if (context != null) return context;
        // Fails fast when init was never called, instead of returning null.
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * 获取数据仓库
     */
    public static Repository getRepository() {
        return repository;
    }

    /**
     * 设置数据仓库
     */
    public static void setRepository(Repository mRepository) {
        repository = mRepository;
    }

    public static void setRepositoryBinder(RepositoryBinder repositoryBinder) {
        Utils.repositoryBinder = repositoryBinder;
    }

    public static void ensureRepository(Activity activity) {
        // Without a binder or an activity, the current repository is kept.
        if (repositoryBinder == null || activity == null) {
            return;
        }
        try {
            Repository binder = repositoryBinder.provide(activity);
            // A null from the binder does not clear an existing repository.
            if (binder != null) {
                setRepository(binder);
            }
        } catch (Throwable e) {
            // Any error from the binder is printed and swallowed, and the previous repository
            // stays in place.
            e.printStackTrace();
        }
    }

    public interface RepositoryBinder {
        Repository provide(Activity activity);
    }

    /**
     * Returns the int given to the two-argument init, or 0 if it was never called.
     */
    public static int getBr() {
        return br;
    }
}
