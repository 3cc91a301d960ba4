/*
 * Loads the user's orders for the stored city and splits them by pay status into two blocks shown
 * one after the other through a ConcatAdapter. Only the unpaid block gets callbacks: cancel calls
 * the persenter, whose reply shows its message and reloads through initData; continue opens the
 * payment screen with the order's number and total price.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.adapters.MyIndentAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.HelpBean;
import com.example.soucheng.module.beans.MyIndentBean;
import com.example.soucheng.module.constants.MyIndentConstant;
import com.example.soucheng.module.persenters.MyIndentPersenter;
import com.example.soucheng.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: unpaid orders first (取消, 继续 to pay again), then the paid ones.
 */
public class MyIndentActivity extends BaseActivity<MyIndentConstant.MyIndenPersenter> implements MyIndentConstant.MyIndentView {
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.indent_rv)
    RecyclerView indentRv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_indent;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("我的订单");
        indentRv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Requests page 1 with 50 rows, so only the first fifty orders appear; this runs again after
     * each cancel reply.
     */
    @Override
    protected void initData() {
        // order_status "0": orders not cancelled (a cancelled one turns 2).
        persenter.getOrderList(Constants.getToken(), "1", "50", "0", Constants.getCityid());
    }

    @Override
    protected MyIndentPersenter createPersenter() {
        return new MyIndentPersenter();
    }

    @Override
    public void getOrderList(MyIndentBean bl) {
        // Pay status 1 means paid; any other value lands in unpaid and gets the cancel and
        // continue buttons.
        List<MyIndentBean.DataBean.ListsBean> unpaid = new ArrayList<>();
        List<MyIndentBean.DataBean.ListsBean> paid = new ArrayList<>();
        for (MyIndentBean.DataBean.ListsBean order : bl.getData().getLists()) {
            (order.getPay_status() == 1 ? paid : unpaid).add(order);
        }
        // Each adapter gets one list and null for the other; ConcatAdapter shows them in the order
        // given, unpaid above paid.
        MyIndentAdapter unpaidAdapter = new MyIndentAdapter(this, unpaid, null);
        // The lambdas read unpaid by position, which lines up because this adapter was built from
        // that same list.
        unpaidAdapter.setOnQuXiaoClickListener((view, position) ->
                persenter.getCancelIndent(Constants.getToken(), unpaid.get(position).getOrder_number(), "1"));
        unpaidAdapter.setOnJiXuClickListener((view, position) -> startActivity(new Intent(this, ParmentActivity.class)
                .putExtra("order_number", unpaid.get(position).getOrder_number())
                .putExtra("price", unpaid.get(position).getTotal_price())));
        indentRv.setAdapter(new ConcatAdapter(unpaidAdapter, new MyIndentAdapter(this, null, paid)));
        // The empty hint shows only when neither list has an order.
        emptyTv.setVisibility(unpaid.isEmpty() && paid.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCancelIndent(HelpBean bl) {
        // The list reloads whatever the message says, so a failed cancel still refreshes the
        // screen.
        showTips(bl.getMsg());
        initData();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String msg) {

    }
}
