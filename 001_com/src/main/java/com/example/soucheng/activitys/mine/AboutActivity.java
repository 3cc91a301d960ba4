/*
 * Shows an about screen with a toolbar title, a contact phone number chosen by the stored city,
 * and a website link. The city comes from Constants.getCity() and falls back to a fixed name when
 * blank. That name is mapped to a CityEnum, whose phone is shown in initData and dialled from the
 * phone dialog. Back, phone and website taps all go through one ButterKnife click handler.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.cityenum.CityEnum;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.widgets.PhoneDialog;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.img_my_sc)
    ImageView imgMySc;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_wangzhi)
    TextView guanwang;
    /**
     * A new dialog is created on every tap of the phone number, and only the latest instance is
     * kept here.
     */
    private PhoneDialog phoneDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("关于我们");
    }

    @Override
    protected void initData() {

        // A blank stored city falls back to a fixed default so that CityEnum.valueOf always
        // receives a name, which must match an enum constant exactly.
        String city = Constants.getCity();
        if (StrUtil.isBlank(city)) {
            city = "北京";
        }
        CityEnum cityEnum = CityEnum.valueOf(city);
        phone.setText(cityEnum.getPhone());


    }

    @Override
    protected IBasePersenter createPersenter() {
        // Returns null because this screen sends no presenter requests.
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.img_back, R.id.phone,R.id.tv_wangzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.phone:
                String city = Constants.getCity();
                if (StrUtil.isBlank(city)) {
                    city = "北京";
                }
                CityEnum cityEnum = CityEnum.valueOf(city);
                // The dialog receives the city name, but the dial action below uses the enum's
                // phone. Position and obj are ignored, so any item tapped in the dialog opens the
                // dialer with the same number.
                phoneDialog = new PhoneDialog(context, city);
                phoneDialog.show();
                phoneDialog.setOnClickListener(new PhoneDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, int position, String obj) {


                        // ACTION_DIAL only opens the dialer pre-filled with the tel: URI, and the
                        // user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);

                        Uri data = Uri.parse("tel:" + cityEnum.getPhone());

                        intent.setData(data);

                        startActivity(intent);

                    }
                });


                break;
            case R.id.tv_wangzhi:

                Uri uri = Uri.parse("http://"+guanwang.getText().toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(intent);
        }
    }
}
