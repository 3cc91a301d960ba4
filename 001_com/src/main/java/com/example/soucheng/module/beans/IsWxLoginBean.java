/*
 * Holds a code, msg and time envelope whose data wraps a single UserinfoBean with account, profile
 * and token fields. Reading the token takes getData().getUserinfo().getToken(), which throws a
 * NullPointerException if data or userinfo is null.
 */
package com.example.soucheng.module.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Getter
@Setter
public class IsWxLoginBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    @Accessors(chain = true)
    @Getter
    @Setter
    public static class DataBean {

        private UserinfoBean userinfo;

        @Accessors(chain = true)
        @Getter
        @Setter
        public static class UserinfoBean {

            private int id;
            private int user_id;
            private String open_id;
            private String nickname;
            private String avatar;
            private String mobile;
            private int score;
            private int is_vip;
            private String username;
            private int createtime;
            private int expiretime;
            private String token;
            /**
             * Kept apart from expiretime; nothing in this class relates the two values.
             */
            private int expires_in;
        }
    }
}
