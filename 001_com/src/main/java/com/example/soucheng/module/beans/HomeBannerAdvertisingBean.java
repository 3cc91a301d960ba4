/*
 * Holds a code, msg and time envelope whose data is a list of DataBean entries, each carrying one
 * item's text, image, counter, sort and timestamp fields.
 */
package com.example.soucheng.module.beans;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Getter
@Setter
public class HomeBannerAdvertisingBean {

    private int code;
    private String msg;
    private String time;
    private List<DataBean> data;

    @Accessors(chain = true)
    @Getter
    @Setter
    public static class DataBean {

        private int id;
        private String title;
        private String url;
        private String cutresult;
        private String site;
        private String name;
        private String images;
        private String advremark;
        private int browse;
        private int setbrowse;
        private int sort;
        private int isswitch;
        private int createtime;
        private int updatetime;
        /**
         * Typed as Object, unlike the int timestamps above, so it accepts a value of any type,
         * null included.
         */
        private Object deletetime;
    }
}
