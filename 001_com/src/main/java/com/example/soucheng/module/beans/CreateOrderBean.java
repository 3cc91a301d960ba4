/*
 * Holds a code, message and time with a nested DataBean of two strings, filled through chained
 * setters and read back unchanged.
 */
package com.example.soucheng.module.beans;

public class CreateOrderBean {

    private int code;
    private DataBean data;
    private String msg;
    private String time;

    public CreateOrderBean setCode(int code) {
        this.code = code;
        return this;
    }

    public CreateOrderBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public CreateOrderBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public CreateOrderBean setTime(String time) {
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

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested holder whose order_number and price are both Strings, so any numeric use of
     * price needs parsing outside this class; getData returns null when no DataBean was set.
     */
    public static class DataBean {

        private String order_number;
        private String price;

        public DataBean setOrder_number(String order_number) {
            this.order_number = order_number;
            return this;
        }

        public DataBean setPrice(String price) {
            this.price = price;
            return this;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPrice() {
            return price;
        }
    }
}
