/*
 * Shows store history entries as rows with a picture, a location and area line, a title, a
 * daily-rent line and a check icon, and lets the user mark one row at a time. onBindViewHolder
 * fills each row from listsBeans and picks the icon from that entry's isok flag. A row click
 * clears every flag, sets the clicked one, redraws the whole list and then reports the click to
 * the registered listener. The selection therefore lives in the beans themselves, and setDate
 * swaps in a new list together with whatever flags its beans carry.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.utils.NumberUtils;
import com.example.soucheng.utils.UrlUtils;

import java.util.List;

public class HistoryDialogAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so the click handler below changes the flags in the caller's list as
     * well.
     */
    List<ReleaseHistoryBean.DataBean.ListsBean> listsBeans;

    /**
     * While this is null, row clicks change nothing: neither the selection nor the icons.
     */
    private OnClickListener mOnClickListener;

    public HistoryDialogAdapter(Context context, List<ReleaseHistoryBean.DataBean.ListsBean> listsBeans) {
        this.context = context;
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryDialogHodler(LayoutInflater.from(context).inflate(R.layout.history_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        HistoryDialogHodler hodler = (HistoryDialogHodler) holder1;
        ReleaseHistoryBean.DataBean.ListsBean recommend = listsBeans.get(position);

        // The picture URL is built from the store's image path, and icon_error is shown if loading
        // fails.
        Glide.with(context)
                .load(UrlUtils.getResNetUrl(recommend.getStore_images()))
                .error(R.mipmap.icon_error)
                .into(hodler.home_fag_rec_iv);

        // String.split drops trailing empty pieces, so "A/B/C" gives "A-B | 80m²" for an area of
        // 80, "A" gives "A | 80m²", and an empty string still yields one empty piece.
        String[] split = recommend.getStore_quyu().split("/");
        if (split.length > 0){
            if (split.length == 1){
                hodler.home_fag_rec_tv.setText(split[0] + " | " + recommend.getStore_area() + "m²");
            }else {
                hodler.home_fag_rec_tv.setText(split[0] + "-" + split[1] + " | " + recommend.getStore_area() + "m²");
            }
        }else {
            // Reached only when the location string consists of nothing but slashes, such as "/",
            // which splits into zero pieces.
            hodler.home_fag_rec_tv.setText(recommend.getStore_title() + " | " + recommend.getStore_area() + "m²");
        }
        hodler.home_fag_rec_tv1.setText(recommend.getStore_title());
        hodler.home_fag_rec_tv2.setText(NumberUtils.dayRent(recommend.getStore_money(), recommend.getStore_area()) + "元/平米·天");
        // Both branches set the icon, because recycled holders would otherwise keep the icon of
        // the row they showed before.
        if (recommend.isIsok()) {
            hodler.radio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lable_checkbox));
        } else {
            hodler.radio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lable_checkbox_un));
        }

        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnClickListener != null) {
                    Log.d("aaasss", "--------------------头分割线");
                    // setIsok must return a ListsBean for set() to compile; whatever it returns is
                    // stored back at each index.
                    for (int i = 0; i < listsBeans.size(); i++) {
                        listsBeans.set(i, listsBeans.get(i).setIsok(false));
                        Log.d("aaasss", "" + listsBeans.get(i).isIsok());
                    }
                    // After the loop every flag is false, so setting this one leaves only the
                    // clicked row checked.
                    listsBeans.set(position, listsBeans.get(position).setIsok(true));
                    Log.d("aaasss", "--------------------中分割线");
                    for (int i = 0; i < listsBeans.size(); i++) {
                        Log.d("aaasss", "" + listsBeans.get(i).isIsok());
                    }
                    Log.d("aaasss", "--------------------尾分割线");
                    // Rebinding every row redraws all the icons from the updated flags, and
                    // calling the listener afterwards means it already sees the new selection.
                    notifyDataSetChanged();
                    mOnClickListener.onClick(hodler.radio, position);
                }

            }
        });


    }

    /**
     * A null list is ignored, so the current rows and their selection stay on screen.
     */
    public void setDate(List<ReleaseHistoryBean.DataBean.ListsBean> listsBeans) {
        if (listsBeans != null) {
            this.listsBeans = listsBeans;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the clicked row's check icon and its adapter position at bind time.
         */
        void onClick(ImageView view, int position);
    }

    class HistoryDialogHodler extends RecyclerView.ViewHolder {

        private final ImageView radio;
        private final ImageView home_fag_rec_iv;
        private final TextView home_fag_rec_tv;
        private final TextView home_fag_rec_tv1;
        private final TextView home_fag_rec_tv2;

        public HistoryDialogHodler(@NonNull View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.radiobtn);
            home_fag_rec_iv = itemView.findViewById(R.id.home_fag_rec_iv);
            home_fag_rec_tv = itemView.findViewById(R.id.home_fag_rec_tv);
            home_fag_rec_tv1 = itemView.findViewById(R.id.home_fag_rec_tv1);
            home_fag_rec_tv2 = itemView.findViewById(R.id.home_fag_rec_tv2);
        }
    }
}
