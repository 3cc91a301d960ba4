/*
 * Shows one rental-wanted listing and, below it, a list of other listings, and lets the user
 * collect the listing or reveal its contact number. initData sends three presenter requests: the
 * listing list, an advertisement, and the detail for the "id" extra. The presenter answers through
 * the show callbacks, which fill the views. showWantedDetail keeps the response in bean1 and sets
 * isCollection, and the collect and phone paths read both later. Until the detail has arrived, the
 * collect tap is ignored and no number can be shown. Tapping a row in the list opens this same
 * screen again with that row's store id.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.adapters.InquriyDetailsAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.module.beans.WantedDetailBean;
import com.example.soucheng.module.constants.WantedDetailConstant;
import com.example.soucheng.module.persenters.WantedDetailPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.TransformTime;
import com.example.soucheng.widgets.AppDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the view side of WantedDetailConstant: each override below receives one kind of
 * presenter response and updates the screen from it.
 */
public class InquriyDetailsActivity extends BaseActivity<WantedDetailConstant.GetWantedDetailPersenter> implements WantedDetailConstant.ShowWantedDetailView {

    @BindView(R.id.my_store_nane)
    TextView myStoreNane;
    @BindView(R.id.user_collect)
    TextView userCollect;
    @BindView(R.id.my_no)
    TextView myNo;
    @BindView(R.id.my_preview)
    TextView myPreview;
    @BindView(R.id.my_release_time)
    TextView myReleaseTime;
    @BindView(R.id.my_time)
    TextView myTime;
    @BindView(R.id.user_expect_area)
    TextView userExpectArea;
    @BindView(R.id.wanterd_area)
    TextView wanterdArea;
    @BindView(R.id.wanterd_rent_budget)
    TextView wanterdRentBudget;
    @BindView(R.id.wanterd_plan_to)
    TextView wanterdPlanTo;
    @BindView(R.id.wanterd_make_over)
    TextView wanterdMakeOver;
    @BindView(R.id.img_passenger_lift)
    CheckBox imgPassengerLift;
    @BindView(R.id.img_natural_gas)
    CheckBox imgNaturalGas;
    @BindView(R.id.img_filling_water)
    CheckBox imgFillingWater;
    @BindView(R.id.img_can_open_flame)
    CheckBox imgCanOpenFlame;
    @BindView(R.id.img_cargo_elevator)
    CheckBox imgCargoElevator;
    @BindView(R.id.img_inter)
    CheckBox imgInter;
    @BindView(R.id.img_bottom_water)
    CheckBox imgBottomWater;
    @BindView(R.id.img_tube_coal)
    CheckBox imgTubeCoal;
    @BindView(R.id.img_central_air_conditioning)
    CheckBox imgCentralAirConditioning;
    @BindView(R.id.img_heating)
    CheckBox imgHeating;
    @BindView(R.id.img_eject_smoke)
    CheckBox imgEjectSmoke;
    @BindView(R.id.img_380v)
    CheckBox img380v;
    @BindView(R.id.img_parking_spot)
    CheckBox imgParkingSpot;
    @BindView(R.id.img_escalator)
    CheckBox imgEscalator;
    @BindView(R.id.img_drain)
    CheckBox imgDrain;
    @BindView(R.id.img_pitch)
    CheckBox imgPitch;
    @BindView(R.id.user_recycler)
    RecyclerView userRecycler;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.user_head_porttait)
    ImageView userHeadPorttait;
    @BindView(R.id.boss_name)
    TextView bossName;
    @BindView(R.id.boss_name_time)
    TextView bossNameTime;
    @BindView(R.id.user_number)
    TextView userNumber;
    private String token;
    /**
     * Sent as the page and limit of the list request in initData, and this class never changes
     * them, so only one request of up to 50 rows is made.
     */
    public int page = 0;//开始页面
    public int limit = 50;//每页条数
    public String store_province = "北京";
    public String store_category = "";
    public String categoryclass = "";
    public String city = "";
    public String district = "";
    public String store_area = "";
    public String store_money = "";
    private InquriyDetailsAdapter inquriyDetailsAdapter;
    /**
     * Holds the confirmed collected state. onViewClicked reads it to choose the action, and
     * showCreateCollection flips it on success and reads it to choose the icon and toast.
     */
    boolean isCollection = false;
    @BindView(R.id.tvMiaoShu)
    TextView tvMiaoShu;
    @BindView(R.id.call_phone)
    LinearLayout call_Phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_inquriy_details_new;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_toolbar_center_title);
        title.setText("求租详情");
        token = SpUtils.getInstance().getString("token");
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list; WantedIndexView later hands it the list response
        // through updata.
        List<WanTedIndexBean.DataBean.ListsBean> recommends = new ArrayList<>();
        inquriyDetailsAdapter = new InquriyDetailsAdapter(recommends, this);
        userRecycler.setAdapter(inquriyDetailsAdapter);
        // Looks up the store id at the tapped position in the list given to the adapter here. It
        // then starts a new instance of this screen with that id as the "id" string extra, which
        // initData reads.
        inquriyDetailsAdapter.setOnItemClickHandler(new BaseAdapter.ItemClickHandler() {
            @Override
            public void itemClick(int position, BaseAdapter.BaseViewHolder holder) {
                WanTedIndexBean.DataBean.ListsBean dataBean = recommends.get(position);
                int id = dataBean.getStore_id();
                Intent intent = new Intent(InquriyDetailsActivity.this, InquriyDetailsActivity.class);
                intent.putExtra("id",id+"");
                startActivity(intent);
            }

            // Left empty, so clicks reported through the type-and-array overload have no effect on
            // this screen.
            @Override
            public void itemClick(int type, Object[] obj) {

            }
        });
    }

    @Override
    protected void initData() {
        // When no city is stored, falls back to 北京 and saves it before the requests below. The
        // list request re-reads the city from Constants after that save, while the advertisement
        // request uses the local value.
        String cities = Constants.getCity();
        if (StrUtil.isBlank(cities)){
            cities = "北京";
            Constants.sevaCity(cities);
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + limit);
        map.put("store_province", Constants.getCity());
        persenter.getWantedIndexList(SpUtils.getInstance().getString("token"),
                map);
        //获取广告
        persenter.getAdvertisement(cities, "53");
        //求租详情
        Intent intent = getIntent();
        // The detail request goes out whenever an intent exists; a missing "id" extra still sends
        // it, with a null id.
        if (intent!=null) {
            String id=  intent.getStringExtra("id");
            persenter.getWantedDteail(SpUtils.getInstance()
                    .getString("token"), id);
        }
    }

    @Override
    protected WantedDetailPersenter createPersenter() {
        return new WantedDetailPersenter();
    }

    @OnClick({R.id.img_back, R.id.user_collect, R.id.call_phone, R.id.user_number, R.id.user_head_porttait, R.id.boss_name, R.id.boss_name_time})
    public void onViewClicked(View view) {
        // The head portrait, boss name and boss name time are also routed here, but their ids have
        // no case, so tapping them does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.user_collect:
                // Collecting needs both a login and a loaded detail; while bean1 is null the tap
                // is silently ignored. The last argument is "2" when the listing is already
                // collected and "1" otherwise.
                if (Constants.isLogin()) {
                    if (bean1!=null) {
                        if (isCollection) {
                            persenter.getCreateCollection(SpUtils.getInstance().getString("token"),
                                    bean1.getData().getStore_id() + "", "2", "2");
                        } else {
                            persenter.getCreateCollection(SpUtils.getInstance().getString("token"),
                                    bean1.getData().getStore_id() + "", "2", "1");
                        }
                    }
                } else {
                    ToastUtils.showShort("请先登录");
                    startActivity(new Intent(InquriyDetailsActivity.this, LoginActivity.class));
                }
                break;
            // The phone row and the number text share this case. A blank stored token sends the
            // user to login; otherwise the day's view count is requested, and
            // showTimesShopWatchingView handles the answer.
            case R.id.call_phone:
            case R.id.user_number:
                String token = SpUtils.getInstance().getString("token");
                if (StrUtil.isBlank(token)){
                    ToastUtils.showShort("请先登录");
                    Intent intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }else {
                    //询租 探铺 展示
                    persenter.getTimesShopWatchingPersenter(SpUtils.getInstance().getString("token"));
                }
                break;
        }
    }

    /**
     * Last detail response, null until showWantedDetail runs. The collect click and both phone
     * dialogs take the store id and phone from it.
     */
    WantedDetailBean bean1 = null;

    @Override
    public void showWantedDetail(WantedDetailBean bean) {
        // Fills the text views from the detail. The area gets an m² suffix, the budget a 元 suffix
        // and the id a NO. prefix, so store_id 12 shows NO.12. The plan joins category and class
        // with no separator.
        String msg = bean.getMsg();
        LogUtils.d(msg);
        bean1 = bean;
        myStoreNane.setText(bean.getData().getStore_title());
        userExpectArea.setText(bean.getData().getStore_quyu());
        wanterdArea.setText(bean.getData().getStore_area() + "m²");
        myNo.setText("NO." + bean.getData().getStore_id());
        wanterdRentBudget.setText(bean.getData().getStore_money() + "元");
        wanterdPlanTo.setText(bean.getData().getStore_category() + bean.getData().getCategoryclass());
        // Only a store_move_money of exactly "1" shows 不接受; any other value shows 接受.
        if (bean.getData().getStore_move_money().equals("1")) {
            wanterdMakeOver.setText("不接受");
        } else {
            wanterdMakeOver.setText("接受");
        }
        myPreview.setText(bean.getData().getStore_browse() + "人预览");
        String s = TransformTime.stampToDate(bean.getData().getCreatetime());
        myTime.setText(s);


        // The description is parsed as HTML, so tags in store_content are rendered rather than
        // shown as text.
        tvMiaoShu.setText(Html.fromHtml(bean1.getData().getStore_content()));

        bossName.setText(bean.getData().getStore_user());
        // Only an is_collection of 1 changes anything here: it marks the listing collected and
        // shows the yellow icon. Any other value leaves isCollection and the icon as they were.
        if (bean.getData().getIs_collection() == 1) {
            if (bean.getData().getIs_collection() == 1) {
                isCollection = true;
                userCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_top_fav_yellow, 0, 0, 0);
            } else if (bean.getData().getIs_collection() == 0) {
                isCollection = true;
                userCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_top_fav_white, 0, 0, 0);
            }
        }
    }

    @Override
    public void showCreateCollection(int type) {
        // Only type 1 flips the flag, changes the icon and shows a toast; other values are ignored.
        if (type == 1) {
            isCollection = !isCollection;
            if (isCollection) {
                userCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_top_fav_yellow, 0, 0, 0);
                ToastUtils.showLong("收藏成功");
            } else {
                userCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_top_fav_white, 0, 0, 0);
                ToastUtils.showLong("取消收藏成功");
            }
        }
    }

    /**
     * The advertisement response is accepted but not displayed.
     */
    @Override
    public void showAdvertisement(AdvertisementBean bean) {

    }

    @Override
    public void showTimesShopWatchingView(TimesShopWatchingBean bean) {
        // rent_count is treated as the day's remaining view count. With a positive count and a
        // known phone, the first dialog shows the count; for example, 3 renders 您当日共计有3次查看机会 with
        // 3次 in the second color. Confirming it opens a second dialog with the number, and
        // confirming that opens the dialer.
        int re = bean.getData().getRent_count();
        if (re > 0) {

            if (bean1 != null && bean1.getData() != null && !TextUtils.isEmpty(bean1.getData().getStore_phone())) {
                new AppDialog(context)
                        .setOnClickListener(new AppDialog.OnClickListener() {
                            @Override
                            public void onSureClick() {
                                new AppDialog(context)
                                        .setOnClickListener(new AppDialog.OnClickListener() {
                                            @Override
                                            public void onSureClick() {
                                                // Checked again because bean1 is read when the
                                                // button is pressed, not when the dialog was built.
                                                // ACTION_DIAL only fills in the dialer; the user
                                                // still places the call.
                                                if (bean1 != null && bean1.getData() != null && !TextUtils.isEmpty(bean1.getData().getStore_phone())) {
                                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                                    Uri data = Uri.parse("tel:" + bean1.getData().getStore_phone());
                                                    intent.setData(data);
                                                    startActivity(intent);
                                                }
                                            }
                                        }).showDialog("拨打电话：" + bean1.getData().getStore_phone());
                            }
                        }).showDialog(new SpanUtils()
                        .append("您当日共计有")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_151516))
                        .setBold()
                        .append(re + "次")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_DC3C00))
                        .setBold()
                        .append("查看机会")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_151516))
                        .setBold()
                        .create());
            } else {
                ToastUtils.showShort("暂无信息");
            }
        } else {
            // A count of zero or below sends the user to GoShopServiceActivity after the toast.
            ToastUtils.showShort("今日查看次数已用完");
            startActivity(new Intent(getContext(), GoShopServiceActivity.class));
        }
        // Runs after every response, whatever branch was taken and whether or not the dialogs are
        // confirmed, reporting the store id with the constant 2 whenever the detail is loaded.
        if (bean1 != null && bean1.getData() != null) {
            persenter.storeMobile(SpUtils.getInstance().getString("token"), bean1.getData().getStore_id(), 2);
        }
    }

    @Override
    public void WantedIndexView(WanTedIndexBean bean) {
        LogUtils.d(bean);
        // Replaces the adapter's rows with the lists returned for the list request made in
        // initData.
        List<WanTedIndexBean.DataBean.ListsBean> recommends = bean.getData().getLists();
        inquriyDetailsAdapter.updata(recommends);

    }

    @Override
    public void showError(String errorMsg) {
        // Errors are only logged; the user sees no message.
        LogUtils.e(errorMsg);
    }
}
