/*
 * Fills item_go_shop rows for buyable services from GoShopServiceBean.DataBean items, showing the
 * validity in months, the current price, the original price struck through, and a label built from
 * the service type.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.GoShopServiceBean;

import java.util.List;

public class GoShopAdapter extends BaseAdapter {

    public GoShopAdapter(List data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public int getLayout() {
        return R.layout.item_go_shop;
    }

    @Override
    public void bindData(BaseAdapter.BaseViewHolder holder, Object data) {
        // Items must be GoShopServiceBean.DataBean or this cast throws ClassCastException. The
        // strike-through is added by OR-ing its flag into the existing paint flags, which keeps
        // other flags and changes nothing when a reused row already has it.
        GoShopServiceBean.DataBean dataBean = (GoShopServiceBean.DataBean) data;
        //获取数据源
        //时间
        TextView time = (TextView) holder.getView(R.id.tv_item_time);
        //新价格
        TextView price = (TextView) holder.getView(R.id.tv_item_price);
        //旧价格
        TextView old_price = (TextView) holder.getView(R.id.tv_item_old_price);
        //购买服务

        TextView service = (TextView) holder.getView(R.id.tv_item_service);
        //立即购买
        TextView buy = (TextView) holder.getView(R.id.tv_buy_3);

        //绑定数据
        //时间
        time.setText(dataBean.getValidity_day() + "个月");
        //新价格
        price.setText(dataBean.getPrice());
        //旧价格
        old_price.setText(dataBean.getOriginal_price());
        //删除线
        old_price.getPaint().setFlags(old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        service.setText(dataBean.getType() + "服务");
        service.setText(dataBean.getType() + "服务");
    }
}
