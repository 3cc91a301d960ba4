/*
 * Binds each hot search word into the hot layout; BaseAdapter supplies the holder and calls
 * bindData once per item, which only sets the word's name as the cell text.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.widget.TextView;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.Hotbean;

import java.util.List;

/**
 * 热门搜索: one hot word per cell.
 */
public class HotAdapter extends BaseAdapter<Hotbean.DataBean> {

    public HotAdapter(List<Hotbean.DataBean> data, Context context) {
        super(data, context);
    }

    @Override
    public int getLayout() {
        return R.layout.hot;
    }

    @Override
    public void bindData(BaseViewHolder holder, Hotbean.DataBean item) {
        TextView name = holder.getView(R.id.search_hot);
        name.setText(item.getName());
    }
}
