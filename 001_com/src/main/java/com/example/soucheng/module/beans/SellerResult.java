/*
 * The seller's id is read from data.id and kept as text. chain = true makes each generated setter
 * return this.
 */
package com.example.soucheng.module.beans;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/release/getSale: the seller (consultant) for an area.
 */
@Getter
@Setter
@Accessors(chain = true)
public class SellerResult {

    private Seller data;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class Seller {
        private String id;
    }
}
