/*
 * Shows a paged list of wanted listings fetched through a presenter, with four drop-down filters
 * (rent, floor area, region, industry) that write string fields which setQuery sends as request
 * parameters. initData picks a mode from the launching intent: action "1" requests a matching list
 * that ReleasematchingBea shows through a second adapter, while any other action wires
 * pull-to-refresh and load-more, builds the rent and area option lists and loads page 1. Each
 * filter header rotates its arrow, dims the list container and opens a pop-up; presenter callbacks
 * then fill the pop-up columns and the main list. The pop-up RecyclerView fields are assigned when
 * a pop-up opens, and the callbacks that fill them rely on that having happened first.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.example.soucheng.R;
import com.example.soucheng.adapters.AreaAdapter;
import com.example.soucheng.adapters.AreatwoAdapter;
import com.example.soucheng.adapters.IndustryAdapter;
import com.example.soucheng.adapters.IndustryTowAdapter;
import com.example.soucheng.adapters.InquriysAdapter;
import com.example.soucheng.adapters.InquriysTwoAdapter;
import com.example.soucheng.adapters.RendPopRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.base.BaseAdapter;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.RendPopBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.WanTedIndexBean;
import com.example.soucheng.module.constants.InquriysConstant;
import com.example.soucheng.module.persenters.InquriysPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.PageUtils;
import com.example.soucheng.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, receiving region, industry and list results, and as the click
 * listener for the four filter headers.
 */
public class InquriysActivity extends BaseActivity<InquriysConstant.GetAreaPersenter> implements InquriysConstant.ShowAreaView, View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;


    private LinearLayout inquriys_rent;

    /**
     * Header labels that show the value chosen in each filter pop-up.
     */
    private TextView zujin_tv, mianji_tv, hangye_tv, quyu_tv;
    /**
     * Lists inside the pop-ups, reassigned each time a pop-up is inflated; rend_pop_rec is shared
     * by the rent and area pop-ups, so it holds the list of whichever one opened last.
     */
    private RecyclerView area_one, area_two, industry_one, industry_two, rend_pop_rec;
    private AreatwoAdapter areatwoAdapter;
    /**
     * Regions in the first area column, with the "不限" entry at index 0, so click positions index
     * it directly.
     */
    private List<ProvinceBean.DataBean> data;
    private PageUtils pageUtils;
    private Button rend_pop_yes;
    private Button rend_pop_reset;
    private EditText rend_pop_edt, rend_pop_edt1;
    private LinearLayout inquriys_area, inquriys_area1, inquriys_inquriy, inquriys_lin;
    private PopupWindow industryPop;
    private PopupWindow areaPop;
    private InquriysAdapter inquriysadapter;
    private SmartRefreshLayout smart_refre;
    /**
     * Rows of the most recent list response; cleared when a region or industry filter is reset to
     * "不限".
     */
    private List<WanTedIndexBean.DataBean.ListsBean> lists1;
    private LinearLayout ll_no_match;
    /**
     * Arrow images that xuanzhuan turns when a pop-up opens and xuanzhuan2 turns back when it
     * closes.
     */
    ImageView zujin_img;
    ImageView mianji_img;
    ImageView quyu_img;
    private ImageView hangye_img;

    @Override
    protected int getLayout() {
        return R.layout.activity_inquriys;
    }

    /**
     * list holds the rent options and list1 the floor-area options; the click handlers keep
     * exactly one bean checked, and that bean's name becomes the filter value.
     */
    List<RendPopBean> list = new ArrayList<>();
    List<RendPopBean> list1 = new ArrayList<>();
    private InquriysTwoAdapter inquriysTwoAdapter;

    @Override
    protected void initView() {

        // Toolbar title, set to the page heading at the end of initView.
        TextView mainText = findViewById(R.id.tv_toolbar_center_title);


        inquriys_area = findViewById(R.id.inquriys_area);
        inquriys_rent = findViewById(R.id.inquriys_rent);
        inquriys_area1 = findViewById(R.id.inquriys_area1);
        inquriys_inquriy = findViewById(R.id.inquriys_inquriy);
        inquriys_lin = findViewById(R.id.inquriys_lin);
        smart_refre = findViewById(R.id.smart_refre);
        ll_no_match = findViewById(R.id.ll_no_match);

        hangye_img = findViewById(R.id.hangye_img);
        quyu_img = findViewById(R.id.quyu_img);
        mianji_img = findViewById(R.id.mianji_img);
        zujin_img = findViewById(R.id.zujin_img);
        zujin_tv = findViewById(R.id.zujin_tv);
        mianji_tv = findViewById(R.id.mianji_tv);
        hangye_tv = findViewById(R.id.hangye_tv);
        quyu_tv = findViewById(R.id.quyu_tv);

        // All four headers route to onClick, which picks the pop-up by view id.
        inquriys_rent.setOnClickListener(this);
        inquriys_area1.setOnClickListener(this);
        inquriys_area.setOnClickListener(this);
        inquriys_inquriy.setOnClickListener(this);

        pageUtils = new PageUtils(smart_refre);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with an empty list; WantedIndexView fills it once the first response
        // arrives.
        inquriysadapter = new InquriysAdapter(this, new ArrayList<>());
        recycler.setAdapter(inquriysadapter);

        mainText.setText("求租信息");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        // Action "1" selects matching mode; any other action gets the browsable, filterable list.
        if (intent != null) {
            if (intent.getAction().equals("1")) {
                // Both extras fall back to 0 when absent and are passed unchanged to the matching
                // request.
                int type = intent.getIntExtra("type", 0);
                int id = intent.getIntExtra("id", 0);

                // The saved login token goes with every presenter request in this screen.
                String token = SpUtils.getInstance().getString("token");
                persenter.getReleasematvhing(token, type, id);


            } else {
                // Paging is wired only in browse mode; the matching list has no refresh or
                // load-more handling.
                smart_refre.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Load-more advances page before querying, so WantedIndexView sees page >
                        // 1 and appends instead of replacing.
                        page++;
                        setQuery();
                        smart_refre.finishLoadMore();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        //下拉刷新执行逻辑
                        page = 1;
                        limit = 50;
                        setQuery();
                        smart_refre.finishRefresh();

                    }
                });
                // The first query runs with every filter empty, which means no filtering.
                setQuery();


                // Rent options; only the first, "不限", starts checked, so the default choice is no
                // rent filter, and the labels are turned into numeric ranges in the rent pop-up's
                // confirm handler.
                RendPopBean rendPopBean_sf = new RendPopBean("不限", true);
                RendPopBean rendPopBean_sm = new RendPopBean("2千元以下", false);
                RendPopBean rendPopBean_x = new RendPopBean("2-5千元", false);
                RendPopBean rendPopBean_y = new RendPopBean("5千-1万元", false);
                RendPopBean rendPopBean_n = new RendPopBean("1-2万元", false);
                RendPopBean rendPopBean_sg = new RendPopBean("2-5万元", false);
                RendPopBean rendPopBean_w = new RendPopBean("5万元以上", false);

                list.add(rendPopBean_sf);
                list.add(rendPopBean_sm);
                list.add(rendPopBean_x);
                list.add(rendPopBean_y);
                list.add(rendPopBean_n);
                list.add(rendPopBean_sg);
                list.add(rendPopBean_w);


                // Floor-area options; the confirm handler sends these labels as ranges, except
                // "不限", which becomes empty, and "500", which becomes "500-100000".
                RendPopBean rendPopBean_sf1 = new RendPopBean("不限", true);
                RendPopBean rendPopBean_sm1 = new RendPopBean("0-20", false);
                RendPopBean rendPopBean_x1 = new RendPopBean("20-50", false);
                RendPopBean rendPopBean_y1 = new RendPopBean("50-100", false);
                RendPopBean rendPopBean_n1 = new RendPopBean("100-200", false);
                RendPopBean rendPopBean_sg1 = new RendPopBean("200-500", false);
                RendPopBean rendPopBean_w1 = new RendPopBean("500", false);

                list1.add(rendPopBean_sf1);
                list1.add(rendPopBean_sm1);
                list1.add(rendPopBean_x1);
                list1.add(rendPopBean_y1);
                list1.add(rendPopBean_n1);
                list1.add(rendPopBean_sg1);
                list1.add(rendPopBean_w1);
            }
        }
    }

    /**
     * Pages are 1-based; page 1 replaces the list and higher pages append.
     */
    public int page = 1;
    public int limit = 50;
    public String store_province = "北京";
    /**
     * An empty filter string means that filter is not applied; each is sent as it stands.
     */
    public String store_category = "";
    public String categoryclass = "";
    public String city = "";
    public String district = "";
    public String store_area = "";
    public String store_money = "";

    /**
     * Builds the list request from the current page, limit and filter fields; the response comes
     * back through WantedIndexView.
     */
    public void setQuery() {
        String city2 = Constants.getCity();
        // When no city is saved, "北京" is stored first, so store_province is read back after a
        // default has been saved.
        if (StrUtil.isBlank(city2)) {
            Constants.sevaCity("北京");
        }
        // Every parameter is sent as a string, including the page and limit numbers.
        Map<String, String> map = new ArrayMap<>();

        map.put("page", page + "");
        map.put("limit", limit + "");
        map.put("store_province", Constants.getCity());
        map.put("store_category", store_category);
        map.put("categoryclass", categoryclass);
        map.put("city", city);
        map.put("district", district);
        map.put("store_area", store_area);
        map.put("store_money", store_money);
        String token = SpUtils.getInstance().getString("token");
        persenter.getWantedIndexList(token, map);
    }


    @Override
    protected InquriysPersenter createPersenter() {
        return new InquriysPersenter();
    }


    boolean isX = true;

    /**
     * Back button, bound through ButterKnife, closes this screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Each header first rotates its own arrow and then opens its pop-up; the pop-up's dismiss
     * listener rotates the same arrow back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.inquriys_rent:
                xuanzhuan(zujin_img);
                startrenPop();
                break;
            case R.id.inquriys_area1:
                xuanzhuan(mianji_img);
                startarea1Pop();
                break;
            case R.id.inquriys_area:
                xuanzhuan(quyu_img);
                startareaPop();
                break;
            case R.id.inquriys_inquriy:
                xuanzhuan(hangye_img);
                startIndustryPop();
                break;
        }
    }


    /**
     * Opens the two-column industry picker; the first-level request is sent before the columns are
     * assigned in this same call, so oneIndustryView depends on its result arriving after this
     * method returns.
     */
    private void startIndustryPop() {


        String token = SpUtils.getInstance().getString("token");
        persenter.getOneIndustryList(token);

        View popView = LayoutInflater.from(context).inflate(R.layout.industry_pop, null);
        industryPop = new PopupWindow(popView);
        industry_one = popView.findViewById(R.id.industry_one);
        industry_two = popView.findViewById(R.id.industry_two);


        industryPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //宽高
        industryPop.setHeight(600);
        //设置可以聚焦
        industryPop.setFocusable(true);
        // All four pop-ups drop down from the rent header, whichever header was tapped.
        industryPop.showAsDropDown(findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);
        // Dims the list container while the pop-up is open; the dismiss listener restores full
        // opacity.
        inquriys_lin.setAlpha(0.3f);
        industryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys_lin.setAlpha(1.0f);
                xuanzhuan2(hangye_img);

            }
        });

    }

    /**
     * Opens the two-column region picker and requests the cities for the saved "cityid"; cityView
     * fills the columns with the results.
     */
    private void startareaPop() {

        View popView = LayoutInflater.from(context).inflate(R.layout.area_pop, null);
        area_one = popView.findViewById(R.id.area_one);
        area_two = popView.findViewById(R.id.area_two);


        String cityid = SpUtils.getInstance().getString("cityid");
        // A stored id of "1" is sent as "2"; any other id is sent unchanged.
        if (cityid.equals("1")) {
            cityid = "2";
        }

        String token = SpUtils.getInstance().getString("token");
        persenter.getcity(token, cityid);


        areaPop = new PopupWindow(popView);

        //设置可以聚焦
        areaPop.setFocusable(true);
        //宽
        areaPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //宽高
        areaPop.setHeight(600);
        inquriys_lin.setAlpha(0.3f);

        areaPop.showAsDropDown(findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);
        areaPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys_lin.setAlpha(1.0f);
                // Resetting tpye makes the next cityView response fill the first column again when
                // the pop-up is reopened.
                tpye = 0;
                xuanzhuan2(quyu_img);
            }
        });
    }


    /**
     * Floor-area filter, built on the same layout as the rent pop-up but backed by list1 with
     * adapter mode 1.
     */
    private void startarea1Pop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.rend_pop, null);

        rend_pop_rec = popView.findViewById(R.id.rend_pop_rec);
        rend_pop_reset = popView.findViewById(R.id.rend_pop_reset);
        rend_pop_yes = popView.findViewById(R.id.rend_pop_yes);
        rend_pop_edt = popView.findViewById(R.id.rend_pop_edt);
        rend_pop_edt1 = popView.findViewById(R.id.rend_pop_edt1);

        RendPopRecAdapter rendPopRecAdapter = new RendPopRecAdapter(list1, context,1);

        rend_pop_rec.setLayoutManager(new GridLayoutManager(
                this, 3));
        rend_pop_rec.setAdapter(rendPopRecAdapter);

        // Single choice: clear every option, then check the tapped position.
        rendPopRecAdapter.setOnClickListener(new RendPopRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int p) {
                for (RendPopBean rendPopBean : list1) {
                    rendPopBean.setCheckd(false);
                }
                list1.get(p).setCheckd(true);
            }
        });

        PopupWindow popupWindow = new PopupWindow(popView);

        //设置可以聚焦
        popupWindow.setFocusable(true);
        //宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        inquriys_lin.setAlpha(0.3f);

        popupWindow.showAsDropDown(findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);


        // Reset clears both inputs and rebuilds list1, so only "不限" is checked again.
        rend_pop_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rend_pop_rec != null) {
                    rend_pop_edt.setText("");
                    rend_pop_edt1.setText("");
                    cloneList();
                }
            }
        });
        // The last checked option's name becomes store_area; with the single-choice handler above,
        // only one is ever checked.
        rend_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RendPopBean rendPopBean : list1) {
                    if (rendPopBean.isCheckd()) {
                        store_area = rendPopBean.getName();
                    }
                }
                // Example: choosing "500" sends "500-100000", choosing "20-50" sends "20-50"
                // unchanged, and "不限" sends an empty value.
                if (store_area.equals("不限")) {
                    store_area = "";
                } else if (store_area.equals("500")) {
                    store_area = "500-100000";
                }

                // The header shows the range that was sent, which is blank when "不限" was chosen.
                mianji_tv.setText(store_area);

                // Going back to page 1 makes the response replace the list instead of appending.
                page = 1;

                setQuery();
                popupWindow.dismiss();
            }
        });
        // On close the options are rebuilt, so the next opening starts at "不限", while store_area
        // keeps the value already applied.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys_lin.setAlpha(1.0f);
                cloneList();
                xuanzhuan2(mianji_img);

            }
        });


    }


    /**
     * Rebuilds the rent options with only "不限" checked and rebinds them to rend_pop_rec with
     * adapter mode 2; it needs rend_pop_rec to have been assigned by an open pop-up.
     */
    void cloneZList() {
        list.clear();
        RendPopBean rendPopBean_sf = new RendPopBean("不限", true);
        RendPopBean rendPopBean_sm = new RendPopBean("2千元以下", false);
        RendPopBean rendPopBean_x = new RendPopBean("2-5千元", false);
        RendPopBean rendPopBean_y = new RendPopBean("5千-1万元", false);
        RendPopBean rendPopBean_n = new RendPopBean("1-2万元", false);
        RendPopBean rendPopBean_sg = new RendPopBean("2-5万元", false);
        RendPopBean rendPopBean_w = new RendPopBean("5万元以上", false);

        list.add(rendPopBean_sf);
        list.add(rendPopBean_sm);
        list.add(rendPopBean_x);
        list.add(rendPopBean_y);
        list.add(rendPopBean_n);
        list.add(rendPopBean_sg);
        list.add(rendPopBean_w);

        RendPopRecAdapter rendPopRecAdapter1 = new RendPopRecAdapter(list, context,2);

        rend_pop_rec.setLayoutManager(new GridLayoutManager(
                this, 3));
        rend_pop_rec.setAdapter(rendPopRecAdapter1);
    }



    /**
     * Rebuilds the floor-area options with only "不限" checked and rebinds them to rend_pop_rec with
     * adapter mode 1; like cloneZList, it needs rend_pop_rec to be assigned.
     */
    void cloneList() {
        list1.clear();
        RendPopBean rendPopBean_sf1 = new RendPopBean("不限", true);
        RendPopBean rendPopBean_sm1 = new RendPopBean("0-20", false);
        RendPopBean rendPopBean_x1 = new RendPopBean("20-50", false);
        RendPopBean rendPopBean_y1 = new RendPopBean("50-100", false);
        RendPopBean rendPopBean_n1 = new RendPopBean("100-200", false);
        RendPopBean rendPopBean_sg1 = new RendPopBean("200-500", false);
        RendPopBean rendPopBean_w1 = new RendPopBean("500", false);
        list1.add(rendPopBean_sf1);
        list1.add(rendPopBean_sm1);
        list1.add(rendPopBean_x1);
        list1.add(rendPopBean_y1);
        list1.add(rendPopBean_n1);
        list1.add(rendPopBean_sg1);
        list1.add(rendPopBean_w1);
        RendPopRecAdapter rendPopRecAdapter1 = new RendPopRecAdapter(list1, context,1);

        rend_pop_rec.setLayoutManager(new GridLayoutManager(
                this, 3));
        rend_pop_rec.setAdapter(rendPopRecAdapter1);

    }

    /**
     * Rent filter: either a preset option from list or a range typed into the two inputs.
     */
    private void startrenPop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.rend_pop, null);

        rend_pop_rec = popView.findViewById(R.id.rend_pop_rec);
        rend_pop_reset = popView.findViewById(R.id.rend_pop_reset);
        rend_pop_yes = popView.findViewById(R.id.rend_pop_yes);
        rend_pop_edt = popView.findViewById(R.id.rend_pop_edt);
        rend_pop_edt1 = popView.findViewById(R.id.rend_pop_edt1);

        RendPopRecAdapter rendPopRecAdapter = new RendPopRecAdapter(list, context,2);

        rend_pop_rec.setLayoutManager(new GridLayoutManager(
                this, 3));
        rend_pop_rec.setAdapter(rendPopRecAdapter);

        // Single choice over the rent options, the same way as in the area pop-up.
        rendPopRecAdapter.setOnClickListener(new RendPopRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int p) {
                for (RendPopBean rendPopBean : list) {
                    rendPopBean.setCheckd(false);
                }
                list.get(p).setCheckd(true);
            }
        });

        PopupWindow popupWindow = new PopupWindow(popView);

        //设置可以聚焦
        popupWindow.setFocusable(true);
        //宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        inquriys_lin.setAlpha(0.3f);

        popupWindow.showAsDropDown(findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);


        // Reset empties both typed bounds and rebuilds the rent options with "不限" checked.
        rend_pop_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rend_pop_rec != null) {
                    rend_pop_edt.setText("");
                    rend_pop_edt1.setText("");
                    cloneZList();
                }
            }
        });
        rend_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // Typed bounds win only when both are filled; if either is empty, the checked
                // preset is used. Example: typing "3000" and "8000" gives "3000-8000".
                if (rend_pop_edt.getText().toString().equals("") || rend_pop_edt1.getText().toString().equals("")) {

                    for (RendPopBean rendPopBean : list) {
                        if (rendPopBean.isCheckd()) {
                            store_money = rendPopBean.getName();
                        }
                    }
                } else {
                    String msg = rend_pop_edt.getText().toString();
                    String msg1 = rend_pop_edt1.getText().toString();
                    store_money = msg + "-" + msg1;

                }


                // Preset labels become numeric ranges, for example "2-5千元" becomes "2000-5000";
                // typed ranges match none of these labels and pass through unchanged.
                if (store_money.equals("2千元以下")) {
                    store_money = "0-2000";
                } else if (store_money.equals("2-5千元")) {
                    store_money = "2000-5000";
                } else if (store_money.equals("5千-1万元")) {
                    store_money = "5000-10000";
                } else if (store_money.equals("1-2万元")) {
                    store_money = "10000-20000";
                } else if (store_money.equals("2-5万元")) {
                    store_money = "20000-50000";
                } else if (store_money.equals("5万元以上")) {
                    // The top band is sent as a single lower bound with no upper end.
                    store_money = "50000";
                } else if (store_money.equals("不限")) {
                    store_money = "";
                }
                // The header shows the value actually sent, which is empty for "不限".
                zujin_tv.setText(store_money);
                page = 1;

                setQuery();
                popupWindow.dismiss();
            }
        });
        // Closing restores the container's opacity and turns the arrow back, but unlike the area
        // pop-up it keeps the option list as it is.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys_lin.setAlpha(1.0f);

                xuanzhuan2(zujin_img);

            }
        });

    }


    /**
     * tpye is 0 while the first region column still has to be filled; cityView raises it after
     * filling that column, so later responses go to the second column until the area pop-up
     * closes.
     */
    int tpye = 0;

    @Override
    public void cityView(ProvinceBean bean) {
        // First response after opening: the regions go into the first column.
        if (tpye == 0) {
            data = bean.getData();
            // A "不限" entry with id 1 is put at index 0, so adapter positions line up with indexes
            // into data.
            data.add(0, new ProvinceBean.DataBean().setName("不限").setId(1));
            area_one.setLayoutManager(new LinearLayoutManager(this));

            AreaAdapter areaAdapter = new AreaAdapter(data,
                    context,1);
            area_one.setAdapter(areaAdapter);

            areaAdapter.setOnClickListener(new AreaAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int p) {
                    // "不限" clears both city and district, reloads page 1 and closes the pop-up
                    // without asking for children.
                    if (p == 0) {
                        city = "";
                        district = "";
                        if (lists1 != null) {
                            lists1.clear();
                        }
                        quyu_tv.setText("不限");

                        page = 1;

                        setQuery();
                        if (areaPop != null) {
                            areaPop.dismiss();
                        }
                    } else {
                        // Any other row requests that region's children, which arrive with tpye
                        // above 0 and fill the second column; city takes the row's name.
                        persenter.getcity(SpUtils.getInstance().getString("token"),data.get(p).getId() + "");
                        city = data.get(p).getName();
                    }
                }
            });

            // Raised before the automatic request below, so its response goes to the second
            // column.
            tpye++;

            // index 0 is the "不限" entry, so the first real entry is at index 1
            if (data != null && data.size() > 1) {
                // Fills the second column with the children of the first real region at once, so
                // it is not empty when the pop-up appears.
                int id = data.get(1).getId();


                persenter.getcity(SpUtils.getInstance().getString("token"),id + "");


            }

        } else {
            // Later responses: the child regions go into the second column, again with "不限" put
            // first.
            List<ProvinceBean.DataBean> data2 = bean.getData();

            data2.add(0, new ProvinceBean.DataBean().setName("不限").setId(1));
            area_two.setLayoutManager(new LinearLayoutManager(this));

            areatwoAdapter = new AreatwoAdapter(data2,
                    context, 1
            );
            area_two.setAdapter(areatwoAdapter);

            areatwoAdapter.setOnClickListener(new AreatwoAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int p) {
                    // Position 0 clears only district, so city keeps the value from the first
                    // column.
                    if (p == 0) {
                        district = "";
                    } else {
                        district = bean.getData().get(p).getName();

                    }
                    // The header shows the district, which is blank when "不限" was chosen.
                    quyu_tv.setText(district);
                    page = 1;

                    setQuery();

                    if (areaPop != null) {
                        areaPop.dismiss();
                    }
                }
            });
        }

    }

    @Override
    public void oneIndustryView(OneIndustryBean bean) {
        List<OneIndustryBean.DataBean> data = bean.getData();
        data.add(0, new OneIndustryBean.DataBean().setName("不限").setRegion_id(1));
        industry_one.setLayoutManager(new LinearLayoutManager(this));
        IndustryAdapter areaAdapter = new IndustryAdapter(data,
                context,1);
        industry_one.setAdapter(areaAdapter);
        areaAdapter.setOnClickListener(new IndustryAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int p) {
                // "不限" clears both category levels, closes the pop-up and reloads page 1.
                if (p == 0) {
                    store_category = "";
                    categoryclass = "";
                    page = 1;
                    hangye_tv.setText("不限");
                    if (lists1 != null) {
                        lists1.clear();
                    }
                    if (industryPop != null) {
                        industryPop.dismiss();
                    }
                    setQuery();
                } else {
                    String token = SpUtils.getInstance().getString("token");
                    // Sub-industries are requested by the row's region id, and the response
                    // arrives in secondIndustryView.
                    persenter.getSecondIndustryList(token, data.get(p).getRegion_id() + "");
                    store_category = data.get(p).getName();

                }
            }
        });

        // index 0 is the "不限" entry, so the first real entry is at index 1
        if (data != null && data.size() > 1) {
            // The second column is filled at once with the sub-industries of the first real
            // industry.
            int id = data.get(1).getRegion_id();

            String token = SpUtils.getInstance().getString("token");

            persenter.getSecondIndustryList(token, id + "");

        }


    }


    @Override
    public void secondIndustryView(SecondIndustryBean bean) {
        List<SecondIndustryBean.DataBean> data = bean.getData();
        // The "不限" entry put at index 0 keeps click positions aligned with this list.
        data.add(0, new SecondIndustryBean.DataBean().setName("不限").setRegion_id(2));

        industry_two.setLayoutManager(new LinearLayoutManager(this));

        IndustryTowAdapter areatwoAdapter = new IndustryTowAdapter(data,
                context, 1
        );
        industry_two.setAdapter(areatwoAdapter);
        areatwoAdapter.setOnClickListener(new IndustryTowAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int p) {
                // Position 0 clears only categoryclass, so store_category from the first column is
                // still sent.
                if (p == 0) {
                    categoryclass = "";
                    hangye_tv.setText("不限");
                } else {
                    categoryclass = bean.getData().get(p).getName();
                    hangye_tv.setText(categoryclass);
                }
                page = 1;
                if (lists1 != null) {
                    lists1.clear();
                }
                setQuery();
                if (industryPop != null) {
                    industryPop.dismiss();
                }
            }
        });


    }

    @Override
    public void WantedIndexView(WanTedIndexBean bean) {

        // Saved so that resetting a region or industry filter can clear these rows.
        lists1 = bean.getData().getLists();
        if (page == 1) {
            // An empty first page hides the list container and shows the no-match view instead.
            if (bean.getData().getLists().size() == 0) {

                ll_no_match.setVisibility(View.VISIBLE);
                inquriys_lin.setVisibility(View.GONE);
            } else {

                ll_no_match.setVisibility(View.GONE);
                inquriys_lin.setVisibility(View.VISIBLE);

                if (page > 1
                ) {
                    inquriysadapter.upDate(bean.getData().getLists());
                } else {
                    //第一页默认显示
                    inquriysadapter.setDate(bean.getData().getLists()
                    );
                }
                // A row tap opens the detail screen, passing the row's store_id as a string extra
                // "id".
                inquriysadapter.setOnClickListener(new InquriysAdapter.OnClick() {
                    @Override
                    public void setOnClick(View view, int p, WanTedIndexBean.DataBean.ListsBean bean) {
                        int store_id = bean.getStore_id();
                        Intent intent = new Intent(InquriysActivity.this, InquriyDetailsActivity.class);
                        intent.putExtra("id", store_id + "");

                        startActivity(intent);
                    }
                });
            }
        } else {
            // Later pages always keep the list visible, even when they bring no rows.
            ll_no_match.setVisibility(View.GONE);
            inquriys_lin.setVisibility(View.VISIBLE);
            if (page > 1
            ) {
                inquriysadapter.upDate(bean.getData().getLists());
            } else {
                //第一页默认显示
                inquriysadapter.setDate(bean.getData().getLists()
                );
            }
            inquriysadapter.setOnClickListener(new InquriysAdapter.OnClick() {
                @Override
                public void setOnClick(View view, int p, WanTedIndexBean.DataBean.ListsBean bean) {
                    int store_id = bean.getStore_id();
                    Intent intent = new Intent(InquriysActivity.this, InquriyDetailsActivity.class);
                    intent.putExtra("id", store_id + "");

                    startActivity(intent);
                }
            });

        }


    }

    @Override
    public void ReleasematchingBea(ReleaseMatchingBean bean) {
        List<ReleaseMatchingBean.DataBean.ListsBean> lists = bean.getData().getLists();

        recycler.setLayoutManager(new LinearLayoutManager(InquriysActivity.this));
        // initView has already added a divider, so one is added only if none exists, which avoids
        // a double divider.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
            inquriysTwoAdapter = new InquriysTwoAdapter(lists
                    , this);
            recycler.setAdapter(inquriysTwoAdapter);

        inquriysTwoAdapter.setOnItemClickHandler(new BaseAdapter.ItemClickHandler() {

            @Override
            public void itemClick(int type, Object[] args) {

            }

            @Override
            public void itemClick(int p, BaseAdapter.BaseViewHolder holder) {
                // The store id is read from this response's list at the tapped position and passed
                // to the detail screen as a string.
                int store_id1 = bean.getData().getLists().get(p).getStore_id();
                Intent intent = new Intent(InquriysActivity.this, InquriyDetailsActivity.class);
                intent.putExtra("id", store_id1+"");

                startActivity(intent);
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Plays rotate_anim once with linear timing; fillAfter keeps the arrow turned until xuanzhuan2
     * runs when the pop-up closes.
     */
    public void xuanzhuan(ImageView imagView) {

        Animation anim = null;
        anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        //设置动画匀速运动
        LinearInterpolator lin = new LinearInterpolator();
        //保持动画结束时状态
        anim.setFillAfter(true);
        //动画的播放次数,当然也可以使用repeatCount="3"进行动画播放的次数
        anim.setRepeatCount(0);
        //设置动画匀速运动
        anim.setInterpolator(lin);
        //开启动画
        imagView.startAnimation(anim);
    }

    /**
     * Plays rotate_anim2 once with the same settings, turning the arrow back when a pop-up closes.
     */
    public void xuanzhuan2(ImageView imagView) {

        Animation anim = null;
        anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim2);
        //设置动画匀速运动
        LinearInterpolator lin = new LinearInterpolator();
        //保持动画结束时状态
        anim.setFillAfter(true);
        //动画的播放次数,当然也可以使用repeatCount="3"进行动画播放的次数
        anim.setRepeatCount(0);
        //设置动画匀速运动
        anim.setInterpolator(lin);
        //开启动画
        imagView.startAnimation(anim);
    }
}
