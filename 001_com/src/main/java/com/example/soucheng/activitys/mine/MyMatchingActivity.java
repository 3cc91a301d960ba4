/*
 * Requests matches for one post and lists them, or shows an empty hint when there are none.
 * initData reads the post's type and id from the intent, defaulting to 1 and 0, keeps type in a
 * field and asks the persenter; getOnclickMatchingBean then uses that type to choose which adapter
 * slot the results fill.
 */
package com.example.soucheng.activitys.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.adapters.MyMatchAdapter;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.module.beans.OneClickMatchingBean;
import com.example.soucheng.module.constants.OneClickMatchingConstant;
import com.example.soucheng.module.persenters.OneClickMatchingPersenter;
import com.example.soucheng.utils.Constants;

import java.util.List;

/**
 * 一键匹配: extra "id" is the post to match and "type" its kind, 1 a shop (answered with wanted
 * posts) or 2 a wanted post (answered with shops). Without extras (from MyFragment) id is 0.
 */
public class MyMatchingActivity extends BaseActivity<OneClickMatchingConstant.ONclickMatchingPersenter> implements OneClickMatchingConstant.onClickMatchingView {
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.match_rv)
    RecyclerView matchRv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_matching;
    }

    @Override
    protected void initView() {
        tvToolbarCenterTitle.setText("一键匹配");
        matchRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // type is kept in a field so the reply handler can tell how to show the lists.
        type = getIntent().getIntExtra("type", 1);
        persenter.getOneclickMaching(Constants.getToken(), type, getIntent().getIntExtra("id", 0));
    }

    @Override
    protected OneClickMatchingPersenter createPersenter() {
        return new OneClickMatchingPersenter();
    }

    @Override
    public void getOnclickMatchingBean(OneClickMatchingBean omb) {
        // A missing data object and an empty list are handled alike.
        List<OneClickMatchingBean.DataBean.ListsBean> lists = omb.getData() == null ? null : omb.getData().getLists();
        if (lists == null || lists.isEmpty()) {
            // No adapter is set in this case, so the list area stays blank behind the hint.
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            // For type 1 (a shop) the results are wanted posts and fill the adapter's second slot;
            // any other type fills the first slot, as shops.
            matchRv.setAdapter(type == 1 ? new MyMatchAdapter(null, lists, this) : new MyMatchAdapter(lists, null, this));
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String msg) {

    }
}
