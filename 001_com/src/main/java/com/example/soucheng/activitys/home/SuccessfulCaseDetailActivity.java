/*
 * Shows the detail screen for a successful case. initView first looks up every view by id, then
 * sets the toolbar title and registers this activity as the click listener for the back arrow, the
 * look button and the toolbar's right text. onClick then branches on the clicked view's id. Most
 * fields form amenity groups of a CheckBox, a label and a row container; this class finds them but
 * sets no values on them.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.youth.banner.Banner;

public class SuccessfulCaseDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields keep shop_detail names but are found through succ_ ids in getView: this one
     * reads R.id.succ_detail_banner and shop_detail_rv reads R.id.succ_detail_rv.
     */
    private Banner shop_detail_banner;
    private RecyclerView shop_detail_rv;
    private TextView tv_shop_detail_name;
    private TextView tv_shop_detail_price;
    private TextView tv_shop_detail_area;
    /**
     * The price, area, make-price, business type, region and site text views, filled by getView
     * from their succ_ ids.
     */
    private TextView tv_shop_detail_make_price;
    private TextView tv_jy_type;
    private TextView tv_region;
    private TextView tv_site;
    private Button look;
    private FrameLayout img_back;
    /**
     * Each amenity from here down uses three views whose ids share the amenity's suffix: img_ for
     * the CheckBox, tv_ for its label and ll_ for the row. The central air row and the parking row
     * keep the irregular names _ll_central_air_conditioning and llparking_spot on both the field
     * and the id.
     */
    private CheckBox img_filling_water;
    private TextView tv_filling_water;
    private LinearLayout ll_filling_water;
    private CheckBox img_natural_gas;
    private TextView tv_natural_gas;
    private LinearLayout ll_natural_gas;
    private CheckBox img_can_open_flame;
    private TextView tv_can_open_flame;
    private LinearLayout ll_can_open_flame;
    private CheckBox img_cargo_elevator;
    private TextView tv_cargo_elevator;
    private LinearLayout ll_cargo_elevator;
    private CheckBox img_inter;
    private TextView tv_inter;
    private LinearLayout ll_inter;
    private CheckBox img_bottom_water;
    private TextView tv_bottom_water;
    private LinearLayout ll_bottom_water;
    private CheckBox img_tube_coal;
    private TextView tv_tube_coal;
    private LinearLayout ll_tube_coal;
    private CheckBox img_central_air_conditioning;
    private TextView tv_central_air_conditioning;
    private LinearLayout _ll_central_air_conditioning;
    private CheckBox img_heating;
    private TextView tv_heating;
    private LinearLayout ll_heating;
    private CheckBox img_eject_smoke;
    private TextView tv_eject_smoke;
    private LinearLayout ll_eject_smoke;
    private CheckBox img_380v;
    private TextView tv_380v;
    private LinearLayout ll_380v;
    private CheckBox img_pitch;
    private TextView tv_pitch;
    private LinearLayout ll_pitch;
    private CheckBox img_parking_spot;
    private TextView tv_parking_spot;
    private LinearLayout llparking_spot;
    private CheckBox img_escalator;
    private TextView tv_escalator;
    private LinearLayout ll_escalator;
    private CheckBox img_drain;
    private TextView tv_drain;
    private LinearLayout ll_drain;
    private TextView tv_toolbar_center_title;
    /**
     * Bound to R.id.tv_toolbar_right, not to an id named right.
     */
    private TextView right;
    private CheckBox img_passenger_lift;
    private TextView tv_passenger_lift;
    private LinearLayout ll_passenger_lift;

    @Override
    protected int getLayout() {
        return R.layout.activity_successful_case_detail;
    }

    @Override
    protected void initView() {
        // getView must run first. The title line and onclick dereference tv_toolbar_center_title,
        // img_back, look and right, which stay null until getView assigns them, so swapping the
        // order throws a NullPointerException.
        getView();
        // The title is set in code after the lookup, so any text the layout gives this view is
        // replaced on every initView call.
        tv_toolbar_center_title.setText("成功案例详情");
        onclick();
    }

    /**
     * The same listener goes on three views, so every click arrives in onClick and is told apart
     * only by getId.
     */
    private void onclick() {
        img_back.setOnClickListener(this);
        look.setOnClickListener(this);
        right.setOnClickListener(this);

    }

    private void getView() {
        // findViewById searches the activity's content view. An id absent from it yields null, and
        // the casts to FrameLayout or TextView throw ClassCastException if the layout holds
        // another view type there.
        img_back = (FrameLayout) findViewById(R.id.img_back);
        tv_toolbar_center_title = (TextView) findViewById(R.id.tv_toolbar_center_title);
        right = (TextView) findViewById(R.id.tv_toolbar_right);
        shop_detail_banner=findViewById(R.id.succ_detail_banner);
        tv_shop_detail_name=findViewById(R.id.tv_succ_detail_name);
        tv_shop_detail_price=findViewById(R.id.tv_succ_detail_price);
        tv_shop_detail_area=findViewById(R.id.tv_succ_detail_area);
        tv_shop_detail_make_price=findViewById(R.id.tv_succ_detail_make_price);
        tv_jy_type=findViewById(R.id.tv_succ_jy_type);
        tv_region=findViewById(R.id.tv_succ_region);
        tv_site=findViewById(R.id.tv_succ_site);
        look=findViewById(R.id.btn_succ_look);
//属性
        img_passenger_lift = (CheckBox) findViewById(R.id.img_passenger_lift);
        tv_passenger_lift = (TextView) findViewById(R.id.tv_passenger_lift);
        ll_passenger_lift = (LinearLayout) findViewById(R.id.ll_passenger_lift);

        img_natural_gas = (CheckBox) findViewById(R.id.img_natural_gas);
        tv_natural_gas = (TextView) findViewById(R.id.tv_natural_gas);
        ll_natural_gas = (LinearLayout) findViewById(R.id.ll_natural_gas);

        img_filling_water = (CheckBox) findViewById(R.id.img_filling_water);
        tv_filling_water = (TextView) findViewById(R.id.tv_filling_water);
        ll_filling_water = (LinearLayout) findViewById(R.id.ll_filling_water);

        img_can_open_flame = (CheckBox) findViewById(R.id.img_can_open_flame);
        tv_can_open_flame = (TextView) findViewById(R.id.tv_can_open_flame);
        ll_can_open_flame = (LinearLayout) findViewById(R.id.ll_can_open_flame);

        img_cargo_elevator = (CheckBox) findViewById(R.id.img_cargo_elevator);
        tv_cargo_elevator = (TextView) findViewById(R.id.tv_cargo_elevator);
        ll_cargo_elevator = (LinearLayout) findViewById(R.id.ll_cargo_elevator);

        img_inter = (CheckBox) findViewById(R.id.img_inter);
        tv_inter = (TextView) findViewById(R.id.tv_inter);
        ll_inter = (LinearLayout) findViewById(R.id.ll_inter);

        img_bottom_water = (CheckBox) findViewById(R.id.img_bottom_water);
        tv_bottom_water = (TextView) findViewById(R.id.tv_bottom_water);
        ll_bottom_water = (LinearLayout) findViewById(R.id.ll_bottom_water);

        img_tube_coal = (CheckBox) findViewById(R.id.img_tube_coal);
        tv_tube_coal = (TextView) findViewById(R.id.tv_tube_coal);
        ll_tube_coal = (LinearLayout) findViewById(R.id.ll_tube_coal);

        img_central_air_conditioning = (CheckBox) findViewById(R.id.img_central_air_conditioning);
        tv_central_air_conditioning = (TextView) findViewById(R.id.tv_central_air_conditioning);
        _ll_central_air_conditioning = (LinearLayout) findViewById(R.id._ll_central_air_conditioning);

        img_heating = (CheckBox) findViewById(R.id.img_heating);
        tv_heating = (TextView) findViewById(R.id.tv_heating);
        ll_heating = (LinearLayout) findViewById(R.id.ll_heating);

        img_eject_smoke = (CheckBox) findViewById(R.id.img_eject_smoke);
        tv_eject_smoke = (TextView) findViewById(R.id.tv_eject_smoke);
        ll_eject_smoke = (LinearLayout) findViewById(R.id.ll_eject_smoke);

        img_380v = (CheckBox) findViewById(R.id.img_380v);
        tv_380v = (TextView) findViewById(R.id.tv_380v);
        ll_380v = (LinearLayout) findViewById(R.id.ll_380v);

        img_parking_spot = (CheckBox) findViewById(R.id.img_parking_spot);
        tv_parking_spot = (TextView) findViewById(R.id.tv_parking_spot);

        img_escalator = (CheckBox) findViewById(R.id.img_escalator);
        tv_escalator = (TextView) findViewById(R.id.tv_escalator);
        ll_escalator = (LinearLayout) findViewById(R.id.ll_escalator);

        img_drain = (CheckBox) findViewById(R.id.img_drain);
        tv_drain = (TextView) findViewById(R.id.tv_drain);
        ll_drain = (LinearLayout) findViewById(R.id.ll_drain);

        img_pitch = (CheckBox) findViewById(R.id.img_pitch);
        tv_pitch = (TextView) findViewById(R.id.tv_pitch);
        ll_pitch = (LinearLayout) findViewById(R.id.ll_pitch);
        // The parking row container is looked up here, after the pitch group, rather than beside
        // its CheckBox and label. The placement has no effect because nothing reads it within
        // getView.
        llparking_spot = (LinearLayout) findViewById(R.id.llparking_spot);

        // The detail list is found last. Like the banner, it only gets a reference here; this
        // class sets no layout manager or adapter on it.
        shop_detail_rv=findViewById(R.id.succ_detail_rv);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen. The look button opens MoreShopInfoActivity with a bare
        // intent and no extras.
        if(v.getId()==R.id.img_back){
            finish();
        }
        // These are two separate ifs rather than else-if, but the ids differ, so a click runs at
        // most one branch. A click on the toolbar's right text matches neither and does nothing.
        if(v.getId()==R.id.btn_succ_look){
            Intent intent=new Intent(this, MoreShopInfoActivity.class);
            ActivityUtils.startActivity(intent);
        }
    }
}
