/*
 * Shows one recommended article and lets the user add it to or remove it from favourites. initData
 * reads the "id" extra and asks the presenter for details using the stored token. The presenter
 * answers through recommentDetailView, which fills the views, keeps the bean and sets isCollection
 * from the server's is_collection value. Tapping the star flips isCollection at once and sends a
 * request whose last argument is "1" when the flag became true or "2" when it became false.
 * showCreateCollection then either shows the new icon and a toast, or reverts the flag.
 */
package com.example.soucheng.activitys.recommend;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.RecommentDetailBean;
import com.example.soucheng.module.constants.RecommentDetailConstant;
import com.example.soucheng.module.persenters.RecommentDetailPersenter;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.utils.TransformTime;
import com.example.soucheng.utils.UrlUtils;

public class RecommendDetailActivity extends BaseActivity<RecommentDetailConstant.getRecommentDetailPersenter> implements RecommentDetailConstant.ShowRecommentDetailView {

    private FrameLayout img_back;
    private TextView tv_toolbar_right;
    private TextView tv_toolbar_center_title;

    private String url;
    private TextView recommenddetail_act_title;
    private TextView recommenddetail_act_name;
    private TextView recommenddetail_act_person;
    private TextView recommenddetail_act_timer;
    private ImageView recommenddetail_act_img;
    private TextView recommenddetail_act_center;
    /**
     * Stays null until recommentDetailView runs, so star taps before the details arrive do nothing
     * except the login redirect.
     */
    RecommentDetailBean bean;
    private ImageView iv_toolbar_right;
    /**
     * Local copy of the favourite state: loaded from the server value, flipped before each
     * request, and flipped back when the reply type is not 1.
     */
    boolean isCollection=false;
    @Override
    protected int getLayout() {
        return R.layout.activity_recommend_detail;
    }

    @Override
    protected void initView() {

        tv_toolbar_center_title = findViewById(R.id.tv_toolbar_center_title);
        tv_toolbar_right = findViewById(R.id.tv_toolbar_right);
        img_back = findViewById(R.id.img_back);
        recommenddetail_act_title = (TextView) findViewById(R.id.recommenddetail_act_title);
        recommenddetail_act_name = (TextView) findViewById(R.id.recommenddetail_act_name);
        recommenddetail_act_person = (TextView) findViewById(R.id.recommenddetail_act_person);
        recommenddetail_act_timer = (TextView) findViewById(R.id.recommenddetail_act_timer);
        recommenddetail_act_img = (ImageView) findViewById(R.id.recommenddetail_act_img);
        recommenddetail_act_center = (TextView) findViewById(R.id.recommenddetail_act_center);
        iv_toolbar_right = (ImageView) findViewById(R.id.iv_toolbar_right);
        tv_toolbar_center_title.setText("推荐详情");
        iv_toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read on every tap so a login made after this screen opened is seen;
                // a null, empty or whitespace token opens LoginActivity and leaves the state
                // untouched.
                String token = SpUtils.getInstance().getString("token");
                if (StrUtil.isBlank(token)){

                    startActivity(new Intent(context, LoginActivity.class));
                }else if (bean != null) {
                    // Example: is_collection was 1, so the flag is true; a tap sets it false and
                    // sends "2", and a reply of type 1 then shows icon_sc_no with the removal
                    // toast.
                    if (isCollection){
                        isCollection=false;
                        // "" + id turns the bean's id into the string the presenter call takes;
                        // the token is read again instead of reusing the local.
                        persenter.getCreateCollection(SpUtils.getInstance().getString("token") , ""+bean.getData().getId(),"3","2");
                    }else {
                        isCollection=true;
                        persenter.getCreateCollection(SpUtils.getInstance().getString("token") , "" + bean.getData().getId(),"3", "1");
                    }
                }

            }
        });
        img_back.setOnClickListener( new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // The extra is passed on even when absent, so a caller that omits "id" sends a null id.
        String id = getIntent().getStringExtra("id");

            persenter.recommentDetailPersenter(SpUtils.getInstance().getString("token"),id);


    }

    @Override
    protected RecommentDetailPersenter createPersenter() {
        return new RecommentDetailPersenter();
    }

    @Override
    public void recommentDetailView(RecommentDetailBean bean) {
        // getData() must be non-null for this response; every line below dereferences it.
        LogUtils.d(bean.getData().getAuthor());
        this.bean=bean;
        url = bean.getData().getUrl();
        String images = bean.getData().getImages();
        String content = bean.getData().getContent();
        int createtime = bean.getData().getCreatetime();
        String author = bean.getData().getAuthor();
        String title = bean.getData().getTitle();
        int browse = bean.getData().getBrowse();
        // images holds a path that UrlUtils expands into a loadable URL before Glide loads it into
        // the header image.
        Glide.with(context).load(UrlUtils.getResNetUrl(images)).into(recommenddetail_act_img);
        recommenddetail_act_title.setText(title);
        recommenddetail_act_name.setText(author);
        // The count gets the suffix directly, e.g. browse 120 shows "120人浏览".
        recommenddetail_act_person.setText(browse + "人浏览");
        String s = TransformTime.stampToDate(createtime);
        recommenddetail_act_timer.setText(s);
        // content is parsed as HTML, so its tags become styled text instead of showing literally.
        recommenddetail_act_center.setText(Html.fromHtml(content));
        RecommentDetailBean.DataBean data = bean.getData();
        int is_collection = data.getIs_collection();
        // Only 0 means not collected; any other value shows the filled icon and sets the flag.
        if (is_collection==0){
            iv_toolbar_right.setImageResource(R.mipmap.icon_sc_no);
            isCollection=false;
        }else {
            iv_toolbar_right.setImageResource(R.mipmap.icon_sc);
            isCollection=true;
        }
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void showCreateCollection(int type) {
        // Only type 1 updates the icon and shows a toast. Other values leave the icon as it was
        // and flip the flag back.
        if (type == 1) {
            // The click handler has already flipped isCollection, so this branch shows the new
            // state.
            if (isCollection) {
                iv_toolbar_right.setImageResource(R.mipmap.icon_sc);
                ToastUtils.showLong("收藏成功");
            } else {
                iv_toolbar_right.setImageResource(R.mipmap.icon_sc_no);
                ToastUtils.showLong("取消收藏成功");
            }
        } else {
            // Reverting restores the pre-tap value; the icon was never changed, so icon and flag
            // agree again.
            isCollection = !isCollection;
        }


    }
}
