/*
 * Holds a response in three layers. The outer object carries an int code, a message, a time string
 * and one DataBean. DataBean carries a count and a list of ListsBean records, and each ListsBean
 * carries thirty-seven fields for one entry. Every setter assigns one field and returns the same
 * object, so a value can be built in one chained expression. Every getter hands back the field as
 * stored, with no checks or conversion, and no state is shared between instances.
 */
package com.example.soucheng.module.beans;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fields never set keep Java defaults, so on a fresh instance getCode() gives 0 and getData(),
 * getMsg() and getTime() give null; callers that read data must handle null.
 */
public class WanTedIndexBean {

    private int code;
    private DataBean data;
    private String msg;
    private String time;

    /**
     * Returns this rather than void, so new WanTedIndexBean().setCode(1).setMsg("ok") yields the
     * same instance with both fields filled; the order of chained calls does not matter since each
     * touches only its own field.
     */
    public WanTedIndexBean setCode(int code) {
        this.code = code;
        return this;
    }

    public WanTedIndexBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public WanTedIndexBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public WanTedIndexBean setTime(String time) {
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
     * Payload of the outer object; count and lists are stored separately and never checked against
     * each other.
     */
    public static class DataBean {

        private int count;
        private List<ListsBean> lists;

        /**
         * Stores the number as given: after setCount(5).setLists(a list of two), getCount() still
         * returns 5, because nothing here counts the list.
         */
        public DataBean setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Keeps the reference passed in without copying, so elements added to that list afterwards
         * also appear through getLists(); passing null leaves getLists() returning null.
         */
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

        /**
         * One entry of the list; reference-typed fields stay null and int fields stay 0 until
         * their setter runs, so an unset int looks the same as one really set to 0.
         */
        public static class ListsBean {
          private int author;
          private String avatar;
          private String categoryclass;
          /**
           * Held in a 32-bit int, so any value above 2147483647 cannot be represented here;
           * updatetime below has the same limit.
           */
          private int createtime;
          /**
           * Declared as Object, so any value type can be stored; readers must test the runtime
           * type before casting, and the same holds for depa, from, keliu, store_name and
           * titlepath.
           */
          private Object deletetime;
          private Object depa;
          private String facility;
          private String floor;
          private Object from;
          private String hour;
          private String intention;
          private int isshow;
          private Object keliu;
          private String realclass;
          private String ring;
          /**
           * BigDecimal here, while WantedDetailBean uses Object for setbrowse and int for
           * store_browse, so moving a value between the two classes needs an explicit conversion
           * such as intValue(), which drops the fraction: 12.7 becomes 12.
           */
          private BigDecimal setbrowse;
          private String store_area;
          private BigDecimal store_browse;
          private String store_category;
          private String  store_city;
          private String store_content;
          private int store_id;
          /**
           * Amounts are kept as text with no parsing, so comparing them as strings orders by
           * characters: "100".compareTo("20") is negative.
           */
          private String store_money;
          private String store_move_money;
          private Object store_name;
          private String store_phone;
          private String store_province;
          private String store_quyu;
          private String store_remark;
          private String store_state;
          private String store_status;
          private String store_title;
          private String store_user;
          private Object titlepath;
          private int updatetime;
          private int user_id;
          private String width;

        /**
         * Each setter below writes exactly one field and returns this, so a record can be filled
         * in one chain such as new ListsBean().setStore_id(7).setStore_city("x").
         */
        public ListsBean setAuthor(int author) {
            this.author = author;
            return this;
        }

        public ListsBean setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public ListsBean setCategoryclass(String categoryclass) {
            this.categoryclass = categoryclass;
            return this;
        }

        public ListsBean setCreatetime(int createtime) {
            this.createtime = createtime;
            return this;
        }

        public ListsBean setDeletetime(Object deletetime) {
            this.deletetime = deletetime;
            return this;
        }

        public ListsBean setDepa(Object depa) {
            this.depa = depa;
            return this;
        }

        public ListsBean setFacility(String facility) {
            this.facility = facility;
            return this;
        }

        public ListsBean setFloor(String floor) {
            this.floor = floor;
            return this;
        }

        public ListsBean setFrom(Object from) {
            this.from = from;
            return this;
        }

        public ListsBean setHour(String hour) {
            this.hour = hour;
            return this;
        }

        public ListsBean setIntention(String intention) {
            this.intention = intention;
            return this;
        }

        public ListsBean setIsshow(int isshow) {
            this.isshow = isshow;
            return this;
        }

        public ListsBean setKeliu(Object keliu) {
            this.keliu = keliu;
            return this;
        }

        public ListsBean setRealclass(String realclass) {
            this.realclass = realclass;
            return this;
        }

        public ListsBean setRing(String ring) {
            this.ring = ring;
            return this;
        }

        public ListsBean setSetbrowse(BigDecimal setbrowse) {
            this.setbrowse = setbrowse;
            return this;
        }

        public ListsBean setStore_area(String store_area) {
            this.store_area = store_area;
            return this;
        }

        public ListsBean setStore_browse(BigDecimal store_browse) {
            this.store_browse = store_browse;
            return this;
        }

        public ListsBean setStore_category(String store_category) {
            this.store_category = store_category;
            return this;
        }

        public ListsBean setStore_city(String store_city) {
            this.store_city = store_city;
            return this;
        }

        public ListsBean setStore_content(String store_content) {
            this.store_content = store_content;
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

        public ListsBean setStore_move_money(String store_move_money) {
            this.store_move_money = store_move_money;
            return this;
        }

        public ListsBean setStore_name(Object store_name) {
            this.store_name = store_name;
            return this;
        }

        public ListsBean setStore_phone(String store_phone) {
            this.store_phone = store_phone;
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

        public ListsBean setStore_remark(String store_remark) {
            this.store_remark = store_remark;
            return this;
        }

        public ListsBean setStore_state(String store_state) {
            this.store_state = store_state;
            return this;
        }

        public ListsBean setStore_status(String store_status) {
            this.store_status = store_status;
            return this;
        }

        public ListsBean setStore_title(String store_title) {
            this.store_title = store_title;
            return this;
        }

        public ListsBean setStore_user(String store_user) {
            this.store_user = store_user;
            return this;
        }

        public ListsBean setTitlepath(Object titlepath) {
            this.titlepath = titlepath;
            return this;
        }

        public ListsBean setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
            return this;
        }

        public ListsBean setUser_id(int user_id) {
            this.user_id = user_id;
            return this;
        }

        public ListsBean setWidth(String width) {
            this.width = width;
            return this;
        }

        /**
         * Getters below return the stored field directly, with no defaulting or conversion.
         */
        public int getStore_id() {
            return store_id;
        }

        /**
         * Returns Object, so a caller wanting text must check the type first; calling toString()
         * on an unset value throws NullPointerException because the field is null.
         */
        public Object getStore_name() {
            return store_name;
        }

        public String getStore_province() {
            return store_province;
        }

        public String getStore_quyu() {
            return store_quyu;
        }

        public String getStore_city() {
            return store_city;
        }

        public String getStore_status() {
            return store_status;
        }

        public String getStore_state() {
            return store_state;
        }

        public String getStore_title() {
            return store_title;
        }

        public Object getTitlepath() {
            return titlepath;
        }

        public String getStore_content() {
            return store_content;
        }

        public String getCategoryclass() {
            return categoryclass;
        }

        public String getStore_category() {
            return store_category;
        }

        public String getIntention() {
            return intention;
        }

        public String getStore_user() {
            return store_user;
        }

        public String getStore_area() {
            return store_area;
        }

        public String getStore_money() {
            return store_money;
        }

        public String getStore_move_money() {
            return store_move_money;
        }

        public String getStore_phone() {
            return store_phone;
        }

        public String getRing() {
            return ring;
        }

        public String getWidth() {
            return width;
        }

        public String getFloor() {
            return floor;
        }

        public String getRealclass() {
            return realclass;
        }

        public String getFacility() {
            return facility;
        }

        public Object getDepa() {
            return depa;
        }

        public int getAuthor() {
            return author;
        }

        public Object getKeliu() {
            return keliu;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        /**
         * May return null when setSetbrowse was never called, so arithmetic on the result must
         * check for null first.
         */
        public BigDecimal getSetbrowse() {
            return setbrowse;
        }

        public BigDecimal getStore_browse() {
            return store_browse;
        }

        public Object getFrom() {
            return from;
        }

        public int getIsshow() {
            return isshow;
        }

        public String getStore_remark() {
            return store_remark;
        }

        /**
         * Null both when never set and when explicitly set to null, so the two cases cannot be
         * told apart.
         */
        public Object getDeletetime() {
            return deletetime;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHour() {
            return hour;
        }
    }
}
}
