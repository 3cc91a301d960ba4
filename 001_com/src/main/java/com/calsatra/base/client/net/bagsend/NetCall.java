/*
 * Holds up to two optional callbacks, main and son, with setters that can be chained; isCall
 * reports whether either one is set.
 */
package com.calsatra.base.client.net.bagsend;

import com.calsatra.base.client.net.bean.Message;

public class NetCall {
    private Call main = null;
    private Call son = null;

    public boolean isCall() {
        return  (main != null || son != null);
    }

    public Call getMain() {
        return main;
    }

    public Call getSon() {
        return son;
    }

    public NetCall main(Call main) {
        this.main = main;
        return this;
    }

    public NetCall son(Call son) {
        this.son = son;
        return this;
    }

    /**
     * Both methods take a Message and return a Message.
     */
    public interface Call {
        Message ok(Message message);

        Message err(Message message);
    }

}
