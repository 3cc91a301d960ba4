/*
 * Binds home-page store listings: a picture with rounded corners, a location and area line, a
 * title, a daily rent, a monthly rent in large bold text, a transfer fee, and an optional
 * horizontal strip of tip labels. Each entry in list wraps a store object read through getStore(),
 * and every displayed field comes from that store. setData replaces the list, while upData appends
 * to the list already held. Row clicks are passed to the OnClick callback when one is set.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.StoreTip;
import com.example.soucheng.utils.NumberUtils;
import com.example.soucheng.utils.UrlUtils;

import java.math.BigDecimal;
import java.util.List;

public class HomeFagRecAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so upData's addAll also grows the caller's list; the list must support
     * addAll.
     */
    List<AdvertisementBean.DataBean.ListsBean> list;
    private OnClick mOnClick;

    public HomeFagRecAdapter(Context context, List<AdvertisementBean.DataBean.ListsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeFagRecHodler(LayoutInflater.from(context).inflate(R.layout.home_fag_rec_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") final int position) {
        HomeFagRecHodler hodler = (HomeFagRecHodler) holder1;
        // Every field below is read from the nested store object, which must be present on each
        // entry.
        AdvertisementBean.DataBean.ListsBean.StoreBean recommend = list.get(position).getStore();
        //设置圆角
        RoundedCorners roundedCorners = new RoundedCorners(5);
        //通过RequestOptions扩展功能
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);


        Glide.with(context)
                .load(UrlUtils.getResNetUrl(list.get(position).getStore().getStore_images()))
                .apply(options)
                .error(R.mipmap.icon_error)
                .into(hodler.home_fag_rec_iv);

        // "A/B/C" shows as "A-B | 80m²" for an area of 80, and a single piece shows alone. A
        // string made only of slashes splits into nothing and falls back to the title.
        String[] split = recommend.getStore_quyu().split("/");
        if (split.length > 0) {
            if (split.length == 1) {
                hodler.home_fag_rec_tv.setText(split[0] + " | " + recommend.getStore_area() + "m²");
            } else {
                hodler.home_fag_rec_tv.setText(split[0] + "-" + split[1] + " | " + recommend.getStore_area() + "m²");
            }
        } else {
            hodler.home_fag_rec_tv.setText(recommend.getStore_title() + " | " + recommend.getStore_area() + "m²");
        }
        hodler.home_fag_rec_tv1.setText(recommend.getStore_title());
        hodler.home_fag_rec_tv2.setText(NumberUtils.dayRent(recommend.getStore_money(), recommend.getStore_area()) + "元/平米·天");
        //去掉小数点后面无用的0
        String s = (new BigDecimal(recommend.getStore_money())).stripTrailingZeros().toPlainString();
        // The transfer fee is parsed into a BigDecimal so that its zero test ignores scale.
        BigDecimal s1 = new BigDecimal(recommend.getStore_move_money());
        //字体大小
        hodler.home_fag_rec_tv3.setText(new SpanUtils()
                .append(s).setFontSize(20, true).setBold()
                .append("元/月").create());
        // compareTo is used instead of equals so that values such as 0.00 also count as zero and
        // show the negotiable text.
        if (s1.compareTo(BigDecimal.ZERO) == 0) {
            hodler.home_fag_rec_tv4.setText("转让费:面议");
        } else {
            // The fee is printed with BigDecimal's own toString, so its trailing zeros are kept.
            hodler.home_fag_rec_tv4.setText("转让费:" + s1 + "万元");
        }
        //是否显示tip标签
        recommend.getQ_label();

        List<StoreTip> mTipList = recommend.getQ_labels();
        // The tip strip is hidden when the store has no labels, because recycled rows would
        // otherwise keep the previous row's strip visible.
        if (mTipList == null || mTipList.size() == 0) {
            hodler.recyclerViewTip.setVisibility(View.GONE);
        } else {
            hodler.recyclerViewTip.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and a new ShopTipAdapter are created on every bind,
            // so each row shows only its own labels.
            hodler.recyclerViewTip.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Turning off the item animator stops change animations in the label strip when it is
            // rebound.
            hodler.recyclerViewTip.setItemAnimator(null);
            ShopTipAdapter mShopTipAdapter = new ShopTipAdapter(mTipList);
            hodler.recyclerViewTip.setAdapter(mShopTipAdapter);
            mShopTipAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                }
            });
        }

        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a callback, tapping a row does nothing.
                if (mOnClick != null) {
                    mOnClick.setOnClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the whole list so that the first page can be shown; null is ignored.
     */
    public void setData(List<AdvertisementBean.DataBean.ListsBean> list) {
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }


    /**
     * Appends the next page to the list already held and redraws all rows; null is ignored.
     */
    public void upData(List<AdvertisementBean.DataBean.ListsBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    public void setOnClickListener(OnClick clickListener) {
        mOnClick = clickListener;
    }

    public interface OnClick {
        void setOnClick(View view, int position);
    }

    class HomeFagRecHodler extends RecyclerView.ViewHolder {
        private final ImageView home_fag_rec_iv;
        private final RecyclerView recyclerViewTip;
        private final TextView home_fag_rec_tv;
        private final TextView home_fag_rec_tv1;
        private final TextView home_fag_rec_tv2;
        private final TextView home_fag_rec_tv3;
        private final TextView home_fag_rec_tv4;

        public HomeFagRecHodler(@NonNull View itemView) {
            super(itemView);
            home_fag_rec_iv = itemView.findViewById(R.id.home_fag_rec_iv);
            recyclerViewTip = itemView.findViewById(R.id.recyclerViewTip);
            home_fag_rec_tv = itemView.findViewById(R.id.home_fag_rec_tv);
            home_fag_rec_tv1 = itemView.findViewById(R.id.home_fag_rec_tv1);
            home_fag_rec_tv2 = itemView.findViewById(R.id.home_fag_rec_tv2);
            home_fag_rec_tv3 = itemView.findViewById(R.id.home_fag_rec_tv3);
            home_fag_rec_tv4 = itemView.findViewById(R.id.home_fag_rec_tv4);
        }
    }
}
