/*
 * Shows viewed shop listings in a RecyclerView using one of two row layouts, picked by which list
 * the constructor received. When data is null the adapter reads list and binds the wanted-style
 * row (WanterVh, view type 2); otherwise it reads data and binds the shop row (CookiesVh, view
 * type 1). getItemViewType, onCreateViewHolder and onBindViewHolder all apply this same null test,
 * so the holder casts during binding match the inflated layout. The mode field then chooses how a
 * row is filled: modes 1 and 2 differ in some text and in whether img_cookies is tappable, and any
 * other mode binds nothing. Taps go to an optional itemClickListener with the row position and a
 * tap type.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.UserWatchLogBean;
import com.example.soucheng.utils.TransformTime;
import com.example.soucheng.utils.UrlUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type so it can return two unrelated ViewHolder classes; each
 * bind casts the holder back to the class chosen by the data null test.
 */
public class CookiesAdapter extends RecyclerView.Adapter{
    /**
     * Source for shop rows; when non-null it is the only list read, for both the item count and
     * binding.
     */
    private List<UserWatchLogBean.DataBean.ListsBean> data;
    /**
     * Source for wanted rows, read only while data is null, so it must then be non-null or
     * getItemCount fails.
     */
    private List<UserWatchLogBean.DataBean.ListsBean> list;


    private Context mcontext;
    private itemClickListener itemClickListener;
    /**
     * Display variant: 1 or 2 selects a binding branch in onBindViewHolder, and other values leave
     * rows unbound.
     */
    private int mode;

    public void setItemClickListener(CookiesAdapter.itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives taps from bound rows; every call site checks the listener for null first, so it may
     * be set at any time or never.
     */
    public interface itemClickListener{
        //type: 1 点击条目，2 点击img_cookies
        void click(int position,int type);
    }

    /**
     * Callers pass null for datas to get the wanted layout filled from list; both lists are kept
     * by reference, so later changes to them show only after the adapter is notified.
     */
    public CookiesAdapter(List<UserWatchLogBean.DataBean.ListsBean> datas, List<UserWatchLogBean.DataBean.ListsBean> list,Context context, int mode) {
        this.data = datas;
        this.list = list;
        this.mcontext = context;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType when data is non-null, so it inflates the shop row;
        // every other type falls through to the wanted row.
        if(viewType == 1){
            int layoutid = R.layout.item_cookies_go_shop;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutid, parent, false);
            return new CookiesVh(view);
        }
        int layoutid = R.layout.item_cookies_wanterd;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutid, parent, false);
        return new WanterVh(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Mode is tested first, then the data null test picks the holder class, matching
        // getItemViewType.
        if (mode == 1){
            if (data == null){
                WanterVh wanterVh = (WanterVh) holder;
                //获取数据源
                UserWatchLogBean.DataBean.ListsBean wanterdBean = list.get(position);
                //获取服务端返回数据赋值给界面
                //图标
                Glide.with(mcontext).load(UrlUtils.getResNetUrl(wanterdBean.getStore_images())).into(wanterVh.img_wanterd_suser_head);
                //面积
                if (wanterdBean.getStore_area().equals("500-100000000")){
                    // Only mode 1 turns the exact string "500-100000000" into an open-ended label;
                    // any other area string is shown with ㎡ appended as is.
                    wanterVh.area.setText("500㎡以上");
                }else {
                    wanterVh.area.setText(wanterdBean.getStore_area() + "㎡");
                }
                //浏览人数
                wanterVh.browse_num.setHint(wanterdBean.getStore_browse() + "人预览");
                //期望区域
                wanterVh.expect_area.setText(wanterdBean.getStore_quyu());
                //月租预算
                wanterVh.rent_budget.setText(wanterdBean.getStore_money() + "元/月");
                //商铺名称
                wanterVh.shop_name.setText(wanterdBean.getStore_title());
                //时间
                String s = TransformTime.stampToDate(wanterdBean.getCtime());
                wanterVh.time.setHint(s);
                // The listener is rebuilt on every bind, so it reports the position this holder
                // was last bound to; type 1 marks a tap on the whole row.
                wanterVh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.click(position, 1);
                        }
                    }
                });
                // Mode 1 hides img_cookies on wanted rows, so only the row tap (type 1) can reach
                // the listener.
                wanterVh.img_cookies.setVisibility(View.GONE);
            }else {
                CookiesVh cookiesVh = (CookiesVh) holder;
                //获取数据源
                UserWatchLogBean.DataBean.ListsBean cookiesBean = data.get(position);
                //获取服务端返回数据赋值给界面
                //商铺图标
                cookiesVh.img_cookies.setVisibility(View.GONE);
                // Glide loads the image with 5-pixel rounded corners at a 300×300 target size, and
                // shows R.mipmap.icon_error if the load fails.
                RoundedCorners roundedCorners = new RoundedCorners(5);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
                // store_images holds comma-separated paths and only the first is shown; a value
                // with no comma gives a one-element array holding the whole string.
                String[] imgList = cookiesBean.getStore_images().split("[,]");
                Glide.with(mcontext).load(UrlUtils.getResNetUrl(imgList[0])).apply(options).error(R.mipmap.icon_error).into(cookiesVh.img_cookies_shop);
                //商铺名称
                String[] split = cookiesBean.getStore_quyu().split("/");
                // split drops trailing empty parts, so "A/B/C" shows "A-B" (with area 50: "A-B |
                // 50m²") and "A" shows "A | 50m²". An empty quyu still gives one empty part, and
                // only a value made of slashes alone gives length 0 and falls back to the title.
                if (split.length > 0) {
                    if (split.length == 1){
                        cookiesVh.shop_name.setText(split[0] + " | " + cookiesBean.getStore_area() + "m²");
                    }
                    else {
                        cookiesVh.shop_name.setText(split[0] + "-" + split[1] + " | " + cookiesBean.getStore_area() + "m²");
                    }
                }
                else {
                    cookiesVh.shop_name.setText(cookiesBean.getStore_title() + " | " + cookiesBean.getStore_area() + "m²");
                }
                //转让价格
                if (cookiesBean.getStore_move_money().equals("0.00")){
                    // Only the exact string "0.00" is shown as negotiable; strings such as "0" or
                    // "0.0" are printed with 万元.
                    cookiesVh.assignment_price.setText("转让费：面议" );
                }else
                    cookiesVh.assignment_price.setText("转让费：" + cookiesBean.getStore_move_money()+ "万元" );
                //预览
                cookiesVh.browse_num.setText(cookiesBean.getStore_browse() + "人预览");
                //详情
                cookiesVh.shop_introduce.setText(cookiesBean.getStore_category());
                //月租价格(先将月租从string转换为bigdecimal类型再进行操作和逻辑处理

                BigDecimal bigDecimal = new BigDecimal(cookiesBean.getStore_money());
                BigDecimal bigDecimal30Day = new BigDecimal("30");
                BigDecimal bigDecimalArea = new BigDecimal(cookiesBean.getStore_area());
                // divide(x, 2, 4) keeps two decimals with rounding mode 4 (half-up) at each step,
                // so the result is rounded twice. Money 3500 and area 80 give 3500/30 = 116.67,
                // then 116.67/80 = 1.458… → 1.46; 3000 and 50 give 100.00, then 2.00. Both strings
                // must parse as BigDecimal or a NumberFormatException is thrown, and an area of 0
                // makes the second divide throw ArithmeticException.
                BigDecimal bigDecimal1 = bigDecimal.divide(bigDecimal30Day,2,4);
                // The per-day value is stripped of trailing zeros and printed with toPlainString,
                // so 2.00 shows as "2" and 10.00 as "10" rather than the exponent form "1E+1".
                BigDecimal bigDecimal2 = bigDecimal1.divide(bigDecimalArea,2,4);
                //每平米每天的租金 = 月租 / 30 / 面积
                cookiesVh.shop_price_day.setText(bigDecimal2.stripTrailingZeros().toPlainString() + "元/平米·天");
                // The monthly rent is shown as the raw string, not as a parsed BigDecimal.
                cookiesVh.shop_price_month.setText(cookiesBean.getStore_money() + "元/月");

                //时间
                String s = TransformTime.stampToDate(cookiesBean.getCtime());
                cookiesVh.time.setHint(s);
                // Mode 1 shop rows wire only the row tap, because img_cookies was hidden above.
                cookiesVh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null){
                            itemClickListener.click(position,1);
                        }
                    }
                });
            }

        }
        else if(mode == 2){
            // Mode 2 follows mode 1 but shows the area without the 500㎡ case and also makes
            // img_cookies tappable.
            if (data == null){
                WanterVh wanterVh = (WanterVh) holder;
                //获取数据源
                UserWatchLogBean.DataBean.ListsBean wanterdBean = list.get(position);
                //获取服务端返回数据赋值给界面
                //图标
                Glide.with(mcontext).load(UrlUtils.getResNetUrl(wanterdBean.getStore_images())).into(wanterVh.img_wanterd_suser_head);
                //面积
                wanterVh.area.setText(wanterdBean.getStore_area() + "㎡");
                //浏览人数
                wanterVh.browse_num.setHint(wanterdBean.getStore_browse() + "人预览");
                //期望区域
                wanterVh.expect_area.setText(wanterdBean.getStore_quyu());
                //月租预算
                wanterVh.rent_budget.setText(wanterdBean.getStore_money() + "元/月");
                //商铺名称
                wanterVh.shop_name.setText(wanterdBean.getStore_title());
                //时间
                String s = TransformTime.stampToDate(wanterdBean.getCtime());
                wanterVh.time.setHint(s);
                wanterVh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.click(position, 1);
                        }
                    }
                });
                // Type 2 reports a tap on img_cookies separately from the row tap, for the same
                // position.
                wanterVh.img_cookies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.click(position, 2);
                        }
                    }
                });
            }else {
                // Unlike mode 1, shop_introduce here shows the title instead of the category, and
                // img_cookies is not hidden and gets its own listener.
                CookiesVh cookiesVh = (CookiesVh) holder;
                //获取数据源
                UserWatchLogBean.DataBean.ListsBean cookiesBean = data.get(position);
                //获取服务端返回数据赋值给界面
                //商铺图标
                String[] img = cookiesBean.getStore_images().split("[,]");
                RoundedCorners roundedCorners = new RoundedCorners(5);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
                Glide.with(mcontext).load(UrlUtils.getResNetUrl(img[0])).apply(options).error(R.mipmap.icon_error).into(cookiesVh.img_cookies_shop);
                //商铺名称
                //区域和面积
                String[] split = cookiesBean.getStore_quyu().split("/");
                if (split.length > 0) {
                    if (split.length == 1){
                        cookiesVh.shop_name.setText(split[0] + " | " + cookiesBean.getStore_area() + "m²");
                    }
                    else {
                        cookiesVh.shop_name.setText(split[0] + "-" + split[1] + " | " + cookiesBean.getStore_area() + "m²");
                    }
                }
                else {
                    cookiesVh.shop_name.setText(cookiesBean.getStore_title() + " | " + cookiesBean.getStore_area() + "m²");
                }
                // Same money / 30 / area calculation as mode 1, but parsing happens before the
                // transfer fee text is set, so a bad number fails before that text changes.
                BigDecimal bigDecimal = new BigDecimal(cookiesBean.getStore_money());
                BigDecimal bigDecimal30Day = new BigDecimal("30");
                BigDecimal bigDecimalArea = new BigDecimal(cookiesBean.getStore_area());
                //转让价格
                if (cookiesBean.getStore_move_money().equals("0.00")){
                    cookiesVh.assignment_price.setText("转让费：面议" );
                }else
                    cookiesVh.assignment_price.setText("转让费：" + cookiesBean.getStore_move_money()+"万元" );
                //日租
                BigDecimal bigDecimal1 = bigDecimal.divide(bigDecimal30Day,2,4);
                //每平米日租
                BigDecimal bigDecimal2 = bigDecimal1.divide(bigDecimalArea,2,4);
                //每平米每天的租金 = 月租 / 30 / 面积
                cookiesVh.shop_price_day.setText(bigDecimal2.stripTrailingZeros().toPlainString() + "元/平米·天");
                //预览
                cookiesVh.browse_num.setText(cookiesBean.getStore_browse() + "人预览");
                //详情
                cookiesVh.shop_introduce.setText(cookiesBean.getStore_title());
                //月租价格
                cookiesVh.shop_price_month.setText(cookiesBean.getStore_money() + "元/月");
                //时间
                String s = TransformTime.stampToDate(cookiesBean.getCtime());
                cookiesVh.time.setHint(s);
                cookiesVh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null){
                            itemClickListener.click(position,1);
                        }
                    }
                });

                // Tapping the image reports type 2 with this row's position.
                cookiesVh.img_cookies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null){
                            itemClickListener.click(position,2);
                        }
                    }
                });
            }



        }

    }

    @Override
    public int getItemCount() {
        // Counts whichever list is active, using the same null test as getItemViewType.
        return data == null ? list.size() : data.size();
    }

    /**
     * Holder for item_cookies_wanterd; each child view is looked up once at creation so binding
     * only sets values.
     */
    private class WanterVh extends RecyclerView.ViewHolder {

        //商铺名称
        private final TextView shop_name;
        //期望区域
        private final TextView expect_area;
        //月租预算
        private final TextView rent_budget;
        //面积
        private final TextView area;
        //浏览人数
        private final TextView browse_num;
        //发布时间
        private final TextView time;
        //头像
        private final ImageView img_wanterd_suser_head;
        //收藏
        private final ImageView wanterd_collect;
        //求租求购的图片
        private final ImageView img_cookies;


        public WanterVh(@NonNull View itemView) {
            super(itemView);
            shop_name = itemView.findViewById(R.id.tv_wanterd_shop_name);//商铺名称
            expect_area = itemView.findViewById(R.id.tv_wanterd_expect_area);//期望区域
            rent_budget = itemView.findViewById(R.id.tv_wanterd_rent_budget);//月租预算
            area = itemView.findViewById(R.id.tv_wanterd_area);//面积
            browse_num = itemView.findViewById(R.id.tv_wanterd_browse_num);//浏览人数
            time = itemView.findViewById(R.id.tv_wanterd_time);//发布时间
            wanterd_collect = itemView.findViewById(R.id.img_wanterd_collect);//收藏
            img_wanterd_suser_head = itemView.findViewById(R.id.img_wanterd_suser_head);//头像
            // Uses the same view id as CookiesVh, so both row layouts expose the image that mode 2
            // wires to type 2.
            img_cookies = itemView.findViewById(R.id.img_cookies);
        }
    }

    /**
     * Holder for item_cookies_go_shop; its child views are looked up once when the holder is
     * created.
     */
    private class CookiesVh extends RecyclerView.ViewHolder {
        //商铺名称
        private final TextView shop_name;
        //详情
        private final TextView shop_introduce;
        //转让费
        private final TextView assignment_price;
        //元/平米
        private final TextView shop_price_day;
        //月租
        private final TextView shop_price_month;
        //浏览人数
        private final TextView browse_num;
        //时间
        private final TextView time;
        //收藏
        private final ImageView goShop_collect;
        //收藏页面面积
        private final TextView collect_area;
        //收藏页面转让费
        private final TextView collect_assignment_price;
        //商铺图片
        private final ImageView img_cookies_shop;
        private final ImageView img_cookies;


        public CookiesVh(@NonNull View itemView) {
            super(itemView);
            shop_name = itemView.findViewById(R.id.tv_cookies_shop_name);
            shop_introduce = itemView.findViewById(R.id.tv_cookies_shop_introduce);
            assignment_price = itemView.findViewById(R.id.tv_cookies_assignment_price);
            shop_price_day = itemView.findViewById(R.id.tv_cookies_shop_price_day);
            shop_price_month = itemView.findViewById(R.id.tv_cookies_shop_price_month);
            browse_num = itemView.findViewById(R.id.tv_cookies_browse_num);
            time = itemView.findViewById(R.id.tv_cookies_time);

            goShop_collect = itemView.findViewById(R.id.img_go_shop_collect);
            collect_area = itemView.findViewById(R.id.tv_collect_area);
            collect_assignment_price = itemView.findViewById(R.id.tv_collect_assignment_price);
            img_cookies_shop = itemView.findViewById(R.id.img_cookies_shop);
            img_cookies = itemView.findViewById(R.id.img_cookies);
        }
    }

    /**
     * Must stay in step with the casts in onBindViewHolder: 1 for the shop row and 2 for the
     * wanted row.
     */
    @Override
    public int getItemViewType(int position) {
        if (data == null)
            return 2;
        else return 1;
    }
}
