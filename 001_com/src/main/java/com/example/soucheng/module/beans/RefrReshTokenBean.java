/*
 * The token is read from data.token, one level down in the response. data stays null if that key
 * is missing.
 */
package com.example.soucheng.module.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/token/refresh: the new token.
 */
@Getter
@Setter
@Accessors(chain = true)
public class RefrReshTokenBean {

    private DataBean data;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class DataBean {
        private String token;
    }
}
