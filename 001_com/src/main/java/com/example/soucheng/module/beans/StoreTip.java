/*
 * Serializable label record whose getters, chainable setters returning this, equals, hashCode,
 * toString and no-argument constructor are generated by Lombok.
 */
package com.example.soucheng.module.beans;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
public class StoreTip implements Serializable {

    private int id;
    private String name;
    private int pid;
    private String labelsite;
    private int isswitch;
    private long createtime;
    private long updatetime;
    private String deletetime;

    private boolean isSelected = false;

    public StoreTip(int id, String name){
        this.id = id;
        this.name = name;
    }

    public StoreTip(int id, String name, boolean isSelected){
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }
}
