/*
 * Carries a user's basic account details as a mutable bean that can also go through Java
 * serialization: id, name, phone, email, ip, uid, token, pwd, the two timestamps and state. Every
 * setter returns this for chaining.
 */
package com.calsatra.base.client.bean;

import com.calsatra.base.bean.JsonBean;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDateTime;

/**
 * 用户基础信息
 */
public class UserInfoBean extends JsonBean implements Serializable {
    /**
     * Fixing the version at 1L keeps old serialized copies readable after compatible edits. An
     * incompatible field change would need a new value so that such reads fail cleanly.
     */
    private static final long serialVersionUID=1L;

    /**
     * Every field type here is itself Serializable: BigInteger, String, LocalDateTime and Integer.
     * So writing this bean does not fail on its own fields.
     */
    private BigInteger id;
    private String name;
    private String phone;
    private String email;
    /**
     * ip is numeric, a BigInteger, not a String, so a textual address cannot be passed to setIp
     * directly.
     */
    private BigInteger ip;
    private String uid;
    private String token;
    private String pwd;
    /**
     * The timestamps are LocalDateTime, which holds no time zone, unlike the Date fields of the
     * user beans.
     */
    private LocalDateTime create_time;
    private LocalDateTime update_time;
    private Integer state;

    public BigInteger getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public BigInteger getIp() {
        return ip;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getPwd() {
        return pwd;
    }

    public LocalDateTime getCreate_time() {
        return create_time;
    }

    public LocalDateTime getUpdate_time() {
        return update_time;
    }

    public Integer getState() {
        return state;
    }

    public UserInfoBean setId(BigInteger id) {
        this.id = id;
        return this;
    }

    public UserInfoBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserInfoBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UserInfoBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserInfoBean setIp(BigInteger ip) {
        this.ip = ip;
        return this;
    }

    public UserInfoBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public UserInfoBean setToken(String token) {
        this.token = token;
        return this;
    }

    public UserInfoBean setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public UserInfoBean setCreate_time(LocalDateTime create_time) {
        this.create_time = create_time;
        return this;
    }

    public UserInfoBean setUpdate_time(LocalDateTime update_time) {
        this.update_time = update_time;
        return this;
    }

    public UserInfoBean setState(Integer state) {
        this.state = state;
        return this;
    }
}
