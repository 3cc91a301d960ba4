/*
 * Models a reply with an int code, a message, a time and a data value that is a plain String
 * rather than a nested object; setters return this for chaining.
 */
package com.example.soucheng.module.beans;

public class SendMessageBean {

    /**
     * Until set, code reads 0 and each String field reads null.
     */
    private int code;
    private String data;
    private String msg;
    private String time;

    public SendMessageBean setCode(int code) {
        this.code = code;
        return this;
    }

    public SendMessageBean setData(String data) {
        this.data = data;
        return this;
    }

    public SendMessageBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public SendMessageBean setTime(String time) {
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

    public String getData() {
        return data;
    }
}
