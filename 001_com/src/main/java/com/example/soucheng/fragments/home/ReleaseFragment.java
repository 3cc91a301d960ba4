/*
 * Shows the publish screen and routes its three clickable areas. Each click checks the saved login
 * token: when the token is empty it opens the login screen, otherwise it opens the matching
 * publishing or history activity. The lifecycle hooks are empty and no presenter is created, so
 * all behaviour sits in the @OnClick handler bound to the three view ids.
 */
package com.example.soucheng.fragments.home;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.login.LoginActivity;
import com.example.soucheng.activitys.mine.ReleaseActivity;
import com.example.soucheng.activitys.mine.ReleaseShopActivity;
import com.example.soucheng.activitys.mine.ReleaseWantedActivity;
import com.example.soucheng.base.BaseFragment;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.utils.Constants;

/**
 * desc   : 发布
 */

public class ReleaseFragment extends BaseFragment {


    @Override
    protected int getLayout() {
        return R.layout.fragment_release_new;
    }

    @Override
    protected void initView() {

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

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.rlPublishQiuZu, R.id.rlPublishStore, R.id.tvHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHistory:
                // StrUtil.isEmpty treats both a null and an empty token as logged out, so either
                // one sends the user to LoginActivity.
                if (StrUtil.isEmpty(Constants.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), ReleaseActivity.class);
                    ActivityUtils.startActivity(intent);
                }
                break;
            case R.id.rlPublishStore:
                // An empty token opens the login screen, and the break inside the if leaves the
                // switch. The store-publishing screen is therefore reached only with a non-empty
                // token.
                if (Constants.getToken().equals("")){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent);
                    break;
                }
                Intent intent1 = new Intent(getActivity(), ReleaseShopActivity.class);
                ActivityUtils.startActivity(intent1);
                break;
            case R.id.rlPublishQiuZu:
                // This is the same guard as the store case: the break ends the switch before the
                // wanted-posting activity can start.
                if (Constants.getToken().equals("")){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    ActivityUtils.startActivity(intent);
                    break;}

                    Intent intent2 = new Intent(getActivity(), ReleaseWantedActivity.class);
                    ActivityUtils.startActivity(intent2);

                break;
        }
    }

}
