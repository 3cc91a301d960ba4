/*
 * Lists saved search-history entries by title and forwards taps to an optional listener with the
 * tapped position. It is configured through chained setters that return the adapter itself. The
 * context must be set before the first holder is inflated, and the history list before the
 * RecyclerView asks for a count, because both are read without checks.
 */
package com.example.soucheng.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.sql.bean.SearchHistoryBean;

import java.util.List;

public class SearchHosAdapter extends RecyclerView.Adapter {
    List<SearchHistoryBean> searchHistoryBeans;
    private Context context;
    private OnClick mOnClick;
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    public SearchHosAdapter setContext(Context context) {
        this.context = context;
        return this;
    }

    public SearchHosAdapter setMOnClick(OnClick mOnClick) {
        this.mOnClick = mOnClick;
        return this;
    }

    /**
     * Keeps a reference to the caller's list, so later edits to it show up on the next count or
     * bind.
     */
    public SearchHosAdapter setSearchHistoryBeans(List<SearchHistoryBean> searchHistoryBeans) {
        this.searchHistoryBeans = searchHistoryBeans;
        return this;
    }

    public List<SearchHistoryBean> getSearchHistoryBeans() {
        return searchHistoryBeans;
    }

    public Context getContext() {
        return context;
    }

    public OnClick getMOnClick() {
        return mOnClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row uses the hot layout, and the title goes into its search_hot view.
        return new SearchHosHolder(LayoutInflater.from(context).inflate(R.layout.hot,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SearchHosHolder hodler =(SearchHosHolder) holder;
        hodler.tv_lishi.setText(searchHistoryBeans.get(position).getTitle());
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClick != null) {
                    // The position is the one bound here; the listener looks up the entry itself.
                    mOnClick.setOnClick(view,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchHistoryBeans.size();
    }

    class SearchHosHolder extends RecyclerView.ViewHolder{
        private final TextView tv_lishi;

        public SearchHosHolder(View itemView) {
            super(itemView);
            tv_lishi = itemView.findViewById(R.id.search_hot);
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnClick {
        void setOnClick(View view, int type);
    }

    /**
     * Writes the same field as setMOnClick, so whichever of the two is called last wins; unlike
     * that setter it does not return the adapter for chaining.
     */
    public void setOnClickListener(OnClick mOnClickListener) {
        this.mOnClick = mOnClickListener;
    }
}
