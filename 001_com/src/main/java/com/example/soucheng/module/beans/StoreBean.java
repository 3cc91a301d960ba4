/*
 * Holds a store-list result as a three-level tree of plain mutable objects: StoreBean carries an
 * int code, a message, a time string and one DataBean; DataBean carries a count and a list of
 * ListsBean; each ListsBean carries the fields of one store record. Each setter stores its
 * argument as given and returns the same instance, so several setters can be chained on one new
 * object. Each getter returns the stored value unchanged. No setter or getter checks, converts or
 * copies anything, so nothing keeps the levels consistent with each other. No constructor is
 * declared, so objects are built with the implicit no-argument constructor and then filled through
 * setters in any order.
 */
package com.example.soucheng.module.beans;

import java.util.List;

/**
 * Top level of the tree; until the setters run, code is 0 and msg, time and data are null, so
 * readers of a fresh or partly filled instance must allow for those defaults.
 */
public class StoreBean {

    /**
     * Plain int with no range check; any value, negative included, is stored as given.
     */
    private int code;
    private String msg;
    /**
     * Kept as a String and never parsed, so its format is whatever the caller supplied.
     */
    private String time;
    /**
     * Single child holding the list part; it stays null unless setData is called, so
     * getData().getLists() on a fresh StoreBean throws a NullPointerException.
     */
    private DataBean data;

    /**
     * Returns this rather than void, so a call like new
     * StoreBean().setCode(0).setMsg(m).setData(d) builds one object in a single expression; every
     * setter in the file follows the same pattern.
     */
    public StoreBean setCode(int code) {
        this.code = code;
        return this;
    }

    public StoreBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public StoreBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public StoreBean setTime(String time) {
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
     * Middle level: a count beside a list of records. It is a static nested class, so it needs no
     * enclosing StoreBean instance and can be created on its own.
     */
    public static class DataBean {

        /**
         * Stored independently of lists; nothing here ties it to lists.size(), so with count 25
         * and a list of 10 elements both values are kept exactly as given.
         */
        private int count;

        /**
         * Null until setLists is called; an empty list and null are both accepted and kept
         * distinct, so callers should test for null before iterating.
         */
        private List<ListsBean> lists;

        public DataBean setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list, made either by
         * the caller or through getLists, show up in this bean.
         */
        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored reference, not a copy, so adding or removing elements through the
         * result changes the bean's own list.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One store record with dozens of independent fields and a fluent setter for each; no
         * field is derived from another and no setter reads any other field, so the order of
         * setter calls never changes the result.
         */
        public static class ListsBean {

            private int store_id;
            /**
             * Typed as Object, like store_video, ring, returntime, nextreturntime, outtime and
             * deletetime, so any value or null can be stored and the matching getter hands it back
             * as Object; callers must test its runtime type before casting.
             */
            private Object store_name;
            private String store_province;
            private String store_quyu;
            private String store_city;
            private Object store_video;
            private String store_images;
            private String siteimg;
            private String store_title;
            private String titlepath;
            private String store_status;
            private String store_state;
            private String store_content;
            private String categoryclass;
            private String store_category;
            private String intention;
            /**
             * store_area and store_money are ints, so fractional values cannot be held, and their
             * setters store whatever int they get with no range check.
             */
            private int store_area;
            private int store_money;
            /**
             * Unlike store_money this amount is a String, so code that needs a number must parse
             * it and handle text that is not numeric.
             */
            private String store_move_money;
            private Object ring;
            private int width;
            private String floor;
            private String realclass;
            private String facility;
            private String keliu;
            private String from;
            private String store_user;
            private String store_phone;
            private String userstatus;
            private int depa;
            private int author;
            private int outworkerone;
            private int outworkertwo;
            private String stage;
            private String store_remark;
            /**
             * setbrowse and store_browse are two separate int fields with their own setters;
             * nothing here adds, compares or syncs them.
             */
            private int setbrowse;
            private int store_browse;
            private String deduct;
            private String oshitsuke;
            private int isshare;
            private int isshow;
            /**
             * isaudit, like isshare, isshow, issuc, is_cooperation and is_contact, is an int
             * rather than a boolean, so any int is stored; nothing here limits it to 0 or 1.
             */
            private int isaudit;
            private int issuc;
            private Object returntime;
            private Object nextreturntime;
            private Object outtime;
            /**
             * createtime and updatetime are plain ints with no unit or conversion applied here;
             * the getters return exactly what the setters stored.
             */
            private int createtime;
            private int updatetime;
            private Object deletetime;
            private String wb_href;
            private String q_label;
            private int floor_type;
            /**
             * end_floor and total_floor are Strings while floor_type is an int, so floor-related
             * values mix text and numbers and any numeric comparison needs parsing first.
             */
            private String end_floor;
            private String total_floor;
            private String go_deep;
            private String remaining_lease;
            private String floor_height;
            private int sale;
            private int is_cooperation;
            private int is_contact;
            private int show_certify;
            private String video_url;
            /**
             * Separate from the String q_label: setting one never updates the other, so the two
             * can disagree and code that reads one should not assume the other matches.
             */
            private List<StoreTip> q_labels;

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

            public ListsBean setDeduct(String deduct) {
                this.deduct = deduct;
                return this;
            }

            /**
             * Accepts any object, including null; a null stored here cannot be told apart from
             * never calling the setter, since the field also starts as null.
             */
            public ListsBean setDeletetime(Object deletetime) {
                this.deletetime = deletetime;
                return this;
            }

            public ListsBean setDepa(int depa) {
                this.depa = depa;
                return this;
            }

            public ListsBean setEnd_floor(String end_floor) {
                this.end_floor = end_floor;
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

            public ListsBean setFloor_height(String floor_height) {
                this.floor_height = floor_height;
                return this;
            }

            public ListsBean setFloor_type(int floor_type) {
                this.floor_type = floor_type;
                return this;
            }

            public ListsBean setFrom(String from) {
                this.from = from;
                return this;
            }

            public ListsBean setGo_deep(String go_deep) {
                this.go_deep = go_deep;
                return this;
            }

            public ListsBean setIntention(String intention) {
                this.intention = intention;
                return this;
            }

            public ListsBean setIs_contact(int is_contact) {
                this.is_contact = is_contact;
                return this;
            }

            public ListsBean setIs_cooperation(int is_cooperation) {
                this.is_cooperation = is_cooperation;
                return this;
            }

            public ListsBean setIsaudit(int isaudit) {
                this.isaudit = isaudit;
                return this;
            }

            public ListsBean setIsshare(int isshare) {
                this.isshare = isshare;
                return this;
            }

            public ListsBean setIsshow(int isshow) {
                this.isshow = isshow;
                return this;
            }

            public ListsBean setIssuc(int issuc) {
                this.issuc = issuc;
                return this;
            }

            public ListsBean setKeliu(String keliu) {
                this.keliu = keliu;
                return this;
            }

            public ListsBean setNextreturntime(Object nextreturntime) {
                this.nextreturntime = nextreturntime;
                return this;
            }

            public ListsBean setOshitsuke(String oshitsuke) {
                this.oshitsuke = oshitsuke;
                return this;
            }

            public ListsBean setOuttime(Object outtime) {
                this.outtime = outtime;
                return this;
            }

            public ListsBean setOutworkerone(int outworkerone) {
                this.outworkerone = outworkerone;
                return this;
            }

            public ListsBean setOutworkertwo(int outworkertwo) {
                this.outworkertwo = outworkertwo;
                return this;
            }

            /**
             * Only writes q_label; q_labels keeps whatever it held before.
             */
            public ListsBean setQ_label(String q_label) {
                this.q_label = q_label;
                return this;
            }

            /**
             * Stores the given list reference without copying, so the caller and this record share
             * one list.
             */
            public ListsBean setQ_labels(List<StoreTip> q_labels) {
                this.q_labels = q_labels;
                return this;
            }

            public ListsBean setRealclass(String realclass) {
                this.realclass = realclass;
                return this;
            }

            public ListsBean setRemaining_lease(String remaining_lease) {
                this.remaining_lease = remaining_lease;
                return this;
            }

            public ListsBean setReturntime(Object returntime) {
                this.returntime = returntime;
                return this;
            }

            public ListsBean setRing(Object ring) {
                this.ring = ring;
                return this;
            }

            public ListsBean setSale(int sale) {
                this.sale = sale;
                return this;
            }

            public ListsBean setSetbrowse(int setbrowse) {
                this.setbrowse = setbrowse;
                return this;
            }

            public ListsBean setShow_certify(int show_certify) {
                this.show_certify = show_certify;
                return this;
            }

            public ListsBean setSiteimg(String siteimg) {
                this.siteimg = siteimg;
                return this;
            }

            public ListsBean setStage(String stage) {
                this.stage = stage;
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

            public ListsBean setStore_money(int store_money) {
                this.store_money = store_money;
                return this;
            }

            public ListsBean setStore_move_money(String store_move_money) {
                this.store_move_money = store_move_money;
                return this;
            }

            /**
             * The parameter is Object to match the field, so passing a String, a number or null
             * all compile and are stored alike.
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

            public ListsBean setStore_video(Object store_video) {
                this.store_video = store_video;
                return this;
            }

            public ListsBean setTitlepath(String titlepath) {
                this.titlepath = titlepath;
                return this;
            }

            public ListsBean setTotal_floor(String total_floor) {
                this.total_floor = total_floor;
                return this;
            }

            public ListsBean setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
                return this;
            }

            public ListsBean setUserstatus(String userstatus) {
                this.userstatus = userstatus;
                return this;
            }

            public ListsBean setVideo_url(String video_url) {
                this.video_url = video_url;
                return this;
            }

            public ListsBean setWb_href(String wb_href) {
                this.wb_href = wb_href;
                return this;
            }

            public ListsBean setWidth(int width) {
                this.width = width;
                return this;
            }

            /**
             * The getters below return fields unchanged; an int field never set reads 0, and a
             * String, Object or List field never set reads null.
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

            public Object getStore_video() {
                return store_video;
            }

            public String getStore_images() {
                return store_images;
            }

            public String getSiteimg() {
                return siteimg;
            }

            public String getStore_title() {
                return store_title;
            }

            public String getTitlepath() {
                return titlepath;
            }

            public String getStore_status() {
                return store_status;
            }

            public String getStore_state() {
                return store_state;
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

            public int getStore_area() {
                return store_area;
            }

            public int getStore_money() {
                return store_money;
            }

            /**
             * Returns the text as stored, with no numeric conversion, in contrast to the int
             * returned by getStore_money.
             */
            public String getStore_move_money() {
                return store_move_money;
            }

            public Object getRing() {
                return ring;
            }

            public int getWidth() {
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

            public String getKeliu() {
                return keliu;
            }

            public String getFrom() {
                return from;
            }

            public String getStore_user() {
                return store_user;
            }

            public String getStore_phone() {
                return store_phone;
            }

            public String getUserstatus() {
                return userstatus;
            }

            public int getDepa() {
                return depa;
            }

            public int getAuthor() {
                return author;
            }

            public int getOutworkerone() {
                return outworkerone;
            }

            public int getOutworkertwo() {
                return outworkertwo;
            }

            public String getStage() {
                return stage;
            }

            public String getStore_remark() {
                return store_remark;
            }

            public int getSetbrowse() {
                return setbrowse;
            }

            public int getStore_browse() {
                return store_browse;
            }

            public String getDeduct() {
                return deduct;
            }

            public String getOshitsuke() {
                return oshitsuke;
            }

            public int getIsshare() {
                return isshare;
            }

            public int getIsshow() {
                return isshow;
            }

            public int getIsaudit() {
                return isaudit;
            }

            public int getIssuc() {
                return issuc;
            }

            /**
             * Returns Object, so a caller expecting a particular type must check with instanceof
             * before casting or risk a ClassCastException.
             */
            public Object getReturntime() {
                return returntime;
            }

            public Object getNextreturntime() {
                return nextreturntime;
            }

            public Object getOuttime() {
                return outtime;
            }

            public int getCreatetime() {
                return createtime;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public Object getDeletetime() {
                return deletetime;
            }

            public String getWb_href() {
                return wb_href;
            }

            /**
             * Reads only the String label; the list form comes from getQ_labels and is not derived
             * from this value.
             */
            public String getQ_label() {
                return q_label;
            }

            public int getFloor_type() {
                return floor_type;
            }

            public String getEnd_floor() {
                return end_floor;
            }

            public String getTotal_floor() {
                return total_floor;
            }

            public String getGo_deep() {
                return go_deep;
            }

            public String getRemaining_lease() {
                return remaining_lease;
            }

            public String getFloor_height() {
                return floor_height;
            }

            public int getSale() {
                return sale;
            }

            public int getIs_cooperation() {
                return is_cooperation;
            }

            public int getIs_contact() {
                return is_contact;
            }

            public int getShow_certify() {
                return show_certify;
            }

            /**
             * Returns the stored list reference itself, so it is null until setQ_labels is called
             * and any change made through it affects this record.
             */
            public List<StoreTip> getQ_labels() {
                return q_labels;
            }

            /**
             * Last getter; video_url is a String kept separate from the Object-typed store_video,
             * and neither is derived from the other.
             */
            public String getVideo_url() {
                return video_url;
            }
        }
    }
}
