/*
 * Lets the user fill in and submit a rent-wanted post. The post is new, or, when the launching
 * intent carries a ReleaseHistoryBean list entry under "bean", an edit of that entry, whose id is
 * then sent back. Tapping a row opens a dimmed popup: two-level pickers for district and industry
 * are filled through the cityView, oneIndustryView and secondIndustryView view methods, while area
 * range, rent budget and transfer fee use local preset lists, radio options and typed bounds.
 * Choices live both in shared fields (msg, msg1, industrymsg, industrymsg1, zj, isZ) and in the
 * shown TextViews, and getWanted reads both to build the request map. The list-filling view
 * methods write into RecyclerView fields that are assigned only when the matching popup opens, so
 * a popup has to be open before its data is bound. showWanted and showError end the loading state
 * that getWanted begins.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.InquriysActivity;
import com.example.soucheng.adapters.AreaAdapter;
import com.example.soucheng.adapters.AreatwoAdapter;
import com.example.soucheng.adapters.IndustryAdapter;
import com.example.soucheng.adapters.IndustryTowAdapter;
import com.example.soucheng.adapters.RendPopRecAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.RendPopBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.WantedBean;
import com.example.soucheng.module.constants.ReleaseWantedConstant;
import com.example.soucheng.module.persenters.ReleaseWantedPersenter;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.UpJIaDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Activity bound to the ReleaseWantedPersenter created in createPersenter, which also implements
 * the ReleaseWantedView methods the presenter's results are delivered through.
 */
public class ReleaseWantedActivity extends BaseActivity<ReleaseWantedConstant.ReleaseWantedPersenter> implements ReleaseWantedConstant.ReleaseWantedView {


    /**
     * Views bound by ButterKnife from activity_release_wanted. Each form row has a layout, a label
     * and a value view, and all three are wired to the same click case in onViewClicked.
     */
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_release_expect_area)
    TextView tvReleaseExpectArea;
    @BindView(R.id.tv_rs_wanted_area)
    TextView tvRsWantedArea;
    @BindView(R.id.ll_release_expect_area)
    LinearLayout llReleaseExpectArea;
    @BindView(R.id.tv_release_expect_category)
    TextView tvReleaseExpectCategory;
    @BindView(R.id.tv_rs_wanted_category)
    TextView tvRsWantedCategory;
    @BindView(R.id.ll_release_expect_category)
    LinearLayout llReleaseExpectCategory;
    @BindView(R.id.tv_release_area_range)
    TextView tvReleaseAreaRange;
    @BindView(R.id.tv_wanted_scope_area)
    TextView tvWantedScopeArea;
    @BindView(R.id.ll_release_area_range)
    LinearLayout llReleaseAreaRange;
    @BindView(R.id.tv_release_rent_budget)
    TextView tvReleaseRentBudget;
    @BindView(R.id.tv_wanted_rent_budget)
    TextView tvWantedRentBudget;
    @BindView(R.id.ll_release_rent_budget)
    LinearLayout llReleaseRentBudget;
    @BindView(R.id.rb_release_ok)
    RadioButton rbReleaseOk;
    @BindView(R.id.rb_release_no_ok)
    RadioButton rbReleaseNoOk;
    @BindView(R.id.tv_release_fee_budget)
    TextView tvReleaseFeeBudget;
    @BindView(R.id.tv_release_contacts)
    TextView tvReleaseContacts;
    @BindView(R.id.tv_release_contact_way)
    TextView tvReleaseContactWay;
    @BindView(R.id.tv_release_contact_number)
    TextView tvReleaseContactNumber;
    @BindView(R.id.btn_release_issue)
    TextView btnReleaseIssue;
    @BindView(R.id.ll_release_fee_budget)
    RelativeLayout llReleaseFeeBudget;
    @BindView(R.id.ed_release)
    EditText edRelease;
    /**
     * Despite its prefix this is an EditText. Its text is what getWanted sends as store_move_money
     * when isZ is 1, and isChecked writes the fee popup's choice into it.
     */
    @BindView(R.id.tv_wanted_transfer_fee)
    EditText tvWantedTransferFee;
    @BindView(R.id.ed_rele_wan_title)
    EditText edReleWanTitle;
    @BindView(R.id.ed_rele_wan_name)
    EditText edReleWanName;
    @BindView(R.id.ed_rele_wan_phone)
    EditText edReleWanPhone;
    private LinearLayout inquriys_lin;
    /**
     * The popups below anchor to this same view, looking it up again by id each time.
     */
    private LinearLayout release_wanted;

    @Override
    protected int getLayout() {
        return R.layout.activity_release_wanted;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar adjust the layout when the soft keyboard opens, so the lower input
        // fields stay reachable.
        ImmersionBar.with(this)
                .keyboardEnable(true);
        tvToolbarCenterTitle.setText("发布求租");
        inquriys_lin = findViewById(R.id.layout_release_wan);
        release_wanted = findViewById(R.id.release_wanted);
        // Kept in a field because getWanted checks intent and bean again to decide whether to add
        // an "id" to the request.
        intent = getIntent();
        if (intent != null) {
            // When this extra is present the form is prefilled from it and the submission becomes
            // an edit of that entry.
            bean = (ReleaseHistoryBean.DataBean.ListsBean) intent.getSerializableExtra("bean");
            if (bean != null) {
                edReleWanTitle.setText(bean.getStore_title());
                // Only the part of the saved region after the "北京/" prefix is shown, e.g. "北京/X"
                // shows "X". A region without that prefix is shown whole.
                String[] s = bean.getStore_quyu().split("北京/");

                tvRsWantedArea.setText(s[s.length - 1]);
                // The industry fields are filled from the saved post, so resubmitting without
                // reopening the industry picker resends the same category and class. The shown
                // text joins them without the "-" that the picker's confirm inserts.
                industrymsg = bean.getStore_category();
                industrymsg1 = bean.getCategoryclass();
                tvRsWantedCategory.setText(bean.getStore_category() + bean.getCategoryclass());
                tvWantedScopeArea.setText(bean.getStore_area());
                tvWantedRentBudget.setText(bean.getStore_money());
                // zj takes the stored budget string as is, so an untouched budget is sent back in
                // the same form it was saved in.
                zj = bean.getStore_money();
                String store_move_money = bean.getStore_move_money();
                LogUtils.d(store_move_money);
                // A saved transfer fee of "0" means none (rbReleaseOk, as its listener sets). Any
                // other value checks rbReleaseNoOk and is put back into the shown fee field.
                if(store_move_money.equals("0")){
                    isZ = 0;
                    rbReleaseOk.setChecked(true);
                }else{
                    isZ = 1;
                    rbReleaseNoOk.setChecked(true);
                    llReleaseFeeBudget.setVisibility(View.VISIBLE);
                    tvWantedTransferFee.setText(store_move_money);
                }
                // Content, contact name and phone go straight into their EditTexts. getWanted
                // later requires each to be non-empty.
                edRelease.setText(bean.getStore_content());
                edReleWanName.setText(bean.getStore_user());
                edReleWanPhone.setText(bean.getStore_phone());
            }
        }
    }

    @Override
    protected void initData() {
        // These two listeners keep isZ and the visibility of the fee row in step with the radio
        // choice. getWanted relies on isZ to decide whether a typed fee is required.
        rbReleaseOk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The group unchecks the other button too; only the button being checked counts.
                if (!isChecked) {
                    return;
                }
                isZ = 0;
                llReleaseFeeBudget.setVisibility(View.GONE);

            }
        });
        rbReleaseNoOk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                isZ = 1;
                llReleaseFeeBudget.setVisibility(View.VISIBLE);
            }
        });
        // Rent-budget presets for startrenPop, with "不限" checked by default. The confirm handler
        // turns these labels into numeric ranges for zj.
        RendPopBean bean1 = new RendPopBean("不限", true);
        RendPopBean bean2 = new RendPopBean("2千元以下", false);
        RendPopBean bean3 = new RendPopBean("2-5千元", false);
        RendPopBean bean4 = new RendPopBean("5千-1万元", false);
        RendPopBean bean5 = new RendPopBean("1-2万元", false);
        RendPopBean bean6 = new RendPopBean("5万元以上", false);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        // Area presets for startarea1Pop, again with "不限" checked first. Their labels are shown
        // with "m²" appended.
        RendPopBean bean7 = new RendPopBean("不限", true);
        RendPopBean bean8 = new RendPopBean("0-20", false);
        RendPopBean bean9 = new RendPopBean("20-50", false);
        RendPopBean bean10 = new RendPopBean("50-100", false);
        RendPopBean bean11 = new RendPopBean("100-200", false);
        RendPopBean bean12 = new RendPopBean("200-500", false);
        RendPopBean bean13 = new RendPopBean("500", false);
        list1.add(bean7);
        list1.add(bean8);
        list1.add(bean9);
        list1.add(bean10);
        list1.add(bean11);
        list1.add(bean12);
        list1.add(bean13);
    }

    @Override
    protected ReleaseWantedPersenter createPersenter() {
        return new ReleaseWantedPersenter();
    }

    /**
     * Label, value and row layout share each case, so a tap anywhere on a row opens that row's
     * popup. The two radio ids fall to default because their checked-change listeners do the work.
     */
    @OnClick({R.id.img_back, R.id.tv_rs_wanted_area, R.id.tv_rs_wanted_category, R.id.tv_wanted_scope_area, R.id.tv_wanted_rent_budget, R.id.tv_wanted_transfer_fee, R.id.btn_release_issue, R.id.ll_release_expect_area, R.id.ll_release_expect_category, R.id.ll_release_area_range, R.id.ll_release_rent_budget, R.id.tv_release_expect_area, R.id.tv_release_expect_category, R.id.tv_release_area_range, R.id.tv_release_rent_budget, R.id.tv_release_fee_budget, R.id.ll_release_fee_budget, R.id.rb_release_ok, R.id.rb_release_no_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_release_expect_area:
            case R.id.tv_rs_wanted_area:
            case R.id.tv_release_expect_area:
                startPop();
                hideInput();
                break;
            case R.id.ll_release_expect_category:
            case R.id.tv_rs_wanted_category:
            case R.id.tv_release_expect_category:
                startIndustryPop();
                hideInput();
                break;
            case R.id.ll_release_area_range:
            case R.id.tv_wanted_scope_area:
            case R.id.tv_release_area_range:
                startarea1Pop();
                hideInput();
                break;
            case R.id.ll_release_rent_budget:
            case R.id.tv_wanted_rent_budget:
            case R.id.tv_release_rent_budget:
                startrenPop();
                hideInput();
                break;
            case R.id.ll_release_fee_budget:
            case R.id.tv_wanted_transfer_fee:
            case R.id.tv_release_fee_budget:
                startCostPop();
                hideInput();
                break;
            case R.id.btn_release_issue:
                // Only the submit button starts validation and the request. Every other case just
                // opens a popup.
                getWanted();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the area-range popup: a 3-column grid over list1 plus lower and upper bound fields. On
     * confirm with both fields empty, the flagged preset label plus "m²" is shown. Otherwise both
     * bounds must be non-zero with lower ≤ upper: 20 and 80 shows "20-80m²", while 80 and 20, or 0
     * and 50, shows a toast and keeps the popup open. The shown text is what getWanted sends as
     * store_area. Any dismissal restores the window alpha and rebuilds list1 through cloneList, so
     * the next open starts from "不限".
     */
    private void startarea1Pop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.rend_pop, null);
        // These popup views go into shared fields that startrenPop also overwrites. cloneList uses
        // rend_pop_rec, so it always rebinds whichever range popup opened last.
        rend_pop_rec = inflate.findViewById(R.id.rend_pop_rec);
        rend_pop_reset = inflate.findViewById(R.id.rend_pop_reset);
        rend_pop_yes = inflate.findViewById(R.id.rend_pop_yes);
        rend_pop_edt = inflate.findViewById(R.id.rend_pop_edt);
        rend_pop_edt1 = inflate.findViewById(R.id.rend_pop_edt1);
        RendPopRecAdapter adapter = new RendPopRecAdapter(list1, context, 1);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(this, 3));
        rend_pop_rec.setAdapter(adapter);
        rend_pop_edt.setHint("输入面积下限");
        rend_pop_edt1.setHint("输入面积上限");
        PopupWindow popupWindow1 = new PopupWindow(inflate);
        // Focusable so the two bound EditTexts in the popup can take keyboard input.
        popupWindow1.setFocusable(true);
        popupWindow1.setAnimationStyle(R.style.take_photo_anim);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is a fixed 1000 pixels, not wrap-content. The width spans the screen.
        popupWindow1.setHeight(1000);
        // Dims the whole activity window to half opacity while the popup is up. Each close path
        // sets alpha back to 1.
        WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
        attributes1.alpha = 0.5f;
        getWindow().setAttributes(attributes1);
        popupWindow1.showAsDropDown(findViewById(R.id.release_wanted), Gravity.CENTER, 0, 0);
        // A tap only sets the flag on the tapped entry. Confirm then scans list1, and if several
        // entries are flagged, the last flagged one in list order decides the shown label.
        adapter.setOnClickListener(new RendPopRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position) {
                list1.get(position).setCheckd(true);
            }
        });
        // Runs on every dismissal, confirm included, so list1 is reset to its defaults even after
        // a successful pick.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 1f;
                getWindow().setAttributes(attributes1);
                cloneList();
            }
        });
        rend_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = rend_pop_edt.getText().toString();
                String s1 = rend_pop_edt1.getText().toString();
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(s1)) {
                    for (RendPopBean waterBean : list1) {
                        if (waterBean.isCheckd()) {
                            tvWantedScopeArea.setText(waterBean.getName() + "m²");
                        }
                    }
                } else {
                    // A value of 0 marks an empty field, so a typed 0 is rejected the same way as
                    // a missing bound. For example, "" and "50" give i = 0 and show the toast.
                    int i = 0;
                    int i1 = 0;
                    if (!TextUtils.isEmpty(s)) {
                        i = Integer.parseInt(s);
                    }
                    if (!TextUtils.isEmpty(s1)) {
                        i1 = Integer.parseInt(s1);
                    }
                    if (i == 0 || i1 == 0) {
                        ToastUtils.showShort("请输入正确的区间");
                        return;
                    } else if (i > i1) {
                        ToastUtils.showShort("请输入正确的区间");
                        return;
                    } else {
                        tvWantedScopeArea.setText(i + "-" + i1 + "m²");
                    }
                }
                // Alpha is restored here as well as in the dismiss listener. Both set the same
                // value, so running both is harmless.
                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 1f;
                getWindow().setAttributes(attributes1);
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Opens the rent-budget popup with the same layout over list, in adapter mode 2. With no
     * bounds typed, the flagged preset's label is shown and zj gets its numeric range, e.g.
     * "2-5千元" gives "2000-5000" and "不限" gives "0". With bounds 3000 and 8000, zj becomes
     * "3000-8000", the view shows "3000-8000元", and msg and msg1 take the typed strings. msg and
     * msg1 are the same fields the district picker uses for its names. The reset button clears
     * both bounds and rebuilds list. Dismissal rebuilds it too.
     */
    private void startrenPop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.rend_pop, null);
        rend_pop_rec = inflate.findViewById(R.id.rend_pop_rec);
        rend_pop_reset = inflate.findViewById(R.id.rend_pop_reset);
        rend_pop_yes = inflate.findViewById(R.id.rend_pop_yes);
        rend_pop_edt = inflate.findViewById(R.id.rend_pop_edt);
        rend_pop_edt1 = inflate.findViewById(R.id.rend_pop_edt1);
        RendPopRecAdapter adapter = new RendPopRecAdapter(list, context, 2);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(this, 3));
        rend_pop_rec.setAdapter(adapter);
        rend_pop_edt.setHint("输入租金下限");
        rend_pop_edt1.setHint("输入租金上限");
        PopupWindow popupWindow1 = new PopupWindow(inflate);
        popupWindow1.setFocusable(true);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(1000);
        popupWindow1.setAnimationStyle(R.style.take_photo_anim);
        WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
        attributes1.alpha = 0.5f;
        getWindow().setAttributes(attributes1);
        popupWindow1.showAsDropDown(findViewById(R.id.release_wanted), Gravity.CENTER, 0, 0);
        adapter.setOnClickListener(new RendPopRecAdapter.OnClickListener() {
            @Override
            public void onClcik(View view, int position) {
                list.get(position).setCheckd(true);
            }
        });
        // Reset clears the typed bounds and restores the presets through cloneZList, which reflags
        // "不限" and rebinds the grid.
        rend_pop_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rend_pop_rec != null) {
                    rend_pop_edt.setText("");
                    rend_pop_edt1.setText("");
                    cloneZList();
                }
            }
        });
        rend_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = rend_pop_edt.getText().toString();
                String s1 = rend_pop_edt1.getText().toString();
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(s1)) {
                    for (RendPopBean waterBean : list) {
                        if (waterBean.isCheckd()) {
                            // Translate the preset label into the numeric range sent to the server
                            zj = waterBean.getName();
                            // A label that matches none of the branches below leaves zj holding
                            // the label text itself.
                            if (waterBean.getName().equals("不限")) {
                                zj = "0";
                            } else if (waterBean.getName().equals("2千元以下")) {
                                zj = "0-2000";
                            } else if (waterBean.getName().equals("2-5千元")) {
                                zj = "2000-5000";
                            } else if (waterBean.getName().equals("5千-1万元")) {
                                zj = "5000-10000";
                            } else if (waterBean.getName().equals("1-2万元")) {
                                zj = "10000-20000";
                            } else if (waterBean.getName().equals("2-5万元")) {
                                zj = "20000-50000";
                            } else if (waterBean.getName().equals("5万元以上")) {
                                zj = "50000-100000000";
                            }
                            // The view shows the Chinese label while zj holds the numeric form, so
                            // the request uses zj and not this text.
                            tvWantedRentBudget.setText(waterBean.getName());
                        }
                    }
                } else {
                    int i = 0;
                    int i1 = 0;
                    if (!TextUtils.isEmpty(s)) {
                        i = Integer.parseInt(s);
                    }
                    if (!TextUtils.isEmpty(s1)) {
                        i1 = Integer.parseInt(s1);
                    }
                    if (i == 0 || i1 == 0) {
                        ToastUtils.showShort("请输入正确的区间");
                        return;
                    } else if (i > i1) {
                        ToastUtils.showShort("请输入正确的区间");
                        return;
                    } else {
                        // zj keeps the numeric range for the request, and the shown text adds the
                        // "元" unit.
                        msg = s;
                        msg1 = s1;
                        zj = i + "-" + i1;
                        tvWantedRentBudget.setText(i + "-" + i1 + "元");
                    }
                }
                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 1f;
                getWindow().setAttributes(attributes1);
                popupWindow1.dismiss();

            }
        });
        // As with the area popup, every close rebuilds list, so preset flags never carry over to
        // the next open.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 1f;
                getWindow().setAttributes(attributes1);
                cloneZList();
            }
        });
    }

    /**
     * list holds the rent presets and list1 the area presets. Both are filled in initData, rebuilt
     * in place by cloneZList and cloneList, and read by the confirm handlers through their
     * isCheckd flags.
     */
    List<RendPopBean> list = new ArrayList<>();
    List<RendPopBean> list1 = new ArrayList<>();
    /**
     * Shared by both range popups and reassigned on each open. The rebuild methods and the reset
     * handler reach the current popup through these fields.
     */
    private RecyclerView rend_pop_rec;
    private Button rend_pop_reset;
    private Button rend_pop_yes;
    private EditText rend_pop_edt;
    private EditText rend_pop_edt1;

    /**
     * Empties list in place and refills it with seven rent presets, "不限" checked. It then binds a
     * fresh mode-2 adapter in a 3-column grid to rend_pop_rec, so it must only run once a range
     * popup has set that field.
     */
    void cloneZList() {

        list.clear();
        RendPopBean bean1 = new RendPopBean("不限", true);
        RendPopBean bean2 = new RendPopBean("2千元以下", false);
        RendPopBean bean3 = new RendPopBean("2-5千元", false);
        RendPopBean bean4 = new RendPopBean("5千-1万元", false);
        RendPopBean bean5 = new RendPopBean("1-2万元", false);
        RendPopBean bean6 = new RendPopBean("2-5万元", false);
        RendPopBean bean7 = new RendPopBean("5万元以上", false);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        list.add(bean7);

        RendPopRecAdapter adapter1 = new RendPopRecAdapter(list, context, 2);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(this, 3));
        rend_pop_rec.setAdapter(adapter1);
    }

    /**
     * Same rebuild for list1: seven area presets, "不限" checked, bound with a mode-1 adapter to the
     * current rend_pop_rec.
     */
    void cloneList() {

        list1.clear();
        RendPopBean bean1 = new RendPopBean("不限", true);
        RendPopBean bean2 = new RendPopBean("0-20", false);
        RendPopBean bean3 = new RendPopBean("20-50", false);
        RendPopBean bean4 = new RendPopBean("50-100", false);
        RendPopBean bean5 = new RendPopBean("100-200", false);
        RendPopBean bean6 = new RendPopBean("200-500", false);
        RendPopBean bean7 = new RendPopBean("500", false);
        list1.add(bean1);
        list1.add(bean2);
        list1.add(bean3);
        list1.add(bean4);
        list1.add(bean5);
        list1.add(bean6);
        list1.add(bean7);

        RendPopRecAdapter adapter1 = new RendPopRecAdapter(list1, context, 1);
        rend_pop_rec.setLayoutManager(new GridLayoutManager(this, 3));
        rend_pop_rec.setAdapter(adapter1);
    }
    /**
     * 0 sends store_move_money "0" (no fee). 1 requires tvWantedTransferFee to be non-empty and
     * sends its text. The radio listeners and initView set it.
     */
    int isZ =0;
    /**
     * Starts loading, then checks title, district, category, area range, budget, content, contact
     * name and phone in that order. The first empty one shows a toast and ends loading. Typed
     * fields are checked with equals(""), so spaces pass, while picker values use StrUtil.isBlank,
     * so whitespace-only text fails. With all present it fills the map and hands it to the
     * presenter. The transfer-fee check comes last, inside the map-building branch.
     */
    private void getWanted() {
        showLoading();
        Map<String, String> map = new ArrayMap<>();
        // The stored city is used for both store_province and city. When the stored value is "",
        // "北京" is used instead.
        String s = SpUtils.getInstance().getString("city");
        if (s.equals("")) {
            s = "北京";
        }
        if (edReleWanTitle.getText().toString().equals("")) {
            ToastUtils.showLong("请输入标题");
            hideLoading();
        } else if (StrUtil.isBlank(tvRsWantedArea.getText().toString())) {
            ToastUtils.showLong("请选择区域");
            hideLoading();
        } else if (StrUtil.isBlank(tvRsWantedCategory.getText().toString())) {
            ToastUtils.showLong("请选择经营范围");
            hideLoading();
        } else if (StrUtil.isBlank(tvWantedScopeArea.getText().toString())) {
            ToastUtils.showLong("请填写面积范围");
            hideLoading();
        } else if (StrUtil.isBlank(tvWantedRentBudget.getText().toString())) {
            ToastUtils.showLong("请填写租金预算");
            hideLoading();
        } else if (edRelease.getText().toString().equals("")) {
            ToastUtils.showLong("请填写店铺要求");
            hideLoading();
        } else if (edReleWanName.getText().toString().equals("")) {
            ToastUtils.showLong("请填写联系人");
            hideLoading();
        } else if (edReleWanPhone.getText().toString().equals("")) {
            ToastUtils.showLong("请填写联系方式");
            hideLoading();
        } else {
            // Only an edit launched with a "bean" extra carries an id, so a new post is sent
            // without one.
            if (intent != null) {
                if (bean != null) {
                    int id = bean.getId();
                    map.put("id", "" + id);
                }
            }
            map.put("token", SpUtils.getInstance().getString("token"));
            map.put("store_province", s);
            map.put("store_title", edReleWanTitle.getText().toString());
            map.put("city", s);
            // district is the shown text, e.g. "msg-msg1" after a picker confirm, or the saved
            // region suffix when editing.
            map.put("district", tvRsWantedArea.getText().toString());
            // After a "不限" pick these are "", which is what gets sent.
            map.put("store_category", industrymsg);
            map.put("categoryclass", industrymsg1);
            map.put("store_area", tvWantedScopeArea.getText().toString());
            // zj is the numeric range from the budget popup or the saved value from the edit bean.
            // Before any of these it is "".
            map.put("store_money", zj);
            if (isZ == 0) {
                map.put("store_move_money", "0");
            } else {
                // A missing fee stops here, after loading has begun, so this branch must also call
                // hideLoading before returning. The partly filled map is dropped.
                if (tvWantedTransferFee.getText().toString().equals("")) {
                    ToastUtils.showLong("请填写转让费");
                    hideLoading();
                    return;
                } else {
                    map.put("store_move_money", tvWantedTransferFee.getText().toString());
                }
            }
            map.put("store_content", edRelease.getText().toString());
            map.put("store_user", edReleWanName.getText().toString());
            map.put("store_phone", edReleWanPhone.getText().toString());
            // Loading stays on after this call. showWanted ends it on success and showError on
            // failure.
            persenter.getWanted(map);
        }
    }

    /**
     * Set in initView from the launching intent and read again in getWanted.
     */
    private ReleaseHistoryBean.DataBean.ListsBean bean;
    private Intent intent;
    /**
     * Mirror the three radio buttons of the fee popup. A change sets all three, so at most one is
     * true, and confirm clears them after isChecked reads them.
     */
    private boolean checked;
    private boolean checked1;
    private boolean checked2;

    /**
     * Requests the first-level industry list, then opens a two-list popup whose lists are filled
     * by oneIndustryView and secondIndustryView through industry_one and industry_two. Confirm
     * needs both industrymsg and industrymsg1 non-empty and shows them joined by "-". Either one
     * that equals "不限" is then stored as "" so it is sent empty: choosing "不限" then "X" shows
     * "不限-X" and sends store_category "" and categoryclass "X".
     */
    private void startIndustryPop() {
        persenter.getOneIndustryList(SpUtils.getInstance().getString("token"));
        View inflate = LayoutInflater.from(context).inflate(R.layout.industry_dialog, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        industry_one = inflate.findViewById(R.id.industry_one);
        industry_two = inflate.findViewById(R.id.industry_two);
        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(600);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_wanted), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
                // Clearing data and zeroing tpye here resets the district picker's state, the same
                // way startPop does before a request.
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }

            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }
                // Because a "不限" confirm stores "", reopening and confirming without a new tap on
                // that level hits this toast.
                if (industrymsg.equals("")) {
                    ToastUtils.showLong("请选择经营行业");
                } else if (industrymsg1.equals("")) {
                    ToastUtils.showLong("请选择经营行业");
                } else {
                    tvRsWantedCategory.setText(industrymsg + "-" + industrymsg1);
                    if(industrymsg.equals("不限")){
                        industrymsg = "";
                    }
                    if(industrymsg1.equals("不限")){
                        industrymsg1 = "";
                    }
                }
            }
        });
        // Dismissing by any route, outside touch included, restores full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }


    /**
     * Popup views held in fields so the view methods can bind lists after the request returns.
     * btn_cancel and btn_take_photo are reassigned by every popup that opens.
     */
    private RecyclerView area_one;
    private RecyclerView industry_one;
    private RecyclerView industry_two;
    private RecyclerView area_two;
    private TextView btn_cancel;
    private TextView btn_take_photo;
    private AreatwoAdapter areatwoAdapter;

    /**
     * Puts a "不限" entry with region_id 1 at index 0 and binds the list to industry_one. A tap
     * stores the name in industrymsg and requests that entry's second level by region_id, so
     * tapping "不限" requests region 1. The first real entry, index 1, gets its second level
     * requested at once so the right list is not empty.
     */
    @Override
    public void oneIndustryView(OneIndustryBean bean) {

        List<OneIndustryBean.DataBean> data = bean.getData();
        data.add(0, new OneIndustryBean.DataBean().setRegion_id(1).setName("不限"));
        industry_one.setLayoutManager(new LinearLayoutManager(this));
        IndustryAdapter adapter = new IndustryAdapter(data, context, 1);
        industry_one.setAdapter(adapter);
        adapter.setOnClickListener((view, position) -> {
            industrymsg = data.get(position).getName();
            persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), "" + data.get(position).getRegion_id());
        });
        if (data != null) {
            // Index 0 is the "不限" entry, so load the second level for the first real item
            if (data.size() > 1) {
                int region_id = data.get(1).getRegion_id();
                persenter.getSecondIndustryList(SpUtils.getInstance().getString("token"), "" + region_id);
            }

        }
    }

    private List<ProvinceBean.DataBean> data;

    /**
     * Puts "不限" at index 0 of the second-level list and binds it to industry_two. Each new
     * response replaces the adapter. A tap stores the name at that position in industrymsg1, which
     * the industry confirm reads.
     */
    @Override
    public void secondIndustryView(SecondIndustryBean bean) {
        List<SecondIndustryBean.DataBean> list = bean.getData();
        list.add(0, new SecondIndustryBean.DataBean().setRegion_id(1).setName("不限"));
        industry_two.setLayoutManager(new LinearLayoutManager(this));
        IndustryTowAdapter adapter1 = new IndustryTowAdapter(list, context, 1);
        industry_two.setAdapter(adapter1);
        adapter1.setOnClickListener(new IndustryTowAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {
                industrymsg1 = bean.getData().get(position).getName();
                LogUtils.d(msg, msg1);
            }
        });
    }

    /**
     * Reads "cityid" from SpUtils, replaces the value "1" with "2", and requests that city's
     * districts. Clearing data and zeroing tpye first makes the response fill the left list.
     * Confirm needs msg and msg1 non-empty, shows "msg-msg1" in tvRsWantedArea, and then stores
     * any "不限" as "", the same way the industry picker does.
     */
    private void startPop() {
        String s = SpUtils.getInstance().getString("cityid");
        if (s.equals("1")) {
            s = "2";
        }
        if (data != null) {
            data.clear();
            tpye = 0;
        }
        persenter.getcity(SpUtils.getInstance().getString("token"), s);
        View inflate = LayoutInflater.from(context).inflate(R.layout.area_dialog, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        area_one = inflate.findViewById(R.id.area_one);
        area_two = inflate.findViewById(R.id.area_two);
        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(600);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_wanted), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }

            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
                if (data != null) {
                    data.clear();
                    tpye = 0;
                }
                if (msg.equals("")) {
                    ToastUtils.showLong("请选择详细地址");
                } else if (msg1.equals("")) {
                    ToastUtils.showLong("请选择详细地址");
                } else {
                    tvRsWantedArea.setText(msg + "-" + msg1);
                    if(msg.equals("不限")){
                        msg = "";
                    }
                    if(msg1.equals("不限")){
                        msg1 = "";
                    }
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * industrymsg and industrymsg1 hold the picked first- and second-level industry names, ""
     * after a "不限" confirm. When tpye is 0, the next cityView response fills the left list.
     * Otherwise it fills the right one.
     */
    String industrymsg = "";
    String industrymsg1 = "";
    int tpye = 0;

    /**
     * Opens the transfer-fee popup: a radio group of three options and an amount field. Confirm
     * closes the popup, lets isChecked copy the chosen fee into tvWantedTransferFee, and clears
     * the three flags. Cancel only closes, leaving the fee text as it was.
     */
    private void startCostPop() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cost_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_take_photo = inflate.findViewById(R.id.btn_take_photo);
        cost_rad = inflate.findViewById(R.id.cost_rad);
        cost_rad_one = inflate.findViewById(R.id.cost_rad_one);
        cost_rad_two = inflate.findViewById(R.id.cost_rad_two);
        cost_rad_three = inflate.findViewById(R.id.cost_rad_three);
        cost_edt = inflate.findViewById(R.id.cost_edt);
        // Each option sets all three flags, so only the option checked last is applied. The
        // flags are reset after confirm.
        cost_rad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.cost_rad_one:
                        checked = cost_rad_one.isChecked();
                        checked1 = cost_rad_two.isChecked();
                        checked2 = cost_rad_three.isChecked();
                        break;
                    case R.id.cost_rad_two:
                        checked1 = cost_rad_two.isChecked();
                        checked = cost_rad_one.isChecked();
                        checked2 = cost_rad_three.isChecked();
                        break;
                    case R.id.cost_rad_three:
                        checked2 = cost_rad_three.isChecked();
                        checked = cost_rad_one.isChecked();
                        checked1 = cost_rad_two.isChecked();
                        break;
                }
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(500);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.release_wanted), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();

            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
                isChecked();
                checked = false;
                checked1 = false;
                checked2 = false;

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Amount field for the first fee option. isChecked appends "万元" to its text.
     */
    private EditText cost_edt;

    /**
     * Copies the chosen transfer fee into tvWantedTransferFee. Option one takes the typed amount
     * plus "万元", e.g. "12" becomes "12万元". The other options copy their radio label, and with none
     * checked the field is left unchanged. At most one flag is set, the option checked last.
     */
    private void isChecked() {
        if (checked) {
            if (cost_edt.getText().toString().equals("")) {
                ToastUtils.showLong("请输入正确价格");
            } else {
                tvWantedTransferFee.setText(cost_edt.getText().toString() + "万元");
            }

        } else if (checked1) {
            tvWantedTransferFee.setText(cost_rad_two.getText());
        } else if (checked2) {
            tvWantedTransferFee.setText(cost_rad_three.getText());
        }
    }

    /**
     * Fee popup views, reassigned on each open so the listeners and isChecked read the current
     * popup.
     */
    private RadioGroup cost_rad;
    private RadioButton cost_rad_one;
    private RadioButton cost_rad_three;
    private RadioButton cost_rad_two;
    /**
     * msg and msg1 hold the district names chosen in the area popup, and the custom rent range
     * also writes them. zj is the budget string getWanted sends as store_money.
     */
    String msg = "";
    String msg1 = "";
    String zj = "";

    /**
     * Handles both levels of the district picker, split by tpye. At 0, the response gets a "不限"
     * entry with id 1 at the front and fills area_one. A tap stores the name in msg and requests
     * that entry's districts. tpye is then raised, and the districts of index 1 are requested
     * right away. Any later response fills area_two, where a tap sets msg1. Requesting "不限" sends
     * id 1.
     */
    @Override
    public void cityView(ProvinceBean bean) {
        if (tpye == 0) {
            data = bean.getData();
            data.add(0, new ProvinceBean.DataBean().setId(1).setName("不限"));
            area_one.setLayoutManager(new LinearLayoutManager(this));
            AreaAdapter areaAdapter = new AreaAdapter(data, context, 1);
            area_one.setAdapter(areaAdapter);
            areaAdapter.setOnClickListener(new AreaAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int i) {
                    msg = data.get(i).getName();
                    LogUtils.d(msg, msg1);
                    persenter.getcity(SpUtils.getInstance().getString("token"), "" + data.get(i).getId());
                }
            });
            // Raised before the follow-up request so its response lands in the right-hand list and
            // does not rebuild the left one.
            tpye++;
            if (data != null) {
                // Index 0 is the "不限" entry, so load the districts of the first real item
                if (data.size() > 1) {
                    int id = data.get(1).getId();
                    persenter.getcity(SpUtils.getInstance().getString("token"), "" + id);
                }

            }
        } else {
            // Each district response replaces the right-hand adapter, and a "不限" entry with id 1
            // is put at its front.
            List<ProvinceBean.DataBean> list = bean.getData();
            list.add(0, new ProvinceBean.DataBean().setName("不限").setId(1));
            area_two.setLayoutManager(new LinearLayoutManager(this));
            areatwoAdapter = new AreatwoAdapter(list, context, 1);
            area_two.setAdapter(areatwoAdapter);
            areatwoAdapter.setOnClickListener(new AreatwoAdapter.OnClick() {
                @Override
                public void onCliclListener(View view, int position) {
                    msg1 = bean.getData().get(position).getName();
                    LogUtils.d(msg, msg1);
                }
            });
        }
    }

    @Override
    public void showWanted(WantedBean bean) {
        // Only code 1 is treated as success. That path opens InquriysActivity with action "2" and
        // closes this screen; any other code shows the server's message.
        if (bean.getCode() == 1) {
            hideLoading();
            UpJIaDialog upJIa = new UpJIaDialog(context, "求租信息已提交");
            upJIa.setCanceledOnTouchOutside(false);
            upJIa.setOnClickListener(new UpJIaDialog.OnClickListener() {
                @Override
                public void onClick() {
                    upJIa.dismiss();
                    finish();
                }
            });
            upJIa.show();
            upJIa.dismiss();
            ToastUtils.showShort("求租信息已提交");
            // Action "2" is the only data passed to InquriysActivity. finish then closes this form
            // so back does not return to it.
            startActivity(new Intent(getContext(),InquriysActivity.class).setAction("2"));
            finish();
        } else {
            // Routes the refusal through showError so loading ends and the server's message is
            // toasted.
            showError(bean.getMsg());
        }
    }

    /**
     * A refused or failed submission ends the loading and shows why.
     */
    @Override
    public void showError(String errorMsg) {
        hideLoading();
        ToastUtils.showShort(errorMsg);
    }
}
