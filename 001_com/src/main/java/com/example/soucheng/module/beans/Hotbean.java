/*
 * Gson maps the response's data array to DataBean rows, one search word per name. Lombok writes
 * the getters and chaining setters.
 */
package com.example.soucheng.module.beans;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/index/hot_search: the hot search words.
 */
@Getter
@Setter
@Accessors(chain = true)
public class Hotbean {

    private List<DataBean> data;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class DataBean {
        private String name;
    }
}
