/*
 * Outside this package, instances come only from Lombok's Done.builder()...build(), since the
 * all-arguments constructor is package-private.
 */
package com.example.soucheng.module.beans;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Accessors(chain = true)
public class Done {
    private String money,foodtime,number,validity;
    private int tag;
}
