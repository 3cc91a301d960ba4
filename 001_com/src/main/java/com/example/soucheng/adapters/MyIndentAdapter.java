/*
 * Shows orders in one of two modes fixed at construction. If listsBeans is non-null, every row
 * uses undone_item with cancel and continue buttons; otherwise every row uses done_item and reads
 * from dones. getItemViewType, onCreateViewHolder, onBindViewHolder and getItemCount all hinge on
 * the same listsBeans null test, so the holder type matches the list being read. Button taps in
 * the first mode are forwarded with the row position to the two listeners registered through their
 * setters.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.module.beans.MyIndentBean;
import com.example.soucheng.utils.TransformTime;

import java.util.List;

public class MyIndentAdapter extends RecyclerView.Adapter {

    Context context;

    private List<MyIndentBean.DataBean.ListsBean> listsBeans;
    private List<MyIndentBean.DataBean.ListsBean> dones;

    /**
     * listsBeans decides the mode. dones is only read when listsBeans is null, so it must then be
     * non-null.
     */
    public MyIndentAdapter(Context context, List<MyIndentBean.DataBean.ListsBean> listsBeans,List<MyIndentBean.DataBean.ListsBean> dones) {
        this.context = context;
        this.listsBeans=listsBeans;
        this.dones=dones;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A value of 1 pairs with getItemViewType's result for the undone mode; the other value,
        // 2, builds the done holder.
        if (viewType==1){
            View inflate = LayoutInflater.from(context).inflate(R.layout.undone_item, parent, false);
            return new UnDoneViewHolder(inflate);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.done_item, parent, false);
            return new DoneViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This uses the same null test as getItemViewType, so the cast below matches the holder
        // created for this mode.
        if (listsBeans!=null){
            UnDoneViewHolder unDoneViewHolder = (UnDoneViewHolder) holder;
            unDoneViewHolder.sum.setText("金额："+listsBeans.get(position).getTotal_price());
            // The creation time is passed through TransformTime.stampToDate before being shown
            // with its label.
            unDoneViewHolder.mytime.setText("创建时间："+ TransformTime.stampToDate(listsBeans.get(position).getCreatetime()));
            unDoneViewHolder.mynumber.setText("订单编号："+listsBeans.get(position).getOrder_number());
            unDoneViewHolder.undone_tv.setText(listsBeans.get(position).getServer_name());
            // Handlers are reassigned on every bind, so a recycled holder reports the position of
            // the row it currently shows.
            unDoneViewHolder.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnQuXiaoClickListener!=null){
                        mOnQuXiaoClickListener.setOnQuXiaoClick(view,position);
                    }
                }
            });
            unDoneViewHolder.goon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnJiXuClickListener!=null){
                        mOnJiXuClickListener.setOnJiXuClick(view,position);
                    }
                }
            });

        }else {
            DoneViewHolder doneViewHolder = (DoneViewHolder) holder;
            doneViewHolder.money.setText("订单编号："+dones.get(position).getOrder_number());
            doneViewHolder.foodtime.setText("金额："+dones.get(position).getTotal_price());
            doneViewHolder.number.setText("创建时间："+TransformTime.stampToDate(dones.get(position).getCreatetime()));
            // The end time is formatted the same way as the creation time and may be overwritten
            // just below.
            doneViewHolder.validity.setText("有效期至："+TransformTime.stampToDate(dones.get(position).getEtime()));
            doneViewHolder.done_tv.setText(dones.get(position).getServer_name());
            // The server name must be non-null here. For that one service, the generic validity
            // text is replaced by a fixed label instead of the formatted end time.
            if (dones.get(position).getServer_name().equals("商铺认证服务")){
                doneViewHolder.validity.setText("有效期至："+"永久");
            }

        }

    }


    @Override
    public int getItemCount() {
        // When listsBeans is null, the count comes from dones, so having both lists null makes
        // this throw.
        if (listsBeans==null){
            return dones.size();
        }else {
            return listsBeans.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here must agree with the branch taken in onCreateViewHolder: 2 when
        // listsBeans is null, 1 otherwise.
        if (listsBeans==null){
            return 2;
        }else {
            return 1;
        }
    }

    private class UnDoneViewHolder extends RecyclerView.ViewHolder{

        TextView sum;//金额
        TextView mytime;//时间
        TextView mynumber;//订单编号
        Button cancle;
        Button goon;
        TextView undone_tv;
        public UnDoneViewHolder(@NonNull View itemView) {
            super(itemView);
            sum = (TextView) itemView.findViewById(R.id.my_sum);
            mytime=(TextView)itemView.findViewById(R.id.my_mytime);
            mynumber=(TextView)itemView.findViewById(R.id.mynumber);
            cancle = (Button) itemView.findViewById(R.id.my_cancel_indent);
            goon=(Button)itemView.findViewById(R.id.my_goon);
            undone_tv=itemView.findViewById(R.id.undone_tv);
        }
    }
    private class DoneViewHolder extends RecyclerView.ViewHolder{
        TextView money;
        TextView foodtime;
        TextView number;
        TextView validity;//有效期
        TextView done_tv;
        public DoneViewHolder(@NonNull View itemView) {
            super(itemView);
            money=(TextView)itemView.findViewById(R.id.money);
            foodtime = (TextView) itemView.findViewById(R.id.foodtime);
            number=(TextView)itemView.findViewById(R.id.number);
            validity=(TextView)itemView.findViewById(R.id.my_validity);
            done_tv=itemView.findViewById(R.id.done_tv);
        }
    }


    /**
     * Both listeners are optional; taps do nothing while they are unset.
     */
    private OnQuXiaoClickListener mOnQuXiaoClickListener;
    private OnJiXuClickListener mOnJiXuClickListener;



    public interface OnQuXiaoClickListener {
        void setOnQuXiaoClick(View view,int positon);
    }
    public void setOnQuXiaoClickListener(OnQuXiaoClickListener clickListener){
        mOnQuXiaoClickListener=clickListener;
    }


    public interface OnJiXuClickListener {
        void setOnJiXuClick(View view,int positon);
    }
    public void setOnJiXuClickListener(OnJiXuClickListener clickListener){
        mOnJiXuClickListener=clickListener;
    }
}
