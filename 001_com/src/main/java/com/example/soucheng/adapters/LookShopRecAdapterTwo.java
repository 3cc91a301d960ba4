/*
 * Shows ReleaseMatchingBean.DataBean.ListsBean entries in the same card layout used for stores.
 * The cover image is loaded with fixed options. The price may be a single value or a range such as
 * "a-b". A transfer fee that equals zero is shown as "面议", and other fees are shown in 元. Tag rows
 * and the video marker follow the same per-bind rules as the store cards. The click callback gets
 * only the position, so the caller looks up the bean itself.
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

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.StoreTip;
import com.example.soucheng.utils.UrlUtils;

import java.math.BigDecimal;
import java.util.List;

public class LookShopRecAdapterTwo extends RecyclerView.Adapter {
    private OnClick mOnClick;
    private Context context;
    List<ReleaseMatchingBean.DataBean.ListsBean> list;
    private StringBuilder stringBuilder;

    public LookShopRecAdapterTwo(Context context, List<ReleaseMatchingBean.DataBean.ListsBean> list) {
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
        ReleaseMatchingBean.DataBean.ListsBean store = list.get(position);
        RoundedCorners roundedCorners = new RoundedCorners(5);
        // RoundedCorners(5) is in pixels, and override asks Glide to decode the image at 125 by 95
        // pixels. R.mipmap.icon_error is shown if loading fails.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(125, 95);
        Glide.with(context).load(UrlUtils.getResNetUrl(store.getStore_images()))
                .apply(options).error(R.mipmap.icon_error).into(hodler.home_fag_rec_iv);
        // Only the first two "/" parts are shown, so "A/B/C" with area 80 becomes "A-B | 80m²"; a
        // string made only of "/" leaves an empty array, and the title is used instead.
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
        hodler.home_fag_rec_tv2.setText(store.getStore_area() + "元/平米·天");

        // The price is one value or two joined by "-". stringBuilder is a field shared by all rows
        // and is reset on every bind, so a blank store_money leaves it empty.
        String store_money = store.getStore_money();
        stringBuilder = new StringBuilder();
        if (StrUtil.isNotBlank(store_money)) {
            // A range such as "2000.00-3500.0" becomes "2000-3500". With three or more parts only
            // the first is kept, so "1-2-3" shows "1".
            String[] split = store_money.split("-");
            if (split.length == 2) {
//                这里拼接两个采购价
                stringBuilder.append(new BigDecimal(split[0]).stripTrailingZeros().toPlainString())
                        .append("-").append(new BigDecimal(split[1]).stripTrailingZeros().toPlainString());
            }else{
                stringBuilder.append(new BigDecimal(split[0]).stripTrailingZeros().toPlainString());

            }
        }
            // Each value must parse as a number. Trailing zeros are stripped, so "3000.00" is shown
            // as "3000元/月".
            String s = stringBuilder.toString();
        String store_move_money = store.getStore_move_money();
        // store_move_money must be a numeric string: null throws NullPointerException and other
        // text throws NumberFormatException. compareTo ignores scale, so "0.00" also counts as
        // zero and is shown as "面议".
        BigDecimal bigDecimal = new BigDecimal(store_move_money);
        if (bigDecimal.compareTo(BigDecimal.ZERO)==0) {
            hodler.home_fag_rec_tv4.setText("转让费："+"面议");
        }else {
            // A fee of "12000.50" is shown as "转让费:12000.5元".
            String s1 = new BigDecimal(store.getStore_move_money()).stripTrailingZeros().toPlainString();
            hodler.home_fag_rec_tv4.setText("转让费:" + s1 + "元");
        }



        // When store_money is blank, s is empty and the view shows only "元/月".
        hodler.home_fag_rec_tv3.setText(s +"元/月");
        List<StoreTip> mTipList = list.get(position).getQ_labels();
        // getQ_labels must be non-null. An empty list hides the tag row so a reused holder does
        // not keep tags from another entry.
        if (mTipList.size()==0) {
            hodler.recyclerViewTip.setVisibility(View.GONE);
        }else {
            hodler.recyclerViewTip.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on each bind because the holder may have
            // shown another entry; the item animator is turned off so the tags do not animate each
            // time they are rebound.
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
        // null and "" both count as empty here, so the video marker needs a non-empty URL.
        if (TextUtils.isEmpty(list.get(position).getVideo_url())) {
            hodler.ivVideo.setVisibility(View.GONE);
        }else {
            hodler.ivVideo.setVisibility(View.VISIBLE);

        }
        // Only the position captured at bind time is passed. It stays valid because both update
        // methods trigger a full rebind.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.onClickListener(v, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference; null is ignored and the current rows stay.
     */
    public void setData(List<ReleaseMatchingBean.DataBean.ListsBean> list) {
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends in place to the held list, which must support addAll.
     */
    public void upData(List<ReleaseMatchingBean.DataBean.ListsBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Caches the card's views once per holder so binds only set their content.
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
     * Only the view and position are passed, so the listener has to read the bean from its own
     * copy of the list.
     */
    public interface OnClick {
        void onClickListener(View view, int position);
    }
}
