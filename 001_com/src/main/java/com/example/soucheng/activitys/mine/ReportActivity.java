/*
 * Shows a screen titled "举报" with four selectable report reasons whose click handler doesn't act
 * on any choice yet. The view fields are filled by the matching view-binding class before initView
 * runs, and no presenter is created.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.cheat)
    TextView cheat;
    @BindView(R.id.attack)
    TextView attack;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.advertising)
    TextView advertising;

    @Override
    protected int getLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected IBasePersenter createPersenter() {
        // No presenter is supplied; the screen loads no data.
        return null;
    }

    @Override
    protected void initView() {
        // Only the centre title is set; the right toolbar text and image keep the layout's
        // defaults.
        tvToolbarCenterTitle.setText("举报");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cheat, R.id.attack, R.id.shop, R.id.advertising})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheat:
                break;
            case R.id.attack:
                break;
            case R.id.shop:
                break;
            case R.id.advertising:
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }
}
