/*
 * Wraps a code, message, time and an untyped data payload; each setter returns this for chaining,
 * and because data is Object, readers must check its runtime type before casting and get null if
 * setData was never called.
 */
package com.example.soucheng.module.beans;

public class WantedBean {

    private int code;
    private Object data;
    private String msg;
    private String time;

    public WantedBean setCode(int code) {
        this.code = code;
        return this;
    }

    public WantedBean setData(Object data) {
        this.data = data;
        return this;
    }

    public WantedBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public WantedBean setTime(String time) {
        this.time = time;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public Object getData() {
        return data;
    }
}
