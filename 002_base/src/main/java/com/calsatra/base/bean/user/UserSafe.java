/*
 * Holds one user's security settings and counters as a mutable bean, with three Integer codes 1, 2
 * and 4 and a change_password key declared alongside. Every field has a getter and a setter that
 * returns the same instance so calls chain, e.g. new
 * UserSafe().setUser_id(7).setUser_safe_status(1).
 */
package com.calsatra.base.bean.user;

import com.calsatra.base.bean.JsonBean;

import java.util.Date;

public class UserSafe extends JsonBean{
    /**
     * The codes 1, 2 and 4 each set a different bit, so if they are ORed together every mix stays
     * distinct: phone|google gives 5 and all three give 7. Compare them with equals, because == on
     * Integer only works for these values because small values are cached.
     */
    public static final Integer phone =1;
    public static final Integer mailbox =2;
    public static final Integer google =4;

    public static final String change_password = "change_password";

    private Integer user_safe_id;

    private Integer user_id;

    /**
     * Kept as an ordinary String that the bean neither transforms nor checks, so the getter
     * returns whatever form a caller set.
     */
    private String user_pay_password;

    private String user_safe_gogle;

    private Integer user_safe_status;

    private Integer user_safe_security;

    /**
     * The three *_number fields are Integer, so an unset count is null rather than zero, and
     * unboxing it into an int throws NullPointerException.
     */
    private Integer user_safe_name_number;

    private Integer user_safe_password_number;

    private Integer user_safe_sms_number;

    private String user_safe_ip;

    private Date user_create_time;

    /**
     * Unlike the other fields it lacks the user_ prefix, and the class keeps it apart from
     * user_safe_sms_number with no link between them.
     */
    private String smsCode;

    public Integer getUser_safe_id() {
        return user_safe_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getUser_pay_password() {
        return user_pay_password;
    }

    public String getUser_safe_gogle() {
        return user_safe_gogle;
    }

    public Integer getUser_safe_status() {
        return user_safe_status;
    }

    public Integer getUser_safe_security() {
        return user_safe_security;
    }

    public Integer getUser_safe_name_number() {
        return user_safe_name_number;
    }

    public Integer getUser_safe_password_number() {
        return user_safe_password_number;
    }

    public Integer getUser_safe_sms_number() {
        return user_safe_sms_number;
    }

    public String getUser_safe_ip() {
        return user_safe_ip;
    }

    public Date getUser_create_time() {
        return user_create_time;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public UserSafe setUser_safe_id(Integer user_safe_id) {
        this.user_safe_id = user_safe_id;
        return this;
    }

    public UserSafe setUser_id(Integer user_id) {
        this.user_id = user_id;
        return this;
    }

    public UserSafe setUser_pay_password(String user_pay_password) {
        this.user_pay_password = user_pay_password;
        return this;
    }

    public UserSafe setUser_safe_gogle(String user_safe_gogle) {
        this.user_safe_gogle = user_safe_gogle;
        return this;
    }

    public UserSafe setUser_safe_status(Integer user_safe_status) {
        this.user_safe_status = user_safe_status;
        return this;
    }

    public UserSafe setUser_safe_security(Integer user_safe_security) {
        this.user_safe_security = user_safe_security;
        return this;
    }

    public UserSafe setUser_safe_name_number(Integer user_safe_name_number) {
        this.user_safe_name_number = user_safe_name_number;
        return this;
    }

    public UserSafe setUser_safe_password_number(Integer user_safe_password_number) {
        this.user_safe_password_number = user_safe_password_number;
        return this;
    }

    public UserSafe setUser_safe_sms_number(Integer user_safe_sms_number) {
        this.user_safe_sms_number = user_safe_sms_number;
        return this;
    }

    public UserSafe setUser_safe_ip(String user_safe_ip) {
        this.user_safe_ip = user_safe_ip;
        return this;
    }

    public UserSafe setUser_create_time(Date user_create_time) {
        this.user_create_time = user_create_time;
        return this;
    }

    public UserSafe setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }
}
