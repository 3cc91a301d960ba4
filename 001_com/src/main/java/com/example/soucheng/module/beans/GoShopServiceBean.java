/*
 * Holds a response made of a code, msg, time and a list of DataBean entries, each describing one
 * service with title, pricing, gift and validity fields. Lombok generates the getters and setters,
 * and each setter returns this so calls can be chained.
 */
package com.example.soucheng.module.beans;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Getter
@Setter
public class GoShopServiceBean {

    private int code;
    private String msg;
    private String time;
    private List<DataBean> data;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class DataBean {

        private int id;
        private String title;
        private String outline;
        private int gift_shop;
        private int gift_shop_day;
        private int gift_rent;
        private int gift_rent_day;
        private int choose_discount;
        private int certification_shop;
        private String description_title;
        private String description;
        private String cate;
        private String type;
        private String price;
        private String original_price;
        private int sale;
        private int createtime;
        private int updatetime;
        private String validity_day;
        private int validity_unit;
        private int city;
        /**
         * Starts as false and is the one field this DataBean has that GoShopServiceBuyBean's
         * lacks; Lombok names its accessors isSelected() and setSelected(), dropping the is
         * prefix.
         */
        private boolean isSelected=false;
    }
}
