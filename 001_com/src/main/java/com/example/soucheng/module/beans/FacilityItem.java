package com.example.soucheng.module.beans;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * One facility of a shop on the publish screen: its name, its icon and whether it is ticked.
 */
@Getter
@Setter
@AllArgsConstructor
public class FacilityItem {

    private String name;
    private int res;
    private boolean selected;
}
