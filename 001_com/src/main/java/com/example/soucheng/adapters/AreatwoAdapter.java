/*
 * Shows the same single-select list of ProvinceBean.DataBean names as AreaAdapter, with isClicks
 * holding one highlight flag per row. It adds methods to replace or extend the data after
 * construction. setData swaps in a new list and resets every flag to false, so any earlier
 * selection is dropped. upData appends to the current list and adds an unselected flag for each
 * new item, keeping earlier selections. Both ignore null and refresh the whole list. A click
 * clears all flags, marks the tapped row and notifies the OnClick listener, but only when one is
 * set.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class AreatwoAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProvinceBean.DataBean> datas;
    private int type;
    private OnClick mOnClick;
    private List<Boolean> isClicks;

    public AreatwoAdapter(List<ProvinceBean.DataBean> data, Context context, int areaposition) {
        this.datas = data;
        this.context = context;
        this.type = areaposition;
        isClicks = new ArrayList<>();
        // An empty list leaves isClicks empty, matching the zero rows.
        if (datas.size() > 0) {
            for (ProvinceBean.DataBean dataBean : data) {
                isClicks.add(false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AreaHodler(LayoutInflater.from(context).inflate(R.layout.area_item_widgets, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AreaHodler hodler = (AreaHodler) viewHolder;
        hodler.area_tv.setText(datas.get(position).getName());
        hodler.itemView.setTag(hodler.area_tv);
        // isClicks is indexed by the same position as datas, so setData and upData must keep the
        // two lists equal in length.
        if (isClicks.get(position)) {
            hodler.area_tv.getPaint().setFakeBoldText(true);
            hodler.area_tv.setTextColor(Color.parseColor("#FFDC3C00"));
        } else {
            hodler.area_tv.getPaint().setFakeBoldText(false);
            hodler.area_tv.setTextColor(Color.parseColor("#FF151516"));
        }

        // The listener is reattached on each bind, so position matches the row's data after every
        // refresh.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClick != null) {
                    // With four rows and row 1 selected, tapping row 3 leaves only index 3 true.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    mOnClick.onCliclListener(view, position);
                }
            }
        });
    }

    public void setData(List<ProvinceBean.DataBean> data) {
        if (data != null) {
            // The list is kept by reference, so later upData calls add to the caller's list.
            this.datas = data;
            // keep one selection flag per item
            isClicks.clear();
            for (ProvinceBean.DataBean dataBean : data) {
                isClicks.add(false);
            }
            notifyDataSetChanged();
        }
    }

    public void upData(List<ProvinceBean.DataBean> data) {
        if (data != null) {
            // Appends in place to whichever list was last passed to the constructor or setData.
            this.datas.addAll(data);
            // One false flag per appended item keeps isClicks aligned with datas: 5 items plus 3
            // new gives 8 of each, with any existing selection kept.
            for (ProvinceBean.DataBean dataBean : data) {
                isClicks.add(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnClickListener(OnClick clickListener) {
        this.mOnClick = clickListener;
    }

    public interface OnClick {
        void onCliclListener(View v, int position);
    }

    class AreaHodler extends RecyclerView.ViewHolder {
        private final TextView area_tv;


        public AreaHodler(@NonNull View itemView) {
            super(itemView);
            area_tv = (TextView) itemView.findViewById(R.id.area_tv);

        }
    }
}
