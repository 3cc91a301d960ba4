/*
 * Generic keyed registry contract that can get, add, test, delete and clear entries, with an init
 * step taking any object and an isInit check.
 */
package com.calsatra.base.client.net.base;

import com.calsatra.base.Calsatra;

public interface ManagerInterface<key, type> extends Calsatra {

  public boolean isInit();

  public boolean init(Object object);

  public type get(key name);

  public boolean add(key func, type module);

  public boolean is(key func);

  public type del(key modelName);

  public boolean clear();
}
