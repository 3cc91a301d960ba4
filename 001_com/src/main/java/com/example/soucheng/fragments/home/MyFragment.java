/*
 * Builds the user's profile tab. It reads the saved token from SpUtils to choose between a
 * logged-out header and a logged-in header with a round Glide avatar, a display name and a VIP
 * badge. initData and every EventBus UserInfo event ask the presenter for today's shop and rent
 * watching counts. The presenter answers through showTimesShopWatchingView, which keeps the counts
 * in shop_count and rent_count and swaps the placeholder row for the count row. One click handler
 * routes every menu row, sending protected entries to LoginActivity while the token is empty, and
 * passes the stored counts to LookShopNumberActivity.
 */
package com.example.soucheng.fragments.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.AboutActivity;
import com.example.soucheng.activitys.mine.CookiesActivity;
import com.example.soucheng.activitys.mine.HelpActivity;
import com.example.soucheng.activitys.mine.LookShopNumberActivity;
import com.example.soucheng.activitys.mine.MyCollectActivity;
import com.example.soucheng.activitys.mine.MyIndentActivity;
import com.example.soucheng.activitys.mine.MyMatchingActivity;
import com.example.soucheng.activitys.mine.ReleaseActivity;
import com.example.soucheng.activitys.mine.SetActivity;
import com.example.soucheng.activitys.mine.VipCenterActivity;
import com.example.soucheng.base.BaseFragment;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.constants.MyConstant;
import com.example.soucheng.module.persenters.MyPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.UrlUtils;
import com.example.soucheng.utils.bus.EventImpl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MyConstant.MyView so the MyPersenter returned by createPersenter can call back into
 * the show* methods. Several menu rows are bound three times (icon, label, container) so that a
 * tap anywhere on a row reaches the same case in onViewClicked.
 */
public class MyFragment extends BaseFragment<MyConstant.MyPersenter> implements MyConstant.MyView {
    @BindView(R.id.img_my_head)
    ImageView imgMyHead;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_see_number)
    TextView tvMySeeNumber;
    @BindView(R.id.tv_my_beg_number)
    TextView tvMyBegNumber;
    @BindView(R.id.tv_my_mine)
    TextView tvMyMine;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.tv_my_match)
    TextView tvMyMatch;
    @BindView(R.id.tv_my_favorite)
    TextView tvMyFavorite;
    @BindView(R.id.tv_my_browsing_history)
    TextView tvMyBrowsingHistory;
    @BindView(R.id.tv_my_release_management)
    TextView tvMyReleaseManagement;
    @BindView(R.id.tv_my_help)
    TextView tvMyHelp;
    @BindView(R.id.layout_see_today)
    LinearLayout layoutSeeToday;
    @BindView(R.id.layout_rl_see_num)
    RelativeLayout layoutRlSeeNum;
    @BindView(R.id.layout_my_mine)
    LinearLayout layoutMyMine;
    @BindView(R.id.tv_see_no_login)
    TextView tvSeeNoLigin;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.my_vip)
    ImageView myVip;
    @BindView(R.id.layout_my_order)
    LinearLayout layoutMyOrder;
    @BindView(R.id.tv_match_no_login)
    TextView tvMatchNoLogin;
    @BindView(R.id.layout_my_match)
    LinearLayout layoutMyMatch;
    @BindView(R.id.ll_my_favorite)
    LinearLayout llMyFavorite;
    @BindView(R.id.ll_my_browsing_history)
    LinearLayout llMyBrowsingHistory;
    @BindView(R.id.layout_my_release_management)
    LinearLayout layoutMyReleaseManagement;
    @BindView(R.id.tv_my_order_no_login)
    TextView tvMyOrderNoLogin;
    @BindView(R.id.layotu_my_help)
    LinearLayout layotuMyHelp;
    @BindView(R.id.img_my_match)
    ImageView imgMyMatvh;
    @BindView(R.id.img_my_release_management)
    ImageView imgMyReleaseManagement;
    @BindView(R.id.img_my_favorite)
    ImageView imgMyFavorite;
    @BindView(R.id.img_my_browsing_history)
    ImageView imgMyBrowsingHistory;
    @BindView(R.id.img_my_mine)
    ImageView imgMyMine;
    @BindView(R.id.img_my_vip)
    ImageView imgMyVip;
    @BindView(R.id.img_my_help)
    ImageView imgMyHelp;
    @BindView(R.id.img_my_order)
    ImageView imgMyOrder;
    @BindView(R.id.img_my_see)
    ImageView imgMySee;
    @BindView(R.id.synum)
    TextView synum;
    @BindView(R.id.img_my_vip_center)
    ImageView imgMyVipCenter;
    @BindView(R.id.tv_my_vip_center)
    TextView tvMyVipCenter;
    @BindView(R.id.layout_my_vip_center)
    LinearLayout layoutMyVipCenter;
    @BindView(R.id.img_my_set)
    ImageView imgMySet;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_qiuzu)
    TextView tvQiuzu;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    TextView tvSeeNoLogin;
    /**
     * 用户名
     */
    private String username;
    /**
     * The last shop count received in showTimesShopWatchingView. It stays 0 until the first
     * response arrives, so opening the counts screen before then sends "0".
     */
    private int shop_count;
    /**
     * The rent count from the same response. It also defaults to 0 and is forwarded as the "beg"
     * extra.
     */
    private int rent_count;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // An empty token is treated as logged out. That branch restores the default avatar, hides
        // the name and VIP badge, and shows the "not logged in" hints on the see, match and order
        // rows.
        if (SpUtils.getInstance().getString("token").equals("")) {
            imgMyHead.setImageResource(R.mipmap.my_head);
            tvNoLogin.setVisibility(View.VISIBLE);
            tvMyName.setVisibility(View.GONE);
            tvSeeNoLigin.setVisibility(View.VISIBLE);
            tvMatchNoLogin.setVisibility(View.VISIBLE);
            tvMyOrderNoLogin.setVisibility(View.VISIBLE);
            // Hides the count row and shows the today placeholder, the reverse of what
            // showTimesShopWatchingView does when counts arrive.
            layoutRlSeeNum.setVisibility(View.GONE);
            layoutSeeToday.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.GONE);
        } else {
            // CircleCrop makes Glide draw the avatar as a circle. The image address is the stored
            // avatar value passed through UrlUtils.getResNetUrl.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(UrlUtils.getResNetUrl(Constants.getAvatar()))
                    .apply(requestOptions).into(imgMyHead);
            tvNoLogin.setVisibility(View.GONE);
            tvMyName.setVisibility(View.VISIBLE);
            username = Constants.getUserName();
            Constants.getiIs_Vip();
            // The badge appears if either VIP flag is true and is hidden only when both are false.
            if (Constants.isZhaoVip() || Constants.isZhuanVip()) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
            // A stored nickname takes precedence over the Constants user name. For example, if
            // nickname is "" the label falls back to username.
            String string = SpUtils.getInstance().getString("nickname");
            if (string.equals("")) {
                tvMyName.setText(username);
            } else {
                tvMyName.setText(string);
            }
            // This branch does not touch layoutRlSeeNum or layoutSeeToday. They switch only when
            // showTimesShopWatchingView runs.
            tvSeeNoLigin.setVisibility(View.GONE);
            tvMatchNoLogin.setVisibility(View.GONE);
            tvMyOrderNoLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Each UserInfo event re-requests the counts with whatever token is stored at that moment.
     * MAIN mode delivers the event on the UI thread, where the later view updates happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoMessage(EventImpl.UserInfo userInfo) {
        persenter.getTimesShopWatchingPersenter(SpUtils.getInstance().getString("token"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the initView branches so the header matches the current token after returning
        // from another screen, such as LoginActivity or SetActivity. Any change to one copy should
        // be made in initView as well, or the two will show different states.
        if (SpUtils.getInstance().getString("token").equals("")) {
            imgMyHead.setImageResource(R.mipmap.my_head);
            tvNoLogin.setVisibility(View.VISIBLE);
            tvMyName.setVisibility(View.GONE);
            tvSeeNoLigin.setVisibility(View.VISIBLE);
            tvMatchNoLogin.setVisibility(View.VISIBLE);
            tvMyOrderNoLogin.setVisibility(View.VISIBLE);
            layoutRlSeeNum.setVisibility(View.GONE);
            layoutSeeToday.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.GONE);
        } else {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(UrlUtils.getResNetUrl(Constants.getAvatar()))
                    .apply(requestOptions).into(imgMyHead);
            tvNoLogin.setVisibility(View.GONE);
            tvMyName.setVisibility(View.VISIBLE);
            username = Constants.getUserName();
            Constants.getiIs_Vip();
            if (Constants.isZhaoVip() || Constants.isZhuanVip()) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
            String string = SpUtils.getInstance().getString("nickname");
            if (string.equals("")) {
                tvMyName.setText(username);
            } else {
                tvMyName.setText(string);
            }
            tvSeeNoLigin.setVisibility(View.GONE);
            tvMatchNoLogin.setVisibility(View.GONE);
            tvMyOrderNoLogin.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Sends the stored token even when it is empty. The presenter's answer arrives later
        // through showTimesShopWatchingView or showError.
        persenter.getTimesShopWatchingPersenter(SpUtils.getInstance().getString("token"));
    }

    @Override
    protected MyPersenter createPersenter() {
        return new MyPersenter();
    }

    @OnClick({R.id.img_my_head, R.id.tv_no_login, R.id.tv_my_see_number, R.id.tv_my_beg_number,
            R.id.tv_my_mine, R.id.tv_my_order, R.id.tv_my_match, R.id.tv_my_favorite, R.id.tv_my_browsing_history,
            R.id.tv_my_release_management, R.id.tv_my_help, R.id.tv_see, R.id.layout_rl_see_num, R.id.synum,
            R.id.img_my_mine,
            R.id.img_my_vip, R.id.img_my_order, R.id.img_my_match, R.id.img_my_favorite, R.id.img_my_browsing_history,
            R.id.img_my_release_management, R.id.img_my_help, R.id.layout_my_release_management,
            R.id.layout_my_order, R.id.layout_my_match, R.id.ll_my_favorite, R.id.ll_my_browsing_history,
            R.id.tv_my_vip_center, R.id.layotu_my_help,R.id.img_my_vip_center,
            R.id.layout_my_vip_center,R.id.layout_my_mine,R.id.tv_qiuzu
    ,R.id.img_my_set})
    public void onViewClicked(View view) {
        // The token is read once per click and compared with "". Every gated case below checks
        // this value, except the order case, which reads it again.
        String token = SpUtils.getInstance().getString("token");
        switch (view.getId()) {
            case R.id.img_my_set:
                Intent intent =new Intent(getActivity(),SetActivity.class);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.img_my_head:
                break;
            case R.id.layout_my_release_management:
            case R.id.img_my_release_management:
            case R.id.tv_my_release_management:
                // The same gate is used for release, history, VIP, favorites and matching. An
                // empty token opens LoginActivity instead of the feature screen, and nothing
                // resumes the original target after login.
                if (token.equals("")) {
                    Intent intent5 = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent5);
                } else {
                    Intent intent6 = new Intent(getActivity(), ReleaseActivity.class);
                    ActivityUtils.startActivity(intent6);
                }
                break;
            case R.id.img_my_browsing_history:
            case R.id.ll_my_browsing_history:
            case R.id.tv_my_browsing_history:
                if (token.equals("")) {
                    Intent intent5 = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent5);
                } else {
                    Intent intent3 = new Intent(getActivity(), CookiesActivity.class);
                    ActivityUtils.startActivity(intent3);
                }
                break;
            case R.id.img_my_vip:
                if (token.equals("")) {
                    Intent intent5 = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent5);
                } else {
                    // When logged in, the VIP icon only shows a toast and starts no activity.
                    ToastUtils.showShort("去成为vip");
                }
                break;
            case R.id.img_my_vip_center:
            case R.id.layout_my_vip_center:
            case R.id.tv_my_vip_center:
                if (token.equals("")) {
                    Intent intent5 = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent5);
                }else {
                    Intent intent8 = new Intent(getActivity(), VipCenterActivity.class);
                    ActivityUtils.startActivity(intent8);
                }

                break;
            case R.id.ll_my_favorite:
            case R.id.tv_my_favorite:
            case R.id.img_my_favorite:
                if (token.equals("")) {
                    Intent intent5 = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent5);
                } else {
                    Intent intent4 = new Intent(getActivity(), MyCollectActivity.class);
                    ActivityUtils.startActivity(intent4);
                }
                break;
            case R.id.img_my_match:
            case R.id.tv_my_match:
            case R.id.layout_my_match:
                if (token.equals("")) {
                    Intent intent5 = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent5);
                } else {
                    Intent intent5 = new Intent(getActivity(), MyMatchingActivity.class);
                    ActivityUtils.startActivity(intent5);
                }
                break;
            case R.id.img_my_order:
            case R.id.tv_my_order:
            case R.id.layout_my_order:
                // StrUtil.isEmpty is true for both null and "", so this check is slightly broader
                // than the equals("") tests used in the other cases.
                if (StrUtil.isEmpty(SpUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent9 = new Intent(getActivity(), MyIndentActivity.class);
                    ActivityUtils.startActivity(intent9);
                }
                break;
            // About and help open without any token check, so they work while logged out.
            case R.id.img_my_mine:
            case R.id.tv_my_mine:
            case R.id.layout_my_mine:
                Intent intent7 = new Intent(getActivity(), AboutActivity.class);
                ActivityUtils.startActivity(intent7);
                break;
            case R.id.img_my_help:
            case R.id.tv_my_help:
            case R.id.layotu_my_help:
                Intent intent1 = new Intent(getActivity(), HelpActivity.class);
                ActivityUtils.startActivity(intent1);
                break;
            case R.id.tv_no_login:
                // Acts only while logged out. When logged in, a tap on this label falls through
                // and does nothing.
                if (token.equals("")) {
                    Intent intent10 = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent10);
                }
                break;
            case R.id.tv_my_see_number:
            case R.id.tv_my_beg_number:
            case R.id.layout_rl_see_num:
            case R.id.synum:
            case R.id.tv_see:
            case R.id.tv_qiuzu:
                // The counts are sent as strings built by concatenation. For example, shop_count 3
                // and rent_count 0 give "look"="3" and "beg"="0". This row has no login check.
                Intent intent2 = new Intent(getActivity(), LookShopNumberActivity.class);
                intent2.putExtra("look", shop_count + "");
                intent2.putExtra("beg", rent_count + "");
                startActivity(intent2);
                break;
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void showTimesShopWatchingView(TimesShopWatchingBean bean) {
        // The count row is shown even if bean is null. In that case the fields and labels keep
        // their previous values.
        layoutRlSeeNum.setVisibility(View.VISIBLE);
        layoutSeeToday.setVisibility(View.GONE);
        if (bean != null) {
            shop_count = bean.getData().getShop_count();
            // The "次" suffix is appended to the raw count, so 5 is shown as "5次".
            tvMySeeNumber.setText(shop_count + "次");
            rent_count = bean.getData().getRent_count();
            tvMyBegNumber.setText(rent_count + "次");
        }
    }

    @Override
    public void showUpFile(UpFileBean bean) {

    }

    @Override
    public void showUserInfo(String bean) {

    }
}
