/*
 * Shows the user's saved items in three tabs: shops, wanted listings and recommendation items. A
 * tab click recolours the tab labels, records the tab in isType, and asks the presenter for that
 * category using the stored token. The presenter answers through showUserCollectio for the first
 * two tabs and showSouCangCollectio for the third. The list and the empty-state panel swap
 * visibility depending on whether the result is empty. Removing a shop or wanted row calls
 * getCreateCollection and drops the row locally, and showCreateCollection then shows a toast.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.graphics.Color;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.InquriyDetailsActivity;
import com.example.soucheng.activitys.home.InquriysActivity;
import com.example.soucheng.activitys.home.LookShopActivity;
import com.example.soucheng.activitys.home.ShopDetailsActivity;
import com.example.soucheng.activitys.recommend.RecommendDetailActivity;
import com.example.soucheng.adapters.CookiesAdapter;
import com.example.soucheng.adapters.RecommendListAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.module.beans.UserWatchLogBean;
import com.example.soucheng.module.constants.UserCollectionConstant;
import com.example.soucheng.module.persenters.UserCollectionPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;

import java.util.List;

/**
 * The three show methods are the callbacks from UserCollectionConstant.UserCollectionView, fed by
 * the UserCollectionPersenter created below.
 */
public class MyCollectActivity extends BaseActivity<UserCollectionConstant.UserCollectionPersenter> implements UserCollectionConstant.UserCollectionView {

    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_cookies_go_shop)
    TextView tvCookiesGoShop;
    @BindView(R.id.tv_cookies_wanterd)
    TextView tvCookiesWanterd;
    @BindView(R.id.cookies_rv)
    RecyclerView cookiesRv;
    @BindView(R.id.img_my_collect)
    ImageView imgMyCollect;
    @BindView(R.id.tv_no_collect)
    TextView tvNoCollect;
    @BindView(R.id.btn_immediately_collect)
    Button btnImmediatelyCollect;
    @BindView(R.id.ll_no_collrext)
    LinearLayout llNoCollrext;
    @BindView(R.id.tv_cookies_book)
    TextView tvCookiesBook;
    private RecommendListAdapter recommendListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("我的收藏");
        tvCookiesGoShop.setTextColor(Color.parseColor("#EC6941"));

    }

    @Override
    protected void initData() {
        // The first load asks for category "1". This matches the shop tab that initView colours as
        // selected and the starting isType of 0.
        persenter.getUserCollectio(SpUtils.getInstance().getString("token"), "1");

    }

    @Override
    protected UserCollectionPersenter createPersenter() {
        return new UserCollectionPersenter();
    }

    @Override
    public void showError(String msg) {

    }
     /**
      * Selected tab: 0 for shops, 1 for wanted, 2 for recommendations. showUserCollectio reads it
      * when a result arrives to choose which list to build, and the empty-state button reads it to
      * choose where to send the user.
      */
     int  isType =0;
    @OnClick({R.id.tv_cookies_go_shop, R.id.tv_cookies_wanterd, R.id.btn_immediately_collect, R.id.img_back, R.id.tv_cookies_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cookies_go_shop:
                tvCookiesGoShop.setTextColor(Color.parseColor("#EC6941"));
                tvCookiesWanterd.setTextColor(Color.parseColor("#1A1A1A"));
                tvCookiesBook.setTextColor(Color.parseColor("#1A1A1A"));
                // Each tab sends its own category code: "1" here, "2" for wanted, and "3" through
                // a separate presenter call for recommendations.
                persenter.getUserCollectio(SpUtils.getInstance().getString("token"), "1");
                isType=0;
                break;
            case R.id.tv_cookies_wanterd:
                tvCookiesWanterd.setTextColor(Color.parseColor("#EC6941"));
                tvCookiesGoShop.setTextColor(Color.parseColor("#1A1A1A"));
                tvCookiesBook.setTextColor(Color.parseColor("#1A1A1A"));
                persenter.getUserCollectio(SpUtils.getInstance().getString("token"), "2");
                isType=1;
                break;
            case R.id.tv_cookies_book:
                tvCookiesWanterd.setTextColor(Color.parseColor("#1A1A1A"));
                tvCookiesGoShop.setTextColor(Color.parseColor("#1A1A1A"));
                tvCookiesBook.setTextColor(Color.parseColor("#EC6941"));
                persenter.getSouCangCollectio(SpUtils.getInstance().getString("token"), "3");
                isType=2;

                break;
            // With isType 2 neither branch matches, so the button does nothing on the
            // recommendation tab.
            case R.id.btn_immediately_collect:
                if (isType == 0) {
                    startActivity(new Intent(this, LookShopActivity.class).setAction("3"));
                } else if (isType == 1) {
                    startActivity(new Intent(this, InquriysActivity.class).setAction("2"));

                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void showUserCollectio(UserWatchLogBean bean) {
        // A non-empty list hides the empty-state panel and shows the list, and an empty one does
        // the reverse. Only isType 0 and 1 have a branch below, so a result that arrives while
        // isType is 2 leaves the adapter as it was.
        if (bean.getData().getLists().size() > 0) {
            llNoCollrext.setVisibility(View.GONE);
            cookiesRv.setVisibility(View.VISIBLE);
            if (isType ==0){
                cookiesRv.setLayoutManager(new LinearLayoutManager(this));
                // Shop results go in CookiesAdapter's first list slot and wanted results in its
                // second, with null in the unused one.
                CookiesAdapter cookiesAdapter = new CookiesAdapter(bean.getData().getLists(),null,this,2);
                cookiesRv.setAdapter(cookiesAdapter);
                // A divider is added only when none exists yet, so switching tabs does not stack
                // dividers on the reused RecyclerView.
                if (cookiesRv.getItemDecorationCount() == 0) {
                    cookiesRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                cookiesAdapter.setItemClickListener(new CookiesAdapter.itemClickListener() {
                    @Override
                    public void click(int posi, int type) {
                        // Type 2 from the adapter means remove. The server call is sent with
                        // category "1", and the row is dropped from the bean's list at once
                        // without waiting for the reply. Any other type opens the shop details
                        // with the store id as a string, so store 57 is sent as "57".
                        if (type ==2){
                            List<UserWatchLogBean.DataBean.ListsBean> lists = bean.getData().getLists();
                            persenter.getCreateCollection(Constants.getToken(),""+lists.get(posi).getStore_id(),"1","2");
                            lists.remove(posi);
                            cookiesAdapter.notifyDataSetChanged();
                        }else {
                            int store_id = bean.getData().getLists().get(posi).getStore_id();
                            Intent intent = new Intent(context, ShopDetailsActivity.class);
                            intent.putExtra("id", "" +store_id );
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }

                    }
                });
            }else if (isType ==1){
                cookiesRv.setLayoutManager(new LinearLayoutManager(this));
                CookiesAdapter cookiesAdapter = new CookiesAdapter(null, bean.getData().getLists(),this,2);
                cookiesRv.setAdapter(cookiesAdapter);
                if (cookiesRv.getItemDecorationCount() == 0) {
                    cookiesRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                cookiesAdapter.setItemClickListener(new CookiesAdapter.itemClickListener() {
                    @Override
                    public void click(int posi, int ytpe) {
                          // Same removal flow as the shop tab but with category "2". The detail
                          // path sends store_id as "id" to InquriyDetailsActivity.
                          if (ytpe==2){
                              List<UserWatchLogBean.DataBean.ListsBean> lists = bean.getData().getLists();
                              persenter.getCreateCollection(Constants.getToken(),""+lists.get(posi).getStore_id(),"2","2");
                              lists.remove(posi);
                              cookiesAdapter.notifyDataSetChanged();
                          }else {
                              int store_id = bean.getData().getLists().get(posi).getStore_id();
                              Intent intent = new Intent(MyCollectActivity.this, InquriyDetailsActivity.class);
                              intent.putExtra("id", "" +store_id );
                              startActivity(intent);
                          }


                    }
                });
            }
        } else {
            llNoCollrext.setVisibility(View.VISIBLE);
            cookiesRv.setVisibility(View.GONE);
        }
        LogUtils.d(bean);
    }

    @Override
    public void showSouCangCollectio(RecommendBean bean) {
        // Recommendations get their own adapter and no divider, and the new adapter replaces
        // whatever list the previous tab left.
        if (bean.getData().getLists().size()>0){
            llNoCollrext.setVisibility(View.GONE);
            cookiesRv.setVisibility(View.VISIBLE);
            recommendListAdapter = new RecommendListAdapter(context,bean.getData().getLists());
            cookiesRv.setLayoutManager(new LinearLayoutManager(context));
            cookiesRv.setAdapter(recommendListAdapter);
            recommendListAdapter.setOnClickListener(new RecommendListAdapter.OnClick() {
                @Override
                public void onClickListener(View view, int position) {
                    // The clicked item's id, not a store id, selects the recommendation to open.
                    int id = bean.getData().getLists().get(position).getId();
                    Intent intent = new Intent(context, RecommendDetailActivity.class);
                    intent.putExtra("id", "" +id);
                    startActivity(intent);
                }
            });

        }else {
            llNoCollrext.setVisibility(View.VISIBLE);
            cookiesRv.setVisibility(View.GONE);
        }



    }


    /**
     * Shows the same toast whatever type is passed.
     */
    @Override
    public void showCreateCollection(int type) {
        ToastUtils.showShort("取消成功");
    }

    /**
     * Also bound to the recommendation tab; its binding calls this after onViewClicked(View). The
     * body is empty, so it adds nothing to that click.
     */
    @OnClick(R.id.tv_cookies_book)
    public void onViewClicked() {
    }
}
