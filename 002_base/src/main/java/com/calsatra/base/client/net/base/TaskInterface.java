package com.calsatra.base.client.net.base;

import com.calsatra.base.Calsatra;

/**
 * A task that TaskManager runs on its worker thread; the class carries @Task.
 */
public interface TaskInterface extends Calsatra {

  public void run();
}
