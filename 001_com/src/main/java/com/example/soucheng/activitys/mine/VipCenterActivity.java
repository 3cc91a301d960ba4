/*
 * Member-center screen. initData requests the user profile, and showUser draws the avatar and
 * name, then counts how many of the two membership flags equal 1. With at least one membership it
 * requests the privilege list, an advertisement list and a store list for the current city;
 * without one it swaps the three banners and four icons to their non-member images. showPrivilege
 * writes how many privileges are active. showStore loads the stores into the RecyclerView and
 * opens ShopDetailsActivity for a tapped store. The two counters are fields and are only added to,
 * so every callback adds onto earlier totals.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.graphics.Color;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.LookShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.adapters.HomeFagRecAdapter;
import com.example.soucheng.adapters.LookShopRecAdapter;
import com.example.soucheng.adapters.VipAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.NewStoreBean;
import com.example.soucheng.module.beans.PrivilegeBean;
import com.example.soucheng.module.beans.StoreBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.constants.VipCenterConstant;
import com.example.soucheng.module.persenters.VipCenterPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.UrlUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ClassName:   VipCenterActivity
 * Description:  会员中心页面
 */
public class VipCenterActivity extends BaseActivity<VipCenterConstant.VipCenterPersenter> implements VipCenterConstant.VipCenterView {
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.img_vip_user_head)
    ImageView imgVipUserHead;
    @BindView(R.id.tv_vip_user_name)
    TextView tvVipUserName;
    @BindView(R.id.tv_no_vip)
    TextView tvNoVip;
    @BindView(R.id.tv_no_vip_later)
    TextView tvNoVipLater;
    @BindView(R.id.tv_go_vip)
    TextView tvGoVip;
    @BindView(R.id.tv_ok_vip_tq)
    TextView tvOkVipTq;
    @BindView(R.id.tv_ok_vip)
    TextView tvOkVip;
    @BindView(R.id.ll_shop_ok)
    LinearLayout llShopOk;
    @BindView(R.id.look_more)
    Button look;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.vip_rv)
    RecyclerView vipRv;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.vip_one)
    RelativeLayout vipOne;
    @BindView(R.id.vip_two)
    RelativeLayout vipTwo;
    @BindView(R.id.vip_three)
    RelativeLayout vipThree;
    @BindView(R.id.vip_service)
    ImageView vipService;
    @BindView(R.id.vip_sprz)
    ImageView vipSprz;
    @BindView(R.id.vip_zp)
    ImageView vipZp;
    @BindView(R.id.vip_zhanp)
    ImageView vipZhanp;
    private VipAdapter vipAdapter;
    private HomeFagRecAdapter homeFagRecAdapter;
    private String username;
    private LookShopRecAdapter lookShopRecAdapter;
    /**
     * Incremented once for each membership flag equal to 1 in showUser; 0 means non-member, 2
     * means both.
     */
    int vip = 0;//会员数
    /**
     * Incremented in showPrivilege for each list entry whose is_expire is 1.
     */
    int privilegeCount = 0;//特权数

    @Override
    protected VipCenterPersenter createPersenter() {
        return new VipCenterPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initView() {
        ImageView icon_img_back = this.findViewById(R.id.icon_img_back);
        tvToolbarCenterTitle.setText("会员中心");

        // The back icon and toolbar texts are tinted white to stand out on the dark toolbar
        // background set below.
        icon_img_back.setColorFilter(Color.parseColor("#FFFFFF"));
        tvToolbarCenterTitle.setTextColor(Color.parseColor("#FFFFFF"));
        tvToolbarRight.setTextColor(Color.parseColor("#FFFFFF"));
        tvToolbarRight.setText("会员说明");
        toolbar.setBackgroundColor(Color.parseColor("#464654"));

        tvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VipCenterActivity.this, MemberDescriptionActivity.class));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        vipRv.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; showStore fills it once the store request
        // answers.
        lookShopRecAdapter = new LookShopRecAdapter(context,
                new ArrayList<StoreBean.DataBean.ListsBean>());
        vipRv.setAdapter(lookShopRecAdapter);
        // Nested scrolling is turned off, so the list does not take part in nested scrolls with
        // its parent.
        vipRv.setNestedScrollingEnabled(false);
        vipRv.addItemDecoration(new DividerItemDecoration(VipCenterActivity.this, RecyclerView.VERTICAL));
    }

    /**
     * Builds the store query: page 1, up to 50 items, store_province set to the current city, and
     * every other filter sent as an empty string. The map is logged as JSON, then sent with the
     * token read from SpUtils.
     */
    public void setQuery() {
        String city = Constants.getCity();
        // StrUtil.isBlank is true for null, empty or whitespace-only text, so "北京" is used in all
        // those cases. The same fallback appears in showUser.
        if (StrUtil.isBlank(city)) city = "北京";
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "1");
        map.put("limit", "50");
        map.put("store_province", city);
        map.put("store_category", "");
        map.put("categoryclass", "");
        map.put("city", "");
        map.put("district", "");
        map.put("store_area", "");
        map.put("store_money", "");
        map.put("store_move_money", "");
        map.put("realclass", "");
        map.put("facility", "");
        map.put("floor", "");
        map.put("width", "");
        map.put("ring", "");
        Gson gson = new Gson();
        String s = gson.toJson(map);
        Log.d("LookShopActivity", s);
        persenter.getStore(SpUtils.getInstance().getString("token"), map);
    }

    @Override
    protected void initData() {
        // Only the profile is requested here; every other request is chained from showUser, and
        // only for members.
        persenter.getUser(Constants.getToken());
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({2131231049, 2131231866, 2131231269})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.look_more:
                // Opens the full store list with action "2". Ids without a case, like the back
                // icon here, fall out of the switch with no effect.
                startActivity(new Intent(this, LookShopActivity.class).setAction("2"));
                break;
        }
    }

    @Override
    public void showUser(UserInfoBean bean) {
        UserInfoBean.DataBean data = bean.getData();
        // The avatar path is resolved to a full URL by UrlUtils and cropped to a circle by Glide.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context).load(UrlUtils.getResNetUrl(data.getAvatar())).apply(requestOptions).into(imgVipUserHead);
        tvVipUserName.setText(data.getUsername());
        // The flags are checked in order, so when both are 1 the find-shop text overwrites the
        // shop-transfer text, and vip ends at 2. With only zhuan_vip set, vip is 1 and the
        // transfer text stays.
        if (data.getZhuan_vip() == 1) {
            vip += 1;
            tvNoVip.setText("您已开通转铺会员服务");
        }
        if (data.getZhao_vip() == 1) {
            vip += 1;
            tvNoVip.setText("您已开通找铺会员服务");
        }
        // Any one membership is enough: this branch fires the privilege, advertisement (page "1",
        // limit "50", city) and store requests.
        if (vip >= 1) {//至少一个会员
            persenter.getPrivilege(SpUtils.getInstance().getString("token"));
            //请求广告
            String city = Constants.getCity();
            if (StrUtil.isBlank(city)) city = "北京";
            persenter.getAdvertisement(Constants.getToken(), "1", "50", city);
            setQuery();
        }else {//无会员
            // Non-members see the same background on all three banners and the non-member versions
            // of the four service icons.
            vipOne.setBackgroundResource(R.mipmap.mine_vip_one);
            vipTwo.setBackgroundResource(R.mipmap.mine_vip_one);
            vipThree.setBackgroundResource(R.mipmap.mine_vip_one);
            vipZhanp.setImageResource(R.mipmap.mine_vip_serive_two);
            vipZp.setImageResource(R.mipmap.mine_vip_serive_one);
            vipService.setImageResource(R.mipmap.mine_vip_serive_three);
            vipSprz.setImageResource(R.mipmap.five);
        }
    }

    @Override
    public void showAdvertisement(NewStoreBean bean) {
    }

    @Override
    public void showPrivilege(PrivilegeBean bean) {
        bean.getData().getCount();
        List<PrivilegeBean.DataBean.ListsBean> lists = bean.getData().getLists();
        // Only entries with is_expire equal to 1 are counted. For example, three entries with
        // values 1, 0, 1 add 2, giving the text "您已尊享2项特权" ("you enjoy 2 privileges").
        for (PrivilegeBean.DataBean.ListsBean list : lists) {
            if (list.getIs_expire() == 1) privilegeCount += 1;
        }
        tvNoVipLater.setText("您已尊享" + privilegeCount + "项特权");
    }

    @Override
    public void showStore(StoreBean bean) {
        // The store list from this response goes to the adapter, and the click listener is set
        // again on each response.
        lookShopRecAdapter.upData(bean.getData().getLists());
        lookShopRecAdapter.setOnClickListener(new LookShopRecAdapter.OnClick() {
            @Override
            public void onClickListener(View view, int position, StoreBean.DataBean.ListsBean store) {
                // The store id and floor type are both passed as strings under "id" and "type".
                int store_id = store.getStore_id();
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("id", store_id + "");
                intent.putExtra("type", store.getFloor_type() + "");
                startActivity(intent);
            }
        });
    }
}
