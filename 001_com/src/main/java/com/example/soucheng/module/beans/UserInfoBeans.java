/*
 * Holds an int code, msg and time strings, and a data payload typed only as Object; setters return
 * this so they chain, and each getter returns the last stored value, or 0 or null if nothing was
 * set.
 */
package com.example.soucheng.module.beans;

public class UserInfoBeans {

    private int code;
    private String msg;
    private String time;
    /**
     * Because data is Object, a caller must test its runtime type before casting, or the cast
     * throws ClassCastException.
     */
    private Object data;

    public UserInfoBeans setCode(int code) {
        this.code = code;
        return this;
    }

    public UserInfoBeans setData(Object data) {
        this.data = data;
        return this;
    }

    public UserInfoBeans setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public UserInfoBeans setTime(String time) {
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
