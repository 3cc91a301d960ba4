/*
 * Opens and reuses one WebSocket per WsHandle listener, and keeps subscription NetCalls keyed by
 * function name. ws starts a connection only when the listener has no open socket and none is
 * pending. It then checks for the socket opened by WsHandle.onOpen once a second for about 10
 * seconds and sends when it appears. If the socket never opens, the message is not sent and no
 * error is raised.
 */
package com.calsatra.base.client.net.bagsend;

import com.calsatra.base.util.Other;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.apache.commons.lang3.StringUtils;

public class WSUtil {
    /**
     * Every access is synchronized on this map.
     */
    private static HashMap<String, NetCall> wsNetCalls = new HashMap<String, NetCall>();
    /**
     * Listeners with a connection still pending, which stops a second connect from being started.
     * The keys are weakly held.
     */
    private static final Map<WsHandle, WebSocket> opening = new WeakHashMap<WsHandle, WebSocket>();

    public static void ws(String url, HashMap<String, String> head, String data, WsHandle eventListener) {
        WebSocket ws = eventListener.getSocket();
        if (ws == null) {
            synchronized (WSUtil.class) {
                ws = eventListener.getSocket();
                // The socket is checked again under the class lock, and the opening check lets
                // concurrent callers wait for one pending connection instead of each opening their
                // own.
                if (ws == null && !opening.containsKey(eventListener)) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .build();

                    Request.Builder builder = new Request.Builder();
                    for (Map.Entry<String, String> entry : head.entrySet()) {
                        // Blank header names or values are skipped, such as an empty Cookie before
                        // any session exists.
                        if (StringUtils.isNotBlank(entry.getKey()) && StringUtils.isNotBlank(entry.getValue()))
                            builder.addHeader(entry.getKey(), entry.getValue());
                    }
                    Request request = builder
                            .url(url)
                            .build();

                    ws = client.newWebSocket(request, eventListener);
                    opening.put(eventListener, ws);

                    client.dispatcher().executorService().shutdown();
                }
            }
        }

        long start = System.currentTimeMillis();
        // The first check is immediate and each miss sleeps 1000 ms, so about ten checks happen
        // before giving up.
        while ((System.currentTimeMillis() - start) < 10000) {
            ws = eventListener.getSocket();
            if (ws != null) {
                ws.send(data);
                break;
            } else {
                Other.sleep(1000);
            }
        }
        // The pending mark is cleared whether or not the send happened, so a later call can start
        // a new connection if the socket is still null.
        synchronized (WSUtil.class) {
            opening.remove(eventListener);
        }
    }

    public static NetCall getWsNetCall(String endStr) {
        synchronized (wsNetCalls) {
            return wsNetCalls.get(endStr);
        }
    }

    /**
     * Returns the NetCall already stored for func, or creates and stores one, so repeated
     * subscriptions share a single NetCall.
     */
    public static NetCall subNetCall(String func) {
        synchronized (wsNetCalls) {
            NetCall netCall = wsNetCalls.get(func);
            if (netCall == null) {
                netCall = new NetCall();
                wsNetCalls.put(func, netCall);
            }
            return netCall;
        }
    }

    public static void unsubNetCall(String func) {
        synchronized (wsNetCalls){
            wsNetCalls.remove(func);
        }
    }

}
