/*
 * Supplies device identity values: a device ID picked from several sources in order, random UUID
 * strings, the build brand, model and display ID, and whether the SIM is ready. getDeviceId tries
 * the SIM serial, then the IMEI, then the Wi-Fi MAC, then a UUID kept in shared preferences. The
 * first non-empty source wins, and its value is prefixed with a tag that names the source. Any
 * exception along the way, such as a SecurityException from the telephony calls, falls back to the
 * stored UUID.
 */
package com.telvadex.wisdompen.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceIdUtil {
    private static final int UUID_LENGTH = 32;

    public static String getDeviceId(Context context) {
        //获取设备唯一标识
        StringBuilder builder = new StringBuilder();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simSer = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(simSer)) {
                //1. sim 序列号
                builder.append("sn");
                builder.append(simSer);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }

            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                //2. imei
                builder.append("imei");
                builder.append(imei);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }
            WifiManager wifiMan = (WifiManager) context.getSystemService(
                    Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            String wifiMac = wifiInfo.getMacAddress();
            if (!TextUtils.isEmpty(wifiMac)) {
                //3. wifi mac地址
                builder.append("wifi");
                builder.append(wifiMac);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }

            String uuid = getUUID(context);
            if (!TextUtils.isEmpty(uuid)) {
                //4. uuid
                builder.append("id");
                builder.append(uuid);
                LogUtils.e("getDeviceId : ", builder.toString());
                return builder.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            //5. id 随机码
            builder.append("id");
            // Reached after a failure at any earlier step. getUUID returns the saved value, so the
            // ID stays the same across calls for as long as the preference is kept.
            String uuid = getUUID(context);
            builder.append(uuid);
        }
        // Only reached through the catch, because getUUID never returns an empty string.
        LogUtils.e("getDeviceId : ", builder.toString());
        return builder.toString();
    }

    /**
     * 读取保存的 UUID，没有时生成一个并保存
     */
    private static String getUUID(Context context) {
        // The empty default makes the first call generate a dashed random UUID and save it. Later
        // calls return the saved one.
        String uuid = SharedPreferencesUtil.getStringData("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencesUtil.saveStringData("uuid", uuid);
        }
        LogUtils.i("uuid", "getUUID : " + uuid);
        return uuid;
    }

    /**
     * UUID 32位
     */
    public static String getUUID32(Context context) {
        // A random UUID string has 36 characters including four dashes, so removing the dashes
        // leaves exactly 32 and neither length branch below runs.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        if (uuid.length() < UUID_LENGTH) {
            for (int i = uuid.length(); i <= UUID_LENGTH; i++) {
                uuid = uuid + "0";
            }
        } else if (uuid.length() > UUID_LENGTH) {
            uuid.substring(0, UUID_LENGTH);
        }
        return uuid;
    }

    public static String getPhoneBrand() {
        return android.os.Build.BRAND;
    }

    public static String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only the ready state counts. An absent, locked or unknown SIM gives false.
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Returns an empty string when the reflective lookup fails.
     */
    public static String getRomSN() {
        String sn = "";
        try {
            //用反射方式读取系统属性
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            sn = (String) get.invoke(c, "ro.build.display.id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sn;
    }
}
