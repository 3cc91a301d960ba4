/*
 * Lists ProvinceBean.DataBean names as single-select rows. A parallel isClicks list holds one flag
 * per item, and the row whose flag is true is drawn bold in the highlight colour while the others
 * use the plain colour. Clicking a row clears every flag, sets its own, redraws the whole list and
 * then reports the position to the OnClick listener. Selection changes only when a listener has
 * been set.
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

public class AreaAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProvinceBean.DataBean> datas;
    private int type;
    private OnClick mOnClick;
    /**
     * Must stay the same length as datas, since onBindViewHolder indexes both by the same
     * position; the constructor adds one false entry per item.
     */
    private List<Boolean> isClicks;

    public AreaAdapter(List<ProvinceBean.DataBean> data, Context context, int areaposition) {
        this.datas = data;
        this.context = context;
        this.type = areaposition;
        isClicks = new ArrayList<>();
        for (ProvinceBean.DataBean dataBean : data) {
            isClicks.add(false);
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
        // Stores the row's TextView as the itemView tag, so whoever receives the clicked view in
        // onCliclListener can fetch it.
        hodler.itemView.setTag(hodler.area_tv);
        // Both branches set weight and colour because a recycled holder keeps the styling of the
        // row it showed before.
        if (isClicks.get(position)) {
            hodler.area_tv.getPaint().setFakeBoldText(true);
            hodler.area_tv.setTextColor(Color.parseColor("#FFDC3C00"));
        } else {
            hodler.area_tv.getPaint().setFakeBoldText(false);
            hodler.area_tv.setTextColor(Color.parseColor("#FF151516"));
        }
        // position is captured at bind time; the notifyDataSetChanged below rebinds every row, so
        // each captured value is renewed.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClick != null) {
                    // For example, flags [true, false, false] become [false, false, true] after
                    // this loop and the set below when row 2 is tapped.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    // Runs after the new flag is recorded, so the listener sees the selection
                    // already updated.
                    mOnClick.onCliclListener(view, position);
                }
            }
        });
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
