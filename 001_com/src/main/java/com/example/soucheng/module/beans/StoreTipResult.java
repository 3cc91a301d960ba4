package com.example.soucheng.module.beans;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * api/release/label: the labels a shop can carry.
 */
@Getter
@Setter
@Accessors(chain = true)
public class StoreTipResult {

    private List<StoreTip> data;
}
