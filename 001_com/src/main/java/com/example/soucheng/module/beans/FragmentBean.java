package com.example.soucheng.module.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One recommend tab: its title, its news column id and its banner id.
 */
@Getter
@Setter
@Accessors(chain = true)
public class FragmentBean {

    private String name;
    private int id;
    private int banner_id;
}
