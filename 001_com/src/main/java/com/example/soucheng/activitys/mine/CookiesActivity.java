/*
 * Shows the user's browsing history in two tabs, loaded through UserWatchLogPersenter with the
 * stored token and a type argument of 1 or 2. The isType flag records which tab is active. Each
 * tab click flips the flag, swaps which tab is enabled and highlighted, and requests the matching
 * list. showUserWatchLog then rebuilds the adapter from the response and routes item taps to a
 * shop detail screen or an inquiry detail screen according to the flag.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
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

import com.example.soucheng.R;
import com.example.soucheng.activitys.home.InquriyDetailsActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.adapters.CookiesAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.UserWatchLogBean;
import com.example.soucheng.module.constants.UserWatchLogConstant;
import com.example.soucheng.module.persenters.UserWatchLogPersenter;
import com.example.soucheng.utils.SpUtils;

public class CookiesActivity extends BaseActivity<UserWatchLogConstant.UserWatchLogPersenter> implements UserWatchLogConstant.UserWatchLogView {


    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_cookies_wanterd)
    TextView tvCookiesWanterd;
    @BindView(R.id.tv_cookies_go_shop)
    TextView tvCookiesGoShop;
    @BindView(R.id.cookies_rv)
    RecyclerView cookiesRv;
    @BindView(R.id.img_no_cookies)
    ImageView imgNoCookies;
    @BindView(R.id.tv_no_cookies)
    TextView tvNoCookies;
    @BindView(R.id.ll_no_cookies)
    LinearLayout llNoCookies;
    private CookiesAdapter cookiesAdapter;
    /**
     * True for the tab loaded with type 1 (go_shop) and false for type 2. It is read both when a
     * response arrives and when an item is tapped.
     */
    public boolean isType = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_cookies;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("浏览记录");
        // The type-1 tab starts selected: it is highlighted and disabled, so tapping it again
        // sends no duplicate request.
        tvCookiesGoShop.setTextColor(Color.parseColor("#EC6941"));
        tvCookiesGoShop.setEnabled(false);
    }

    @Override
    protected void initData() {
        // The initial load matches the preselected tab, using type 1 with the saved token.
        persenter.getUserWatchLog(SpUtils.getInstance().getString("token"), "1");
    }

    @Override
    protected UserWatchLogPersenter createPersenter() {
        return new UserWatchLogPersenter();
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.tv_cookies_wanterd, R.id.tv_cookies_go_shop, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cookies_wanterd:
                // The flag is set before the request is sent, so the response handler builds the
                // list for this tab.
                isType = false;
                tvCookiesWanterd.setEnabled(false);
                tvCookiesGoShop.setEnabled(true);
                persenter.getUserWatchLog(SpUtils.getInstance().getString("token"), "2");
                tvCookiesWanterd.setTextColor(Color.parseColor("#EC6941"));
                tvCookiesGoShop.setTextColor(Color.parseColor("#1A1A1A"));
                break;
            case R.id.tv_cookies_go_shop:
                isType = true;
                tvCookiesWanterd.setEnabled(true);
                tvCookiesGoShop.setEnabled(false);
                persenter.getUserWatchLog(SpUtils.getInstance().getString("token"), "1");
                tvCookiesGoShop.setTextColor(Color.parseColor("#EC6941"));
                tvCookiesWanterd.setTextColor(Color.parseColor("#1A1A1A"));
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void showUserWatchLog(UserWatchLogBean bean) {
        // The list goes into the adapter's first constructor slot for type 1 and its second slot
        // for type 2, with null in the other slot.
        if (isType) {

            // A new layout manager and adapter are created on every response, so switching tabs
            // replaces the list rather than updating it.
            cookiesRv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            cookiesAdapter = new CookiesAdapter(bean.getData().getLists(), null, this, 1);

            cookiesRv.setAdapter(cookiesAdapter);

            // Item decorations persist across setAdapter calls, so the divider is added only on
            // the first response.
            if (cookiesRv.getItemDecorationCount() == 0) {
                cookiesRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            }

            cookiesAdapter.setItemClickListener(new CookiesAdapter.itemClickListener() {
                @Override
                public void click(int posi, int type) {
                    // Only clicks reported with type 1 open a detail screen; other click types do
                    // nothing.
                    if(type==1){
                        // The flag is rechecked at tap time, so after switching tabs a tap on the
                        // old list does nothing until the new response rebuilds the adapter.
                        if (isType) {
                            Intent intent = new Intent(CookiesActivity.this, ShopDetailsActivity.class);
                            // The store id is taken from the bean this listener captured, at the
                            // tapped position, and passed as a string along with type 1 and action
                            // 1.
                            intent.putExtra("id", "" + bean.getData().getLists().get(posi).getStore_id());
                            intent.putExtra("type","1");
                            intent.setAction("1");
                            startActivity(intent);
                        }


                    }
                }
            });

        } else {

            cookiesRv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            cookiesAdapter = new CookiesAdapter(null, bean.getData().getLists(), this, 1);

            cookiesRv.setAdapter(cookiesAdapter);

            if (cookiesRv.getItemDecorationCount() == 0) {
                cookiesRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            }

            cookiesAdapter.setItemClickListener(new CookiesAdapter.itemClickListener() {
                @Override
                public void click(int posi, int type) {
                   if(type==1){

                       if (!isType) {
                           Intent intent = new Intent(CookiesActivity.this, InquriyDetailsActivity.class);
                           // The inquiry screen also gets the tapped item's store id, but no type
                           // extra or action.
                           intent.putExtra("id", "" + bean.getData().getLists().get(posi).getStore_id());
                           startActivity(intent);
                       }
                   }
                }
            });

        }
    }
}
