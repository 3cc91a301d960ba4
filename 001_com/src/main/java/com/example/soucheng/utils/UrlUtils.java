package com.example.soucheng.utils;

import com.example.soucheng.module.HttpManager;

/**
 * 资源地址: a path the server returns (e.g. "/uploads/a.jpg") is joined to the server address; a
 * full http(s) address is kept as it is.
 */
public class UrlUtils {

    public static String getResNetUrl(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return HttpManager.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
