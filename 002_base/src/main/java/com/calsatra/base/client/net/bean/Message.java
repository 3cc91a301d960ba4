/*
 * Response envelope holding a numeric status type, message text, an extra note and a date payload.
 * Static factories prefill these fields for success, processing, error and logout cases, and the
 * fluent setters return this so the fields can be adjusted in one chain.
 */
package com.calsatra.base.client.net.bean;

import com.alibaba.fastjson.JSONObject;
import com.calsatra.base.bean.JsonBean;

import java.util.Map;

public class Message extends JsonBean {

  private static final long serialVersionUID = -4374299159671270375L;

  public static final int SUCCESS = 200;

  public static final int LOGOUT = 201;

  public static final int PROCESSING = 202;

  public static final int ERROR = 503;

  public static final String MAG = "操作成功";
  public static final String FAIL = "操作失败";

  /**
   * When a factory builds the message, this holds SUCCESS, LOGOUT, PROCESSING or ERROR.
   */
  private int type;

  private String msg;

  private String extra;

  private Object date;

  public Message() {
  }

  public static Message ok() {
    Message message = new Message();
    message.setMsg("成功");
    message.setType(SUCCESS);
    message.setExtra("操作成功");
    return message;
  }

  public static Message processing(String extra) {
    Message message = new Message();
    message.setMsg("消息处理中");
    message.setType(PROCESSING);
    message.setExtra(extra);
    return message;
  }

  public static Message ok(Object date, String msg) {
    Message message = new Message();
    // A null payload leaves date unset. A JsonBean is stored through its toJson, a Map is stored
    // through fastjson JSONObject.toJSON, and any other value is stored as given.
    if (date != null) {
      if (date instanceof JsonBean) {
        message.setDate(((JsonBean) date).toJson());
      } else if (date instanceof Map) {
        message.setDate(JSONObject.toJSON(date));
      } else {
        message.setDate(date);
      }
    }

    message.setType(SUCCESS);
    message.setMsg(msg);
    message.setExtra(MAG);
    return message;
  }

  public static Message ok(Object date) {
    // Delegates with a null msg, so only extra carries the MAG text.
    return ok(date, null);
  }

  public static Message error(String msg) {
    Message message = new Message();
    message.setType(ERROR);
    message.setExtra(FAIL);
    message.setMsg(msg);
    return message;
  }

  /**
   * Leaves msg null, so only type and extra are set.
   */
  public static Message logout() {
    Message message = new Message();
    message.setType(LOGOUT);
    message.setExtra("session发生变化，已登出");
    return message;
  }

  public int getType() {
    return type;
  }

  public String getMsg() {
    return msg;
  }

  public String getExtra() {
    return extra;
  }

  public Object getDate() {
    return date;
  }

  /**
   * Each setter returns this so factories and callers can chain the calls.
   */
  public Message setType(int type) {
    this.type = type;
    return this;
  }

  public Message setMsg(String msg) {
    this.msg = msg;
    return this;
  }

  public Message setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public Message setDate(Object date) {
    this.date = date;
    return this;
  }
}
