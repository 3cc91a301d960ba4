/*
 * Runtime annotation for types that carries string patterns, defaulting to "*", a type flag of
 * POSITIVE or REVERSE, and an integer weight that defaults to 1.
 */
package com.calsatra.base.client.net.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface Filter {

  public String[] value() default "*";

  public int type() default POSITIVE;

  public int weight() default 1;

  public static final int POSITIVE = 0;
  public static final int REVERSE = 1;
}
