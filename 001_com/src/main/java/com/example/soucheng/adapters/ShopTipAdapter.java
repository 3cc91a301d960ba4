/*
 * Shows each store tip as a plain item_shop_tip label holding its name, with no selection state or
 * click handling of its own.
 */
package com.example.soucheng.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.StoreTip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * @Description: 店铺标题
 */
public class ShopTipAdapter extends BaseQuickAdapter<StoreTip, BaseViewHolder> {

    public ShopTipAdapter(@Nullable List<StoreTip> data) {
        super(R.layout.item_shop_tip, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, StoreTip item) {
        TextView tvText = baseViewHolder.getView(R.id.tvText);
        tvText.setText(item.getName());
    }
}
