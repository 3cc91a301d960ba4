/*
 * Shows the VIP transfer packages twice, as an expandable list of title and description and as a
 * three-column grid, and turns a tap in either into an order. initData requests the packages for
 * the stored city id; goShopServiceList builds both adapters from one data list, so a position in
 * either names the same package. buy checks login and either asks the persenter for an order or
 * opens the login screen; showCreateOrder then opens the payment screen with the order number and
 * price. The phone number shown comes from CityEnum for the stored city.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.ParmentActivity;
import com.example.soucheng.adapters.GoShopAdapter;
import com.example.soucheng.adapters.GoShopServiceAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.cityenum.CityEnum;
import com.example.soucheng.module.beans.CreateOrderBean;
import com.example.soucheng.module.beans.GoShopServiceBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.constants.GoShopServiceConstant;
import com.example.soucheng.module.persenters.GoShopServicePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.widgets.CustomExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转铺服务: lists the 转铺VIP packages, orders one (login needed) and hands the order to the
 * payment screen. Its views are bound by GoShopServiceActivity_ViewBinding.
 */
public class GoShopServiceActivity extends BaseActivity<GoShopServiceConstant.GoSHopServicePersneter> implements GoShopServiceConstant.GoShopServiceView {
    TextView tvBuy3, tvBuy2, tvBuy1, tvYewu, txt1, txt2, txt3, phoneView, phonetv;
    CustomExpandableListView exlist;
    LinearLayout llCallPhone;
    RecyclerView goShopRv;
    FrameLayout imgBack;

    @Override
    protected int getLayout() {
        return R.layout.activity_go_shop_service;
    }

    @Override
    protected void initView() {
        // Three packages per row in the grid.
        goShopRv.setLayoutManager(new GridLayoutManager(this, 3));
        String city = Constants.getCity();
        // A blank city falls back to 北京, so a user who never picked a city still sees a number;
        // the stored name is looked up as a CityEnum constant name.
        phonetv.setText(CityEnum.valueOf(StrUtil.isBlank(city) ? "北京" : city).getPhone());
    }

    @Override
    protected void initData() {
        String cityid = Constants.getCityid();
        // Arguments are the package title, the category, the city id ("1" when none is stored) and
        // the token.
        persenter.getGoShopService("转铺VIP", "转铺", StrUtil.isEmpty(cityid) ? "1" : cityid, Constants.getToken());
    }

    @Override
    protected GoShopServicePersenter createPersenter() {
        return new GoShopServicePersenter();
    }

    @Override
    public void goShopServiceList(GoShopServiceBean bean, String cate) {
        List<GoShopServiceBean.DataBean> data = bean.getData();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<ArrayList<String>> items = new ArrayList<>();
        // Each package becomes one group whose only child is its description, so group i and grid
        // cell i both stand for data.get(i).
        for (GoShopServiceBean.DataBean d : data) {
            titles.add(d.getTitle());
            ArrayList<String> item = new ArrayList<>();
            item.add(d.getDescription());
            items.add(item);
        }
        GoShopServiceAdapter serviceAdapter = new GoShopServiceAdapter(this, titles, items);
        // pos indexes data in the group order built above; both click paths go through buy, so
        // login is checked the same way.
        serviceAdapter.setOnClickListener((v, pos) -> buy(data.get(pos)));
        exlist.setAdapter(serviceAdapter);
        GoShopAdapter goShopAdapter = new GoShopAdapter(data, this);
        goShopAdapter.setOnItemClickHandler(new BaseAdapter.ItemClickHandler() {
            @Override
            public void itemClick(int position, BaseAdapter.BaseViewHolder holder) {
                buy(data.get(position));
            }

            @Override
            public void itemClick(int type, Object... args) {

            }
        });
        goShopRv.setAdapter(goShopAdapter);
    }

    private void buy(GoShopServiceBean.DataBean dataBean) {
        // Without login the login screen opens and the chosen package is not kept, so the user
        // taps it again afterwards.
        if (Constants.isLogin()) {
            // The package id is sent as a string and the third argument is left empty.
            persenter.getCreateOrder(Constants.getToken(), dataBean.getId() + "", "");
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void showCreateOrder(CreateOrderBean bean) {
        // Number and price come from the server's order reply, not from the package bean.
        startActivity(new Intent(this, ParmentActivity.class)
                .putExtra("order_number", bean.getData().getOrder_number())
                .putExtra("price", bean.getData().getPrice()));
    }

    /**
     * Any view other than ll_call_phone, such as the back button, closes the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_call_phone) {
            // ACTION_DIAL only fills the dialer with the shown number; the user still presses
            // call, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonetv.getText())));
        } else {
            finish();
        }
    }

    /**
     * These callbacks belong to the view interface, but this screen has no views for them, so they
     * are left empty.
     */
    @Override
    public void showBanner(HomeBannerAdvertisingBean bean) {

    }

    @Override
    public void showReleaseHistory(ReleaseHistoryBean bean) {

    }

    @Override
    public void showStoreHistornList(ReleaseMatchingBean bean) {

    }

    @Override
    public void showError(String msg) {

    }
}
