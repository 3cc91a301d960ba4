/*
 * Holds two optional callbacks, main and son, each pairing ok and err handlers over a Message; the
 * setters return this so calls can chain.
 */
package com.calsatra.base.client.net.bagsend;

import com.calsatra.base.client.net.bean.Message;

public class NetCall {

  private Call main = null;
  private Call son = null;

  public boolean isCall() {

    // True when at least one of the two callbacks is set.
    return main != null || son != null;
  }

  public NetCall main(Call call) {
    main = call;
    return this;
  }

  public NetCall son(Call call) {
    son = call;
    return this;
  }

  public Call getMain() {
    return main;
  }

  public Call getSon() {
    return son;
  }

  public static interface Call {

    public Message ok(Message bag);

    public Message err(Message bag);
  }

}
