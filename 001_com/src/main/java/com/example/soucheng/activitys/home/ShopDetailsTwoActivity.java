/*
 * Shows one store listing and lets the user view its facilities, call the owner, collect it and
 * open related ads. Opening requests go to the presenter using the "id" and "type" intent extras,
 * the saved token and a city. The answers come back through the show* callbacks. showShopDetails
 * keeps the result in bean1, fills the page and then requests the viewing count.
 * showTimesShopWatchingView sets type1, which decides what a tap on the phone widgets does.
 * isCollection is flipped before each collect request, and showCreateCollection either confirms
 * the new state or flips it back.
 */
package com.example.soucheng.activitys.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.adapters.HomeFagRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.fragments.home.HomeFragment;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.FacilityBean;
import com.example.soucheng.module.beans.StoreDetailBean;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.constants.ShopDetailsConstant;
import com.example.soucheng.module.persenters.ShopDetailsPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.UrlUtils;
import com.example.soucheng.widgets.MLoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles every tap itself through onClick and receives presenter results through the
 * ShopDetailsView callbacks. The screen only fills in after those callbacks arrive.
 */
public class ShopDetailsTwoActivity extends BaseActivity<ShopDetailsConstant.ShopDetailsPersenter> implements View.OnClickListener, ShopDetailsConstant.ShopDetailsView {

    /**
     * 轮播图
     */
    private Banner shop_detail_banner;
    /**
     * 头像
     */
    private ImageView shop_detail_user_head_porttait;
    /**
     * 店主名
     */
    private TextView shop_detail_boss_name;
    /**
     * 商铺名字
     */
    private TextView tv_shop_detail_name;
    /**
     * 商铺租金
     */
    private TextView tv_shop_detail_price;
    /**
     * 编号
     */
    private TextView no_tv;
    /**
     * 商铺面积
     */
    private TextView tv_shop_detail_area;
    /**
     * 手机号
     */
    private TextView shop_detail_user_number;
    /**
     * 打电话
     */
    private ImageView img_shop_detail__user_phone;
    /**
     * 拨打电话的布局
     */
    private LinearLayout ll_user_phone;
    /**
     * 商铺转让费
     */
    private TextView tv_shop_detail_make_price;
    /**
     * 经营类型
     */
    private TextView tv_jy_type;
    /**
     * Registered for clicks in onclicl, but onClick has no case for its id.
     */
    private TextView shop_detail_boss_name_time;
    /**
     * 广告区域
     */
    private RecyclerView shop_detail_rv;
    /**
     * 收藏点击的按钮
     */
    private ImageView iv_toolbar_right;

    /**
     * 返回键
     */

    private FrameLayout img_back;

    /**
     * 标题
     */

    private TextView tv_toolbar_center_title;

    private TextView right;
    /**
     * 查看更多商铺信息
     */
    private Button look;

    /**
     * 商铺地区
     */
    private TextView tv_region;
    /**
     * 所在位置
     */
    private TextView tv_site;
    /**
     * 描述简介
     */
    private TextView miaoshu;
    /**
     * Its label, "展开" or "收起", records whether the description is expanded. onClick reads the
     * label to decide which way to toggle.
     */
    private TextView tvZhankai;
    /**
     * 客梯
     */
    private CheckBox img_passenger_lift;
    /**
     * 货梯
     */
    private CheckBox img_cargo_elevator;
    /**
     * 中央空调
     */
    private CheckBox img_central_air_conditioning;
    /**
     * 天然气
     */
    private CheckBox img_natural_gas;
    /**
     * 网络
     */
    private CheckBox img_inter;
    /**
     * 暖气
     */
    private CheckBox img_heating;
    /**
     * 扶梯
     */
    private CheckBox img_escalator;
    /**
     * 上水
     */
    private CheckBox img_filling_water;
    /**
     * 下水
     */
    private CheckBox img_bottom_water;
    /**
     * 排烟
     */
    private CheckBox img_eject_smoke;
    /**
     * 排污
     */
    private CheckBox img_drain;
    /**
     * 可明火
     */
    private CheckBox img_can_open_flame;
    /**
     * 管煤
     */
    private CheckBox img_tube_coal;
    /**
     * 380伏
     */
    private CheckBox img_380v;
    /**
     * 停车位
     */
    private CheckBox img_parking_spot;
    /**
     * 外摆摊
     */
    private CheckBox img_pitch;
    /**
     * 客梯
     */
    private TextView tv_passenger_lift;
    /**
     * 货梯
     */
    private TextView tv_cargo_elevator;
    /**
     * 中央空调
     */
    private TextView tv_central_air_conditioning;
    /**
     * 天然气
     */
    private TextView tv_natural_gas;
    /**
     * 网络
     */
    private TextView tv_inter;
    /**
     * 暖气
     */
    private TextView tv_heating;
    /**
     * 扶梯
     */
    private TextView tv_escalator;
    /**
     * 上水
     */
    private TextView tv_filling_water;
    /**
     * 下水
     */
    private TextView tv_bottom_water;
    /**
     * 排烟
     */
    private TextView tv_eject_smoke;
    /**
     * 排污
     */
    private TextView tv_drain;
    /**
     * 可明火
     */
    private TextView tv_can_open_flame;
    /**
     * 管煤
     */
    private TextView tv_tube_coal;
    /**
     * 380伏
     */
    private TextView tv_380v;
    /**
     * 停车位
     */
    private TextView tv_parking_spot;
    /**
     * 外摆摊
     */
    private TextView tv_pitch;

    private LinearLayout ll_380v;
    private LinearLayout ll_passenger_lift;
    private LinearLayout ll_natural_gas;
    private LinearLayout ll_inter;
    private LinearLayout ll_heating;
    private LinearLayout ll_escalator;
    private LinearLayout ll_filling_water;
    private LinearLayout llparking_spot;
    private LinearLayout _ll_central_air_conditioning;
    private LinearLayout ll_bottom_water;
    private LinearLayout ll_drain;
    private LinearLayout ll_eject_smoke;
    private LinearLayout ll_can_open_flame;
    private LinearLayout ll_pitch;
    private LinearLayout ll_cargo_elevator;
    private LinearLayout ll_tube_coal;
    /**
     * Read from the intent in initData and onResume. It is passed unchanged to the detail screens
     * opened from ads.
     */
    private String type;

    /**
     * Links each facility name to its CheckBox and icon resource. Built in getView and read by
     * showShopDetails.
     */
    private List<FacilityBean> list;
    /**
     * Position id sent with every advertisement request from this screen.
     */
    public String position_id = "53";
    /**
     * Created and shown in initData. It is closed with a success message by showShopDetails or
     * with the error text by showError.
     */
    private MLoadingDialog mLoadingDialog;
    /**
     * Sets the result of tapping the phone widgets: 1 opens login, 2 dials the owner, and any
     * other value (3 is the only one set) opens SeekShopActivity. Set by initData and
     * showTimesShopWatchingView.
     */
    int type1 = 1;

    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_details;
    }

    /**
     * Sends the opening requests. It also forces the logged-out phone state and opens login right
     * away when there is no session.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            // Nothing is requested unless both extras are present and not blank. A blank id or
            // type leaves the page empty, with only the loading dialog shown.
            if (StrUtil.isNotBlank(id) && StrUtil.isNotBlank(type)) {
                //这里是请求详情
                persenter.getShopDetails(SpUtils.getInstance().getString("token"), id);
                // The city saved in SpUtils wins. HomeFragment.city is used only when the saved
                // value is null or empty.
                String city = SpUtils.getInstance().getString("city");
                if (city != null && !city.isEmpty()) {
                    persenter.getAdvertisement(city, position_id);
                } else {
                    persenter.getAdvertisement(HomeFragment.city, position_id);
                }
            }
        }
        // A logged-out user gets type1 1 and the "查看店主电话" label before any detail arrives. The
        // login screen opens on top of this one.
        if (!Constants.isLogin()) {
            type1 = 1;
            shop_detail_user_number.setText("查看店主电话");
            startActivity(new Intent(context, LoginActivity.class));
        }
        mLoadingDialog = new MLoadingDialog(this);
        mLoadingDialog.loading("正在加载");

    }

    /**
     * Supplies the presenter behind the persenter field used by the request calls.
     */
    @Override
    protected ShopDetailsPersenter createPersenter() {
        return new ShopDetailsPersenter();
    }

    /**
     * getView must run first because the title, adapter wiring and click registration all use the
     * fields it assigns.
     */
    @Override
    protected void initView() {
        getView();
        tv_toolbar_center_title.setText("商铺详情");
        homeFagRecAdapter = new HomeFagRecAdapter(context, new ArrayList<>());
        // Turns off vertical scrolling in the ad list's own layout manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The adapter starts with an empty list, and showAdvertisement fills it later.
        shop_detail_rv.setLayoutManager(mLayoutManager);
        shop_detail_rv.setAdapter(homeFagRecAdapter);
        onclicl();
    }


    /**
     * Binds every widget field by id and builds the facility table. showShopDetails depends on
     * both being done.
     */
    private void getView() {
        img_back = findViewById(R.id.img_back);
        tv_toolbar_center_title = findViewById(R.id.tv_toolbar_center_title);
        right = findViewById(R.id.tv_toolbar_right);
        miaoshu = findViewById(R.id.miaoshu);
        shop_detail_banner = findViewById(R.id.shop_detail_banner);
        tv_shop_detail_name = findViewById(R.id.tv_shop_detail_name);
        tv_shop_detail_price = findViewById(R.id.tv_shop_detail_price);
        tv_shop_detail_area = findViewById(R.id.tv_shop_detail_area);
        tv_shop_detail_make_price = findViewById(R.id.tv_shop_detail_make_price);
        tv_jy_type = findViewById(R.id.tv_jy_type);
        tv_region = findViewById(R.id.tv_region);
        tv_site = findViewById(R.id.tv_site);
        look = findViewById(R.id.btn_look);
        //初始化关于CheckBox
        img_passenger_lift = findViewById(R.id.img_passenger_lift);
        tv_passenger_lift = findViewById(R.id.tv_passenger_lift);
        ll_passenger_lift = findViewById(R.id.ll_passenger_lift);
        img_natural_gas = findViewById(R.id.img_natural_gas);
        tv_natural_gas = findViewById(R.id.tv_natural_gas);
        ll_natural_gas = findViewById(R.id.ll_natural_gas);
        img_filling_water = findViewById(R.id.img_filling_water);
        tv_filling_water = findViewById(R.id.tv_filling_water);
        ll_filling_water = findViewById(R.id.ll_filling_water);
        img_can_open_flame = findViewById(R.id.img_can_open_flame);
        tv_can_open_flame = findViewById(R.id.tv_can_open_flame);
        ll_can_open_flame = findViewById(R.id.ll_can_open_flame);
        img_cargo_elevator = findViewById(R.id.img_cargo_elevator);
        tv_cargo_elevator = findViewById(R.id.tv_cargo_elevator);
        ll_cargo_elevator = findViewById(R.id.ll_cargo_elevator);

        img_inter = findViewById(R.id.img_inter);
        tv_inter = findViewById(R.id.tv_inter);
        ll_inter = findViewById(R.id.ll_inter);

        img_bottom_water = findViewById(R.id.img_bottom_water);
        tv_bottom_water = findViewById(R.id.tv_bottom_water);
        ll_bottom_water = findViewById(R.id.ll_bottom_water);

        img_tube_coal = findViewById(R.id.img_tube_coal);
        tv_tube_coal = findViewById(R.id.tv_tube_coal);
        ll_tube_coal = findViewById(R.id.ll_tube_coal);

        img_central_air_conditioning = findViewById(R.id.img_central_air_conditioning);
        tv_central_air_conditioning = findViewById(R.id.tv_central_air_conditioning);
        _ll_central_air_conditioning = findViewById(R.id._ll_central_air_conditioning);

        img_heating = findViewById(R.id.img_heating);
        tv_heating = findViewById(R.id.tv_heating);
        ll_heating = findViewById(R.id.ll_heating);

        img_eject_smoke = findViewById(R.id.img_eject_smoke);
        tv_eject_smoke = findViewById(R.id.tv_eject_smoke);
        ll_eject_smoke = findViewById(R.id.ll_eject_smoke);

        img_380v = findViewById(R.id.img_380v);
        tv_380v = findViewById(R.id.tv_380v);
        ll_380v = findViewById(R.id.ll_380v);

        // The parking row's layout is looked up further down as llparking_spot.
        img_parking_spot = findViewById(R.id.img_parking_spot);
        tv_parking_spot = findViewById(R.id.tv_parking_spot);

        img_escalator = findViewById(R.id.img_escalator);
        tv_escalator = findViewById(R.id.tv_escalator);
        ll_escalator = findViewById(R.id.ll_escalator);

        img_drain = findViewById(R.id.img_drain);
        tv_drain = findViewById(R.id.tv_drain);
        ll_drain = findViewById(R.id.ll_drain);

        img_pitch = findViewById(R.id.img_pitch);
        tv_pitch = findViewById(R.id.tv_pitch);
        ll_pitch = findViewById(R.id.ll_pitch);
        llparking_spot = findViewById(R.id.llparking_spot);

        shop_detail_rv = findViewById(R.id.shop_detail_rv);

        //店主信息
        //头像
        shop_detail_user_head_porttait = findViewById(R.id.shop_detail_user_head_porttait);
        //店主名
        shop_detail_boss_name = findViewById(R.id.shop_detail_boss_name);
        shop_detail_boss_name_time = findViewById(R.id.shop_detail_boss_name_time);
        //打电话
        img_shop_detail__user_phone = findViewById(R.id.img_shop_detail__user_phone);
        //收藏
        iv_toolbar_right = findViewById(R.id.iv_toolbar_right);
        //手机号
        shop_detail_user_number = findViewById(R.id.shop_detail_user_number);
        //拨打电话的布局
        ll_user_phone = findViewById(R.id.ll_user_phone);
        //展开
        tvZhankai = findViewById(R.id.tv_zhankai);

        //编号
        no_tv = findViewById(R.id.no_tv);

        // Each name must match a comma-separated token of the facility string exactly, or its box
        // stays unticked. For example, the string "客梯,网络" ticks only img_passenger_lift and
        // img_inter.
        list = new ArrayList<>();
        list.add(new FacilityBean("客梯", img_passenger_lift, R.mipmap.passenger_lift));
        list.add(new FacilityBean("货梯", img_cargo_elevator, R.mipmap.cargo_elevator));
        list.add(new FacilityBean("中央空调", img_central_air_conditioning, R.mipmap.air_conditioning));
        list.add(new FacilityBean("停车位", img_parking_spot, R.mipmap.parking_spot));
        list.add(new FacilityBean("天然气", img_natural_gas, R.mipmap.natural_gas));
        list.add(new FacilityBean("网络", img_inter, R.mipmap.inter));
        list.add(new FacilityBean("暖气", img_heating, R.mipmap.heating));
        list.add(new FacilityBean("扶梯", img_escalator, R.mipmap.escalator));
        list.add(new FacilityBean("上水", img_filling_water, R.mipmap.water));
        list.add(new FacilityBean("下水", img_bottom_water, R.mipmap.bottom_water));
        list.add(new FacilityBean("排烟", img_eject_smoke, R.mipmap.eject_smoke));
        list.add(new FacilityBean("排污", img_drain, R.mipmap.drain));
        list.add(new FacilityBean("可明火", img_can_open_flame, R.mipmap.can_open_flame));
        list.add(new FacilityBean("管煤", img_tube_coal, R.mipmap.tube_coal));
        list.add(new FacilityBean("380伏", img_380v, R.mipmap.three));
        list.add(new FacilityBean("外摆摊", img_pitch, R.mipmap.pitch));

    }

    /**
     * Makes this activity the listener for back, more info, expand, the owner widgets and the
     * collect icon. The phone-related views share one case in onClick.
     */
    private void onclicl() {
        //返回键
        img_back.setOnClickListener(this);
        //查看更多商铺信息
        look.setOnClickListener(this);
        right.setOnClickListener(this);
        //点击展开
        tvZhankai.setOnClickListener(this);

        //下面是关于店主消息
        shop_detail_user_head_porttait.setOnClickListener(this);
        shop_detail_boss_name.setOnClickListener(this);
        shop_detail_boss_name_time.setOnClickListener(this);
        ll_user_phone.setOnClickListener(this);
        shop_detail_user_number.setOnClickListener(this);
        img_shop_detail__user_phone.setOnClickListener(this);
        iv_toolbar_right.setOnClickListener(this);
        shop_detail_user_number.setOnClickListener(this);
        img_shop_detail__user_phone.setOnClickListener(this);
    }

    /**
     * Null until the first detail response. Until then the more-info, phone and collect taps do
     * nothing.
     */
    StoreDetailBean bean1 = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            // Sends the whole detail bean to MoreShopInfoActivity as the "StoreDetailBean" extra.
            case R.id.btn_look:
                if (bean1 != null) {
                    Intent intent = new Intent(this, MoreShopInfoActivity.class);
                    intent.putExtra("StoreDetailBean", bean1);
                    startActivity(intent);
                }
                break;
            // The three phone views act the same. The outcome depends on type1 as last set by
            // initData or showTimesShopWatchingView.
            case R.id.img_shop_detail__user_phone:
            case R.id.ll_user_phone:
            case R.id.shop_detail_user_number:
                if (bean1 != null) {
                    if (type1 == 1) {
                        startActivity(new Intent(context, LoginActivity.class));
                    } else if (type1 == 2) {
                        // ACTION_DIAL opens the dialer with the owner's number filled in but does
                        // not start the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + bean1.getData().getStore_phone());
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(context, SeekShopActivity.class));
                    }

                }
                break;
            case R.id.iv_toolbar_right:
                // When logged out, the login screen is opened and no collect request is sent.
                if (!Constants.isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    break;
                }
                // isCollection true means the store is not collected now (see showShopDetails). So
                // a tap with it true flips it to false and sends "1", which showCreateCollection
                // later reports as "收藏成功". A tap with it false flips it to true and sends "2", the
                // cancel case.
                if (bean1 != null) {
                    if (isCollection) {
                        isCollection = false;
                        persenter.getCreateCollection(SpUtils.getInstance().getString("token"), bean1.getData().getStore_id() + "", "1", "1");
                    } else {
                        isCollection = true;
                        persenter.getCreateCollection(SpUtils.getInstance().getString("token"), bean1.getData().getStore_id() + "", "1", "2");
                    }
                }
                break;
            // Expanded shows up to 20 lines of the description, and collapsed shows 2.
            case R.id.tv_zhankai:
                if (tvZhankai.getText().toString().equals("展开")) {
                    tvZhankai.setText("收起");
                    miaoshu.setMaxLines(20);
                } else {
                    tvZhankai.setText("展开");
                    miaoshu.setMaxLines(2);
                }
                break;
        }
    }

    /**
     * Fills the page from the detail response and stores it in bean1 for later taps. It then asks
     * for the viewing count, which sets up the phone area.
     */
    @Override
    public void showShopDetails(StoreDetailBean bean) {
        mLoadingDialog.succ("加载成功");
        bean1 = bean;
        StoreDetailBean.DataBean data = bean.getData();

        //商铺标题
        tv_shop_detail_name.setText(bean.getData().getStore_title());
        //价格
        tv_shop_detail_price.setText(data.getStore_money() + "元/月");
        //编号
        no_tv.setText("No." + bean.getData().getStore_id());

        //面积
        tv_shop_detail_area.setText(data.getStore_area() + "m²");
        //转让费
        String store_move_money = data.getStore_move_money();
        // "面议" is shown as it is. Any other value is read as a number in 万 with trailing zeros
        // dropped: "3.50" becomes "3.5万", and "10.00" becomes "10万" because toPlainString avoids
        // the "1E+1" form. Null or other non-numeric text is shown as it is.
        if (store_move_money == null || store_move_money.equals("面议")) {
            tv_shop_detail_make_price.setText(store_move_money);
        } else {
            try {
                BigDecimal a = new BigDecimal(store_move_money);
                BigDecimal setScale = a.stripTrailingZeros();
                String str01 = setScale.toPlainString();
                tv_shop_detail_make_price.setText(str01 + "万");
            } catch (NumberFormatException e) {
                tv_shop_detail_make_price.setText(store_move_money);
            }
        }
        //经营类型
        tv_jy_type.setText("经营类型:" + data.getStore_category() + "-" + data.getCategoryclass());
        //地区
        tv_region.setText(data.getStore_quyu());
        // tv_site shows the city field, and tv_region shows the district field.
        tv_site.setText(data.getStore_city());
        //商户名
        shop_detail_boss_name.setText(data.getStore_user());
        // The facility string is split on commas, and each token is compared with every table
        // entry. A matching entry's box is checked and given its icon as background. Tokens with
        // no match are ignored. Boxes are only ever set here, never cleared, so a later refresh
        // cannot untick one.
        String facility = null;
        if (data.getFacility() != null) {
            facility = data.getFacility();
            //获取配套设施
            String[] split = facility.split(",");

            for (int i = 0; i < split.length; i++) {
                for (int j = 0; j < list.size(); j++) {
                    String str = split[i];
                    FacilityBean beans = list.get(j);
                    if (str.equals(beans.getName())) {
                        beans.getCheckBox().setChecked(true);
                        beans.getCheckBox().setBackgroundResource(beans.getResoue());
                    }
                }
            }
        }
        // Sent after bean1 is assigned, because showTimesShopWatchingView reads the owner's phone
        // from it.
        persenter.getTimesShopWatchingPersenter(SpUtils.getInstance().getString("token"));


        // A comma-separated list of image paths. Each one is turned into a network URL before
        // going to the banner.
        String store_images = bean.getData().getStore_images();
        String[] imgs = store_images.split(",");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            urls.add(UrlUtils.getResNetUrl(imgs[i]));
        }

        // Html.fromHtml renders the markup in the store content as styled text instead of showing
        // the raw tags.
        miaoshu.setText(Html.fromHtml(data.getStore_content()));
        shop_detail_banner.setImages(urls);
        // Each slide stays for 3000 ms before the banner auto-advances.
        shop_detail_banner.setDelayTime(3000);
        shop_detail_banner.isAutoPlay(true);
        shop_detail_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide loads each banner entry after passing it through UrlUtils.getResNetUrl.
                Glide.with(context)
                        .load(UrlUtils.getResNetUrl((String) path))
                        .into(imageView);
            }
        }).start();


        // Sets the icon and the isCollection flag that the next collect tap reads: 1 shows icon_sc
        // with isCollection false, and 0 shows icon_sc_no with isCollection true. Any other value
        // leaves both as they were.
        if (data.getIs_collection() == 1) {
            isCollection = false;
            iv_toolbar_right.setImageResource(R.mipmap.icon_sc);
        } else if (data.getIs_collection() == 0) {
            isCollection = true;
            iv_toolbar_right.setImageResource(R.mipmap.icon_sc_no);
        }
    }

    private HomeFagRecAdapter homeFagRecAdapter;
    boolean isCollection = false;

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Repeats the detail and ad requests each time the screen comes to the front. On return from
     * login, this refreshes the viewing count and the phone state through showShopDetails.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            if (StrUtil.isNotBlank(id) && StrUtil.isNotBlank(type)) {
                //这里是请求详情
                persenter.getShopDetails(SpUtils.getInstance().getString("token"), id);
                String city = SpUtils.getInstance().getString("city");
                if (city != null && !city.isEmpty()) {
                    persenter.getAdvertisement(city, position_id);
                } else {
                    persenter.getAdvertisement(HomeFragment.city, position_id);
                }
            }
        }
    }

    @Override
    public void showCreateCollection(int type) {
        // Only result 1 updates the icon. After a tap, isCollection true means the store was just
        // cancelled. Any other result leaves the icon as it was, and isCollection is flipped back.
        if (type == 1) {
            if (isCollection) {
                iv_toolbar_right.setImageResource(R.mipmap.icon_sc_no);
                ToastUtils.showLong("取消收藏成功");
            } else {
                ToastUtils.showLong("收藏成功");
                iv_toolbar_right.setImageResource(R.mipmap.icon_sc);
            }
        } else {
            isCollection = !isCollection;
        }
    }

    /**
     * Replaces the ad rows with the response's list and sets a new tap listener each time. A null
     * list leaves both the adapter and the listener unchanged.
     */
    @Override
    public void showAdvertisement(AdvertisementBean bean) {
        List<AdvertisementBean.DataBean.ListsBean> data = bean.getData().getLists();
        if (data != null) {
            homeFagRecAdapter.setData(data);
            homeFagRecAdapter.setOnClickListener(new HomeFagRecAdapter.OnClick() {
                @Override
                public void setOnClick(View view, int position) {
                    // Opens another detail screen for the tapped ad, passing its store id as a
                    // string and this screen's type.
                    int store_id = data.get(position).getStore_id();
                    // Opens a new instance of this same screen for the tapped ad. Its id is passed
                    // as a string because initData reads the extra with getStringExtra.
                    Intent intent = new Intent(context, ShopDetailsTwoActivity.class);
                    intent.putExtra("id", store_id + "");
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sets the phone label and type1 from the count in the response, checking the login state
     * first.
     */
    @Override
    public void showTimesShopWatchingView(TimesShopWatchingBean bean) {
        int shop_count = bean.getData().getShop_count();
        // A session that ended since the screen opened gets the logged-out label, whatever the
        // count says.
        if (!Constants.isLogin()) {
            type1 = 1;
            shop_detail_user_number.setText("查看店主电话");
            return;
        }
        // A count above zero shows the real number and allows dialing. Zero or less shows
        // "今日看铺次数已用完" and routes phone taps to SeekShopActivity. bean1 is already set here because
        // this request is only sent from showShopDetails.
        if (shop_count > 0) {
            type1 = 2;
            String store_phone = bean1.getData().getStore_phone();
            shop_detail_user_number.setText(store_phone);
        } else {
            type1 = 3;
            shop_detail_user_number.setText("今日看铺次数已用完");
        }

    }

    /**
     * Every presenter failure is shown through the loading dialog's error state with the given
     * message.
     */
    @Override
    public void showError(String msg) {
        mLoadingDialog.error(msg);
    }
}
