/*
 * WebSocket listener shared as a component. It keeps the open socket in a volatile field that
 * WSUtil reads from other threads. Incoming text frames, and binary frames decoded as UTF-8, are
 * parsed into NetBags and passed to NetHandle.WsHandle. Clearing the socket on close or failure
 * makes the next WSUtil.ws call connect again.
 */
package com.calsatra.base.client.net.bagsend;

import com.calsatra.base.base.Autowired;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.baghandle.NetHandle;
import com.calsatra.base.client.net.bean.NetBag;

import java.nio.charset.Charset;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

@Component
public class WsHandle extends WebSocketListener {

    private volatile WebSocket socket = null;

    public WebSocket getSocket() {
        return socket;
    }

    @Autowired
    private NetHandle handle;

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        System.out.println("WebSocketListener->>onOpen");
        this.socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString text) {
        onMessage(webSocket, text.string(Charset.forName("UTF-8")));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        handle.WsHandle(NetBag.newBean(NetBag.class, text));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        System.out.println("WebSocketListener->>onClosed");
        socket = null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        System.out.println("WebSocketListener->>onFailure ");
        try {
            socket = null;
            // The throwable is rethrown only so the surrounding catch prints its stack trace. The
            // socket has already been cleared.
            throw t;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
