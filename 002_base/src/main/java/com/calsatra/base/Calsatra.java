package com.calsatra.base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Root contract of the framework's beans: any of them can be called by method name.
 */
public interface Calsatra {

  /**
   * Calls the public method named name whose parameter count matches args and whose parameter
   * types accept every argument, e.g. init(Calsatra) for one argument and init() for none. Where
   * several fit, the one with the most specific parameter types is taken. An exception thrown by
   * the method itself is rethrown as it is.
   */
  public default Object invokeFunction(String name, Object... args) throws Exception {
    if (args == null) {
      args = new Object[0];
    }
    Method found = null;
    for (Method method : getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      Class<?>[] types = method.getParameterTypes();
      boolean fits = true;
      for (int i = 0; i < types.length && fits; i++) {
        fits = args[i] == null ? !types[i].isPrimitive() : wrap(types[i]).isInstance(args[i]);
      }
      if (fits && (found == null || moreSpecific(types, found.getParameterTypes()))) {
        found = method;
      }
    }
    if (found == null) {
      throw new NoSuchMethodException(getClass().getName() + "." + name + " (" + args.length + " args)");
    }
    found.setAccessible(true);
    try {
      return found.invoke(this, args);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof Exception) {
        throw (Exception) e.getCause();
      }
      throw e;
    }
  }

  static boolean moreSpecific(Class<?>[] a, Class<?>[] b) {
    for (int i = 0; i < a.length; i++) {
      if (!b[i].isAssignableFrom(a[i])) {
        return false;
      }
    }
    return true;
  }

  static Class<?> wrap(Class<?> type) {
    if (!type.isPrimitive()) {
      return type;
    }
    if (type == int.class) return Integer.class;
    if (type == long.class) return Long.class;
    if (type == boolean.class) return Boolean.class;
    if (type == double.class) return Double.class;
    if (type == float.class) return Float.class;
    if (type == short.class) return Short.class;
    if (type == byte.class) return Byte.class;
    return Character.class;
  }
}
