/*
 * Groups the event types that implement IBus.IEvent, the type that IBus.post and IBus.postSticky
 * accept. Each nested class is a separate event type, and every getTag shown here returns 0. Two
 * of them, setVisi and Safe, also hold an int field that is set in the constructor and can be
 * changed later with setTag.
 */
package com.example.soucheng.utils.bus;

public class EventImpl {

    /**
     * Event with no fields of its own.
     */
    public static class SaveTab implements IBus.IEvent{

        @Override
        public int getTag() {
            return 0;
        }
    }

    public static class UserInfo implements IBus.IEvent{

        @Override
        public int getTag() {
            return 0;
        }
    }
    /**
     * Takes its int at construction; setTag can overwrite it afterwards.
     */
    public static class setVisi implements IBus.IEvent{
        int tag = 0;
        public setVisi(int tag){
            this.tag = tag;
        }
        @Override
        public int getTag() {
            return 0;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }

    /**
     * Same shape as setVisi: an int set in the constructor and changeable through setTag.
     */
    public static class Safe implements IBus.IEvent{
        int tag = 0;
        public Safe(int tag){
            this.tag = tag;
        }
        @Override
        public int getTag() {
            return 0;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }

    public static class PayZhuan implements IBus.IEvent{

        @Override
        public int getTag() {
            return 0;
        }
    }
    public static class PayZhao implements IBus.IEvent{

        @Override
        public int getTag() {
            return 0;
        }
    }
    public static class PayRenzheng implements IBus.IEvent{

        @Override
        public int getTag() {
            return 0;
        }
    }
}
