/*
 * Fills the item_cookies_wanterd row with ReleaseMatchingBean.DataBean.ListsBean entries through
 * BaseAdapter's getLayout and bindData hooks. In contrast to InquriysAdapter, it looks views up on
 * each bind and shows the browse count as "浏览次数：N次".
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.utils.UrlUtils;

import java.util.List;

public class InquriysTwoAdapter extends BaseAdapter {

    public InquriysTwoAdapter(List data, Context context) {
        super(data, context);
    }


    @Override
    public int getLayout() {
        return R.layout.item_cookies_wanterd;
    }

    /**
     * 找到相应的控件，完成数据的封装
     */
    @Override
    public void bindData(BaseViewHolder holder, Object o) {
        // Every item in the data list must be this bean type, or the cast throws
        // ClassCastException.
        ReleaseMatchingBean.DataBean.ListsBean wanterdBean = (ReleaseMatchingBean.DataBean.ListsBean)o;

        TextView time = (TextView) holder.getView(R.id.tv_wanterd_time);
        TextView num = (TextView) holder.getView(R.id.tv_wanterd_browse_num);
        TextView tv_matvh_time = (TextView) holder.getView(R.id.tv_matvh_time);
        TextView area = (TextView) holder.getView(R.id.tv_wanterd_area);
        TextView tv_match_browse_num = (TextView) holder.getView(R.id.tv_match_browse_num);
        TextView expect_area = (TextView) holder.getView(R.id.tv_wanterd_expect_area);
        TextView rent_budget = (TextView) holder.getView(R.id.tv_wanterd_rent_budget);
        TextView shop_name = (TextView) holder.getView(R.id.tv_wanterd_shop_name);
        ImageView img_wanterd_suser_head = (ImageView) holder.getView(R.id.img_wanterd_suser_head);
        // Visibility is set on each bind because holders are reused. tv_matvh_time is made visible
        // here but hidden again at the end of the method, so it ends up hidden.
        num.setVisibility(View.GONE);
        time.setVisibility(View.GONE);
        tv_match_browse_num.setVisibility(View.VISIBLE);
        tv_matvh_time.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(UrlUtils.getResNetUrl(wanterdBean.getAvatar())).error(R.mipmap.my_head).into(img_wanterd_suser_head);
        // Concatenating with "" turns the area into a String, so setText shows it as text whatever
        // its type.
        area.setText(""+wanterdBean.getStore_area());
        expect_area.setText(wanterdBean.getStore_quyu());
        rent_budget.setText(wanterdBean.getStore_money());


        shop_name.setText(wanterdBean.getStore_title());

        // A browse value of 8 is shown as "浏览次数：8次".
        tv_match_browse_num.setText("浏览次数："+wanterdBean.getStore_browse() + "次");
        tv_matvh_time.setVisibility(View.GONE);
    }
}
