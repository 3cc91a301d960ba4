/*
 * Lists shops for the saved login token: initView attaches an empty StoreHistoryRecAdapter,
 * initData asks StoreHistornListPersetner for the list with the stored token and the current city,
 * and the presenter's answer arrives in showStoreHistornList. That callback either fills the rows
 * or swaps the list for an empty-state view. The back button finishes the activity.
 */
package com.example.soucheng.activitys.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.example.soucheng.R;
import com.example.soucheng.adapters.StoreHistoryRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.constants.StoreHistornListConstant;
import com.example.soucheng.module.persenters.StoreHistornListPersetner;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;

import java.util.ArrayList;

/**
 * 商铺列表界面
 */
public class StoreHistornActivity extends BaseActivity<StoreHistornListConstant.GetCityListPersenter> implements StoreHistornListConstant.ShowStoreHistornListView {


    @BindView(R.id.icon_img_back)
    ImageView iconImgBack;
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.look_shop_rec)
    RecyclerView lookShopRec;
    @BindView(R.id.ll_no_match)
    LinearLayout llNoMatch;
    /**
     * Starts empty and receives rows only through upData, when a non-empty result arrives.
     */
    private StoreHistoryRecAdapter renzhengRecAdapterTwo;

    @Override
    protected int getLayout() {
        return R.layout.activity_renzhengsplivb_actiity;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("商铺列表");
        // The empty list means the RecyclerView draws nothing until the first response.
        renzhengRecAdapterTwo = new StoreHistoryRecAdapter(context, new ArrayList<>());
        lookShopRec.setLayoutManager(new LinearLayoutManager(this));
        lookShopRec.setAdapter(renzhengRecAdapterTwo);
    }

    @Override
    protected void initData() {
        String city = Constants.getCity();
        // StrUtil.isBlank is true for null, empty and whitespace-only text, so in each of those
        // cases the request still carries the fixed default city name.
        if (StrUtil.isBlank(city)) {
            city = "北京";
        }
        // The token is read from SpUtils under the key "token"; the remaining arguments 1, "1" and
        // "2000" are passed as they stand, and the result comes back through showStoreHistornList.
        persenter.getStoreHistornList(SpUtils.getInstance().getString("token"), city, 1, "1", "2000");
    }

    @Override
    protected StoreHistornListPersetner createPersenter() {
        return new StoreHistornListPersetner();
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void showStoreHistornList(ReleaseMatchingBean bean) {
        // getData() and getLists() are dereferenced directly, so the response must carry both. A
        // non-empty result replaces the adapter rows; an empty one only hides the RecyclerView and
        // leaves the adapter's previous rows in place.
        if (bean.getData().getLists().size() == 0){
            llNoMatch.setVisibility(View.VISIBLE);
            lookShopRec.setVisibility(View.GONE);
        }else {
            llNoMatch.setVisibility(View.GONE);
            lookShopRec.setVisibility(View.VISIBLE);
            renzhengRecAdapterTwo.upData(bean.getData().getLists());
        }

    }
}
