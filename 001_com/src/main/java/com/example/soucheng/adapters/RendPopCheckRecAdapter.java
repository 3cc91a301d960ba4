/*
 * Shows a list of name rows that can each be toggled on or off independently, a multi-choice
 * counterpart to RendPopRecAdapter. Each bind styles the row from its bean's checked flag. A tap
 * flips that flag in the shared list, redraws every row and then hands the whole list to the
 * registered listener, so the caller reads the current selection from the beans themselves.
 */
package com.example.soucheng.adapters;

import android.annotation.SuppressLint;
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

public class RendPopCheckRecAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference and changed in place: taps write checked flags straight into the caller's
     * beans.
     */
    List<RendPopBean> list;
    int type;
    private RendPopCheckRecAdapter.OnClickListener mOnClickListener;

    public RendPopCheckRecAdapter(List<RendPopBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RendPopRecHodler(LayoutInflater.from(context).inflate(R.layout.more_rec_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RendPopRecHodler hodler =(RendPopRecHodler) holder;
        String name = list.get(position).getName();
        hodler.rend_pop_iten_tv.setText(name);
        // Both branches set bold, colour and background because holders are recycled; leaving one
        // out would carry a previous row's style into this one.
        if (list.get(position).isCheckd()){
            hodler.rend_pop_iten_tv.getPaint().setFakeBoldText(true);
            hodler.rend_pop_iten_tv.setTextColor(Color.parseColor("#FFDC3C00"));
            hodler.rend_pop_iten_lin.setBackgroundResource(R.drawable.rend_pop_shape);
        }else{
            hodler.rend_pop_iten_tv.getPaint().setFakeBoldText(false);
            hodler.rend_pop_iten_tv.setTextColor(Color.parseColor("#FF151516"));
            hodler.rend_pop_iten_lin.setBackgroundResource(R.drawable.rend_pop_shape1);
        }
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this row is toggled and the others keep their flags, so any number of rows
                // can be checked at once, including none.
                if (list.get(position).isCheckd()){
                    list.get(position).setCheckd(false);
                }else{
                    list.get(position).setCheckd(true);
                }
                // Rebinds every row so the changed style shows, and reattaches click handlers with
                // the current positions.
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    // The second argument carries the tapped position despite its parameter name,
                    // and the list is the same instance this adapter holds.
                    mOnClickListener.onClcik(view,position,list);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class RendPopRecHodler extends RecyclerView.ViewHolder{
        private final LinearLayout rend_pop_iten_lin;
        private final TextView rend_pop_iten_tv;

        public RendPopRecHodler(View itemView) {
            super(itemView);
            rend_pop_iten_lin = itemView.findViewById(R.id.rend_pop_iten_lin);
            rend_pop_iten_tv = itemView.findViewById(R.id.rend_pop_iten_tv);
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnClickListener {
        /**
         * Called after the flag has already been flipped and the rows refreshed.
         */
        void onClcik(View view, int type,List<RendPopBean> list);
    }

    public void setOnClickListener(RendPopCheckRecAdapter.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
