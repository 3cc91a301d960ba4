/*
 * Holds an int code, msg and time strings, and a DataBean with an int count and a list of
 * ListsBean records, each a wide, flat record of store fields typed as int, String or plain
 * Object. Setters at every level store their argument unchanged and return this for chaining, and
 * getters return the last value set, or 0 or null. count is held separately from lists, so the two
 * can disagree.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class UserWatchLogBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public UserWatchLogBean setCode(int code) {
        this.code = code;
        return this;
    }

    public UserWatchLogBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public UserWatchLogBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public UserWatchLogBean setTime(String time) {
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
         * count is not derived from lists: calling setLists with ten entries leaves count at 0
         * unless setCount is also called.
         */
        private int count;
        private List<ListsBean> lists;

        public DataBean setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * The given List reference itself is stored, so this bean and the caller share one list,
         * and changes through either show in both.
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
         * ListsBean here is a different type from TestBean.DataBean.ListsBean even where field
         * names match, and store_area and store_move_money are Strings here but ints there, so
         * records of one class cannot be assigned to the other.
         */
        public static class ListsBean {

            /**
             * ctime, createtime and updatetime are three separate ints, each 0 until its own
             * setter runs; no setter derives one from another.
             */
            private int ctime;
            private int store_id;
            /**
             * store_name is declared Object, so its getter returns Object and callers must check
             * the runtime type before casting; a wrong cast throws ClassCastException.
             */
            private Object store_name;
            private String store_province;
            private String store_quyu;
            private String store_city;
            private String store_status;
            private String store_state;
            private String store_title;
            /**
             * titlepath, like depa, keliu, setbrowse, from and deletetime below, is Object-typed
             * and needs the same runtime type check before any cast.
             */
            private Object titlepath;
            private String store_content;
            private String categoryclass;
            private String store_category;
            private String intention;
            private String store_user;
            /**
             * store_area, store_money and store_move_money are Strings here, so arithmetic needs
             * parsing: Integer.parseInt("120") gives 120, while text that is not a number makes
             * parseInt throw NumberFormatException.
             */
            private String store_area;
            private String store_money;
            private String store_move_money;
            private String store_phone;
            /**
             * ring, width and floor are kept as text and stored without any conversion or checks.
             */
            private String ring;
            private String width;
            private String floor;
            private String realclass;
            private String facility;
            private Object depa;
            /**
             * author and user_id are separate ints; setting one leaves the other at 0.
             */
            private int author;
            private Object keliu;
            private int createtime;
            private int updatetime;
            private Object setbrowse;
            /**
             * store_browse is an int while setbrowse is an Object; the two fields are independent,
             * and setting one does not change the other.
             */
            private int store_browse;
            private Object from;
            /**
             * isshow accepts any int; no setter limits it to 0 or 1.
             */
            private int isshow;
            private String store_remark;
            private Object deletetime;
            private int user_id;
            /**
             * store_images is a single String rather than a List, unlike lists in DataBean.
             */
            private String store_images;

            /**
             * Each setter returns the same ListsBean, so new
             * ListsBean().setStore_id(9).setIsshow(1) yields one record with store_id 9 and isshow
             * 1, and every other field 0 or null.
             */
            public ListsBean setAuthor(int author) {
                this.author = author;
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

            public ListsBean setCtime(int ctime) {
                this.ctime = ctime;
                return this;
            }

            /**
             * Any object, or null, is accepted and stored by reference, not copied.
             */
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

            public ListsBean setSetbrowse(Object setbrowse) {
                this.setbrowse = setbrowse;
                return this;
            }

            /**
             * This setter takes a String, so code written against TestBean's int version of
             * setStore_area does not compile against this class.
             */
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

            public ListsBean setStore_images(String store_images) {
                this.store_images = store_images;
                return this;
            }

            public ListsBean setStore_money(String store_money) {
                this.store_money = store_money;
                return this;
            }

            /**
             * store_move_money is taken as text here, unlike the int version in TestBean.
             */
            public ListsBean setStore_move_money(String store_move_money) {
                this.store_move_money = store_move_money;
                return this;
            }

            /**
             * Any object is accepted, for example a String or an Integer, and getStore_name
             * returns it with static type Object.
             */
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
             * The getters return fields directly, with no defaults substituted: unset ints read as
             * 0, and unset Strings and Objects read as null.
             */
            public int getCtime() {
                return ctime;
            }

            public int getStore_id() {
                return store_id;
            }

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
             * The result is an Object, so an instanceof test is needed before treating it as any
             * more specific type.
             */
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

            /**
             * Returns null unless setDeletetime was called with a non-null value.
             */
            public Object getDeletetime() {
                return deletetime;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getStore_images() {
                return store_images;
            }
        }
    }
}
