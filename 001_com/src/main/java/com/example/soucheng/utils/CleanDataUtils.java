/*
 * The size is the sum of every file under the internal and external cache folders, walked
 * recursively and formatted from KB upward. Clearing walks the same folders depth first and
 * deletes each entry after its contents.
 */
package com.example.soucheng.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清除缓存: the app's cache folders, internal and external.
 */
public class CleanDataUtils {

    /**
     * Total size of both cache folders, e.g. "0.0KB", "512.5KB", "1.2MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // The external cache folder is null when external storage is unavailable; that counts as
        // empty.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children go first because File.delete removes a directory only once it is empty.
            deleteContents(f);
            f.delete();
        }
    }

    private static String getFormatSize(long size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Bytes become KB before the loop, so sizes under 1024 bytes show in KB. For example,
        // 1,258,291 bytes is 1228.8KB, and one more division gives 1.2MB.
        double value = size / 1024d;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
