/*
 * Static helpers for the app: locale-fixed number formatting, distance and pixel conversion,
 * package and location queries, and lookup of device parameter names among string resources. They
 * also open the store page and run an asynchronous version check. The public static fields are
 * shared mutable state that is set and read elsewhere. strValue and strSpinnerValue both go
 * through resName and localized, which return null when no resource exists, so the callers can
 * fall back to the name.
 */
package com.lorririx.library.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorririx.library.bean.AppVersionBean;
import com.lorririx.library.bean.Responese;
import com.lorririx.library.progress.OnAppVersionListener;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用工具：全局标志、格式化、版本信息与查询
 */
public final class AppUtil {
    /** 设置是否已发送成功 */
    public static boolean sIsSendSuccess = false;
    /** 应用id（R.string.app_id），启动时设置 */
    public static int sAppId = 0;
    /** 隐私协议地址 */
    public static String sPrivateUrl = "";
    /** 常见问题地址模板，%s 为语言 */
    public static String sFeedbackUrl = "";

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private AppUtil() {
    }

    /**
     * 数字始终用英文格式（小数点），与界面语言无关
     */
    public static String stringFormat(String format, Object... args) {
        // Locale.ENGLISH keeps a dot as the decimal mark, whereas under a German locale %.1f would
        // print 3,1.
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * 距离文字：一位小数加单位，unit 为 0 时是米，否则是英尺
     */
    public static String setDistance(int unit, Object... args) {
        // args go straight to %1.1f, so the first one must be a float, double or BigDecimal.
        // setDistance(1, 2.46) gives "2.5ft", while an Integer throws
        // IllegalFormatConversionException.
        return stringFormat("%1.1f", args) + (unit == 0 ? "m" : "ft");
    }

    public static int dip2Px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.625 is 26.25 + 0.5 = 26.75, which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean isOPenGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * 设备给出的参数名对应的本地化文字：名字中非字母数字的字符换成下划线即字符串资源名，
     * 没有该资源时原样返回
     */
    public static String strValue(Context context, String name) {
        String value = localized(context, resName(name));
        // Example: "Auto-Off" looks for the string resource Auto_Off and comes back unchanged when
        // there is none. A null name comes back as null.
        return value == null ? name : value;
    }

    /**
     * 同 strValue，先找带分类后缀的资源名（名字_分类）
     */
    public static String strValue(Context context, String name, String category) {
        if (!TextUtils.isEmpty(category)) {
            // With name "Auto-Off" and category "x", this tries Auto_Off_x first and then falls
            // back to the plain lookup.
            String value = localized(context, resName(name) + "_" + category);
            if (value != null) {
                return value;
            }
        }
        return strValue(context, name);
    }

    /**
     * 选项值的本地化文字：资源名为下划线加 strValue 的资源名
     */
    public static String strSpinnerValue(Context context, String name) {
        // For "Auto-Off" the resource looked up is _Auto_Off.
        String value = localized(context, "_" + resName(name));
        return value == null ? name : value;
    }

    private static String resName(String name) {
        // Every character outside A-Z, a-z and 0-9 becomes one underscore, so "a b.c" turns into
        // "a_b_c". A null name maps to an empty name.
        return name == null ? "" : name.replaceAll("[^A-Za-z0-9]", "_");
    }

    private static String localized(Context context, String resName) {
        if (TextUtils.isEmpty(resName)) {
            return null;
        }
        // getIdentifier returns 0 when this package has no string resource of that name, and that
        // is reported as null.
        int id = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /**
     * 打开应用市场的应用详情页；没有该市场时用浏览器打开
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            // Restricting the intent to marketPkg means a missing market app raises
            // ActivityNotFoundException, even if another store could open the link.
            intent.setPackage(marketPkg);
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPkg));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /**
     * 查询应用新版本：向 url 提交应用id与当前版本名，服务器回 Responese&lt;AppVersionBean&gt;。
     * 结果在网络线程回调
     */
    public static void getAppVersion(String url, String appId, final OnAppVersionListener listener) {
        FormBody body = new FormBody.Builder()
                .add("app_id", appId)
                .add("version", getAppVersionName(Utils.getContext()))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        // A new client is built for every call. enqueue returns at once and the callbacks run on
        // an OkHttp worker thread, so listeners must switch threads before they touch views.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.fail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body() == null ? "" : response.body().string();
                    Responese<AppVersionBean> responese = new Gson().fromJson(json,
                            new TypeToken<Responese<AppVersionBean>>() {}.getType());
                    // Success needs a 2xx status, a parsed body and code 200 in it, and data may
                    // still be null. An empty body parses to null and ends in fail.
                    if (response.isSuccessful() && responese != null && responese.getCode() == 200) {
                        listener.success(responese.getData());
                    } else {
                        listener.fail();
                    }
                } catch (RuntimeException e) {
                    listener.fail();
                } finally {
                    // Closing in finally releases the connection on every path, including failed
                    // parses.
                    response.close();
                }
            }
        });
    }
}
