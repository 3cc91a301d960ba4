/*
 * Shows the user's own published shop-wanted requests (ReleaseHistoryBean items) in RecyclerView
 * rows from the release_item layout. Each row shows wanted region, required area, rent range,
 * planned business, whether a transfer fee is accepted, publish time, and a review/listing status.
 * onBindViewHolder fills a ReleaseViewHolder, restores the default status colour, and sets button
 * texts, backgrounds, visibility and listeners from the item's sale and reply_status. It also tags
 * every button with the row position. onClick turns a button id into an action code for the
 * OnViewItemClickListener, passing along the most recently bound holder. VIP prompts follow
 * Constants.isZhaoVip at bind time.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.TransformTime;

import java.util.ArrayList;

public class ReleaseQiuzuAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Last holder bound. onClick forwards it rather than the clicked row's own holder, so the
     * position argument is the real row identifier.
     */
    private ReleaseViewHolder releaseViewHolder;
    private OnViewItemClickListener mItemClickListener;
    /**
     * Stored by reference; getItemCount and every bind read it directly, so it must stay non-null.
     */
    private ArrayList<ReleaseHistoryBean.DataBean.ListsBean> dones;
    private Context context;

    public ReleaseQiuzuAdapter(ArrayList<ReleaseHistoryBean.DataBean.ListsBean> dones, Context context) {
        this.dones = dones;
        this.context = context;
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.release_item, parent, false);
        return new ReleaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        releaseViewHolder = (ReleaseViewHolder) holder;
        // Remove and match get listeners on every bind, before the status branches. Edit, view and
        // the list button get listeners only in some branches, and since RecyclerView reuses
        // holders, a listener set in an earlier bind stays attached.
        releaseViewHolder.user_remove.setOnClickListener(this);
        releaseViewHolder.btn_release_yjmatching.setOnClickListener(this);

        releaseViewHolder.area.setText("期望区域：" + dones.get(position).getStore_quyu());
        releaseViewHolder.acreage.setText("所需面积：" + dones.get(position).getStore_area() + "㎡");
        releaseViewHolder.rent.setText("租金范围：" + dones.get(position).getStore_money()+"元");
        releaseViewHolder.manage.setText("计划经营：" + dones.get(position).getStore_category());
        // Only the exact string "0" means no transfer fee is accepted. Any other value, e.g.
        // "5000" or an empty string, shows 是.
        if (dones.get(position).getStore_move_money().equals("0")) {
            releaseViewHolder.transfer.setText("是否接受转让费：否");
        }else {
            releaseViewHolder.transfer.setText("是否接受转让费：是");
        }

        if (Constants.isZhaoVip()) {
            releaseViewHolder.tv_release_history.setText("已开通找铺VIP，\n快来试试一键匹配功能吧");
        } else {
            releaseViewHolder.tv_release_history.setText("开通找铺Vip，开启一键匹配功能");
        }

        releaseViewHolder.release_demand_time.setText("发布时间：" + TransformTime.stampToDate(dones.get(position).getCreatetime()));

        releaseViewHolder.user_compile.setTag(position);
        releaseViewHolder.btn_release_yjmatching.setTag(position);
        releaseViewHolder.user_remove.setTag(position);

        // sale 0 means listed, and anything else means delisted. In the delisted case the list
        // button always works, and only reply_status 1 gets further setup.
        releaseViewHolder.release_reply_status.setTextColor(releaseViewHolder.defaultStatusColors);
        if (dones.get(position).getSale() == 0) { //上架
            // While review is pending, view and edit are hidden. Both the match and list buttons
            // get the confrim_two background, and neither gets a listener in this branch.
            if (dones.get(position).getReply_status() == 0) {//审核中
                releaseViewHolder.release_reply_status.setText("审核中");
                releaseViewHolder.release_user_soldout.setText("下架");
                releaseViewHolder.release_yuanyin.setVisibility(View.GONE);
                releaseViewHolder.user_release_toview.setVisibility(View.GONE);
                releaseViewHolder.user_compile.setVisibility(View.GONE);
                releaseViewHolder.btn_release_yjmatching.setBackgroundResource(R.drawable.confrim_two);
                releaseViewHolder.release_user_soldout.setBackgroundResource(R.drawable.confrim_two);
            } else if (dones.get(position).getReply_status() == 1) {//审核已通过
                releaseViewHolder.release_reply_status.setText("审核已通过");
                // The text colour is set here; every binding first restores the holder's
                // default colour, so other states do not keep it.
                releaseViewHolder.release_reply_status.setTextColor(Color.parseColor("#EC6A42"));
                releaseViewHolder.release_user_soldout.setBackgroundResource(R.drawable.confrim_blue);
                releaseViewHolder.release_yuanyin.setVisibility(View.GONE);
                releaseViewHolder.user_release_toview.setVisibility(View.VISIBLE);
                releaseViewHolder.user_compile.setVisibility(View.GONE);
                releaseViewHolder.release_user_soldout.setText("下架");
                releaseViewHolder.user_release_toview.setOnClickListener(this);
                releaseViewHolder.release_user_soldout.setOnClickListener(this);
                if (Constants.isZhaoVip()) {
                    releaseViewHolder.btn_release_yjmatching.setBackgroundResource(R.drawable.confrim);
                }else {
                    releaseViewHolder.btn_release_yjmatching.setBackgroundResource(R.drawable.confrim);
                }
             } else if (dones.get(position).getReply_status() == 2) {//审核未通过
                releaseViewHolder.release_reply_status.setText("审核未通过");
                releaseViewHolder.release_user_soldout.setText("下架");
                releaseViewHolder.user_release_toview.setVisibility(View.GONE);
                releaseViewHolder.user_compile.setVisibility(View.VISIBLE);
                // Release_yuanyin is shown in this branch, since other branches hide it.
                releaseViewHolder.release_yuanyin.setVisibility(View.VISIBLE);
                releaseViewHolder.release_yuanyin.setText("未通过原因：" + dones.get(position).getReply_remark());
                // Edit is made visible and wired only in this branch; the other branches hide it
                // or leave it as the reused holder had it.
                releaseViewHolder.user_compile.setOnClickListener(this);
                releaseViewHolder.btn_release_yjmatching.setBackgroundResource(R.drawable.confrim_two);
                releaseViewHolder.release_user_soldout.setBackgroundResource(R.drawable.confrim_two);
            }
        } else { //下架
            // In the delisted state, a reply_status other than 1 leaves the view and edit
            // visibility and the match background as the reused holder last had them.
            releaseViewHolder.release_reply_status.setText("已下架");
            releaseViewHolder.release_user_soldout.setText("上架");
            releaseViewHolder.release_user_soldout.setBackgroundResource(R.drawable.confrim);
            releaseViewHolder.release_yuanyin.setVisibility(View.GONE);
            releaseViewHolder.release_user_soldout.setOnClickListener(this);
            if (dones.get(position).getReply_status() == 1) {
                releaseViewHolder.release_user_soldout.setBackgroundResource(R.drawable.confrim);
                releaseViewHolder.release_yuanyin.setVisibility(View.GONE);
                releaseViewHolder.user_release_toview.setVisibility(View.VISIBLE);
                releaseViewHolder.user_compile.setVisibility(View.GONE);
                releaseViewHolder.user_release_toview.setOnClickListener(this);
                releaseViewHolder.release_user_soldout.setOnClickListener(this);
                // VIP users get the active confrim background on the match button and the VIP
                // prompt. Other users get confrim_two and keep the prompt set earlier in the bind.
                if (Constants.isZhaoVip()) {
                    releaseViewHolder.btn_release_yjmatching.setBackgroundResource(R.drawable.confrim);
                    releaseViewHolder.tv_release_history.setText("已开通找铺VIP，\n快来试试一键匹配功能吧");
                } else {
                    releaseViewHolder.btn_release_yjmatching.setBackgroundResource(R.drawable.confrim_two);
                }
            }
        }
        // Tags all five buttons, including list and view, which the earlier tag block skipped.
        // onClick casts the tag of any button it is attached to, so each one needs an Integer
        // here.
        releaseViewHolder.user_compile.setTag(position);
        releaseViewHolder.user_remove.setTag(position);
        releaseViewHolder.btn_release_yjmatching.setTag(position);
        releaseViewHolder.release_user_soldout.setTag(position);
        releaseViewHolder.user_release_toview.setTag(position);

    }

    @Override
    public int getItemCount() {
        return dones.size();
    }

    @Override
    public void onClick(View view) {
        // The Integer tag set in onBindViewHolder is unboxed to the bind-time position.
        int position = (int) view.getTag();
        if (mItemClickListener != null) {
            // Action codes are 3 edit, 5 match, 4 delete, 9 list/delist and 10 view. They are
            // distinct from ReleaseAdapter's 1, 2, 6, 7 and 8. Ids not listed are dropped
            // silently.
            switch (view.getId()) {
                case R.id.user_compile:// 编辑
                    mItemClickListener.onClick(releaseViewHolder, 3, position);
                    break;
                case R.id.btn_release_yjmatching:// 一键匹配
                    mItemClickListener.onClick(releaseViewHolder, 5, position);
                    break;
                case R.id.user_remove:// 删除
                    mItemClickListener.onClick(releaseViewHolder, 4, position);
                    break;
                case R.id.release_user_soldout:// 上/下架
                    mItemClickListener.onClick(releaseViewHolder, 9, position);
                    break;
                case R.id.user_release_toview:// 去查看
                    mItemClickListener.onClick(releaseViewHolder, 10, position);
                    break;
            }
        }
    }

    public interface OnViewItemClickListener {
        /**
         * index is the action code chosen in onClick, and position is the clicked row's bind-time
         * position.
         */
        void onClick(ReleaseViewHolder demandViewHolde, int index, int position);
    }

    public class ReleaseViewHolder extends RecyclerView.ViewHolder {
        private TextView area, acreage, rent, manage, transfer,tv_release_history,release_reply_status,release_yuanyin,release_demand_time;
        private Button user_compile,btn_release_yjmatching,user_remove,release_user_soldout,user_release_toview;
        private ImageView view;
        /**
         * Text colours of the status view as inflated. Each bind restores them before a state sets
         * its own colour.
         */
        private ColorStateList defaultStatusColors;

        public ReleaseViewHolder(View itemView) {
            super(itemView);
            area = itemView.findViewById(R.id.user_area);
            acreage = itemView.findViewById(R.id.user_acreage);
            release_reply_status = itemView.findViewById(R.id.release_reply_status);
            defaultStatusColors = release_reply_status.getTextColors();
            release_yuanyin = itemView.findViewById(R.id.release_yuanyin);
            rent = itemView.findViewById(R.id.user_rent);
            manage = itemView.findViewById(R.id.user_manage);
            transfer = itemView.findViewById(R.id.user_transfer);
            tv_release_history = itemView.findViewById(R.id.tv_release_history);
            release_demand_time = itemView.findViewById(R.id.release_demand_time);
            user_compile = itemView.findViewById(R.id.user_compile);
            btn_release_yjmatching = itemView.findViewById(R.id.btn_release_yjmatching);
            user_remove = itemView.findViewById(R.id.user_remove);
            release_user_soldout = itemView.findViewById(R.id.release_user_soldout);
            user_release_toview = itemView.findViewById(R.id.user_release_toview);
            view = itemView.findViewById(R.id.view);
        }
    }
}
