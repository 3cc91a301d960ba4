/*
 * Binds search result stores into look_shop_rec_item, deriving each row's text from the store's
 * fields: region and area, title, rent per square metre per day, the money figure and the transfer
 * fee. The video badge follows whether a video URL exists.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.utils.NumberUtils;
import com.example.soucheng.utils.UrlUtils;

import java.util.List;

/**
 * 搜索结果: store rows in look_shop_rec_item, shown like the store listing.
 */
public class SearchAdpter extends BaseAdapter<StoreBean.DataBean.ListsBean> {

    public SearchAdpter(List<StoreBean.DataBean.ListsBean> data, Context context) {
        super(data, context);
    }

    @Override
    public int getLayout() {
        return R.layout.look_shop_rec_item;
    }

    @Override
    public void bindData(BaseViewHolder holder, StoreBean.DataBean.ListsBean store) {
        ImageView image = holder.getView(R.id.home_fag_rec_iv);
        // The image path is turned into a full address by UrlUtils; a failed load shows
        // icon_error.
        Glide.with(mContext).load(UrlUtils.getResNetUrl(store.getStore_images())).error(R.mipmap.icon_error).into(image);
        // "A/B/C" with area 80 shows "A-B | 80m²".
        String[] quyu = TextUtils.isEmpty(store.getStore_quyu()) ? new String[0] : store.getStore_quyu().split("/");
        // With no region the title stands in; one part shows alone; two or more parts show only
        // the first two.
        String place = quyu.length == 0 ? store.getStore_title() : quyu.length == 1 ? quyu[0] : quyu[0] + "-" + quyu[1];
        ((TextView) holder.getView(R.id.home_fag_rec_tv)).setText(place + " | " + store.getStore_area() + "m²");
        ((TextView) holder.getView(R.id.home_fag_rec_tv1)).setText(store.getStore_title());
        ((TextView) holder.getView(R.id.home_fag_rec_tv2)).setText(NumberUtils.dayRent(store.getStore_money(), store.getStore_area()) + "元/平米·天");
        ((TextView) holder.getView(R.id.home_fag_rec_tv3)).setText(String.valueOf(store.getStore_money()));
        // A 面议 fee is shown as text after a full-width colon; any other value goes through
        // setFormateInt and gets 万元 after it.
        String move = store.getStore_move_money();
        ((TextView) holder.getView(R.id.home_fag_rec_tv4)).setText("面议".equals(move) ? "转让费：" + move : "转让费:" + NumberUtils.setFormateInt(move) + "万元");
        // The video badge shows only when a video URL is present; the tip row is always hidden for
        // search results.
        holder.getView(R.id.ivVideo).setVisibility(TextUtils.isEmpty(store.getVideo_url()) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.recyclerViewTip).setVisibility(View.GONE);
    }
}
