/*
 * Holds a code, message and time string plus a data value of any type, with each setter returning
 * the object for chaining.
 */
package com.example.soucheng.module.beans;

public class CreateClooectionBean {

    private int code;
    private Object data;
    private String msg;
    private String time;

    public CreateClooectionBean setCode(int code) {
        this.code = code;
        return this;
    }

    public CreateClooectionBean setData(Object data) {
        this.data = data;
        return this;
    }

    public CreateClooectionBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public CreateClooectionBean setTime(String time) {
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

    /**
     * Returns Object, so callers must check and cast the runtime type; it is null when setData was
     * never called.
     */
    public Object getData() {
        return data;
    }
}
