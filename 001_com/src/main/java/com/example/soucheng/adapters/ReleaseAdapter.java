/*
 * Shows the user's own published shop-transfer listings (ReleaseHistoryBean items) in RecyclerView
 * rows from the demand_item layout. Each row has region, area, rent, transfer fee, publish time,
 * first image, and a review/listing status. onBindViewHolder fills a DemandViewHolder, chooses the
 * action-button state from the item's sale and reply_status values, and tags each action button
 * with the row position. The adapter is the click listener for those buttons: onClick reads the
 * tag back, maps the button id to a numeric action code and passes it to the
 * OnViewItemClickListener. The matching prompt follows Constants.isZhuanVip at bind time.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.GlideUtils;
import com.example.soucheng.utils.TransformTime;
import com.example.soucheng.utils.UrlUtils;

import java.util.ArrayList;

/**
 * 转让 我的发布适配器
 */
public class ReleaseAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    /**
     * Holds whichever holder was bound most recently. onClick forwards this field rather than the
     * clicked row's own holder, so the position argument is what identifies the clicked row.
     */
    private DemandViewHolder demandViewHolder;
    private OnViewItemClickListener mItemClickListener;
    /**
     * Stored by reference from the constructor; every bind and getItemCount read it directly.
     */
    private ArrayList<ReleaseHistoryBean.DataBean.ListsBean> listsBeans;

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public ReleaseAdapter(Context context, ArrayList<ReleaseHistoryBean.DataBean.ListsBean> releaseBeans) {
        this.context = context;
        this.listsBeans = releaseBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.demand_item, parent, false);
        return new DemandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReleaseHistoryBean.DataBean.ListsBean item = listsBeans.get(position);
        demandViewHolder = (DemandViewHolder) holder;
        // The same ImageView is loaded again below, with rounded corners, using only the first
        // comma-separated image.
        Glide.with(context).load(UrlUtils.getResNetUrl(item.getStore_images())).into(demandViewHolder.img);
       //安置区域
        String split = item.getStore_quyu().replace("/", "-");
        demandViewHolder.region.setText(split + "|" + item.getStore_area() + "m²");
        demandViewHolder.rental.setText("月租：" + item.getStore_money() + "元/月");
        // An empty or "0" transfer fee shows as negotiable (面议). Any other string is shown exactly
        // as stored, with no unit added.
        if (TextUtils.isEmpty(item.getStore_move_money()) || "0".equals(item.getStore_move_money())) {
            demandViewHolder.trans.setText("转让费：面议");
        }else{
            demandViewHolder.trans.setText("转让费：" + item.getStore_move_money());
        }

        // store_images is a comma-separated list and only its first entry is used, e.g.
        // "a.jpg,b.jpg" loads "a.jpg". With no images, url stays empty before being passed to
        // UrlUtils.
        String url = "";
        if(!TextUtils.isEmpty(item.getStore_images())){
            String[] imags = item.getStore_images().split(",");
           url = imags[0];
        }
        //照片加载
        GlideUtils.loadRoundedCorners(UrlUtils.getResNetUrl(url), demandViewHolder.img, 5.0F, R.mipmap.icon_error);

        //发布时间
        demandViewHolder.demand_time.setText("发布时间：" + TransformTime.stampToDate(item.getCreatetime()));

         if (Constants.isZhuanVip()) {
             demandViewHolder.demand_tv.setText("已开通转铺Vip,快来试试一键匹配功能吧");
         } else {
             demandViewHolder.demand_tv.setText("开通转铺Vip,开启一键匹配功能");
         }

        // A sale value of 0 is the listed state, where reply_status 0, 1 and 2 choose the review
        // text and buttons. Any other sale value is the delisted state, where the button reads 上架.
        // A reply_status outside 0 to 2 in the listed state leaves the status text and colour as
        // the recycled holder last had them.
        if (item.getSale() == 0) {
            demandViewHolder.user_soldout.setText("下架");

            if (item.getReply_status() == 0) {//审核中
                demandViewHolder.reply_status.setText("审核中");
                // Restores the colour captured from the layout when the holder was created. This
                // undoes the green or red set by an earlier binding of this reused holder.
                demandViewHolder.reply_status.setTextColor(demandViewHolder.reply_status_colors);
                demandViewHolder.user_bianji.setVisibility(View.GONE);
                demandViewHolder.user_toview.setVisibility(View.GONE);
                demandViewHolder.why.setVisibility(View.GONE);

            } else if (item.getReply_status() == 1) {//审核已通过
                demandViewHolder.reply_status.setText("审核已通过");
                demandViewHolder.reply_status.setTextColor(ColorUtils.getColor(R.color.color_status_success));
                demandViewHolder.why.setVisibility(View.GONE);
                demandViewHolder.user_toview.setVisibility(View.VISIBLE);
                demandViewHolder.user_bianji.setVisibility(View.VISIBLE);
                demandViewHolder.user_soldout.setText("下架");
                demandViewHolder.user_soldout.setOnClickListener(this);
                demandViewHolder.user_toview.setOnClickListener(this);
                demandViewHolder.user_bianji.setOnClickListener(this);
            } else if (item.getReply_status() == 2) {//审核失败

                demandViewHolder.reply_status.setText("审核失败");
                demandViewHolder.reply_status.setTextColor(ColorUtils.getColor(R.color.color_FF4933));
                demandViewHolder.user_toview.setVisibility(View.GONE);
                demandViewHolder.user_bianji.setVisibility(View.VISIBLE);
                demandViewHolder.why.setVisibility(View.VISIBLE);
                demandViewHolder.why.setText("未通过原因：" + item.getReply_remark());
                demandViewHolder.user_bianji.setOnClickListener(this);
            }
        } else {//已下架
            demandViewHolder.reply_status.setText("已下架");
            demandViewHolder.reply_status.setTextColor(ColorUtils.getColor(R.color.color_FF4933));
            demandViewHolder.user_soldout.setText("上架");
            demandViewHolder.why.setVisibility(View.GONE);

            if (item.getReply_status() == 1) {
                demandViewHolder.why.setVisibility(View.GONE);
                demandViewHolder.user_toview.setVisibility(View.VISIBLE);
                demandViewHolder.user_bianji.setVisibility(View.GONE);
                demandViewHolder.user_soldout.setText("上架");
                demandViewHolder.user_soldout.setOnClickListener(this);
                demandViewHolder.user_toview.setOnClickListener(this);
            }
        }
        // These listeners and the visibility lines below run after the status branches. So edit
        // and delete always end up visible and clickable, and the view button's visibility depends
        // only on store_id, whatever the branches chose.
        demandViewHolder.user_yjmatching.setOnClickListener(this);
        demandViewHolder.user_shanchu.setOnClickListener(this);
        demandViewHolder.user_bianji.setOnClickListener(this);
        demandViewHolder.user_toview.setOnClickListener(this);

        //判断发布类型--是否隐藏查看
        demandViewHolder.user_shanchu.setVisibility(View.VISIBLE);

        demandViewHolder.user_bianji.setVisibility(View.VISIBLE);

        // A store_id above zero shows the view button, e.g. 12 shows it and 0 hides it.
        if (item.getStore_id() > 0) {
            demandViewHolder.user_toview.setVisibility(View.VISIBLE);
        } else {
            demandViewHolder.user_toview.setVisibility(View.GONE);
        }

        // Each of the five buttons given this adapter as listener is tagged here, so onClick
        // always finds an Integer position on them.
        demandViewHolder.user_yjmatching.setTag(position);
        demandViewHolder.user_soldout.setTag(position);
        demandViewHolder.user_toview.setTag(position);
        demandViewHolder.user_bianji.setTag(position);
        demandViewHolder.user_shanchu.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    @Override
    public void onClick(View v) {
        // The Integer tag set in onBindViewHolder is unboxed to the bind-time position.
        int position = (int) v.getTag();
        if (mItemClickListener != null) {
            // Action codes are 6 match, 1 list/delist, 2 view, 8 edit and 7 delete, and the
            // listener must branch on these numbers. They do not overlap ReleaseQiuzuAdapter's 3,
            // 4, 5, 9 and 10. Ids not listed here are dropped silently.
            switch (v.getId()) {
                case R.id.user_yjmatching://一键匹配
                    mItemClickListener.onClick(demandViewHolder, 6, position);
                    break;
                case R.id.user_soldout:// 下架/上架
                    mItemClickListener.onClick(demandViewHolder, 1, position);
                    break;
                case R.id.user_toview:// 去查看
                    mItemClickListener.onClick(demandViewHolder, 2, position);
                    break;
                case R.id.user_bianji: //编辑
                    mItemClickListener.onClick(demandViewHolder, 8, position);
                    break;
                case R.id.user_shanchu: //删除
                    mItemClickListener.onClick(demandViewHolder, 7, position);
                    break;
            }
        }
    }

    public interface OnViewItemClickListener {
        /**
         * index is the action code chosen in onClick, and position is the clicked row's bind-time
         * position.
         */
        void onClick(DemandViewHolder viewHolde, int index, int position);
    }

    public class DemandViewHolder extends RecyclerView.ViewHolder {
        private TextView region, rental, trans, demand_time, why;

        //审核状态、一键匹配
        private TextView reply_status, demand_tv;
        /**
         * Text colours as inflated from the layout, kept so the under-review state can go back to
         * them after the view was recoloured for another item.
         */
        private ColorStateList reply_status_colors;
        private ImageView img;
        private TextView user_toview;  //去查看
        private TextView user_soldout; //下架/上架
        private TextView user_bianji;  //编辑
        private TextView user_shanchu; //删除
        private TextView user_yjmatching; //一键匹配

        public DemandViewHolder(View itemView) {
            super(itemView);
            region = itemView.findViewById(R.id.user_region);
            reply_status = itemView.findViewById(R.id.reply_status);
            reply_status_colors = reply_status.getTextColors();
            rental = itemView.findViewById(R.id.user_rental);
            img = itemView.findViewById(R.id.img);
            trans = itemView.findViewById(R.id.user_trans);
            why = itemView.findViewById(R.id.user_why);
            demand_time = itemView.findViewById(R.id.demand_time);
            demand_tv = itemView.findViewById(R.id.demand_tv);
            user_yjmatching = itemView.findViewById(R.id.user_yjmatching);
            user_soldout = itemView.findViewById(R.id.user_soldout);
            user_toview = itemView.findViewById(R.id.user_toview);
            user_bianji = itemView.findViewById(R.id.user_bianji);
            user_shanchu = itemView.findViewById(R.id.user_shanchu);

        }
    }
}
