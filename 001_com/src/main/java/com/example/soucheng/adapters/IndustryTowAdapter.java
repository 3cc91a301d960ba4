/*
 * Shows second-level industry names as a single-choice list, with the same selection scheme as the
 * first-level adapter. isClicks holds one flag per entry of datas and is sized once in the
 * constructor. Binding reads the flag for its position to pick bold and colored text. A click
 * resets all flags, sets the clicked one, redraws every row and then calls the listener with the
 * row and its position.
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
import com.example.soucheng.module.beans.SecondIndustryBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryTowAdapter extends RecyclerView.Adapter {
    private Context context;
    private int type;
    private List<SecondIndustryBean.DataBean> datas;
    /**
     * Sized to datas when the adapter is built; if datas later grows, get(position) on this list
     * goes out of range.
     */
    private List<Boolean> isClicks;

    private OnClick mOnClick;

    public IndustryTowAdapter(List<SecondIndustryBean.DataBean> datas,Context context, int type) {
        this.datas = datas;
        this.context = context;
        this.type = type;
        //创建一个与数据等长的集合布尔值都为false
        isClicks =  new ArrayList<Boolean>();
        for (SecondIndustryBean.DataBean b : datas) {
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
        // Stores the label on the row view so a listener holding the row view can get it back
        // through getTag.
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

                // With no listener set, a click neither moves the highlight nor reports anything.
                if (mOnClick != null) {
                    //全部清空，因为只能点击一次
                    for (int i = 0; i < isClicks.size(); i++) {
                        // Clearing every flag first keeps at most one row highlighted after the
                        // click.
                        isClicks.set(i,false);

                    }
                    //让当前点击项状态改为true
                    isClicks.set(position,true);
                    //刷新显示效果
                    notifyDataSetChanged();
                    // The position passed here is the one captured when this row was last bound.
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
