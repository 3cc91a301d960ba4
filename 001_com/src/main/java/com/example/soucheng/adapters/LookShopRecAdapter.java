/*
 * Lists stores (StoreBean.DataBean.ListsBean) as cards. Each card has a cropped cover image with
 * rounded corners, a region and area line, a title, a daily rent per square metre, the money
 * value, a transfer fee, a horizontal tag list and a video marker. Each bind rebuilds the nested
 * ShopTipAdapter for that row's tags. setData replaces the list and upData appends to it, and both
 * redraw every row. A tap is passed to OnClick together with the bean.
 */
package com.example.soucheng.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.beans.StoreTip;
import com.example.soucheng.utils.NumberUtils;
import com.example.soucheng.utils.UrlUtils;

import java.math.BigDecimal;
import java.util.List;

public class LookShopRecAdapter extends RecyclerView.Adapter {
    private OnClick mOnClick;
    private Context context;
    /**
     * Held by reference; upData appends to it in place, so it must be a list that supports addAll.
     */
    List<StoreBean.DataBean.ListsBean> list;

    public LookShopRecAdapter(Context context, List<StoreBean.DataBean.ListsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeFagRecHodler(LayoutInflater.from(context).inflate(R.layout.look_shop_rec_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        HomeFagRecHodler hodler = (HomeFagRecHodler) holder1;
        StoreBean.DataBean.ListsBean store = list.get(position);
        RoundedCorners roundedCorners = new RoundedCorners(5);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(100, 100);
        // CenterCrop runs first and RoundedCorners second, so the 3dp corners, converted to pixels
        // by SizeUtils, are cut from the cropped bitmap. R.mipmap.icon_error is shown if loading
        // fails.
        Glide.with(context).load(UrlUtils.getResNetUrl(store.getStore_images()))
                .error(R.mipmap.icon_error)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(3)))
                .into(hodler.home_fag_rec_iv);

        // store_quyu must be non-null. Only the first two parts are used, so "A/B/C" with area 120
        // shows "A-B | 120m²" and "A" shows "A | 120m²". split returns an empty array only for
        // strings made of nothing but "/", so only then is the title used instead.
        String[] split1 = store.getStore_quyu().split("/");
        if (split1.length > 0) {
            if (split1.length ==1) {
                hodler.home_fag_rec_tv.setText(split1[0] + " | " + store.getStore_area() +  "m²");
            }else{
                hodler.home_fag_rec_tv.setText(split1[0] + "-" + split1[1] + " | " + store.getStore_area() +  "m²");

            }

        }else{
            hodler.home_fag_rec_tv.setText(store.getStore_title() + " | " + store.getStore_area() +  "m²");
        }

        hodler.home_fag_rec_tv1.setText(store.getStore_title());
        // NumberUtils.dayRent is given the monthly money and the area; its result is shown with a
        // per-square-metre-per-day unit.
        hodler.home_fag_rec_tv2.setText(NumberUtils.dayRent(store.getStore_money(), store.getStore_area()) + "元/平米·天");
        // store_money must parse as a decimal or BigDecimal throws NumberFormatException;
        // "3000.00" is shown as "3000".
        String s = new BigDecimal(store.getStore_money()).stripTrailingZeros().toPlainString();
        // Only the exact text "面议" is shown as is. Any other value must be numeric, so "5.50"
        // becomes "转让费:5.5万元".
        if (store.getStore_move_money().equals("面议")) {
            hodler.home_fag_rec_tv4.setText("转让费："+store.getStore_move_money());
        }else {
            String s1 = new BigDecimal(store.getStore_move_money()).stripTrailingZeros().toPlainString();
            hodler.home_fag_rec_tv4.setText("转让费:" + s1 + "万元");
        }

        hodler.home_fag_rec_tv3.setText(s);

        String q_label = list.get(position).getQ_label();
        List<StoreTip> mTipList = list.get(position).getQ_labels();
        // getQ_labels must return a non-null list. An empty list hides the nested RecyclerView, so
        // a recycled holder does not show tags from an earlier row.
        if (mTipList.size()==0) {
            hodler.recyclerViewTip.setVisibility(View.GONE);
        }else {
            hodler.recyclerViewTip.setVisibility(View.VISIBLE);
            // A fresh layout manager and ShopTipAdapter are set on every bind because the holder
            // may have shown another store. The item animator is turned off so the tag items do
            // not animate each time they are rebound.
            hodler.recyclerViewTip.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
            hodler.recyclerViewTip.setItemAnimator(null);
            ShopTipAdapter mShopTipAdapter = new ShopTipAdapter(mTipList);
            hodler.recyclerViewTip.setAdapter(mShopTipAdapter);
            mShopTipAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                }
            });

        }


        // TextUtils.isEmpty treats both null and "" as empty, so the video marker shows only for a
        // non-empty URL.
        if (TextUtils.isEmpty(list.get(position).getVideo_url())) {
            hodler.ivVideo.setVisibility(View.GONE);
        } else {
            hodler.ivVideo.setVisibility(View.VISIBLE);

        }
        // Uses the position captured at bind time; the update methods call notifyDataSetChanged,
        // which rebinds rows so the index stays in step with the list.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.onClickListener(v, position, list.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in the new list; null is ignored and the current rows stay.
     */
    public void setData(List<StoreBean.DataBean.ListsBean> list) {
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Inserting at index size() appends the page at the end, so a page of 10 added to 20 rows
     * fills positions 20 to 29.
     */
    public void upData(List<StoreBean.DataBean.ListsBean> list) {
        if (list != null) {
            this.list.addAll(this.list.size(), list);
            notifyDataSetChanged();
        }
    }


    /**
     * Caches the card's views, including the nested tag RecyclerView, once per holder.
     */
    class HomeFagRecHodler extends RecyclerView.ViewHolder {
        private final ImageView home_fag_rec_iv;
        private final TextView home_fag_rec_tv;
        private final TextView home_fag_rec_tv1;
        private final TextView home_fag_rec_tv2;
        private final TextView home_fag_rec_tv3;
        private final TextView home_fag_rec_tv4;

        private final ImageView ivVideo;
        private final RecyclerView recyclerViewTip;

        public HomeFagRecHodler(@NonNull View itemView) {
            super(itemView);
            home_fag_rec_iv = itemView.findViewById(R.id.home_fag_rec_iv);
            home_fag_rec_tv = itemView.findViewById(R.id.home_fag_rec_tv);
            home_fag_rec_tv1 = itemView.findViewById(R.id.home_fag_rec_tv1);
            home_fag_rec_tv2 = itemView.findViewById(R.id.home_fag_rec_tv2);
            home_fag_rec_tv3 = itemView.findViewById(R.id.home_fag_rec_tv3);
            home_fag_rec_tv4 = itemView.findViewById(R.id.home_fag_rec_tv4);
            ivVideo = itemView.findViewById(R.id.ivVideo);
            recyclerViewTip = itemView.findViewById(R.id.recyclerViewTip);
        }
    }

    public void setOnClickListener(OnClick clickListener) {
        this.mOnClick = clickListener;
    }

    /**
     * Receives the tapped view, its position and the store bean at that position.
     */
    public interface OnClick {
        void onClickListener(View view, int position, StoreBean.DataBean.ListsBean listsBean);
    }
}
