/*
 * Pairs an int id with a title; the generated constructor takes them in that order.
 */
package com.example.soucheng.module.beans;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@AllArgsConstructor
@ToString
@Getter
@Setter
public class HistoryYesBean {

    private int id;
    private String title;
}
