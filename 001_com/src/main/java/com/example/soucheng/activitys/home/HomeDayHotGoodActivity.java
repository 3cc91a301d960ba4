/*
 * Lists stores for one home-page section chosen by the position_id extra. The id sets the toolbar
 * title, and initData requests that position's advertisement list for the saved city, or for a
 * fixed default city when none is saved. The presenter answers in showAdvertisement, which fills
 * the adapter and opens the store details screen when a row is tapped. The other view callbacks do
 * nothing here.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.soucheng.R;
import com.example.soucheng.adapters.HomeFagRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.constants.HomeBannerAdvertisingConstant;
import com.example.soucheng.module.persenters.HomeBannerAdvertisingPersenter;
import com.example.soucheng.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeDayHotGoodActivity extends BaseActivity<HomeBannerAdvertisingPersenter>implements HomeBannerAdvertisingConstant.HomeBannerAdvertisingView {
    @BindView(R.id.day_detail_recycle)
    RecyclerView dayDetailRecycle;
    private HomeFagRecAdapter homeFagRecAdapter;
    /**
     * Read from the launch intent. "50" and "51" select two of the titles and any other value gets
     * the third; the same id is passed to the advertisement request.
     */
    private String position_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_day_hot_good;
    }

    @Override
    protected void initView() {
        TextView title = (TextView) findViewById(R.id.tv_toolbar_center_title);
        FrameLayout back = (FrameLayout) findViewById(R.id.img_back);
        Button look = (Button) findViewById(R.id.look_more);
        dayDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the RecyclerView already has an adapter before any data
        // arrives.
        homeFagRecAdapter = new HomeFagRecAdapter(this, new ArrayList<>());
        dayDetailRecycle.setAdapter(homeFagRecAdapter);
        Intent intent = getIntent();
        if (intent!=null){
            position_id = intent.getStringExtra("position_id");
            if (position_id.equals("50")){
                title.setText("今日新上");
            }else if (position_id.equals("51")){
                title.setText("热门商铺");
            }else {
                title.setText("搜城好铺");
            }
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeDayHotGoodActivity.this,LookShopActivity.class).setAction("2"));
            }
        });
    }

    @Override
    protected void initData() {
        String city = SpUtils.getInstance().getString("city");
        // An empty saved city, or none at all, falls back to a fixed default before the request is
        // sent.
        if (StringUtils.isEmpty(city)){
            city="北京";

        }
        persenter.getAdvertisement(city,position_id);
    }

    @Override
    protected HomeBannerAdvertisingPersenter createPersenter() {
        return new HomeBannerAdvertisingPersenter();
    }

    @Override
    public void showAdvertisingBanner(HomeBannerAdvertisingBean homeBannerAdvertisingBean) {

    }

    @Override
    public void showVipBanner(HomeBannerAdvertisingBean homeBannerAdvertisingBean) {

    }

    @Override
    public void showAdvertisement(AdvertisementBean bean) {
        List<AdvertisementBean.DataBean.ListsBean> data = bean.getData().getLists();
        LogUtils.d(bean.toString());
        if (data!=null){
            homeFagRecAdapter.setData(data);
            // The listener captures data, so a tap at a position reads the store id from the list
            // that was shown when it was set. The id is passed as a string extra, together with
            // type "1".
            homeFagRecAdapter.setOnClickListener(new HomeFagRecAdapter.OnClick() {
                @Override
                public void setOnClick(View view, int position) {
                    int id = data.get(position).getStore_id();
                    Intent intent = new Intent(context,ShopDetailsActivity.class);
                    intent.putExtra("id",""+id);
                    intent.putExtra("type","1");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showReleaseHistory(ReleaseHistoryBean bean) {

    }
}
