/*
 * Holds an int code, an Object payload and two strings, msg and time, written by chaining setters
 * that return this and read back unchanged by getters, or as 0 or null when never set.
 */
package com.example.soucheng.module.beans;

public class UserLogoutBean {
    private int code;
    /**
     * data accepts any object or null; getData returns it with static type Object.
     */
    private Object data;
    private String msg;
    private String time;

    public UserLogoutBean setCode(int code) {
        this.code = code;
        return this;
    }

    public UserLogoutBean setData(Object data) {
        this.data = data;
        return this;
    }

    public UserLogoutBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public UserLogoutBean setTime(String time) {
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
