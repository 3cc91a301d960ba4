/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the url_type extra
 * of the launching Intent; the screen has no presenter.
 */
package com.example.soucheng.activitys.mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;

public class PrivacyAgreementActivity extends BaseActivity {


    //Intent 中协议类型的键
    public static final String KEY_URL_TYPE = "url_type";

    //协议类型取值
    public static final String URL_TYPE_USER = "user_agreement";
    /**
     * initData tests only for URL_TYPE_USER, so this value, or any other non-null value, loads the
     * privacy page.
     */
    public static final String URL_TYPE_PRIVACY = "privacy_agreement";
    /**
     * The default is replaced in initData by the Intent extra.
     */
    private String urlType = URL_TYPE_USER;


    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.privacy_web)
    WebView privacyWeb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected void initView() {

        // A wide viewport with pinch zoom lets desktop-width pages fit and be enlarged; the
        // on-screen zoom buttons are hidden while gestures keep working.
        privacyWeb.getSettings().setUseWideViewPort(true);
        privacyWeb.getSettings().setSupportZoom(true);
        privacyWeb.getSettings().setBuiltInZoomControls(true);
        privacyWeb.getSettings().setDisplayZoomControls(false);
    }
    @Override
    protected void initData() {
        urlType = getIntent().getStringExtra(KEY_URL_TYPE);
        if (urlType.equals(URL_TYPE_USER)) {
            tvToolbarCenterTitle.setText("用户协议");
            privacyWeb.loadUrl("http://agreements.example/user_agreement.html");
        } else {
            tvToolbarCenterTitle.setText("隐私协议");
            privacyWeb.loadUrl("http://agreements.example/agreement.html");
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    protected IBasePersenter createPersenter() {
        // No presenter; the screen only loads one of two fixed pages.
        return null;
    }


    /**
     * The toolbar back button closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
