/*
 * Binds store entries into item_cookies_wanterd1 rows, which show the title, area, district, rent
 * budget, a browse count and a time label. Each bind hides two of the row's views and shows two
 * others, so a recycled holder always ends up in the same state. The adapter keeps the list by
 * reference: setData swaps it out and getData returns that same object. A row tap passes the bound
 * position to the onclck callback.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.NewStoreBean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter {
  /**
   * The click handler calls this with no null check, so it has to be set before any row can be
   * tapped.
   */
  private onclck onclck;

    public void setOnclck(VipAdapter.onclck onclck) {
        this.onclck = onclck;
    }

    private Context context;
    List<NewStoreBean.DataBean.ListsBean> data;

    public VipAdapter(List<NewStoreBean.DataBean.ListsBean> data, Context activity) {
        context = activity;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipHodler(LayoutInflater.from(context).inflate(R.layout.item_cookies_wanterd1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VipHodler hodler= (VipHodler) holder;
        NewStoreBean.DataBean.ListsBean wanterdBean = data.get(position);
      // Visibility is set explicitly on every bind, so a holder reused from another row cannot
      // keep stale visibility.
      hodler.time.setVisibility(View.GONE);
       hodler.num.setVisibility(View.GONE);
      hodler.tv_match_browse_num.setVisibility(View.VISIBLE);
      hodler.tv_matvh_time.setVisibility(View.VISIBLE);

      // The value is turned into a string and then parsed, so it must have a numeric text form.
      // toPlainString keeps a count of 100 as "100" after stripTrailingZeros, instead of "1E+2".
      BigDecimal bd=new BigDecimal(wanterdBean.getSetbrowse()+"");
      String s = bd.stripTrailingZeros().toPlainString();
        hodler.tv_match_browse_num.setText("浏览次数："+s+"次");
      String dd = DateUtil.format(new Date(wanterdBean.getCreatetime()), "dd");
        hodler.tv_matvh_time.setText(dd+"分钟前");
       hodler.area.setText(wanterdBean.getStore_area()+"m²");
       hodler.expect_area.setText(wanterdBean.getStore_quyu());
       // The rent budget is shown exactly as received, with no parsing or unit added.
       hodler.rent_budget.setText(wanterdBean.getStore_money());
       hodler.shop_name.setText(wanterdBean.getStore_title());
        // The lambda captures the position at bind time and hands it to the callback registered
        // through setOnclck.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    onclck.onclick(position);
            }
        });


    }
    public List<NewStoreBean.DataBean.ListsBean> getData() {
        return data;
    }

    /**
     * A null argument is ignored and the current list is kept.
     */
    public void setData(List<NewStoreBean.DataBean.ListsBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * Each child view is found once when the row is inflated. The ids all end in 1, matching
     * item_cookies_wanterd1.
     */
    class VipHodler extends RecyclerView.ViewHolder{
        private final ImageView img_wanterd_suser_head;
        private final TextView shop_name;
        private final TextView rent_budget;
        private final TextView expect_area;
        private final TextView area;
        private final TextView tv_matvh_time;
        private final TextView tv_match_browse_num;
        private final TextView num;
        private final TextView time;


        public VipHodler(View itemView) {
            super(itemView);
            time= itemView.findViewById(R.id.tv_wanterd_time1);
            num= itemView.findViewById(R.id.tv_wanterd_browse_num1);
            tv_match_browse_num= itemView.findViewById(R.id.tv_match_browse_num1);
            tv_matvh_time= itemView.findViewById(R.id.tv_matvh_time1);
            area= itemView.findViewById(R.id.tv_wanterd_area1);
            expect_area= itemView.findViewById(R.id.tv_wanterd_expect_area1);
            rent_budget= itemView.findViewById(R.id.tv_wanterd_rent_budget1);
            shop_name= itemView.findViewById(R.id.tv_wanterd_shop_name1);
            img_wanterd_suser_head= itemView.findViewById(R.id.img_wanterd_suser_head1);

        }
    }
    /**
     * Receives the adapter position of the row that was tapped.
     */
    public interface onclck{
        void onclick(int item);
    }
}
