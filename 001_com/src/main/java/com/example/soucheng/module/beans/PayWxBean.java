/*
 * The field names match the JSON keys, so Gson reads them straight from the top level of the
 * reply.
 */
package com.example.soucheng.module.beans;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/order/pay with pay_type 1: the WeChat pay request, flat (no envelope).
 */
@Getter
@Setter
@Accessors(chain = true)
public class PayWxBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so that key is mapped onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
}
