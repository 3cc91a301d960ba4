/*
 * Runtime annotation for types with an int value defaulting to DEFAULT (0), plus time and blank
 * integers that default to 500 and 5000.
 */
package com.calsatra.base.client.net.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface Task {

  public int value() default DEFAULT;

  public int time() default 500;

  public int blank() default 5000;

  public static final int DEFAULT = 0;

  // CYCLE is 1 and SINGLE is 0, so SINGLE has the same value as DEFAULT.
  public static final int CYCLE = 1;
  public static final int SINGLE = 0;
}
