/*
 * Models a reply with a numeric code, a message, a time string and a data payload. The payload
 * holds a count and a list of entries, and each entry carries many listing fields as strings,
 * ints, a boolean, loosely typed Object values and a list of StoreTip. All three levels implement
 * Serializable, so the whole tree can go through Java serialization together. Every level uses
 * setters that return this for chaining and plain getters that hand back the stored references
 * without copying.
 */
package com.example.soucheng.module.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only works end to end here because the nested DataBean and ListsBean also implement
 * it; writing an instance throws NotSerializableException if any reachable object, including the
 * list implementations and their elements, is not serializable.
 */
public class ReleaseHistoryBean implements Serializable {

    /**
     * Unset ints such as code stay 0 and unset references such as data and msg stay null, so
     * callers reading getData() must allow for null.
     */
    private int code;
    private DataBean data;
    private String msg;
    private String time;

    /**
     * Setters assign and return this, so a reply can be built as new
     * ReleaseHistoryBean().setCode(c).setMsg(m).setData(d) in one expression using the implicit
     * public no-argument constructor.
     */
    public ReleaseHistoryBean setCode(int code) {
        this.code = code;
        return this;
    }

    public ReleaseHistoryBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public ReleaseHistoryBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * time is kept as the String given, with no parsing or format check.
     */
    public ReleaseHistoryBean setTime(String time) {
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

    /**
     * Returns the held DataBean itself, so changes made through it are visible to every other
     * holder of this reply.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Pairs count with lists, but nothing here keeps count equal to lists.size(), so the two can
     * differ, for example a count of 25 beside a list of 10 entries.
     */
    public static class DataBean implements Serializable {

        private int count;
        private List<ListsBean> lists;

        public DataBean setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * The list is stored by reference, not copied; adding to or clearing the caller's list
         * afterwards changes what getLists() returns.
         */
        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        public int getCount() {
            return count;
        }

        /**
         * Returns null when no list was set, which is a different stored state from an empty list.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One entry of the payload, mixing String, int, boolean and Object fields. The Object
         * fields accept any value, and under Java serialization their runtime values must also be
         * serializable, or writing the whole reply fails.
         */
        public static class ListsBean implements Serializable {

            private String categoryclass;
            private String certificateimg;
            /**
             * createtime, deletetime and updatetime are 32-bit ints, so any value set into them
             * must fit between -2147483648 and 2147483647. An int left unset reads as 0, which a
             * reader cannot tell apart from a real 0.
             */
            private int createtime;
            private int deletetime;
            private int end_floor;
            private String facility;
            /**
             * floor is typed Object while start_floor, end_floor and total_floor are ints, so a
             * caller must check the runtime type of getFloor() before casting it, or a
             * ClassCastException follows.
             */
            private Object floor;
            private int floor_type;
            private String from;
            private int id;
            /**
             * isok is a primitive boolean that defaults to false, so a value that was never set
             * reads the same as an explicit false.
             */
            private boolean isok;
            private int isshow;
            private Object keliu;
            private String oshitsuke;
            private String q_label;
            /**
             * q_labels holds StoreTip elements while q_label is a separate String; the two are set
             * independently and nothing here derives one from the other.
             */
            private List<StoreTip> q_labels;
            private Object realclass;
            private String remaining_lease;
            private String reply_remark;
            private int reply_status;
            private Object ring;
            private int sale;
            private int start_floor;
            /**
             * status and store_status are separate String fields with separate setters and
             * getters, so updating one leaves the other unchanged.
             */
            private String status;
            /**
             * store_area is a String here, so any numeric use needs parsing by the caller, and
             * Integer.parseInt throws NumberFormatException on null or non-numeric text.
             */
            private String store_area;
            private int store_browse;
            private String store_category;
            private String store_city;
            private String store_content;
            private int store_id;
            /**
             * store_images, certificateimg and the video fields are each kept as a single String;
             * this class does no splitting or validation of them.
             */
            private String store_images;
            /**
             * store_money and store_move_money are Strings, so no rounding or arithmetic happens
             * in this class and the text comes back exactly as set.
             */
            private String store_money;
            private String store_move_money;
            /**
             * store_name is an Object even though store_title is a String, so getStore_name()
             * returns whatever was set, which may be null or a value that is not a String.
             */
            private Object store_name;
            private String store_phone;
            private String store_province;
            private String store_quyu;
            private String store_remark;
            private String store_status;
            private String store_title;
            private String store_user;
            private String store_video;
            private Object titlepath;
            private int total_floor;
            private int updatetime;
            private int user_id;
            private String usermobile;
            private String video_url;
            private String width;

            /**
             * Every setter of this entry stores its argument and returns this, so one entry can be
             * built in a single chained expression such as new
             * ListsBean().setId(7).setStore_title(t).
             */
            public ListsBean setCategoryclass(String categoryclass) {
                this.categoryclass = categoryclass;
                return this;
            }

            public ListsBean setCertificateimg(String certificateimg) {
                this.certificateimg = certificateimg;
                return this;
            }

            public ListsBean setCreatetime(int createtime) {
                this.createtime = createtime;
                return this;
            }

            public ListsBean setDeletetime(int deletetime) {
                this.deletetime = deletetime;
                return this;
            }

            public ListsBean setEnd_floor(int end_floor) {
                this.end_floor = end_floor;
                return this;
            }

            public ListsBean setFacility(String facility) {
                this.facility = facility;
                return this;
            }

            public ListsBean setFloor(Object floor) {
                this.floor = floor;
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

            public ListsBean setId(int id) {
                this.id = id;
                return this;
            }

            public ListsBean setIsok(boolean isok) {
                this.isok = isok;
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

            public ListsBean setOshitsuke(String oshitsuke) {
                this.oshitsuke = oshitsuke;
                return this;
            }

            public ListsBean setQ_label(String q_label) {
                this.q_label = q_label;
                return this;
            }

            /**
             * The given list is kept by reference, so later changes the caller makes to it show up
             * in getQ_labels().
             */
            public ListsBean setQ_labels(List<StoreTip> q_labels) {
                this.q_labels = q_labels;
                return this;
            }

            public ListsBean setRealclass(Object realclass) {
                this.realclass = realclass;
                return this;
            }

            public ListsBean setRemaining_lease(String remaining_lease) {
                this.remaining_lease = remaining_lease;
                return this;
            }

            public ListsBean setReply_remark(String reply_remark) {
                this.reply_remark = reply_remark;
                return this;
            }

            public ListsBean setReply_status(int reply_status) {
                this.reply_status = reply_status;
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

            /**
             * start_floor and end_floor are set independently; nothing here checks that
             * start_floor is not greater than end_floor, or that either stays within total_floor.
             */
            public ListsBean setStart_floor(int start_floor) {
                this.start_floor = start_floor;
                return this;
            }

            public ListsBean setStatus(String status) {
                this.status = status;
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

            public ListsBean setStore_video(String store_video) {
                this.store_video = store_video;
                return this;
            }

            public ListsBean setTitlepath(Object titlepath) {
                this.titlepath = titlepath;
                return this;
            }

            public ListsBean setTotal_floor(int total_floor) {
                this.total_floor = total_floor;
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

            public ListsBean setUsermobile(String usermobile) {
                this.usermobile = usermobile;
                return this;
            }

            public ListsBean setVideo_url(String video_url) {
                this.video_url = video_url;
                return this;
            }

            public ListsBean setWidth(String width) {
                this.width = width;
                return this;
            }

            /**
             * Getters return the stored fields directly: reference values such as q_labels are not
             * copied, and ints left unset come back as 0.
             */
            public int getId() {
                return id;
            }

            public String getUsermobile() {
                return usermobile;
            }

            public String getStatus() {
                return status;
            }

            public String getStore_title() {
                return store_title;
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

            public String getStore_video() {
                return store_video;
            }

            public String getStore_images() {
                return store_images;
            }

            public String getCertificateimg() {
                return certificateimg;
            }

            public Object getTitlepath() {
                return titlepath;
            }

            public String getStore_status() {
                return store_status;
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

            public String getStore_area() {
                return store_area;
            }

            public String getStore_money() {
                return store_money;
            }

            public String getStore_move_money() {
                return store_move_money;
            }

            public Object getRing() {
                return ring;
            }

            public String getWidth() {
                return width;
            }

            public Object getFloor() {
                return floor;
            }

            public Object getRealclass() {
                return realclass;
            }

            public String getFacility() {
                return facility;
            }

            public Object getKeliu() {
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

            public String getStore_remark() {
                return store_remark;
            }

            public int getStore_browse() {
                return store_browse;
            }

            public String getOshitsuke() {
                return oshitsuke;
            }

            public int getIsshow() {
                return isshow;
            }

            public int getCreatetime() {
                return createtime;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public int getDeletetime() {
                return deletetime;
            }

            public int getFloor_type() {
                return floor_type;
            }

            public int getStart_floor() {
                return start_floor;
            }

            public int getEnd_floor() {
                return end_floor;
            }

            public int getTotal_floor() {
                return total_floor;
            }

            public String getRemaining_lease() {
                return remaining_lease;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public int getReply_status() {
                return reply_status;
            }

            public String getReply_remark() {
                return reply_remark;
            }

            public int getSale() {
                return sale;
            }

            /**
             * Uses the is-prefix form for a primitive boolean, which gives the name isIsok; it
             * returns false if the flag was never set.
             */
            public boolean isIsok() {
                return isok;
            }

            /**
             * Returns null if setQ_labels was never called, so code that iterates the result needs
             * a null check first.
             */
            public List<StoreTip> getQ_labels() {
                return q_labels;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getQ_label() {
                return q_label;
            }



        }
    }
}
