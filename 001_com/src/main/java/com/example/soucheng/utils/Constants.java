/*
 * Stores and reads the signed-in user's token, profile, VIP flags, city and image URLs as string
 * values in the shared SpUtils store, each under a fixed key. A getter sees only what a setter
 * wrote under exactly the same key, and the login and VIP checks are derived from these stored
 * strings.
 */
package com.example.soucheng.utils;

import cn.hutool.core.util.StrUtil;

public class Constants {

    /**
     * 获取token
     */
    public static String getToken() {
        return SpUtils.getInstance().getString("token");
    }

    /**
     * 保存token
     */
    public static void saveToken(String token) {
        SpUtils.getInstance().setValue("token", token);
    }


    /**
     * 保存用户信息
     */
    public static void saveUserInfo(String username, String userMobile, String userAvatar, int isVip) {
        SpUtils.getInstance().setValue("username", username);
        // The "" + prefix turns a null mobile or avatar into the text "null" and the int isVip
        // into its decimal text, so 1 is stored as "1".
        SpUtils.getInstance().setValue("mobile", "" + userMobile);
        SpUtils.getInstance().setValue("avatar", "" + userAvatar);
        SpUtils.getInstance().setValue("is_vip", "" + isVip);
    }


    public static void sevaCity(String city) {
        SpUtils.getInstance().setValue("city", city);
    }


    public static void savePhone(String userPhone) {
        SpUtils.getInstance().setValue("user_phone", userPhone);
    }

    /**
     * 获取昵称
     */
    public static String getUserName() {
        return SpUtils.getInstance().getString("username");
    }

    /**
     * 获取手机号
     */
    public static String getUserMobile() {
        return SpUtils.getInstance().getString("mobile");
    }

    /**
     * 获取Is_vip
     */
    public static String getiIs_Vip() {
        return SpUtils.getInstance().getString("is_vip");
    }


    /**
     * 获取头像
     */
    public static String getAvatar() {
        return SpUtils.getInstance().getString("avatar");
    }

    /**
     * 获取用户绑定手机号
     */
    public static String getSserPhone() {
        return SpUtils.getInstance().getString("user_phone");
    }

    /**
     * 获取城市
     */
    public static String getCity() {
        return SpUtils.getInstance().getString("city");
    }


    //是否已登录
    public static boolean isLogin() {
        // Logged in means a token is stored that is not null, empty or whitespace only.
        if (StrUtil.isNotBlank(getToken())) {return true;}
        return false;
    }


    //判断是否为vip

    public static boolean whetherItIsVip() {
        // Only the exact text "1" under is_vip counts as VIP; saveUserInfo with isVip 1 or
        // saveVip("1") both produce it.
        if (getiIs_Vip().equals("1")) {return true;}
        return false;
    }


    /**
     * 保存Img Url
     */
    public static void saveImgUrl(String urlList) {
        SpUtils.getInstance().setValue("urlList", urlList);
    }

    /**
     * 获取Url
     */
    public static String getImgUrl() {
        return SpUtils.getInstance().getString("urlList");
    }


    //存个人vip
    public static void saveVip(String type) {
        // Writes the same is_vip key as saveUserInfo, so whichever runs last wins.
        SpUtils.getInstance().setValue("is_vip", type);
    }

    //存转让vip
    public static void saveZhuanVip(String type) {
        // saveZhuanVip and isZhuanVip use the key zhuan_vip, which is separate from the zhuanvip
        // key used by the zhuanVip pair below.
        SpUtils.getInstance().setValue("zhuan_vip", type);
    }

    //存招聘vip
    public static void saveZhaoVip(String type) {
        SpUtils.getInstance().setValue("zhao_vip", type);
    }


    //取转让vip
    public static String getZhuanVip() {
        return SpUtils.getInstance().getString("zhuan_vip");
    }

    //取招聘vip
    public static String getZhaoVip() {
        return SpUtils.getInstance().getString("zhao_vip");
    }

    //招聘vip判断
    public static boolean isZhaoVip() {
        if (getZhaoVip().equals("1")) {return true;}
        return false;
    }

    //判断转让vip
    public static boolean isZhuanVip() {
        if (getZhuanVip().equals("1")) {return true;}
        return false;
    }


    /*
     * 保存是否为转让VIP
     */
    public static void zhuanVip(String type) {
        // Uses the key zhuanvip, with no underscore, so values written here are not seen by
        // getZhuanVip or isZhuanVip.
        SpUtils.getInstance().setValue("zhuanvip", type);
    }

    //取转让vip
    public static String zhuanVip() {
        return SpUtils.getInstance().getString("zhuanvip");
    }


    /**
     * 市Id保存
     */
    public static void setCityid(String cityid) {
        SpUtils.getInstance().setValue("cityid", cityid);
    }

    //取市Id
    public static String getCityid() {
        return SpUtils.getInstance().getString("cityid");
    }

}
