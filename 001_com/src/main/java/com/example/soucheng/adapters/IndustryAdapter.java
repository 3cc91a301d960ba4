/*
 * Shows first-level industry names as a single-choice text list in which the chosen row is drawn
 * bold and highlighted. isClicks is a flag list kept alongside datas: its size is fixed in the
 * constructor and each bind reads the flag at the row's position. A row click clears every flag,
 * sets the clicked one, redraws the list and then tells the listener which row was chosen.
 */
package com.example.soucheng.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.OneIndustryBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryAdapter extends RecyclerView.Adapter {
    private Context context;
    private int type;
    private List<OneIndustryBean.DataBean> datas;
    /**
     * Has one flag per entry of datas at construction time, all false, and must stay the same
     * length as datas for get(position) to work.
     */
    private List<Boolean> isClicks;

    private OnClick mOnClick;

    public IndustryAdapter(List<OneIndustryBean.DataBean> datas,Context context, int type) {
        this.datas = datas;
        this.context = context;
        this.type = type;
        //创建一个与数据等长的集合布尔值都为false
        isClicks =  new ArrayList<Boolean>();
        for (OneIndustryBean.DataBean b : datas) {
            isClicks.add(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaHodler(LayoutInflater.from(context).inflate(R.layout.area_item_widgets, parent, false));
    }

    @SuppressLint({"RecyclerView", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        AreaHodler hodler = (AreaHodler) holder1;
        hodler.area_tv.setText(datas.get(position).getName());
        // The row view carries its TextView as a tag, so a listener given only the row view can
        // reach the label.
        hodler.itemView.setTag(hodler.area_tv);

        //如果点击了当前项显示加粗效果和颜色
        if (isClicks.get(position)){
            hodler.area_tv.getPaint().setFakeBoldText(true);
            hodler.area_tv.setTextColor(Color.parseColor("#FFDC3C00"));
        }else{//如果没有点击显示正常状态
            hodler.area_tv.getPaint().setFakeBoldText(false);
            hodler.area_tv.setTextColor(Color.parseColor("#FF151516"));
        }

        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selection changes only when a listener is registered; otherwise clicks are
                // ignored.
                if (mOnClick != null) {
                    //全部清空，因为只能点击一次
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i,false);

                    }
                    //让当前点击项状态改为true
                    isClicks.set(position,true);
                    //刷新显示效果
                    notifyDataSetChanged();
                    // Called after the redraw request, so the listener's position already matches
                    // the highlighted row.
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
        mOnClick = clickListener;
    }

    public interface OnClick {
        void onCliclListener(View view, int position);
    }

    class AreaHodler extends RecyclerView.ViewHolder {

        private final TextView area_tv;

        public AreaHodler(@NonNull View itemView) {
            super(itemView);
            area_tv = itemView.findViewById(R.id.area_tv);

        }
    }


}
