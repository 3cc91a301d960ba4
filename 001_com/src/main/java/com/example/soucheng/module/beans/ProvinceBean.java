/*
 * Each DataBean pairs an area id with its name. The list sits under the response's data key, and
 * Gson leaves it null if that key is absent.
 */
package com.example.soucheng.module.beans;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/common/city: the areas under one region id.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ProvinceBean {

    private List<DataBean> data;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class DataBean {
        private int id;
        private String name;
    }
}
