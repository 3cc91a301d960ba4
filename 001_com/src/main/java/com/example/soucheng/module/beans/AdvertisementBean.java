/*
 * Holds a response tree in three levels: an outer object with a numeric code, two strings and one
 * DataBean; the DataBean's list of ListsBean entries; and one StoreBean per entry. No method here
 * validates, converts or computes anything. Every setter assigns its argument and returns the
 * object it was called on, and every getter hands back the stored value unchanged. A tree can
 * therefore be built in chained expressions from the leaf up, then read by walking getData,
 * getLists and getStore. Each of those steps yields null when the matching setter was never
 * called.
 */
package com.example.soucheng.module.beans;

import com.calsatra.base.bean.JsonBean;

import java.util.List;

/**
 * Extends JsonBean while its nested classes extend nothing, so whatever JsonBean supplies applies
 * to the outer object only, not to DataBean, ListsBean or StoreBean instances.
 */
public class AdvertisementBean extends JsonBean {

    /**
     * Primitive int, so an instance whose code was never set reads 0 and cannot be told apart from
     * one explicitly given 0.
     */
    private int code;
    /**
     * Null until setData is called; the whole subtree below is reachable only through this
     * reference.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as raw text; nothing here parses or checks its format, so any comparison or conversion
     * is left to the caller.
     */
    private String time;

    /**
     * Returns this rather than void so setters chain, e.g. new
     * AdvertisementBean().setCode(1).setMsg("ok") yields one object with code 1 and msg "ok".
     */
    public AdvertisementBean setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * Stores the given reference as is, so a DataBean changed after this call is changed here too;
     * passing null detaches the subtree.
     */
    public AdvertisementBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public AdvertisementBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public AdvertisementBean setTime(String time) {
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
     * Returns null when setData was never called or was given null, so getData().getLists() throws
     * NullPointerException unless each step is checked.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it is created without an outer instance, as new
     * AdvertisementBean.DataBean(), and holds no reference back to the AdvertisementBean that
     * contains it.
     */
    public static class DataBean {
        /**
         * Null until set; a null list and an empty list are different states, and code that
         * iterates it must handle both.
         */
        private List<ListsBean> lists;

        /**
         * Keeps the caller's list object itself, so adding to or removing from that list
         * afterwards changes what getLists returns.
         */
        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        /**
         * Hands out the stored list, not a copy; edits made through the returned list change this
         * DataBean's contents.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One entry of the list: int fields, one sign string and an optional StoreBean. Static
         * like DataBean, so it is built as new AdvertisementBean.DataBean.ListsBean() with no
         * enclosing objects.
         */
        public static class ListsBean {

            /**
             * Every int field of this class defaults to 0 when not set, so a reader cannot tell an
             * absent value from a real zero.
             */
            private int browse;
            /**
             * Held as int, so it is limited to the signed 32-bit range -2147483648 to 2147483647;
             * nothing here widens or range-checks it.
             */
            private int createtime;
            private int id;
            private int indent_id;
            private int isswitch;
            private int istop;
            private int setbrowse;
            /**
             * The only String field of this class; it is stored without trimming or checks.
             */
            private String sign;
            /**
             * Null until setStore is called; reading any store field through getStore() needs a
             * null check first.
             */
            private StoreBean store;
            /**
             * Independent of store.getStore_id(): setting one leaves the other untouched, e.g.
             * after setStore_id(3) on an entry whose StoreBean never had setStore_id called,
             * getStore().getStore_id() still reads 0.
             */
            private int store_id;
            private int updatetime;

            /**
             * Like each ListsBean setter, assigns and returns this, so a whole entry can be filled
             * in one expression, e.g. new ListsBean().setId(7).setBrowse(12).setIstop(1).
             */
            public ListsBean setBrowse(int browse) {
                this.browse = browse;
                return this;
            }

            public ListsBean setCreatetime(int createtime) {
                this.createtime = createtime;
                return this;
            }

            public ListsBean setId(int id) {
                this.id = id;
                return this;
            }

            public ListsBean setIndent_id(int indent_id) {
                this.indent_id = indent_id;
                return this;
            }

            public ListsBean setIsswitch(int isswitch) {
                this.isswitch = isswitch;
                return this;
            }

            public ListsBean setIstop(int istop) {
                this.istop = istop;
                return this;
            }

            public ListsBean setSetbrowse(int setbrowse) {
                this.setbrowse = setbrowse;
                return this;
            }

            public ListsBean setSign(String sign) {
                this.sign = sign;
                return this;
            }

            /**
             * Accepts null; the StoreBean is kept by reference, so one StoreBean given to two
             * entries is shared by both and an edit to it shows in each.
             */
            public ListsBean setStore(StoreBean store) {
                this.store = store;
                return this;
            }

            public ListsBean setStore_id(int store_id) {
                this.store_id = store_id;
                return this;
            }

            public ListsBean setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
                return this;
            }

            public int getId() {
                return id;
            }

            public int getIndent_id() {
                return indent_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public int getBrowse() {
                return browse;
            }

            public int getSetbrowse() {
                return setbrowse;
            }

            public String getSign() {
                return sign;
            }

            public int getIstop() {
                return istop;
            }

            public int getIsswitch() {
                return isswitch;
            }

            public int getCreatetime() {
                return createtime;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            /**
             * Returns null for an entry whose store was never set or was set to null.
             */
            public StoreBean getStore() {
                return store;
            }

            /**
             * Flat record of many int and String fields, one Object field and one list; nothing
             * links the fields to one another, and the class neither checks combinations nor fills
             * in values beyond Java's defaults of 0 and null.
             */
            public static class StoreBean {

                private int author;
                private String categoryclass;
                private int createtime;
                private String deduct;
                /**
                 * Declared as Object, so any value type, or null, can be stored; readers must test
                 * the runtime type with instanceof before casting to avoid ClassCastException.
                 */
                private Object deletetime;
                private int depa;
                private String end_floor;
                private String facility;
                private String floor;
                private String floor_height;
                private int floor_type;
                private String from;
                private String go_deep;
                private String intention;
                private int is_contact;
                private int is_cooperation;
                private int isaudit;
                private int isshare;
                private int isshow;
                private int issuc;
                private String keliu;
                private int nextreturntime;
                private String oshitsuke;
                private int out_days;
                private int outtime;
                private int outworkerone;
                private int outworkertwo;
                /**
                 * Single string kept beside the q_labels list; the two are set separately and
                 * nothing here derives one from the other.
                 */
                private String q_label;
                /**
                 * List of StoreTip, null until set; stored and returned by reference in the same
                 * way as DataBean's list.
                 */
                private List<StoreTip> q_labels;
                private String realclass;
                private String remaining_lease;
                /**
                 * returntime, nextreturntime and outtime are plain ints with no ordering enforced
                 * between them, so any combination is accepted, including nextreturntime smaller
                 * than returntime.
                 */
                private int returntime;
                private String ring;
                private int sale;
                /**
                 * Same name as ListsBean's setbrowse but a separate field; setting one never
                 * changes the other.
                 */
                private int setbrowse;
                private String siteimg;
                private String stage;
                private int status;
                /**
                 * store_area and store_money are ints while store_move_money is a String, so
                 * arithmetic across them needs the caller to parse the string, and
                 * Integer.parseInt throws NumberFormatException on text that is not an integer.
                 */
                private int store_area;
                private int store_browse;
                private String store_category;
                private String store_city;
                private String store_content;
                private int store_id;
                /**
                 * Held as a single String, unlike q_labels which is a List; any splitting or
                 * parsing of its content happens outside this class.
                 */
                private String store_images;
                private int store_money;
                private String store_move_money;
                private String store_name;
                private String store_phone;
                private String store_province;
                private String store_quyu;
                private String store_remark;
                /**
                 * store_state and store_state_text are two independent strings; setting one never
                 * updates the other, so they can disagree.
                 */
                private String store_state;
                private String store_state_text;
                private String store_status;
                private String store_title;
                private String store_user;
                private String store_video;
                private String titlepath;
                private String total_floor;
                private int updatetime;
                private int user_id;
                /**
                 * Same pairing as store_state: userstatus and userstatus_text are set separately
                 * and nothing here keeps them consistent.
                 */
                private String userstatus;
                private String userstatus_text;
                private String video_url;
                private String wb_href;
                /**
                 * width is an int while floor, total_floor, end_floor and floor_height are
                 * Strings, so comparing these numerically needs parsing outside this class.
                 */
                private int width;

                /**
                 * Every StoreBean setter follows one pattern, assign then return this, e.g. new
                 * StoreBean().setStore_id(9).setStore_name("A") gives getStore_id() 9 and
                 * getStore_name() "A".
                 */
                public StoreBean setAuthor(int author) {
                    this.author = author;
                    return this;
                }

                public StoreBean setCategoryclass(String categoryclass) {
                    this.categoryclass = categoryclass;
                    return this;
                }

                public StoreBean setCreatetime(int createtime) {
                    this.createtime = createtime;
                    return this;
                }

                public StoreBean setDeduct(String deduct) {
                    this.deduct = deduct;
                    return this;
                }

                /**
                 * Takes any object, including null, with no type check or copy, so the exact
                 * object passed is what getDeletetime returns.
                 */
                public StoreBean setDeletetime(Object deletetime) {
                    this.deletetime = deletetime;
                    return this;
                }

                public StoreBean setDepa(int depa) {
                    this.depa = depa;
                    return this;
                }

                public StoreBean setEnd_floor(String end_floor) {
                    this.end_floor = end_floor;
                    return this;
                }

                public StoreBean setFacility(String facility) {
                    this.facility = facility;
                    return this;
                }

                public StoreBean setFloor(String floor) {
                    this.floor = floor;
                    return this;
                }

                public StoreBean setFloor_height(String floor_height) {
                    this.floor_height = floor_height;
                    return this;
                }

                public StoreBean setFloor_type(int floor_type) {
                    this.floor_type = floor_type;
                    return this;
                }

                public StoreBean setFrom(String from) {
                    this.from = from;
                    return this;
                }

                public StoreBean setGo_deep(String go_deep) {
                    this.go_deep = go_deep;
                    return this;
                }

                public StoreBean setIntention(String intention) {
                    this.intention = intention;
                    return this;
                }

                public StoreBean setIs_contact(int is_contact) {
                    this.is_contact = is_contact;
                    return this;
                }

                public StoreBean setIs_cooperation(int is_cooperation) {
                    this.is_cooperation = is_cooperation;
                    return this;
                }

                public StoreBean setIsaudit(int isaudit) {
                    this.isaudit = isaudit;
                    return this;
                }

                public StoreBean setIsshare(int isshare) {
                    this.isshare = isshare;
                    return this;
                }

                public StoreBean setIsshow(int isshow) {
                    this.isshow = isshow;
                    return this;
                }

                public StoreBean setIssuc(int issuc) {
                    this.issuc = issuc;
                    return this;
                }

                public StoreBean setKeliu(String keliu) {
                    this.keliu = keliu;
                    return this;
                }

                public StoreBean setNextreturntime(int nextreturntime) {
                    this.nextreturntime = nextreturntime;
                    return this;
                }

                public StoreBean setOshitsuke(String oshitsuke) {
                    this.oshitsuke = oshitsuke;
                    return this;
                }

                public StoreBean setOut_days(int out_days) {
                    this.out_days = out_days;
                    return this;
                }

                public StoreBean setOuttime(int outtime) {
                    this.outtime = outtime;
                    return this;
                }

                public StoreBean setOutworkerone(int outworkerone) {
                    this.outworkerone = outworkerone;
                    return this;
                }

                public StoreBean setOutworkertwo(int outworkertwo) {
                    this.outworkertwo = outworkertwo;
                    return this;
                }

                public StoreBean setQ_label(String q_label) {
                    this.q_label = q_label;
                    return this;
                }

                /**
                 * Stores the list reference itself, so later changes to the passed list show
                 * through getQ_labels.
                 */
                public StoreBean setQ_labels(List<StoreTip> q_labels) {
                    this.q_labels = q_labels;
                    return this;
                }

                public StoreBean setRealclass(String realclass) {
                    this.realclass = realclass;
                    return this;
                }

                public StoreBean setRemaining_lease(String remaining_lease) {
                    this.remaining_lease = remaining_lease;
                    return this;
                }

                public StoreBean setReturntime(int returntime) {
                    this.returntime = returntime;
                    return this;
                }

                public StoreBean setRing(String ring) {
                    this.ring = ring;
                    return this;
                }

                public StoreBean setSale(int sale) {
                    this.sale = sale;
                    return this;
                }

                public StoreBean setSetbrowse(int setbrowse) {
                    this.setbrowse = setbrowse;
                    return this;
                }

                public StoreBean setSiteimg(String siteimg) {
                    this.siteimg = siteimg;
                    return this;
                }

                public StoreBean setStage(String stage) {
                    this.stage = stage;
                    return this;
                }

                /**
                 * status (int) and store_status (String) are separate fields; setStatus leaves
                 * store_status untouched, and the reverse holds too.
                 */
                public StoreBean setStatus(int status) {
                    this.status = status;
                    return this;
                }

                public StoreBean setStore_area(int store_area) {
                    this.store_area = store_area;
                    return this;
                }

                public StoreBean setStore_browse(int store_browse) {
                    this.store_browse = store_browse;
                    return this;
                }

                public StoreBean setStore_category(String store_category) {
                    this.store_category = store_category;
                    return this;
                }

                public StoreBean setStore_city(String store_city) {
                    this.store_city = store_city;
                    return this;
                }

                public StoreBean setStore_content(String store_content) {
                    this.store_content = store_content;
                    return this;
                }

                public StoreBean setStore_id(int store_id) {
                    this.store_id = store_id;
                    return this;
                }

                public StoreBean setStore_images(String store_images) {
                    this.store_images = store_images;
                    return this;
                }

                public StoreBean setStore_money(int store_money) {
                    this.store_money = store_money;
                    return this;
                }

                public StoreBean setStore_move_money(String store_move_money) {
                    this.store_move_money = store_move_money;
                    return this;
                }

                public StoreBean setStore_name(String store_name) {
                    this.store_name = store_name;
                    return this;
                }

                public StoreBean setStore_phone(String store_phone) {
                    this.store_phone = store_phone;
                    return this;
                }

                public StoreBean setStore_province(String store_province) {
                    this.store_province = store_province;
                    return this;
                }

                public StoreBean setStore_quyu(String store_quyu) {
                    this.store_quyu = store_quyu;
                    return this;
                }

                public StoreBean setStore_remark(String store_remark) {
                    this.store_remark = store_remark;
                    return this;
                }

                public StoreBean setStore_state(String store_state) {
                    this.store_state = store_state;
                    return this;
                }

                public StoreBean setStore_state_text(String store_state_text) {
                    this.store_state_text = store_state_text;
                    return this;
                }

                public StoreBean setStore_status(String store_status) {
                    this.store_status = store_status;
                    return this;
                }

                public StoreBean setStore_title(String store_title) {
                    this.store_title = store_title;
                    return this;
                }

                public StoreBean setStore_user(String store_user) {
                    this.store_user = store_user;
                    return this;
                }

                public StoreBean setStore_video(String store_video) {
                    this.store_video = store_video;
                    return this;
                }

                public StoreBean setTitlepath(String titlepath) {
                    this.titlepath = titlepath;
                    return this;
                }

                public StoreBean setTotal_floor(String total_floor) {
                    this.total_floor = total_floor;
                    return this;
                }

                public StoreBean setUpdatetime(int updatetime) {
                    this.updatetime = updatetime;
                    return this;
                }

                public StoreBean setUser_id(int user_id) {
                    this.user_id = user_id;
                    return this;
                }

                public StoreBean setUserstatus(String userstatus) {
                    this.userstatus = userstatus;
                    return this;
                }

                public StoreBean setUserstatus_text(String userstatus_text) {
                    this.userstatus_text = userstatus_text;
                    return this;
                }

                public StoreBean setVideo_url(String video_url) {
                    this.video_url = video_url;
                    return this;
                }

                public StoreBean setWb_href(String wb_href) {
                    this.wb_href = wb_href;
                    return this;
                }

                public StoreBean setWidth(int width) {
                    this.width = width;
                    return this;
                }

                public int getStore_id() {
                    return store_id;
                }

                public String getStore_name() {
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

                public String getRing() {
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

                public int getReturntime() {
                    return returntime;
                }

                public int getNextreturntime() {
                    return nextreturntime;
                }

                public int getOuttime() {
                    return outtime;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public int getUpdatetime() {
                    return updatetime;
                }

                /**
                 * Static type is Object whatever was stored, e.g. after
                 * setDeletetime(Integer.valueOf(5)) the caller must cast the result back to
                 * Integer to read 5.
                 */
                public Object getDeletetime() {
                    return deletetime;
                }

                public String getWb_href() {
                    return wb_href;
                }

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

                public int getStatus() {
                    return status;
                }

                public int getUser_id() {
                    return user_id;
                }

                public int getOut_days() {
                    return out_days;
                }

                public String getStore_state_text() {
                    return store_state_text;
                }

                public String getUserstatus_text() {
                    return userstatus_text;
                }

                /**
                 * Returns the stored list itself or null; iterating it without a null check throws
                 * NullPointerException when setQ_labels was never called.
                 */
                public List<StoreTip> getQ_labels() {
                    return q_labels;
                }

                /**
                 * video_url, store_video and wb_href are separate strings with separate getters,
                 * and nothing here picks among them or keeps them in step.
                 */
                public String getVideo_url() {
                    return video_url;
                }
            }
        }
    }
}
