package com.calsatra.base.client.net.baghandle;

import com.calsatra.base.Calsatra;
import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.client.net.base.ModelInterface;
import com.calsatra.base.client.net.bean.Message;
import com.calsatra.base.client.net.bean.NetBag;
import com.calsatra.base.client.net.classutil.DataSave;

import java.lang.reflect.InvocationTargetException;

/**
 * Adapter that forwards a NetBag to the Calsatra bean resolved for a given class.
 */
public class NetBagModule implements ModelInterface {
  private ApplicationContext applicationContext = null;

  @Override
  public void init() {

    // Only the first call takes DataSave.context; later calls keep the context already set.
    if (applicationContext == null) {
      applicationContext = DataSave.context;
    }
  }

  @Override
  public void stop() {
  }

  @Override
  public void start() {
  }

  @Override
  public boolean isrun() {
    return false;
  }

  /**
   * Calls init() first so applicationContext is set before the bean for obj's class is looked up.
   */
  public void init(Calsatra obj) {
    init();
    object = applicationContext.getBean(obj.getClass());
  }

  Calsatra object = null;

  public Message runFunc(NetBag bag)
      throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {

    // the last dotted segment of the function name is the method to invoke
    String[] func = bag.getFunc().split("[.]");

    try {
      // For a func of "a.b.c" the method name is "c"; a name without dots is used whole. Any
      // failure is rethrown wrapped in a RuntimeException.
      return (Message) object.invokeFunction(func[func.length - 1], bag);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
