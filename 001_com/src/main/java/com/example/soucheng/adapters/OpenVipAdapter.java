/*
 * Binds each GoShopServiceBean.DataBean to an item_open_vip row through BaseQuickAdapter. The
 * adapter calls convert for each bound item from the list given to the constructor, and convert
 * fills the title, formatted price and selected state.
 */
package com.example.soucheng.adapters;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.GoShopServiceBean;
import com.example.soucheng.utils.NumberUtils;

import java.util.List;

public class OpenVipAdapter extends BaseQuickAdapter<GoShopServiceBean.DataBean, BaseViewHolder> {
    public OpenVipAdapter(List<GoShopServiceBean.DataBean> data) {
        super(R.layout.item_open_vip, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoShopServiceBean.DataBean dataBean) {

        ConstraintLayout layoutVip1 = (ConstraintLayout) baseViewHolder.getView(R.id.layoutVip1);
        TextView tvMonth1 = (TextView) baseViewHolder.getView(R.id.tvMonth1);
        TextView tvMoney1 = (TextView) baseViewHolder.getView(R.id.tvMoney1);

        // Setting the selected state from the bean on every bind keeps a recycled row from
        // carrying over the previous item's state.
        layoutVip1.setSelected(dataBean.isSelected());
        tvMonth1.setText(dataBean.getTitle());
        // The price is passed through NumberUtils.setFormateInt before display.
        tvMoney1.setText(NumberUtils.setFormateInt(dataBean.getPrice()));

    }
}
