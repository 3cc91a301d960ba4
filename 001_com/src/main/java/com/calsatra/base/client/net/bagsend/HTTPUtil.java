/*
 * Synchronous HTTP helpers built on OkHttp that read the whole response body and return it as a
 * UTF-8 string. Clients are cached per URL in a static map and created on first use through a
 * double-checked lookup. JSON posts use 15-second timeouts and multipart posts use 10-second
 * timeouts, but whichever path first creates the client for a URL fixes the timeouts for both. A
 * non-200 status or any I/O failure comes back as a RuntimeException, which callers such as
 * BagSend catch.
 */
package com.calsatra.base.client.net.bagsend;

import com.alibaba.fastjson.JSONObject;
import com.calsatra.base.util.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HTTPUtil {

    /**
     * Keyed by the full URL. Lookups are made outside the lock and repeated inside it before a new
     * client is created.
     */
    private static HashMap<String, OkHttpClient> map = new HashMap<String, OkHttpClient>();

    public static Object get(String url) {

        return okHttp(RequestMethod.GET, url, null, null);
    }

    public static Object get(String url, Map<String, String> head) {

        return okHttp(RequestMethod.GET, url, head, null);
    }

    public static String post(String url, String data) {

        return okHttp(RequestMethod.POST, url, null, data);
    }

    /**
     * Posts an empty JSON body.
     */
    public static String post(String url) {

        return okHttp(RequestMethod.POST, url, null, "");
    }

    public static String post(String url, Map<String, String> head, String data) {

        return okHttp(RequestMethod.POST, url, head, data);
    }

    public static String post(String url, Map<String, String> head, JSONObject data, File[] file) {

        return httpRequestStrFile(url, head, data, file);
    }

    /**
     * The head map may be null. data becomes an application/json UTF-8 request body.
     */
    public static String okHttp(RequestMethod method, String url, Map<String, String> head, String data) {
        OkHttpClient okHttpClient = map.get(url);
        // A second lookup under the lock stops two threads from building separate clients for the
        // same URL.
        if (okHttpClient == null)
            synchronized (map) {
                okHttpClient = map.get(url);
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient().newBuilder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                    map.put(url, okHttpClient);
                }
            }
        //单一连接多线程
        Response response = null;

        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream is = null;
        try {
            Request.Builder request = getRequest(url, head);
            // Only GET and POST are handled. Any other method leaves response null, so the status
            // check below throws and is wrapped by the catch.
            if (method == RequestMethod.GET) {
                response = okHttpClient.newCall(request.get().build()).execute();
            } else if (method == RequestMethod.POST) {
                response = okHttpClient.newCall(request.post(RequestBody.create
                        (MediaType.parse("application/json;charset=UTF-8"), data)).build()).execute();
            }


            // The body is copied in 1024-byte chunks on both branches, so a non-200 body can be
            // included in the error message.
            if (response.code() == 200) {
                is = response.body().byteStream();
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len;
                while ((len = is.read(bytes)) > -1) {
                    byteArrayOutputStream.write(bytes, 0, len);
                }
            } else {
                is = response.body().byteStream();
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len;
                while ((len = is.read(bytes)) > -1) {
                    byteArrayOutputStream.write(bytes, 0, len);
                }

                // The status code is followed directly by the body, so a 404 with body "Not Found"
                // gives "404Not Found".
                throw new RuntimeException(response.code() + byteArrayOutputStream.toString("UTF-8"));
            }

            return byteArrayOutputStream.toString("UTF-8");
        } catch (Exception e) {

            // This also wraps the non-200 RuntimeException, adding the method, URL and posted
            // data.
            throw new RuntimeException(method + ":" + url + "--" + data, e);
        } finally {
            // Runs on both success and failure. Errors while closing are only printed, so they
            // never replace the result or the thrown exception.
            try {
                if (byteArrayOutputStream != null) byteArrayOutputStream.close();
                if (is != null) is.close();
                if (response != null) response.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires at least one file and throws before any network use when the array is null or
     * empty.
     */
    private static String httpRequestStrFile(String url, Map<String, String> head, JSONObject data, File[] files) {
        if (files == null || files.length == 0) throw new RuntimeException("File file 不能为空");
        OkHttpClient okHttpClient = map.get(url);
        if (okHttpClient == null)
            synchronized (map) {
                okHttpClient = map.get(url);
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient().newBuilder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                    map.put(url, okHttpClient);
                }
            }
        //单一连接多线程
        Response response = null;

        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream is = null;
        try {
            Request.Builder request = getRequest(url, head);

            MultipartBody.Builder builder = new MultipartBody.Builder();
            // 设置类型
            builder.setType(MultipartBody.FORM);
            // Each non-null JSON value becomes a form field through toString. Null values are
            // skipped.
            for (Map.Entry entry : data.entrySet()) {
                if (entry.getValue() == null) continue;
                builder.addFormDataPart((String) entry.getKey(), entry.getValue().toString());
            }
            for (int i = 0; i < files.length; i++) {
            }
            response = okHttpClient.newCall(request.post(builder.build()).build()).execute();

            if (response.code() == 200) {
                is = response.body().byteStream();
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len;
                while ((len = is.read(bytes)) > -1) {
                    byteArrayOutputStream.write(bytes, 0, len);
                }
            } else {
                is = response.body().byteStream();
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len;
                while ((len = is.read(bytes)) > -1) {
                    byteArrayOutputStream.write(bytes, 0, len);
                }

                throw new RuntimeException(response.code() + byteArrayOutputStream.toString("UTF-8"));
            }

            return byteArrayOutputStream.toString("UTF-8");
        } catch (Exception e) {

            // Unlike okHttp, the message leaves out the posted data.
            throw new RuntimeException("okHttpFile :" + url + "--", e);
        } finally {
            try {
                if (byteArrayOutputStream != null) byteArrayOutputStream.close();
                if (is != null) is.close();
                if (response != null) response.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Header names and values are trimmed. A null map adds no headers, and addHeader keeps
     * repeated names instead of replacing them.
     */
    private static Request.Builder getRequest(String url, Map<String, String> head) {
        Request.Builder request = new Request.Builder().url(url);
        if (head != null) {
            for (Map.Entry<String, String> entry : head.entrySet()) {
                request = request.addHeader(entry.getKey().trim(), entry.getValue().trim());
            }
        }
        return request;
    }


}
