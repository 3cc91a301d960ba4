/*
 * Gives BaseAdapter the item_success row layout and fills each row from one completed-transfer
 * list item. A row shows the first store photo, a district-and-area heading, the daily rent per
 * square metre, the transfer fee in units of 万元, the view count and the number of days until the
 * store was transferred.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.SucceedBean;
import com.example.soucheng.utils.GlideUtils;
import com.example.soucheng.utils.NumberUtils;
import com.example.soucheng.utils.UrlUtils;

import java.math.BigDecimal;
import java.util.List;

public class SuccessfulAdapter extends BaseAdapter {
    public SuccessfulAdapter(List data, Context context) {
        super(data, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_success;
    }

    @Override
    public void bindData(BaseViewHolder holder, Object item) {

        // Items arrive untyped, so any item that is not this bean type throws ClassCastException.
        SucceedBean.DataBean.ListsBean listsBean= (SucceedBean.DataBean.ListsBean) item;
        TextView name= (TextView) holder.getView(R.id.tv_succ_shop_name);//商铺名称
        TextView area= (TextView) holder.getView(R.id.tv_succ_area);//面积
        TextView price= (TextView) holder.getView(R.id.tv_succ_assignment_price);//转让费

        TextView day= (TextView) holder.getView(R.id.tv_succ_day);//天数
        TextView view= (TextView) holder.getView(R.id.tv_cookies_have_ok);//已撮合

        TextView num= (TextView) holder.getView(R.id.tv_succ_browse_num);//浏览次数

        ImageView img_cookies_shop= (ImageView) holder.getView(R.id.img_cookies_shop);//店铺照片

        // Only the first comma-separated image is loaded. An empty field still gives one empty
        // part and goes to GlideUtils, and only a value made of commas alone falls through to the
        // error image.
        String[] split = listsBean.getStore().getStore_images().split("[,]");
        if (split.length>0){
            GlideUtils.loadImageView(UrlUtils.getResNetUrl(split[0]),img_cookies_shop, R.mipmap.icon_error);
        }else {
            Glide.with(mContext).load(R.mipmap.icon_error).into(img_cookies_shop);
        }


        SucceedBean.DataBean.ListsBean.StoreBean store = listsBean.getStore();
        // "A/B/C" shows as "A-B | 60m²", and one part shows as "A | 60m²". When no parts remain,
        // the title is used instead.
        String[] split1 = store.getStore_quyu().split("[/]");
        if (split1.length>0){
            if (split1.length==1){
                name.setText(split1[0]+" | "+store.getStore_area()+"m²");
            }else{
                name.setText(split1[0]+"-"+split1[1]+" | "+store.getStore_area()+"m²");
            }
        }else{
            name.setText(store.getStore_title()+" | "+store.getStore_area()+"m²");
        }

        // The per-day figure comes from NumberUtils.dayRent, given the monthly rent and the area.
        area.setText(NumberUtils.dayRent(store.getStore_money(), store.getStore_area())+"元/平米·天");
        // equals is called on the fee itself, so the fee must be non-null. Any value other than
        // the literal 面议 must parse as a number, for example "12.50" shows as "12.5万元".
        if (store.getStore_move_money().equals("面议")) {
            price.setText("转让费："+store.getStore_move_money() );
        }else{
            String s= new BigDecimal(store.getStore_move_money()).stripTrailingZeros().toPlainString();
            price.setText("转让费:"+s+"万元");
        }
        num.setText("浏览次数："+listsBean.getStore().getStore_browse()+"次");
        day.setText(listsBean.getDay()+"天转出");
    }
}
