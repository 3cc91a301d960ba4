/*
 * Holds a response listing service entries: an envelope with an int code, a message, a time and a
 * DataBean of an int count plus a list of ListsBean records. Each ListsBean carries ids, names of
 * service category and type, validity settings, start and end values, gift day counts, a price, an
 * order number and an expiry flag. Every setter stores its argument unchecked and returns this,
 * and every getter returns the stored value. Nothing derives one field from another, so values
 * that ought to agree are only as consistent as whatever sets them.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class PrivilegeBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public PrivilegeBean setCode(int code) {
        this.code = code;
        return this;
    }

    public PrivilegeBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public PrivilegeBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public PrivilegeBean setTime(String time) {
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

    public static class DataBean {

        /**
         * Stored apart from lists; nothing keeps count equal to lists.size().
         */
        private int count;
        private List<ListsBean> lists;

        public DataBean setCount(int count) {
            this.count = count;
            return this;
        }

        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        public int getCount() {
            return count;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            /**
             * Most ids and counts are ints that default to 0 when never set, so a 0 id can't be
             * told apart from an absent one.
             */
            private int id;
            private int server_id;
            private String server_cate;
            private String server_type;
            private int city;
            private int createtime;
            private int store_id;
            /**
             * The validity amount is a String while its unit is an int, so combining them needs
             * parsing of the first. A validity of "12" with unit 2 stays as two separate values,
             * and no code here computes a duration from them.
             */
            private String server_type_validity;
            private int server_type_validity_unit;
            /**
             * The server_ctime and server_etime fields are plain ints, and nothing checks that
             * server_etime is not below server_ctime.
             */
            private int server_ctime;
            private int server_etime;
            /**
             * The gift day counts are ints with no range check, so negative values are stored as
             * given.
             */
            private int gift_rent_day;
            private int gift_shop_day;
            /**
             * The price is kept as a String, so any arithmetic needs parsing, which throws on
             * non-numeric text.
             */
            private String total_price;
            private int user_id;
            private String order_number;
            private String remark;
            private String server_title;
            /**
             * Stored as given rather than computed from server_etime, so is_expire and the end
             * value can disagree. Read whichever one the caller actually needs.
             */
            private int is_expire;

            /**
             * Stores the value and returns this; the setters in this class are declared in
             * alphabetical order, not field order.
             */
            public ListsBean setCity(int city) {
                this.city = city;
                return this;
            }

            public ListsBean setCreatetime(int createtime) {
                this.createtime = createtime;
                return this;
            }

            public ListsBean setGift_rent_day(int gift_rent_day) {
                this.gift_rent_day = gift_rent_day;
                return this;
            }

            public ListsBean setGift_shop_day(int gift_shop_day) {
                this.gift_shop_day = gift_shop_day;
                return this;
            }

            public ListsBean setId(int id) {
                this.id = id;
                return this;
            }

            public ListsBean setIs_expire(int is_expire) {
                this.is_expire = is_expire;
                return this;
            }

            public ListsBean setOrder_number(String order_number) {
                this.order_number = order_number;
                return this;
            }

            public ListsBean setRemark(String remark) {
                this.remark = remark;
                return this;
            }

            public ListsBean setServer_cate(String server_cate) {
                this.server_cate = server_cate;
                return this;
            }

            public ListsBean setServer_ctime(int server_ctime) {
                this.server_ctime = server_ctime;
                return this;
            }

            public ListsBean setServer_etime(int server_etime) {
                this.server_etime = server_etime;
                return this;
            }

            public ListsBean setServer_id(int server_id) {
                this.server_id = server_id;
                return this;
            }

            public ListsBean setServer_title(String server_title) {
                this.server_title = server_title;
                return this;
            }

            public ListsBean setServer_type(String server_type) {
                this.server_type = server_type;
                return this;
            }

            public ListsBean setServer_type_validity(String server_type_validity) {
                this.server_type_validity = server_type_validity;
                return this;
            }

            public ListsBean setServer_type_validity_unit(int server_type_validity_unit) {
                this.server_type_validity_unit = server_type_validity_unit;
                return this;
            }

            public ListsBean setStore_id(int store_id) {
                this.store_id = store_id;
                return this;
            }

            public ListsBean setTotal_price(String total_price) {
                this.total_price = total_price;
                return this;
            }

            public ListsBean setUser_id(int user_id) {
                this.user_id = user_id;
                return this;
            }

            public int getId() {
                return id;
            }

            public String getServer_cate() {
                return server_cate;
            }

            public int getServer_id() {
                return server_id;
            }

            public String getTotal_price() {
                return total_price;
            }

            public int getCreatetime() {
                return createtime;
            }

            public String getServer_title() {
                return server_title;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getServer_type() {
                return server_type;
            }

            public int getServer_ctime() {
                return server_ctime;
            }

            public int getServer_etime() {
                return server_etime;
            }

            public String getRemark() {
                return remark;
            }

            public int getCity() {
                return city;
            }

            public String getServer_type_validity() {
                return server_type_validity;
            }

            public int getGift_shop_day() {
                return gift_shop_day;
            }

            public int getGift_rent_day() {
                return gift_rent_day;
            }

            public int getServer_type_validity_unit() {
                return server_type_validity_unit;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public int getIs_expire() {
                return is_expire;
            }
        }
    }
}
