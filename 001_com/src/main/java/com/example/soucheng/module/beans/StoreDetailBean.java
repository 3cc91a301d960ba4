/*
 * Carries one store-detail response: a status code, a message and a time string at the top level,
 * a DataBean with the store's attributes in data, and a ConsultantInfoBean held inside that
 * DataBean. The outer class and DataBean use setters that return the same object, so a value can
 * be built in one chained expression, while ConsultantInfoBean uses plain void setters. No method
 * checks or converts its input: each setter stores what it receives and each getter hands back the
 * stored field. All three classes implement Serializable, so the whole object graph can pass
 * through Java serialization together.
 */
package com.example.soucheng.module.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or renaming a field or public method changes it, and instances serialized before the
 * change then fail to read back with InvalidClassException.
 */
public class StoreDetailBean implements Serializable {

    /**
     * Held as a primitive, so it reads 0 until setCode is called; nothing here reserves or checks
     * particular values.
     */
    private int code;
    private String msg;
    /**
     * Kept as text, so no parsing or format check happens when it is set.
     */
    private String time;
    /**
     * Stays null until setData runs, so callers of getData must handle null before reading any
     * store field.
     */
    private DataBean data;

    /**
     * Returns this so calls chain; for example new StoreDetailBean().setCode(1).setMsg(m) leaves
     * code 1 and msg m on the same instance.
     */
    public StoreDetailBean setCode(int code) {
        this.code = code;
        return this;
    }

    public StoreDetailBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public StoreDetailBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public StoreDetailBean setTime(String time) {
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
     * Returns the stored DataBean itself rather than a copy, so changes made through the returned
     * object show up in this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Declared static, so it can be created without an enclosing StoreDetailBean; DataBean refers
     * to it through its consultant_info field.
     */
    public static class ConsultantInfoBean implements Serializable {

        private String nickname;
        private String avatar;
        private String mobile;

        public String getNickname() {
            return nickname;
        }

        /**
         * Unlike the setters of the outer class and DataBean, these return void, so they cannot be
         * chained in a single expression.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Static nested holder for the store record; primitive fields read 0 and reference fields read
     * null until their setters run.
     */
    public static class DataBean implements Serializable{

        /**
         * Read back by getStore_id; a value of 0 can mean either never set or explicitly set to 0,
         * and the code cannot tell the two apart.
         */
        private int store_id;
        /**
         * Typed as Object, so any value can be stored and a reader has to check or cast it; under
         * Java serialization the value held must itself be Serializable, otherwise writing the
         * bean throws NotSerializableException.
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
         * store_area and store_money hold whole numbers only, while store_move_money beside them
         * is a String and would need parsing before any arithmetic.
         */
        private int store_area;
        private int store_money;
        private String store_move_money;
        /**
         * Object-typed like store_name, with the same cast and serialization rule; store_video,
         * returntime, nextreturntime, outtime, deletetime and q_label follow it too.
         */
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
        private int setbrowse;
        private int store_browse;
        private String deduct;
        private String oshitsuke;
        /**
         * isshare, isshow, isaudit and issuc are plain ints rather than booleans, and their
         * setters accept any int without a range check.
         */
        private int isshare;
        private int isshow;
        private int isaudit;
        private int issuc;
        private Object returntime;
        private Object nextreturntime;
        private Object outtime;
        /**
         * createtime and updatetime are int, so a value above 2147483647 cannot be stored in them.
         */
        private int createtime;
        private int updatetime;
        private Object deletetime;
        private String wb_href;
        private Object q_label;
        /**
         * floor_type is an int while end_floor, total_floor and floor_height beside it are
         * Strings, so numeric comparisons on those three need parsing first.
         */
        private int floor_type;
        private String end_floor;
        private String total_floor;
        private String go_deep;
        private String remaining_lease;
        private String floor_height;
        private int sale;
        private int is_cooperation;
        private int is_contact;
        private int show_certify;
        private int is_collection;
        private String video_url;
        /**
         * Null until setConsultant_info runs; when set, the referenced ConsultantInfoBean is
         * written out together with this DataBean during serialization.
         */
        private ConsultantInfoBean consultant_info;

        /**
         * Each DataBean setter stores its argument unchanged and returns this; for example
         * setStore_id(5).setStore_area(120) leaves store_id 5 and store_area 120 on one instance.
         */
        public DataBean setAuthor(int author) {
            this.author = author;
            return this;
        }

        public DataBean setCategoryclass(String categoryclass) {
            this.categoryclass = categoryclass;
            return this;
        }

        /**
         * Keeps the reference as given, so later changes made to that ConsultantInfoBean through
         * another reference are visible here too.
         */
        public DataBean setConsultant_info(ConsultantInfoBean consultant_info) {
            this.consultant_info = consultant_info;
            return this;
        }

        public DataBean setCreatetime(int createtime) {
            this.createtime = createtime;
            return this;
        }

        public DataBean setDeduct(String deduct) {
            this.deduct = deduct;
            return this;
        }

        /**
         * Accepts any Object including null; a value that is not Serializable only fails later,
         * when the bean is written out.
         */
        public DataBean setDeletetime(Object deletetime) {
            this.deletetime = deletetime;
            return this;
        }

        public DataBean setDepa(int depa) {
            this.depa = depa;
            return this;
        }

        public DataBean setEnd_floor(String end_floor) {
            this.end_floor = end_floor;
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

        public DataBean setFloor_height(String floor_height) {
            this.floor_height = floor_height;
            return this;
        }

        public DataBean setFloor_type(int floor_type) {
            this.floor_type = floor_type;
            return this;
        }

        public DataBean setFrom(String from) {
            this.from = from;
            return this;
        }

        public DataBean setGo_deep(String go_deep) {
            this.go_deep = go_deep;
            return this;
        }

        public DataBean setIntention(String intention) {
            this.intention = intention;
            return this;
        }

        /**
         * As with the other flag setters, any int is accepted; nothing limits the value to 0 or 1.
         */
        public DataBean setIs_collection(int is_collection) {
            this.is_collection = is_collection;
            return this;
        }

        public DataBean setIs_contact(int is_contact) {
            this.is_contact = is_contact;
            return this;
        }

        public DataBean setIs_cooperation(int is_cooperation) {
            this.is_cooperation = is_cooperation;
            return this;
        }

        public DataBean setIsaudit(int isaudit) {
            this.isaudit = isaudit;
            return this;
        }

        public DataBean setIsshare(int isshare) {
            this.isshare = isshare;
            return this;
        }

        public DataBean setIsshow(int isshow) {
            this.isshow = isshow;
            return this;
        }

        public DataBean setIssuc(int issuc) {
            this.issuc = issuc;
            return this;
        }

        public DataBean setKeliu(String keliu) {
            this.keliu = keliu;
            return this;
        }

        public DataBean setNextreturntime(Object nextreturntime) {
            this.nextreturntime = nextreturntime;
            return this;
        }

        public DataBean setOshitsuke(String oshitsuke) {
            this.oshitsuke = oshitsuke;
            return this;
        }

        public DataBean setOuttime(Object outtime) {
            this.outtime = outtime;
            return this;
        }

        public DataBean setOutworkerone(int outworkerone) {
            this.outworkerone = outworkerone;
            return this;
        }

        public DataBean setOutworkertwo(int outworkertwo) {
            this.outworkertwo = outworkertwo;
            return this;
        }

        public DataBean setQ_label(Object q_label) {
            this.q_label = q_label;
            return this;
        }

        public DataBean setRealclass(String realclass) {
            this.realclass = realclass;
            return this;
        }

        public DataBean setRemaining_lease(String remaining_lease) {
            this.remaining_lease = remaining_lease;
            return this;
        }

        public DataBean setReturntime(Object returntime) {
            this.returntime = returntime;
            return this;
        }

        public DataBean setRing(Object ring) {
            this.ring = ring;
            return this;
        }

        public DataBean setSale(int sale) {
            this.sale = sale;
            return this;
        }

        public DataBean setSetbrowse(int setbrowse) {
            this.setbrowse = setbrowse;
            return this;
        }

        public DataBean setShow_certify(int show_certify) {
            this.show_certify = show_certify;
            return this;
        }

        public DataBean setSiteimg(String siteimg) {
            this.siteimg = siteimg;
            return this;
        }

        public DataBean setStage(String stage) {
            this.stage = stage;
            return this;
        }

        public DataBean setStore_area(int store_area) {
            this.store_area = store_area;
            return this;
        }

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

        /**
         * The id is kept as passed; zero and negative values are not rejected.
         */
        public DataBean setStore_id(int store_id) {
            this.store_id = store_id;
            return this;
        }

        public DataBean setStore_images(String store_images) {
            this.store_images = store_images;
            return this;
        }

        public DataBean setStore_money(int store_money) {
            this.store_money = store_money;
            return this;
        }

        public DataBean setStore_move_money(String store_move_money) {
            this.store_move_money = store_move_money;
            return this;
        }

        /**
         * The parameter is Object, so a String or any other type fits, and getStore_name returns
         * it as Object without conversion.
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

        public DataBean setStore_video(Object store_video) {
            this.store_video = store_video;
            return this;
        }

        public DataBean setTitlepath(String titlepath) {
            this.titlepath = titlepath;
            return this;
        }

        public DataBean setTotal_floor(String total_floor) {
            this.total_floor = total_floor;
            return this;
        }

        public DataBean setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
            return this;
        }

        public DataBean setUserstatus(String userstatus) {
            this.userstatus = userstatus;
            return this;
        }

        /**
         * video_url is a String next to the Object-typed store_video; the two are set
         * independently and nothing keeps them in step.
         */
        public DataBean setVideo_url(String video_url) {
            this.video_url = video_url;
            return this;
        }

        public DataBean setWb_href(String wb_href) {
            this.wb_href = wb_href;
            return this;
        }

        public DataBean setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * The getters below return fields directly: for primitives the stored number, for
         * references the same object, never a copy.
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

        public Object getReturntime() {
            return returntime;
        }

        public Object getNextreturntime() {
            return nextreturntime;
        }

        public Object getOuttime() {
            return outtime;
        }

        /**
         * Returns the int exactly as stored; no conversion or unit handling is applied here.
         */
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

        public Object getQ_label() {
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

        public int getIs_collection() {
            return is_collection;
        }

        public String getVideo_url() {
            return video_url;
        }

        /**
         * Returns null when setConsultant_info was never called or was given null, so check before
         * reading nickname, avatar or mobile.
         */
        public ConsultantInfoBean getConsultant_info() {
            return consultant_info;
        }
    }
}
