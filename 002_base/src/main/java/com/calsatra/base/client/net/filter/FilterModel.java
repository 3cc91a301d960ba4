/*
 * Contract for a step that takes a NetBag and returns a NetBag.
 */
package com.calsatra.base.client.net.filter;

import com.calsatra.base.Calsatra;
import com.calsatra.base.client.net.bean.NetBag;

public interface FilterModel extends Calsatra {

  public NetBag filter(NetBag netBag);
}
