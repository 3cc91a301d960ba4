/*
 * Holds one configuration record tied to a user: an id, a user id, three key strings, two value
 * strings, remarks, a state and a creation time. Each field has a getter and a setter returning
 * this, so a record can be built in one chained expression. Nothing in the class links keys to
 * values or validates them.
 */
package com.calsatra.base.bean.user;

import com.calsatra.base.bean.JsonBean;

import java.util.Date;

public class UserToConfigure extends JsonBean{
    private Integer to_configure_id;

    private Integer user_id;

    /**
     * There are three key slots but only two value slots, and the class pairs none of them, so
     * which key a value goes with is left entirely to callers.
     */
    private String to_configure_key1;

    private String to_configure_key2;

    private String to_configure_key3;

    private String to_configure_value1;

    private String to_configure_value2;

    private String to_configure_remarks;

    /**
     * state is an Integer, so an unset record returns null, and comparing it with == against an
     * int literal unboxes it and throws on null.
     */
    private Integer to_configure_state;

    /**
     * Date is mutable and the setter stores the reference it is given, so changing that Date
     * object later also changes this record.
     */
    private Date to_configure_create_time;

    public Integer getTo_configure_id() {
        return to_configure_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getTo_configure_key1() {
        return to_configure_key1;
    }

    public String getTo_configure_key2() {
        return to_configure_key2;
    }

    public String getTo_configure_key3() {
        return to_configure_key3;
    }

    public String getTo_configure_value1() {
        return to_configure_value1;
    }

    public String getTo_configure_value2() {
        return to_configure_value2;
    }

    public String getTo_configure_remarks() {
        return to_configure_remarks;
    }

    public Integer getTo_configure_state() {
        return to_configure_state;
    }

    public Date getTo_configure_create_time() {
        return to_configure_create_time;
    }

    public UserToConfigure setTo_configure_id(Integer to_configure_id) {
        this.to_configure_id = to_configure_id;
        return this;
    }

    public UserToConfigure setUser_id(Integer user_id) {
        this.user_id = user_id;
        return this;
    }

    public UserToConfigure setTo_configure_key1(String to_configure_key1) {
        this.to_configure_key1 = to_configure_key1;
        return this;
    }

    public UserToConfigure setTo_configure_key2(String to_configure_key2) {
        this.to_configure_key2 = to_configure_key2;
        return this;
    }

    public UserToConfigure setTo_configure_key3(String to_configure_key3) {
        this.to_configure_key3 = to_configure_key3;
        return this;
    }

    public UserToConfigure setTo_configure_value1(String to_configure_value1) {
        this.to_configure_value1 = to_configure_value1;
        return this;
    }

    public UserToConfigure setTo_configure_value2(String to_configure_value2) {
        this.to_configure_value2 = to_configure_value2;
        return this;
    }

    public UserToConfigure setTo_configure_remarks(String to_configure_remarks) {
        this.to_configure_remarks = to_configure_remarks;
        return this;
    }

    public UserToConfigure setTo_configure_state(Integer to_configure_state) {
        this.to_configure_state = to_configure_state;
        return this;
    }

    public UserToConfigure setTo_configure_create_time(Date to_configure_create_time) {
        this.to_configure_create_time = to_configure_create_time;
        return this;
    }
}
