/*
 * Lets the user replace their phone number by showing the current number masked and requesting an
 * SMS code for the new number through the login presenter. On confirm it stores the new number
 * locally and returns it to the caller. A successful send starts a 60-second countdown that
 * disables the code button, and onDestroy cancels that timer. Confirming requires the new-number
 * and code fields to be non-empty.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.SendMessageBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.beans.UserNameBean;
import com.example.soucheng.module.constants.LoginConstant;
import com.example.soucheng.module.persenters.LoginPersenter;
import com.example.soucheng.utils.SpUtils;

public class ChangePhoneActivity extends BaseActivity<LoginConstant.SenMessagePersenter> implements LoginConstant.SendMessageView {
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_change_at_phone)
    TextView tvChangeAtPhone;
    @BindView(R.id.layout_atpresent_phone)
    LinearLayout layoutAtpresentPhone;
    @BindView(R.id.ed_new_phone)
    EditText edNewPhone;
    @BindView(R.id.layout_user_name)
    LinearLayout layoutUserName;
    @BindView(R.id.ed_auto_code)
    EditText edAutoCode;
    @BindView(R.id.btn_auto_code)
    Button btnAutoCode;
    @BindView(R.id.layout_auto_code)
    LinearLayout layoutAutoCode;
    @BindView(R.id.btn_change_ok)
    Button btnChangeOk;


    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
      tvToolbarCenterTitle.setText("更换手机");
      Bundle extras = getIntent().getExtras();
      if(extras!=null){
          String phone = extras.getString("phone");
          if(ObjectUtils.isNotEmpty(phone)){
              // Masks the middle of an 11-character number by keeping characters 0-2 and 7-10, so
              // 12345678901 becomes 123****8901.
              tvChangeAtPhone.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
          }
      }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LoginPersenter createPersenter() {
        return new LoginPersenter();
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.img_back, R.id.btn_auto_code, R.id.btn_change_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_auto_code:
                String s = edNewPhone.getText().toString();
                // Any non-empty text is passed to the presenter with no format check. The
                // countdown starts only once sendMessageReturn reports success.
                if(s!=null&&!s.isEmpty()){
                    persenter.sendMessageRequset(s);
                }else{
                    ToastUtils.showShort("请输入手机号码");
                }
                break;
            case R.id.btn_change_ok:
                if (ObjectUtils.isNotEmpty(edNewPhone.getText().toString()) && ObjectUtils.isNotEmpty(edAutoCode.getText().toString())) {
                    // The new number is saved under the user_phone key and returned with result
                    // code 9 in the newphone extra. The caller therefore has to test for 9, not
                    // RESULT_OK.
                    SpUtils.getInstance().setValue("user_phone", edNewPhone.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("newphone", edNewPhone.getText().toString());
                    setResult(9, intent);
                    finish();

                } else if (ObjectUtils.isEmpty(edNewPhone.getText().toString()) || ObjectUtils.isEmpty(edAutoCode.getText().toString())) {
                    ToastUtils.showShort("请输入新号码或者验证码");
                }
                break;
        }
    }

    /**
     * Held so onDestroy can cancel it, and null until the first successful code request.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish callbacks from touching the button after
        // the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void startDonwTimer() {
        // The timer runs 60,000 ms with 1,000 ms ticks, and the label shows whole seconds by
        // integer division, so 42,800 ms left shows 42. On finish the button is enabled again with
        // a resend label.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update if the bound button field has been cleared.
                if (btnAutoCode != null) {
                    btnAutoCode.setEnabled(false);
                    btnAutoCode.setText(millisUntilFinished / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                btnAutoCode.setEnabled(true);
                btnAutoCode.setText("重新发送");
            }
        };
        countDownTimer.start();
    }

    /**
     * This callback and showUser belong to the shared SendMessageView interface, but this screen
     * only reacts to sendMessageReturn.
     */
    @Override
    public void toLoginReturn(UserNameBean userNameBean) {

    }

    @Override
    public void showUser(UserInfoBean bean) {

    }

    @Override
    public void sendMessageReturn(SendMessageBean msg) {
        // Code 1 means the SMS was sent, and only then does the countdown start. The server's
        // message is shown in both cases.
        if(msg.getCode()==1){
            ToastUtils.showLong(msg.getMsg());
            startDonwTimer();
        }else{
            ToastUtils.showLong(msg.getMsg());
        }
    }
}
