/*
 * Holds a response whose data is a list of DataBean entries, each pairing an int region_id with a
 * name, next to the usual code, message and time. Setters return the object for chaining, and
 * getters return stored values as given.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class OneIndustryBean {

    private int code;
    private String msg;
    private String time;
    /**
     * The data field is a List directly, with no count wrapper, and getData returns the same list
     * reference that setData stored.
     */
    private List<DataBean> data;

    public OneIndustryBean setCode(int code) {
        this.code = code;
        return this;
    }

    public OneIndustryBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public OneIndustryBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public OneIndustryBean setTime(String time) {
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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int region_id;
        private String name;

        public DataBean setName(String name) {
            this.name = name;
            return this;
        }

        public DataBean setRegion_id(int region_id) {
            this.region_id = region_id;
            return this;
        }

        public int getRegion_id() {
            return region_id;
        }

        public String getName() {
            return name;
        }
    }
}
