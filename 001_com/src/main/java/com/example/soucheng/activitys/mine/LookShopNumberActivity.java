/*
 * Shows how many shop viewings and rent-request viewings are left today. Both counts come from the
 * starting intent's "look" and "beg" extras, and the count in each line is marked with an
 * underline and an orange background. Tapping the viewing line opens GoShopServiceActivity, while
 * tapping the rent-request line or the VIP image opens SeekShopActivity. Those three views use
 * this activity's own onClick, and the back frame is wired through its ButterKnife binding.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.GoShopServiceActivity;
import com.example.soucheng.activitys.home.SeekShopActivity;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;

public class LookShopNumberActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_beg_number)
    TextView tvBegNumber;
    @BindView(R.id.ivKtVip)
    ImageView ivKtVip;


    @Override
    protected int getLayout() {
        return R.layout.activity_look_shop_number;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
              // Both extras must be non-empty for either line to change. If one is missing, both
              // text views keep their layout text.
              if (intent!=null){
                  String look = intent.getStringExtra("look");
                  String beg = intent.getStringExtra("beg");
                  if (ObjectUtils.isNotEmpty(look) && ObjectUtils.isNotEmpty(beg)){
                      tvDayNum.setText("今日还可看铺 "+look+" 次");
                      tvBegNumber.setText("今日还可看求租"+beg+"次");
                  }
              }

        tvToolbarCenterTitle.setText("看铺/求租次数");

        //创建颜色Span
        UnderlineSpan underlineSpan = new UnderlineSpan();
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#EC6941"));
        // For look "3" the day text is '今日还可看铺 3 次', so offsets 6 to 8 cover the space at 6 and
        // the '3' at 7. The same span objects are also passed to the second text view below.
        SpanUtils.with(tvDayNum)
                .setSpans(underlineSpan,6,8,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,backgroundColorSpan);

        // '今日还可看求租' takes indices 0 to 6, so beg starts at 7. For beg "12", the '1' and '2' sit at
        // 7 and 8, inside the 7 to 9 range.
        SpanUtils.with(tvBegNumber)
                .setSpans(underlineSpan,7,9,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,backgroundColorSpan);

        tvDayNum.setOnClickListener(this);
        tvBegNumber.setOnClickListener(this);
        ivKtVip.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
         switch (view.getId()){
             case R.id.tv_day_num:
                  startActivity(new Intent(getContext(), GoShopServiceActivity.class));
                 break;
             case R.id.tv_beg_number:
                 startActivity(new Intent(getContext(), SeekShopActivity.class));
                 break;
             // The VIP image leads to the same screen as the rent-request line.
             case R.id.ivKtVip:
                 startActivity(new Intent(getContext(), SeekShopActivity.class));
                 break;
             default:
                 break;
         }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * No presenter is made here. This screen fetches nothing, and its counts arrive only through
     * the intent.
     */
    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }



}
