/*
 * Queues request bags on the single background worker of BagSendTask, sends them by HTTP POST or
 * over a WebSocket, and passes the HTTP replies to NetHandle together with the NetCall returned to
 * the caller. setServerUrl must run before anything is sent, because the HTTP and WebSocket base
 * addresses are derived from the server value. A non-blank session in a reply is stored
 * Base64-encoded in shared preferences and put into the Cookie header map that later HTTP and
 * WebSocket requests reuse. WebSocket subscriptions register a NetCall in WSUtil under the
 * function name and then send a bag whose func carries a "sub." or "unsub." prefix.
 */
package com.calsatra.base.client.net.bagsend;

import android.content.Context;

import cn.hutool.core.codec.Base64;

import com.calsatra.base.base.Autowired;
import com.calsatra.base.base.Component;
import com.calsatra.base.client.net.baghandle.NetHandle;
import com.calsatra.base.client.net.bean.Message;
import com.calsatra.base.client.net.bean.NetBag;
import com.calsatra.base.client.net.classutil.DataSave;
import com.calsatra.base.util.Other;

import java.io.File;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * HTTPwebSociet 请求发送处理
 *
 */
@Component
public class BagSend {


    private String server;
    private String http_server;
    private String ws_server;
    @Autowired
    private NetHandle netHandle;

    /**
     * Cookie header sent with each HTTP request and with the WebSocket handshake; it is empty
     * until a reply carries a session.
     */
    private HashMap<String, String> sessionhead = new HashMap<String, String>();

    /**
     * Writes the value under "session" in the private "calsatra" preferences and returns it
     * unchanged, so the caller can build the Cookie header in the same expression.
     */
    private String setSession(String session) {
        DataSave.app.getBaseContext()
                .getSharedPreferences("calsatra", Context.MODE_PRIVATE)
                .edit()
                .putString("session", session)
                .commit();
        return session;
    }

    /**
     * Returns null when no session has been stored yet.
     */
    private String getSession() {
        return DataSave.app.getBaseContext()
                .getSharedPreferences("calsatra", Context.MODE_PRIVATE)
                .getString("session", null);
    }

    public void init() {
        http_server = "http://" + server + "/";
        ws_server = "ws://" + server + "/";
    }

    public void setServerUrl(String server) {
        this.server = server;
        init();
    }

    @Autowired
    private BagSendTask bagSendTask;

    /**
     * The NetCall is returned at once, before the queued task runs, and the same instance is later
     * passed to netHandle.httpHandle with the reply.
     */
    public NetCall sendBag(NetBag bag, File... file) {
        NetCall netCall = new NetCall();
        bagSendTask.add(new Runnable() {
            @Override
            public void run() {

                // The current time is added to the bag text so that two identical bags sent at
                // different milliseconds get different hashes.
                bag.setHash(Other.MD5(bag.toString() + System.currentTimeMillis()));
                bag.setSession(getSession());
                String result = null;
                try {
                    // When files are given, the bag goes out as a multipart form built from its
                    // JSON fields. Otherwise its string form is posted as the body.
                    if (file.length > 0) {
                        result = HTTPUtil.post(http_server, sessionhead, bag.toJson(), file);
                    } else {
                        result = HTTPUtil.post(http_server, sessionhead, bag.toString());
                    }
                    if (result == null) throw new RuntimeException(http_server + " bag:" + bag + "访问错误");
                } catch (Exception e) {
                    Message err = new Message();
                    err.setDate(e.getMessage());
                    err.setMsg("服务器出错了");
                    err.setType(500);
                    bag.setData(err);
                    bag.setSession(null);
                    result = bag.toString();
                }
                NetBag returnBag = NetBag.newBean(NetBag.class, result);
                // Only a non-blank session updates both the stored value and the Cookie header.
                if (StringUtils.isNotBlank(returnBag.getSession()))
                    sessionhead.put("Cookie", "SESSION=" + setSession(Base64.encode(returnBag.getSession())));
                System.out.println("处理结果: " + netHandle.httpHandle(returnBag, netCall));
            }
        });
        return netCall;
    }

    public NetCall sendData(String func) {
        return sendData(func, null);
    }

    public NetCall sendData(String func, Object data) {
        NetBag bag = new NetBag();
        bag.setFunc(func).setData(data);
        return sendBag(bag);
    }

    public NetCall sendData(String func, Object data, File file) {
        NetBag bag = new NetBag();
        bag.setFunc(func).setData(data);
        return sendBag(bag, file);
    }

    public NetCall subWs(String func) {
        return subWs(func, null);
    }

    /**
     * subNetCall returns the existing NetCall for the same func if there is one, and it is
     * registered before the subscribe bag is queued.
     */
    public NetCall subWs(String func, Object data) {
        NetCall subNetCall = WSUtil.subNetCall(func);
        ws("sub." + func, data);
        return subNetCall;
    }

    /**
     * The NetCall is removed first, so later lookups for this func find nothing.
     */
    public void unsubWs(String func) {
        WSUtil.unsubNetCall(func);
        ws("unsub." + func, null);
    }


    @Autowired
    private WsHandle wsHandle;

    /**
     * Runs on the same worker as HTTP sends. The stored session is Base64-decoded here, and the
     * hash has no timestamp, so the same func and data always give the same hash.
     */
    private void ws(String type_func, Object data) {
        bagSendTask.add(new Runnable() {
            @Override
            public void run() {
                NetBag netBag = new NetBag();
                netBag.setFunc(type_func);
                netBag.setData(data);
                netBag.setHash(Other.MD5(netBag.toString()));
                netBag.setSession(Base64.decodeStr(getSession()));

                WSUtil.ws(ws_server, sessionhead, netBag.toString(), wsHandle);
            }
        });
    }
}
