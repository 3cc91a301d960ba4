/*
 * Collects feedback text, a name and a phone number, and submits them with the saved token and
 * current city through HelpPersenter. Each field must be non-blank, and the first blank one stops
 * submission with a short message. When the response message equals the success text, the screen
 * shows a confirmation and closes. Any other response leaves the form open without a message.
 */
package com.example.soucheng.activitys.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.HelpBean;
import com.example.soucheng.module.constants.HelpConstant;
import com.example.soucheng.module.persenters.HelpPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;

public class HelpActivity extends BaseActivity<HelpConstant.HelpPersenter> implements HelpConstant.HelpView {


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
    @BindView(R.id.ed_help)
    EditText edHelp;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.btn_help_submit)
    Button btnHelpSubmit;

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("帮助与反馈");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected HelpPersenter createPersenter() {
        return new HelpPersenter();
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.img_back, R.id.btn_help_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_help_submit:

                //提交建议
                String content = edHelp.getText().toString();
                // Checks run in the order content, name, phone, so only the first missing field is
                // reported. StrUtil.isBlank also rejects input that is only whitespace.
                if (StrUtil.isBlank(content)) {
                    ToastUtils.showShort("请输入您的建议");
                    return;
                }

                String name = edName.getText().toString();
                if (StrUtil.isBlank(name)) {
                    showMessage("请输入您的姓名");
                    return;
                }

                String phone = edPhone.getText().toString();
                if (StrUtil.isBlank(phone)) {
                    showMessage("请输入您的电话");
                    return;
                }

                // A blank stored city falls back to a fixed default, so the request always carries
                // a city.
                String city = Constants.getCity();
                if (StrUtil.isBlank(city)) {
                    city = "北京";
                }
                persenter.getHelp(SpUtils.getInstance().getString("token"), city, content, name, phone);
                break;
        }
    }

    @Override
    public void getHelpBean(HelpBean bean) {
        bean.getCode();
        String msg = bean.getMsg();
        // Success is decided by the message text alone. Only an exact match to the success string
        // closes the screen, while a null, blank or different message leaves the form as it is.
        if (StrUtil.isNotBlank(msg)) {
            if (msg.equals("成功")) {
                ToastUtils.showShort("提交成功");
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the layout views to exist, so binding here relies on
        // super.onCreate having set the content view.
        ButterKnife.bind(this);
    }
}
