/*
 * Shows read-only details of one shop passed in by the screen that opened it. initData takes the
 * StoreDetailBean extra from the launching Intent and writes its ring road, district, address,
 * dimensions, transfer fee, monthly rent, payment method and business status into the bound text
 * views, adding labels and units. The back button only finishes the activity.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.module.beans.StoreDetailBean;

public class MoreShopInfoActivity extends BaseActivity {
    @BindView(R.id.tv_loop_line)
    TextView tvLoopLine;
    @BindView(R.id.tv_shop_info_area)
    TextView tvShopInfoArea;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_deep)
    TextView tvDeep;
    @BindView(R.id.tv_shop_info_transfer_fee)
    TextView tvShopInfoTransferFee;
    @BindView(R.id.tv_shop_info_monthly_rent)
    TextView tvShopInfoMonthlyRent;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_management_forms)
    TextView tvManagementForms;
    @BindView(R.id.tv_shop_info_day_rent)
    TextView tvShopInfoDayRent;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    private StoreDetailBean storeDetailBean;

    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_more_shop_info;
    }

    @Override
    protected void initView() {
        TextView tvToolbarCenter = findViewById(R.id.tv_toolbar_center_title);
        tvToolbarCenter.setText("更多商铺信息");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The launching Intent must carry a StoreDetailBean under this key; without it,
        // storeDetailBean is null and the next line throws.
        storeDetailBean = (StoreDetailBean) intent.getSerializableExtra("StoreDetailBean");
        StoreDetailBean.DataBean data = storeDetailBean.getData();
        tvLoopLine.setText("环 线:" + data.getRing());
        tvShopInfoArea.setText("区 域:" + data.getStore_quyu());
        tvSite.setText("地 址:" + data.getStore_city());
        // Dimensions are shown in metres; for example, a width of 4 becomes "面 宽:4米".
        tvWidth.setText("面 宽:" + data.getWidth()+"米");
        tvHeight.setText("层 高:" + data.getFloor_height()+"米");
        tvDeep.setText("进 深:" + data.getGo_deep()+"米");
        // A negotiable fee is shown as the bare label, while any other value, such as "10", gets
        // the 万元 unit: "转  让  费:10万元".
        if (data.getStore_move_money().equals("面议")) {
            tvShopInfoTransferFee.setText("转  让  费:"+data.getStore_move_money());
        }else {
            tvShopInfoTransferFee.setText("转  让  费:"  + data.getStore_move_money() + "万元");
        }
        tvShopInfoMonthlyRent.setText("月  租  金:" + data.getStore_money() + "元/月");
        tvPayment.setText("支付方式:"+data.getOshitsuke());
        tvManagementForms.setText("经营状态:" + data.getStore_status());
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
    public void showError(String msg) {

    }
}
