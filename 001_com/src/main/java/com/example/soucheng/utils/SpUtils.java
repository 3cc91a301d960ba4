/*
 * One instance wraps a single private preferences file named by NAME. Each read or write looks the
 * file up through the application context, and writes use apply, which saves to disk in the
 * background.
 */
package com.example.soucheng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.soucheng.apps.MyApp;

/**
 * 本地存储: the app's SharedPreferences. A missing string reads as "" and a missing flag as false.
 */
public class SpUtils {

    private static final String NAME = "soucheng";
    private static SpUtils instance;

    private SpUtils() {
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    /**
     * Looked up on every call rather than kept in a field. Android caches the object per name, so
     * each call gets the same one.
     */
    private SharedPreferences sp() {
        return MyApp.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void setValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
