/*
 * Shows store matching entries in the same row layout as the history dialog, with a picture, a
 * location and area line, a title and a radio button. Unlike the history adapter it keeps no
 * selection state. The radio button is disabled so that tapping it does not toggle it, and each
 * row click is simply passed to the registered listener together with that row's radio button and
 * position. setDate replaces the list and redraws it, and a null list is ignored.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.utils.UrlUtils;

import java.util.List;

public class HistoryDialogTwoAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-private and held by reference; getItemCount and onBindViewHolder read it directly.
     */
    List<ReleaseMatchingBean.DataBean.ListsBean> listsBeans;


    private OnClickListener mOnClickListener;

    public HistoryDialogTwoAdapter(Context context, List<ReleaseMatchingBean.DataBean.ListsBean> listsBeans) {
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
        ReleaseMatchingBean.DataBean.ListsBean recommend = listsBeans.get(position);

        Glide.with(context)
                .load(UrlUtils.getResNetUrl(recommend.getStore_images()))
                .error(R.mipmap.icon_error)
                .into(hodler.home_fag_rec_iv);

        // Same location formatting as the history adapter: "A/B/C" shows as "A-B", "A" stays "A",
        // and a string made only of slashes falls back to the store title.
        String[] split = recommend.getStore_quyu().split("/");
        if (split.length > 0){
            if (split.length == 1){
                hodler.home_fag_rec_tv.setText(split[0] + " | " + recommend.getStore_area() + "m²");

            }else {
                hodler.home_fag_rec_tv.setText(split[0] + "-" + split[1] + " | " + recommend.getStore_area() + "m²");
            }
        }else {
            hodler.home_fag_rec_tv.setText(recommend.getStore_title() + " | " + recommend.getStore_area() + "m²");
        }

        hodler.home_fag_rec_tv1.setText(recommend.getStore_title());
        // Shows the raw area value followed by the per-square-meter-per-day unit; no rent
        // calculation is applied here.
        hodler.home_fag_rec_tv2.setText(recommend.getStore_area() + "元/平米·天");

        // Disabled, so the button only reflects state and row clicks alone decide what happens.
        hodler.radio.setEnabled(false);

        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The whole row is the click target, and the position captured when this row was
                // bound is what gets reported.
                mOnClickListener.onClick(hodler.radio, position);

            }
        });


    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row.
     */
    public void setDate(List<ReleaseMatchingBean.DataBean.ListsBean> listsBeans) {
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
         * Gets the row's radio button so the caller can change its look.
         */
        void onClick(RadioButton view, int position);
    }

    class HistoryDialogHodler extends RecyclerView.ViewHolder {

        private final RadioButton radio;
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
