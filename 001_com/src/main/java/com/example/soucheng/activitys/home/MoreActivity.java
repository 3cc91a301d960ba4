/*
 * Shows a filter page for shop listings and returns the chosen filters to the screen that opened
 * it. initData builds grids of options (area, rent, transfer fee) from RendPopBean lists held in
 * fields. Each grid's click listener writes the picked option into a public string field. On
 * confirm, onClick turns those fields and the free-text range boxes into range strings, puts them
 * as extras on the launching Intent and finishes with result code 202. Reset must clear the lists
 * before rebuilding the grids, because the rent and transfer-fee builders append without clearing.
 */
package com.example.soucheng.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.LogUtils;
import com.example.soucheng.R;
import com.example.soucheng.adapters.MoreRecycleAdapter;
import com.example.soucheng.adapters.MoreRecycleAdapter1;
import com.example.soucheng.adapters.RendPopCheckRecAdapter;
import com.example.soucheng.adapters.RendPopRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.module.beans.RendPopBean;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout imgBack;
    private TextView tvToolbarCenterTitle;
    private RecyclerView zujin;
    private RecyclerView wuye_rec;
    private RecyclerView huanxian_rec;
    private RecyclerView mk_rec;
    private RecyclerView ptss_rec;
    private RecyclerView zrf_rec;
    private RecyclerView recyclerArea;
    private Button rend_pop_reset;
    private Button rend_pop_yes;
    private EditText rend_pop_edt, rend_pop_edt1, rend_pop_edt2, rend_pop_edt3;
    String name = "不限";
    /**
     * Option lists behind the grids: list holds rent, list1 property types, list2 facilities,
     * list3 door widths, list4 ring roads, list5 transfer fees and listArea areas; each entry
     * carries a label and a checked flag.
     */
    List<RendPopBean> list = new ArrayList<>();
    List<RendPopBean> list1 = new ArrayList<>();
    List<RendPopBean> list2 = new ArrayList<>();
    List<RendPopBean> list3 = new ArrayList<>();
    List<RendPopBean> list4 = new ArrayList<>();
    List<RendPopBean> list5 = new ArrayList<>();
    List<RendPopBean> listArea = new ArrayList<>();
    /**
     * Filter values filled by the grid listeners and read on confirm; the "不限" choices map to an
     * empty string, which is sent as it stands.
     */
    public String store_area = "";//存放面积
    public String store_money = "";//存放租金
    public String realclass = ""; //物业类型
    public String facility = ""; //配套设施
    public String width = "";  //门宽
    public String ring = "";  //环线
    public String store_move_money = "";//转让费
    /**
     * Free-text end and start of a custom area range; when both are filled they override the area
     * grid on confirm.
     */
    private EditText et_area_end;
    private EditText et_area_star;

    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        imgBack = (FrameLayout) findViewById(R.id.img_back);
        tvToolbarCenterTitle = (TextView) findViewById(R.id.tv_toolbar_center_title);
        zujin = (RecyclerView) findViewById(R.id.zujin);
        wuye_rec = (RecyclerView) findViewById(R.id.wuye_rec);
        huanxian_rec = (RecyclerView) findViewById(R.id.huanxian_rec);
        mk_rec = (RecyclerView) findViewById(R.id.mk_rec);
        ptss_rec = (RecyclerView) findViewById(R.id.ptss_rec);
        zrf_rec = (RecyclerView) findViewById(R.id.zrf_rec);
        recyclerArea = (RecyclerView) findViewById(R.id.recyclerArea);
        rend_pop_reset = (Button) findViewById(R.id.rend_pop_reset);
        rend_pop_yes = (Button) findViewById(R.id.rend_pop_yes);
        rend_pop_edt = (EditText) findViewById(R.id.rend_pop_edt);
        rend_pop_edt1 = (EditText) findViewById(R.id.rend_pop_edt1);
        rend_pop_edt2 = (EditText) findViewById(R.id.rend_pop_edt2);
        rend_pop_edt3 = (EditText) findViewById(R.id.rend_pop_edt3);
        et_area_end = (EditText) findViewById(R.id.et_area_end);
        et_area_star = (EditText) findViewById(R.id.et_area_star);
        tvToolbarCenterTitle.setText("更多筛选");
        rend_pop_yes.setOnClickListener(this);
        rend_pop_reset.setOnClickListener(this);
        // A single listener, onClick, handles back, reset and confirm by view id.
        imgBack.setOnClickListener(this);
    }

    /**
     * Builds only the area, rent and transfer-fee grids, which are the same three that reset
     * rebuilds.
     */
    @Override
    protected void initData() {
        /******面积*****/
        startMj();
        /**
         * 租金
         */
        startZj();
        /**
         * 转让费
         */
        startzrf();
    }

    /**
     * 面积数据
     */
    private void startMj() {
        // Clearing first lets reset call this again without doubling the entries.
        listArea.clear();
        // The first option starts checked, so if the user taps nothing, confirm finds "不限" and
        // sends an empty area.
        listArea.add(new RendPopBean("不限", true));
        listArea.add(new RendPopBean("0-20", false));
        listArea.add(new RendPopBean("20-50", false));
        listArea.add(new RendPopBean("50-100", false));
        listArea.add(new RendPopBean("100-200", false));
        listArea.add(new RendPopBean("200-500", false));
        // The bare "500" label is widened on confirm to the range 500-100000.
        listArea.add(new RendPopBean("500", false));
        listArea.add(new RendPopBean("自定义", false));
        RendPopRecAdapter rendPopRecAdapter1 = new RendPopRecAdapter(listArea, context, 1);
        // Three columns; unlike the other grids, this one keeps the default manager with vertical
        // scrolling on.
        recyclerArea.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerArea.setAdapter(rendPopRecAdapter1);
        rendPopRecAdapter1.setOnClickListener(new RendPopRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position) {
                // Single choice: every flag is cleared, then the tapped position is flagged, so
                // the confirm loop finds exactly one checked name.
                for (RendPopBean rendPopBean : listArea) {
                    rendPopBean.setCheckd(false);
                }
                listArea.get(position).setCheckd(true);
            }
        });
    }

    /**
     * 转让费
     */
    private void startzrf() {
        // The no-fee option starts checked in the grid, but store_move_money stays empty until a
        // tap sets it.
        RendPopBean rendPopBean = new RendPopBean("无转让费", true);
        RendPopBean rendPopBean1 = new RendPopBean("5万元以下", false);
        RendPopBean rendPopBean2 = new RendPopBean("5-15万元", false);
        RendPopBean rendPopBean3 = new RendPopBean("15-30万元", false);
        RendPopBean rendPopBean4 = new RendPopBean("30万元以上", false);
        RendPopBean rendPopBean5 = new RendPopBean("面议", false);
        RendPopBean rendPopBean6 = new RendPopBean("自定义", false);
        list5.add(rendPopBean);
        list5.add(rendPopBean1);
        list5.add(rendPopBean2);
        list5.add(rendPopBean3);
        list5.add(rendPopBean4);
        list5.add(rendPopBean5);
        list5.add(rendPopBean6);
        MoreRecycleAdapter1 rendPopRecAdapter = new MoreRecycleAdapter1(list5, context, 2);
        // Anonymous manager that turns off vertical scrolling for this grid itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        zrf_rec.setLayoutManager(layoutManager);
        zrf_rec.setAdapter(rendPopRecAdapter);
        rendPopRecAdapter.setOnClickListener(new MoreRecycleAdapter1.OnClickListener() {
            @Override
            public void onClcik(View view, int position, String rendPopBean) {
                // Stores the tapped label verbatim; on confirm "面议" becomes "0-0", "自定义" is
                // replaced by the two text boxes, and any other label, such as "5-15万元", is sent
                // unchanged.
                store_move_money = rendPopBean;

            }
        });
    }

    /**
     * 环线
     */
    private void starthx() {
        RendPopBean rendPopBean = new RendPopBean("不限", true);
        RendPopBean rendPopBean1 = new RendPopBean("2环内", false);
        RendPopBean rendPopBean2 = new RendPopBean("2-3环", false);
        RendPopBean rendPopBean3 = new RendPopBean("3-4环", false);
        RendPopBean rendPopBean4 = new RendPopBean("4-5环", false);
        RendPopBean rendPopBean5 = new RendPopBean("5环以外", false);
        list4.add(rendPopBean);
        list4.add(rendPopBean1);
        list4.add(rendPopBean2);
        list4.add(rendPopBean3);
        list4.add(rendPopBean4);
        list4.add(rendPopBean5);
        MoreRecycleAdapter1 rendPopRecAdapter = new MoreRecycleAdapter1(list4, context, 2);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        huanxian_rec.setLayoutManager(layoutManager);
        huanxian_rec.setAdapter(rendPopRecAdapter);
        rendPopRecAdapter.setOnClickListener(new MoreRecycleAdapter1.OnClickListener() {
            @Override
            public void onClcik(View view, int position, String str) {
                if (!str.equals("不限")) {
                    ring = str;
                }

            }
        });
    }

    /**
     * 门宽
     */
    private void starmk() {
        RendPopBean rendPopBean = new RendPopBean("不限", true);
        RendPopBean rendPopBean1 = new RendPopBean("大于1.5米", false);
        RendPopBean rendPopBean2 = new RendPopBean("大于3米", false);
        RendPopBean rendPopBean3 = new RendPopBean("大于5米", false);
        list3.add(rendPopBean);
        list3.add(rendPopBean1);
        list3.add(rendPopBean2);
        list3.add(rendPopBean3);
        MoreRecycleAdapter1 rendPopRecAdapter = new MoreRecycleAdapter1(list3, context, 2);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mk_rec.setLayoutManager(layoutManager);
        mk_rec.setAdapter(rendPopRecAdapter);
        rendPopRecAdapter.setOnClickListener(new MoreRecycleAdapter1.OnClickListener() {
            @Override
            public void onClcik(View view, int position, String name) {
                if (!name.equals("不限")) {
                    width = name;

                }
            }
        });
    }

    /**
     * 配套设施
     */
    private void startptss() {
        RendPopBean rendPopBean = new RendPopBean("可明火", false);
        RendPopBean rendPopBean1 = new RendPopBean("可办照", false);
        RendPopBean rendPopBean2 = new RendPopBean("上水", false);
        RendPopBean rendPopBean3 = new RendPopBean("下水", false);
        RendPopBean rendPopBean4 = new RendPopBean("380V", false);
        RendPopBean rendPopBean5 = new RendPopBean("煤气罐", false);
        RendPopBean rendPopBean6 = new RendPopBean("烟管道", false);
        RendPopBean rendPopBean7 = new RendPopBean("排污管道", false);
        RendPopBean rendPopBean8 = new RendPopBean("停车位", false);
        RendPopBean rendPopBean9 = new RendPopBean("天然气", false);
        RendPopBean rendPopBean10 = new RendPopBean("外摆区", false);
        list2.add(rendPopBean);
        list2.add(rendPopBean1);
        list2.add(rendPopBean2);
        list2.add(rendPopBean3);
        list2.add(rendPopBean4);
        list2.add(rendPopBean5);
        list2.add(rendPopBean6);
        list2.add(rendPopBean7);
        list2.add(rendPopBean8);
        list2.add(rendPopBean9);
        list2.add(rendPopBean10);
        RendPopCheckRecAdapter rendPopCheckRecAdapter = new RendPopCheckRecAdapter(list2, context, 1);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ptss_rec.setLayoutManager(layoutManager);
        ptss_rec.setAdapter(rendPopCheckRecAdapter);
        rendPopCheckRecAdapter.setOnClickListener(new RendPopCheckRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position, List<RendPopBean> list) {
                StringBuffer stringBuffer = new StringBuffer();
                for (RendPopBean rendPopBean : list) {
                    if (rendPopBean.isCheckd()) {
                        stringBuffer.append(rendPopBean.getName() + ",");
                    }
                }
                facility = stringBuffer.toString();
            }
        });
    }

    /**
     * 物业类型
     */
    private void startWy() {
        RendPopBean rendPopBean = new RendPopBean("步行商业街", false);
        RendPopBean rendPopBean1 = new RendPopBean("社区商业", false);
        RendPopBean rendPopBean2 = new RendPopBean("写字楼配套", false);
        RendPopBean rendPopBean3 = new RendPopBean("市场", false);
        RendPopBean rendPopBean4 = new RendPopBean("百货/购物中心", false);
        RendPopBean rendPopBean5 = new RendPopBean("独立商业", false);
        RendPopBean rendPopBean6 = new RendPopBean("学校", false);
        RendPopBean rendPopBean7 = new RendPopBean("村镇商铺", false);
        RendPopBean rendPopBean8 = new RendPopBean("地铁口", false);
        list1.add(rendPopBean);
        list1.add(rendPopBean1);
        list1.add(rendPopBean2);
        list1.add(rendPopBean3);
        list1.add(rendPopBean4);
        list1.add(rendPopBean5);
        list1.add(rendPopBean6);
        list1.add(rendPopBean7);
        list1.add(rendPopBean8);
        RendPopCheckRecAdapter rendPopCheckRecAdapter = new RendPopCheckRecAdapter(list1, context, 1);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        wuye_rec.setLayoutManager(layoutManager);
        wuye_rec.setAdapter(rendPopCheckRecAdapter);
        rendPopCheckRecAdapter.setOnClickListener(new RendPopCheckRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position, List<RendPopBean> list) {
                StringBuffer stringBuffer = new StringBuffer();
                for (RendPopBean rendPopBean : list) {
                    if (rendPopBean.isCheckd()) {
                        stringBuffer.append(rendPopBean.getName() + ",");
                    }
                }
                realclass = stringBuffer.toString();
            }
        });
    }

    /**
     * 租金数据
     */
    public void startZj() {
        // Unlike startMj, this does not clear list first, so reset clears it before calling.
        RendPopBean rendPopBean = new RendPopBean("不限", true);
        RendPopBean rendPopBean1 = new RendPopBean("2千元以下", false);
        RendPopBean rendPopBean2 = new RendPopBean("2-5千元", false);
        RendPopBean rendPopBean3 = new RendPopBean("5千-1万元", false);
        RendPopBean rendPopBean4 = new RendPopBean("1-2万元", false);
        RendPopBean rendPopBean5 = new RendPopBean("2-5万元", false);
        RendPopBean rendPopBean6 = new RendPopBean("5万元以上", false);
        RendPopBean rendPopBean7 = new RendPopBean("自定义", false);
        list.add(rendPopBean);
        list.add(rendPopBean1);
        list.add(rendPopBean2);
        list.add(rendPopBean3);
        list.add(rendPopBean4);
        list.add(rendPopBean5);
        list.add(rendPopBean6);
        list.add(rendPopBean7);
        MoreRecycleAdapter rendPopRecAdapter = new MoreRecycleAdapter(list, context, 2);
        // Same non-scrolling three-column manager as the transfer-fee grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        zujin.setLayoutManager(layoutManager);
        zujin.setAdapter(rendPopRecAdapter);
        rendPopRecAdapter.setOnClickListener(new MoreRecycleAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position, String name) {
                // Maps each label to a numeric range string in yuan; for example "5千-1万元" gives
                // "5000-10000", "5万元以上" gives 50000-100000000 as a wide upper bound, and "不限"
                // gives an empty string.
                if (name.equals("2千元以下")) {
                    store_money = "0-2000";
                } else if (name.equals("2-5千元")) {
                    store_money = "2000-5000";
                } else if (name.equals("5千-1万元")) {
                    store_money = "5000-10000";
                } else if (name.equals("1-2万元")) {
                    store_money = "10000-20000";
                } else if (name.equals("2-5万元")) {
                    store_money = "20000-50000";
                } else if (name.equals("5万元以上")) {
                    store_money = "50000-100000000";
                } else if (name.equals("不限")) {
                    store_money = "";
                } else if (name.equals("自定义")) {
                    // Keeps the label itself as a marker, which confirm swaps for the values typed
                    // in rend_pop_edt and rend_pop_edt1.
                    store_money = name;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Reset clears all seven lists but refills only area, rent and transfer fee;
            // realclass, facility, width and ring keep their current values.
            case R.id.rend_pop_reset:
                listArea.clear();
                list.clear();
                list1.clear();
                list2.clear();
                list3.clear();
                list4.clear();
                list5.clear();
                // Only the two money fields are blanked; store_area needs no reset because confirm
                // recomputes it from the grid or the text boxes.
                store_money = "";
                store_move_money = "";
                et_area_star.setText("");
                et_area_end.setText("");
                rend_pop_edt.setText("");
                rend_pop_edt1.setText("");
                rend_pop_edt2.setText("");
                rend_pop_edt3.setText("");
                /******面积*****/
                startMj();
                /**
                 * 租金
                 */
                startZj();
                /**
                 * 转让费
                 */
                startzrf();
                break;

            case R.id.rend_pop_yes:
                // Debug log of the collected filters, joined with dashes, before any conversion.
                LogUtils.d(store_money + "---" + realclass + "--" + facility + "--" + width + "--" + ring + "--" + store_move_money);
                // Extras go onto the Intent that started this activity, so whatever extras it
                // already carried are returned along with the filters.
                Intent intent = getIntent();
                // Typed area bounds take precedence: "30" and "80" give "30-80" whatever the grid
                // choice.
                if (!et_area_star.getText().toString().equals("") && !et_area_end.getText().toString().equals("")) {
                    String star = et_area_star.getText().toString();
                    String end = et_area_end.getText().toString();
                    store_area = star + "-" + end;
                } else {
                    // Otherwise the checked area label becomes the value; if several entries were
                    // flagged, the last one wins.
                    for (RendPopBean rendPopBean : listArea) {
                        if (rendPopBean.isCheckd()) {
                            store_area = rendPopBean.getName();
                        }
                    }
                    if (store_area.equals("不限")) {
                        store_area = "";
                    } else if (store_area.equals("500")) {
                        store_area = "500-100000";
                    } else if (store_area.equals("自定义")) {
                        String star = et_area_star.getText().toString();
                        String end = et_area_end.getText().toString();
                        // Stops only when both bounds are blank; with just one bound typed, the
                        // result is a string such as "30-" or "-80".
                        if (StrUtil.isBlank(star) && StrUtil.isBlank(end)) {
                            showMessage("请输入自定义面积");
                            // Returning sets no result and keeps the activity open, so the user
                            // can type the range.
                            return;
                        }
                        store_area = star + "-" + end;
                    }
                }
                intent.putExtra("store_area", store_area);
                // Works on a copy, so store_money keeps the "自定义" marker if this attempt stops at
                // the blank check.
                String money = store_money;
                if (money.equals("自定义")) {
                    String s = rend_pop_edt.getText().toString();
                    String s1 = rend_pop_edt1.getText().toString();
                    if (StrUtil.isBlank(s) && StrUtil.isBlank(s1)) {
                        showMessage("请输入自定义租金");
                        return;
                    }
                    // Typed rent bounds 3000 and 6000 give "3000-6000".
                    money = s + "-" + s1;
                }
                intent.putExtra("store_money", money);
                intent.putExtra("realclass", realclass);
                intent.putExtra("facility", facility);
                intent.putExtra("width", width);
                intent.putExtra("ring", ring);
                if (store_move_money.equals("面议")) {
                    // A negotiable fee is sent as the range 0-0.
                    store_move_money = "0-0";
                } else if (store_move_money.equals("自定义")) {
                    String s = rend_pop_edt2.getText().toString();
                    String s1 = rend_pop_edt3.getText().toString();
                    if (StrUtil.isBlank(s) && StrUtil.isBlank(s1)) {
                        showMessage("请输入自定义转让费");
                        return;
                    }
                    // Overwrites the field itself with the typed range; for example, 5 and 10 give
                    // "5-10".
                    store_move_money = s + "-" + s1;
                }
                intent.putExtra("store_move_money", store_move_money);
                // The caller must check for result code 202 in its result handler to read these
                // extras.
                setResult(202, intent);
                finish();
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }
}
