/*
 * Shows a list of wanted-shop entries (WanTedIndexBean.DataBean.ListsBean) in RecyclerView rows
 * built from item_cookies_wanterd. Each holder looks up its views once. onBindViewHolder then sets
 * which views are visible, loads the avatar with Glide, fills the text fields and adds two
 * BigDecimal browse counts into one total. A row tap goes to the OnClick callback with the
 * position and the bean. setDate replaces the list and upDate appends to it, and both refresh
 * every row.
 */
package com.example.soucheng.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.utils.UrlUtils;

import java.math.BigDecimal;
import java.util.List;

public class InquriysAdapter extends RecyclerView.Adapter {
    /**
     * Click callback. It is read when a tap happens, not when a row is bound, so it can be set
     * before or after the list is shown; while it is null, taps do nothing.
     */
    private OnClick mOnClick;
    private Context context;
    /**
     * Held by reference, not copied, so upDate's addAll also changes the caller's list. The list
     * must support addAll.
     */
    List<WanTedIndexBean.DataBean.ListsBean> listsBeans;


    public InquriysAdapter(Context context, List<WanTedIndexBean.DataBean.ListsBean> listsBeans) {
        this.context = context;
        this.listsBeans = listsBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing the parent
        // still lets the layout's own params apply.
        return new InquriysHolder(LayoutInflater.from(context).inflate(R.layout.item_cookies_wanterd, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        InquriysHolder holder = (InquriysHolder) holder1;
        // Visibility is set on every bind because recycled holders keep what an earlier bind set.
        // In this adapter the image, the time view and the match browse count are hidden, and the
        // view count and tv_matvh_time are shown.
        holder.img.setVisibility(View.GONE);
        holder.num.setVisibility(View.VISIBLE);
        holder.time.setVisibility(View.GONE);
        holder.tv_match_browse_num.setVisibility(View.GONE);

        holder.tv_matvh_time.setVisibility(View.VISIBLE);

        // UrlUtils turns the stored avatar path into a loadable URL; if loading fails,
        // R.mipmap.head is shown instead.
        Glide.with(context).load(UrlUtils.getResNetUrl(listsBeans.get(position).getAvatar())).error(R.mipmap.head).into(holder.img_wanterd_suser_head);

        holder.tv_matvh_time.setText(listsBeans.get(position).getHour());
        // Units are appended to the raw values, so an area of 120 shows "120m²" and a budget of
        // 3000 shows "3000元".
        holder.area.setText(listsBeans.get(position).getStore_area() + "m²");
        holder.expect_area.setText(listsBeans.get(position).getStore_quyu());
        holder.rent_budget.setText(listsBeans.get(position).getStore_money() + "元");
        holder.shop_name.setText(listsBeans.get(position).getStore_title());


        BigDecimal setbrowse = listsBeans.get(position).getSetbrowse();
        BigDecimal store_browse = listsBeans.get(position).getStore_browse();
        // Both getters must return non-null values or add throws NullPointerException. For
        // example, 12.00 + 3 gives 15.00, which stripTrailingZeros and toPlainString turn into
        // "15人浏览". toPlainString keeps 100 as "100" rather than "1E+2".
        BigDecimal add = setbrowse.add(store_browse);

        holder.num.setText(add.stripTrailingZeros().toPlainString() + "人浏览");

        // This view was hidden at the start of the bind, so the hour only shows through
        // tv_matvh_time.
        holder.time.setText(listsBeans.get(position).getHour());

        // The position is captured at bind time. Both update methods call notifyDataSetChanged,
        // which rebinds rows so the captured index matches the list again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.setOnClick(v, position, listsBeans.get(position));
                }
            }
        });

    }
    /**
     * Appends a page of results to the current list; null is ignored and the current rows stay.
     */
    public void upDate(List<WanTedIndexBean.DataBean.ListsBean> listsBeans) {

        if (listsBeans != null) {
            this.listsBeans.addAll(listsBeans);
            notifyDataSetChanged();
        }

    }
   /**
    * Replaces the backing list with the given one; null is ignored so the old data stays shown.
    */
   public void setDate(List<WanTedIndexBean.DataBean.ListsBean> listsBeans) {

        if (listsBeans != null) {
            this.listsBeans=listsBeans;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null from the constructor on, because the size is read without a
        // check.
        return listsBeans.size();
    }

    /**
     * Caches the row's views so findViewById runs once per holder, not on every bind.
     */
    class InquriysHolder extends RecyclerView.ViewHolder {
        private final TextView time;
        private final TextView num;
        private final TextView tv_matvh_time;
        private final TextView area;
        private final TextView tv_match_browse_num;
        private final TextView expect_area;
        private final TextView rent_budget;
        private final ImageView img_wanterd_suser_head;
        private final TextView shop_name;
        private final ImageView img;

        public InquriysHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_wanterd_time);
            num = itemView.findViewById(R.id.tv_wanterd_browse_num);
            tv_matvh_time = itemView.findViewById(R.id.tv_matvh_time);

            area = itemView.findViewById(R.id.tv_wanterd_area);
            tv_match_browse_num = itemView.findViewById(R.id.tv_match_browse_num);

            expect_area = itemView.findViewById(R.id.tv_wanterd_expect_area);
            rent_budget = itemView.findViewById(R.id.tv_wanterd_rent_budget);
            shop_name = itemView.findViewById(R.id.tv_wanterd_shop_name);
            img = itemView.findViewById(R.id.img_cookies);
            img_wanterd_suser_head = itemView.findViewById(R.id.img_wanterd_suser_head);
        }

    }

    public void setOnClickListener(OnClick clickListener) {
        this.mOnClick = clickListener;
    }

    /**
     * Receives the tapped row view, its adapter position and the bean at that position.
     */
    public interface OnClick {
        void setOnClick(View view, int position, WanTedIndexBean.DataBean.ListsBean wanterdBean);
    }
}
