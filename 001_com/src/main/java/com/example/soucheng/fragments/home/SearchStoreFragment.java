/*
 * Shows a paged list of stores fetched through the presenter, filtered by province, industry,
 * district, area and the extra criteria chosen in MoreActivity, and ordered by one of four sort
 * tabs. Every filter lives in a String field on the fragment. setQuery packs those fields with
 * page, limit and sort into one map and passes it to persenter.getStore, and the answer comes back
 * in showStore. Each of the three dropdown popups asks the presenter for its option lists, which
 * arrive in oneIndustryView, secondIndustryView or cityView and fill that popup's RecyclerViews. A
 * final pick writes the matching field, resets page to 1 and calls setQuery again, while
 * pull-to-refresh and load-more move page before querying.
 */
package com.example.soucheng.fragments.home;

import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.soucheng.activitys.home.CityListActivity;
import com.example.soucheng.activitys.home.MoreActivity;
import com.example.soucheng.activitys.home.SearchActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.adapters.AreaAdapter;
import com.example.soucheng.adapters.AreatwoAdapter;
import com.example.soucheng.adapters.IndustryAdapter;
import com.example.soucheng.adapters.IndustryTowAdapter;
import com.example.soucheng.adapters.LookShopRecAdapter;
import com.example.soucheng.adapters.LookShopRecAdapterTwo;
import com.example.soucheng.adapters.RendPopRecAdapter;
import com.example.soucheng.base.BaseFragment;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.beans.RendPopBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.constants.SearchStoreConstant;
import com.example.soucheng.module.persenters.SearchStorePresenter;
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
 * Implements the view side of SearchStoreConstant, so the presenter's answers (stores, industry
 * levels, areas, match results, errors) are delivered to the override methods below, which read
 * and write the shared filter fields.
 */
public class SearchStoreFragment extends BaseFragment<SearchStoreConstant.SearchStorePresenter> implements SearchStoreConstant.SearchStoreView {
    private LinearLayout inquriys_area, inquriys_rent, inquriys_area1, inquriys_inquriy;
    private ImageView hangye_img, mianji_img, quyu_img;
    private TextView xingye, money, quyu, area, city_name;
    private LinearLayout ll_no_cookies, inquriys, home_fag_search;
    private RelativeLayout layoutTuiJian, layoutNew, layoutHot, layoutLow;
    private View lineTuiJian, lineNew, lineHot, lineLow;
    private TextView tvTuiJian, tvNew, tvHot, tvLow;
    /**
     * sortLines and sortTvs are parallel arrays indexed by sortType: 0 recommended, 1 newest, 2
     * hottest, 3 lowest, so their element order must match those numbers.
     */
    private View[] sortLines;
    private TextView[] sortTvs;
    /**
     * First-level area rows from cityView, with the inserted "不限" row at index 0; the first
     * column's click handler reads names and ids from it by adapter position.
     */
    private List<ProvinceBean.DataBean> data;
    /**
     * Rows of the most recent store response; the filter handlers clear it before issuing a fresh
     * page-1 query.
     */
    private List<StoreBean.DataBean.ListsBean> lists;
    private PopupWindow hangyePop, cityPop;
    private RecyclerView rend_pop_rec, area_one, area_two, industry_one, industry_two;
    private EditText rend_pop_edt;
    private EditText rend_pop_edt1;
    private Button rend_pop_reset, rend_pop_yes;
    private AreatwoAdapter areatwoAdapter;
    private LookShopRecAdapter lookShopRecAdapter;
    private LookShopRecAdapterTwo lookShopRecAdapterTwo;
    /**
     * Selects which area column the next cityView answer fills: 0 fills area_one and is then
     * incremented, so any later answer fills area_two; dismissing the area popup sets it back to
     * 0.
     */
    int tpye = 0;
    List<RendPopBean> list = new ArrayList<>();
    /**
     * The seven area presets shown in the area popup; the click handler keeps exactly one checked,
     * and cloneList rebuilds it with "不限" checked.
     */
    List<RendPopBean> list1 = new ArrayList<>();
    private PageUtils pageUtils;
    @BindView(R.id.look_shop_rec)
    RecyclerView lookShopRec;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout smartRef;
    /**
     * 1-based page number sent with each query; showStore uses it to decide between replacing and
     * appending rows, with up to limit (50) rows requested per page.
     */
    public int page = 1;
    public int limit = 50;
    /**
     * Filter values sent on every query; an empty string is still sent and stands for no
     * constraint on that field.
     */
    public String store_category = "";
    public String categoryclass = "";
    public String city = "";
    public String district = "";
    public String store_area = "";
    public String store_money = "";
    public String store_move_money = "";
    public String realclass = "";
    public String facility = "";
    public String floor = "";
    public String width = "";
    public String ring = "";
    /**
     * Starts at 1 (newest), matching the bold tvNew set in initView; 0 means recommended and
     * leaves the "type" parameter out of the request.
     */
    private int sortType = 1;
    /**
     * Static, so the province persists across instances of this fragment; "北京" is used until
     * initData or onStart reads a saved "city".
     */
    public static String store_province = "北京";

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_store;
    }

    @Override
    protected void initView() {
        inquriys_area = getView().findViewById(R.id.inquriys_area);
        inquriys_rent = getView().findViewById(R.id.inquriys_rent);
        inquriys_area1 = getView().findViewById(R.id.inquriys_area1);
        inquriys_inquriy = getView().findViewById(R.id.inquriys_inquriy);
        ll_no_cookies = getView().findViewById(R.id.ll_no_cookies);
        hangye_img = getView().findViewById(R.id.hangye_img);
        mianji_img = getView().findViewById(R.id.mianji_img);
        quyu_img = getView().findViewById(R.id.quyu_img);
        inquriys = getView().findViewById(R.id.inquriys);
        xingye = getView().findViewById(R.id.xingye);
        money = getView().findViewById(R.id.money);
        quyu = getView().findViewById(R.id.quyu);
        area = getView().findViewById(R.id.area);

        layoutTuiJian = getView().findViewById(R.id.layoutTuiJian);
        lineTuiJian = getView().findViewById(R.id.lineTuiJian);
        tvTuiJian = getView().findViewById(R.id.tvTuiJian);

        layoutNew = getView().findViewById(R.id.layoutNew);
        lineNew = getView().findViewById(R.id.lineNew);
        tvNew = getView().findViewById(R.id.tvNew);

        layoutHot = getView().findViewById(R.id.layoutHot);
        lineHot = getView().findViewById(R.id.lineHot);
        tvHot = getView().findViewById(R.id.tvHot);

        layoutLow = getView().findViewById(R.id.layoutLow);
        lineLow = getView().findViewById(R.id.lineLow);
        tvLow = getView().findViewById(R.id.tvLow);
        city_name = getView().findViewById(R.id.city_name);
        home_fag_search = getView().findViewById(R.id.home_fag_search);

        sortTvs = new TextView[]{tvTuiJian, tvNew, tvHot, tvLow};
        sortLines = new View[]{lineTuiJian, lineNew, lineHot, lineLow};
        // Only the bold flag is set here; text colours and underline visibility keep their layout
        // values until updateSortStatus first runs.
        tvNew.getPaint().setFakeBoldText(true);//默认最新
        pageUtils = new PageUtils(smartRef);

        //recycleview初始化
        lookShopRecAdapter = new LookShopRecAdapter(context, new ArrayList<>());
        lookShopRec.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Draws a 10dp divider in color_F5F7F9 between store rows.
        lookShopRec.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(10), ColorUtils.getColor(R.color.color_F5F7F9)));
        lookShopRec.setAdapter(lookShopRecAdapter);
        smartRef.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before querying, so showStore sees page greater than
                // 1 and appends; finishLoadMore is called right after setQuery rather than from
                // showStore.
                page++;
                setQuery();
                smartRef.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current filters, so showStore replaces the
                // rows.
                page = 1;
                setQuery();
                smartRef.finishRefresh();
            }
        });
    }


    @Override
    protected void initData() {
        String city = SpUtils.getInstance().getString("city");
        if (StrUtil.isBlank(city)) {
            store_province = "北京";
            city_name.setText(city);
        } else {
            store_province = city;
            city_name.setText(city);
        }
        store_category = "";
        categoryclass = "";
        this.city = "";
        district = "";
        store_area = "";
        store_money = "";
        store_move_money = "";
        realclass = "";
        facility = "";
        floor = "";
        width = "";
        ring = "";
        // list1 is emptied first so that a second call to this method leaves seven presets, not
        // fourteen.
        list1.clear();
        page = 1;
        setQuery();
        // Preset names become the store_area value; the popup's confirm turns "不限" into "" and the
        // open-ended "500" into "500-100000".
        RendPopBean bean = new RendPopBean("不限", true);
        RendPopBean bean1 = new RendPopBean("0-20", false);
        RendPopBean bean2 = new RendPopBean("20-50", false);
        RendPopBean bean3 = new RendPopBean("50-100", false);
        RendPopBean bean4 = new RendPopBean("100-200", false);
        RendPopBean bean5 = new RendPopBean("200-500", false);
        RendPopBean bean6 = new RendPopBean("500", false);

        list1.add(bean);
        list1.add(bean1);
        list1.add(bean2);
        list1.add(bean3);
        list1.add(bean4);
        list1.add(bean5);
        list1.add(bean6);

    }

    @Override
    protected SearchStoreConstant.SearchStorePresenter createPersenter() {
        return new SearchStorePresenter();
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * ButterKnife routes these ids here; dropdown triggers start their arrow animation before
     * opening a popup, and each sort tab sets sortType then reloads through updateSortStatus.
     */
    @OnClick({R.id.inquriys_area, R.id.inquriys_rent, R.id.inquriys_area1, R.id.inquriys_inquriy, R.id.layoutTuiJian, R.id.layoutNew, R.id.layoutHot, R.id.layoutLow, R.id.city_name, R.id.home_fag_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //行业
            case R.id.inquriys_inquriy:
                xuanzhuan(hangye_img);
                startIndustryPop();
                break;
            //区域
            case R.id.inquriys_area:
                xuanzhuan(quyu_img);

                startareaPop();
                break;
            //面积
            case R.id.inquriys_area1:
                xuanzhuan(mianji_img);
                startarea1Pop();
                break;
            case R.id.inquriys_rent:
                // Request code 303 is what onActivityResult checks before reading the criteria
                // MoreActivity returns.
                startActivityForResult(new Intent(context, MoreActivity.class), 303);
                break;
            //推荐
            case R.id.layoutTuiJian:
                sortType = 0;
                updateSortStatus();
                break;
            //最新
            case R.id.layoutNew:
                sortType = 1;
                updateSortStatus();
                break;
            //最热
            case R.id.layoutHot:
                sortType = 2;
                updateSortStatus();
                break;
            //最低
            case R.id.layoutLow:
                sortType = 3;
                updateSortStatus();
                break;
            case R.id.city_name:
                // Started without a result; the new city is picked up from the saved "city" value
                // when onStart runs on return.
                Intent intent = new Intent(getContext(), CityListActivity.class);

                startActivity(intent);
                break;
            case R.id.home_fag_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }


    /**
     * Builds the request from the current fields and asks the presenter for stores. With defaults
     * (page 1, sortType 1, province "北京") it sends page "1", limit "50", store_province "北京",
     * every other filter as "" and type "1".
     */
    public void setQuery() {

        Map<String, String> map = new ArrayMap<>();
        map.put("page", page + "");
        map.put("limit", limit + "");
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
        // Recommended sort (0) sends no "type" key; sorts 1 to 3 send their number as a string.
        if (sortType != 0) {
            map.put("type", String.valueOf(sortType));
        }
        // The Gson serialisation is only used for the debug log line below; the presenter receives
        // the map itself.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.d("LookShopActivity", json);
        // The token is read from SpUtils on each call, so a token saved later is used by the next
        // query.
        persenter.getStore(SpUtils.getInstance().getString("token"), map);
    }

    /**
     * Highlights the tab whose index equals sortType and dims the rest. Tapping the hottest tab,
     * for example, sets sortType 2, so tvHot turns color_151516 and bold with lineHot visible, and
     * the other three turn color_666666 with their lines gone.
     */
    private void updateSortStatus() {
        int length = sortTvs.length;
        for (int i = 0; i < length; i++) {
            TextPaint paint = sortTvs[i].getPaint();
            if (i == sortType) {
                sortTvs[i].setTextColor(ColorUtils.getColor(R.color.color_151516));
                paint.setFakeBoldText(true);
                sortLines[i].setVisibility(View.VISIBLE);
            } else {
                sortTvs[i].setTextColor(ColorUtils.getColor(R.color.color_666666));
                paint.setFakeBoldText(false);
                sortLines[i].setVisibility(View.GONE);
            }
        }
        // Changing the sort queries immediately from page 1 with the current filters.
        page = 1;
        setQuery();
    }


    /**
     * Requests the first-level industries, then builds a new dropdown; oneIndustryView fills
     * industry_one and secondIndustryView fills industry_two, both views taken from this popup's
     * layout.
     */
    private void startIndustryPop() {
        persenter.getOneIndustryList(SpUtils.getInstance().getString("token"));//一级行业
        View inflate = LayoutInflater.from(context).inflate(R.layout.industry_pop, null);
        // A new PopupWindow is built on each tap; hangyePop always points at the newest one, which
        // the industry click handlers dismiss.
        hangyePop = new PopupWindow(inflate);
        industry_one = inflate.findViewById(R.id.industry_one);
        industry_two = inflate.findViewById(R.id.industry_two);

        hangyePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed 325dp height, full width, anchored below inquriys_rent; focusable so an outside
        // touch dismisses it.
        hangyePop.setHeight(SizeUtils.dp2px(325));
        hangyePop.setFocusable(true);
        hangyePop.showAsDropDown(getView().findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);

        // The filter bar is dimmed to 0.2 while the popup is open; the dismiss listener restores
        // it and plays the reverse arrow animation.
        inquriys.setAlpha(0.2f);

        hangyePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys.setAlpha(1f);
                xuanzhuan2(hangye_img);
            }
        });

    }

    /**
     * Opens the area dropdown and requests the first-level areas for the saved city id; cityView
     * fills area_one first and then area_two, using tpye to tell the answers apart.
     */
    private void startareaPop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.area_pop, null);
        area_one = inflate.findViewById(R.id.area_one);
        area_two = inflate.findViewById(R.id.area_two);

        String cityid = SpUtils.getInstance().getString("cityid");
        // A stored cityid of "1" is sent as "2"; any other value is sent unchanged.
        if (cityid.equals("1")) {
            cityid = "2";
        }
        persenter.getcity(SpUtils.getInstance().getString("token"),
                cityid);

        cityPop = new PopupWindow(inflate);
        cityPop.setFocusable(true);
        cityPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        cityPop.setHeight(SizeUtils.dp2px(325));
        inquriys.setAlpha(0.2f);
        cityPop.showAsDropDown(getView().findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);
        cityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys.setAlpha(1f);
                // Resetting tpye makes the next opening's first cityView answer fill the first
                // column again.
                tpye = 0;
                xuanzhuan2(quyu_img);
            }
        });
    }

    /**
     * Opens the area popup: a three-column grid of presets from list1 plus two text boxes for a
     * custom minimum and maximum, with reset and confirm buttons.
     */
    private void startarea1Pop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.rend_pop, null);
        rend_pop_rec = inflate.findViewById(R.id.rend_pop_rec);
        rend_pop_reset = inflate.findViewById(R.id.rend_pop_reset);
        rend_pop_yes = inflate.findViewById(R.id.rend_pop_yes);
        rend_pop_edt = inflate.findViewById(R.id.rend_pop_edt);
        rend_pop_edt1 = inflate.findViewById(R.id.rend_pop_edt1);
        RendPopRecAdapter rendPopRecAdapter = new RendPopRecAdapter(list1, context, 1);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(context, 3));
        rend_pop_rec.setAdapter(rendPopRecAdapter);
        // Single choice: every preset is unchecked, then the tapped one is checked, so the confirm
        // loop finds exactly one.
        rendPopRecAdapter.setOnClickListener(new RendPopRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position) {
                for (RendPopBean item : list1
                ) {
                    item.setCheckd(false);
                }
                list1.get(position).setCheckd(true);
            }
        });

        PopupWindow popupWindow = new PopupWindow(inflate);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        inquriys.setAlpha(0.2f);
        popupWindow.showAsDropDown(getView().findViewById(R.id.inquriys_rent), Gravity.CENTER, 0, 0);

        // Reset empties both text boxes and rebuilds the presets with "不限" checked.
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
                // If either text box is empty the checked preset is used; otherwise the two boxes
                // form the range, so "30" and "80" give store_area "30-80". Picking the "500"
                // preset gives "500-100000" while the label shows "500", and "不限" gives "".
                if (rend_pop_edt.getText().toString().equals("") || rend_pop_edt1.getText().toString().equals("")) {
                    for (RendPopBean bean : list1) {
                        if (bean.isCheckd()) {
                            store_area = bean.getName();
                            area.setText(store_area);

                        }
                    }
                    if (store_area.equals("不限")) {
                        store_area = "";
                    } else if (store_area.equals("500")) {
                        store_area = "500-100000";
                    }
                } else {
                    String s = rend_pop_edt.getText().toString();
                    String s1 = rend_pop_edt1.getText().toString();
                    store_area = s + "-" + s1;
                    area.setText(store_area);
                }
                // Any new area restarts at page 1 so showStore replaces rather than appends.
                page = 1;
                setQuery();
                popupWindow.dismiss();

            }
        });
        // On dismiss the presets are rebuilt, so the next opening starts from "不限" checked
        // whatever was confirmed before.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                inquriys.setAlpha(1f);
                cloneList();
                xuanzhuan2(mianji_img);
            }
        });
    }

    /**
     * Refills list1 with the seven presets and attaches a fresh adapter to rend_pop_rec; it needs
     * rend_pop_rec set, which happens in startarea1Pop.
     */
    void cloneList() {
        list1.clear();
        RendPopBean bean = new RendPopBean("不限", true);
        RendPopBean bean1 = new RendPopBean("0-20", false);
        RendPopBean bean2 = new RendPopBean("20-50", false);
        RendPopBean bean3 = new RendPopBean("50-100", false);
        RendPopBean bean4 = new RendPopBean("100-200", false);
        RendPopBean bean5 = new RendPopBean("200-500", false);
        RendPopBean bean6 = new RendPopBean("500", false);

        list1.add(bean);
        list1.add(bean1);
        list1.add(bean2);
        list1.add(bean3);
        list1.add(bean4);
        list1.add(bean5);
        list1.add(bean6);
        RendPopRecAdapter rendPopRecAdapter = new RendPopRecAdapter(list1, context, 1);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(context, 3));
        rend_pop_rec.setAdapter(rendPopRecAdapter);
    }

    @Override
    public void showStore(StoreBean storeBean) {
        // Kept so the filter handlers can clear the last response's rows before a new query.
        lists = storeBean.getData().getLists();
        if (page == 1) {
            // An empty first page hides the list area (inquriys) and shows ll_no_cookies instead.
            if (storeBean.getData().getLists().size() == 0) {
                ll_no_cookies.setVisibility(View.VISIBLE);
                inquriys.setVisibility(View.GONE);
            } else {
                inquriys.setVisibility(View.VISIBLE);
                ll_no_cookies.setVisibility(View.GONE);
                for (StoreBean.DataBean.ListsBean item : storeBean.getData().getLists()) {
                    LogUtils.e(item.getFloor_type() + "-------------" + item.getStore_id());
                }
                // With page equal to 1 here, the setData call is the one taken, replacing the
                // rows.
                if (page > 1) {
                    lookShopRecAdapter.upData(storeBean.getData().getLists());
                } else {
                    lookShopRecAdapter.setData(storeBean.getData().getLists());
                }

                lookShopRecAdapter.setOnClickListener(new LookShopRecAdapter.OnClick() {
                    @Override
                    public void onClickListener(View view, int position, StoreBean.DataBean.ListsBean listsBean) {
                        int store_id = listsBean.getStore_id();
                        Intent intent = new Intent(context, ShopDetailsActivity.class);
                        intent.putExtra("id", store_id + "");
                        intent.putExtra("type", listsBean.getFloor_type() + "");
                        startActivity(intent);
                    }
                });
            }
        } else {
            // Later pages keep the list visible even when empty and append the rows: with page 2
            // and 50 rows, those 50 are added after the first 50.
            inquriys.setVisibility(View.VISIBLE);
            ll_no_cookies.setVisibility(View.GONE);
            if (page >= 1) {
                lookShopRecAdapter.upData(storeBean.getData().getLists());
            } else {
                lookShopRecAdapter.setData(storeBean.getData().getLists());
            }

            lookShopRecAdapter.setOnClickListener(new LookShopRecAdapter.OnClick() {
                @Override
                public void onClickListener(View view, int position, StoreBean.DataBean.ListsBean listsBean) {
                    int store_id = listsBean.getStore_id();
                    Intent intent = new Intent(context, ShopDetailsActivity.class);
                    intent.putExtra("id", store_id + "");
                    intent.putExtra("type", listsBean.getFloor_type() + "");
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void oneIndustryView(OneIndustryBean oneIndustryBean) {
        List<OneIndustryBean.DataBean> data = oneIndustryBean.getData();
        data.add(0, new OneIndustryBean.DataBean().setName("不限").setRegion_id(1));

        industry_one.setLayoutManager(new LinearLayoutManager(context));
        IndustryAdapter areaAdapter = new IndustryAdapter(data, context, 1);
        industry_one.setAdapter(areaAdapter);
        areaAdapter.setOnClickListener(new IndustryAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {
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
                    persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), data.get(position).getRegion_id() + "");
                    store_category = data.get(position).getName();

                }
            }
        });
        // 第0项是"不限"，默认加载第1项的二级行业
        if (data != null && data.size() > 1) {
            int region_id = data.get(1).getRegion_id();
            persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), region_id + "");

        }
    }

    @Override
    public void secondIndustryView(SecondIndustryBean secondIndustryBean) {
        List<SecondIndustryBean.DataBean> data = secondIndustryBean.getData();
        data.add(0, new SecondIndustryBean.DataBean().setName("不限").setRegion_id(2));
        industry_two.setLayoutManager(new LinearLayoutManager(context));
        IndustryTowAdapter areatwoAdapter = new IndustryTowAdapter(data, context, 1);
        industry_two.setAdapter(areatwoAdapter);

        areatwoAdapter.setOnClickListener(new IndustryTowAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {
                if (position == 0) {
                    categoryclass = "";
                    xingye.setText("不限");
                } else {
                    categoryclass = secondIndustryBean.getData().get(position).getName();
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

    @Override
    public void cityView(ProvinceBean cityListBean) {
        if (tpye == 0) {
            data = cityListBean.getData();
            data.add(0, new ProvinceBean.DataBean().setName("不限").setId(1));
            area_one.setLayoutManager(new LinearLayoutManager(context));
            AreaAdapter areaAdapter = new AreaAdapter(data, context, 1);
            area_one.setAdapter(areaAdapter);
            areaAdapter.setOnClickListener(new AreaAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int position) {
                    // "不限" in the left column clears both city and district and queries at once;
                    // any other row stores the city and requests its districts, which land in the
                    // right column because tpye is already nonzero.
                    if (position == 0) {
                        city = "";
                        district = "";
                        page = 1;
                        quyu.setText("不限");
                        setQuery();
                        if (cityPop != null) {
                            cityPop.dismiss();
                        }
                    } else {
                        city = data.get(position).getName();
                        persenter.getcity(SpUtils.getInstance().getString("token"),
                                data.get(position).getId() + "");
                    }
                }
            });
            // Incremented before the follow-up request so its answer takes the else branch and
            // fills area_two.
            tpye++;
            // 第0项是"不限"，默认加载第1项的下级区域
            if (data != null && data.size() > 1) {
                int id = data.get(1).getId();
                persenter.getcity(SpUtils.getInstance().getString("token"),
                        id + "");
            }
        } else {
            List<ProvinceBean.DataBean> data = cityListBean.getData();
            data.add(0, new ProvinceBean.DataBean().setName("不限").setId(2));
            area_two.setLayoutManager(new LinearLayoutManager(context));
            areatwoAdapter = new AreatwoAdapter(cityListBean.getData(), context, 1);
            area_two.setAdapter(areatwoAdapter);
            areatwoAdapter.setOnClickListener(new AreatwoAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int position) {
                    // Row 0 ("不限") clears district; any other row sets it. Either way page 1 is
                    // queried with the current city and the popup closes.
                    if (position == 0) {
                        district = "";
                        quyu.setText("不限");
                    } else {
                        district = cityListBean.getData().get(position).getName();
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

    @Override
    public void ReleasematchingBea(ReleaseMatchingBean match) {

        lookShopRec.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        lookShopRecAdapterTwo = new LookShopRecAdapterTwo(context, match.getData().getLists());
        lookShopRec.setAdapter(lookShopRecAdapterTwo);
        lookShopRecAdapterTwo.setOnClickListener((view, position) -> {
            int store_id = match.getData().getLists().get(position).getStore_id();
            Intent intent = new Intent(context, ShopDetailsActivity.class);
            intent.putExtra("id", store_id + "");

            startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 202:
                if (requestCode == 303) {
                    store_money = data.getStringExtra("store_money");
                    store_area = data.getStringExtra("store_area");
                    // The area label mirrors the popup's rule: empty shows "不限" and "500-100000"
                    // shows "500".
                    if (TextUtils.isEmpty(store_area)) {
                        area.setText("不限");
                    } else if ("500-100000".equals(store_area)) {
                        area.setText("500");
                    } else {
                        area.setText(store_area);
                    }

                    realclass = data.getStringExtra("realclass");
                    facility = data.getStringExtra("facility");

                    // A width or ring label outside the listed ones leaves that field at its
                    // previous value.
                    if (data.getStringExtra("width").equals("不限")) {
                        width = "";
                    } else if (data.getStringExtra("width").equals("大于1.5米")) {
                        width = "1.5";
                    } else if (data.getStringExtra("width").equals("大于3米")) {
                        width = "3";
                    } else if (data.getStringExtra("width").equals("大于5米")) {
                        width = "5";
                    }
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
                    // A new empty adapter is attached so old rows are not shown while page 1
                    // reloads; showStore sets its row click listener when the answer arrives.
                    lookShopRecAdapter = new LookShopRecAdapter(context, new ArrayList<>());
                    lookShopRec.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    lookShopRec.setAdapter(lookShopRecAdapter);

                    page = 1;
                    setQuery();
                }
                break;
        }
    }

    /**
     * Plays R.anim.rotate_anim once at a constant rate on the given arrow; fillAfter keeps its end
     * state until xuanzhuan2 runs rotate_anim2 when the popup closes.
     */
    public void xuanzhuan(ImageView imageView) {
        Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setFillAfter(true);//设置为true,动画转化结束后被应用
        rotateAnimation.setRepeatCount(0);//不重复
        rotateAnimation.setInterpolator(lin);//匀速
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Counterpart of xuanzhuan, run from each popup's dismiss listener with R.anim.rotate_anim2.
     */
    public void xuanzhuan2(ImageView imageView) {
        Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim2);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setFillAfter(true);//设置为true,动画转化结束后被应用
        rotateAnimation.setRepeatCount(0);//不重复
        rotateAnimation.setInterpolator(lin);//匀速
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public void onStart() {
        // If no city is saved, the title shows the current store_province instead of an empty
        // value.
        super.onStart();
        SpUtils.getInstance().getString("token");
        String city = SpUtils.getInstance().getString("city");
        if (!TextUtils.isEmpty(city)) {
            store_province = city;
            city_name.setText(city);
        } else {
            city_name.setText(store_province);
        }
        // Every return to this screen queries and titles with the stored city, falling back to
        // store_province, and reloads page 1.
        page = 1;
        setQuery();
    }
}
