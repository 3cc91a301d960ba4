/*
 * Renders a list of RendPopBean options as single-choice chips, formatting each name according to
 * the type passed in and highlighting the checked one. onBindViewHolder reads each bean's name and
 * checked flag. A tap clears every flag in the shared list, checks the tapped item, rebinds all
 * rows, and then reports the position and raw name to the listener set through setOnClickListener.
 * The list is held by reference, so the caller sees the flag changes on its own beans.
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

public class MoreRecycleAdapter extends RecyclerView.Adapter{
    private Context context;
    private OnClickListener mOnClickListener;
    List<RendPopBean> list;
    /**
     * A value of 1 formats names as area ranges with a square-metre suffix; any other value uses
     * the plain range format.
     */
    int type;

    public MoreRecycleAdapter(List<RendPopBean> list, Context context,int type) {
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
        // The split runs before either branch. Any name other than the fixed labels must contain a
        // '-', or reading split[1] throws.
        String[] split = name.split("-");
        if (type==1){
            if (name.equals("不限")){
                hodler.rend_pop_iten_tv.setText(name);
            }else {
                // A name of exactly "500" is one value, so it gets a single suffix instead of
                // being split.
                if (name.equals("500")){
                    hodler.rend_pop_iten_tv.setText(name+"m²");
                }else {
                    // For example, "50-100" becomes "50m²-100m²". Anything after a second '-' is
                    // dropped.
                    hodler.rend_pop_iten_tv.setText(split[0]+"m²-"+split[1]+"m²");
                }
            }
        }else {

            if (name.equals("不限")) {
                hodler.rend_pop_iten_tv.setText(name);
            }else if (name.equals("2千元以下")){
                hodler.rend_pop_iten_tv.setText(name);
            }else if (name.equals("5万元以上")){
                hodler.rend_pop_iten_tv.setText(name);
            }else if (name.equals("自定义")){
                hodler.rend_pop_iten_tv.setText(name);
            }else {
                // Rejoins only the first two parts, so "2000-5000" is shown unchanged and any
                // later '-' segment is lost.
                hodler.rend_pop_iten_tv.setText(split[0]+"-"+split[1]);
            }
        }

        // Both branches set bold, colour and background, because a recycled holder otherwise keeps
        // the previous row's styling.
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

                // Clearing every flag before checking the tapped row keeps at most one item
                // checked.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheckd(false);
                }
                // This is the position captured at bind time. It stays current because
                // notifyDataSetChanged below rebinds every row with fresh listeners.
                list.get(position).setCheckd(true);
                // A full rebind is needed because the previously checked row can be anywhere in
                // the list.
                notifyDataSetChanged();
                if (mOnClickListener!=null){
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

        private final LinearLayout rend_pop_iten_lin;
        private final TextView rend_pop_iten_tv;

        public RendPopRecHodler(@NonNull View itemView) {
            super(itemView);

            rend_pop_iten_lin = (LinearLayout) itemView.findViewById(R.id.rend_pop_iten_lin);
            rend_pop_iten_tv = itemView.findViewById(R.id.rend_pop_iten_tv);
        }
    }

}
