/*
 * Shows the name of each CityListBean.DataBean as a row and forwards taps to an OnClick listener
 * with the row's position, without tracking any selection. setData replaces the list and upData
 * appends to it; each ignores null and refreshes the whole list. A tap does nothing until
 * setOnClickListener has been called, because the handler checks for a listener first.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.CityListBean;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Package-visible and held by reference; upData adds to this same list object.
     */
    List<CityListBean.DataBean> list;
    private OnClick mOnClick;

    public CityListAdapter(Context context, List<CityListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CityListHodler(LayoutInflater.from(context).inflate(R.layout.citylist_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CityListHodler hodler = (CityListHodler) viewHolder;
        hodler.city_list_item_tv.setText(list.get(position).getName());
        // The listener is reattached on each bind, so the position it reports matches the row's
        // current data.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClick != null)
                    mOnClick.onClickListener(view, position);
            }
        });
    }

    /**
     * Swaps the reference rather than merging, so later upData calls grow the list passed here.
     */
    public void setData(List<CityListBean.DataBean> data) {
        if (data != null) {
            this.list = data;
            notifyDataSetChanged();
        }
    }

    public void upData(List<CityListBean.DataBean> data) {
        if (data != null) {
            // With 10 cities shown, appending 5 gives an item count of 15 after the refresh.
            this.list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(OnClick clickListener) {
        this.mOnClick = clickListener;
    }

    public interface OnClick {
        /**
         * Receives the tapped row view and its position in the current list.
         */
        void onClickListener(View v, int position);
    }

    class CityListHodler extends RecyclerView.ViewHolder {
        private final TextView city_list_item_tv;


        public CityListHodler(@NonNull View itemView) {
            super(itemView);
            city_list_item_tv = (TextView) itemView.findViewById(R.id.city_list_item_tv);

        }
    }
}
