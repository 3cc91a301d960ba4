/*
 * Models a reply with a code, a message, a time and a data payload made of a total and a list of
 * entries; each entry holds store fields, an avatar, flags and a list of StoreTip. Setters at
 * every level return this for chaining, and getters return the stored references. Unlike the
 * history reply, none of these classes implement Serializable, so Java object serialization throws
 * NotSerializableException on them as they stand.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class ReleaseMatchingBean {

    private int code;
    private DataBean data;
    private String msg;
    private String time;

    /**
     * Chained setters rely on the implicit public no-argument constructor, as in new
     * ReleaseMatchingBean().setCode(c).setData(d).
     */
    public ReleaseMatchingBean setCode(int code) {
        this.code = code;
        return this;
    }

    public ReleaseMatchingBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public ReleaseMatchingBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ReleaseMatchingBean setTime(String time) {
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
     * total and lists are stored separately and nothing keeps total equal to lists.size(), so a
     * total of 40 beside a list of 20 entries is a valid state.
     */
    public static class DataBean {

        private List<ListsBean> lists;
        private int total;

        /**
         * Keeps the caller's list itself, so later edits to that list change what getLists()
         * returns.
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

        /**
         * Returns null until setLists is called.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Field types differ from the history entry: store_area is an int here, createtime and
         * sale are Strings, and the ok flag is a Boolean object. Values therefore cannot be moved
         * between the two entry types without conversion.
         */
        public static class ListsBean {

            private String avatar;
            private String createtime;
            private int isaudit;
            /**
             * Isok is a Boolean wrapper, so it can hold null as well as true and false; unboxing
             * getIsok() into a boolean, as in if (item.getIsok()), throws NullPointerException
             * when it is null.
             */
            private Boolean Isok;
            private List<StoreTip> q_labels;
            private String sale;
            /**
             * As an int, store_area reads 0 when never set, which cannot be told apart from a real
             * 0.
             */
            private int store_area;
            /**
             * store_browse also defaults to 0, and isaudit and store_id likewise read 0 until they
             * are set.
             */
            private int store_browse;
            private String store_category;
            private int store_id;
            private String store_images;
            private String store_money;
            private String store_move_money;
            private String store_province;
            private String store_quyu;
            /**
             * store_state is a free String; this class checks it against no set of allowed values.
             */
            private String store_state;
            private String store_title;
            private String video_url;

            /**
             * Each setter assigns and returns this, so one entry can be built in a single chain.
             */
            public ListsBean setAvatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public ListsBean setCreatetime(String createtime) {
                this.createtime = createtime;
                return this;
            }

            public ListsBean setIsaudit(int isaudit) {
                this.isaudit = isaudit;
                return this;
            }

            public ListsBean setIsok(Boolean Isok) {
                this.Isok = Isok;
                return this;
            }

            public ListsBean setQ_labels(List<StoreTip> q_labels) {
                this.q_labels = q_labels;
                return this;
            }

            public ListsBean setSale(String sale) {
                this.sale = sale;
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

            public ListsBean setStore_images(String store_images) {
                this.store_images = store_images;
                return this;
            }

            public ListsBean setStore_money(String store_money) {
                this.store_money = store_money;
                return this;
            }

            public ListsBean setStore_move_money(String store_move_money) {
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

            public ListsBean setVideo_url(String video_url) {
                this.video_url = video_url;
                return this;
            }

            /**
             * Getters hand back the fields unchanged; q_labels is the same list that was set, not
             * a copy.
             */
            public int getStore_id() {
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

            public int getStore_area() {
                return store_area;
            }

            public String getStore_money() {
                return store_money;
            }

            public String getStore_move_money() {
                return store_move_money;
            }

            public int getStore_browse() {
                return store_browse;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIsaudit() {
                return isaudit;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getSale() {
                return sale;
            }

            /**
             * Returns the wrapper as stored, which may be null; Boolean.TRUE.equals(getIsok())
             * yields false for both null and false.
             */
            public Boolean getIsok() {
                return Isok;
            }

            public List<StoreTip> getQ_labels() {
                return q_labels;
            }

            public String getVideo_url() {
                return video_url;
            }
        }
    }
}
