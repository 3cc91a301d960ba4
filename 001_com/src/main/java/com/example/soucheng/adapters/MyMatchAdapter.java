/*
 * Shows one-click matching results either as shop cards (item_match_go_shop) or as wanted-store
 * cards (item_cookies_wanterd). The mode depends on which of two lists is passed in.
 * getItemViewType and getItemCount test whether dataLists is null, while onBindViewHolder tests
 * whether data is null. Callers must therefore pass exactly one non-null list so that the holder
 * type and the bound data agree. Shop cards show the title, monthly money and a transfer-fee hint,
 * load the first image with Glide and hide three tag views. Wanted cards fill area, district,
 * budget and title, show a browse-count hint and load an avatar.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.OneClickMatchingBean;
import com.example.soucheng.utils.UrlUtils;

import java.util.List;

public class MyMatchAdapter extends RecyclerView.Adapter {

    private List<OneClickMatchingBean.DataBean.ListsBean> data;
    private  List<OneClickMatchingBean.DataBean.ListsBean> dataLists;
    /**
     * The view type for shop cards; getItemViewType returns it whenever dataLists is null.
     */
    private int cookiesViewType=1;
    private int type;
    private Context mcontext;


    /**
     * Exactly one of the two lists should be non-null. When data is null, wanted cards are built
     * from dataLists; when dataLists is null, shop cards are built from data.
     */
    public MyMatchAdapter(List<OneClickMatchingBean.DataBean.ListsBean> data, List<OneClickMatchingBean.DataBean.ListsBean> dataLists, Context context) {
        this.data = data;
        this.dataLists = dataLists;
        this.mcontext = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // The holder choice follows getItemViewType: 1 gives shop cards and 2 gives wanted cards.
        if (viewType == cookiesViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_go_shop, parent, false);
            viewHolder = new CookiesVh(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cookies_wanterd, parent, false);
            viewHolder = new WanterVh(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This agrees with getItemViewType only when exactly one list is null. For example, data
        // null with dataLists set gives type 2, a WanterVh, which matches this cast.
        if (data == null) {
            WanterVh wanterVh = (WanterVh) holder;

            OneClickMatchingBean.DataBean.ListsBean listsBean = dataLists.get(position);
            wanterVh.area.setText(listsBean.getStore_area());
            wanterVh.expect_area.setText(listsBean.getStore_quyu());
            wanterVh.rent_budget.setText(listsBean.getStore_money());
            wanterVh.shop_name.setText(listsBean.getStore_title());
            // Hides the wanted layout's own time and browse-count views in favour of the
            // match-specific ones.
            wanterVh.time.setVisibility(View.GONE);
            wanterVh.browse_num.setVisibility(View.GONE);
            wanterVh.tv_match_browse_num.setVisibility(View.VISIBLE);
            wanterVh.tv_matvh_time.setVisibility(View.VISIBLE);
            // The count is set as hint text, so it shows only while the view holds no text.
            wanterVh.tv_match_browse_num.setHint("浏览次数："+listsBean.getStore_browse()+"次");
            wanterVh.tv_matvh_time.setVisibility(View.GONE);

            // The stored avatar path is passed through UrlUtils.getResNetUrl before Glide loads
            // it.
            Glide.with(mcontext).load(UrlUtils.getResNetUrl(listsBean.getAvatar())).into(wanterVh.img_wanterd_suser_head);
        } else {
            CookiesVh cookiesVh = (CookiesVh) holder;

            OneClickMatchingBean.DataBean.ListsBean listsBean = data.get(position);

            cookiesVh.shop_name.setText(listsBean.getStore_title());
            cookiesVh.shop_price_month.setText(listsBean.getStore_money());
            // A transfer fee of 0 shows a fixed wording in place of the amount; any other value is
            // appended as is.
            if (listsBean.getStore_move_money() == 0){
                cookiesVh.browse_num.setHint("转让费："+"面议");
            }else {
                cookiesVh.browse_num.setHint("转让费："+listsBean.getStore_move_money());
            }
            // Store images arrive as one comma-separated string. Only the first entry is loaded,
            // and icon_error is shown if loading fails.
            String[] split = listsBean.getStore_images().split(",");
            Glide.with(mcontext).load(UrlUtils.getResNetUrl(split[0])).
                    error(R.mipmap.icon_error).into(cookiesVh.img_match_shop);
            cookiesVh.tv_match_car.setVisibility(View.GONE);
            cookiesVh.tv_match_zjqq.setVisibility(View.GONE);
            cookiesVh.tv_match_ok_eat.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // The count comes from data when dataLists is null, which matches the shop-card mode
        // chosen in getItemViewType.
        if (dataLists == null) {
            return data.size();
        } else {
            return dataLists.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (dataLists == null) {
            return 1;
        } else {
            return 2;
        }
    }



    private class CookiesVh extends RecyclerView.ViewHolder {

        private final TextView shop_name;
        private final TextView tv_match_ok;
        private final TextView tv_match_car;
        private final TextView tv_match_ok_eat;
        private final TextView shop_price_day;
        private final TextView shop_price_month;
        private final TextView browse_num;
        private final TextView tv_match_zjqq;
        private final ImageView img_match_shop;

        public CookiesVh(@NonNull View view) {
            super(view);
            shop_name = view.findViewById(R.id.tv_match_shop_name);
            shop_price_day = view.findViewById(R.id.tv_match_shop_price_day);
            shop_price_month = view.findViewById(R.id.tv_match_shop_price_month);
            browse_num = view.findViewById(R.id.tv_match_browse_num);
            tv_match_ok = view.findViewById(R.id.tv_match_ok);
            tv_match_car = view.findViewById(R.id.tv_match_car);
            tv_match_zjqq = view.findViewById(R.id.tv_match_zjqq);
            tv_match_ok_eat = view.findViewById(R.id.tv_match_ok_eat);
            img_match_shop = view.findViewById(R.id.img_match_shop);


        }
    }

    private class WanterVh extends RecyclerView.ViewHolder {

        private final TextView expect_area;
        private final TextView area;
        private final TextView rent_budget;
        private final TextView time;
        private final TextView shop_name;
        private final TextView browse_num;
        private final TextView tv_match_browse_num;
        private final TextView tv_matvh_time;
        private final ImageView img_wanterd_suser_head;

        public WanterVh(@NonNull View view) {
            super(view);
            shop_name = view.findViewById(R.id.tv_wanterd_shop_name);
            expect_area = view.findViewById(R.id.tv_wanterd_expect_area);
            rent_budget = view.findViewById(R.id.tv_wanterd_rent_budget);
            area = view.findViewById(R.id.tv_wanterd_area);
            browse_num = view.findViewById(R.id.tv_wanterd_browse_num);
            time = view.findViewById(R.id.tv_wanterd_time);
            tv_match_browse_num = view.findViewById(R.id.tv_match_browse_num);
            tv_matvh_time = view.findViewById(R.id.tv_matvh_time);
            img_wanterd_suser_head = view.findViewById(R.id.img_wanterd_suser_head);
        }
    }

    public interface itemClickListener{
        void click(int position);
    }




}
