/*
 * Shows a paged list of success cases for the saved city. initView ties PageUtils to the
 * SmartRefreshLayout and attaches an empty SuccessfulAdapter. initData sends the city, page number
 * and page size from PageUtils to SucceedPersenter. showSucceed replaces or appends rows depending
 * on whether PageUtils reports a refresh, and tapping a row opens ShopDetailsActivity for that
 * store.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.example.soucheng.R;
import com.example.soucheng.adapters.SuccessfulAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.SucceedBean;
import com.example.soucheng.module.constants.SucceedConstant;
import com.example.soucheng.module.persenters.SucceedPersenter;
import com.example.soucheng.utils.PageUtils;
import com.example.soucheng.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Map;

//成功案例
public class SuccessfulCaseActivity extends BaseActivity<SucceedConstant.SucceedPersenter> implements SucceedConstant.SucceedView {
    @BindView(R.id.successful_rv)
    RecyclerView successfulRv;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout smartRef;
    private SuccessfulAdapter successfulAdapter;
    /**
     * Wraps the refresh layout and supplies the page number, the page size and whether the current
     * load is a refresh; both the request parameters and the replace-or-append choice come from
     * it.
     */
    private PageUtils pageUtils;

    @Override
    protected int getLayout() {
        return R.layout.activity_successful_case;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_toolbar_center_title);
        TextView right = findViewById(R.id.tv_toolbar_right);
        title.setText("成功案例");

        pageUtils = new PageUtils(smartRef);

        successfulRv.setLayoutManager(new LinearLayoutManager(this));
        successfulRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        successfulAdapter = new SuccessfulAdapter(new ArrayList<SucceedBean.DataBean.ListsBean>(), this);

        successfulRv.setAdapter(successfulAdapter);
    }

    @Override
    protected void initData() {
        // Every value is sent as a string, so the page number and page size are turned into text
        // with + "".
        Map<String, String> map = new ArrayMap<>();
        // The city comes from the SpUtils key "city"; null or empty falls back to the default city
        // name.
        String city = SpUtils.getInstance().getString("city");
        if (StringUtils.isEmpty(city)) {
            city = "北京";
        }
        map.put("city", city);
        map.put("page", pageUtils.getPagNumber() + "");
        map.put("limit", pageUtils.getPagSize() + "");
        persenter.getSucceed(SpUtils.getInstance().getString("token"), map);


    }

    @Override
    protected SucceedPersenter createPersenter() {
        return new SucceedPersenter();
    }

    @Override
    public void showError(String msg) {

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
    public void showSucceed(SucceedBean bean) {
        // A refresh replaces all rows with this page; any other load appends the page after the
        // existing rows.
        if (pageUtils.isRefreshType()){
            successfulAdapter.updata(bean.getData().getLists());
        }else {
            successfulAdapter.addDataFooter(bean.getData().getLists());
        }

        // The listener is registered again on each response, so it always captures the latest
        // bean.
        successfulAdapter.setOnItemClickHandler(new BaseAdapter.ItemClickHandler() {
            @Override
            public void itemClick(int i, BaseAdapter.BaseViewHolder baseViewHolder) {

                // Reads the store id at index i of this response's list and passes it as the
                // string extra "id", together with "type" set to "1".
                int store_id =bean.getData().getLists().get(i).getStore_id();


                Intent intent = new Intent(context,ShopDetailsActivity.class);
                intent.putExtra("id",""+store_id);


                intent.putExtra("type","1");


                startActivity(intent);

            }

            // The Object[] overload is left empty, so clicks routed through it do nothing.
            @Override
            public void itemClick(int i, Object[] objects) {

            }
        });

    }
}
