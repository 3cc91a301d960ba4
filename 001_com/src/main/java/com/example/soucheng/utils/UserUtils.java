/*
 * Maps a sex code to a label: 0 to none, 1 to male, any other value, negatives included, to
 * female.
 */
package com.example.soucheng.utils;

public class UserUtils {

    public static String parseSex(int sex){
        if (sex==0){
            return "无";
        }else if(sex==1){
            return "男";
        }else {
            return "女";
        }
    }

}
