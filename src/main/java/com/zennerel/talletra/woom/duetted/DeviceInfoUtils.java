/*
 * Static helpers that collect device, network, telephony, display and hardware details, mostly
 * from Android system services reached through the application held by ApplicationHolder. The
 * IMEI, IMSI, SIM serial and getMac's MAC are cached in the PrefsStore section named by
 * DEVICEINFO, so once a non-empty value is stored the system is not queried again. Latitude and
 * longitude are cached in fields of the AdStats singleton instead. Many getters swallow failures
 * and return an empty string, 0, -1 or a decoded default. execCmd runs commands through a shell
 * process, and getMacAddressByFile relies on its exit code and output.
 */
package com.zennerel.talletra.woom.duetted;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ApplicationHolder;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.PermissionHelper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import decoder.StringDecoder;

/**
 * Non-instantiable holder: every method is static, CommandResult is a static nested class, and the
 * private constructor throws.
 */
public final class DeviceInfoUtils {

    /**
     * Name of the PrefsStore section that holds the cached identifiers; the IMEI, IMSI,
     * macCacheKey and simSerialCacheKey strings are keys inside it.
     */
    public static final String DEVICEINFO = StringDecoder.decode("", "");
    public static final String MAXSDKVERSION = StringDecoder.decode("", "");
    public static final String MAXSDKVERSIONCODE = StringDecoder.decode("", "");
    /**
     * Key under which getIMSI stores a non-empty subscriber id.
     */
    public static final String IMSI = StringDecoder.decode("", "");
    /**
     * Key under which getIMEI stores a non-empty device id.
     */
    public static final String IMEI = StringDecoder.decode("", "");
    /**
     * Key for the MAC cached by getMac.
     */
    private static final String macCacheKey = StringDecoder.decode("", "");
    public static final String UA = StringDecoder.decode("", "");
    /**
     * Key for the SIM serial cached by getSimSerialNum.
     */
    private static final String simSerialCacheKey = StringDecoder.decode("", "");
    /**
     * Separator read from a system property whose name is decoded; execCmd writes it after each
     * command and puts it between collected output lines.
     */
    private static final String lineSeparator = System.getProperty(StringDecoder.decode("", ""));

    /**
     * Throwing here makes even reflective construction fail, so the class is only reached through
     * its static members.
     */
    private DeviceInfoUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * 关闭IO
     *
     * @param closeables closeables
     */
    public static void closeIO(final Closeable... closeables) {
        // A null varargs array is ignored, and null entries inside it are skipped below.
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // The failure is only printed, so the loop goes on and every later stream is
                    // still closed.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取命令执行信息
     *
     * @param command         执行命令
     * @param useFirstShell   为 true 时启动第一个 shell 命令，否则启动第二个
     * @param isNeedResultMsg 是否需要结果消息
     * @return 命令执行结果，命令为空时 result 为 -1
     */
    public static CommandResult execCmd(final String[] command, final boolean useFirstShell, final boolean isNeedResultMsg) {
        // -1 stays the result when the command array is empty or when the process fails before
        // waitFor returns, so callers see the same code for both cases.
        int result = -1;
        if (command == null || command.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // Starts one of two shell programs, picked by useFirstShell; commands are then sent
            // through its standard input, not as program arguments.
            process = Runtime.getRuntime().exec(useFirstShell ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            os = new DataOutputStream(process.getOutputStream());
            for (String oneCmd : command) {
                // Null entries are skipped silently, so an array of only nulls still runs the
                // shell with just the closing line below.
                if (oneCmd == null) continue;
                // Each command is encoded with the default charset, ended with lineSeparator and
                // flushed, so the shell receives it as a complete line.
                os.write(oneCmd.getBytes());
                os.writeBytes(lineSeparator);
                os.flush();
            }
            // A final decoded line follows the caller's commands; waitFor below blocks until the
            // shell process exits, so the call only returns once the shell has ended.
            os.writeBytes(StringDecoder.decode("", "") + lineSeparator);
            os.flush();
            // The shell's exit code becomes the result; getMacAddressByFile treats 0 as success.
            result = process.waitFor();
            if (isNeedResultMsg) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
                // Both output streams are decoded with a charset whose name is a decoded string,
                // and they are read only after the process has ended.
                successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), StringDecoder.decode("", "")));
                errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), StringDecoder.decode("", "")));
                String s;
                // The first line is appended bare and each later line is prefixed with
                // lineSeparator, so lines "a" and "b" become "a", separator, "b", with no trailing
                // separator.
                if ((s = successResult.readLine()) != null) successMsg.append(s);
                while ((s = successResult.readLine()) != null) successMsg.append(lineSeparator).append(s);
                if ((s = errorResult.readLine()) != null) errorMsg.append(s);
                while ((s = errorResult.readLine()) != null) errorMsg.append(lineSeparator).append(s);
            }
        } catch (Exception e) {
            // On failure result keeps -1 or the exit code already received, and the messages stay
            // null if the builders were not yet created.
            e.printStackTrace();
        } finally {
            // Runs on every path, including exceptions, so the streams are closed and the process
            // destroyed even when reading fails.
            closeIO(os, successResult, errorResult);
            if (process != null) {
                process.destroy();
            }
        }
        // When isNeedResultMsg is false both messages are null; when it is true and reading
        // finished, they are non-null but may be empty strings.
        return new CommandResult(
                result,
                successMsg == null ? null : successMsg.toString(),
                errorMsg == null ? null : errorMsg.toString()
        );
    }

    /**
     * 返回的命令执行结果
     */
    public static class CommandResult {

        /**
         * result of command
         **/
        public int result;
        /**
         * success message of command result
         **/
        public String successMsg;
        /**
         * error message of command result
         **/
        public String errorMsg;

        /**
         * Plain value holder; its public fields can be changed by callers after construction.
         */
        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Reads a secure setting whose name is decoded, through the application context's content
     * resolver; a null context throws here, since nothing is caught.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID(final Context context) {
        return Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringDecoder.decode("", ""));
    }

    /**
     * Fills an ActivityManager.MemoryInfo and formats availMem as readable text with
     * Formatter.formatFileSize; any throwable falls through to the decoded default below.
     */
    public static String getAvailMemory() {
        try {
            ActivityManager am = (ActivityManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // mi.availMem; 当前系统的可用内存
            return "" + Formatter.formatFileSize(ApplicationHolder.getApp(), mi.availMem);// 将获取的内存大小规格化
        } catch (Throwable e) {
        }
        return StringDecoder.decode("", "");
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Returns the network country ISO code, or "" when the value is empty or the telephony lookup
     * throws.
     */
    public static String getCountry() {
        String result = "";
        try {
            TelephonyManager manager = (TelephonyManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
            String s = manager.getNetworkCountryIso();
            if (!TextUtils.isEmpty(s)) {
                // toLowerCase uses the default locale.
                result = s.toLowerCase();
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Reads the first line of a file at a decoded path and returns it re-printed as a long, so
     * "0042" becomes "42"; a missing file, an empty file or a non-numeric line gives "".
     */
    public static String getCpuMaxFreq() {
        String result = "";
        try {
            String nativeFileName = StringDecoder.decode("", "");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(nativeFileName));
            String line = bufferedReader.readLine();
            // A null line, meaning an empty file, gives "", while text that is not a plain
            // integer, such as one with spaces, throws and also ends in "".
            String freq = line != null ? "" + Long.parseLong(line) : "";
            bufferedReader.close();
            result = freq;

            return result;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same steps as getCpuMaxFreq, but reading a different decoded path.
     */
    public static String getCpuMinFreq() {
        String result = "";
        try {
            String nativeFileName = StringDecoder.decode("", "");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(nativeFileName));
            String line = bufferedReader.readLine();
            String freq = line != null ? "" + Long.parseLong(line) : "";
            bufferedReader.close();
            result = freq;

            return result;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Build.CPU_ABI holds only the primary ABI; getCpuType2 returns the full ordered list.
     */
    public static String getCpuType() {
        return Build.CPU_ABI;
    }

    /**
     * Callers must be on Lollipop or newer, where Build.SUPPORTED_ABIS is available.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String[] getCpuType2() {
        return Build.SUPPORTED_ABIS;
    }
    /**
     * Density factor from the application's display metrics; 1.0 is used when the lookup throws.
     */
    public static float getDensity() {
        float resultDensity;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            dm = ApplicationHolder.getApp().getResources().getDisplayMetrics();
            resultDensity = dm.density;

        } catch (Throwable e) {
            resultDensity = 1.0f;
            e.printStackTrace();
        }
        return resultDensity;
    }

    /**
     * Returns the Wi-Fi DHCP details, or null when no WifiManager is returned; nothing is caught,
     * so failures reach the caller.
     */
    public static DhcpInfo getDhcpInfo(final Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        if (wifiManager != null) {
            return wifiManager.getDhcpInfo();
        }
        return null;
    }

    /**
     * Battery level from the BatteryManager capacity property, as a percentage; -1 is returned
     * when the service lookup or the property read throws.
     */
    public static int getElectric() {
        try {
            BatteryManager batteryManager = (BatteryManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * 获取IMEI
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        // From API 29 this returns "" at once, without reading the cache or the telephony service.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return "";
        }
        // A cached non-empty IMEI is returned without any permission check or telephony call.
        PrefsStore spUtil = PrefsStore.get(DEVICEINFO);
        String cache = spUtil.getString(IMEI, "");
        if (TextUtils.isEmpty(cache)) {
            TelephonyManager phoneManager = (TelephonyManager) ApplicationHolder.getApp().getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            try {
                String imei = "";
                // Without phone permission imei stays "", nothing is cached and the next call
                // tries again; a null device id is returned as null and is not cached.
                if (PermissionHelper.isHavePhonePermission(ApplicationHolder.getApp())) {
                    imei = phoneManager.getDeviceId();
                }
                if (!TextUtils.isEmpty(imei)) {
                    PrefsStore.get(DEVICEINFO).edit().putString(IMEI, imei).apply();
                }
                return imei;
            } catch (Throwable e) {
                // Any throwable from the telephony call or the cache write gives "".
                return "";
            }
        } else {
            return cache;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI() {
        // Same API 29 gate as getIMEI.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return "";
        }
        PrefsStore spUtil = PrefsStore.get(DEVICEINFO);
        String cache = spUtil.getString(IMSI, "");
        if (TextUtils.isEmpty(cache)) {
            TelephonyManager phoneManager = (TelephonyManager) ApplicationHolder.getApp().getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            try {
                // imsi starts as the cache value, which is empty on this branch, so a caller
                // without phone permission gets "".
                String imsi = cache;
                if (PermissionHelper.isHavePhonePermission(ApplicationHolder.getApp())) {
                    imsi = phoneManager.getSubscriberId();
                    // An empty or null subscriber id returns "" before anything is written to the
                    // cache.
                    if (TextUtils.isEmpty(imsi)) return "";
                    PrefsStore.get(DEVICEINFO).edit().putString(IMSI, imsi).apply();
                }
                return imsi;
            } catch (Throwable e) {
                return "";
            }
        } else {
            return cache;
        }
    }

    public static String getId() {
        return Build.ID;
    }

    /**
     * Masks the size bits of screenLayout; LARGE (3) and XLARGE (4) pass the >= LARGE test and get
     * the first decoded string, while UNDEFINED (0), SMALL and NORMAL get the second.
     */
    public static String getIsTabletDevice() {
        if ((ApplicationHolder.getApp().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            //大屏幕
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    /**
     * Language code of the default locale only, with no country part.
     */
    public static String getLang() {
        return Locale.getDefault().getLanguage();
    }

    @SuppressLint({"MissingPermission"})
    public static double getLatitude() {
        // 0.0 in AdStats.latitude means not yet known, so a stored latitude of exactly 0.0 is
        // looked up again on every call.
        double retValue = 0.0;

        if (AdStats.getInstance().latitude == 0.0) {
            //如果没权限，则不获取定位信息
            if (PermissionHelper.isHaveLocationPermission(ApplicationHolder.getApp()) && PermissionHelper.isHaveLocationPermissionL(ApplicationHolder.getApp())) {
                LocationManager location = (LocationManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
                try {
                    // Only the last known fix of a provider named by a decoded string is read, and
                    // no new fix is requested; a null fix leaves 0.0.
                    Location retLocation = location.getLastKnownLocation(StringDecoder.decode("", ""));
                    if (retLocation != null) {
                        retValue = retLocation.getLatitude();
                        // Storing the value in the shared AdStats instance lets later calls skip
                        // LocationManager.
                        AdStats.getInstance().latitude = retValue;
                    }
                } catch (Throwable e) {
                }
            }
        } else retValue = AdStats.getInstance().latitude;

        return retValue;
    }

    /**
     * Mobile is checked first, so when both networks are connected the address comes from
     * getLocalIpAddressa; Wi-Fi uses WifiInfo's int address; with neither connected, or on any
     * throwable, "" is returned.
     */
    public static String getLocalIpAddress() {
        String ret = "";
        try {
            ConnectivityManager conMan = (ConnectivityManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
            NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (mobileInfo != null && mobileInfo.isConnected()) {
                ret = getLocalIpAddressa();
            } else if (wifiInfo != null && wifiInfo.isConnected()) {
                WifiManager wifiManager = (WifiManager) ApplicationHolder.getApp().getApplicationContext().getSystemService(StringDecoder.decode("", ""));
                WifiInfo wifiInfo1 = wifiManager.getConnectionInfo();
                int ipAddress = wifiInfo1.getIpAddress();
                // WifiInfo gives the address with its first octet in the lowest byte, which is the
                // order intToIp expects.
                ret = intToIp(ipAddress);
            }

        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * Returns the first non-loopback address in interface enumeration order; address family is not
     * filtered, so the text may be IPv6.
     */
    private static String getLocalIpAddressa() {
        try {
            List<NetworkInterface> NetInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface NetInid : NetInterfaces) {
                List<InetAddress> InetAddresses = Collections.list(NetInid.getInetAddresses());
                for (InetAddress inetAddress : InetAddresses) {
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

    @SuppressLint({"MissingPermission"})
    public static double getLongitude() {
        // Mirrors getLatitude but reads and caches AdStats.longitude; 0.0 again means not yet
        // known.
        double retValue = 0.0;

        if (AdStats.getInstance().longitude == 0.0) {
            //如果没权限，则不获取定位信息
            if (PermissionHelper.isHaveLocationPermission(ApplicationHolder.getApp()) && PermissionHelper.isHaveLocationPermissionL(ApplicationHolder.getApp())) {
                LocationManager location = (LocationManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));

                try {
                    Location retLocation = location.getLastKnownLocation(StringDecoder.decode("", ""));
                    if (retLocation != null) {
                        retValue = retLocation.getLongitude();
                        AdStats.getInstance().longitude = retValue;
                    }
                } catch (Throwable e) {
                }

            }
        } else retValue = AdStats.getInstance().longitude;

        return retValue;
    }

    /**
     * Returns the cached MAC, or reads it with getMacFromHardware and caches it only when
     * non-empty; a device without a readable address gives "" and is read again next time.
     */
    public static String getMac(final Context context) {
        PrefsStore spUtil = PrefsStore.get(DEVICEINFO);
        String macAddress = spUtil.getString(macCacheKey, "");
        try {
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = getMacFromHardware();
                if (!TextUtils.isEmpty(macAddress)) {
                    PrefsStore.get(DEVICEINFO).edit().putString(macCacheKey, macAddress).apply();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * Tries the Wi-Fi info, then the network interface, then a shell lookup, comparing each result
     * with a decoded sentinel; a null from the Wi-Fi source does not equal the sentinel, so it is
     * returned as is.
     */
    public static String getMacAddress(Context context) {
        String resultMac = getMacAddressByWifiInfo(context);
        if (!StringDecoder.decode("", "").equals(resultMac)) {
            return resultMac;
        }
        resultMac = getMacAddressByNetworkInterface();
        if (!StringDecoder.decode("", "").equals(resultMac)) {
            return resultMac;
        }
        resultMac = getMacAddressByFile();
        if (!StringDecoder.decode("", "").equals(resultMac)) {
            return resultMac;
        }
        return StringDecoder.decode("", "");
    }

    private static String getMacAddressByFile() {
        // Runs through the second shell program (useFirstShell is false) and keeps the output,
        // since the second command is built from it.
        CommandResult commandResult = execCmd(new String[]{StringDecoder.decode("", "")}, false, true);
        if (commandResult.result == 0) {
            String result = commandResult.successMsg;
            if (result != null) {
                // The first command's whole output, with no trailing separator, is placed between
                // two decoded strings to form the second command.
                commandResult = execCmd(new String[]{StringDecoder.decode("", "") + result + StringDecoder.decode("", "")}, false, true);
                if (commandResult.result == 0 && commandResult.successMsg != null) {
                    // An empty but non-null output still counts as success when the exit code is
                    // 0.
                    return commandResult.successMsg;
                }
            }
        }
        return StringDecoder.decode("", "");

    }

    /**
     * Takes the first interface whose name matches a decoded name ignoring case and whose hardware
     * address is non-empty; interfaces with a null or empty address are skipped and the search
     * goes on.
     */
    private static String getMacAddressByNetworkInterface() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(StringDecoder.decode("", ""))) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes != null && macBytes.length > 0) {
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte is formatted with a decoded format string and the pieces are
                        // joined in order.
                        res1.append(String.format(StringDecoder.decode("", ""), b));
                    }
                    // Drops the final character of the joined text before returning it.
                    return res1.deleteCharAt(res1.length() - 1).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }


    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static String getMacAddressByWifiInfo(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode("", ""));
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) return info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }

    @SuppressLint("HardwareIds")
    private static String getMacDefault(Context context) {
        String mac = "";
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            WifiManager.MulticastLock lock = wifi.createMulticastLock(StringDecoder.decode("", ""));
            lock.acquire();
            WifiInfo info;
            try {
                info = wifi.getConnectionInfo();
            } catch (Exception e) {
                e.printStackTrace();
                info = null;
            }
            if (info == null) {
                return null;
            }
            mac = info.getMacAddress();
            if (!TextUtils.isEmpty(mac)) {
                mac = mac.toUpperCase(Locale.ENGLISH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Unlike getMacAddressByNetworkInterface, the name match is case-sensitive and the search
     * stops at the first matching interface, giving "" if its address is null.
     */
    private static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!StringDecoder.decode("", "").equals(nif.getName())) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format(StringDecoder.decode("", ""), b));
                }
                // Guards the removal below, so an empty address array gives "" rather than a
                // deleteCharAt(-1) exception.
                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 获取MODEL.
     */
    public static String getModel() {
        String model = android.os.Build.MODEL;
        // Trims the model and removes every match of a decoded regular expression; a null MODEL
        // gives "".
        return model != null ? model.trim().replaceAll(StringDecoder.decode("", ""), "") : "";
    }

    /**
     * Gets the number of cores available in this device, across all processors.
     *
     * @return The number of cores, or 1 if failed to get result
     */
    public static int getNumCores() {
        //Private Class to display only CPU devices in the directory listing
        class CpuFilter implements FileFilter {

            /**
             * Pattern.matches needs the whole file name to match the decoded pattern, not just a
             * part of it.
             */
            @Override
            public boolean accept(File pathname) {
                //Check if filename matches the CPU device pattern
                if (Pattern.matches(StringDecoder.decode("", ""), pathname.getName())) {
                    return true;
                }
                return false;
            }
        }

        // 1 is only the value kept when listing throws; a null listing gives 0 below.
        int coreCount = 1;
        try {
            // The directory path is decoded; each matching entry counts as one core, so a listing
            // with eight matching names gives 8.
            File dir = new File(StringDecoder.decode("", ""));
            //Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            //Return the number of cores (virtual CPU devices)
            coreCount = files != null ? files.length : 0;
        } catch (Exception e) {
            coreCount = 1;
        }
        return coreCount;
    }

    public static String getOsReleaseVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static int getPPIInt() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            dm = ApplicationHolder.getApp().getResources().getDisplayMetrics();
            // Divides the diagonal in pixels by the diagonal in inches and truncates; for 1080 x
            // 1920 on a 5.0 inch screen, sqrt(4852800) ≈ 2202.9, and 2202.9 / 5.0 gives 440.
            return (int) (Math.sqrt((double) dm.heightPixels * dm.heightPixels + (double) dm.widthPixels * dm.widthPixels) / getPingMuSize(ApplicationHolder.getApp()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 屏幕对角线尺寸（英寸）
    public static float getPingMuSize(Context context) {
        // Converts width and height to inches with their own x and y dpi, then applies Pythagoras;
        // 1080 / 400 = 2.7 and 1920 / 400 = 4.8 give sqrt(30.33) ≈ 5.51 inches.
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        float widthInches = widthPixels / xdpi;
        float heightInches = heightPixels / ydpi;
        float diagonalInches = (float) Math.sqrt(widthInches * widthInches + heightInches * heightInches);

        return diagonalInches;
    }

    /**
     * Matches this process's pid against the running app processes and returns its name, or null
     * when no entry matches.
     */
    public static String getProcessName() {
        ActivityManager manager = (ActivityManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public static String getProvidersName() {
        // The operator name is read only when getSimState returns "", meaning the SIM is ready,
        // absent or in another unlocked state; for PIN, PUK or network-locked states the decoded
        // default stays.
        String providersName = StringDecoder.decode("", "");
        try {
            String IMSI = getSimState();
            if ("".equals(IMSI)) {
                TelephonyManager telephonyManager = (TelephonyManager) ApplicationHolder.getApp().getApplicationContext().getSystemService(StringDecoder.decode("", ""));
                providersName = telephonyManager.getNetworkOperatorName();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return providersName;

    }

    /**
     * Uses the deprecated Display.getHeight; nothing is caught, so a failed lookup reaches the
     * caller.
     */
    public static int getScreenHeight() {
        WindowManager manger = (WindowManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
        @SuppressWarnings("deprecation")
        int nHeight = manger.getDefaultDisplay().getHeight();
        return nHeight;
    }

    /**
     * Real metrics include system bar areas; when the lookup fails or gives a non-positive size,
     * the resource display metrics are used instead, and the result is {width, height}.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = null;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
            dm = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(dm);
        } catch (Throwable e) {
            LogFacade.e(e);
        }
        if (dm == null || dm.widthPixels <= 0 || dm.heightPixels <= 0) {
            dm = context.getResources().getDisplayMetrics();
        }

        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        return new int[]{widthPixels, heightPixels};
    }

    /**
     * Width counterpart of getScreenHeight, with the same deprecated call and no exception
     * handling.
     */
    public static int getScreenWidth() {
        WindowManager manger = (WindowManager) ApplicationHolder.getApp().getSystemService(StringDecoder.decode("", ""));
        @SuppressWarnings("deprecation")
        int nWidth = manger.getDefaultDisplay().getWidth();
        return nWidth;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimSerialNum(final Context context) {
        PrefsStore spUtil = PrefsStore.get(DEVICEINFO);
        String cache = spUtil.getString(simSerialCacheKey, "");
        if (TextUtils.isEmpty(cache)) {
            TelephonyManager phoneManager = (TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            try {
                String simSerialNum = cache;
                if (PermissionHelper.isHavePhonePermission(context)) {
                    simSerialNum = phoneManager.getSimSerialNumber();
                }
                if (!TextUtils.isEmpty(simSerialNum)) {
                    PrefsStore.get(DEVICEINFO).edit().putString(simSerialCacheKey, simSerialNum).apply();
                    return simSerialNum;
                }
                return "";
            } catch (Throwable e) {
                return "";
            }
        } else {
            return cache;
        }
    }

    /**
     * Maps the SIM state to a pair, but only the second slot is returned: "" for ready, absent and
     * unlisted states, and decoded text for PIN, PUK and network-locked states.
     */
    @SuppressLint("SwitchIntDef")
    public static String getSimState() {
        String IMSI = "";
        try {
            String[] result = new String[2];
            TelephonyManager telephonyManager = (TelephonyManager) ApplicationHolder.getApp().getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            switch (telephonyManager.getSimState()) {
                case TelephonyManager.SIM_STATE_READY:
                    result[0] = StringDecoder.decode("", "");
                    result[1] = "";
                    break;
                case TelephonyManager.SIM_STATE_ABSENT:
                    result[0] = StringDecoder.decode("", "");
                    result[1] = "";
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                    result[0] = StringDecoder.decode("", "");
                    result[1] = StringDecoder.decode("", "");
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                    result[0] = StringDecoder.decode("", "");
                    result[1] = StringDecoder.decode("", "");
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                    result[0] = StringDecoder.decode("", "");
                    result[1] = StringDecoder.decode("", "");
                    break;
                default:
                    result[0] = StringDecoder.decode("", "");
                    result[1] = "";
            }
            IMSI = result[1];
        } catch (Throwable e) {
            return IMSI;
        }
        return IMSI;
    }

    public static String getSubtype() {
        // The initial decoded value remains for connection types that are neither Wi-Fi nor
        // mobile, and when the lookup throws.
        String res = StringDecoder.decode("", "");
        try {
            ConnectivityManager conMan = (ConnectivityManager) ApplicationHolder.getApp().getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            NetworkInfo currentNetworkInfo = conMan.getActiveNetworkInfo();
            if (currentNetworkInfo == null) {
                //无网络状态
                res = StringDecoder.decode("", "");
            } else if (currentNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                res = StringDecoder.decode("", "");
            } else if (currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes fall into groups: CDMA, GPRS and EDGE; UMTS, HSDPA and the EVDO
                // types; LTE; NR; and everything else, each group getting its own decoded label.
                int nType = currentNetworkInfo.getSubtype();
                if ((nType == TelephonyManager.NETWORK_TYPE_CDMA)
                        || (nType == TelephonyManager.NETWORK_TYPE_GPRS)
                        || (nType == TelephonyManager.NETWORK_TYPE_EDGE)) {
                    res = StringDecoder.decode("", "");
                } else if ((nType == TelephonyManager.NETWORK_TYPE_UMTS)
                        || (nType == TelephonyManager.NETWORK_TYPE_HSDPA)
                        || (nType == TelephonyManager.NETWORK_TYPE_EVDO_A)
                        || (nType == TelephonyManager.NETWORK_TYPE_EVDO_0)
                        || (nType == TelephonyManager.NETWORK_TYPE_EVDO_B)) {
                    res = StringDecoder.decode("", "");
                } else if ((nType == TelephonyManager.NETWORK_TYPE_LTE)) {
                    res = StringDecoder.decode("", "");
                } else if ((nType == TelephonyManager.NETWORK_TYPE_NR)) {
                    res = StringDecoder.decode("", "");
                } else {
                    res = StringDecoder.decode("", "");
                }
            }
        } catch (Throwable e) {
        }
        return res;
    }

    public static String getTimeZone() {
        String timezone = StringDecoder.decode("", "");
        try {
            TimeZone tz = TimeZone.getDefault();
            // Long display name of the default time zone in the default locale; false asks for the
            // standard-time name even while daylight time is in effect.
            timezone = tz.getDisplayName(false, TimeZone.LONG);
        } catch (Exception e) {
        }
        return timezone;
    }

    public static String getTotalMemory() {
        // Reads the first line of a file at a decoded path, splits it with a decoded regular
        // expression and takes the second field as kilobytes; a short line or non-numeric field
        // gives the decoded default.
        String str1 = StringDecoder.decode("", "");
        try {
            FileReader fr = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(
                    fr, 8192);
            String str2 = localBufferedReader.readLine();// 读取第一行，系统总内存大小
            String[] arrayOfString = str2.split(StringDecoder.decode("", ""));
            for (String num : arrayOfString) {
                // Each field is logged with the whole first line used as the tag.
                LogFacade.i(str2, num + "\t");
            }
            // Integer.valueOf limits the field to int range, and the 1024L factor makes the
            // product a long; "3900000" gives 3,993,600,000 bytes, which would overflow an int.
            long initial_memory = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;// 获得系统总内存，单位是KB，乘以1024转换为Byte
            localBufferedReader.close();
            return "" + Formatter.formatFileSize(ApplicationHolder.getApp(), initial_memory);// Byte转换为KB或者MB，内存大小规格化
        } catch (Throwable e) {
        }
        return StringDecoder.decode("", "");
    }

    public static String intToIp(int i) {
        // Reads the lowest byte first, so 0x0100A8C0 yields 192, 168, 0 and 1 in that order,
        // joined by decoded separators; the & 0xFF on the top byte keeps a negative int from
        // giving a negative part.
        return (i & 0xFF) + StringDecoder.decode("", "") + ((i >> 8) & 0xFF) + StringDecoder.decode("", "") + ((i >> 16) & 0xFF) + StringDecoder.decode("", "") + (i >> 24 & 0xFF);
    }

    /**
     * Check if there is any possibility that the device has root access.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isRoot() {
        // Each of the eleven decoded directory strings is joined with a decoded file name; the
        // first path that exists and is executable returns true.
        String binPath = StringDecoder.decode("", "");
        String[] pathOfSu = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};

        for (String path : pathOfSu) {
            try {
                File file = new File(path + binPath);
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            } catch (Throwable e) {
                // A throwable on any path ends the scan with false, even if a later path would
                // have matched.
                return false;
            }
        }
        return false;
    }

    /**
     * From Android P, WebView data cannot be shared by several processes, so a process whose name
     * differs from the package name gets its own data directory suffix; this must run before that
     * process creates any WebView.
     */
    public static void webviewSetPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = ApplicationHolder.getApp().getApplicationContext().getPackageName();
            if (!packageName.equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the first line of a file at a decoded path; on any throwable the decoded default is
     * kept.
     */
    private static String getMacAddress() {
        String strMacAddr = StringDecoder.decode("", "");
        try {
            strMacAddr = new BufferedReader(new FileReader(
                    new File(StringDecoder.decode("", "")))).readLine();
        } catch (Throwable e) {
        }
        return strMacAddr;
    }

    /**
     * 获取系统版本号
     */
    public static int getOsSdkIntVersionCode() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
