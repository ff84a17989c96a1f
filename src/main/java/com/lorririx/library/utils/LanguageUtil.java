/*
 * Keeps the chosen language code in SPUtils under one key and applies it as the default Locale and
 * to the resources of the given context and of the application. initLanguage re-applies the stored
 * choice, while changeLanguage saves a new code before applying it. getLanguage falls back to the
 * system language when nothing is stored.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 语言工具：保存用户选的语言（en、zh、ja、de），并把它设为应用的语言
 */
public final class LanguageUtil {
    private static final String KEY_LANGUAGE = "language";

    private LanguageUtil() {
    }

    /**
     * 保存的语言；没有保存时为系统语言
     */
    public static String getLanguage() {
        return SPUtils.getInstance().getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * 把保存的语言设到 context 及应用上
     */
    public static void initLanguage(Context context) {
        // new Locale gets only the language code, so a stored "zh" carries no country or script.
        switchLanguage(new Locale(getLanguage()), context);
    }

    /**
     * 保存并切换语言
     */
    public static void changeLanguage(Context context, String language) {
        SPUtils.getInstance().put(KEY_LANGUAGE, language);
        switchLanguage(new Locale(language), context);
    }

    public static void switchLanguage(Locale locale, Context context) {
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        Context app = context.getApplicationContext();
        // Also updates the application's resources when they are a different object, so strings
        // loaded through the application context use the new language too. When both are the same
        // object it is updated only once.
        if (app != null && app.getResources() != context.getResources()) {
            updateResources(app.getResources(), locale);
        }
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        // The configuration returned by getConfiguration is changed and handed back through
        // updateConfiguration. Lookups made afterwards use the locale; views that are already
        // inflated keep their text.
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
