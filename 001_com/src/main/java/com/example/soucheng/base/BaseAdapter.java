/*
 * Subclasses give a row layout id and bindData. onCreateViewHolder inflates that layout into a
 * BaseViewHolder, whose getView caches the child views it looks up. onBindViewHolder hands the
 * item at that position to bindData and sets a click listener on the row.
 */
package com.example.soucheng.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView适配器基类. The adapter keeps the list it was created with: updata and addDataFooter
 * change that same list, so a caller holding it sees the rows the adapter shows. A tap on a row
 * reports its position through ItemClickHandler.itemClick(int, BaseViewHolder).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    protected List<T> mData;
    protected Context mContext;
    private ItemClickHandler itemClickHandler;

    public BaseAdapter(List<T> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    //    条目布局
    public abstract int getLayout();

    //    绑定数据
    public abstract void bindData(BaseViewHolder holder, T item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params are applied.
        View view = LayoutInflater.from(mContext).inflate(getLayout(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        bindData(holder, mData.get(position));
        // A holder is reused for other rows, so each bind replaces the row's previous listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, because rows
                // can move or be removed after binding. It is NO_POSITION while the row awaits
                // removal or relayout, and such taps are dropped.
                int p = holder.getAdapterPosition();
                if (itemClickHandler != null && p != RecyclerView.NO_POSITION) {
                    itemClickHandler.itemClick(p, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 刷新数据: the rows become the given list.
     */
    public void updata(List<T> list) {
        // If the caller passes the adapter's own list, clearing it first would empty both, so the
        // rows are kept and only redrawn. A null list leaves no rows.
        if (list != mData) {
            mData.clear();
            if (list != null) {
                mData.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多: the given rows are appended.
     */
    public void addDataFooter(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickHandler(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Child views cached by id for this holder, so findViewById runs once per id rather than
         * at every bind.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(@IdRes int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // Unchecked cast: the type the caller expects must match the view, or a
            // ClassCastException is thrown where the result is assigned.
            return (V) view;
        }
    }

    public interface ItemClickHandler {
        //    条目点击
        void itemClick(int position, BaseViewHolder holder);

        void itemClick(int type, Object... args);
    }
}
