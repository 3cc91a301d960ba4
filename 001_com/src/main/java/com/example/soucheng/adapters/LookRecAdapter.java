/*
 * Shows each StoreTip as a Button labelled with its name. Each time a row is bound, its background
 * is one of three fixed colours picked at random.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.StoreTip;

import java.util.List;
import java.util.Random;

public class LookRecAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference with no update methods, so a caller that changes this list must notify the
     * adapter itself.
     */
    List<StoreTip> labelsBeans;



    public LookRecAdapter(Context context, List<StoreTip> labelsBeans) {
        this.context = context;
        this.labelsBeans = labelsBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LookHodler(LayoutInflater.from(context).inflate(R.layout.look_rec_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        LookHodler hodler = (LookHodler) holder1;
        // A colour is chosen again on every bind, so a label can change colour when it scrolls
        // back into view.
        Random random = new Random();
        // Opaque ARGB values, since the alpha byte is FF in all three.
        int[] ranColor = new int[]{0xFFF86662, 0xFFFDC04C, 0xFF74D8C4};
        // nextInt(3) returns 0, 1 or 2, always a valid index into ranColor.
        int randomcolor = random.nextInt(ranColor.length);
        hodler.look_rec_btn.setBackgroundColor(ranColor[randomcolor]);
        hodler.look_rec_btn.setText(labelsBeans.get(position).getName());


    }


    @Override
    public int getItemCount() {
        return labelsBeans.size();
    }


    class LookHodler extends RecyclerView.ViewHolder {
        private final Button look_rec_btn;

        public LookHodler(@NonNull View itemView) {
            super(itemView);

            look_rec_btn = itemView.findViewById(R.id.look_rec_btn);
        }
    }


}
