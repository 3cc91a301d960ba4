/*
 * Declares a single boolean query, useEventBus, for implementing classes.
 */
package com.example.soucheng.utils.bus;

public interface UiCallback {
    boolean useEventBus();
}
