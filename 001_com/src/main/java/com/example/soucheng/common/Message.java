/*
 * Integer codes for chat messages, kept in separate ranges: sender in the 100s, content type in
 * the 10000s and status in the 200s, so codes of different kinds never collide.
 */
package com.example.soucheng.common;

public class Message {
    //说话的是自己
    public static final int MSG_SELF = 100;
    //说话是别人
    public static final int MSG_OTHER = 101;

    //文字
    public static final int MSG_TYPE_WORD = 10000;

    public static final int MSG_TYPE_IMAGE = 10001;

    public static final int MSG_TYPE_BIGSMAILE = 10002;

    public static final int MSG_TYPE_NORMALSMALE = 10003;

    public static final int MSG_STATUS_NORMAL = 201;
    public static final int MSG_STATUS_ASYNC = 202;

}
