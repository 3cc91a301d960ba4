/*
 * Lists approved shop entries. initData installs an adapter over an empty list and asks the
 * presenter for release history, filtered by token and status. The presenter's callback
 * showReleaseHistory keeps only the entries whose reply status is 1 and installs a new adapter for
 * them. The other view callbacks from the shared banner contract are left empty, and the back
 * arrow, bound through ButterKnife, closes the screen.
 */
package com.example.soucheng.activitys.home;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.adapters.YesShopRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.constants.HomeBannerAdvertisingConstant;
import com.example.soucheng.module.persenters.HomeBannerAdvertisingPersenter;
import com.example.soucheng.utils.PageUtils;
import com.example.soucheng.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YesShopActivity extends BaseActivity<HomeBannerAdvertisingConstant.HomeBannerAdvertisingPersenter> implements HomeBannerAdvertisingConstant.HomeBannerAdvertisingView {

    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.yesshop_rec)
    RecyclerView yesshopRec;
    @BindView(R.id.smart_refe)
    SmartRefreshLayout smartRefe;
    private PageUtils pageUtils;

    @Override
    protected int getLayout() {
        return R.layout.activity_yes_shop;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // PageUtils wraps the bound refresh layout, so smartRefe must be bound before initData
        // runs. showReleaseHistory calls isRefreshType on it after each response.
        pageUtils = new PageUtils(smartRefe);
        tvToolbarCenterTitle.setText("已认证商铺");
        /**
         * 已审核的数据源
         */
        List<ReleaseHistoryBean.DataBean.ListsBean> list = new ArrayList<>();
        // The adapter starts with an empty list; showReleaseHistory hands the approved rows on.
        YesShopRecAdapter yesShopRecAdapter = new YesShopRecAdapter(context, list);
        yesshopRec.setLayoutManager(new LinearLayoutManager(this));
        yesshopRec.setAdapter(yesShopRecAdapter);
        // The request parameters are the stored token, status 1, page 0 and limit 50. The
        // double-brace block builds an anonymous HashMap subclass holding them.
        Map<String, String> map = new HashMap<String, String>() {
            {
                put("token", SpUtils.getInstance().getString("token"));
                put("status", "1");
                put("page", "0");
                put("limit", "50");
            }
        };
        persenter.getReleaseHistory(map);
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

    }

    @Override
    public void showReleaseHistory(ReleaseHistoryBean bean) {
        List<ReleaseHistoryBean.DataBean.ListsBean> listsBeans = new ArrayList<>();
        // An entry is kept only when getReply_status() is 1. For three entries with statuses 1, 0
        // and 1, the new list holds the first and third. An empty server list leaves it empty, so
        // the screen shows no rows.
        if (bean.getData().getLists().size() > 0) {
            for (ReleaseHistoryBean.DataBean.ListsBean listsBean : bean.getData().getLists()) {
                if (listsBean.getReply_status() == 1) {
                    listsBeans.add(listsBean);
                }
            }
        }
        // Each response replaces the adapter set in initData with a fresh one instead of updating
        // the old adapter's list.
        yesshopRec.setAdapter(new YesShopRecAdapter(context, listsBeans));
        pageUtils.isRefreshType();
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
