package com.calsatra.sql;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column constraints of a bean field. AUTOINCREMENT_value is the keyword written for
 * AUTOINCREMENT ("AUTOINCREMENT" in SQLite).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SQLField {

    public boolean AUTOINCREMENT() default false;

    public String AUTOINCREMENT_value() default "AUTOINCREMENT";

    public boolean PRIMARY_KEY() default false;

    public boolean UNIQUE() default false;
}
