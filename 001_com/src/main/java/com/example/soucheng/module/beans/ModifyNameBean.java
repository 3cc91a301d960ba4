/*
 * Holds a code, msg and time plus an untyped data field, with chained setters.
 */
package com.example.soucheng.module.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class ModifyNameBean {

    private int code;
    private String msg;
    private String time;
    private Object data;
}
