/*
 * Shows a paged, filterable list of shops: public string fields hold the filter values, and every
 * change resets page to 1 and calls setQuery, which sends them all to persenter.getStore. The
 * presenter answers through showStore, which fills the list adapter. The industry and area popups
 * fill their two columns from presenter callbacks (oneIndustryView/secondIndustryView and
 * cityView), so the popup RecyclerView fields must be assigned before those callbacks run. The
 * floor-area popup works from the local option list list1. MoreActivity returns the remaining
 * filters through onActivityResult. When launched with action "1", the screen instead requests
 * release-matching results and shows them with a second adapter.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.text.TextPaint;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.soucheng.R;
import com.example.soucheng.adapters.AreaAdapter;
import com.example.soucheng.adapters.AreatwoAdapter;
import com.example.soucheng.adapters.IndustryAdapter;
import com.example.soucheng.adapters.IndustryTowAdapter;
import com.example.soucheng.adapters.LookShopRecAdapter;
import com.example.soucheng.adapters.LookShopRecAdapterTwo;
import com.example.soucheng.adapters.RendPopRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.Hotbean;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.RendPopBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.constants.StoreConstant;
import com.example.soucheng.module.persenters.StorePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.PageUtils;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.RecycleViewDivider;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the StoreView the presenter reports back to; persenter and context come from
 * BaseActivity.
 */
public class LookShopActivity extends BaseActivity<StoreConstant.StorePersenter> implements StoreConstant.StoreView {

    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.look_shop_rec)
    RecyclerView lookShopRec;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout smartRef;
    /**
     * Main list adapter; onActivityResult replaces it with a fresh empty instance before
     * re-querying.
     */
    private LookShopRecAdapter lookShopRecAdapter;
    /**
     * Set only when ReleasematchingBea runs, after which it replaces the main adapter on the
     * RecyclerView.
     */
    private LookShopRecAdapterTwo lookShopRecAdapterTwo;
    /**
     * Kept as a field so the industry column click handlers can dismiss it from inside presenter
     * callbacks.
     */
    private PopupWindow hangyePop;
    private PopupWindow cityPop;
    private LinearLayout inquriys;
    /**
     * These point at the views of the most recently inflated popup; the presenter callbacks write
     * adapters into them.
     */
    private RecyclerView industry_one, industry_two, area_one, area_two;
    /**
     * Routes cityView responses: 0 sends the next response to the city column (area_one), anything
     * higher sends it to the district column (area_two). The city popup's dismiss listener sets it
     * back to 0.
     */
    int tpye = 0;
    /**
     * City list with a "不限" entry inserted at index 0, so adapter positions index straight into
     * it.
     */
    private List<ProvinceBean.DataBean> data;
    /**
     * Rows of the latest getStore response; the filter handlers clear it before re-querying.
     */
    private List<StoreBean.DataBean.ListsBean> lists;
    private PageUtils pageUtils;
    private ImageView hangye_img, quyu_img, mianji_img;
    private LinearLayout inquriys_rent, inquriys_area, inquriys_area1, inquriys_inquriy, ll_no_cookies;
    List<RendPopBean> list = new ArrayList<>();
    /**
     * Options for the floor-area popup. One entry is checked at a time; initData fills it and
     * cloneList rebuilds it.
     */
    List<RendPopBean> list1 = new ArrayList<>();
    private RecyclerView rend_pop_rec;
    private Button rend_pop_reset, rend_pop_yes;
    private EditText rend_pop_edt, rend_pop_edt1;
    private TextView xingye, money, quyu, area;
    /**
     * One-based page number sent as "page"; refresh and every filter change set it back to 1.
     */
    public int page = 1;
    public int limit = 50;
    /**
     * Default province; initData overwrites it with Constants.getCity() unless that is blank.
     */
    public String store_province = "北京";
    /**
     * Each filter field below goes into the query map unchanged on every request; an empty string
     * means that filter is not applied.
     */
    public String store_category = "";
    public String categoryclass = "";
    public String city = "";
    public String district = "";//区县
    public String store_area = "";
    public String store_money = "";
    public String store_move_money = "";
    public String realclass = "";//业种
    public String facility = "";//设施
    public String floor = "";//楼层
    public String width = "";//街宽
    public String ring = "";//环线
    private RelativeLayout layoutTuiJian;
    private View lineTuiJian;
    private TextView tvTuiJian;

    private RelativeLayout layoutNew;
    private View lineNew;
    private TextView tvNew;
    private RelativeLayout layoutHot;
    private View lineHot;
    private TextView tvHot;
    private RelativeLayout layoutLow;
    private View lineLow;
    private TextView tvLow;

    /**
     * Parallel to sortLines and indexed by sortType: 0 recommended, 1 new, 2 hot, 3 low.
     */
    private TextView[] sortTvs;
    private View[] sortLines;
    private int sortType = 0;
    private int i = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_look_shop;
    }

    /**
     * Binds the views, sets up the list and the pull-to-refresh handlers. It issues no request;
     * initData does.
     */
    @Override
    protected void initView() {
        inquriys_area = findViewById(R.id.inquriys_area);
        inquriys_rent = findViewById(R.id.inquriys_rent);
        inquriys_area1 = findViewById(R.id.inquriys_area1);
        inquriys_inquriy = findViewById(R.id.inquriys_inquriy);
        ll_no_cookies = findViewById(R.id.ll_no_cookies);
        hangye_img = findViewById(R.id.hangye_img);
        mianji_img = findViewById(R.id.mianji_img);
        quyu_img = findViewById(R.id.quyu_img);
        inquriys = findViewById(R.id.inquriys);
        xingye = findViewById(R.id.xingye);
        money = findViewById(R.id.money);
        quyu = findViewById(R.id.quyu);
        area = findViewById(R.id.area);
        layoutTuiJian = findViewById(R.id.layoutTuiJian);
        lineTuiJian = findViewById(R.id.lineTuiJian);
        tvTuiJian = findViewById(R.id.tvTuiJian);
        layoutNew = findViewById(R.id.layoutNew);
        lineNew = findViewById(R.id.lineNew);
        tvNew = findViewById(R.id.tvNew);
        layoutHot = findViewById(R.id.layoutHot);
        lineHot = findViewById(R.id.lineHot);
        tvHot = findViewById(R.id.tvHot);
        layoutLow = findViewById(R.id.layoutLow);
        lineLow = findViewById(R.id.lineLow);
        tvLow = findViewById(R.id.tvLow);

        // Array order must match the sortType values assigned in onViewClicked, because
        // updateSortStatus styles the entry whose index equals sortType.
        sortTvs = new TextView[]{tvTuiJian, tvNew, tvHot, tvLow};
        sortLines = new View[]{lineTuiJian, lineNew, lineHot, lineLow};

        // Bolds the first tab directly to match the default sortType of 0; calling
        // updateSortStatus here would also fire a query.
        tvTuiJian.getPaint().setFakeBoldText(true);


        pageUtils = new PageUtils(smartRef);
        tvToolbarCenterTitle.setText("查看商铺");
        lookShopRecAdapter = new LookShopRecAdapter(context, new ArrayList<>());
        lookShopRec.setLayoutManager(new LinearLayoutManager(LookShopActivity.this,RecyclerView.VERTICAL,false));
        lookShopRec.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(10), ColorUtils.getColor(R.color.color_F5F7F9)));
        lookShopRec.setAdapter(lookShopRecAdapter);
        // Both handlers stop the refresh or load-more indicator right after the request is sent,
        // not when showStore receives the data.
        smartRef.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page using the current filters; showStore then hands
                // the rows to upData because page is above 1.
                page += 1;
                setQuery();
                smartRef.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                setQuery();
                smartRef.finishRefresh();
            }
        });
    }

    /**
     * Picks the province, then either runs the release-matching request or the normal first-page
     * query.
     */
    @Override
    protected void initData() {
        store_province = Constants.getCity();
        if (StrUtil.isBlank(store_province)) {
            store_province = "北京";
        }
        Intent intent = getIntent();
        if (intent != null) {

            // With action "1" the "type" and "id" extras (0 when missing) go to
            // getReleasematvhing, and the answer arrives in ReleasematchingBea. Only the other
            // branch fills list1.
            if ("1".equals(intent.getAction())) {
                int type = intent.getIntExtra("type",0);
                int id = intent.getIntExtra("id",0);
                String token = SpUtils.getInstance().getString("token");
                persenter.getReleasematvhing(token,type,id);
            } else {
                page = 1;
                setQuery();
                // Floor-area options, with "不限" checked by default. The last entry, "500", has no
                // upper bound; the confirm handler in startarea1Pop turns it into "500-100000".
                RendPopBean popBeans = new RendPopBean("不限", true);

                RendPopBean popBeans1 = new RendPopBean("0-20", false);
                RendPopBean popBeans2 = new RendPopBean("20-50", false);
                RendPopBean popBeans3 = new RendPopBean("50-100", false);
                RendPopBean popBeans4 = new RendPopBean("100-200", false);
                RendPopBean popBeans5 = new RendPopBean("200-500", false);
                RendPopBean popBeans6 = new RendPopBean("500", false);

                list1.add(popBeans);
                list1.add(popBeans1);
                list1.add(popBeans2);
                list1.add(popBeans3);
                list1.add(popBeans4);
                list1.add(popBeans5);
                list1.add(popBeans6);
            }
        }

    }


    @Override
    protected StorePersenter createPersenter() {
        return new StorePersenter();
    }


    /**
     * The three popup triggers rotate their arrow with xuanzhuan before opening, and each popup's
     * dismiss listener rotates it back with xuanzhuan2.
     */
    @OnClick({R.id.img_back, R.id.inquriys_area, R.id.inquriys_area1, R.id.inquriys_rent, R.id.inquriys_inquriy,
            R.id.layoutTuiJian, R.id.layoutNew, R.id.layoutHot, R.id.layoutLow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.inquriys_area:
                xuanzhuan(quyu_img);
                startareaPop();
                break;
            case R.id.inquriys_area1:
                xuanzhuan(mianji_img);
                startarea1Pop();
                break;
            case R.id.inquriys_inquriy:
                xuanzhuan(hangye_img);
                startIndustryPop();
                break;
            case R.id.inquriys_rent:
                // Request code 303 is the one onActivityResult checks, together with result code
                // 202.
                startActivityForResult(new Intent(LookShopActivity.this, MoreActivity.class), 303);
                break;
            case R.id.layoutTuiJian:
                // The four sort tabs only differ in the index they store before updateSortStatus
                // restyles the tabs and reloads page 1.
                sortType = 0;
                updateSortStatus();
                break;
            case R.id.layoutNew:
                sortType = 1;
                updateSortStatus();
                break;
            case R.id.layoutHot:
                sortType = 2;
                updateSortStatus();
                break;
            case R.id.layoutLow:
                sortType = 3;
                updateSortStatus();
                break;
        }
    }

    /**
     * Opens the industry popup and asks the presenter for the first-level industries.
     */
    private void startIndustryPop() {
        // oneIndustryView writes into industry_one, which is assigned a few lines below, so this
        // relies on the presenter's answer arriving after this method returns.
        persenter.getOneIndustryList(SpUtils.getInstance().getString("token"));
        View inflate = LayoutInflater.from(context).inflate(R.layout.industry_pop, null);//绘制pop视图
        hangyePop = new PopupWindow(inflate);//创建pop窗口
        industry_one = inflate.findViewById(R.id.industry_one);
        industry_two = inflate.findViewById(R.id.industry_two);
        hangyePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow.setHeight takes pixels, so the popup is 600 px tall on every screen density.
        hangyePop.setHeight(600);
        hangyePop.setFocusable(true);//pop弹窗获得焦点
        // Anchored below the inquriys_rent view; the area and floor-area popups use the same
        // anchor.
        hangyePop.showAsDropDown(findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);
        // Dims the inquriys bar while the popup is open; the dismiss listener restores alpha 1.
        inquriys.setAlpha(0.3f);
        hangyePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys.setAlpha(1);
                xuanzhuan2(hangye_img);
            }
        });//监听popupWindow 消失事件
    }

    /**
     * Opens the city/district popup. Unlike the industry popup, it assigns area_one and area_two
     * before the request is made.
     */
    private void startareaPop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.area_pop, null);//绘制pop视图
        area_one = inflate.findViewById(R.id.area_one);
        area_two = inflate.findViewById(R.id.area_two);
        // getString must return non-null here, because equals is called on its result. A stored
        // "1" is sent as "2"; any other id is sent unchanged.
        String cityid = SpUtils.getInstance().getString("cityid");
        if (cityid.equals("1")) {
            cityid = "2";
        }
        // With tpye at 0 this response lands in the city column; cityView then raises tpye, so
        // further responses fill the district column.
        persenter.getcity(SpUtils.getInstance().getString("token"), cityid);
        cityPop = new PopupWindow(inflate);
        cityPop.setFocusable(true);
        cityPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popupWindow的宽
        cityPop.setHeight(600);//设置popupWindow的高
        inquriys.setAlpha(0.3f);
        cityPop.showAsDropDown(findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);
        cityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys.setAlpha(1);
                // Resetting tpye makes the next opening of the popup start again with the city
                // column.
                tpye = 0;
                xuanzhuan2(quyu_img);
            }
        });//监听popupWindow 消失事件
    }

    /**
     * Builds the floor-area popup over list1. Choices are kept only in list1's checked flags until
     * the confirm button reads them.
     */
    private void startarea1Pop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.rend_pop, null);//绘制pop视图
        rend_pop_rec = inflate.findViewById(R.id.rend_pop_rec);
        rend_pop_reset = inflate.findViewById(R.id.rend_pop_reset);
        rend_pop_yes = inflate.findViewById(R.id.rend_pop_yes);
        rend_pop_edt = inflate.findViewById(R.id.rend_pop_edt);
        rend_pop_edt1 = inflate.findViewById(R.id.rend_pop_edt1);

        RendPopRecAdapter rendPopRecAdapter = new RendPopRecAdapter(list1, context, 1);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(LookShopActivity.this,3));
        rend_pop_rec.setAdapter(rendPopRecAdapter);
        rendPopRecAdapter.setOnClickListener(new RendPopRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position) {
                // Single selection: every option is unchecked, then the tapped one is checked.
                for (RendPopBean rendPopBean : list1) {
                    rendPopBean.setCheckd(false);
                }
                list1.get(position).setCheckd(true);
            }
        });

        // Local popup captured by the confirm handler so that handler can dismiss it.
        PopupWindow popupWindow = new PopupWindow(inflate);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置popupWindow的宽
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置popupWindow的高
        inquriys.setAlpha(0.3f);
        popupWindow.showAsDropDown(findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);
        // Reset empties both range inputs and restores the default options through cloneList.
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
        rend_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed range takes priority only when both boxes are filled. For example, 30
                // and 80 give "30-80", sent as is. If either box is empty, the checked grid option
                // is used instead.
                if (!rend_pop_edt.getText().toString().equals("") && !rend_pop_edt1.getText().toString().equals("")) {
                    String msg = rend_pop_edt.getText().toString();
                    String msg1 = rend_pop_edt1.getText().toString();
                    store_area = msg + "-" + msg1;
                    area.setText(store_area);
                } else {
                    // The label shows the raw option name, such as "500", while store_area may be
                    // rewritten just below.
                    for (RendPopBean rendPopBean : list1) {
                        if (rendPopBean.isCheckd()) {
                            store_area = rendPopBean.getName();
                            area.setText(store_area);
                        }
                    }
                    // "不限" becomes an empty filter. The open-ended "500" becomes "500-100000", so
                    // selecting it sends store_area "500-100000".
                    if (store_area.equals("不限")) {
                        store_area = "";
                    } else if (store_area.equals("500")) {
                        store_area = "500-100000";
                    }
                }
                // Dismissing after the query triggers cloneList in the dismiss listener, so the
                // next opening shows "不限" checked again whatever was chosen.
                page = 1;
                setQuery();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys.setAlpha(1);
                cloneList();
                xuanzhuan2(mianji_img);
            }
        });//监听popupWindow 消失事件
    }

    /**
     * Sends every filter on each call, empty ones included. For example, page 2 on the hot tab
     * sends page "2", limit "50" and type "2" along with all the filter fields.
     */
    public void setQuery() {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + limit);
        map.put("store_province", store_province);
        map.put("store_category", store_category);
        map.put("categoryclass", categoryclass);
        map.put("city", city);
        map.put("district", district);
        map.put("store_area", store_area);
        map.put("store_money", store_money);
        map.put("store_move_money", store_move_money);
        map.put("realclass", realclass);
        map.put("facility", facility);
        map.put("floor", floor);
        map.put("width", width);
        map.put("ring", ring);
        // The recommended tab (sortType 0) sends no "type"; tabs 1 to 3 send their index.
        if (sortType != 0) {
            map.put("type", String.valueOf(sortType));
        }
        // The Gson copy of the map is only logged; the map itself is what goes to getStore.
        Gson gson = new Gson();
        String s = gson.toJson(map);
        Log.d("LookShopActivity",s);
        persenter.getStore(SpUtils.getInstance().getString("token"), map);
    }

    /**
     * Rebuilds list1 with "不限" checked and attaches a new adapter to rend_pop_rec. rend_pop_rec
     * must already be set, so this is only reached from the floor-area popup's own handlers.
     */
    void cloneList() {
        list1.clear();
        RendPopBean popBeans = new RendPopBean("不限", true);

        RendPopBean popBeans1 = new RendPopBean("0-20", false);
        RendPopBean popBeans2 = new RendPopBean("20-50", false);
        RendPopBean popBeans3 = new RendPopBean("50-100", false);
        RendPopBean popBeans4 = new RendPopBean("100-200", false);
        RendPopBean popBeans5 = new RendPopBean("200-500", false);
        RendPopBean popBeans6 = new RendPopBean("500", false);

        list1.add(popBeans);
        list1.add(popBeans1);
        list1.add(popBeans2);
        list1.add(popBeans3);
        list1.add(popBeans4);
        list1.add(popBeans5);
        list1.add(popBeans6);

        RendPopRecAdapter rendPopRecAdapter1 = new RendPopRecAdapter(list1, context, 1);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(LookShopActivity.this,3));
        rend_pop_rec.setAdapter(rendPopRecAdapter1);
    }

    /**
     * The tab whose index equals sortType gets the dark colour, bold text and a visible underline.
     * The others get grey, normal text and a hidden underline. The list then reloads from page 1.
     */
    private void updateSortStatus() {
        for (int i = 0; i < sortTvs.length; i++) {
            TextPaint paint = sortTvs[i].getPaint();
            if (i == sortType){
                sortTvs[i].setTextColor(ColorUtils.getColor(R.color.color_151516));
                paint.setFakeBoldText(true);
                sortLines[i].setVisibility(View.VISIBLE);
            }else {
                sortTvs[i].setTextColor(ColorUtils.getColor(R.color.color_666666));
                paint.setFakeBoldText(false);
                sortLines[i].setVisibility(View.GONE);
            }
        }
        page = 1;
        setQuery();
    }

    /**
     * Page 1 either shows the empty view (hiding the inquriys bar) or replaces the rows with
     * setData. Later pages go to upData without touching the empty view.
     */
    @Override
    public void showStore(StoreBean bean) {
        lists = bean.getData().getLists();
        if (page == 1) {
            if (bean.getData().getLists().size() == 0) {
                ll_no_cookies.setVisibility(View.VISIBLE);
                inquriys.setVisibility(View.GONE);
            } else {
                inquriys.setVisibility(View.VISIBLE);
                ll_no_cookies.setVisibility(View.GONE);


                // Logs each row's floor type and store id.
                for (StoreBean.DataBean.ListsBean listsBean : bean.getData().getLists()) {
                    LogUtils.e(listsBean.getFloor_type()+"-------------"+listsBean.getStore_id());
                }

                if (page > 1) {
                    lookShopRecAdapter.upData(bean.getData().getLists());
                } else {
                    lookShopRecAdapter.setData(bean.getData().getLists());
                }
                // The click listener is set again on every response. It opens ShopDetailsActivity
                // with the store id and floor type passed as strings.
                lookShopRecAdapter.setOnClickListener(new LookShopRecAdapter.OnClick() {
                    @Override
                    public void onClickListener(View view, int position, StoreBean.DataBean.ListsBean listsBean1) {

                        int store_id = listsBean1.getStore_id();
                        Intent intent = new Intent(context, ShopDetailsActivity.class);
                        intent.putExtra("id", "" + store_id);
                        intent.putExtra("type",""+listsBean1.getFloor_type());
                        startActivity(intent);
                    }
                });
            }
        } else {
            inquriys.setVisibility(View.VISIBLE);
            ll_no_cookies.setVisibility(View.GONE);
            if (page >= 1) {
                lookShopRecAdapter.upData(bean.getData().getLists());
            } else {
                lookShopRecAdapter.setData(bean.getData().getLists());
            }
            lookShopRecAdapter.setOnClickListener(new LookShopRecAdapter.OnClick() {
                @Override
                public void onClickListener(View view, int position, StoreBean.DataBean.ListsBean listsBean1) {
                    int store_id = listsBean1.getStore_id();
                    Intent intent = new Intent(context, ShopDetailsActivity.class);
                    intent.putExtra("id", "" + store_id);
                    intent.putExtra("type",""+listsBean1.getFloor_type());
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void getHotBean(Hotbean bean) {

    }


    /**
     * Inserts "不限" at index 0, so adapter position n maps to data index n.
     */
    @Override
    public void oneIndustryView(OneIndustryBean bean) {
        List<OneIndustryBean.DataBean> data = bean.getData();
        data.add(0, new OneIndustryBean.DataBean().setName("不限").setRegion_id(1));
        industry_one.setLayoutManager(new LinearLayoutManager(LookShopActivity.this));
        IndustryAdapter areaAdapter = new IndustryAdapter(data, context, 1);
        industry_one.setAdapter(areaAdapter);
        areaAdapter.setOnClickListener(new IndustryAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {

                // "不限" clears both industry levels and reloads at once. A real industry only
                // records its name and requests its second level; the list reloads when a
                // second-level entry is picked.
                if (position == 0) {
                    store_category = "";
                    categoryclass = "";
                    page = 1;
                    xingye.setText("不限");
                    if (lists != null) {
                        lists.clear();
                    }
                    if (hangyePop != null) {
                        hangyePop.dismiss();
                    }
                    setQuery();
                } else {
                    // The answer arrives in secondIndustryView and replaces the right column's
                    // adapter.
                    persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), "" + data.get(position).getRegion_id());
                    store_category = data.get(position).getName();
                }
            }
        });
        // index 0 is the "不限" entry, the first real industry starts at 1
        if (data != null && data.size() > 1) {
            int id = data.get(1).getRegion_id();
            persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), "" + id);
        }


    }

    /**
     * Fills the second industry column. The "不限" entry inserted at index 0 also shifts
     * bean.getData(), since both refer to the same list, so click positions line up.
     */
    @Override
    public void secondIndustryView(SecondIndustryBean bean) {
        List<SecondIndustryBean.DataBean> data = bean.getData();
        data.add(0, new SecondIndustryBean.DataBean().setName("不限").setRegion_id(2));
        industry_two.setLayoutManager(new LinearLayoutManager(LookShopActivity.this));
        IndustryTowAdapter areatwoAdapter = new IndustryTowAdapter(data, context, 1);
        industry_two.setAdapter(areatwoAdapter);
        areatwoAdapter.setOnClickListener(new IndustryTowAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {
                // Only categoryclass changes here; store_category keeps the first-level name
                // chosen before. Picking first-level A and then second-level B sends
                // store_category A and categoryclass B.
                if (position == 0) {
                    categoryclass = "";
                    xingye.setText("不限");
                } else {
                    categoryclass = bean.getData().get(position).getName();
                    xingye.setText(categoryclass);
                }
                page = 1;
                if (lists != null) {
                    lists.clear();
                }
                setQuery();


                if (hangyePop != null) {
                    hangyePop.dismiss();
                }

            }
        });
    }

    /**
     * Fills the popup's city column on the first response after opening and the district column on
     * later ones, as selected by tpye.
     */
    @Override
    public void cityView(ProvinceBean bean) {
        if (tpye == 0) {
            data = bean.getData();
            data.add(0, new ProvinceBean.DataBean().setName("不限").setId(1));
            area_one.setLayoutManager(new LinearLayoutManager(LookShopActivity.this));
            AreaAdapter areaAdapter = new AreaAdapter(data, context, 1);
            area_one.setAdapter(areaAdapter);
            areaAdapter.setOnClickListener(new AreaAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int position) {


                    // "不限" clears both city and district and reloads. A real city only stores its
                    // name and requests its districts; the query runs when a district is picked.
                    if (position == 0) {
                        city = "";
                        district = "";
                        quyu.setText("不限");
                        page = 1;
                        setQuery();
                        if (cityPop != null) {
                            cityPop.dismiss();
                        }
                    } else {
                        city = data.get(position).getName();
                        persenter.getcity(SpUtils.getInstance().getString("token"), "" + data.get(position).getId());
                    }
                }
            });
            // Raised before the district request below, so that response and any later one while
            // the popup is open go to the district column.
            tpye++;
            // index 0 is the "不限" entry, the first real city starts at 1
            if (data != null && data.size() > 1) {
                int id = data.get(1).getId();
                persenter.getcity(SpUtils.getInstance().getString("token"), "" + id);
            }


        } else {
            // This local list shadows the data field, so the city list stays intact for the city
            // column's click positions.
            List<ProvinceBean.DataBean> data = bean.getData();
            data.add(0, new ProvinceBean.DataBean().setName("不限").setId(2));
            area_two.setLayoutManager(new LinearLayoutManager(LookShopActivity.this));
            areatwoAdapter = new AreatwoAdapter(bean.getData(), context, 1);
            area_two.setAdapter(areatwoAdapter);
            areatwoAdapter.setOnClickListener(new AreatwoAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int position) {
                    // Position 0 is the inserted "不限" entry and clears only the district; the city
                    // chosen before is still sent.
                    if (position == 0) {
                        district = "";
                        quyu.setText("不限");
                    } else {
                        district = bean.getData().get(position).getName();
                        quyu.setText(district);
                    }

                    if (lists != null) {
                        lists.clear();
                    }

                    page = 1;
                    setQuery();
                    if (cityPop != null) {
                        cityPop.dismiss();
                    }
                }
            });
        }
    }
    /**
     * Holds the district-column adapter most recently built by cityView.
     */
    private AreatwoAdapter areatwoAdapter;

    /**
     * Replaces the main adapter with LookShopRecAdapterTwo for the release-matching results. Its
     * row click passes only the store id to ShopDetailsActivity, with no "type" extra.
     */
    @Override
    public void ReleasematchingBea(ReleaseMatchingBean bean) {
        lookShopRec.setLayoutManager(new LinearLayoutManager(LookShopActivity.this,RecyclerView.VERTICAL,false));
        lookShopRecAdapterTwo = new LookShopRecAdapterTwo(LookShopActivity.this,bean.getData().getLists());
        lookShopRec.setAdapter(lookShopRecAdapterTwo);
        lookShopRecAdapterTwo.setOnClickListener((view, position) -> {
            int store_id = bean.getData().getLists().get(position).getStore_id();
            Intent intent = new Intent(context, ShopDetailsActivity.class);
            intent.putExtra("id", "" + store_id);
            startActivity(intent);
        });
    }

    /**
     * Applies the filters returned by MoreActivity. data must be non-null and carry the width,
     * ring and store_move_money extras, because equals is called on each.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 202&&requestCode == 303) {
            store_money = data.getStringExtra("store_money");
            realclass = data.getStringExtra("realclass");
            facility = data.getStringExtra("facility");
            // Width labels map to a lower bound, for example "大于3米" to "3". An unmatched label
            // leaves width unchanged.
            if (data.getStringExtra("width").equals("不限")) {
                width = "";
            } else if (data.getStringExtra("width").equals("大于1.5米")) {
                width = "1.5";
            } else if (data.getStringExtra("width").equals("大于3米")) {
                width = "3";
            } else if (data.getStringExtra("width").equals("大于5米")) {
                width = "5";

            }

            // Ring labels map to a range, for example "2-3环" to "2-3" and "5环外" to "5-10". An
            // unmatched label leaves ring unchanged.
            if (data.getStringExtra("ring").equals("不限")) {
                ring = "";
            } else if (data.getStringExtra("ring").equals("2环内")) {
                ring = "0-2";
            } else if (data.getStringExtra("ring").equals("2-3环")) {
                ring = "2-3";
            } else if (data.getStringExtra("ring").equals("3-4环")) {
                ring = "3-4";
            } else if (data.getStringExtra("ring").equals("4-5环")) {
                ring = "4-5";
            } else if (data.getStringExtra("ring").equals("5环外")) {
                ring = "5-10";
            }


            // "无转让费" and "面议" both map to "0-0", and "30万元以上" maps to "30-99999". Any other value
            // is sent exactly as MoreActivity returned it.
            if (data.getStringExtra("store_move_money").equals("无转让费")) {
                store_move_money = "0-0";
            } else if (data.getStringExtra("store_move_money").equals("5万元以下")) {
                store_move_money = "0-5";
            } else if (data.getStringExtra("store_move_money").equals("5-15万元")) {
                store_move_money = "5-15";
            } else if (data.getStringExtra("store_move_money").equals("15-30万元")) {
                store_move_money = "15-30";
            } else if (data.getStringExtra("store_move_money").equals("30万元以上")) {
                store_move_money = "30-99999";
            } else if (data.getStringExtra("store_move_money").equals("面议")) {
                store_move_money = "0-0";
            } else {
                store_move_money = data.getStringExtra("store_move_money");
            }
            if (lists != null) {
                lists.clear();
            }

            // A fresh empty adapter drops the rows already shown before page 1 of the new filter
            // set is requested.
            lookShopRecAdapter = new LookShopRecAdapter(context, new ArrayList<>());
            lookShopRec.setLayoutManager(new LinearLayoutManager(LookShopActivity.this,RecyclerView.VERTICAL,false));
            lookShopRec.setAdapter(lookShopRecAdapter);
            page = 1;
            setQuery();
        }
    }

    /**
     * Presenter errors are shown to the user as a short toast.
     */
    @Override
    public void showError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * fillAfter keeps the arrow at its rotated end position until xuanzhuan2 plays rotate_anim2 on
     * the same view when the popup closes.
     */
    public void xuanzhuan(ImageView image) {
        Animation translateAnimation = AnimationUtils.loadAnimation(LookShopActivity.this, R.anim.rotate_anim);//获取动画
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        translateAnimation.setFillAfter(true);//保持动画结束时的位置
        translateAnimation.setRepeatCount(0);//设置动画重复次数
        translateAnimation.setInterpolator(lin);//设置插补器
        image.startAnimation(translateAnimation);//开启动画
    }
    /**
     * Counterpart of xuanzhuan, called from each popup's dismiss listener to turn the arrow back.
     */
    public void xuanzhuan2(ImageView image) {
        Animation translateAnimation = AnimationUtils.loadAnimation(LookShopActivity.this, R.anim.rotate_anim2);//获取动画
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        translateAnimation.setFillAfter(true);//保持动画结束时的位置
        translateAnimation.setRepeatCount(0);//设置动画重复次数
        translateAnimation.setInterpolator(lin);//设置插补器
        image.startAnimation(translateAnimation);//开启动画
    }

}
