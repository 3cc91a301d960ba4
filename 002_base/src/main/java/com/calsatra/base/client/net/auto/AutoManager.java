/*
 * Marker annotation, kept at runtime for reflection and itself annotated with Component.
 */
package com.calsatra.base.client.net.auto;

import com.calsatra.base.base.Component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface AutoManager {
}
