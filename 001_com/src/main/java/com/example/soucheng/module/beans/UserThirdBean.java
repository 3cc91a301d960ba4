/*
 * Holds an int code, msg and time strings, and a DataBean wrapping a single UserinfoBean of
 * thirteen int and String user fields, with the same field layout as UserNameBean. The nested
 * classes are still distinct types, so a UserNameBean.DataBean.UserinfoBean cannot be passed to
 * this class's setUserinfo. Every setter stores its argument and returns this, so the tree can be
 * built in one chained expression. Getters return the last stored value, and the two nested links
 * return null until set, so getData().getUserinfo().getToken() on a fresh bean throws
 * NullPointerException.
 */
package com.example.soucheng.module.beans;

public class UserThirdBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public UserThirdBean setCode(int code) {
        this.code = code;
        return this;
    }

    public UserThirdBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public UserThirdBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public UserThirdBean setTime(String time) {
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

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * userinfo starts null, and nothing creates it automatically.
         */
        private UserinfoBean userinfo;

        public DataBean setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {

            /**
             * id and user_id are stored independently; neither setter touches the other field.
             */
            private int id;
            private String username;
            private String nickname;
            private String mobile;
            private String avatar;
            private int score;
            private String open_id;
            /**
             * is_vip holds any int passed in; no setter limits it to 0 or 1.
             */
            private int is_vip;
            /**
             * token is returned exactly as it was set, or as null if it never was.
             */
            private String token;
            private int user_id;
            /**
             * createtime, expiretime and expires_in are three independent ints, each 0 until its
             * own setter runs, and none is computed from the others.
             */
            private int createtime;
            private int expiretime;
            private int expires_in;

            public UserinfoBean setAvatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public UserinfoBean setCreatetime(int createtime) {
                this.createtime = createtime;
                return this;
            }

            public UserinfoBean setExpires_in(int expires_in) {
                this.expires_in = expires_in;
                return this;
            }

            public UserinfoBean setExpiretime(int expiretime) {
                this.expiretime = expiretime;
                return this;
            }

            public UserinfoBean setId(int id) {
                this.id = id;
                return this;
            }

            public UserinfoBean setIs_vip(int is_vip) {
                this.is_vip = is_vip;
                return this;
            }

            public UserinfoBean setMobile(String mobile) {
                this.mobile = mobile;
                return this;
            }

            public UserinfoBean setNickname(String nickname) {
                this.nickname = nickname;
                return this;
            }

            public UserinfoBean setOpen_id(String open_id) {
                this.open_id = open_id;
                return this;
            }

            public UserinfoBean setScore(int score) {
                this.score = score;
                return this;
            }

            public UserinfoBean setToken(String token) {
                this.token = token;
                return this;
            }

            public UserinfoBean setUser_id(int user_id) {
                this.user_id = user_id;
                return this;
            }

            public UserinfoBean setUsername(String username) {
                this.username = username;
                return this;
            }

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getScore() {
                return score;
            }

            public String getOpen_id() {
                return open_id;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getToken() {
                return token;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getCreatetime() {
                return createtime;
            }

            public int getExpiretime() {
                return expiretime;
            }

            public int getExpires_in() {
                return expires_in;
            }
        }
    }
}
