/*
 * Holds a code, msg and time envelope whose data pairs a count with a list of ListsBean order
 * records, each linking an order number to a service, a store and payment fields. Setters return
 * this, so a record can be built as new ListsBean().setId(1).setPay_status(0).
 */
package com.example.soucheng.module.beans;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Getter
@Setter
public class MyIndentBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    @Accessors(chain = true)
    @Getter
    @Setter
    public static class DataBean {

        /**
         * Stored apart from lists, so nothing here keeps count equal to lists.size().
         */
        private int count;
        private List<ListsBean> lists;

        @Accessors(chain = true)
        @Getter
        @Setter
        public static class ListsBean {

            private int id;
            private String order_number;
            private int server_id;
            private String server_name;
            private int createtime;
            private int pay_status;
            private int user_id;
            private int pay_type;
            private int order_status;
            private int pay_time;
            private String remark;
            private int city;
            private int store_id;
            private String total_price;
            private String store_title;
            private String store_images;
            private int etime;
        }
    }
}
