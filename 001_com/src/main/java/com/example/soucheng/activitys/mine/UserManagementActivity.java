/*
 * Account-management screen that shows the stored phone number, opens the name-editing screen, and
 * starts the phone-change screen for a result. Phone changes use request code 9. Only a reply with
 * result code 9 and non-null data updates the number shown here, taken from the "newphone" extra.
 * No presenter is created; all data shown comes from local storage or the returned Intent.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.utils.Constants;

/**
 * ClassName:   UserManagementActivity
 * Description:  账号管理页面
 */
public class UserManagementActivity extends BaseActivity {
    @BindView(R.id.img_user_head)
    ImageView imgUserHead;
    @BindView(R.id.layout_user_name)
    LinearLayout layoutUserName;
    @BindView(R.id.img_user_phone)
    ImageView imgUserPhone;
    @BindView(R.id.layout_user_phone)
    LinearLayout layoutUserPhone;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_wx_unbind)
    TextView tvUserWxUnbind;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_user_phone_num)
    TextView tvUserPhoneNum;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.user_phone)
    TextView userPhone;

    @Override
    protected IBasePersenter createPersenter() {
        // No presenter: this screen sends no requests of its own.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_management;
    }

    @Override
    protected void initView() {
        TextView tvToolbarCenterTitle = this.findViewById(R.id.tv_toolbar_center_title);
        FrameLayout imgBack = this.findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvToolbarCenterTitle.setText("账号管理");
        // Same stored-phone lookup as the settings screen; an empty value leaves the layout's
        // default text.
        String user_phone = Constants.getSserPhone();
        if (ObjectUtils.isNotEmpty(user_phone)) {
            tvUserPhoneNum.setText(user_phone);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({2131231049, 2131231185, 2131231099, 2131231870, 2131231186, 2131231100, 2131231938, 2131231872})
    public void onViewClicked(View view) {
        // Image, row and text for each item share a case, so any of them triggers the same action.
        switch (view.getId()) {
            case R.id.img_user_head:
            case R.id.layout_user_name:
            case R.id.tv_user_name:
                Intent intent = new Intent(this, MyNameActivity.class);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.img_user_phone:
            case R.id.layout_user_phone:
            case R.id.user_phone:
                // The phone change opens only when the label holds text, so an account with no
                // stored phone cannot reach ChangePhoneActivity from here. The current number
                // travels as "phone".
                if (ObjectUtils.isNotEmpty(tvUserPhoneNum.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", tvUserPhoneNum.getText().toString());
                    // Request code 9 must match the check in onActivityResult, or the returned
                    // number is ignored.
                    ActivityUtils.startActivityForResult(bundle,this, ChangePhoneActivity.class,9);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. For example, a user backing out of the change screen
        // yields RESULT_CANCELED (0), so the label is left as it was.
        if (9==requestCode && 9 == resultCode && data !=null) {
            String newphone = data.getStringExtra("newphone");
            tvUserPhoneNum.setText(newphone);
        }
    }
}
