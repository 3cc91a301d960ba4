/*
 * Holds an int code, msg and time strings, and an untyped data payload; each setter stores its
 * argument and returns this so calls chain, and getters return what was last set, or 0 or null
 * otherwise.
 */
package com.example.soucheng.module.beans;

public class TransferBean {
    private int code;
    /**
     * data is Object, so callers must check its runtime type before casting it.
     */
    private Object data;
    private String msg;
    private String time;

    public TransferBean setCode(int code) {
        this.code = code;
        return this;
    }

    public TransferBean setData(Object data) {
        this.data = data;
        return this;
    }

    public TransferBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public TransferBean setTime(String time) {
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
