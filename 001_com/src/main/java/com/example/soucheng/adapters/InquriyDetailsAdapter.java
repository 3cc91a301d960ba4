/*
 * Fills enquiry detail rows through the BaseAdapter hooks: getLayout names the row layout, and
 * bindData writes one entry's title, area and time into it and loads a circle-cropped avatar.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.utils.GlideUtils;

import java.util.List;

public class InquriyDetailsAdapter extends BaseAdapter<WanTedIndexBean.DataBean.ListsBean> {
    public InquriyDetailsAdapter(List<WanTedIndexBean.DataBean.ListsBean> data, Context context) {
        super(data, context);
    }

    @Override
    public int getLayout() {
        return R.layout.inquriy_details_item;
    }

    @Override
    public void bindData(BaseViewHolder holder, WanTedIndexBean.DataBean.ListsBean recommend) {

        TextView user_tread = holder.getView(R.id.traed);
        TextView user_area = holder.getView(R.id.area);
        TextView user_time = holder.getView(R.id.time);
        ImageView image = holder.getView(R.id.image);

        user_tread.setText(recommend.getStore_title());
        user_area.setText(recommend.getStore_area() + "m²");
        user_time.setText(recommend.getHour());

        GlideUtils.loadCircleCrop(recommend.getAvatar(), image, R.mipmap.head);

    }
}
