/*
 * Lombok generates getters, setters that return this, and a toString from the annotations; the
 * declared five-argument constructor is the only one, so every value must be supplied.
 */
package com.example.soucheng.module.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@ToString
@Accessors(chain = true)
public class Demand {
    private String region, rental, trans, why;
    private int tag;

    public Demand(String region, String rental, String trans, String why, int tag) {
        this.region = region;
        this.rental = rental;
        this.trans = trans;
        this.why = why;
        this.tag = tag;
    }
}
