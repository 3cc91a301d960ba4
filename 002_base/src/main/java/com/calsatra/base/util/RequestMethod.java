/*
 * Lists the eight standard HTTP request methods as enum constants.
 */
package com.calsatra.base.util;

public enum RequestMethod {
    GET,
    HEAD,
    POST,
    PUT,
    PATCH,
    DELETE,
    OPTIONS,
    TRACE
}
