/*
 * Runtime annotation for types that carries a list of string patterns, defaulting to a single "*",
 * and a type flag that is either POSITIVE or REVERSE.
 */
package com.calsatra.base.client.net.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface Cache {

  public String[] value() default "*";

  public int type() default POSITIVE;
  
  public static final int POSITIVE = 0;
  public static final int REVERSE = 1;
}
