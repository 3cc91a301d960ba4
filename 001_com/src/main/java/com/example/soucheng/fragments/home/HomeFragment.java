/*
 * Builds the home screen: two image banners, a tabbed store list, a login hint, a release-history
 * counter and shortcut buttons to other screens. initView binds the views, adapter and tab
 * listener, and initData sends the first requests through the presenter; initData and onStart both
 * read views that initView binds, so initView has to run first. The presenter answers through the
 * show methods, which refill the banner lists and the adapter. position_id is changed by tab taps
 * and reused by every store-list reload, including the one in onStart. The stored "city" and
 * "token" values decide what is requested and whether the login hint shows. onClick sends each tap
 * to its screen.
 */
package com.example.soucheng.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.CityListActivity;
import com.example.soucheng.activitys.home.GoShopServiceActivity;
import com.example.soucheng.activitys.home.HomeDayHotGoodActivity;
import com.example.soucheng.activitys.home.InquriysActivity;
import com.example.soucheng.activitys.home.LookShopActivity;
import com.example.soucheng.activitys.home.SearchActivity;
import com.example.soucheng.activitys.home.SeekShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.activitys.home.StoreHistornActivity;
import com.example.soucheng.activitys.home.SuccessActivity;
import com.example.soucheng.activitys.home.SuccessfulCaseActivity;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.adapters.HomeFagRecAdapter;
import com.example.soucheng.base.BaseFragment;
import com.example.soucheng.module.beans.AdvertisementBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.constants.HomeBannerAdvertisingConstant;
import com.example.soucheng.module.persenters.HomeBannerAdvertisingPersenter;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.UrlUtils;
import com.example.soucheng.widgets.PhoneDialog;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the presenter's view, receiving results in the show methods, and as the single
 * click listener for every tappable view bound in initView.
 */
public class HomeFragment extends BaseFragment<HomeBannerAdvertisingConstant.HomeBannerAdvertisingPersenter> implements HomeBannerAdvertisingConstant.HomeBannerAdvertisingView, View.OnClickListener {

    /**
     * View references stay null until initView runs, so nothing may touch them before that.
     */
    private Banner hone_fag_banner, home_fag_minibanner;
    private TextView home_fag_hint_btn;
    private RelativeLayout home_fag_hint_rel;
    private TabLayout home_fag_tab;
    private RecyclerView home_fag_rec;
    private TextView home_fag_seekshop, home_fag_success_ful;
    private TextView home_fag_look;
    private TextView home_fag_goshop;
    private TextView city_name;
    private TextView hone_fag_renting;
    private RelativeLayout home_day, home_hot;
    private RelativeLayout home_good;
    private LinearLayout home_fag_search;
    private ImageView home_fag_up;
    private NestedScrollView home_fag_scr;
    private ImageView home_fag_phone;
    private RelativeLayout home_fag_main;
    private Button look;
    private TextView home_fag_rz_tv;
    private Button home_fag_yesshop, home_fag_noshop;
    private LinearLayout llRecommend,dijia,zhuanjia;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Image paths for the main banner, and in list1 for the mini banner. Each response clears and
     * refills them before the banner restarts.
     */
    List<String> list = new ArrayList<>();
    List<String> list1 = new ArrayList<>();
    private HomeFagRecAdapter homeFagRecAdapter;
    /**
     * Static fallback city, used whenever the stored "city" value is blank. Because it is static,
     * a change to it is seen by every instance.
     */
    public static String city = "北京";
    /**
     * Id of the selected tab sent with each store-list request. It starts at "53" to match tab 0,
     * which TabLayout selects when the first tab is added.
     */
    public String position_id = "53";
    /**
     * Arguments for the two banner requests: site for the main banner and site2 for the mini
     * banner.
     */
    int site = 1, site2 = 2;


    @Override
    protected void initView() {

        hone_fag_banner = (Banner) getView().findViewById(R.id.hone_fag_banner);
        home_fag_minibanner = (Banner) getView().findViewById(R.id.home_fag_minibanner);
        home_fag_hint_btn = (TextView) getView().findViewById(R.id.home_fag_hint_btn);
        home_fag_hint_rel = getView().findViewById(R.id.home_fag_hint_rel);
        home_fag_tab = getView().findViewById(R.id.home_fag_tab);
        home_fag_seekshop = (TextView) getView().findViewById(R.id.home_fag_seekshop);
        home_fag_success_ful = (TextView) getView().findViewById(R.id.home_fag_success_ful);

        home_fag_rec = (RecyclerView) getView().findViewById(R.id.home_fag_rec);
        home_fag_look = (TextView) getView().findViewById(R.id.home_fag_look);

        home_fag_goshop = getView().findViewById(R.id.home_fag_goshop);
        city_name = (TextView) getView().findViewById(R.id.city_name);
        hone_fag_renting = getView().findViewById(R.id.hone_fag_renting);
        home_day = getView().findViewById(R.id.home_day);
        home_hot = getView().findViewById(R.id.home_hot);
        home_good = getView().findViewById(R.id.home_good);

        home_fag_success_ful = getView().findViewById(R.id.home_fag_success_ful);
        home_fag_search = getView().findViewById(R.id.home_fag_search);
        home_fag_up = getView().findViewById(R.id.home_fag_up);

        home_fag_scr = getView().findViewById(R.id.home_fag_scr);

        home_fag_phone = getView().findViewById(R.id.home_fag_phone);
        home_day = getView().findViewById(R.id.home_day);
        home_hot = getView().findViewById(R.id.home_hot);
        home_good = getView().findViewById(R.id.home_good);
        home_fag_main = getView().findViewById(R.id.home_fag_main);

        look = getView().findViewById(R.id.look_more);


        home_fag_rz_tv = getView().findViewById(R.id.home_fag_rz_tv);
        home_fag_yesshop = getView().findViewById(R.id.home_fag_yesshop);
        home_fag_noshop = getView().findViewById(R.id.home_fag_noshop);
        llRecommend = getView().findViewById(R.id.llRecommend);
        dijia = getView().findViewById(R.id.dijia);
        zhuanjia = getView().findViewById(R.id.zhuanjia);
        // The adapter starts with an empty list; showAdvertisement hands it the stores once a
        // response arrives.
        homeFagRecAdapter = new HomeFagRecAdapter(context, new ArrayList<AdvertisementBean.DataBean.ListsBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        home_fag_rec.setLayoutManager(layoutManager);

        home_fag_rec.setAdapter(homeFagRecAdapter);

        //添加点击事件
        home_fag_hint_rel.setOnClickListener(this);
        city_name.setOnClickListener(this);
        hone_fag_renting.setOnClickListener(this);
        home_fag_goshop.setOnClickListener(this);
        home_fag_seekshop.setOnClickListener(this);
        home_fag_success_ful.setOnClickListener(this);
        home_fag_look.setOnClickListener(this);
        home_good.setOnClickListener(this);
        home_hot.setOnClickListener(this);
        home_day.setOnClickListener(this);
        home_good.setOnClickListener(this);
        home_hot.setOnClickListener(this);
        home_day.setOnClickListener(this);
        home_fag_search.setOnClickListener(this);
        home_fag_up.setOnClickListener(this);
        home_fag_phone.setOnClickListener(this);
        home_fag_yesshop.setOnClickListener(this);
        home_fag_noshop.setOnClickListener(this);
        dijia.setOnClickListener(this);
        look.setOnClickListener(this);
        zhuanjia.setOnClickListener(this);
        home_fag_hint_btn.setOnClickListener(this);
        // Tabs are added in this order, so positions 0 to 3 line up with the switch in
        // onTabSelected. The listener is attached afterwards, so the automatic selection of the
        // first tab sends no request; initData makes that first request instead.
        home_fag_tab.addTab(home_fag_tab.newTab().setText("推荐"));
        home_fag_tab.addTab(home_fag_tab.newTab().setText("最新"));
        home_fag_tab.addTab(home_fag_tab.newTab().setText("最热"));
        home_fag_tab.addTab(home_fag_tab.newTab().setText("低价"));

        // A false flag shows llRecommend and a true flag hides it.
        Boolean isRecommend = SpUtils.getInstance().getBoolean("IS_SHOW_RECOMMEND");

        if (!isRecommend) {
            llRecommend.setVisibility(View.VISIBLE);
        } else {
            llRecommend.setVisibility(View.GONE);
        }

        home_fag_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab position to an id; for example, tapping the third tab gives
                // position 2 and sends "55". Any position outside 0 to 3 keeps the previous id.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        position_id = "53";
                        break;
                    case 1:
                        position_id = "54";
                        break;
                    case 2:
                        position_id = "55";
                        break;
                    case 3:
                        position_id = "56";
                        break;
                }

                // Prefers the stored city. When it is blank, the static fallback is used, so a tab
                // tap still loads stores before any city has been picked.
                String stored = SpUtils.getInstance().getString("city");
                persenter.getAdvertisement(StrUtil.isBlank(stored) ? city : stored, position_id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again sends no new request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    protected void initData() {

        // Same token check as onStart. initData runs it for the first display, and onStart
        // refreshes it each time the fragment returns.
        String token = SpUtils.getInstance().getString("token");

        // The look-more button stays hidden until showAdvertisement makes it visible, that is,
        // until a store-list response arrives.
        look.setVisibility(View.GONE);

        if (!token.equals("") && !token.isEmpty()) {
            home_fag_hint_rel.setVisibility(View.GONE);
        } else {
            home_fag_hint_rel.setVisibility(View.VISIBLE);
        }

        //如果没有选择城市给默认北京当城市
        String cityid = SpUtils.getInstance().getString("cityid");
        if (cityid.equals("") || cityid == null) {
            // Stores "1" as the default city id when none is saved yet.
            SpUtils.getInstance().setValue("cityid", "1");
        }


        // Both banner requests are sent before the store list. Each response rebuilds only its own
        // banner, so the order they come back in does not matter.
        persenter.getAdvertisingBanner(site);

        persenter.getVipBanner(site2);

        // This local variable hides the static field of the same name, which is why the fallback
        // branch writes through this.city and then reads HomeFragment.city.
        String city = SpUtils.getInstance().getString("city");

        if (StrUtil.isBlank(city)) {
            this.city = "北京";
            city_name.setText(HomeFragment.city);
            persenter.getAdvertisement(HomeFragment.city, position_id);
        } else {
            city_name.setText(city);
            persenter.getAdvertisement(city, position_id);
        }


        // Query for the release history: status "1", first page "0", at most "50" entries per
        // page, along with the saved token. showReleaseHistory counts the result.
        Map<String, String> map1 = new ArrayMap<>();

        map1.put("token", SpUtils.getInstance().getString("token"));
        map1.put("status", "1");
        map1.put("page", "0");
        map1.put("limit", "50");

        persenter.getReleaseHistory(map1);
    }

    @Override
    protected HomeBannerAdvertisingPersenter createPersenter() {
        return new HomeBannerAdvertisingPersenter();
    }


    //广告
    @Override
    public void showAdvertisingBanner(HomeBannerAdvertisingBean homeBannerAdvertisingBean) {

        // Clearing first stops a repeated response from appending the same images a second time.
        list.clear();
        List<HomeBannerAdvertisingBean.DataBean> data = homeBannerAdvertisingBean.getData();

        // Only the image path of each entry is kept, in response order, and that order becomes the
        // slide order.
        for (HomeBannerAdvertisingBean.DataBean datum : data) {
            list.add(datum.getImages());
        }

        startBanner();
    }

    //实商
    @Override
    public void showVipBanner(HomeBannerAdvertisingBean homeBannerAdvertisingBean) {

        // Same clear-and-refill as the main banner, but into list1, which only the mini banner
        // reads.
        list1.clear();

        List<HomeBannerAdvertisingBean.DataBean> data = homeBannerAdvertisingBean.getData();

        for (HomeBannerAdvertisingBean.DataBean datum : data) {
            list1.add(datum.getImages());
        }

        startVipBanner();
    }

    //首页店铺信息展示
    @Override
    public void showAdvertisement(final AdvertisementBean bean) {
        // The button is shown as soon as any response arrives, including one whose list is null
        // and returns early below.
        look.setVisibility(View.VISIBLE);
        List<AdvertisementBean.DataBean.ListsBean> data = bean.getData().getLists();

        // A null list leaves the adapter showing its previous stores, and their click listener.
        if (data != null) {
            homeFagRecAdapter.setData(data);
        } else {
            return;
        }
        // Set again on every response with a list. The click reads this response's bean, so
        // position indexes the same list handed to setData above.
        homeFagRecAdapter.setOnClickListener(new HomeFagRecAdapter.OnClick() {
            @Override
            public void setOnClick(View view, int position) {
                // Sends the store id as a string extra "id", together with "type" set to "1".
                int id = bean.getData().getLists().get(position).getStore_id();
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showReleaseHistory(ReleaseHistoryBean bean) {

        // hz counts the entries whose reply_status is 1. For example, three entries with statuses
        // 1, 0 and 1 display "2/3", and an empty list displays "0/0".
        int hz = 0;

        if (bean.getData().getLists().size() > 0) {
            for (ReleaseHistoryBean.DataBean.ListsBean listsBean : bean.getData().getLists()) {
                if (listsBean.getReply_status() == 1) {
                    hz++;
                }
            }
        }

        home_fag_rz_tv.setText(hz + "/" + bean.getData().getLists().size());
    }


    /**
     * Does nothing on error, so after a failed request the banners, list and counter keep whatever
     * they last showed.
     */
    @Override
    public void showError(String msg) {

    }

    //banner实商
    private void startVipBanner() {

        // Each call swaps in the current image list and restarts auto-play with a 3000 ms delay
        // between slides. start() is called last, after the images and loader are set.
        home_fag_minibanner.setImages(list1);
        home_fag_minibanner.setDelayTime(3000);
        home_fag_minibanner.isAutoPlay(true);
        home_fag_minibanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each stored path is resolved to a full URL through UrlUtils.getResNetUrl before
                // Glide loads it into the slide.
                Glide.with(context).load(UrlUtils.getResNetUrl((String) path)).into(imageView);
            }

        }).start();
    }

    //开启广告轮播
    private void startBanner() {

        // Set up the same way as the mini banner, reading list instead of list1.
        hone_fag_banner.setImages(list);
        hone_fag_banner.setDelayTime(3000);
        hone_fag_banner.isAutoPlay(true);

        hone_fag_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(UrlUtils.getResNetUrl((String) path)).into(imageView);
            }

        }).start();

        // Gives the banner rounded corners with a radius of 20 px. The outline is built from the
        // view's current width and height each time it is requested.
        hone_fag_banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth()
                        , view.getHeight(), 20);
            }
        });

        // Without clipping to the outline, the slides would still draw with square corners; the
        // outline would only shape the shadow.
        hone_fag_banner.setClipToOutline(true);
    }

    @Override
    public void onClick(View v) {

        // One listener for every registered view, dispatched on the view id.
        switch (v.getId()) {
            //没登录的点击
            case R.id.home_fag_hint_rel:
                //立即登录
            case R.id.home_fag_hint_btn:
                // Both the hint row and its button fall through to this login launch.
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;

            //城市跳转
            case R.id.city_name:

                Intent intent2 = new Intent(getContext(), CityListActivity.class);
                startActivity(intent2);

                break;

            //首页出租
            case R.id.hone_fag_renting:
                Intent intent5 = new Intent(getContext(), InquriysActivity.class);
                // Passes "2" as the intent action; InquriysActivity here and LookShopActivity
                // below are both started with it.
                intent5.setAction("2");
                startActivity(intent5);
                break;

            //入驻店铺
            case R.id.home_fag_goshop:

                Intent intent1 = new Intent(getContext(), GoShopServiceActivity.class);
                startActivity(intent1);

                break;

            case R.id.home_fag_seekshop:

                Intent intent3 = new Intent(getContext(), SeekShopActivity.class);
                startActivity(intent3);

                break;

            case R.id.home_fag_success_ful:

                Intent intent4 = new Intent(getContext(), SuccessfulCaseActivity.class);
                startActivity(intent4);

                break;

            case R.id.home_fag_look:
                //看更多

                Intent intent6 = new Intent(getContext(), LookShopActivity.class);
                intent6.setAction("2");
                startActivity(intent6);

                break;

                //看更多店铺
            case R.id.look_more:

                Intent intent7 = new Intent(getActivity(), LookShopActivity.class);
                intent7.setAction("2");
                startActivity(intent7);

                break;

                //搜索
            case R.id.home_fag_search:

                Intent intent8 = new Intent(getContext(), SearchActivity.class);
                startActivity(intent8);

                break;

                //返回顶部
            case R.id.home_fag_up:

                // Scrolls the page back to its top.
                home_fag_scr.fullScroll(NestedScrollView.FOCUS_UP);

                break;

            //点击打电话
            case R.id.home_fag_phone:

                // A separate local copy of the stored city, defaulting to "北京" when empty. The
                // static field is not changed here.
                String city = SpUtils.getInstance().getString("city");

                if (city.equals("")) {
                    city = "北京";
                }

                // Each tap builds a new dialog and stores it in phoneDialog, replacing any earlier
                // one. The listener is attached after show().
                phoneDialog = new PhoneDialog(context, city);
                phoneDialog.show();
                phoneDialog.setOnClickListener(new PhoneDialog.OnClickListener() {
                    @Override
                    public void onClick(View v, int posotion, String phoneNumber) {

                        // ACTION_DIAL opens the dialer with the chosen number filled in; the user
                        // still places the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneNumber);
                        dialIntent.setData(data);
                        startActivity(dialIntent);
                    }
                });
                break;

            //我已经入驻
            case R.id.home_fag_yesshop:
                Intent intent10 = new Intent(getActivity(), StoreHistornActivity.class);
                startActivity(intent10);
                break;

            // Both entries open the same screen.
            case R.id.dijia:
            case R.id.zhuanjia:
                Intent intent12 = new Intent(getActivity(), SuccessActivity.class);
                startActivity(intent12);
                break;

            case R.id.home_day:

                // The three entries open the same activity and differ only in the position_id
                // extra: "50", "51" or "52".
                Intent intent13 = new Intent(getActivity(), HomeDayHotGoodActivity.class);
                intent13.putExtra("position_id", "50");
                startActivity(intent13);

                break;
            case R.id.home_hot:

                Intent intent14 = new Intent(getActivity(), HomeDayHotGoodActivity.class);
                intent14.putExtra("position_id", "51");
                startActivity(intent14);
                break;

            case R.id.home_good:

                Intent intent15 = new Intent(getActivity(), HomeDayHotGoodActivity.class);
                intent15.putExtra("position_id", "52");
                startActivity(intent15);

                break;

            //没入住的
            case R.id.home_fag_noshop:

                //先获取token
                String token = SpUtils.getInstance().getString("token");
                //判断token是否为空
                if (StrUtil.isBlank(token)) {
                    //去登录
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // Only reached with a non-blank token; a blank token, meaning null, empty or
                    // whitespace, goes to login instead.
                    startActivity(new Intent(getContext(), SuccessActivity.class));
                }
                break;
            case R.id.tv_home_search:
                // Opens the same screen as dijia and zhuanjia.
                startActivity(new Intent(getActivity(), SuccessActivity.class));
                break;
        }

    }

    /**
     * Holds the most recently opened phone dialog.
     */
    private PhoneDialog phoneDialog;

    @Override
    public void onStart() {
        // Runs each time the fragment starts again, such as after returning from another activity.
        // It picks up a changed token or stored city and reloads the store list for the current
        // tab's position_id.
        super.onStart();

        String token = SpUtils.getInstance().getString("token");

        if (!token.equals("") && !token.isEmpty()) {
            home_fag_hint_rel.setVisibility(View.GONE);
        } else {
            home_fag_hint_rel.setVisibility(View.VISIBLE);
        }

        String cityname = SpUtils.getInstance().getString("city");

        // A stored city wins. If it is empty, the static fallback is shown and requested.
        if (!cityname.isEmpty() && cityname != null) {
            city_name.setText(cityname);
            persenter.getAdvertisement(cityname, position_id);
        } else {
            city_name.setText(city);
            persenter.getAdvertisement(city, position_id);
        }


    }
}
