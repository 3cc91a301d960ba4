/*
 * The profile sits under data. The three VIP flags are ints, so a flag missing from the reply
 * reads as 0.
 */
package com.example.soucheng.module.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/user/getuserinfo: the signed-in user's profile and VIP flags (1 = member).
 */
@Getter
@Setter
@Accessors(chain = true)
public class UserInfoBean {

    private DataBean data;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class DataBean {
        private String username;
        private String mobile;
        private String avatar;
        private int is_vip;
        private int zhao_vip;
        private int zhuan_vip;
    }
}
