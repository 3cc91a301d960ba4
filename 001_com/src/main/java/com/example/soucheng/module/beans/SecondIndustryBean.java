/*
 * Models a reply with a code, a message and a time around a list of entries, each pairing a name
 * with an int region_id; setters at both levels return this for chaining.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class SecondIndustryBean {

    private int code;
    private String msg;
    private String time;
    /**
     * data is null until setData is called, and the list is stored and returned by reference, not
     * copied.
     */
    private List<DataBean> data;

    public SecondIndustryBean setCode(int code) {
        this.code = code;
        return this;
    }

    public SecondIndustryBean setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public SecondIndustryBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public SecondIndustryBean setTime(String time) {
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

        private String name;
        /**
         * region_id reads 0 when never set, so a 0 cannot be told apart from an unset value.
         */
        private int region_id;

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
