/*
 * Computes the MD5 of a file's contents as a 32-character lowercase hexadecimal string. It returns
 * null when the argument is not a regular file or when reading fails.
 */
package com.telvadex.wisdompen.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Util {
    public static String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // Signum 1 reads the 16-byte digest as a positive number. toString(16) drops leading zero
        // digits, so a digest starting with byte 0x0a gives 31 characters and is padded with one
        // zero in front.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        String md5 = bigInt.toString(16);
        LogUtils.i("mRespBasicData原始",md5);
        //当长度不够32位时，进行0的填充
        if (md5.length()<32)
        {
            String zeros = "";
            for (int i = 0; i < 32-md5.length(); i++) {
                zeros=zeros+"0";
            }
            md5=zeros+md5;
            LogUtils.i("mRespBasicData",md5+"改变过的");
            return md5;
        }
        return md5;
    }
}
