/*
 * Registry with String keys and ModelInterface values, which redeclares get, add and del with
 * those concrete types.
 */
package com.calsatra.base.client.net.base;

public interface ModelManagerInterface extends ManagerInterface<String, ModelInterface> {

  public ModelInterface del(String modelName);

  public ModelInterface get(String name);

  public boolean add(String func, ModelInterface module);
}
