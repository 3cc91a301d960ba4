/*
 * Pairs a name and an int with an Android CheckBox; the three-argument constructor is the only
 * one, so every instance needs all three values, and Lombok's setters return this so calls chain.
 */
package com.example.soucheng.module.beans;

import android.widget.CheckBox;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString
@Getter
@Setter
@Accessors(chain = true)
public class FacilityBean {
    private String name;
    private CheckBox checkBox;
    private int resoue;

    public FacilityBean(String name, CheckBox checkBox, int resoue) {
        this.name = name;
        this.checkBox = checkBox;
        this.resoue = resoue;
    }
}
