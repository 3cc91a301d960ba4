/*
 * Binds release-history listings into look_shop_rec_item rows. Each row shows a rounded thumbnail,
 * a district-and-area heading, the title, a daily rent per square metre from NumberUtils.dayRent,
 * a monthly rent, a transfer fee, a horizontal strip of tag chips and a video marker. Both money
 * values are parsed on every bind with no blank or zero check, so the bean must always supply
 * numeric text. The list is held by reference, replaced by setData and extended by upData, and
 * each change redraws every row. A tap is passed to the OnClick callback with the row's bound
 * position.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.StoreTip;
import com.example.soucheng.utils.NumberUtils;
import com.example.soucheng.utils.UrlUtils;

import java.math.BigDecimal;
import java.util.List;

public class YesShopRecAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list object is kept, not copied, so an append through upData changes that same
     * object.
     */
    List<ReleaseHistoryBean.DataBean.ListsBean> list;


    public YesShopRecAdapter(Context context, List<ReleaseHistoryBean.DataBean.ListsBean> list) {
        this.context = context;
        this.list = list;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type is used. attachToRoot is false because RecyclerView adds the inflated
        // row to the parent itself.
        return new HomeFagRecHodler(LayoutInflater.from(context).inflate(R.layout.look_shop_rec_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFagRecHodler hodler= (HomeFagRecHodler) holder;
        ReleaseHistoryBean.DataBean.ListsBean store = list.get(position);
        RoundedCorners roundedCorners = new RoundedCorners(5);
        // The image is decoded at 125×95 px and its corners are rounded with a 5 px radius. If the
        // load fails, icon_error is shown.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(125, 95);
        Glide.with(context).load(UrlUtils.getResNetUrl(store.getStore_images())).apply(options).error(R.mipmap.icon_error).into(hodler.home_fag_rec_iv);
        // "A/B/C" gives "A-B | 80m²", and a single part gives "A | 80m²". Because trailing empty
        // parts are dropped, a value of only "/" leaves no parts and the title is used instead.
        String[] split1 = store.getStore_quyu().split("/");

        if (split1.length>0){
            if (split1.length==1){
                hodler.home_fag_rec_tv.setText(split1[0]+" | "+store.getStore_area()+"m²");
            }else{
                hodler.home_fag_rec_tv.setText(split1[0]+"-"+split1[1]+" | "+store.getStore_area()+"m²");
            }
        }else{
            hodler.home_fag_rec_tv.setText(store.getStore_title()+" | "+store.getStore_area()+"m²");
        }

        hodler.home_fag_rec_tv1.setText(store.getStore_title());
        hodler.home_fag_rec_tv2.setText(NumberUtils.dayRent(store.getStore_money(), store.getStore_area()) + "元/平米·天");
        // Both values must be non-null and numeric, otherwise BigDecimal throws. For example, rent
        // "4500.00" shows as "4500元/月", and fee "20000" stays "20000" because toPlainString
        // prevents the "2E+4" form that stripTrailingZeros alone would produce.
        String s1= new BigDecimal(store.getStore_money()).stripTrailingZeros().toPlainString();
        String s= new BigDecimal(store.getStore_move_money()).stripTrailingZeros().toPlainString();
        hodler.home_fag_rec_tv3.setText(s1+"元/月");
        hodler.home_fag_rec_tv4.setText("转让费:"+s+"元");
        // size() is called without a null check, so the bean must return a list, even an empty
        // one.
        List < StoreTip > mTipList = list.get(position).getQ_labels();


        // An empty tag list hides the chip strip entirely.
        if (mTipList.size() == 0) {
            hodler.recyclerViewTip.setVisibility(View.GONE);
        } else {
            hodler.recyclerViewTip.setVisibility(View.VISIBLE);
            // A recycled holder gets a new layout manager and a new chip adapter on every bind.
            // The item animator is removed so that these swaps do not animate.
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

        // TextUtils.isEmpty counts null as empty, so the video marker is hidden whenever there is
        // no URL.
        if (TextUtils.isEmpty(list.get(position).getVideo_url())) {
            hodler.ivVideo.setVisibility(View.GONE);
        } else {
            hodler.ivVideo.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind, so the captured position always matches the
        // current row. No callback means the tap is ignored.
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
     * Passing null leaves the current list unchanged.
     */
    public void setData(List<ReleaseHistoryBean.DataBean.ListsBean> list ) {
        if (list != null) {

            this.list = list;
            notifyDataSetChanged();
        }

    }
    /**
     * Appends to the list currently held, so that list must support addAll.
     */
    public void upData(List<ReleaseHistoryBean.DataBean.ListsBean> list ) {
        if (list != null) {

            this.list .addAll(list);
            notifyDataSetChanged();
        }

    }
    /**
     * Looks up the child views once per inflated row and reuses them on every later bind.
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
    /**
     * Receives the tapped row view and its bound position.
     */
    public interface OnClick{
        void onClickListener(View view, int position);
    }
    public void setOnClickListener(OnClick clickListener){
        mOnClick=clickListener;
    }
}
