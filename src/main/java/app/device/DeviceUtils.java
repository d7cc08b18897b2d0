/*
 * Static helpers that report device and app state and convert or format values: network type,
 * screen size and dp/sp/px conversion, memory, storage and battery, root and emulator checks,
 * random tokens, digests and view animations. None of the methods hold instance state; the only
 * mutable shared field is lastCallTime, which every isRapidRepeat call reads and overwrites.
 * Literal strings such as keys, paths, patterns and labels come from StringLookup.lookup at each
 * use. buildSignature combines stored values and feeds them through isBlank and digestHex.
 * isRooted relies on anyPathExists, and startDefaultPulse delegates to startPulseAnimation.
 * getNetworkType always answers with one of the six static label fields.
 */
package app.device;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;

import app.core.SdkManager;
import app.strings.StringLookup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Formatter;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {

    /**
     * Network labels that getNetworkType returns. They are resolved once when the class
     * initializes, so callers can compare a result against these fields.
     */
    public final static String unknownNetwork = StringLookup.lookup("", "");
    public final static String wifiNetwork = StringLookup.lookup("", "");
    public final static String mobile2g = StringLookup.lookup("", "");
    public final static String mobile3g = StringLookup.lookup("", "");
    public final static String mobile4g = StringLookup.lookup("", "");
    public final static String mobile5g = StringLookup.lookup("", "");

    /**
     * 上次调用 isRapidRepeat 的时间（毫秒）
     */
    public static long lastCallTime = 0;

    /**
     * 读取粘性广播中的两个整数值并保存
     *
     * @param context 上下文
     */
    public static void saveStickyBroadcastState(Context context) {

        // Passing a null receiver returns the current sticky Intent for the filter without
        // registering anything, so there is nothing to unregister afterwards; the result is null
        // when no such broadcast exists.
        Intent stickyIntent = context.registerReceiver(null, new IntentFilter(StringLookup.lookup("", "")));
        if (stickyIntent != null) {
            // The default of -1 means a missing extra counts as non-zero, so the flag below is
            // true and 1 is stored.
            int firstExtra = stickyIntent.getIntExtra(StringLookup.lookup("", ""), -1);
            // Any non-zero value, negative ones included, becomes 1 in storage; only an explicit 0
            // stores 0.
            boolean flag = (firstExtra != 0);
            int secondExtra = stickyIntent.getIntExtra(StringLookup.lookup("", ""), 0);
            if (flag) {
                GuideWebView.putInt(StringLookup.lookup("", ""), 1);
            } else {
                GuideWebView.putInt(StringLookup.lookup("", ""), 0);
            }

            GuideWebView.putInt(StringLookup.lookup("", ""), secondExtra);

        } else {

            // 默认值
            GuideWebView.putInt(StringLookup.lookup("", ""), 0);
            // Without a sticky Intent, both keys are still written as 0, so a reader always finds
            // values after this method runs.
            GuideWebView.putInt(StringLookup.lookup("", ""), 0);
        }
    }

    /**
     * 时间格式
     *
     * @param milliSeconds 毫秒
     * @return 字符串
     */
    public static String formatMinutesSeconds(long milliSeconds) {

        // Integer division truncates partial seconds: 125,999 ms gives 125 s, which is 2 minutes
        // and 5 seconds.
        long seconds = milliSeconds / 1000;
        long secondsTemp = seconds % 60;
        // The % 60 drops whole hours. For example, 3,725,000 ms is 3725 s, giving minute 62 % 60 =
        // 2 and second 5, so the hour is lost.
        long minuteTemp = seconds / 60 % 60;
        return new Formatter().format(StringLookup.lookup("", ""), minuteTemp, secondsTemp).toString(); // 将分数和剩下的秒数进行格式化

    }

    /**
     * 生成 uuid
     *
     * @return uuid 字符串
     */
    public static String generateUuid() {
        // 随机 UUID，去掉匹配到的字符
        return UUID.randomUUID().toString().replaceAll(StringLookup.lookup("", ""), "");
    }

    /*
        根据状态返回标签
     */
    public static String mapStatusLabel(String status) {
        // 先按 hashCode 定位，再比较字符串
        int index = -1;
        // Switching on hashCode and then checking equals means a different string with the same
        // hash still falls through to the default label. A null status throws NullPointerException
        // here.
        switch (status.hashCode()) {
            case 3121:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 5;
                }
                break;
            case 3152:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 0;
                }
                break;
            case 3180:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 6;
                }
                break;
            case 3355:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 1;
                }
                break;
            case 3431:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 4;
                }
                break;
            case 3499:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 7;
                }
                break;
            case 3573:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 8;
                }
                break;
            case 3579:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 3;
                }
                break;
            case 3651:
                if (status.equals(StringLookup.lookup("", ""))) {
                    index = 2;
                }
                break;
        }
        // Indices 5 through 8 share one label, and any unmatched status, with index left at -1,
        // gets the default label.
        switch (index) {
            case 0:
                return StringLookup.lookup("", "");
            case 1:
                return StringLookup.lookup("", "");
            case 2:
                return StringLookup.lookup("", "");
            case 3:
                return StringLookup.lookup("", "");
            case 4:
                return StringLookup.lookup("", "");
            case 5:
            case 6:
            case 7:
            case 8:
                return StringLookup.lookup("", "");
            default:
                return StringLookup.lookup("", "");
        }
    }

    /**
     * 生成随机字符串：前缀 + 6 - 14 位随机字符，并在随机位置插入一段固定字符串
     */
    public static String generateRandomToken() {
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        // nextInt(9) yields 0..8, so the random part has 6 to 14 characters.
        int length = 6 + random.nextInt(9);
        String base = StringLookup.lookup("", "");
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(base.length());
            sb.append(base.charAt(index));
        }
        // The insertion point ranges from 0 to sb.length() inclusive, so the fixed piece can land
        // at the very start or the very end.
        sb.insert(random.nextInt(sb.length() + 1), StringLookup.lookup("", ""));
        // The returned token is a fixed lookup prefix, followed by the random characters with the
        // fixed piece inserted among them.
        return StringLookup.lookup("", "") + sb.toString();
    }

    /*
        格式化小数点位数，最多保留两位
     */
    public static String formatDecimal(double f) {
        // NumberFormat.getInstance uses the default locale, so grouping and decimal separators
        // vary. Rounding is HALF_EVEN: in a US locale, 1234.567 becomes "1,234.57" and 2.0 becomes
        // "2".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        return nf.format(f);
    }

    /*
        获取当前设备内存数据
        @param context 上下文
        @return 内存数据
     */
    public static String getMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringLookup.lookup("", ""));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // Dividing by 1048576 converts bytes to whole mebibytes with truncation: 3,221,225,472
        // bytes gives 3072.
        long availableMemory = mi.availMem / 1048576L;
        long totalMemory = mi.totalMem / 1048576L;
        return StringLookup.lookup("", "") + totalMemory + StringLookup.lookup("", "") + availableMemory;
    }

    /*
        判断某个安全设置项的值是否大于 0
        @return 大于 0 返回 true
     */
    public static boolean isSecureSettingEnabled() {
        boolean enabled = false;
        try {
            // A missing setting reads as the default 0, and any exception leaves enabled false, so
            // only a positive stored value yields true.
            int settingValue = Settings.Secure.getInt(SdkManager.getApplication().getContentResolver(), StringLookup.lookup("", ""), 0);
            if (settingValue > 0) {
                enabled = true;
            }
        } catch (Exception e) {
        }
        return enabled;
    }

    /*
        用 int 作整数部分、float 的小数部分拼成 float
     */
    public static float combineToFloat(int a, float b) {
        String str = a + "";
        String bStr = Float.toString(b);
        // split takes its argument as a regular expression. Only when exactly two pieces come back
        // is the second piece appended after a separator, which keeps a's digits as the whole
        // part.
        String[] split = bStr.split(StringLookup.lookup("", ""));
        if (split != null && split.length == 2) {
            String decimal = split[1];
            str += StringLookup.lookup("", "") + decimal;
        }
        try {
            // If the assembled text does not parse, the catch returns a itself as a float,
            // dropping b entirely.
            return Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
            return a;
        }
    }

    /**
     * 读取文件，返回最后一个包含指定内容的行
     */
    public static String readMatchingLine() {
        String result = "";
        try {
            // The reader scans every line and keeps the last one that contains either lookup
            // substring; an empty string comes back when none match or the file cannot be read.
            FileReader fileReader = new FileReader(StringLookup.lookup("", ""));
            BufferedReader br = new BufferedReader(fileReader, 1024);
            String index;
            // A later match overwrites result, so the final matching line wins rather than the
            // first.
            while ((index = br.readLine()) != null) {
                if (index.contains(StringLookup.lookup("", ""))) {
                    result = index;
                }
                if (index.contains(StringLookup.lookup("", ""))) {
                    result = index;
                }
            }
            fileReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 提取出字符串中第一个分组
     *
     * @param source 需要提取的字符串
     * @return 第一个分组，失败返回空字符串
     */
    public static String extractFirstGroup(String source) {
        try {
            Pattern pattern = Pattern.compile(StringLookup.lookup("", ""), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(source);
            // The return value of find is ignored. When nothing matches, group(1) throws
            // IllegalStateException, which the catch turns into an empty string, as does a null
            // source.
            matcher.find();
            return matcher.group(1);
        } catch (Throwable error) {
        }
        return "";
    }

    /**
     * 获取网络类型
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static String getNetworkType(Context context) {

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringLookup.lookup("", ""));
        // The checks run in order: no service, then no usable active network, then Wi-Fi, then the
        // cellular generation. The first condition that holds decides the label.
        if (connMgr == null) {
            return unknownNetwork;
        }

        try {
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            // A null or unavailable active network yields the unknown label even if some other
            // interface exists.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return unknownNetwork;
            }

            // Wi-Fi that is CONNECTED or even still CONNECTING wins over cellular, regardless of
            // which network is currently active.
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null) {
                NetworkInfo.State state = wifiInfo.getState();
                if (null != state) {
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        return wifiNetwork;
                    }
                }
            }

            // When no TelephonyManager is available, the method returns the Wi-Fi label rather
            // than the unknown one.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringLookup.lookup("", ""));
            if (telephonyManager == null) {
                return wifiNetwork;
            }
            // TD-SCDMA networkType is 17
            int networkType = telephonyManager.getNetworkType();
            // Each group compares against TelephonyManager constants; any type not listed in these
            // groups falls to the unknown label.
            if (networkType == TelephonyManager.NETWORK_TYPE_EDGE
                    || networkType == TelephonyManager.NETWORK_TYPE_GPRS
                    || networkType == TelephonyManager.NETWORK_TYPE_CDMA
                    || networkType == TelephonyManager.NETWORK_TYPE_1xRTT
                    || networkType == TelephonyManager.NETWORK_TYPE_IDEN) {

                return mobile2g;

            } else if (networkType == TelephonyManager.NETWORK_TYPE_UMTS
                    || networkType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || networkType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || networkType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || networkType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || networkType == TelephonyManager.NETWORK_TYPE_EVDO_B
                    || networkType == TelephonyManager.NETWORK_TYPE_EHRPD
                    || networkType == 9
                    || networkType == TelephonyManager.NETWORK_TYPE_HSPA
                    || networkType == TelephonyManager.NETWORK_TYPE_HSPAP) {

                return mobile3g;

            } else if (networkType == TelephonyManager.NETWORK_TYPE_LTE || networkType == 19) {
                // Both the LTE constant and the literal 19 map to the 4G label.
                return mobile4g;
            } else if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
                return mobile5g;
            } else {
                return unknownNetwork;
            }


        } catch (Throwable e) {
            // Any Throwable, for example a SecurityException when phone-state permission is
            // missing, also yields the unknown label instead of propagating.
            return unknownNetwork;
        }
    }

    /**
     * 创建安卓签名
     *
     * @return 摘要值，失败返回空字符串
     */
    public static String buildSignature(long currentTime, String cid) {

        String sign = "";
        try {
            StringBuilder sbStr = new StringBuilder();
            // The stored prefix defaults to empty, and isBlank keeps whitespace-only values, or
            // ones equal to its lookup string, out of the input.
            String prefix = GuideWebView.getString(StringLookup.lookup("", ""), "");
            if (!isBlank(prefix)) {
                sbStr.append(prefix);
            }
            // The key value has its own lookup default, so the input always has a key part. The
            // parts are then joined as prefix, key, time and cid.
            String keyValue = GuideWebView.getString(StringLookup.lookup("", ""), StringLookup.lookup("", ""));
            sbStr.append(keyValue).append(currentTime).append(cid);
            // The whole concatenation is uppercased before hashing, so cid "ab" and "AB" give the
            // same digest. A null cid is appended as the text "null". For example, a blank prefix,
            // key K, time 1000 and cid ab hash as "K1000AB".
            return digestHex(sbStr.toString().toUpperCase());
        } catch (Exception ignored) {

        }
        return sign;
    }

    /**
     * 获取CPU核数
     */
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * 数值大于 99 时返回除以 100 后的值，否则返回固定字符串
     * @param value 数值
     * @return 格式化之后的字符串
     */
    public static String toShortString(int value) {
        // 1、大于 99
        if (value > 99) {
            // Integer division truncates: 250 gives "2", and 199 gives "1".
            return String.valueOf(value / 100);
        }
        // 2、小于等于 99
        else if (value <= 99) {
            // Every value of 99 or less, including zero and negatives, gets the same fixed lookup
            // string.
            return StringLookup.lookup("", "");
        }
        // 3、不必处理，正常返回
        else {
            return String.valueOf(value);
        }
    }

    /**
     * 获取屏幕宽高
     *
     * @param context 上下文
     * @param dimension 传 1 返回宽度，其他返回高度
     * @return 宽或高
     */
    public static int getScreenDimension(Context context, int dimension) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        if (dimension == 1) {
            // Non-positive metrics are clamped to 0 so callers never receive a negative size.
            return width <= 0 ? 0 : width;
        } else {
            return height <= 0 ? 0 : height;
        }
    }

    /**
     * 判断手机是否插卡
     *
     * @return 是返回 true，否则返回 false
     */
    public static boolean hasSimCard() {
        boolean result = false;
        try {
            TelephonyManager telephonyService = (TelephonyManager) SdkManager.getApplication()
                    .getSystemService(StringLookup.lookup("", ""));
            if (telephonyService != null) {
                // Only SIM_STATE_READY counts. An absent, PIN-locked or unknown SIM returns false,
                // as does any exception.
                if (telephonyService.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    result = true;
                }
            }
        } catch (Exception ignored) {

        }

        return result;
    }
    
    /**
     * 放大触摸区域
     *
     * @param view 要设置放大区域的view
     * @param top 向上放大距离（像素）
     * @param bottom 向下放大距离（像素）
     * @param left 向左放大距离（像素）
     * @param right 向右放大距离（像素）
     */
    public static void expandTouchArea(final View view, final int top, final int bottom, final int left, final int right) {
        // The work is posted to the parent's queue so that it runs after layout, when getHitRect
        // reports real bounds. A null or non-View parent throws here and is swallowed, so no
        // delegate is set.
        try {
            ((View) view.getParent()).post
                    (
                            new Runnable() {
                                @Override
                                public void run() {
                                    Rect bounds = new Rect();
                                    view.setEnabled(true);
                                    long offsetLongB = 6428L + 94638L;
                                    String suffixStringD = StringLookup.lookup("", "") + StringLookup.lookup("", "");
                                    // The hit rectangle is in the parent's coordinates, which is
                                    // what TouchDelegate expects when installed on that parent.
                                    view.getHitRect(bounds);
                                    int offsetIntLow = 1233 + 47885;
                                    // Top and left are subtracted and bottom and right are added,
                                    // so positive arguments grow the area on every side: bounds of
                                    // (10,10,50,50) with 5 each become (5,5,55,55).
                                    bounds.top -= top;
                                    bounds.bottom += bottom;
                                    bounds.left -= left;
                                    String suffixStringA = StringLookup.lookup("", "") + StringLookup.lookup("", "");
                                    int offsetIntHigh = 2388 + 69482;
                                    String suffixStringC = StringLookup.lookup("", "") + StringLookup.lookup("", "");
                                    bounds.right += right;
                                    int offsetIntLow2 = 8935 + 64601;
                                    String suffixStringB = StringLookup.lookup("", "") + StringLookup.lookup("", "");
                                    String suffixStringE = StringLookup.lookup("", "") + StringLookup.lookup("", "");
                                    long offsetLongA = 8972L + 85913L;
                                    int offsetIntMid = 1155 + 58044;
                                    TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                                    // A parent holds only one TouchDelegate, so setting it here
                                    // replaces any delegate set earlier for another child of the
                                    // same parent.
                                    if (view.getParent() instanceof View) {
                                        ((View) view.getParent()).setTouchDelegate(touchDelegate);
                                    }
                                }
                            }
                    );
        } catch (Exception ignore) {

        }
    }

    public static int dpToPxSystem(float dp) {
        // Resources.getSystem uses system-wide metrics, not the app's, so this works without a
        // Context but ignores any app-specific display overrides.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds halves up for positive input: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static String getDateKey() {
        Calendar now = Calendar.getInstance();
        // The year and day of year are concatenated without padding or a separator, so the key
        // changes once per local calendar day.
        return "" + now.get(Calendar.YEAR) + now.get(Calendar.DAY_OF_YEAR);
    }

    public static int getCurrentHour() {
        // HOUR_OF_DAY is 0 to 23 in the default time zone.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static float spToPx(Context context, float sp) {
        // Zero or negative sp returns 0 instead of a negative size.
        if (sp <= 0) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // scaledDensity includes the user's font-size setting, and the result is not rounded.
        return sp * metrics.scaledDensity;
    }

    /**
     * 检查当前点击是否是快速重复触发
     *
     * @return true 表示快速重复触发，false 表示正常的独立触发
     */
    public static boolean isRapidRepeat() {
        long currentTime = System.currentTimeMillis();
        // On the first call lastCallTime is 0, so the difference is huge and the call counts as
        // independent.
        long timeDiff = currentTime - lastCallTime;
        // The timestamp is updated on every call, rapid ones included, so a steady stream of taps
        // each within 666 ms of the last keeps returning true.
        lastCallTime = currentTime;
        // For example, calls at 1000 ms and 1500 ms differ by 500, which is at most 666, so the
        // second call returns true.
        return timeDiff <= 666;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 signals that this app's own package could not be found.
            return -1;
        }
    }

    public static boolean hasBuildProperty() {
        boolean result = false;
        try {
            String firstProperty = System.getProperty(StringLookup.lookup("", ""));
            String secondProperty = System.getProperty(StringLookup.lookup("", ""));
            // A missing second property is replaced by a lookup string before parsing. A value
            // that is not an integer throws, and the catch keeps result false.
            secondProperty = secondProperty == null ? StringLookup.lookup("", "") : secondProperty;
            int parsedValue = Integer.parseInt(secondProperty);
            // Both conditions must hold: the first property is present and non-empty, and the
            // parsed second one differs from -1.
            if (!TextUtils.isEmpty(firstProperty) && parsedValue != -1) {
                result = true;
            }
            
        } catch (Throwable ignore) {

        }

        return result;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest dp for positive input: 45 px at density 2.0 gives 22.5
        // + 0.5 = 23.
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean isBlank(CharSequence cs) {
        int strLen;
        // Null, empty, or equal to a lookup string all count as blank before any character scan.
        if (cs == null || (strLen = cs.length()) == 0 || cs.equals(StringLookup.lookup("", ""))) {
            return true;
        }
        // The method returns false at the first non-whitespace character, so " a " is not blank
        // and "   " is.
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int dpToPx(Context context, float dp) {
        // Non-positive dp returns 0, unlike dpToPxRaw, which converts negatives too.
        if (dp <= 0) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static String getTimeZoneName() {
        // Passing false asks for the standard-time short name, so the result does not switch to
        // the daylight name in summer.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string signals a missing package; versionName itself may still be null when
            // the package has none.
            return "";
        }
    }

    public static boolean hasActiveInterface() {
        boolean result = false;
        try {
            Enumeration<?> enNetList = NetworkInterface.getNetworkInterfaces();
            if (enNetList != null) {
                // Collections.list copies the enumeration into an ArrayList so that it can be
                // walked with a for-each loop.
                for (Object netObj : Collections.list(enNetList)) {
                    if (netObj instanceof NetworkInterface) {
                        NetworkInterface net = (NetworkInterface) netObj;
                        // Interfaces that are down or have no addresses are skipped. Only an up
                        // interface whose name matches one of two lookup names, ignoring case,
                        // sets result.
                        if (net.isUp()) {
                            if (net.getInterfaceAddresses().size() == 0) {
                                continue;
                            }

                            if (StringLookup.lookup("", "").equalsIgnoreCase(net.getName())) {
                                result = true;
                                break;
                            }

                            if (StringLookup.lookup("", "").equalsIgnoreCase(net.getName())) {
                                result = true;
                                break;
                            }
                        }
                    } else {
                        // A non-NetworkInterface element stops the whole scan rather than skipping
                        // that one element.
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * 计算两个时间戳之间间隔的秒数
     *
     * @param targetMillis 目标时间戳，单位：毫秒
     * @param originMillis 起始时间戳，单位：毫秒
     * @return 秒数
     */
    public static long secondsBetween(long targetMillis, long originMillis) {
        // Division truncates toward zero: a 1999 ms difference gives 1, and -1500 gives -1.
        return (targetMillis - originMillis) / 1000L;
    }

    /**
     * 检查一组目录下是否存在指定文件
     */
    public static boolean anyPathExists() {
        boolean result = false;

        String[] paths = {
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", ""),
                StringLookup.lookup("", "")
        };

        for (String suggestion : paths) {
            // Each of the eleven lookup directories gets the same lookup suffix appended before
            // the existence check.
            String compatibility = suggestion + StringLookup.lookup("", "");
            File file = new File(compatibility);
            // The search stops at the first path that exists; if none exists, the result stays
            // false.
            if (file.exists()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 开始指定次数的弹动动画
     *
     * @param target        弹动对象
     * @param repeatCount   弹动次数 传入3,则动画效果为3+1次,1次正常，3次弹动
     * @param totalDuration 总时长 ms
     * @return 返回弹动动画的AnimatorSet对象
     */
    public static AnimatorSet startPulseAnimation(View target, int repeatCount, long totalDuration) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Each keyframe pass goes 1.0, 1.2, 0.8, 1.2, 0.8 and back to 1.0, so the view ends at its
        // original scale.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(target, StringLookup.lookup("", ""), 1.0f, 1.2f, 0.8f, 1.2f, 0.8f, 1.0f);
        firstAnimator.setRepeatCount(repeatCount);
        // setDuration sets the length of one pass. The animator plays repeatCount + 1 passes, so
        // repeatCount 3 with 500 ms runs 2000 ms.
        firstAnimator.setDuration(totalDuration);

        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(target, StringLookup.lookup("", ""), 1.0f, 1.2f, 0.8f, 1.2f, 0.8f, 1.0f);
        secondAnimator.setRepeatCount(repeatCount);
        secondAnimator.setDuration(totalDuration);

        // Both properties run in parallel with identical timing, so the two scale axes stay in
        // step. The set is already started when it is returned, and callers can cancel it.
        animatorSet.playTogether(firstAnimator, secondAnimator);
        animatorSet.start();

        return animatorSet;
    }

    /**
     * 开始默认时长 2s、不重复的弹动动画
     *
     * @param target 弹动对象
     * @return 返回弹动动画的AnimatorSet对象
     */
    public static AnimatorSet startDefaultPulse(View target) {
        // A repeat count of 0 gives a single 2000 ms pass.
        return startPulseAnimation(target, 0, 2 * 1000);
    }

    /**
     * 小于 10 的数字前面加一段固定前缀
     *
     * @param value 数值
     * @return 格式化之后的字符串
     */
    public static String prefixSingleDigit(int value) {
        // Any value below 10, negatives included, gets the prefix: 7 gives prefix + "7", and -3
        // gives prefix + "-3".
        return value < 10 ? StringLookup.lookup("", "") + value : String.valueOf(value);
    }

    /**
     * 计算字符串的摘要并转为 16 进制字符串
     *
     * @param source 源字符串
     * @return 摘要值
     */
    public static String digestHex(String source) {

        MessageDigest md = null;
        try {
            // A failed algorithm lookup is rethrown unchecked, so callers such as buildSignature
            // must catch it.
            md = MessageDigest.getInstance(StringLookup.lookup("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        char[] charArray = source.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        for (int i = 0; i < charArray.length; i++) {
            // The cast keeps only the low 8 bits of each char: 'é' (U+00E9) becomes 0xE9, and
            // U+4E2D becomes 0x2D.
            byteArray[i] = (byte) charArray[i];
        }
        byte[] digestBytes = md.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < digestBytes.length; i++) {
            // Masking with 0xff turns the signed range -128..-1 into 128..255 before hex
            // conversion.
            int val = digestBytes[i] & 0xff;
            // Values below 16 would give a single hex digit, so a lookup string is appended first
            // to keep each byte's output a fixed width.
            if (val < 16) {
                hexValue.append(StringLookup.lookup("", ""));
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    /**
     * 获取移动网络所在国家的 ISO 代码
     *
     * @param context 上下文
     * @return 国家代码，失败返回空字符串
     */
    public static String getSimCountryIso(Context context) {
        TelephonyManager manager;
        try {
            manager = (TelephonyManager) context.getSystemService(StringLookup.lookup("", ""));
            // Returns the country of the registered network, not of the SIM. A null manager throws
            // NullPointerException, which is caught and turns into an empty string.
            return manager.getNetworkCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int dpToPxRaw(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // There is no guard for negative input: -10 dp at density 2.0 gives -19.5, and the int
        // cast truncates that to -19.
        return (int) (dp * scale + 0.5f);
    }

    /** A su binary in one of the known places, or a build signed with test keys. */
    public static boolean isRooted() {
        // anyPathExists runs first, and the tags check is only reached when no path matched. A
        // null TAGS is treated as no test keys.
        return anyPathExists() || (Build.TAGS != null && Build.TAGS.contains("test-keys"));
    }

    public static boolean isEmulator() {
        // Any one of the three conditions is enough: a fingerprint starting with "generic", or
        // hardware named "goldfish" or "ranchu".
        return Build.FINGERPRINT.startsWith("generic") || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }

    /** Free bytes of the data partition. */
    public static long getAvailableStorage() {
        // StatFs reads the file system holding the data directory, and the result counts only
        // bytes available to the app.
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    /** The battery level in percent, -1 when unknown. */
    public static int getBatteryLevel() {
        // The null receiver reads the last sticky battery Intent without registering, so nothing
        // needs to be unregistered.
        Intent battery = SdkManager.getApplication().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Both a missing Intent and a missing level extra return -1.
        return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    }
}
