/*
 * Shows a single-choice list of range options and formats each bean's stored name according to the
 * type given at construction. With type 1 the names are area ranges and gain square-metre units;
 * with any other type they are shown as price-style ranges. Checked rows get the highlighted
 * style. A tap unchecks every bean, checks the tapped one, redraws the list and reports the
 * position to the registered listener, so exactly one bean is checked after any tap.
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

public class RendPopRecAdapter extends RecyclerView.Adapter {
    private Context context;
    List<RendPopBean> list;
    int type;
    private OnClickListener mOnClickListener;

    public RendPopRecAdapter(List<RendPopBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RendPopRecHodler(LayoutInflater.from(context).inflate(R.layout.rend_pop_rec_item,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RendPopRecHodler hodler =(RendPopRecHodler) holder;
        String name = list.get(position).getName();
        // String.split drops trailing empty parts, so only a name made solely of hyphens, such as
        // "-", gives an empty array; that row then gets no text, style or click handler.
        String[] split = name.split("-");
        if (split.length<=0){
            return;
        }
        if (type==1){
            if (name.equals("不限") || "自定义".equals(name)){
                hodler.rend_pop_iten_tv.setText(name);
            }else if (name.equals("500")){
                // The top bracket is stored as a bare number, e.g. "500" shows as "500m²以上".
                hodler.rend_pop_iten_tv.setText(name+"m²以上");
            }else{
                // Any other area name must have text on both sides of a hyphen, e.g. "50-100"
                // becomes "50m²-100m²"; without a hyphen split[1] would be out of range.
                hodler.rend_pop_iten_tv.setText(split[0]+"m²-"+split[1]+"m²");
            }
        }else{
            if (name.equals("不限")){
                hodler.rend_pop_iten_tv.setText(name);
            }else if (name.equals("2千元以下")){
                hodler.rend_pop_iten_tv.setText(name);
            }else if (name.equals("5万元以上")){
                hodler.rend_pop_iten_tv.setText(name);
            }else{
                // Rejoins only the first two parts, so "2000-5000" shows unchanged, while anything
                // after a second hyphen is dropped.
                hodler.rend_pop_iten_tv.setText(split[0]+"-"+split[1]);
            }
        }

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
                // Clearing every flag first keeps the list single-choice; tapping a row that is
                // already checked leaves it checked.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheckd(false);
                }
                list.get(position).setCheckd(true);
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    // Only the position is passed; the listener reads the chosen bean from the
                    // list it supplied.
                    mOnClickListener.onClcik(view,position);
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
        void onClcik(View view, int type);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
