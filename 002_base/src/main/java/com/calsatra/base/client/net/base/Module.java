/*
 * Runtime annotation for types that requires both a name string and a type string, and defines
 * constant strings get, find, update, delete, insert and ws for use as the type.
 */
package com.calsatra.base.client.net.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface Module {

  public String name();

  public String type();

  public static final String GET = "get";
  public static final String FIND = "find";
  public static final String UPDATE = "update";
  public static final String DELETE = "delete";
  public static final String INSERT = "insert";
  public static final String WEBSOCKET = "ws";
}
