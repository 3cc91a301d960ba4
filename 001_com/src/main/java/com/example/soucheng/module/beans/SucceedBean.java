/*
 * Holds a nested result: a code, a message, a time string and a DataBean payload that carries a
 * count and a list of ListsBean entries, each of which can link one StoreBean and one IndentBean.
 * Every setter stores its argument unchanged and returns the same instance, so values can be set
 * in a chain such as new SucceedBean().setCode(1).setMsg(m), and every getter returns the stored
 * field as is. There is no constructor logic, validation or cross-field rule, so any field never
 * set keeps the Java default: 0 for int and null for String, Object, List and nested beans. All
 * nested classes are static, so each level can be built and filled on its own and then attached to
 * its parent with setData, setLists, setStore or setIndent.
 */
package com.example.soucheng.module.beans;

import java.util.List;

/**
 * The top-level object only groups its four fields; nothing relates code to msg or requires data
 * to be present, so a caller reading a result has to check each value it needs rather than rely on
 * one implying another.
 */
public class SucceedBean {

    /**
     * Defaults to 0 until setCode runs, so a bean whose code was never set cannot be told apart
     * from one where 0 was set explicitly.
     */
    private int code;
    /**
     * Stays null until setMsg is called; readers that call String methods on getMsg() need a null
     * check first.
     */
    private String msg;
    /**
     * Kept as a String and never parsed here, so any text passed to setTime is accepted and
     * returned unchanged; turning it into a date is left to callers.
     */
    private String time;
    /**
     * Null until setData runs; a chain such as getData().getLists().size() throws
     * NullPointerException if setData or the payload's setLists was skipped.
     */
    private DataBean data;

    /**
     * Returning this is what allows chained setup; calling setCode twice keeps only the last
     * value, e.g. setCode(1).setCode(0) leaves code at 0.
     */
    public SucceedBean setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * Stores the given reference without copying, so changes made later to that DataBean through
     * the caller's variable are seen through getData, and setData(null) drops the payload again.
     */
    public SucceedBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public SucceedBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Accepts null and any text; no format check happens before assignment.
     */
    public SucceedBean setTime(String time) {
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
     * Returns the very DataBean instance that was stored, or null, so setters called on the result
     * change this bean's content.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Payload level: a count plus a list of entries. Being a static nested class, it can be
     * created as new SucceedBean.DataBean() with no SucceedBean instance and attached later with
     * setData.
     */
    public static class DataBean {
        /**
         * Independent of lists: nothing sets it from the list size or checks it against it. For
         * example setCount(10).setLists(a two-element list) gives getCount() 10 and
         * getLists().size() 2, so code that pages or displays entries must choose which value to
         * rely on.
         */
        private int count;
        /**
         * Null until setLists is called, and may be empty or hold null elements because no check
         * is made on assignment.
         */
        private List<ListsBean> lists;

        public DataBean setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Keeps the caller's list object itself, so adding to or removing from that list
         * afterwards changes what getLists returns; pass a separate list if the caller goes on
         * editing its own.
         */
        public DataBean setLists(List<ListsBean> lists) {
            this.lists = lists;
            return this;
        }

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored list rather than a copy, so edits to the result change this bean; it
         * returns null when no list was set, which iteration code must check first.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One entry of the list: its own ids and time fields, four text fields, and two nested
         * beans reached through getStore and getIndent. Each of its fields has one setter
         * returning this and one getter.
         */
        public static class ListsBean {

            /**
             * The entry's own id, distinct from the id inside IndentBean; no code here keeps the
             * two equal.
             */
            private int id;
            /**
             * Held on its own; setIndent does not copy the nested IndentBean's id into it, so
             * indent_id and getIndent().getId() can disagree.
             */
            private int indent_id;
            /**
             * Likewise separate from the store_id fields inside StoreBean and IndentBean, so one
             * entry carries three store_id values that nothing keeps equal.
             */
            private int store_id;
            /**
             * An int, while updatetime and deletetime beside it are typed Object; code handling
             * all three together must treat them differently.
             */
            private int createtime;
            /**
             * Typed Object, so setUpdatetime accepts a value of any class, including null, and
             * getUpdatetime gives back that same object; callers need an instanceof check before
             * casting.
             */
            private Object updatetime;
            private Object deletetime;
            /**
             * Both nested beans are null until setStore and setIndent run, so chains such as
             * getStore().getStore_title() need a null check first.
             */
            private StoreBean store;
            private IndentBean indent;
            /**
             * These four strings are held on the entry itself; IndentBean has fields of the same
             * names, and setting one set leaves the other unchanged.
             */
            private String pay_text;
            private String paytype_text;
            private String promotion_text;
            private String contract_text;
            /**
             * Plain ints defaulting to 0; nothing here computes them from createtime or any other
             * field.
             */
            private int cj_time;
            private int day;

            /**
             * Setters here are ordered alphabetically rather than in field order; each assigns
             * exactly one field and returns this, so the order of calls in a chain does not change
             * the result.
             */
            public ListsBean setCj_time(int cj_time) {
                this.cj_time = cj_time;
                return this;
            }

            public ListsBean setContract_text(String contract_text) {
                this.contract_text = contract_text;
                return this;
            }

            public ListsBean setCreatetime(int createtime) {
                this.createtime = createtime;
                return this;
            }

            public ListsBean setDay(int day) {
                this.day = day;
                return this;
            }

            /**
             * Any Object is accepted, including null, which is also the default, so a null from
             * getDeletetime does not show whether the setter was ever called.
             */
            public ListsBean setDeletetime(Object deletetime) {
                this.deletetime = deletetime;
                return this;
            }

            public ListsBean setId(int id) {
                this.id = id;
                return this;
            }

            /**
             * Attaches the IndentBean by reference only; indent_id is not touched, so a caller
             * wanting both to match must also call setIndent_id.
             */
            public ListsBean setIndent(IndentBean indent) {
                this.indent = indent;
                return this;
            }

            public ListsBean setIndent_id(int indent_id) {
                this.indent_id = indent_id;
                return this;
            }

            public ListsBean setPay_text(String pay_text) {
                this.pay_text = pay_text;
                return this;
            }

            public ListsBean setPaytype_text(String paytype_text) {
                this.paytype_text = paytype_text;
                return this;
            }

            public ListsBean setPromotion_text(String promotion_text) {
                this.promotion_text = promotion_text;
                return this;
            }

            /**
             * Stores the StoreBean reference without reading it. Example: setStore(new
             * StoreBean().setStore_id(7)) leaves this entry's own store_id at 0 until
             * setStore_id(7) is called as well.
             */
            public ListsBean setStore(StoreBean store) {
                this.store = store;
                return this;
            }

            /**
             * Sets only the entry's own store_id; neither nested bean sees this value.
             */
            public ListsBean setStore_id(int store_id) {
                this.store_id = store_id;
                return this;
            }

            /**
             * Takes Object, unlike StoreBean.setUpdatetime and IndentBean.setUpdatetime, which
             * take int.
             */
            public ListsBean setUpdatetime(Object updatetime) {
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

            public int getCreatetime() {
                return createtime;
            }

            /**
             * Returns the exact object passed to setUpdatetime, or null; its runtime class depends
             * entirely on what the caller stored.
             */
            public Object getUpdatetime() {
                return updatetime;
            }

            public Object getDeletetime() {
                return deletetime;
            }

            /**
             * Returns the attached StoreBean itself, so setters called on the result change the
             * data held by this entry.
             */
            public StoreBean getStore() {
                return store;
            }

            /**
             * Same as getStore: the stored IndentBean or null, not a copy.
             */
            public IndentBean getIndent() {
                return indent;
            }

            public String getPay_text() {
                return pay_text;
            }

            public String getPaytype_text() {
                return paytype_text;
            }

            public String getPromotion_text() {
                return promotion_text;
            }

            public String getContract_text() {
                return contract_text;
            }

            public int getCj_time() {
                return cj_time;
            }

            public int getDay() {
                return day;
            }

            /**
             * Flat holder of many attributes, each with one chaining setter and one getter and no
             * other logic. Values of mixed types sit side by side: some numbers are int, others
             * are held as String, and a few fields are typed Object.
             */
            public static class StoreBean {

                /**
                 * Separate from ListsBean.store_id and IndentBean.store_id; nothing keeps them
                 * equal.
                 */
                private int store_id;
                /**
                 * Typed Object although store_title and the other text fields are String, so
                 * getStore_name() must be checked or converted before string use; String.valueOf
                 * on a null value yields the text "null", not an empty string.
                 */
                private Object store_name;
                private String store_province;
                private String store_quyu;
                private String store_city;
                /**
                 * Object-typed like store_name; setStore_video stores whatever instance it is
                 * given.
                 */
                private Object store_video;
                private String store_images;
                private String siteimg;
                private String store_title;
                private String titlepath;
                /**
                 * store_status and store_state are two distinct String fields, separate again from
                 * the int status further down and from store_state_text; setting one never updates
                 * another.
                 */
                private String store_status;
                private String store_state;
                private String store_content;
                private String categoryclass;
                private String store_category;
                private String intention;
                /**
                 * store_area and store_money are int, but store_move_money is a String, so
                 * arithmetic across them needs the caller to parse store_move_money first, e.g.
                 * with Integer.parseInt, which throws NumberFormatException on non-numeric text.
                 */
                private int store_area;
                private int store_money;
                private String store_move_money;
                private String ring;
                /**
                 * width is an int while floor, end_floor, total_floor, floor_height and go_deep
                 * are Strings; none of them is parsed or range-checked here.
                 */
                private int width;
                private String floor;
                private String realclass;
                private String facility;
                private String keliu;
                /**
                 * A String here, while IndentBean's field of the same name is an int, so values
                 * cannot move between the two without conversion.
                 */
                private String from;
                private String store_user;
                private String store_phone;
                /**
                 * userstatus and userstatus_text are independent; setUserstatus does not refresh
                 * the text.
                 */
                private String userstatus;
                private int depa;
                /**
                 * author, outworkerone and outworkertwo also exist in IndentBean as separate ints;
                 * values here are not copied to or from there.
                 */
                private int author;
                private int outworkerone;
                private int outworkertwo;
                private String stage;
                private String store_remark;
                /**
                 * setbrowse is the field's own name, so its setter is called setSetbrowse and its
                 * getter getSetbrowse; it and store_browse are two unrelated ints.
                 */
                private int setbrowse;
                private int store_browse;
                private String deduct;
                private String oshitsuke;
                /**
                 * isshare, isshow, isaudit and issuc are ints, not booleans, and no code limits
                 * them to 0 and 1; any int passed to their setters is stored.
                 */
                private int isshare;
                private int isshow;
                private int isaudit;
                private int issuc;
                /**
                 * These fields are typed Object, whereas createtime and updatetime just below are
                 * int; a null here is also the untouched default.
                 */
                private Object returntime;
                private Object nextreturntime;
                private Object outtime;
                /**
                 * int fields hold at most 2147483647; the setters store whatever int they receive
                 * without conversion.
                 */
                private int createtime;
                private int updatetime;
                private Object deletetime;
                private String wb_href;
                private String q_label;
                /**
                 * floor_type is the only int among the floor-related fields.
                 */
                private int floor_type;
                private String end_floor;
                private String total_floor;
                private String go_deep;
                private String remaining_lease;
                private String floor_height;
                /**
                 * sale, is_cooperation, is_contact and status are ints defaulting to 0, with no
                 * limit on the values their setters accept.
                 */
                private int sale;
                private int is_cooperation;
                private int is_contact;
                private int status;
                private String store_state_text;
                private String userstatus_text;

                /**
                 * Each setter below assigns one field and returns this, so they chain in any
                 * order, e.g. new StoreBean().setStore_id(7).setStore_city(c) gives getStore_id()
                 * 7 and getStore_city() c.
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

                public StoreBean setNextreturntime(Object nextreturntime) {
                    this.nextreturntime = nextreturntime;
                    return this;
                }

                public StoreBean setOshitsuke(String oshitsuke) {
                    this.oshitsuke = oshitsuke;
                    return this;
                }

                public StoreBean setOuttime(Object outtime) {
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

                public StoreBean setRealclass(String realclass) {
                    this.realclass = realclass;
                    return this;
                }

                public StoreBean setRemaining_lease(String remaining_lease) {
                    this.remaining_lease = remaining_lease;
                    return this;
                }

                public StoreBean setReturntime(Object returntime) {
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

                /**
                 * Setter for the field named setbrowse; the doubled prefix is just set put in
                 * front of that field name.
                 */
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
                 * Sets the int status, not the String store_status; the two setters have similar
                 * names but touch different fields.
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

                /**
                 * The parameter type is Object, so a String, a number or null are all accepted and
                 * stored as given.
                 */
                public StoreBean setStore_name(Object store_name) {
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

                /**
                 * Stores the text directly; it is not derived from store_state, so both must be
                 * set when both are read.
                 */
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

                public StoreBean setStore_video(Object store_video) {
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

                /**
                 * Takes int here, matching the field, while ListsBean's setUpdatetime takes
                 * Object.
                 */
                public StoreBean setUpdatetime(int updatetime) {
                    this.updatetime = updatetime;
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

                public StoreBean setWb_href(String wb_href) {
                    this.wb_href = wb_href;
                    return this;
                }

                /**
                 * Stored as given; zero and negative values are not rejected.
                 */
                public StoreBean setWidth(int width) {
                    this.width = width;
                    return this;
                }

                public int getStore_id() {
                    return store_id;
                }

                /**
                 * Returns Object; no conversion to String is done.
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

                /**
                 * Returns the int field; store_move_money is read separately through
                 * getStore_move_money as a String.
                 */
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

                /**
                 * Getter for the field setbrowse, following the same get-plus-field-name rule as
                 * every other getter.
                 */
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

                public int getCreatetime() {
                    return createtime;
                }

                public int getUpdatetime() {
                    return updatetime;
                }

                /**
                 * Returns null both when nothing was set and when null was set explicitly.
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

                public String getStore_state_text() {
                    return store_state_text;
                }

                public String getUserstatus_text() {
                    return userstatus_text;
                }
            }

            /**
             * Second nested bean of an entry: ids, several amounts held as ints, code strings with
             * matching _text fields, and a number of other ints. As in the other classes, each
             * field has exactly one chaining setter and one getter.
             */
            public static class IndentBean {

                /**
                 * Not compared with ListsBean.indent_id by anything in this class; the two may
                 * differ.
                 */
                private int id;
                private int store_id;
                /**
                 * prefix and number are kept apart and nothing joins them, so a caller needing one
                 * combined value must build it itself; prefix "A" and number 12 stay as "A" and
                 * 12.
                 */
                private String prefix;
                private int number;
                private int service;
                private String entrust;
                /**
                 * pay, paytype, promotion, contract and issubmit each have a matching _text field;
                 * the class never derives one from the other, so updating a code leaves its text
                 * as it was.
                 */
                private String pay;
                private String paytype;
                /**
                 * The four fields named ...money are separate ints and no code links them:
                 * setMakemoney(100).setPaidmoney(30) leaves unpaidmoney at 0 rather than 70. Each
                 * holds at most 2147483647.
                 */
                private int makemoney;
                private int paidmoney;
                private int unpaidmoney;
                private int returnmoney;
                private String promotion;
                private String usersign;
                private int selfsigndep;
                private int selfsign;
                private String contract;
                private String contractimage;
                private String remark;
                /**
                 * A String, not a boolean or int, so comparisons have to use equals on its text.
                 */
                private String issubmit;
                private int author;
                private int outworkerone;
                private int outworkertwo;
                private String deduct;
                private String outside;
                private int createtime;
                private int updatetime;
                private Object deletetime;
                /**
                 * An int here but a String in StoreBean.
                 */
                private int from;
                /**
                 * Same names as the text fields on ListsBean, yet stored separately; changing one
                 * set does not affect the other.
                 */
                private String pay_text;
                private String paytype_text;
                private String promotion_text;
                private String contract_text;
                private String issubmit_text;

                /**
                 * Setters follow alphabetical order; each only assigns its field and returns this.
                 */
                public IndentBean setAuthor(int author) {
                    this.author = author;
                    return this;
                }

                public IndentBean setContract(String contract) {
                    this.contract = contract;
                    return this;
                }

                public IndentBean setContract_text(String contract_text) {
                    this.contract_text = contract_text;
                    return this;
                }

                public IndentBean setContractimage(String contractimage) {
                    this.contractimage = contractimage;
                    return this;
                }

                public IndentBean setCreatetime(int createtime) {
                    this.createtime = createtime;
                    return this;
                }

                public IndentBean setDeduct(String deduct) {
                    this.deduct = deduct;
                    return this;
                }

                /**
                 * Accepts any Object or null; getDeletetime returns it unchanged.
                 */
                public IndentBean setDeletetime(Object deletetime) {
                    this.deletetime = deletetime;
                    return this;
                }

                public IndentBean setEntrust(String entrust) {
                    this.entrust = entrust;
                    return this;
                }

                public IndentBean setFrom(int from) {
                    this.from = from;
                    return this;
                }

                public IndentBean setId(int id) {
                    this.id = id;
                    return this;
                }

                public IndentBean setIssubmit(String issubmit) {
                    this.issubmit = issubmit;
                    return this;
                }

                public IndentBean setIssubmit_text(String issubmit_text) {
                    this.issubmit_text = issubmit_text;
                    return this;
                }

                /**
                 * Stores the value as given; unpaidmoney and the other ...money fields are not
                 * recalculated.
                 */
                public IndentBean setMakemoney(int makemoney) {
                    this.makemoney = makemoney;
                    return this;
                }

                public IndentBean setNumber(int number) {
                    this.number = number;
                    return this;
                }

                public IndentBean setOutside(String outside) {
                    this.outside = outside;
                    return this;
                }

                public IndentBean setOutworkerone(int outworkerone) {
                    this.outworkerone = outworkerone;
                    return this;
                }

                public IndentBean setOutworkertwo(int outworkertwo) {
                    this.outworkertwo = outworkertwo;
                    return this;
                }

                public IndentBean setPaidmoney(int paidmoney) {
                    this.paidmoney = paidmoney;
                    return this;
                }

                public IndentBean setPay(String pay) {
                    this.pay = pay;
                    return this;
                }

                public IndentBean setPay_text(String pay_text) {
                    this.pay_text = pay_text;
                    return this;
                }

                public IndentBean setPaytype(String paytype) {
                    this.paytype = paytype;
                    return this;
                }

                public IndentBean setPaytype_text(String paytype_text) {
                    this.paytype_text = paytype_text;
                    return this;
                }

                public IndentBean setPrefix(String prefix) {
                    this.prefix = prefix;
                    return this;
                }

                public IndentBean setPromotion(String promotion) {
                    this.promotion = promotion;
                    return this;
                }

                public IndentBean setPromotion_text(String promotion_text) {
                    this.promotion_text = promotion_text;
                    return this;
                }

                public IndentBean setRemark(String remark) {
                    this.remark = remark;
                    return this;
                }

                public IndentBean setReturnmoney(int returnmoney) {
                    this.returnmoney = returnmoney;
                    return this;
                }

                public IndentBean setSelfsign(int selfsign) {
                    this.selfsign = selfsign;
                    return this;
                }

                public IndentBean setSelfsigndep(int selfsigndep) {
                    this.selfsigndep = selfsigndep;
                    return this;
                }

                public IndentBean setService(int service) {
                    this.service = service;
                    return this;
                }

                public IndentBean setStore_id(int store_id) {
                    this.store_id = store_id;
                    return this;
                }

                /**
                 * Set directly, never computed from makemoney and paidmoney.
                 */
                public IndentBean setUnpaidmoney(int unpaidmoney) {
                    this.unpaidmoney = unpaidmoney;
                    return this;
                }

                public IndentBean setUpdatetime(int updatetime) {
                    this.updatetime = updatetime;
                    return this;
                }

                public IndentBean setUsersign(String usersign) {
                    this.usersign = usersign;
                    return this;
                }

                public int getId() {
                    return id;
                }

                public int getStore_id() {
                    return store_id;
                }

                public String getPrefix() {
                    return prefix;
                }

                public int getNumber() {
                    return number;
                }

                public int getService() {
                    return service;
                }

                public String getEntrust() {
                    return entrust;
                }

                public String getPay() {
                    return pay;
                }

                public String getPaytype() {
                    return paytype;
                }

                public int getMakemoney() {
                    return makemoney;
                }

                public int getPaidmoney() {
                    return paidmoney;
                }

                /**
                 * Returns the stored value only, so it reads 0 when setUnpaidmoney was never
                 * called, even if makemoney and paidmoney differ.
                 */
                public int getUnpaidmoney() {
                    return unpaidmoney;
                }

                public int getReturnmoney() {
                    return returnmoney;
                }

                public String getPromotion() {
                    return promotion;
                }

                public String getUsersign() {
                    return usersign;
                }

                public int getSelfsigndep() {
                    return selfsigndep;
                }

                public int getSelfsign() {
                    return selfsign;
                }

                public String getContract() {
                    return contract;
                }

                public String getContractimage() {
                    return contractimage;
                }

                public String getRemark() {
                    return remark;
                }

                public String getIssubmit() {
                    return issubmit;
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

                public String getDeduct() {
                    return deduct;
                }

                public String getOutside() {
                    return outside;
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

                /**
                 * Returns an int; convert before comparing with StoreBean.getFrom(), which returns
                 * a String.
                 */
                public int getFrom() {
                    return from;
                }

                public String getPay_text() {
                    return pay_text;
                }

                public String getPaytype_text() {
                    return paytype_text;
                }

                public String getPromotion_text() {
                    return promotion_text;
                }

                public String getContract_text() {
                    return contract_text;
                }

                /**
                 * Returns whatever text was set; it is not looked up from issubmit.
                 */
                public String getIssubmit_text() {
                    return issubmit_text;
                }
            }
        }
    }
}
