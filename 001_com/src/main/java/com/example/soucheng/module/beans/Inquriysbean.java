/*
 * Groups six string fields; the generated constructor takes them in declared order, trade first
 * and browse last, and swapped arguments still compile.
 */
package com.example.soucheng.module.beans;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString
@Getter
@Setter
@Accessors(chain = true)
@AllArgsConstructor
public class Inquriysbean {
    private String trade;
    private String times;
    private String district;
    private String budget;
    private String area;
    private String browse;
}
