/*
 * Lets the user pick WeChat or Alipay for an order whose price and number come from the launching
 * Intent, then asks the presenter for payment parameters for that method. The field type holds the
 * choice, and the click handler keeps it in step with the two radio buttons. The presenter replies
 * through showPayWx, which sends a PayReq through the registered IWXAPI, or through showPayAli,
 * which runs the Alipay SDK on a background thread. That thread posts its result map to handler,
 * which reads the status on the main thread, records VIP state on success and closes the screen.
 */
package com.example.soucheng.activitys.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.PayAliBean;
import com.example.soucheng.module.beans.PayWxBean;
import com.example.soucheng.module.constants.PayWxConstant;
import com.example.soucheng.module.persenters.PayPersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.PayResult;
import com.example.soucheng.utils.SpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class ParmentActivity extends BaseActivity<PayWxConstant.PayWxPersenter> implements PayWxConstant.PayView {


    /**
     * Created and registered in initData; showPayWx sends the WeChat request through it.
     */
    IWXAPI api;
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.pay_wx)
    LinearLayout payWx;
    @BindView(R.id.my_wx_prament)
    RadioButton myWxPrament;
    @BindView(R.id.pay_ali)
    LinearLayout payAli;
    @BindView(R.id.my_zfb_prament)
    RadioButton myZfbPrament;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.parment_tv)
    TextView parmentTv;
    /**
     * 1 selects WeChat and 2 selects Alipay; pay_btn sends it as a string, so "1" or "2" reaches
     * the presenter.
     */
    int type;
    private String order_number;

    @Override
    protected int getLayout() {
        return R.layout.activity_parment;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("选择支付方式");
    }

    @Override
    protected void initData() {
        String price = getIntent().getStringExtra("price");
        // Example: price "30" gives the label "您需要支付30元" and the button "立即支付30元"; a missing extra
        // shows "null" in both because of string concatenation.
        parmentTv.setText("您需要支付" + price + "元");
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID", true);
        api.registerApp("WX_APP_ID");
        order_number = getIntent().getStringExtra("order_number");
        payBtn.setText("立即支付" + price + "元");
        // WeChat is the default, so the field and the checked radio button agree before any click.
        type = 1;
        myWxPrament.setChecked(true);

    }

    @Override
    protected PayPersenter createPersenter() {
        return new PayPersenter();
    }

    @OnClick({R.id.pay_wx, R.id.my_wx_prament, R.id.my_zfb_prament, R.id.pay_ali, R.id.img_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A row and its own radio button select the same method; each case sets both radios
            // explicitly so only one stays checked.
            case R.id.pay_wx:
            case R.id.my_wx_prament:
                type = 1;
                myWxPrament.setChecked(true);
                myZfbPrament.setChecked(false);
                break;
            case R.id.pay_ali:
            case R.id.my_zfb_prament:
                type = 2;
                myZfbPrament.setChecked(true);
                myWxPrament.setChecked(false);
                break;
            case R.id.img_back:
                finish();
                break;
            // Only type 1 or 2 sends a request; any other value does nothing.
            case R.id.pay_btn:
                if (type == 1) {
                    persenter.getPayWx(SpUtils.getInstance().getString("token"), order_number, type + "");
                } else if (type == 2) {
                    persenter.getPayAli(SpUtils.getInstance().getString("token"), order_number, type + "");
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showPayWx(PayWxBean bean) {
        // Each field is copied unchanged from the server response, because sign was computed over
        // these values.
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.packageValue = bean.getPackageX();
        payReq.sign = bean.getSign();
        payReq.extData = "app data";
        api.sendReq(payReq);
    }

    /**
     * Alipay order string; it is written before the reading thread starts, so that thread sees the
     * value.
     */
    private String data;

    @Override
    public void showPayAli(PayAliBean bean) {
        data = bean.getData();
        // payV2 blocks while the Alipay screen is open, so it runs off the UI thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click method once the base class's onCreate has run.
        ButterKnife.bind(this);
    }


    /**
     * Built during construction on the main thread, so its messages are handled there and may
     * update views and call finish.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // Example: "9000" means success and "6001" means the user cancelled; any other status,
            // null included, shows the failure tip.
            String resultStatus = payResult.getResultStatus();
            LogUtils.d(resultStatus);
            // 判断resultStatus 为9000则代表支付成功
            String tip;
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                tip = "支付成功";
                // Marks the user as VIP locally and moves zhuanVip from "2" to "1" when it holds
                // "2".
                Constants.saveVip("1");
                if (Constants.zhuanVip().equals("2")) {
                    Constants.zhuanVip("1");
                }
                // Only success closes the screen; cancel and failure leave it open so the user can
                // choose again.
                finish();
            } else if ("6001".equals(resultStatus)) {
                tip = "您取消了支付";
            } else {
                tip = "支付失败";
                // 支付失败
            }
            ToastUtils.showLong(tip);
        }

    };
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(ParmentActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(data, true);

            // handleMessage ignores what, so every message posted to handler is read as an Alipay
            // result map.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        }
    };
}
