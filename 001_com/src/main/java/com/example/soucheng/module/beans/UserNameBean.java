/*
 * Holds an int code, msg and time strings, and a DataBean wrapping one UserinfoBean, which keeps
 * thirteen user fields typed as int or String. Reaching any user field goes through two links,
 * getData().getUserinfo(), and either returns null if it was never set, so the chain throws
 * NullPointerException on a partly built bean. Setters at every level return this, so new
 * UserNameBean().setData(new DataBean().setUserinfo(new UserinfoBean().setId(3))) builds the full
 * tree in one expression.
 */
package com.example.soucheng.module.beans;

public class UserNameBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public UserNameBean setCode(int code) {
        this.code = code;
        return this;
    }

    public UserNameBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public UserNameBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public UserNameBean setTime(String time) {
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
         * userinfo is the only field of DataBean, and getUserinfo() returns null until setUserinfo
         * is called.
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
             * id and user_id are separate fields with separate setters; setting id to 3 leaves
             * user_id at 0.
             */
            private int id;
            private String username;
            private String nickname;
            private String mobile;
            private String avatar;
            private int score;
            private String open_id;
            /**
             * is_vip is an int, not a boolean, so any int value, such as 2 or -1, is stored
             * exactly as given.
             */
            private int is_vip;
            /**
             * token, like the other String fields, is stored and returned as is, with no trimming
             * or checks.
             */
            private String token;
            private int user_id;
            /**
             * createtime, expiretime and expires_in are unrelated ints: setting createtime to 100
             * and expires_in to 50 leaves expiretime at 0 unless it is set too. Each is limited to
             * the int range, up to 2147483647.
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
