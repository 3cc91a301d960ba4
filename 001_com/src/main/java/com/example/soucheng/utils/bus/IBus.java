/*
 * Declares an event bus: targets register or unregister, and IEvent objects are posted either
 * normally or as sticky events.
 */
package com.example.soucheng.utils.bus;

public interface IBus {
    interface IEvent {
        int getTag();
    }

    void post(IEvent key);

    void postSticky(IEvent key);

    void register(Object registerTarget);

    void unregister(Object registerTarget);
}
