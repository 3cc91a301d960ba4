/*
 * Holds one user profile of ten fields, with setters that return this for chaining and getters
 * that return the stored value; nothing is validated.
 */
package com.example.soucheng.module.beans;

import java.util.List;

public class WxLoginBean {

    private String openid;
    private String nickname;
    /**
     * Int, so 0 is returned both when it was set to 0 and when it was never set.
     */
    private int sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    private String unionid;
    /**
     * Wildcard list: elements come back only as Object, and setPrivilege accepts a list of any
     * element type.
     */
    private List<?> privilege;

    public WxLoginBean setCity(String city) {
        this.city = city;
        return this;
    }

    public WxLoginBean setCountry(String country) {
        this.country = country;
        return this;
    }

    public WxLoginBean setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        return this;
    }

    public WxLoginBean setLanguage(String language) {
        this.language = language;
        return this;
    }

    public WxLoginBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public WxLoginBean setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    /**
     * Stores the given reference without copying, so later changes to that list show through
     * getPrivilege(); null is stored as is.
     */
    public WxLoginBean setPrivilege(List<?> privilege) {
        this.privilege = privilege;
        return this;
    }

    public WxLoginBean setProvince(String province) {
        this.province = province;
        return this;
    }

    public WxLoginBean setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public WxLoginBean setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getLanguage() {
        return language;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    /**
     * Returns the stored list itself, so a caller modifying it changes this object's state; null
     * when never set.
     */
    public List<?> getPrivilege() {
        return privilege;
    }
}
