/*
 * Lifecycle contract for a pluggable unit: init, start, a running check, and stop.
 */
package com.calsatra.base.client.net.base;

import com.calsatra.base.Calsatra;

public interface ModelInterface extends Calsatra {

  // 初始化挂件
  public void init();

  // 启动程序
  public void start();

  // 判断是否运行
  public boolean isrun();

  // 结束挂件
  public void stop();
}
