/*
 * Holds a tree of values: an int code, msg and time strings, and a DataBean that carries an int
 * total plus a list of ListsBean records, each a flat set of store_ fields and an avatar string.
 * Every setter stores its argument unchanged and returns the same object, so a whole tree can be
 * built in one expression, for example new TestBean().setCode(1).setData(new
 * DataBean().setTotal(2).setLists(list)). Nothing validates values or keeps total in step with the
 * list's size. Getters hand back exactly what was last set, or 0 or null for fields never set.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class TestBean {

    /**
     * code is 0 until setCode runs, so a value of 0 does not tell "set to 0" apart from "never
     * set".
     */
    private int code;
    private String msg;
    private String time;
    /**
     * data stays null until setData is called, so getData().getTotal() on a fresh bean throws
     * NullPointerException.
     */
    private DataBean data;

    public TestBean setCode(int code) {
        this.code = code;
        return this;
    }

    public TestBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public TestBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public TestBean setTime(String time) {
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
     * DataBean is a static nested class, so it holds no reference to an enclosing TestBean and can
     * be created and reused on its own.
     */
    public static class DataBean {

        /**
         * total is stored apart from lists: setting a list of three entries leaves total at
         * whatever setTotal last stored, which is 0 by default.
         */
        private int total;
        private List<ListsBean> lists;

        /**
         * The caller's List object itself is kept, not a copy, so later adds or removes on that
         * list show up through getLists().
         */
        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        public DataBean setTotal(int total) {
            this.total = total;
            return this;
        }

        public int getTotal() {
            return total;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * store_id, store_area, store_move_money and store_browse are ints here while the other
         * store_ fields are Strings, so passing text such as "12" to setStore_area does not
         * compile.
         */
        public static class ListsBean {

            private int store_id;
            private String store_title;
            private String store_province;
            private String store_state;
            private String store_quyu;
            private String store_category;
            private int store_area;
            /**
             * store_money is a String while store_move_money is an int, so combining the two needs
             * a conversion by the caller.
             */
            private String store_money;
            private int store_move_money;
            private int store_browse;
            private String avatar;

            public ListsBean setAvatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public ListsBean setStore_area(int store_area) {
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

            public ListsBean setStore_id(int store_id) {
                this.store_id = store_id;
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

            public int getStore_id() {
                return store_id;
            }

            public String getStore_title() {
                return store_title;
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

            public int getStore_area() {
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
