/*
 * Settings screen that shows the app version code and the current cache size, clears the cache,
 * flips a stored recommendation flag, and opens the privacy agreement, account management and city
 * list screens. It can also log the user out or cancel the account. initView fills the labels from
 * local data, and initData sets the parts that depend on whether a token is stored. Both logout
 * and account cancellation pass the stored token to persenter.getUserLogout. The reply arrives in
 * showUserLogout, which on code 1 blanks the stored user fields and finishes, and otherwise shows
 * an error in the loading dialog.
 */
package com.example.soucheng.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.CityListActivity;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.UserLogoutBean;
import com.example.soucheng.module.constants.SetConstant;
import com.example.soucheng.module.persenters.SetPersenter;
import com.example.soucheng.utils.CleanDataUtils;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.AppDialog;
import com.example.soucheng.widgets.MLoadingDialog;
import com.sevenheaven.iosswitch.ShSwitchView;

public class SetActivity extends BaseActivity<SetConstant.SetPersenter> implements SetConstant.SetView {

    @BindView(R.id.layout_switch_city)
    LinearLayout layoutSwitchCity;
    @BindView(R.id.layout_user_man)
    LinearLayout layoutUserMan;
    @BindView(R.id.bt_login_out)
    Button btLoginOut;
    @BindView(R.id.layout_set_privacy_agreement)
    LinearLayout layoutSetPrivacyAgreement;
    @BindView(R.id.layout_set_current_version)
    LinearLayout layoutSetCurrentVersion;
    @BindView(R.id.layout_set_clear_cache)
    LinearLayout layoutSetClearCache;
    @BindView(R.id.layout_set_authority_management)
    LinearLayout layoutSetAuthorityManagement;
    @BindView(R.id.tv_user_man)
    TextView tvUserMan;
    @BindView(R.id.tv_set_privacy_agreement)
    TextView tvSetPrivacyAgreement;
    @BindView(R.id.tv_set_current_version)
    TextView tvSetCurrentVersion;
    @BindView(R.id.tv_set_clear_cache)
    TextView tvSetClearCache;
    @BindView(R.id.tv_set_authority_management)
    TextView tvSetAuthorityManagement;
    @BindView(R.id.tv_switch_city)
    TextView tvSwitchCity;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.tv_user_phone_num)
    TextView tvUserPhoneNum;
    @BindView(R.id.swRecommend)
    ShSwitchView swRecommend;
    @BindView(R.id.llZhuXiao)
    LinearLayout llZhuXiao;
    /**
     * Cache-size label. initView fills it through clearData, and the clear-cache case refreshes it
     * after deleting.
     */
    private TextView huancun;
    /**
     * Created only when the logout button is tapped. The account-cancel path sends the same
     * request without creating it, so it can still be null when showUserLogout runs; that is why
     * every use there is null-checked.
     */
    private MLoadingDialog mLoadingDialog;

    @Override
    protected SetPersenter createPersenter() {
        return new SetPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        TextView code = this.findViewById(R.id.code);
        huancun = findViewById(R.id.datahc);
        // packageCode returns 0 if the package lookup fails, so the label then reads "0".
        int i = SetActivity.packageCode(this);
        code.setText(i+"");
        // Despite its name, clearData only reads and displays the cache size; it deletes nothing.
        clearData();
        //toolbar
        TextView tvToolbarCenterTitle = findViewById(R.id.tv_toolbar_center_title);
        FrameLayout imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvToolbarCenterTitle.setText("设置");
        // If the stored phone is null or empty, the label keeps whatever text the layout gives it.
        String user_phone = Constants.getSserPhone();
        if (ObjectUtils.isNotEmpty(user_phone)) {
            tvUserPhoneNum.setText(user_phone);
        }
    }

    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        // Both account actions send the token, so the logout button and the cancel-account row are
        // hidden whenever the stored token is null or empty, including after a successful logout
        // has written "".
        btLoginOut.setVisibility(TextUtils.isEmpty(token) ? View.GONE : View.VISIBLE);
        llZhuXiao.setVisibility(TextUtils.isEmpty(token) ? View.GONE : View.VISIBLE);
        // The stored flag is the inverse of the switch. For example, a stored true shows the
        // switch off; turning it on writes false. Only the stored value changes, and the toast
        // tells the user ("setting done, takes effect after restarting the app") that nothing else
        // on this screen reacts to it.
        final Boolean isRecommend = SpUtils.getInstance().getBoolean("IS_SHOW_RECOMMEND");
        swRecommend.setOn(!isRecommend);
        swRecommend.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener(){
            @Override
            public void onSwitchStateChange(boolean isOn) {
                SpUtils.getInstance().setValue("IS_SHOW_RECOMMEND",!isOn);
                ToastUtils.showShort("设置完成,重启APP生效");
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({2131231184, 2131231869, 2131231179, 2131231834, 2131231178, 2131231833, 2131231182, 2131231862,
            2131231836, 2131231181, 2131230827, 2131231204})
    public void onViewClicked(View view) {
        // Each row and its text label share a case, so tapping either one has the same effect.
        switch (view.getId()) {
//            退出
            case R.id.bt_login_out:
                // The dialog is shown before the request is sent; showUserLogout later turns it
                // into a success message and closes it, or shows the failure text.
                mLoadingDialog = new MLoadingDialog(SetActivity.this);
                mLoadingDialog.loading("正在退出");
                persenter.getUserLogout(SpUtils.getInstance().getString("token"));
                break;
            case R.id.layout_set_clear_cache:
            case R.id.tv_set_clear_cache:
                CleanDataUtils.clearAllCache(this);
                // The size is re-read after clearing, so the label shows what is left rather than
                // the old total.
                String clearSize = CleanDataUtils.getTotalCacheSize(this);
                huancun.setText(clearSize);
                break;
            case R.id.layout_set_privacy_agreement:
            case R.id.tv_set_privacy_agreement:
                Intent intent1 = new Intent(this, PrivacyAgreementActivity.class);
                intent1.putExtra("url_type", "privacy_agreement");
                startActivity(intent1);
                break;
            case R.id.layout_user_man:
            case R.id.tv_user_man:
                Intent intent = new Intent(this, UserManagementActivity.class);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.layout_switch_city:
            case R.id.tv_switch_city:
                startActivity(new Intent(this,CityListActivity.class));
                break;
            case R.id.llZhuXiao:
                // Asks for confirmation with a warning that cancelling clears all information and
                // data. On confirm it sends the same logout request as the logout button, but
                // without a loading dialog.
                new AppDialog(context).showDialog("注销账号会清空所有信息及数据，您是否确定注销？").setOnClickListener(new AppDialog.OnClickListener() {
                    @Override
                    public void onSureClick() {
                        persenter.getUserLogout(SpUtils.getInstance().getString("token"));
                    }
                });
                break;
            default:
        }
    }

    /**
     * Reads versionCode for this app's own package. If NameNotFoundException is thrown, the stack
     * trace is printed and the initial 0 is returned.
     */
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }
    private void clearData() {
        // Any exception while reading the size is caught, so initView continues and the label
        // simply keeps its layout text.
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
            huancun.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void showUserLogout(UserLogoutBean bean) {
        // Only code 1 counts as success; any other code leaves every stored value untouched and
        // the screen open.
        if (bean.getCode() == 1) {
            if (null != mLoadingDialog) mLoadingDialog.succ("退出成功");
        // The keys are overwritten with empty strings rather than removed, so TextUtils.isEmpty
        // checks such as the one in initData treat the user as logged out.
        SpUtils.getInstance().setValue("token", "");
        SpUtils.getInstance().setValue("username", "");
        SpUtils.getInstance().setValue("mobile", "");
        SpUtils.getInstance().setValue("avatar", "");
        SpUtils.getInstance().setValue("is_vip", "");
        SpUtils.getInstance().setValue("user_phone", "");
            if (null != mLoadingDialog) mLoadingDialog.close();
            // The dialog is closed before finish so it is not left attached to a finishing
            // activity.
            finish();
        } else {
            if (null != mLoadingDialog) mLoadingDialog.error("退出失败，请稍后再试");
        }
    }

}
