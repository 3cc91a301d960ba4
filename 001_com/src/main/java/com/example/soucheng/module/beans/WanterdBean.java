/*
 * Holds one listing for display: eight text values, an int tag and an int isCollect. All of them
 * are supplied through a ten-argument constructor and can be changed afterwards through void
 * setters. Unlike the other beans here, these setters return nothing, so calls cannot be chained.
 */
package com.example.soucheng.module.beans;

public class WanterdBean {
    private String shop_name;//经营范围
    private String expect_area;//期望面积
    private String rent_budget;//求租预算
    private String  wanterd_area;
    private String browse_num;//浏览数
    private String wanterd_time;//时间
    private String match_time;//匹配时间
    private String match_browse;//匹配浏览量

    /**
     * Reads a field declared further down; declaration order of fields does not matter in Java, so
     * this is valid.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getMatch_browse() {
        return match_browse;
    }

    public void setMatch_browse(String match_browse) {
        this.match_browse = match_browse;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    private int isCollect;

    /**
     * Arguments bind by position: tag and isCollect are adjacent ints, so swapping them still
     * compiles but stores each in the other's field; with no other constructor, all ten values
     * must be given.
     */
    public WanterdBean(String shop_name, String expect_area, String rent_budget, String wanterd_area,
                       String browse_num, String wanterd_time, int tag, int isCollect,String match_time,String match_browse) {
        this.shop_name = shop_name;
        this.expect_area = expect_area;
        this.rent_budget = rent_budget;
        this.wanterd_area = wanterd_area;
        this.browse_num = browse_num;
        this.wanterd_time = wanterd_time;
        this.tag = tag;
        this.isCollect = isCollect;
        this.match_time=match_time;
        this.match_browse=match_browse;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Int with no range check; it holds whatever the constructor received until setTag changes it.
     */
    private int tag;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getExpect_area() {
        return expect_area;
    }

    public void setExpect_area(String expect_area) {
        this.expect_area = expect_area;
    }

    public String getRent_budget() {
        return rent_budget;
    }

    public void setRent_budget(String rent_budget) {
        this.rent_budget = rent_budget;
    }

    public String getWanterd_area() {
        return wanterd_area;
    }

    public void setWanterd_area(String wanterd_area) {
        this.wanterd_area = wanterd_area;
    }

    /**
     * Returns the count as text; numeric sorting needs parsing, since "9" sorts after "10" as a
     * string.
     */
    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getWanterd_time() {
        return wanterd_time;
    }

    public void setWanterd_time(String wanterd_time) {
        this.wanterd_time = wanterd_time;
    }
}
