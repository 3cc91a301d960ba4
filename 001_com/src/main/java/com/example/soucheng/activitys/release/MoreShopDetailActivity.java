/*
 * Lets the user edit a block of text and hand it back to the launching screen. initView pre-fills
 * the field from the "zishu" extra. The back button closes with no result set. The confirm button
 * puts the text under "store_content" and finishes with result code 101. It uses no presenter.
 */
package com.example.soucheng.activitys.release;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;

public class MoreShopDetailActivity extends BaseActivity {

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
  @BindView(R.id.tv_zinum)
  TextView tvZinum;
  @BindView(R.id.more_shop_edt)
  EditText moreShopEdt;
  @BindView(R.id.btn_shop_deail_ok)
  Button btnShopDeailOk;


  @Override
  protected int getLayout() {
    return R.layout.activity_more_shop_detail;
  }

  @Override
  protected void initView() {
    Intent intent = getIntent();
    if (intent != null) {
      String zishu = intent.getStringExtra("zishu");
      // A missing "zishu" extra yields null, which leaves the field empty.
      moreShopEdt.setText(zishu);
    }

  }

  @Override
  protected void initData() {

  }

  @Override
  protected IBasePersenter createPersenter() {
    return null;
  }

  @Override
  public void showError(String msg) {
  }


  @OnClick({R.id.img_back, R.id.btn_shop_deail_ok})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.btn_shop_deail_ok:
        String s = moreShopEdt.getText().toString();
        // The launching intent is reused, so the result carries its original extras plus
        // store_content.
        Intent intent = getIntent();
        intent.putExtra("store_content", s);
        // Callers must check for 101 rather than RESULT_OK to pick this text up.
        setResult(101, intent);
        finish();
        break;
      default:
        break;
    }
  }
}
