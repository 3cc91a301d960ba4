package com.calsatra.base.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * Base of the framework's data beans: each one converts to and from JSON through its getters and
 * setters, and prints itself as JSON.
 */
public class JsonBean implements Serializable {

  private static final long serialVersionUID = 1L;

  public JSONObject toJson() {
    return (JSONObject) JSON.toJSON(this);
  }

  /**
   * Builds a bean of type cls from data: a JSON text, or an object or map whose properties carry
   * the bean's. Null gives null.
   */
  public static <T> T newBean(Class<T> cls, Object data) {
    if (data == null) {
      return null;
    }
    if (data instanceof String) {
      return JSON.parseObject((String) data, cls);
    }
    return JSON.toJavaObject((JSON) JSON.toJSON(data), cls);
  }

  @Override
  public String toString() {
    return JSON.toJSONString(this);
  }
}
