/*
 * Holds one store-listing response as plain data: an envelope with an int code, a message, a time
 * string and a DataBean payload, which holds an int count and a list of ListsBean store records.
 * Every setter stores its argument as given and returns the same object, so values can be set in
 * one chained expression, and every getter returns the stored value unchanged. No method checks,
 * converts or copies anything, and no field has an initializer. Unset references therefore read as
 * null and unset ints as 0, and callers have to tell those apart from real values themselves.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class NewStoreBean {

    /**
     * The code is an int here, while OneClickMatchingBean keeps its code as a String, so comparing
     * codes across the two beans needs a conversion first.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * Stays null until setData is called, so a chain such as getData().getLists() must check both
     * levels for null before use.
     */
    private DataBean data;

    public NewStoreBean setCode(int code) {
        this.code = code;
        return this;
    }

    public NewStoreBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public NewStoreBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public NewStoreBean setTime(String time) {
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
     * Static nested, so it can be built without an outer NewStoreBean. The count is stored apart
     * from lists, and nothing keeps it equal to lists.size(). For example, setCount(25) with a
     * ten-entry list is kept as is, and getCount() then returns 25 while the list has 10.
     */
    public static class DataBean {

        private int count;
        /**
         * Kept by reference: setLists stores the caller's list and getLists returns that same
         * list, so adding or removing entries through either reference changes what this bean
         * holds.
         */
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

        /**
         * One store record with a mix of String, int and Object fields, named with underscores as
         * they stand. Like the outer types, it does no validation, so any combination of values,
         * including all defaults, is accepted.
         */
        public static class ListsBean {

            private int store_id;
            /**
             * Typed Object rather than String, so getStore_name may return a value of any type or
             * null. Cast it only after an instanceof check, or a ClassCastException follows.
             */
            private Object store_name;
            private String store_province;
            private String store_quyu;
            private String store_city;
            private String store_status;
            private String store_state;
            private String store_title;
            private Object titlepath;
            private String store_content;
            private String categoryclass;
            private String store_category;
            private String intention;
            private String store_user;
            private String store_area;
            /**
             * Money values are Strings, so arithmetic needs parsing first. A non-numeric or empty
             * value makes Double.parseDouble throw NumberFormatException, and a null makes it
             * throw NullPointerException.
             */
            private String store_money;
            private String store_move_money;
            private String store_phone;
            /**
             * The ring, width and floor values are also Strings; nothing here parses them or
             * checks their format.
             */
            private String ring;
            private String width;
            private String floor;
            private String realclass;
            private String facility;
            /**
             * The depa, keliu, setbrowse, from and deletetime fields are Object as well, so each
             * carries whatever value was set, and its getter gives no type guarantee.
             */
            private Object depa;
            private int author;
            private Object keliu;
            /**
             * The createtime and updatetime fields are 32-bit ints that default to 0 when never
             * set, so a 0 here can't be told apart from an absent value. Nothing orders them: an
             * updatetime below createtime is stored as given.
             */
            private int createtime;
            private int updatetime;
            private Object setbrowse;
            /**
             * The store_browse field is an int, while the similarly named setbrowse above is
             * Object; the two are stored and returned independently.
             */
            private int store_browse;
            private Object from;
            /**
             * An int with no enforced range; setIsshow accepts any int, not only 0 or 1.
             */
            private int isshow;
            private String store_remark;
            private Object deletetime;
            private int user_id;

            /**
             * Returns this, as every setter in ListsBean does, so new
             * ListsBean().setStore_id(7).setStore_city(c) yields one record with store_id 7 and
             * store_city c.
             */
            public ListsBean setStore_id(int store_id) {
                this.store_id = store_id;
                return this;
            }

            public ListsBean setStore_name(Object store_name) {
                this.store_name = store_name;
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

            public ListsBean setStore_city(String store_city) {
                this.store_city = store_city;
                return this;
            }

            public ListsBean setStore_status(String store_status) {
                this.store_status = store_status;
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

            public ListsBean setTitlepath(Object titlepath) {
                this.titlepath = titlepath;
                return this;
            }

            public ListsBean setStore_content(String store_content) {
                this.store_content = store_content;
                return this;
            }

            public ListsBean setCategoryclass(String categoryclass) {
                this.categoryclass = categoryclass;
                return this;
            }

            public ListsBean setStore_category(String store_category) {
                this.store_category = store_category;
                return this;
            }

            public ListsBean setIntention(String intention) {
                this.intention = intention;
                return this;
            }

            public ListsBean setStore_user(String store_user) {
                this.store_user = store_user;
                return this;
            }

            public ListsBean setStore_area(String store_area) {
                this.store_area = store_area;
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

            public ListsBean setStore_phone(String store_phone) {
                this.store_phone = store_phone;
                return this;
            }

            public ListsBean setRing(String ring) {
                this.ring = ring;
                return this;
            }

            public ListsBean setWidth(String width) {
                this.width = width;
                return this;
            }

            public ListsBean setFloor(String floor) {
                this.floor = floor;
                return this;
            }

            public ListsBean setRealclass(String realclass) {
                this.realclass = realclass;
                return this;
            }

            public ListsBean setFacility(String facility) {
                this.facility = facility;
                return this;
            }

            public ListsBean setDepa(Object depa) {
                this.depa = depa;
                return this;
            }

            public ListsBean setAuthor(int author) {
                this.author = author;
                return this;
            }

            public ListsBean setKeliu(Object keliu) {
                this.keliu = keliu;
                return this;
            }

            public ListsBean setCreatetime(int createtime) {
                this.createtime = createtime;
                return this;
            }

            public ListsBean setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
                return this;
            }

            public ListsBean setSetbrowse(Object setbrowse) {
                this.setbrowse = setbrowse;
                return this;
            }

            public ListsBean setStore_browse(int store_browse) {
                this.store_browse = store_browse;
                return this;
            }

            public ListsBean setFrom(Object from) {
                this.from = from;
                return this;
            }

            public ListsBean setIsshow(int isshow) {
                this.isshow = isshow;
                return this;
            }

            public ListsBean setStore_remark(String store_remark) {
                this.store_remark = store_remark;
                return this;
            }

            /**
             * Accepts any Object, including null, and stores it without a type check.
             */
            public ListsBean setDeletetime(Object deletetime) {
                this.deletetime = deletetime;
                return this;
            }

            public ListsBean setUser_id(int user_id) {
                this.user_id = user_id;
                return this;
            }

            public int getStore_id() {
                return store_id;
            }

            /**
             * Returns the raw Object as stored; the caller decides how to interpret it.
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

            public Object getSetbrowse() {
                return setbrowse;
            }

            public int getStore_browse() {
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

            public Object getDeletetime() {
                return deletetime;
            }

            public int getUser_id() {
                return user_id;
            }
        }
    }
}
