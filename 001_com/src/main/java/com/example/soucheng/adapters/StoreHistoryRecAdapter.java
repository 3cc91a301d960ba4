/*
 * Binds a list of store listings into look_shop_rec_item rows. Each row gets a rounded thumbnail,
 * a district-and-area heading, the title, a monthly rent, a transfer fee, a horizontal strip of
 * tag chips and a video marker. The adapter keeps the caller's list by reference: setData swaps in
 * a new list and upData appends to the current one, and both then redraw every row with
 * notifyDataSetChanged. A row tap is passed to the OnClick callback registered through
 * setOnClickListener, together with the position the row was bound at.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class StoreHistoryRecAdapter extends RecyclerView.Adapter {
    /**
     * The builder is replaced with a new instance on every bind, so no text carries over from one
     * row to the next.
     */
    private StringBuilder stringBuilder;
    private Context context;
    /**
     * Held by reference and not copied, so upData's addAll also grows the list object the caller
     * passed in.
     */
    List<ReleaseMatchingBean.DataBean.ListsBean> list;


    public StoreHistoryRecAdapter(Context context, List<ReleaseMatchingBean.DataBean.ListsBean> list) {
        this.context = context;
        this.list = list;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder. The parent is passed only for layout params, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new HomeFagRecHodler(LayoutInflater.from(context).inflate(R.layout.look_shop_rec_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFagRecHodler hodler= (HomeFagRecHodler) holder;
        ReleaseMatchingBean.DataBean.ListsBean store = list.get(position);
        RoundedCorners roundedCorners = new RoundedCorners(5);
        // Glide rounds the corners with a 5 px radius and decodes the image at 125×95 px. If the
        // load fails, icon_error is drawn instead.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(125, 95);
        Glide.with(context).load(UrlUtils.getResNetUrl(store.getStore_images())).apply(options).error(R.mipmap.icon_error).into(hodler.home_fag_rec_iv);
        // String.split drops trailing empty parts. "A/B/C" gives "A-B | 80m²", "A" gives "A |
        // 80m²", and an empty string still gives one empty part, which shows " | 80m²".
        String[] split1 = store.getStore_quyu().split("/");

        if (split1.length>0){
            if (split1.length==1){
                hodler.home_fag_rec_tv.setText(split1[0]+" | "+store.getStore_area()+"m²");
            }else{
                hodler.home_fag_rec_tv.setText(split1[0]+"-"+split1[1]+" | "+store.getStore_area()+"m²");
            }
        }else{
            // Reached only when the split returns no parts, for example a district value of just
            // "/". The title then stands in for the district.
            hodler.home_fag_rec_tv.setText(store.getStore_title()+" | "+store.getStore_area()+"m²");
        }

        hodler.home_fag_rec_tv1.setText(store.getStore_title());
        hodler.home_fag_rec_tv2.setText(store.getStore_area()+"元/平米·天");

        String store_money = store.getStore_money();
        stringBuilder = new StringBuilder();
        // A null, empty or whitespace-only rent skips parsing. s1 then stays empty and the rent
        // field is cleared below.
        if (StrUtil.isNotBlank(store_money)){
            // A two-part value is shown as a range, so "3000-5000" builds "3000-5000". A value
            // without "-" is used whole.
            String[] split = store_money.split("-");
            // "1-2-3" splits into three parts, so it takes the single-number branch and shows only
            // "1". A part that is not numeric, such as the empty first part of "-5", makes
            // BigDecimal throw NumberFormatException.
            if (split.length==2){
                stringBuilder.append(new BigDecimal(split[0]).stripTrailingZeros().toPlainString())
                        .append("-").append(new BigDecimal(split[1]).stripTrailingZeros().toPlainString());
            }else{
                stringBuilder.append(new BigDecimal(split[0]).stripTrailingZeros().toPlainString());
            }

        }
        // toPlainString keeps each stripped number out of exponent form. For example, "3000.00"
        // becomes "3000", not "3E+3".
        String s1= stringBuilder.toString();
        String store_move_money = store.getStore_move_money();
        // The fee must be numeric and non-null. compareTo ignores scale, so both "0" and "0.00"
        // count as zero here, where equals would reject "0.00".
        BigDecimal bigDecimal = new BigDecimal(store_move_money);

        if (bigDecimal.compareTo(BigDecimal.ZERO)==0) {
            hodler.home_fag_rec_tv4.setText("转让费：面议");

        }else{
            // A non-zero fee is shown with its trailing zeros stripped, for example "1500.50"
            // becomes "1500.5元".
            String s= new BigDecimal(store.getStore_move_money()).stripTrailingZeros().toPlainString();
            hodler.home_fag_rec_tv4.setText("转让费:"+s+"元");
        }
        // An empty s1 clears the text instead of showing the unit on its own.
        hodler.home_fag_rec_tv3.setText(s1.isEmpty() ? "" : s1+"元/月");
        // size() is called on this directly, so the bean must return a non-null list.
        List < StoreTip > mTipList = list.get(position).getQ_labels();


        if (mTipList.size() == 0) {
            hodler.recyclerViewTip.setVisibility(View.GONE);
        } else {
            hodler.recyclerViewTip.setVisibility(View.VISIBLE);
            // A new layout manager and chip adapter are set on every bind, replacing whatever a
            // recycled holder still had. Removing the item animator stops these swaps from
            // animating.
            hodler.recyclerViewTip.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            hodler.recyclerViewTip.setItemAnimator(null);
            ShopTipAdapter mShopTipAdapter = new ShopTipAdapter(mTipList);
            hodler.recyclerViewTip.setAdapter(mShopTipAdapter);
            mShopTipAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                }
            });
        }

        // TextUtils.isEmpty treats null as empty, so the marker shows only when a video URL is
        // present.
        if (TextUtils.isEmpty(list.get(position).getVideo_url())) {
            hodler.ivVideo.setVisibility(View.GONE);
        } else {
            hodler.ivVideo.setVisibility(View.VISIBLE);
        }
        // The listener is set again on each bind, so a recycled holder reports its new position.
        // With no callback registered, a tap does nothing.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick!=null){
                    mOnClick.onClickListener(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * A null argument is ignored and the current list stays in place.
     */
    public void setData(List<ReleaseMatchingBean.DataBean.ListsBean> list ) {
        if (list != null) {

            this.list = list;
            notifyDataSetChanged();
        }

    }
    /**
     * Appends into the list currently held, which must support addAll.
     */
    public void upData(List<ReleaseMatchingBean.DataBean.ListsBean> list ) {
        if (list != null) {

            this.list .addAll(list);
            notifyDataSetChanged();
        }

    }
    /**
     * Looks up each child view once per inflated row, so binds avoid repeated findViewById calls.
     */
    class HomeFagRecHodler extends RecyclerView.ViewHolder{
        private final ImageView ivVideo;
        private final  RecyclerView recyclerViewTip;
        private  final ImageView home_fag_rec_iv;
        private final TextView home_fag_rec_tv;
        private final TextView home_fag_rec_tv1;
        private final TextView home_fag_rec_tv2;
        private final TextView home_fag_rec_tv3;
        private final TextView home_fag_rec_tv4;

        public HomeFagRecHodler(View itemView) {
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
    private  OnClick mOnClick;
    public interface OnClick{
        void onClickListener(View view, int position);
    }
    public void setOnClickListener(OnClick clickListener){
        mOnClick=clickListener;
    }
}
