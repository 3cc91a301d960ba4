/*
 * Shows store tips as item_shop_tip_select labels and styles each one by its selected flag:
 * highlighted background, accent colour and bold text when selected, plain style otherwise.
 * Nothing here changes the flag, so the selection must be set on the beans before they are bound.
 */
package com.example.soucheng.adapters;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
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
public class ShopTipSelectAdapter extends BaseQuickAdapter<StoreTip, BaseViewHolder> {

    public ShopTipSelectAdapter(@Nullable List<StoreTip> data) {
        super(R.layout.item_shop_tip_select, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, StoreTip item) {
        TextView tvText = baseViewHolder.getView(R.id.tvText);
        tvText.setText(item.getName());

        // Each branch resets all three properties because row views are recycled; a missing reset
        // would leave a previously selected row's look on an unselected tip.
        if (item.isSelected()) {
            tvText.setBackgroundResource(R.drawable.home_fag_rec_item_shape_new);
            tvText.setTextColor(ColorUtils.getColor(R.color.color_DC3C00));
            tvText.getPaint().setFakeBoldText(true);
        } else {
            tvText.setBackgroundResource(R.drawable.shape_tip_no_selected);
            tvText.setTextColor(ColorUtils.getColor(R.color.color_666666));
            tvText.getPaint().setFakeBoldText(false);
        }

    }
}
