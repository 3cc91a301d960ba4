/*
 * Wraps a single String data value with a chaining setter and a getter.
 */
package com.example.soucheng.module.beans;

public class PayAliBean {

    private String data;

    public PayAliBean setData(String data) {
        this.data = data;
        return this;
    }

    public String getData() {
        return data;
    }
}
