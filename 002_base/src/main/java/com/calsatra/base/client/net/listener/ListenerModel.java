/*
 * Contract for a callback that receives a Message and a NetBag and returns nothing.
 */
package com.calsatra.base.client.net.listener;

import com.calsatra.base.Calsatra;
import com.calsatra.base.client.net.bean.Message;
import com.calsatra.base.client.net.bean.NetBag;

public interface ListenerModel extends Calsatra {

  public void listener(Message message, NetBag netBag);
}
