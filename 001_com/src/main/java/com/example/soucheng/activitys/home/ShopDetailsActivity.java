/*
 * Shows one rental shop listing: a banner of video and images, rent, area, transfer fee, floor
 * data, facility checkboxes, tags, the consultant and a list of recommended shops. The "id" and
 * "type" extras drive the loading. initData and onResume request the recommendation list, and
 * onResume also requests the details. Results come back through showShopDetails,
 * showAdvertisement, showCreateCollection, showTimesShopWatchingView and showError.
 * showShopDetails keeps the response in bean1, which later click handlers read for phone numbers,
 * the store id and the more-info screen, while a scroll listener fades the title bar in as the
 * page scrolls past the banner.
 */
package com.example.soucheng.activitys.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.video.VideoPlayActivity;
import com.example.soucheng.adapters.HomeFagRecAdapter;
import com.example.soucheng.adapters.ShopTipSelectAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.fragments.home.HomeFragment;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.FacilityBean;
import com.example.soucheng.module.beans.StoreDetailBean;
import com.example.soucheng.module.beans.StoreTip;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.constants.ShopDetailsConstant;
import com.example.soucheng.module.persenters.ShopDetailsPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.GlideUtils;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.StatusBarUtil;
import com.example.soucheng.utils.UrlUtils;
import com.example.soucheng.widgets.AppDialog;
import com.example.soucheng.widgets.MLoadingDialog;
import com.example.soucheng.widgets.ObservableScrollView;
import com.example.soucheng.widgets.OpenVipDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.internal.LinkedTreeMap;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Descrip商店详情页
 */
public class ShopDetailsActivity extends BaseActivity<ShopDetailsConstant.ShopDetailsPersenter> implements View.OnClickListener, ShopDetailsConstant.ShopDetailsView {


    private RecyclerView shop_detail_rv;
    private Banner shop_detail_banner;
    private TextView tv_shop_detail_name, tv_shop_detail_price, tv_shop_detail_area,
            tv_shop_detail_make_price, tv_jy_type, tv_region, tv_site, tv_toolbar_center_title, tvZhankai;
    private ImageView img_shop_detail__user_phone, ivCollection, ivRenZheng, ivVoidBtn;
    private Button look;


    /**
     * Copied from the "type" extra in both initData and onResume. The value "999" makes onResume
     * fetch history details instead of the normal details.
     */
    private String type;

    private HomeFagRecAdapter homeFagRecAdapter;
    private ImageView shop_detail_user_head_porttait;
    //头部控件
    private TextView tvPayType, tvBusinessState, tvLc, tvJs, tvCg, tvMk;
    //底部控件
    private TextView tvLxgw, tvLxdz, shop_detail_user_number, no_tv, miaoshu;
    private TextView tv_passenger_lift, tv_natural_gas, tv_filling_water, shop_detail_boss_name, shop_detail_boss_name_time;
    private TextView tv_can_open_flame, tv_cargo_elevator, tv_inter, tv_bottom_water, tv_tube_coal, tvBannerIndex;
    private TextView tv_central_air_conditioning, tv_heating, tv_eject_smoke, tv_380v, tv_parking_spot, tv_escalator;
    private TextView tv_drain, tv_pitch;
    private CheckBox img_passenger_lift, img_natural_gas, img_filling_water, img_can_open_flame, img_cargo_elevator,
            img_inter, img_bottom_water, img_tube_coal, img_central_air_conditioning, img_heating, img_eject_smoke,
            img_380v, img_parking_spot, img_escalator, img_drain, img_pitch;
    private RadioButton rbVoid, rbImage;
    private RadioGroup rgVoidImage;
    private LinearLayout ll_user_phone;

    private ShopTipSelectAdapter shopTipAdapter;
    private RecyclerView recyclerTip;

    private LinearLayout // 客梯
            ll_passenger_lift,
            // 燃气
            ll_natural_gas,
            // 上水
            ll_filling_water,
            // 可明火
            ll_can_open_flame,
            // 货梯
            ll_cargo_elevator,
            // 网络
            ll_inter,
            // 下水
            ll_bottom_water,
            // 独立煤气
            ll_tube_coal,
            // 中央空调
            _ll_central_air_conditioning,
            // 暖气
            ll_heating,
            // 排烟道
            ll_eject_smoke,
            //380V
            ll_380v,
            //停车位
            llparking_spot,
            //扶梯
            ll_escalator,
            //排水
            ll_drain, llRecommend,
            //外摆摊
            ll_pitch;


    private MLoadingDialog mLoadingDialog;


    private ImageView imBack;
    private FrameLayout img_back;

    private RelativeLayout rlTitle;                 //标题栏
    private ObservableScrollView svScrollView;      //滚动控件
    private TextView tvTitleText;                   //标题

    /**
     * Passed unchanged as the position argument of every getAdvertisement request this screen
     * makes.
     */
    public String position_id = "53";
    /**
     * Decides what the phone views do on click: 1 opens login, 2 dials the store phone, and any
     * other value opens SeekShopActivity. In the shown code it starts at 0, and initData sets it
     * to 1 only when Constants.isLogin() is false.
     */
    int type1 = 0;


    /**
     * Banner height in pixels, read once after the first layout. The scroll listener uses it as
     * the distance over which the title bar goes from clear to opaque.
     */
    private int imageHeight;                        //图片的高度

    /**
     * Set from the details response. The ivVoidBtn click only starts the player when this is
     * non-empty.
     */
    private String videoUrl = "";

    /**
     * Pairs each facility name with its checkbox. showShopDetails ticks the boxes whose name
     * appears in the server's comma-separated facility string.
     */
    private List<FacilityBean> list;                //设施的集合

    private TextView right;

    /**
     * The list handed to shopTipAdapter. showShopDetails clears and refills this same instance and
     * then notifies the adapter, so the field must not be reassigned.
     */
    private List<StoreTip> tipList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_details;
    }

    /**
     * Needs the view fields filled by getView, because it writes to shop_detail_user_number. It
     * also creates mLoadingDialog, which showShopDetails and showError later update, so it must
     * run before any presenter result is delivered.
     */
    @Override
    protected void initData() {
        //状态栏透明化
        StatusBarUtil.setTranslucentStatus(this);
        //状态栏字体变成黑色
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            // Both extras must be non-blank; otherwise nothing is requested here.
            if (StrUtil.isNotBlank(id) && StrUtil.isNotBlank(type)) {
                String city = SpUtils.getInstance().getString("city");
                // The saved city is preferred. When it is empty, the static HomeFragment.city is
                // used instead.
                if (!city.isEmpty() && city != null) {
                    persenter.getAdvertisement(city, position_id);
                } else {
                    persenter.getAdvertisement(HomeFragment.city, position_id);
                }
            }
        }

        // Logged-out users get type1 = 1, so tapping the phone area sends them to login, and the
        // label changes to "view the owner's phone".
        if (!Constants.isLogin()) {
            type1 = 1;
            shop_detail_user_number.setText("查看店主电话");
        }

        // The dialog stays in its loading state until showShopDetails marks success or showError
        // shows the failure message.
        mLoadingDialog = new MLoadingDialog(this);
        mLoadingDialog.loading("正在加载");

        // Must follow getView, since it attaches listeners to shop_detail_banner and svScrollView.
        initScrollView();
    }

    @Override
    protected ShopDetailsPersenter createPersenter() {
        return new ShopDetailsPersenter();
    }


    /**
     * Binds the views first, since every later step reads the fields getView fills. It then sets
     * up the recommendation list and registers the click listeners.
     */
    @Override
    protected void initView() {
        getView();
        tv_toolbar_center_title.setText("商铺详情");
        homeFagRecAdapter = new HomeFagRecAdapter(context, new ArrayList<>());
        // The recommendation list reports that it cannot scroll vertically, so it never scrolls on
        // its own in that direction.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shop_detail_rv.setLayoutManager(linearLayoutManager);
        shop_detail_rv.setAdapter(homeFagRecAdapter);
        onclicl();
    }

    /**
     * Looks up every view the screen uses, then builds the facility table and the tag list. No
     * other method in the class calls findViewById, so a view added to the layout needs its lookup
     * here.
     */
    private void getView() {
        ivRenZheng = findViewById(R.id.ivRenZheng);
        rgVoidImage = findViewById(R.id.rgVoidImage);
        rbVoid = findViewById(R.id.rbVoid);
        ivVoidBtn = findViewById(R.id.ivVoidBtn);
        rbImage = findViewById(R.id.rbImage);
        rlTitle = findViewById(R.id.rlTitle);
        svScrollView = findViewById(R.id.svScrollView);
        imBack = findViewById(R.id.imBack);
        tvTitleText = findViewById(R.id.tvTitleText);
        tvBannerIndex = findViewById(R.id.tvBannerIndex);
        img_back = findViewById(R.id.img_back);
        tvPayType = findViewById(R.id.tvPayType);
        tvBusinessState = findViewById(R.id.tvBusinessState);
        tvLc = findViewById(R.id.tvLc);
        tvJs = findViewById(R.id.tvJs);
        tvCg = findViewById(R.id.tvCg);
        tvMk = findViewById(R.id.tvMk);
        tvLxgw = findViewById(R.id.tvLxgw);
        tvLxdz = findViewById(R.id.tvLxdz);

        tv_toolbar_center_title = findViewById(R.id.tv_toolbar_center_title);
        right = findViewById(R.id.tv_toolbar_right);
        miaoshu = findViewById(R.id.miaoshu);

        shop_detail_rv = findViewById(R.id.shop_detail_rv);
        shop_detail_banner = findViewById(R.id.shop_detail_banner);
        tv_shop_detail_name = findViewById(R.id.tv_shop_detail_name);
        tv_shop_detail_price = findViewById(R.id.tv_shop_detail_price);
        tv_shop_detail_area = findViewById(R.id.tv_shop_detail_area);
        tv_shop_detail_make_price = findViewById(R.id.tv_shop_detail_make_price);
        tv_jy_type = findViewById(R.id.tv_jy_type);
        tv_region = findViewById(R.id.tv_region);
        tv_site = findViewById(R.id.tv_site);
        look = findViewById(R.id.btn_look);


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

        img_parking_spot = findViewById(R.id.img_parking_spot);
        tv_parking_spot = findViewById(R.id.tv_parking_spot);

        img_escalator = findViewById(R.id.img_escalator);
        tv_escalator = findViewById(R.id.tv_escalator);
        ll_escalator = findViewById(R.id.ll_escalator);


        img_drain = findViewById(R.id.img_drain);
        tv_drain = findViewById(R.id.tv_drain);
        ll_drain = findViewById(R.id.ll_drain);


        //外摆摊
        img_pitch = findViewById(R.id.img_pitch);
        tv_pitch = findViewById(R.id.tv_pitch);
        ll_pitch = findViewById(R.id.ll_pitch);

        llparking_spot = findViewById(R.id.llparking_spot);

        shop_detail_user_head_porttait = findViewById(R.id.shop_detail_user_head_porttait);
        shop_detail_boss_name = findViewById(R.id.shop_detail_boss_name);
        shop_detail_boss_name_time = findViewById(R.id.shop_detail_boss_name_time);
        img_shop_detail__user_phone = findViewById(R.id.img_shop_detail__user_phone);
        ivCollection = findViewById(R.id.ivCollection);
        shop_detail_user_number = findViewById(R.id.shop_detail_user_number);

        ll_user_phone = findViewById(R.id.ll_user_phone);

        tvZhankai = findViewById(R.id.tv_zhankai);
        no_tv = findViewById(R.id.no_tv);

        //推荐标签
        recyclerTip = findViewById(R.id.recyclerTip);
        llRecommend = findViewById(R.id.llRecommend);

        //判断什么显示首页推荐
        Boolean isRecommend = SpUtils.getInstance().getBoolean("IS_SHOW_RECOMMEND");
        // The recommend block is shown when the saved IS_SHOW_RECOMMEND flag is false, and hidden
        // when it is true.
        if (!isRecommend) {
            llRecommend.setVisibility(View.VISIBLE);
        } else {
            llRecommend.setVisibility(View.GONE);
        }

        // Each name must match the server's facility string exactly, since showShopDetails
        // compares them with equals. A checkbox is ticked from the response only if it has an
        // entry in this table.
        list = new ArrayList<>();

        //控件的添加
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
        list.add(new FacilityBean("可明火", img_can_open_flame, R.mipmap.open_flame));
        list.add(new FacilityBean("380伏", img_380v, R.mipmap.three));
        list.add(new FacilityBean("外摆摊", img_pitch, R.mipmap.pitch));


        //标签
        shopTipAdapter = new ShopTipSelectAdapter(tipList);

        // Tags flow left to right, wrap onto new lines and start at the left edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //方向 主轴为横向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //习惯居左
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        recyclerTip.setLayoutManager(flexboxLayoutManager);
        // With no item animator, the full refresh in showShopDetails redraws the tags without
        // change animations.
        recyclerTip.setItemAnimator(null);

        recyclerTip.setAdapter(shopTipAdapter);
        shopTipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

    }


    /**
     * The banner's height is only known after layout, so it is read in a global layout callback
     * rather than directly.
     */
    private void initScrollView() {

        ViewTreeObserver observer = shop_detail_banner.getViewTreeObserver();

        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the height is captured and the scroll
                // listener is installed only once, not on every later layout pass.
                shop_detail_banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                imageHeight = shop_detail_banner.getHeight();
                svScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // There are three zones. At or above the top, the bar is transparent with
                        // a white title and back icon. Within the banner height, the alpha grows
                        // with y. Past the banner, the bar is opaque white with dark text and
                        // icon.
                        if (y <= 0) {
                            rlTitle.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                            tvTitleText.setTextColor(Color.argb((int) 255, 255, 255, 255));
                            imBack.setColorFilter(Color.argb((int) 255, 255, 255, 255));
                        } else if (y > 0 && y <= imageHeight) {
                            // For example, with imageHeight 600 and y 150, scale is 0.25 and alpha
                            // is 63.75, which is cast to 63, so the bar is about a quarter opaque.
                            // At y 600, alpha reaches 255.
                            float scale = (float) y / imageHeight;
                            float alpha = (255 * scale);
                            rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                            tvTitleText.setTextColor(Color.argb((int) alpha, 21, 22, 1));
                            imBack.setColorFilter(Color.argb((int) alpha, 21, 22, 1));
                        } else {
                            // If imageHeight is 0, any positive y fails the middle test and lands
                            // here, so the division above never divides by zero.
                            rlTitle.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                            tvTitleText.setTextColor(Color.argb((int) 255, 21, 22, 1));
                            imBack.setColorFilter(Color.argb((int) 255, 21, 22, 1));

                        }
                    }
                });
            }
        });

    }

    /**
     * Routes the clickable views to onClick, whose switch chooses by view id. A new clickable view
     * needs both a registration here and a case there.
     */
    private void onclicl() {
        imBack.setOnClickListener(this);
        img_back.setOnClickListener(this);
        look.setOnClickListener(this);
        right.setOnClickListener(this);
        tvZhankai.setOnClickListener(this);
        shop_detail_user_head_porttait.setOnClickListener(this);
        shop_detail_boss_name.setOnClickListener(this);
        shop_detail_boss_name_time.setOnClickListener(this);
        ll_user_phone.setOnClickListener(this);
        shop_detail_user_number.setOnClickListener(this);
        img_shop_detail__user_phone.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
        shop_detail_user_number.setOnClickListener(this);
        img_shop_detail__user_phone.setOnClickListener(this);
        tvLxgw.setOnClickListener(this);
        tvLxdz.setOnClickListener(this);
        tvLxdz.setOnClickListener(this);
        ivVoidBtn.setOnClickListener(this);

    }


    /**
     * Latest details response, null until showShopDetails runs. Click handlers check it before
     * reading data from it.
     */
    StoreDetailBean bean1 = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_look:
                // Without loaded details the click does nothing. With them, the whole bean is
                // passed as the StoreDetailBean extra, so that class must be storable in an
                // Intent.
                if (bean1 != null) {
                    Intent intent = new Intent(this, MoreShopInfoActivity.class);
                    intent.putExtra("StoreDetailBean", bean1);
                    startActivity(intent);
                    return;
                }
                break;

            case R.id.ivCollection:

                // Logged-out users are sent to login, and no collection request is sent.
                if (!Constants.isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    break;
                }

                if (bean1 != null) {
                    // isCollection is flipped before the request, and showCreateCollection reads
                    // the flipped value. Starting from the white icon, true becomes false, "1" is
                    // sent as the last argument, and success turns the icon yellow.
                    if (isCollection) {
                        isCollection = false;
                        persenter.getCreateCollection(SpUtils.getInstance().getString("token"), bean1.getData().getStore_id() + "", "1", "1");
                    } else {
                        isCollection = true;
                        persenter.getCreateCollection(SpUtils.getInstance().getString("token"), bean1.getData().getStore_id() + "", "1", "2");
                    }
                }
                break;

            case R.id.imBack:
                finish();
                break;
            case R.id.shop_detail_user_number:
            case R.id.img_shop_detail__user_phone:
            case R.id.ll_user_phone:
                // All three phone views share this branch, and nothing happens until the details
                // have loaded.
                if (bean1 != null) {
                    if (type1 == 1) {
                        startActivity(new Intent(context, LoginActivity.class));
                    } else if (type1 == 2) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + bean1.getData().getStore_phone());//拨打
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(context, SeekShopActivity.class));
                    }
                }
                break;
            // videoUrl stays empty until the details arrive, so early taps are ignored.
            case R.id.ivVoidBtn:
                if (!TextUtils.isEmpty(videoUrl)) {
                    //播放
                    startActivity(VideoPlayActivity.newIntent(context, videoUrl));
                }
                break;
            case R.id.tvLxdz:
                // Needs a saved token and loaded details. The reply arrives in
                // showTimesShopWatchingView, which shows the remaining count and offers to dial.
                if (isLogin() && bean1 != null) {
                    persenter.getTimesShopWatchingPersenter(SpUtils.getInstance().getString("token"));
                }
                break;
            case R.id.tvLxgw:
                if (isLogin()) {
                    // Every step of the chain is checked, so a missing consultant or a blank
                    // mobile number shows a toast instead of dialing. A valid number still goes
                    // through startPhone's confirm dialog.
                    if (bean1 != null && bean1.getData() != null && bean1.getData().getConsultant_info() != null && !TextUtils.isEmpty(bean1.getData().getConsultant_info().getMobile())) {
                        startPhone(bean1.getData().getConsultant_info().getMobile());
                    } else {
                        ToastUtils.showShort("电话错误");
                    }
                }
                break;
            case R.id.tv_zhankai:
                // The button text doubles as the state. "展开" means collapsed, so a tap expands the
                // description to 20 lines, and a tap in the other state returns it to 2 lines.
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
     * Only checks that the saved token is non-blank. When it is blank, it shows a toast, opens
     * login and returns false so the caller stops.
     */
    private boolean isLogin() {
        String token = SpUtils.getInstance().getString("token");
        if (StrUtil.isBlank(token)) {
            ToastUtils.showShort("请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return false;
        } else {
            return true;
        }
    }


    /**
     * True while the store is not collected, which is when the icon is white. showShopDetails sets
     * it from is_collection (1 gives false, 0 gives true), and the collection click flips it
     * before sending the request.
     */
    boolean isCollection = false;

    /**
     * This shows phoneNum in a confirm dialog and dials it on confirm. The dial happens only if
     * phoneNum is non-empty.
     */
    private void startPhone(String phoneNum) {
        AppDialog appDialog = new AppDialog(context).setOnClickListener(new AppDialog.OnClickListener() {
            @Override
            public void onSureClick() {
                if (!TextUtils.isEmpty(phoneNum)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        appDialog.showDialog("拨打电话：" + phoneNum);
    }

    /**
     * Fills the whole page from one response. It stores bean1, writes the text and span views,
     * ticks the facilities, configures and fills the banner, sets the collection icon and rebuilds
     * the tags. data must not be null, since its getters are called without checks.
     */
    @Override
    public void showShopDetails(StoreDetailBean bean) {
        // Ends the loading state opened in initData.
        mLoadingDialog.succ("加载成功");
        bean1 = bean;
        StoreDetailBean.DataBean data = bean.getData();

        //显示认证标识
        if (data.getShow_certify() == 1) {
            // Only the value 1 shows the certified mark; any other value shows the uncertified
            // one.
            ivRenZheng.setImageDrawable(getResources().getDrawable(R.mipmap.img_sprz));
        } else {
            ivRenZheng.setImageDrawable(getResources().getDrawable(R.mipmap.img_sprz_no));
        }

        // When the response has no consultant, the name and avatar views are left untouched.
        if (data.getConsultant_info() != null) {
            shop_detail_boss_name.setText(data.getConsultant_info().getNickname());
            GlideUtils.loadCircleCrop(UrlUtils.getResNetUrl(data.getConsultant_info().getAvatar()), shop_detail_user_head_porttait, R.mipmap.head);
        }

        //编号
        no_tv.setText("No." + bean.getData().getStore_id());
        tv_shop_detail_name.setText(bean.getData().getStore_title());

        //租金
        tv_shop_detail_price.setText(
                new SpanUtils()
                        .append("租金")
                        .appendLine()
                        .append(data.getStore_money() + "").setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.color_FF4933)).setBold()
                        .append(" 元/月").create());
        //面积
        tv_shop_detail_area.setText(new SpanUtils()
                .append("面积")
                .appendLine()
                .append(data.getStore_area() + "㎡").setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.color_FF4933)).setBold()
                .create());

        //转让费
        String store_move_money = data.getStore_move_money();
        // The value "面议" is shown verbatim. Any other value is parsed as a number in units of 万.
        // For example, "12.50" becomes "12.5万" and "10.00" becomes "10万", because toPlainString
        // avoids the "1E+1" form. A null or empty value is shown as blank, and other non-numeric
        // text makes BigDecimal throw NumberFormatException.
        String makePrice = TextUtils.isEmpty(store_move_money) ? "" : store_move_money;
        //面议
        if (!TextUtils.isEmpty(store_move_money) && !store_move_money.equals("面议")) {
            store_move_money = new BigDecimal(store_move_money).stripTrailingZeros().toPlainString();
            makePrice = store_move_money + "万";
        }
        tv_shop_detail_make_price.setText(new SpanUtils()
                .append("转让费")
                .appendLine()
                .append(makePrice).setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.color_666666)).setBold()
                .create());


        //经营类型
        tv_jy_type.setText("经营类型:" + data.getStore_category() + "-" + data.getCategoryclass());
        //区域
        tv_region.setText(data.getStore_quyu());
        tvPayType.setText(data.getOshitsuke());
        //经营状态
        tvBusinessState.setText(data.getStore_status());
        //经营状态
        tvBusinessState.setText(new SpanUtils()
                .append("经营状态：")
                .append(!TextUtils.isEmpty(data.getStore_status()) ? data.getStore_status() : "")
                .setForegroundColor(getResources().getColor(R.color.color_FF4933))
                .create());


        //位置
        tv_site.setText(data.getStore_city());

        //楼层
        String lc = "";
        // Floor type 1 shows 单层 and 2 shows 多层. Any other value, including 0, shows 独栋.
        if (data.getFloor_type() == 1) {
            lc = "单层";
        } else if (data.getFloor_type() == 2) {
            lc = "多层";
        } else {
            lc = "独栋";
        }
        tvLc.setText(
                new SpanUtils()
                        .append(lc).setForegroundColor(getResources().getColor(R.color.color_151516)).setBold().setFontSize(16, true).appendLine()
                        .append(getStringTest(R.string.text_floor))
                        .create());
        //进深
        tvJs.setText(
                new SpanUtils()
                        .append(data.getGo_deep() + getStringTest(R.string.text_meter)).setForegroundColor(getResources().getColor(R.color.color_151516)).setBold().setFontSize(16, true).appendLine()
                        .append(getStringTest(R.string.text_go_deep))
                        .create());
        //层高
        tvCg.setText(
                new SpanUtils()
                        .append(data.getFloor_height() + getStringTest(R.string.text_meter)).setForegroundColor(getResources().getColor(R.color.color_151516)).setBold().setFontSize(16, true).appendLine()
                        .append(getStringTest(R.string.text_floor_height))
                        .create());
        //面宽
        tvMk.setText(
                new SpanUtils()
                        .append(data.getWidth() + getStringTest(R.string.text_meter)).setForegroundColor(getResources().getColor(R.color.color_151516)).setBold().setFontSize(16, true).appendLine()
                        .append(getStringTest(R.string.text_miankuan))
                        .create());


        // Each comma-separated name is compared with every table entry; for example, "客梯,网络" ticks
        // the 客梯 and 网络 boxes. The comparison is exact, so surrounding spaces prevent a match.
        // Every box in the table is disabled here so it can't be changed, but only when the
        // facility string is non-null.
        if (data.getFacility() != null) {
            String[] split = data.getFacility().split(",");
            for (int i = 0; i < split.length; i++) {
                for (int j = 0; j < list.size(); j++) {
                    String facilityName = split[i];
                    FacilityBean facilityBean = list.get(j);
                    CheckBox checkBox = facilityBean.getCheckBox();
                    //设置多选框不可点击
                    checkBox.setEnabled(false);
                    if (facilityName.equals(facilityBean.getName())) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        // Slides advance automatically every 1800 ms.
        shop_detail_banner.setDelayTime(1800);
        shop_detail_banner.isAutoPlay(true);
        shop_detail_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first slide shows "1/3" when bannerSum is 3.
                tvBannerIndex.setText((position + 1) + "/" + bannerSum);

                // With a video, slide 0 is the video entry that handleVideoImage2 adds first, so
                // only that slide shows the play button and checks rbVoid. Without a video, every
                // slide hides the button and checks rbImage.
                if (!TextUtils.isEmpty(bean1.getData().getVideo_url())) {
                    if (position == 0) {
                        ivVoidBtn.setVisibility(View.VISIBLE);
                        rbVoid.setChecked(true);
                    } else {
                        ivVoidBtn.setVisibility(View.GONE);
                        rbImage.setChecked(true);
                    }
                }else{
                    ivVoidBtn.setVisibility(View.GONE);
                    rbImage.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置banner图片加载
        shop_detail_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path goes through getResNetUrl before Glide loads it into the slide.
                Glide.with(context).load(UrlUtils.getResNetUrl((String) path)).into(imageView);
            }
        }).start();
        //收藏
        if (data.getIs_collection() == 1) {
            // is_collection 1 shows the yellow icon and sets isCollection to false, and 0 shows
            // the white icon and sets it to true. Any other value leaves both as they were.
            isCollection = false;
            ivCollection.setImageResource(R.mipmap.ic_top_fav_yellow);
        } else if (data.getIs_collection() == 0) {
            isCollection = true;
            ivCollection.setImageResource(R.mipmap.ic_top_fav_white);
        }

        //视频地址
        videoUrl = data.getVideo_url();
        // Called after the image loader is set, because it updates and restarts the banner with
        // the new list.
        handleVideoImage2(data);

        //处理标签
        tipList.clear();
        // The label value is checked at run time. Gson hands a JSON array back as a List of
        // LinkedTreeMap with numbers as Double, and any other shape leaves the tag list empty. For
        // example, an item {"id": 7, "name": "x"} becomes StoreTip(7, "x", true).
        if (bean1.getData().getQ_label() instanceof List) {
            List<LinkedTreeMap<String, Object>> listTip = (List) bean1.getData().getQ_label();
            for (LinkedTreeMap<String, Object> tipItem : listTip) {
                String name = (String) tipItem.get("name");
                double id = (double) tipItem.get("id");
                tipList.add(new StoreTip((int) id, name, true));
            }
        }
        shopTipAdapter.notifyDataSetChanged();
    }

    /**
     * Slide count from the latest handleVideoImage2 call. onPageSelected uses it for the "n/total"
     * label.
     */
    private int bannerSum = 0;

    //处理视频和图片数据
    private void handleVideoImage2(StoreDetailBean.DataBean data) {
        // Builds the banner list: the video URL first when present, then one entry per
        // comma-separated image. For example, a video plus "a.jpg,b.jpg" gives three entries and
        // the label "1/3".
        List<String> list = new ArrayList();
        if (!TextUtils.isEmpty(data.getVideo_url())) {
            list.add(data.getVideo_url());
            // The video radio button, play button and radio group are made visible only here, when
            // a video exists. This method never hides them.
            rbVoid.setVisibility(View.VISIBLE);
            ivVoidBtn.setVisibility(View.VISIBLE);
            rgVoidImage.setVisibility(View.VISIBLE);
        }

        // Image names go through getResNetUrl here, while the video URL is added as received.
        String[] split = data.getStore_images().split(",");
        for (int i = 0; i < split.length; i++) {
            list.add(UrlUtils.getResNetUrl(split[i]));
        }
        // The description arrives as HTML and is rendered into styled text.
        miaoshu.setText(Html.fromHtml(data.getStore_content()));
        tvBannerIndex.setText("1/" + list.size());
        bannerSum=list.size();
        //更新数据
        shop_detail_banner.update(list);
        //释放资源
        shop_detail_banner.releaseBanner();
        //开始轮播
        shop_detail_banner.start();

    }

    @Override
    protected void onRestart() {
        super.onRestart();


    }

    /**
     * Runs on every return to the foreground, so the details and recommendations are requested
     * again each time. The id and type rules are the same as in initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            if (StrUtil.isNotBlank(id) && StrUtil.isNotBlank(type)) {

                // Type "999" selects the history details call; any other non-blank type uses the
                // normal details call.
                if ("999".equals(type)) {
                    persenter.getShopHistoryDetails(SpUtils.getInstance().getString("token"), id);
                } else {
                    persenter.getShopDetails(SpUtils.getInstance().getString("token"), id);
                }


                String city = SpUtils.getInstance().getString("city");
                if (!city.isEmpty() && city != null) {
                    persenter.getAdvertisement(city, position_id);
                } else {
                    persenter.getAdvertisement(HomeFragment.city, position_id);
                }
            }
        }
    }

    /**
     * Type 1 means the request succeeded, and the icon is set from the already flipped
     * isCollection. Any other value flips isCollection back so it matches the unchanged icon.
     */
    @Override
    public void showCreateCollection(int type) {
        //收藏成功
        if (type == 1) {
            if (isCollection) {
                ivCollection.setImageResource(R.mipmap.ic_top_fav_white);
                ToastUtils.showLong("取消收藏成功");
            } else {
                ivCollection.setImageResource(R.mipmap.ic_top_fav_yellow);
                ToastUtils.showLong("收藏成功");
            }
        } else {
            isCollection = !isCollection;
        }
    }

    /**
     * Only the lists part of the response is used, and a null list leaves the recommendations as
     * they were. Tapping an item opens another instance of this screen for that store, with type
     * "1".
     */
    @Override
    public void showAdvertisement(final AdvertisementBean bean) {


        final List<AdvertisementBean.DataBean.ListsBean> data = bean.getData().getLists();
        if (data != null) {
            homeFagRecAdapter.setData(data);
            homeFagRecAdapter.setOnClickListener(new HomeFagRecAdapter.OnClick() {
                @Override
                public void setOnClick(View view, int position) {
                    // Positions index into the final list captured from this response.
                    int store_id = data.get(position).getStore_id();
                    Intent intent = new Intent(context, ShopDetailsActivity.class);
                    intent.putExtra("id", store_id + "");
                    intent.putExtra("type", "1");
                    startActivity(intent);

                }
            });

        }
    }

    /**
     * Called after the tvLxdz request. A positive shop_count shows a toast with the remaining free
     * views and a dial confirm; otherwise the VIP dialog opens. In both cases the store id is then
     * sent through storeMobile, read from bean1, which must be non-null here.
     */
    @Override
    public void showTimesShopWatchingView(TimesShopWatchingBean bean) {
        //判断会员还能查几次
        int shop_count = bean.getData().getShop_count();
        if (shop_count > 0) {
            // The toast gravity is switched to the top for this message and back to the bottom
            // right after it, so later toasts appear at the bottom.
            ToastUtils.getDefaultMaker().setGravity(Gravity.TOP, 0, 0);
            ToastUtils.showLong("您今天还可以免费查看" + shop_count + "套店铺");
            ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM, 0, 0);
            AppDialog appDialog = new AppDialog(context).setOnClickListener(new AppDialog.OnClickListener() {
                @Override
                public void onSureClick() {
                    // bean1 and its phone number are checked again at tap time, before dialing.
                    if (bean1 != null && bean1.getData() != null && !TextUtils.isEmpty(bean1.getData().getStore_phone())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + bean1.getData().getStore_phone());
                        intent.setData(data);
                        startActivity(intent);
                    }
                }
            });

            appDialog.showDialog("拨打电话：" + bean1.getData().getStore_phone());


        } else {
            OpenVipDialog openVipDialog = new OpenVipDialog(this).setOnClickListener(new OpenVipDialog.OnClickListener() {
                @Override
                public void onSureClick() {

                }
            });
            openVipDialog.showDialog();
        }

        //记录拨打电话的编号

        persenter.storeMobile(SpUtils.getInstance().getString("token"), bean1.getData().getStore_id(), 1);

    }

    /**
     * Switches the loading dialog to its error state, showing msg.
     */
    @Override
    public void showError(String msg) {
        mLoadingDialog.error(msg);
    }
}
