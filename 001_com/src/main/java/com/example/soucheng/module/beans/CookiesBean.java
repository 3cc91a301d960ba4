/*
 * Holds a set of shop-related values, all Strings except the ints tag, action and ok, built in one
 * step through a long constructor and then read or changed through plain getters and void setters.
 * Of the two constructors, the longer also fills day and succ_ok, while the shorter leaves both
 * null. No method validates or converts anything.
 */
package com.example.soucheng.module.beans;

/**
 * Has no no-argument constructor, because declaring these two removes Java's implicit one; every
 * instance goes through one of them.
 */
public class CookiesBean {
    private String shop_name;
    private String shop_introduce;
    private String price_day;
    private String price_month;
    private String browse_num;
    private String assignment_price;
    private String area;
    private String day;
    private String cookies_time;
    private String succ_ok;
    private int tag, action;
    private int ok;
    private String dit,zjqq,eat;

    /**
     * Argument order differs from field declaration order: cookies_time follows assignment_price,
     * then come tag, action, area, ok, dit, zjqq, eat, day and succ_ok. With mostly String
     * parameters, swapped arguments still compile, e.g. passing day's value in the area position
     * stores it under area with no error.
     */
    public CookiesBean(String shop_name, String shop_introduce, String price_day, String price_month, String browse_num, String assignment_price, String cookies_time, int tag, int action, String area, int ok, String dit, String zjqq, String eat, String day, String succ_ok) {
        this.shop_name = shop_name;
        this.shop_introduce = shop_introduce;
        this.price_day = price_day;
        this.price_month = price_month;
        this.browse_num = browse_num;
        this.assignment_price = assignment_price;
        this.cookies_time = cookies_time;
        this.tag = tag;
        this.action = action;
        this.area = area;
        this.ok = ok;
        this.dit = dit;
        this.zjqq = zjqq;
        this.eat = eat;
        this.day = day;
        this.succ_ok = succ_ok;
    }

    public String getDay() {
        return day;
    }

    /**
     * Setters here return void, unlike the chained setters of AdvertisementBean, so each change is
     * a separate statement.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public String getSucc_ok() {
        return succ_ok;
    }

    public void setSucc_ok(String succ_ok) {
        this.succ_ok = succ_ok;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Same as the longer constructor minus its last two parameters; day and succ_ok stay null
     * until setDay or setSucc_ok is called, so getDay() returns null for objects built here.
     */
    public CookiesBean(String shop_name, String shop_introduce, String price_day, String price_month, String browse_num, String assignment_price, String cookies_time, int tag, int action, String area, int ok, String dit, String zjqq, String eat) {
        this.shop_name = shop_name;
        this.shop_introduce = shop_introduce;
        this.price_day = price_day;
        this.price_month = price_month;
        this.browse_num = browse_num;
        this.assignment_price = assignment_price;
        this.cookies_time = cookies_time;
        this.tag = tag;
        this.action = action;
        this.area = area;
        this.ok = ok;
        this.dit = dit;
        this.zjqq = zjqq;
        this.eat = eat;
    }

    /**
     * ok is an int while succ_ok is a String; they are independent and neither setter touches the
     * other.
     */
    public int getOk() {
        return ok;
    }

    public void setOk(int ok) {
        this.ok = ok;
    }

    public String getDit() {
        return dit;
    }

    public void setDit(String dit) {
        this.dit = dit;
    }

    public String getZjqq() {
        return zjqq;
    }

    public void setZjqq(String zjqq) {
        this.zjqq = zjqq;
    }

    public String getEat() {
        return eat;
    }

    public void setEat(String eat) {
        this.eat = eat;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_introduce() {
        return shop_introduce;
    }

    public void setShop_introduce(String shop_introduce) {
        this.shop_introduce = shop_introduce;
    }

    public String getPrice_day() {
        return price_day;
    }

    public void setPrice_day(String price_day) {
        this.price_day = price_day;
    }

    public String getPrice_month() {
        return price_month;
    }

    public void setPrice_month(String price_month) {
        this.price_month = price_month;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getAssignment_price() {
        return assignment_price;
    }

    public void setAssignment_price(String assignment_price) {
        this.assignment_price = assignment_price;
    }

    public String getCookies_time() {
        return cookies_time;
    }

    public void setCookies_time(String cookies_time) {
        this.cookies_time = cookies_time;
    }


}
