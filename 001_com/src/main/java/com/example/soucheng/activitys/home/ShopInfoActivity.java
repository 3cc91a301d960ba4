/*
 * Shows a fixed shop-information list: initView builds three identical hardcoded CookiesBean
 * entries and hands them to ShopInfoAdapter on a vertical RecyclerView with dividers. Nothing is
 * loaded from elsewhere, createPersenter supplies no presenter, and the only interaction is the
 * back button closing the screen.
 */
package com.example.soucheng.activitys.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.adapters.ShopInfoAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.module.beans.CookiesBean;

import java.util.ArrayList;

//商铺信息
public class ShopInfoActivity extends BaseActivity {
@BindView(R.id.shop_info_rv)
RecyclerView shopInfoRv;
    private ArrayList cookiesBeans;
    private ShopInfoAdapter shopInfoAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_toolbar_center_title);
        title.setText("商铺信息");

        // The list is filled completely before the adapter is created at the end of initView, so
        // the adapter gets all three rows at once; rows added after setAdapter would also need a
        // notify call on the adapter to appear.
        cookiesBeans = new ArrayList<>();
        shopInfoRv.setLayoutManager(new LinearLayoutManager(this));
        shopInfoRv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        cookiesBeans.add(new CookiesBean("一家公寓","lall","40元/平米.天",
                "10万元/月","97次预览","转让费：无","2020-5-20",1,1,
                             "面积：52㎡",1,"临近地铁","证照齐全","可餐饮"));
        cookiesBeans.add(new CookiesBean("一家公寓","lall","40元/平米.天",
                "10万元/月","97次预览","转让费：无","2020-5-20",1,1,
                "面积：52㎡",1,"临近地铁","证照齐全","可餐饮"));

        cookiesBeans.add(new CookiesBean("一家公寓","lall","40元/平米.天",
                "10万元/月","97次预览","转让费：无","2020-5-20",1,1,
                "面积：52㎡",1,"临近地铁","证照齐全","可餐饮"));

        shopInfoAdapter = new ShopInfoAdapter(cookiesBeans,this);
        shopInfoRv.setAdapter(shopInfoAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePersenter createPersenter() {
        // This screen requests no data, so no presenter is created; any presenter call added here
        // would have nothing to call.
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Only the toolbar back view is wired, and it just finishes the activity.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
