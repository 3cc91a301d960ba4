/*
 * Holds the response of a matching query as plain data: an envelope with a String code, a message,
 * a time and a DataBean that pairs a String total with a list of ListsBean store summaries. Each
 * setter returns its own object so calls chain, and each getter returns the stored value with no
 * copying or checks. Unset fields read as null, or 0 for ints.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class OneClickMatchingBean {

    /**
     * Unlike NewStoreBean, the code here is a String, so checks against a number must compare text
     * or parse it first.
     */
    private String code;
    private String msg;
    private String time;
    private DataBean data;

    public OneClickMatchingBean setCode(String code) {
        this.code = code;
        return this;
    }

    public OneClickMatchingBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public OneClickMatchingBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public OneClickMatchingBean setTime(String time) {
        this.time = time;
        return this;
    }

    public String getCode() {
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
         * The total is a String rather than an int count, and nothing ties it to lists.size(). A
         * total of "40" with a ten-entry list is stored as is.
         */
        private String total;
        private List<ListsBean> lists;

        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        public DataBean setTotal(String total) {
            this.total = total;
            return this;
        }

        public String getTotal() {
            return total;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            /**
             * The store_id here is a String, while NewStoreBean.ListsBean uses an int, so matching
             * ids between the two needs a conversion.
             */
            private String store_id;
            private String store_title;
            /**
             * A single String; nothing here splits it into several image values.
             */
            private String store_images;
            private String store_province;
            private String avatar;
            private String store_state;
            private String store_quyu;
            private String store_category;
            private String store_area;
            /**
             * The store_money field stays a String while store_move_money below is an int, so the
             * two money-like values need different handling. Only store_move_money can be used in
             * arithmetic without parsing.
             */
            private String store_money;
            private int store_move_money;
            private int store_browse;

            public ListsBean setAvatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public ListsBean setStore_area(String store_area) {
                this.store_area = store_area;
                return this;
            }

            public ListsBean setStore_browse(int store_browse) {
                this.store_browse = store_browse;
                return this;
            }

            public ListsBean setStore_category(String store_category) {
                this.store_category = store_category;
                return this;
            }

            /**
             * Like every setter here, it stores the value unchecked and returns this for chaining.
             */
            public ListsBean setStore_id(String store_id) {
                this.store_id = store_id;
                return this;
            }

            public ListsBean setStore_images(String store_images) {
                this.store_images = store_images;
                return this;
            }

            public ListsBean setStore_money(String store_money) {
                this.store_money = store_money;
                return this;
            }

            public ListsBean setStore_move_money(int store_move_money) {
                this.store_move_money = store_move_money;
                return this;
            }

            public ListsBean setStore_province(String store_province) {
                this.store_province = store_province;
                return this;
            }

            public ListsBean setStore_quyu(String store_quyu) {
                this.store_quyu = store_quyu;
                return this;
            }

            public ListsBean setStore_state(String store_state) {
                this.store_state = store_state;
                return this;
            }

            public ListsBean setStore_title(String store_title) {
                this.store_title = store_title;
                return this;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_title() {
                return store_title;
            }

            public String getStore_images() {
                return store_images;
            }

            public String getStore_province() {
                return store_province;
            }

            public String getStore_state() {
                return store_state;
            }

            public String getStore_quyu() {
                return store_quyu;
            }

            public String getStore_category() {
                return store_category;
            }

            public String getStore_area() {
                return store_area;
            }

            public String getStore_money() {
                return store_money;
            }

            public int getStore_move_money() {
                return store_move_money;
            }

            public int getStore_browse() {
                return store_browse;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
