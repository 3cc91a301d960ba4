/*
 * Fills an item_match_go_shop row from a CookiesBean for the project's BaseAdapter, which takes
 * the layout id from getLayout and calls bindData for each item. The row shows the shop name,
 * daily and monthly prices, the browse count, three more text fields and a verification label
 * driven by the ok flag.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.widget.TextView;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.CookiesBean;

import java.util.List;

public class ShopDetailAdapter extends BaseAdapter {
    public ShopDetailAdapter(List data, Context context) {
        super(data, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_match_go_shop;
    }

    @Override
    public void bindData(BaseViewHolder holder, Object item) {
        TextView shop_name = holder.getView(R.id.tv_match_shop_name);
        TextView shop_price_day = holder.getView(R.id.tv_match_shop_price_day);
        TextView shop_price_month = holder.getView(R.id.tv_match_shop_price_month);
        TextView browse_num = holder.getView(R.id.tv_match_browse_num);
        TextView tv_match_ok = holder.getView(R.id.tv_match_ok);
        TextView tv_match_car = holder.getView(R.id.tv_match_car);
        TextView tv_match_zjqq = holder.getView(R.id.tv_match_zjqq);
        TextView tv_match_ok_eat = holder.getView(R.id.tv_match_ok_eat);

        // Every item must be a CookiesBean: the raw List type accepts any object, and any other
        // type fails this cast.
        CookiesBean cookiesBean = (CookiesBean) item;
        shop_name.setText(cookiesBean.getShop_name());
        // The browse count is set as a hint, so it shows only while that view has no text.
        browse_num.setHint(cookiesBean.getBrowse_num());
        shop_price_day.setText(cookiesBean.getPrice_day());
        shop_price_month.setText(cookiesBean.getPrice_month());
        // Only an ok value of 1 writes the label. For any other value this method clears the label.
        if (cookiesBean.getOk() == 1) {
            tv_match_ok.setText("已认证");
        } else {
            tv_match_ok.setText("");
        }
        tv_match_car.setText(cookiesBean.getDit());
        tv_match_zjqq.setText(cookiesBean.getZjqq());
        tv_match_ok_eat.setText(cookiesBean.getEat());
    }
}
