/*
 * Holds an int code, msg and time strings, and a DataBean with two int counters, rent_count and
 * shop_count. Setters store their argument and return the same object for chaining, and getters
 * return the stored value, or 0 or null when unset.
 */
package com.example.soucheng.module.beans;

public class TimesShopWatchingBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public TimesShopWatchingBean setCode(int code) {
        this.code = code;
        return this;
    }

    public TimesShopWatchingBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public TimesShopWatchingBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public TimesShopWatchingBean setTime(String time) {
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
     * The two counters are set independently and both start at 0; no code ties one to the other,
     * so setting shop_count to 4 leaves rent_count at 0.
     */
    public static class DataBean {

        private int rent_count;
        private int shop_count;

        public DataBean setRent_count(int rent_count) {
            this.rent_count = rent_count;
            return this;
        }

        public DataBean setShop_count(int shop_count) {
            this.shop_count = shop_count;
            return this;
        }

        public int getShop_count() {
            return shop_count;
        }

        public int getRent_count() {
            return rent_count;
        }
    }
}
