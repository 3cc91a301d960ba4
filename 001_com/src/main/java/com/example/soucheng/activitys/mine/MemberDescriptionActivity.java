/*
 * Displays the membership description as a web page. initView sets the toolbar title, and initData
 * loads a fixed remote page into the WebView. There is no presenter, and the back button closes
 * the screen.
 */
package com.example.soucheng.activitys.mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;

public class MemberDescriptionActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.icon_img_back)
    ImageView iconImgBack;
    @BindView(R.id.member_web)
    WebView memberWeb;
    @Override
    protected int getLayout() {
        return R.layout.activity_member_description;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("会员说明");

    }

    @Override
    protected void initData() {
       //加载数据
        memberWeb.loadUrl("http://shop-app.example/vip.html");
    }

    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-button click after super.onCreate, searching the
        // window's decor view for each id.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
