package com.calsatra.base.client.net.bean;

import com.calsatra.base.bean.JsonBean;

/**
 * The packet sent to and received from the server. func names the call ("module.method"), data
 * carries its payload (a Message in a reply), hash marks one request, session the login; code is
 * the reply's status (200 or 503), type 3 marks a WebSocket push. Setters return this.
 */
public class NetBag extends JsonBean {

  private static final long serialVersionUID = 1L;

  private String func;

  private Object data;

  private String hash;

  private String server_type;

  private String session;

  private int code;

  private int type;

  private Object ret_data;

  public String getFunc() {
    return func;
  }

  public Object getData() {
    return data;
  }

  public String getHash() {
    return hash;
  }

  public String getServer_type() {
    return server_type;
  }

  public String getSession() {
    return session;
  }

  public int getCode() {
    return code;
  }

  public int getType() {
    return type;
  }

  public Object getRet_data() {
    return ret_data;
  }

  public NetBag setFunc(String func) {
    this.func = func;
    return this;
  }

  public NetBag setData(Object data) {
    this.data = data;
    return this;
  }

  public NetBag setHash(String hash) {
    this.hash = hash;
    return this;
  }

  public NetBag setServer_type(String server_type) {
    this.server_type = server_type;
    return this;
  }

  public NetBag setSession(String session) {
    this.session = session;
    return this;
  }

  public NetBag setCode(int code) {
    this.code = code;
    return this;
  }

  public NetBag setType(int type) {
    this.type = type;
    return this;
  }

  public NetBag setRet_data(Object ret_data) {
    this.ret_data = ret_data;
    return this;
  }
}
