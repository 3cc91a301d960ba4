/*
 * A find-a-shop service screen that lists VIP packages in a three-column grid, shows a phone
 * number chosen by the current city and lets the user order a package. initData asks the presenter
 * for the packages using the stored city id and token. goShopServiceList fills the grid only when
 * the category is the VIP one. A tap sends the user to login when there is no token; otherwise it
 * creates an order, and showCreateOrder opens the payment screen with the order number and price.
 * The shared Constants.zhuanVip flag is set to "2" before ordering, and onRestart shows a VIP
 * prompt once whenever it finds the flag at "1".
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.ParmentActivity;
import com.example.soucheng.activitys.mine.VipCenterActivity;
import com.example.soucheng.adapters.GoShopAdapter;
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
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.TipsOneDialog;

import java.util.ArrayList;
import java.util.List;

public class SeekShopActivity extends BaseActivity<GoShopServiceConstant.GoSHopServicePersneter> implements GoShopServiceConstant.GoShopServiceView {
    /**
     * Starts empty and is handed to the adapter at creation; responses go in through updata.
     */
    private ArrayList<GoShopServiceBean.DataBean> dataBeans;
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.look_detail)
    TextView lookDetail;
    @BindView(R.id.seek_txt1)
    TextView seekTxt1;
    @BindView(R.id.tv_seek_buy_3)
    TextView tvSeekBuy3;
    @BindView(R.id.seek_txt2)
    TextView seekTxt2;
    @BindView(R.id.tv_seek_buy2)
    TextView tvSeekBuy2;
    @BindView(R.id.seek_txt3)
    TextView seekTxt3;
    @BindView(R.id.tv_seek_buy_1)
    TextView tvSeekBuy1;
    private GoShopAdapter goShopAdapter;
    @BindView(R.id.seek_rv)
    RecyclerView seekRv;
    @BindView(R.id.seek_shop_phone)
    LinearLayout seekShopPhone;
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_seek_shop;
    }

    @Override
    protected void initView() {
        TextView textView = findViewById(R.id.tv_toolbar_center_title);
        textView.setText("找铺服务");

        // OR-ing in the strike-through flag keeps the paint's other flags and draws the text
        // struck through.
        seekTxt1.getPaint().setFlags(seekTxt1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        seekTxt2.getPaint().setFlags(seekTxt2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        seekTxt3.getPaint().setFlags(seekTxt3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Three columns, scrolling vertically and not reversed.
        seekRv.setLayoutManager(new GridLayoutManager(this,3, GridLayoutManager.VERTICAL,false));
        dataBeans = new ArrayList<>();
        goShopAdapter = new GoShopAdapter(dataBeans, this);
        seekRv.setAdapter(goShopAdapter);


        String city = Constants.getCity() ;

        if (StrUtil.isBlank(city)){
            city="北京";
        }

        // Enum valueOf needs the city text to equal a constant name exactly; any other text throws
        // IllegalArgumentException.
        CityEnum valueOf = CityEnum.valueOf(city);
        String phone = valueOf.getPhone();
        phoneTv.setText(phone);

    }

    @Override
    protected void initData() {
        String cityid = SpUtils.getInstance().getString("cityid");
        // A null or empty stored city id falls back to "1".
        if (ObjectUtils.isEmpty(cityid)){
            cityid = "1";
        }
        // The category passed here comes back with the response, and goShopServiceList checks it.
        persenter.getGoShopService("找铺VIP","找铺",""+cityid,SpUtils.getInstance().getString("token"));
    }

    @Override
    protected GoShopServicePersenter createPersenter() {
        return new GoShopServicePersenter();
    }


    @Override
    public void goShopServiceList(GoShopServiceBean bean, String cate) {
        List<GoShopServiceBean.DataBean> data = bean.getData();
        // Responses for any other category are ignored.
        if (cate.equals("找铺VIP")){
            goShopAdapter.updata(data);
            // The handler is installed again on each matching response and reads packages from
            // that response by position.
            goShopAdapter.setOnItemClickHandler(new BaseAdapter.ItemClickHandler() {
                @Override
                public void itemClick(int position, BaseAdapter.BaseViewHolder holder) {
                    GoShopServiceBean.DataBean dataBean = bean.getData().get(position);

                    // An empty token counts as logged out, so the user is sent to login and no
                    // order is created.
                    if (SpUtils.getInstance().getString("token").equals("")){
                        startActivity(new Intent(context, LoginActivity.class));
                    }else {

                        int id = dataBean.getId();

                        // The flag is set to "2" before the order request starts.
                        Constants.zhuanVip("2");
                        persenter.getCreateOrder(SpUtils.getInstance().getString("token"),id+"","");

                    }
                }

                @Override
                public void itemClick(int type, Object... args) {

                }
            });
        }
    }

    @Override
    public void showCreateOrder(CreateOrderBean o) {
        // The order number is logged, then passed on with the price to the payment screen.
        String order_number = o.getData().getOrder_number();
        LogUtils.d(order_number);
        Intent intent = new Intent(this, ParmentActivity.class);
        intent.putExtra("order_number",o.getData().getOrder_number());
        intent.putExtra("price",o.getData().getPrice());
        startActivity(intent);
    }


    /**
     * Errors from the presenter are not shown to the user here.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showReleaseHistory(ReleaseHistoryBean bean) {

    }

    @Override
    public void showBanner(HomeBannerAdvertisingBean bannerAdvertisingBean) {

    }

    @Override
    public void showStoreHistornList(ReleaseMatchingBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs after super.onCreate, so every view it looks up must already be in the
        // window by then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.seek_shop_phone})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.seek_shop_phone:
                // ACTION_DIAL opens the dialer with the number filled in and places no call
                // itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is whatever phoneTv shows, so the URI becomes "tel:" followed by that
                // text.
                Uri data=Uri.parse("tel:"+phoneTv.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // The flag is reset to "2" before showing the dialog, so it appears once for each time the
        // flag is set to "1".
        if (Constants.zhuanVip().equals("1")){
            Constants.zhuanVip("2");

            TipsOneDialog tipsDialog1= new TipsOneDialog(this);
            tipsDialog1.setOnGoClickListener(new TipsOneDialog.OnGoClickListener() {
                @Override
                public void onGoClick() {
                    startActivity(new Intent(getContext(), VipCenterActivity.class));

                }
            });
            tipsDialog1.setOnBackClickListener(new TipsOneDialog.OnBackClickListener() {
                @Override
                public void onBackClick() {
                    // Back only dismisses the dialog; the go button starts VipCenterActivity
                    // without dismissing it.
                    tipsDialog1.dismiss();
                }
            });

            tipsDialog1.show();


        }
    }
}
