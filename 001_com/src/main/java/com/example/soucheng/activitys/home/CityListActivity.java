/*
 * Shows the city list and records the user's pick. initView gives the RecyclerView an empty
 * adapter; initData asks the persenter for the list, and showCityList fills that adapter and wires
 * a tap that saves the city's name and id through Constants and closes the screen. Nothing is
 * returned as an activity result.
 */
package com.example.soucheng.activitys.home;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.adapters.CityListAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.CityListBean;
import com.example.soucheng.module.constants.CityListConstant;
import com.example.soucheng.module.persenters.CityListPersetner;
import com.example.soucheng.utils.Constants;

import java.util.ArrayList;

/**
 * 城市选择: lists common/city_list. A tapped city is stored as the current city name and city id,
 * and the screens that started this one read them again when they show.
 */
public class CityListActivity extends BaseActivity<CityListConstant.GetCityListPersenter> implements CityListConstant.ShowCityListView {
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.city_rv)
    RecyclerView cityRv;
    private CityListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("选择城市");
        cityRv.setLayoutManager(new LinearLayoutManager(this));
        // Starting with an empty list lets the RecyclerView lay out before showCityList supplies
        // rows.
        adapter = new CityListAdapter(this, new ArrayList<>());
        cityRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        persenter.getCityList();
    }

    @Override
    protected CityListPersetner createPersenter() {
        return new CityListPersetner();
    }

    @Override
    public void showCityList(CityListBean bean) {
        adapter.setData(bean.getData());
        // The listener reads from the same bean whose list was just given to the adapter, so
        // position points at the tapped row.
        adapter.setOnClickListener((v, position) -> {
            CityListBean.DataBean city = bean.getData().get(position);
            Constants.sevaCity(city.getName());
            // The id is stored as a string, e.g. 12 becomes "12"; GoShopServiceActivity uses "1"
            // when it finds it empty.
            Constants.setCityid(city.getId() + "");
            finish();
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String msg) {

    }
}
