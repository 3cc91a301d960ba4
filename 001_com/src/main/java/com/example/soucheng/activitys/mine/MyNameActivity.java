/*
 * Edits the nickname: the save button sends the typed text with the current token and avatar, and
 * getModifyNameList shows the server's message and, on code 1, stores the text locally and closes.
 * Any other clicked view is the back button and only closes the screen.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.ModifyNameBean;
import com.example.soucheng.module.constants.ModifyNameConstant;
import com.example.soucheng.module.persenters.ModifyNamePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;

/**
 * 修改昵称: sends the name through user/profile and, once the server takes it, keeps it under the
 * keys MyFragment shows (nickname first, then username).
 */
public class MyNameActivity extends BaseActivity<ModifyNameConstant.ModifyNamePersenter> implements ModifyNameConstant.ModifyNameView {
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.ed_name)
    EditText edName;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_name;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("修改昵称");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ModifyNamePersenter createPersenter() {
        return new ModifyNamePersenter();
    }

    @OnClick({R.id.img_back, R.id.btn_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_save) {
            // The stored avatar is sent unchanged alongside the new name, since this call takes
            // both.
            persenter.getgetModifyName(Constants.getToken(), Constants.getAvatar(), edName.getText().toString());
        } else {
            finish();
        }
    }

    @Override
    public void getModifyNameList(ModifyNameBean mm) {
        // The message is shown whatever the code, so a rejected name still tells the user why.
        showTips(mm.getMsg());
        // Only code 1 stores the name; any other code leaves the screen open for another try.
        if (mm.getCode() == 1) {
            SpUtils.getInstance().setValue("username", edName.getText().toString());
            SpUtils.getInstance().setValue("nickname", edName.getText().toString());
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }
}
