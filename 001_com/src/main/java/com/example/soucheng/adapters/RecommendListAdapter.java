/*
 * Binds a list of recommended items to RecyclerView rows built from the recommend_item_two layout.
 * Each row shows the item's title, a browse count, a formatted creation time, and an image that
 * Glide loads from a URL built by UrlUtils. The list comes from the constructor, can be replaced
 * by setData or extended by upData, and every change calls notifyDataSetChanged so all rows are
 * rebound. Row clicks go to an optional OnClick callback along with the row position.
 */
package com.example.soucheng.adapters;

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
import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.utils.UrlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter {

    private Context context;
    private int TYPE_HEADER = 1001;
    /**
     * Held by reference, not copied, so upData appends into the same list object the caller passed
     * in. It must be non-null whenever getItemCount or a bind runs, since both read it directly.
     */
    List<RecommendBean.DataBean.ListsBean> listsBeans;
    private OnClick mOnClick;

    public RecommendListAdapter(Context context, List<RecommendBean.DataBean.ListsBean> listsBeans) {
        this.context = context;
        this.listsBeans = listsBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.recommend_item_two, parent, false);
        return new RecommendListAdapter.RecommendListHodler(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        RecommendListHodler hodler = (RecommendListHodler) holder1;
        hodler.recommend_item_two_tv.setText(listsBeans.get(position).getTitle());
        hodler.recommend_item_two_tv2.setText(listsBeans.get(position).getBrowse()+"人浏览");
        String s = stampToDate(listsBeans.get(position).getCreatetime());
        hodler.recommend_item_two_tv1.setText(s);
        Glide.with(context).load(UrlUtils.getResNetUrl(listsBeans.get(position).getImages())).into(hodler.recommend_item_two_iv);

        // The listener captures the position given at bind time. Every data change here goes
        // through notifyDataSetChanged, which rebinds all rows, so the captured index is refreshed
        // after setData or upData.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that happen before setOnClickListener is called are ignored.
                if (mOnClick != null) {
                    mOnClick.onClickListener(v,position);
                }
            }
        });
    }

    //时间戳转化时间格式
    public String stampToDate(int seconds){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Multiplying by the long literal 1000L widens before the product, so no int overflow
        // occurs. For example, 2,000,000,000 seconds becomes 2,000,000,000,000 ms. The date is
        // then formatted in the device's default time zone.
        Date date = new Date(seconds*1000L);
        return simpleDateFormat.format(date);

    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    class RecommendListHodler extends RecyclerView.ViewHolder {
        private final TextView recommend_item_two_tv;
        private final TextView recommend_item_two_tv1;
        private final TextView recommend_item_two_tv2;

        private final ImageView recommend_item_two_iv;


        public RecommendListHodler(@NonNull View itemView) {
            super(itemView);
            recommend_item_two_tv = itemView.findViewById(R.id.recommend_item_two_tv);
            recommend_item_two_tv1 = itemView.findViewById(R.id.recommend_item_two_tv1);
            recommend_item_two_tv2 = itemView.findViewById(R.id.recommend_item_two_tv2);

            recommend_item_two_iv = itemView.findViewById(R.id.recommend_item_two_iv);

        }
    }


    public void setData(List<RecommendBean.DataBean.ListsBean> listsBeans) {
        // A null list is ignored and the current rows stay as they are.
        if (listsBeans != null) {
            this.listsBeans = listsBeans;
            notifyDataSetChanged();
        }
    }

    public void upData(List<RecommendBean.DataBean.ListsBean> listsBeans) {
        if (listsBeans != null) {
          // Appends to the held list in place, so the list the caller originally supplied also
          // grows. A null batch is ignored.
          this.listsBeans.addAll(listsBeans);
            notifyDataSetChanged();
        }
    }
  public void setOnClickListener(OnClick clickListener){
      this.mOnClick=clickListener;
  }
    public interface OnClick{
        /**
         * posion is the adapter position the clicked row had when it was last bound.
         */
        void onClickListener(View v,int posion);
    }

}
