/*
 * Holds the response for a single record. The outer object carries an int code, a message, a time
 * string and one DataBean, and DataBean holds thirty-six fields for that record directly rather
 * than a list. Setters assign one field and return this, so construction can be chained, and
 * getters return the stored value unchanged. The fields mirror WanTedIndexBean.DataBean.ListsBean,
 * minus avatar and hour and plus is_collection. Two of the shared fields use different types, so
 * values cannot be copied across without conversion.
 */
package com.example.soucheng.module.beans;

/**
 * On a fresh instance getCode() returns 0 and getData() returns null, so code reading the record
 * must handle a missing DataBean.
 */
public class WantedDetailBean {

    private int code;
    private DataBean data;
    private String msg;
    private String time;

    /**
     * Returns this, so new WantedDetailBean().setCode(1).setData(d) builds and fills one instance
     * in a single expression.
     */
    public WantedDetailBean setCode(int code) {
        this.code = code;
        return this;
    }

    public WantedDetailBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public WantedDetailBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public WantedDetailBean setTime(String time) {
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
     * Nested static class, so it can be created without an outer instance: new
     * WantedDetailBean.DataBean() works on its own.
     */
    public static class DataBean {

        /**
         * Author, user_id and store_id are ints with no link checked between them; each holds only
         * what its own setter stored.
         */
        private int author;
        private String categoryclass;
        /**
         * 32-bit int, so values above 2147483647 do not fit; updatetime has the same range.
         */
        private int createtime;
        private Object deletetime;
        private Object depa;
        private String facility;
        private String floor;
        private Object from;
        private String intention;
        /**
         * Int field: 0 is returned both when it was set to 0 and when it was never set, so the two
         * cases cannot be told apart.
         */
        private int is_collection;
        private int isshow;
        private Object keliu;
        private String realclass;
        private String ring;
        /**
         * Object here but BigDecimal in the list bean; reading it as a number needs a type check,
         * since a cast to the wrong type throws ClassCastException.
         */
        private Object setbrowse;
        private String store_area;
        /**
         * Plain int here, so a BigDecimal from the list bean must be narrowed first; new
         * BigDecimal("3.9").intValue() gives 3.
         */
        private int store_browse;
        private String store_category;
        private String store_city;
        private String store_content;
        private int store_id;
        /**
         * Money values are text; nothing here parses them, so numeric work needs explicit parsing
         * that can fail on non-numeric text.
         */
        private String store_money;
        private String store_move_money;
        /**
         * Object-typed, like deletetime, depa, from, keliu and titlepath, so any value can be
         * stored and readers must check the runtime type.
         */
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
         * Each setter below writes one field and returns this; calling a setter twice keeps only
         * the last value.
         */
        public DataBean setAuthor(int author) {
            this.author = author;
            return this;
        }

        public DataBean setCategoryclass(String categoryclass) {
            this.categoryclass = categoryclass;
            return this;
        }

        public DataBean setCreatetime(int createtime) {
            this.createtime = createtime;
            return this;
        }

        /**
         * Accepts any object, including null, which resets the field to its unset state.
         */
        public DataBean setDeletetime(Object deletetime) {
            this.deletetime = deletetime;
            return this;
        }

        public DataBean setDepa(Object depa) {
            this.depa = depa;
            return this;
        }

        public DataBean setFacility(String facility) {
            this.facility = facility;
            return this;
        }

        public DataBean setFloor(String floor) {
            this.floor = floor;
            return this;
        }

        public DataBean setFrom(Object from) {
            this.from = from;
            return this;
        }

        public DataBean setIntention(String intention) {
            this.intention = intention;
            return this;
        }

        /**
         * No validation: setIs_collection(-1) is stored as -1 and returned unchanged.
         */
        public DataBean setIs_collection(int is_collection) {
            this.is_collection = is_collection;
            return this;
        }

        public DataBean setIsshow(int isshow) {
            this.isshow = isshow;
            return this;
        }

        public DataBean setKeliu(Object keliu) {
            this.keliu = keliu;
            return this;
        }

        public DataBean setRealclass(String realclass) {
            this.realclass = realclass;
            return this;
        }

        public DataBean setRing(String ring) {
            this.ring = ring;
            return this;
        }

        public DataBean setSetbrowse(Object setbrowse) {
            this.setbrowse = setbrowse;
            return this;
        }

        public DataBean setStore_area(String store_area) {
            this.store_area = store_area;
            return this;
        }

        /**
         * Takes an int, so a count above 2147483647 cannot be passed; callers holding a long must
         * narrow it first.
         */
        public DataBean setStore_browse(int store_browse) {
            this.store_browse = store_browse;
            return this;
        }

        public DataBean setStore_category(String store_category) {
            this.store_category = store_category;
            return this;
        }

        public DataBean setStore_city(String store_city) {
            this.store_city = store_city;
            return this;
        }

        public DataBean setStore_content(String store_content) {
            this.store_content = store_content;
            return this;
        }

        public DataBean setStore_id(int store_id) {
            this.store_id = store_id;
            return this;
        }

        public DataBean setStore_money(String store_money) {
            this.store_money = store_money;
            return this;
        }

        public DataBean setStore_move_money(String store_move_money) {
            this.store_move_money = store_move_money;
            return this;
        }

        /**
         * Any type is accepted, so later readers cannot rely on getting a String back.
         */
        public DataBean setStore_name(Object store_name) {
            this.store_name = store_name;
            return this;
        }

        public DataBean setStore_phone(String store_phone) {
            this.store_phone = store_phone;
            return this;
        }

        public DataBean setStore_province(String store_province) {
            this.store_province = store_province;
            return this;
        }

        public DataBean setStore_quyu(String store_quyu) {
            this.store_quyu = store_quyu;
            return this;
        }

        public DataBean setStore_remark(String store_remark) {
            this.store_remark = store_remark;
            return this;
        }

        public DataBean setStore_state(String store_state) {
            this.store_state = store_state;
            return this;
        }

        public DataBean setStore_status(String store_status) {
            this.store_status = store_status;
            return this;
        }

        public DataBean setStore_title(String store_title) {
            this.store_title = store_title;
            return this;
        }

        public DataBean setStore_user(String store_user) {
            this.store_user = store_user;
            return this;
        }

        public DataBean setTitlepath(Object titlepath) {
            this.titlepath = titlepath;
            return this;
        }

        public DataBean setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
            return this;
        }

        public DataBean setUser_id(int user_id) {
            this.user_id = user_id;
            return this;
        }

        public DataBean setWidth(String width) {
            this.width = width;
            return this;
        }

        /**
         * Getters below return fields as stored: null for unset references, 0 for unset ints.
         */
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
         * Returns Object; a caller expecting a number must check instanceof before casting, and
         * null is returned when never set.
         */
        public Object getSetbrowse() {
            return setbrowse;
        }

        /**
         * Never null, unlike getSetbrowse; 0 when unset.
         */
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

        /**
         * Returns 0 by default; any other number is whatever setIs_collection stored, since no
         * range is enforced.
         */
        public int getIs_collection() {
            return is_collection;
        }
    }
}
