/*
 * Groups small static helpers for strings, time formats, screen density, the clipboard, device
 * details and password hashing. Dates use the device locale and time zone.
 */
package com.telvadex.wisdompen.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串、时间、设备信息工具类
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    //十六进制字符串转二进制字符串, 每位补足4位
    public static String parseHexStrToBinaryStr(String hex, int radix) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < hex.length(); i++) {
            // Each character is parsed on its own in the given radix; with radix 16, "3" gives
            // "11".
            String bin = Integer.toBinaryString(Integer.parseInt(hex.substring(i, i + 1), radix));
            // The slice of "0000" pads each result to four digits, so "3A" becomes "00111010".
            // This assumes each digit is below 16.
            builder.append("0000".substring(bin.length())).append(bin);
        }
        return builder.toString();
    }

    private static String format(String pattern, long millis) {
        // Creates a new SimpleDateFormat on each call, because one instance is not safe to share
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getLongTimeToString(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String getLongTimeToYMD(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String getLongTimeToYMDHM(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    //秒数转 mm:ss
    public static String getTimeToMS(int seconds) {
        // 125 seconds gives "02:05". Minutes do not wrap, so 3600 gives "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    //毫秒转 HH:mm:ss
    public static String generateTime(int millis) {
        int seconds = millis / 1000;
        // 3723000 ms gives 3723 s, shown as "01:02:03". Any remainder under a second is dropped.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 rounds the result: 10 dp at density 2.75 is 27.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // A missing package or any other failure gives an empty name.
            return "";
        }
    }

    public static String getModel() {
        return DeviceIdUtil.getPhoneModel();
    }

    //密码加密: SHA-256(text + key), 十六进制; an empty text stays empty, as the pages check
    public static String getSHA256(String text, String key) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((text + key).getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the digest as unsigned, and %064x restores leading
            // zeros, so the hex is always 64 characters long.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
