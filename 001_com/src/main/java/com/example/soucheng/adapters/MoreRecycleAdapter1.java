/*
 * Renders RendPopBean options as single-choice chips, showing each name exactly as stored, with no
 * splitting or type-based formatting. Each bind styles the row from the bean's checked flag. A tap
 * unchecks the whole shared list, checks the tapped bean, rebinds every row, and then forwards the
 * view, position and name to the optional listener. The caller's list is mutated directly, so its
 * beans carry the selection afterwards.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.RendPopBean;

import java.util.List;

public class MoreRecycleAdapter1 extends RecyclerView.Adapter{
    private Context context;
    private OnClickListener mOnClickListener;
    List<RendPopBean> list;
    int type;

    public MoreRecycleAdapter1(List<RendPopBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RendPopRecHodler(LayoutInflater.from(context).inflate(R.layout.more_rec_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {


        final RendPopRecHodler hodler = (RendPopRecHodler) holder1;
        String name = list.get(position).getName();
        // There is no '-' parsing here, so any name can be shown, including ones without a range.
        hodler.rend_pop_iten_tv.setText(name);

        // Every style property is reset in both branches because holders are reused across rows.
        if (list.get(position).isCheckd()){
            hodler.rend_pop_iten_tv.getPaint().setFakeBoldText(true);
            hodler.rend_pop_iten_tv.setTextColor(Color.parseColor("#FFDC3C00"));
            hodler.rend_pop_iten_lin.setBackgroundResource(R.drawable.rend_pop_shape);
        }else {
            hodler.rend_pop_iten_tv.getPaint().setFakeBoldText(false);
            hodler.rend_pop_iten_tv.setTextColor(Color.parseColor("#FF151516"));
            hodler.rend_pop_iten_lin.setBackgroundResource(R.drawable.rend_pop_shape1);

        }


        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unchecks every item first, so exactly one item ends up checked after the tap.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheckd(false);
                }
                list.get(position).setCheckd(true);
                // Rebinds all rows. This refreshes both the old and new checked items and the
                // positions captured by each click handler.
                notifyDataSetChanged();
                if (mOnClickListener!=null){
                    // The listener is optional; the selection still changes when none is set.
                    mOnClickListener.onClcik(view,position,list.get(position).getName());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * item点击事件
     */
    public interface OnClickListener{
        void onClcik(View view, int position, String rendmoney);
    }
    public void setOnClickListener(OnClickListener clickListener){
        mOnClickListener=clickListener;
    }

    class RendPopRecHodler extends RecyclerView.ViewHolder{
        private final TextView rend_pop_iten_tv;
        private final LinearLayout rend_pop_iten_lin;

        public RendPopRecHodler(@NonNull View itemView) {
            super(itemView);

            rend_pop_iten_lin = (LinearLayout) itemView.findViewById(R.id.rend_pop_iten_lin);
            rend_pop_iten_tv = itemView.findViewById(R.id.rend_pop_iten_tv);
        }
    }

}
