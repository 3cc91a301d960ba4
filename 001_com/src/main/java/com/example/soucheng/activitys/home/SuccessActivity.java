/*
 * Sells the shop certification service. On start it shows the city hotline, loads the service
 * price for the category and loads a banner. Tapping purchase first fetches the user's shops: if
 * there are any, a popup lets the user pick one and confirm, which creates an order whose reply
 * opens ParmentActivity; if there are none, a dialog offers to release a shop. The fields id (set
 * in goShopServiceList) and dialoglistsBeans (filled in showStoreHistornList, read by the popup's
 * OK button) carry state between these callbacks, and onRestart shows a VIP prompt when
 * Constants.zhuanVip() reads "1".
 */
package com.example.soucheng.activitys.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.activitys.mine.ParmentActivity;
import com.example.soucheng.activitys.mine.ReleaseShopActivity;
import com.example.soucheng.activitys.mine.VipCenterActivity;
import com.example.soucheng.adapters.HistoryDialogTwoAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.cityenum.CityEnum;
import com.example.soucheng.module.beans.CreateOrderBean;
import com.example.soucheng.module.beans.GoShopServiceBean;
import com.example.soucheng.module.beans.HistoryYesBean;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.ReleaseMatchingBean;
import com.example.soucheng.module.constants.GoShopServiceConstant;
import com.example.soucheng.module.persenters.GoShopServicePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.UrlUtils;
import com.example.soucheng.widgets.TipsDialog;
import com.example.soucheng.widgets.TipsOneDialog;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺认证服务界面
 */
public class SuccessActivity extends BaseActivity<GoShopServiceConstant.GoSHopServicePersneter> implements GoShopServiceConstant.GoShopServiceView {


    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.success_banner)
    Banner successBanner;
    @BindView(R.id.user_purchase)
    TextView userPurchase;
    @BindView(R.id.user_refr)
    TextView userRefr;
    @BindView(R.id.user_show)
    TextView userShow;
    @BindView(R.id.user_hot)
    TextView userHot;
    @BindView(R.id.user_talents)
    TextView userTalents;
    @BindView(R.id.success_phone)
    LinearLayout successPhone;
    private TextView btn_cancel;

    /**
     * Recreated on each startPop call; its dismiss listener undoes the window dimming.
     */
    private PopupWindow popupWindow;
    private TextView btn_ok;
    /**
     * Created fresh in startPop and shared with historyDialogAdapter, so addAll plus
     * notifyDataSetChanged updates the popup list. It holds the same bean objects as the response,
     * so the isok flags set by the row click listener are the ones btn_ok reads.
     */
    private ArrayList<ReleaseMatchingBean.DataBean.ListsBean> dialoglistsBeans;
    private HistoryDialogTwoAdapter historyDialogAdapter;
    private RecyclerView history_dialog_rec;
    /**
     * Service id from goShopServiceList. It stays 0 until a response with exactly one service
     * arrives, and it is sent as the service id when an order is created.
     */
    private int id;
    @BindView(R.id.user_zixun_rexian)
    TextView userZixunRexian;

    @Override
    protected int getLayout() {
        return R.layout.activity_success;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("商铺认证服务");

        String city = Constants.getCity();
        if (StrUtil.isBlank(city)) {
            city = "北京";
        }
        // CityEnum.valueOf needs the string to match a constant name exactly; any other city value
        // throws IllegalArgumentException, so a blank city must be replaced by the default first.
        CityEnum cityEnum = CityEnum.valueOf(city);
        String phone = cityEnum.getPhone();
        userZixunRexian.setText(phone);
    }

    @Override
    protected void initData() {
        // Defaults to "1" when the stored city id is missing or empty; cityid + "" leaves the text
        // unchanged.
        String cityid = SpUtils.getInstance().getString("cityid");
        if (ObjectUtils.isEmpty(cityid)) {
            cityid = "1";
        }
        // Sends the category text, null, the city id and the token; the reply arrives in
        // goShopServiceList.
        persenter.getGoShopService("认证商铺", null, cityid + "", SpUtils.getInstance().getString("token"));
        // The 10 is passed as given; the reply arrives in showBanner.
        persenter.getBanner(10);
    }

    @Override
    protected GoShopServicePersenter createPersenter() {
        return new GoShopServicePersenter();
    }


    @Override
    public void showError(String msg) {
    }

    @OnClick({R.id.user_talents, R.id.user_show, R.id.user_hot, R.id.user_refr, R.id.user_purchase, R.id.user_zixun_rexian, R.id.img_back, R.id.success_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Purchase does not order directly: it fetches the user's shops, and
            // showStoreHistornList then chooses between the picker popup and the release prompt.
            case R.id.user_purchase:
                String city = Constants.getCity();
                if (StrUtil.isBlank(city)) {
                    city = "北京";
                }
                // Same request as the shop list screen, but with 0 in the third position.
                persenter.getStoreHistornList(SpUtils.getInstance().getString("token"), city, 0, "1", "2000");
                break;
            case R.id.img_back:
                finish();
                break;
            // Both hotline views share this case. ACTION_DIAL opens the dialer with the number
            // filled in and does not place the call itself. The other ids in @OnClick match no
            // case and do nothing.
            case R.id.user_zixun_rexian:
            case R.id.success_phone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400-555-0100");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs each time this stopped activity comes back to the foreground, so the
        // prompt can appear on any return while the flag reads "1".
        if (Constants.zhuanVip().equals("1")) {
            payshow();
        }
    }

    private void payshow() {
        // The flag is set to "2" before the dialog shows, so the prompt appears once for each time
        // the flag is set to "1" elsewhere.
        Constants.zhuanVip("2");
        TipsOneDialog tipsDialog1 = new TipsOneDialog(getContext());
        tipsDialog1.show();
        // The go button opens VipCenterActivity without dismissing the dialog; only the back
        // button dismisses it.
        tipsDialog1.setOnGoClickListener(new TipsOneDialog.OnGoClickListener() {
            @Override
            public void onGoClick() {
                startActivity(new Intent(getContext(), VipCenterActivity.class));
            }
        });
        tipsDialog1.setOnBackClickListener(new TipsOneDialog.OnBackClickListener() {
            @Override
            public void onBackClick() {
                tipsDialog1.dismiss();
            }
        });

    }

    @Override
    public void goShopServiceList(GoShopServiceBean bean, String cate) {
        LogUtils.d(bean.toString());
        // Only a response with exactly one service sets id and the price label; zero or several
        // services leave both as they were.
        if (bean.getData().size() == 1) {
            id = bean.getData().get(0).getId();
            userPurchase.setText("购买¥" + bean.getData().get(0).getPrice());
        }
    }

    @Override
    public void showCreateOrder(CreateOrderBean createOrderBean) {//生成订单

        String order_number = createOrderBean.getData().getOrder_number();

        LogUtils.d(order_number);
        // Sets the flag to "2" before leaving for payment, so the next onRestart does not show the
        // VIP prompt unless the flag is set to "1" again elsewhere.
        Constants.zhuanVip("2");
        // Forwards the order number and price as the extras "order_number" and "price".
        Intent intent = new Intent(this, ParmentActivity.class);
        intent.putExtra("order_number", createOrderBean.getData().getOrder_number());
        intent.putExtra("price", createOrderBean.getData().getPrice());
        startActivity(intent);

    }

    @Override
    public void showReleaseHistory(ReleaseHistoryBean bean) {

    }

    @Override
    public void showBanner(HomeBannerAdvertisingBean bannerAdvertisingBean) {
        // Collects one image path per banner item. The loader casts each path back to String and
        // resolves it with UrlUtils.getResNetUrl before Glide loads it, and the banner advances
        // every 1000 ms.
        List<String> list = new ArrayList<>();
        for (HomeBannerAdvertisingBean.DataBean datum : bannerAdvertisingBean.getData()) {
            list.add(datum.getImages());
        }
        successBanner.setImages(list);
        successBanner.isAutoPlay(true);
        successBanner.setDelayTime(1000);
        successBanner.setImageLoader(new com.youth.banner.loader.ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(UrlUtils.getResNetUrl((String) path)).into(imageView);
            }
        }).start();
    }

    @Override
    public void showStoreHistornList(ReleaseMatchingBean bean) {
        final List<HistoryYesBean> list = new ArrayList<>();

        for (ReleaseMatchingBean.DataBean.ListsBean listsBean : bean.getData().getLists()) {
            if (listsBean.getIsaudit() == 1)
                list.add(new HistoryYesBean(listsBean.getStore_id(), listsBean.getStore_title()));

        }
        if (bean.getData().getLists().size() > 0) {
            // startPop must run before addAll because it creates dialoglistsBeans and
            // historyDialogAdapter. Another purchase tap builds a new popup and a new list instead
            // of appending to the old ones.
            startPop();
            final List<ReleaseMatchingBean.DataBean.ListsBean> lists = bean.getData().getLists();
            // Clears every flag so no row starts out selected.
            for (ReleaseMatchingBean.DataBean.ListsBean bean1 : lists) {
                bean1.setIsok(false);
            }

            dialoglistsBeans.addAll(lists);
            historyDialogAdapter.notifyDataSetChanged();
            historyDialogAdapter.setOnClickListener(new HistoryDialogTwoAdapter.OnClickListener() {
                @Override
                public void onClick(RadioButton view, int position) {
                    for (ReleaseMatchingBean.DataBean.ListsBean bean1 : lists) {
                        bean1.setIsok(false);
                    }
                    lists.get(position).setIsok(true);
                    view.setChecked(true);
                    historyDialogAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // With no shops, this dialog's go button opens ReleaseShopActivity and its back button
            // dismisses it.
            final TipsDialog tipsDialog = new TipsDialog(this);
            tipsDialog.show();
            tipsDialog.setOnGoClickListener(new TipsDialog.OnGoClickListener() {
                @Override
                public void onGoClick() {
                    startActivity(new Intent(context, ReleaseShopActivity.class));

                }
            });
            tipsDialog.setOnBackClickListener(new TipsDialog.OnBackClickListener() {
                @Override
                public void onBackClick() {
                    tipsDialog.dismiss();
                }
            });
        }


    }


    private void startPop() {
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.history_dialog, null);
        popupWindow = new PopupWindow(inflate1);
        btn_cancel = inflate1.findViewById(R.id.btn_cancel);
        history_dialog_rec = inflate1.findViewById(R.id.history_dialog_rec);
        btn_ok = inflate1.findViewById(R.id.btn_ok);
        dialoglistsBeans = new ArrayList<>();
        historyDialogAdapter = new HistoryDialogTwoAdapter(context, dialoglistsBeans);
        history_dialog_rec.setLayoutManager(new LinearLayoutManager(context));
        history_dialog_rec.setAdapter(historyDialogAdapter);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow sizes are in pixels, so the height is 600 px at every density; the width
        // fills the parent. Being focusable lets the popup take key events, so the back key
        // dismisses it.
        popupWindow.setHeight(600);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAsDropDown(findViewById(R.id.success_activity), Gravity.CENTER, 0, 0);

        // Dims the whole activity window to half alpha while the popup is open; the dismiss
        // listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // 当弹出Popupwindow时，背景变半透明
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requests an order for each row with isok true. The row listener keeps at most
                // one row flagged, so at most one request is sent, with the token, the service id
                // and the store id as strings. If no row was chosen, nothing is sent and the popup
                // just closes.
                for (ReleaseMatchingBean.DataBean.ListsBean listsBean : dialoglistsBeans) {
                    if (listsBean.getIsok()) {
                        int store_id = listsBean.getStore_id();
                        persenter.getCreateOrder(SpUtils.getInstance().getString("token"), id + "", store_id + "");
                    }
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancel restores alpha itself, and the dismiss listener then restores it again.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();

            }
        });

        // Runs on every dismissal, including OK, cancel and the back key, so the window is not
        // left dimmed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);

            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity after super.onCreate has run.
        ButterKnife.bind(this);
    }

}
