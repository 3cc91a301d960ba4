/*
 * Handles the user-account requests: fetching user info, refreshing the token, calling upDate with
 * a user id, uploading a file and submitting an avatar and nickname. Each one is a single
 * upload-API call from HttpManager's shared instance, composed with RxUtils.rxScheduler(),
 * subscribed with a CommonSubscriber bound to the view and registered through addSubscribe. Most
 * replies go to the view as received; only upUserInfo checks the response code before choosing a
 * view callback.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.RefrReshTokenBean;
import com.example.soucheng.module.beans.UpDateBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.beans.UserInfoBeans;
import com.example.soucheng.module.constants.HomeConstants;
import com.example.soucheng.utils.RxUtils;

import okhttp3.MultipartBody;

public class HomePersenter extends BasePersenter<HomeConstants.HomeView> implements HomeConstants.HomePersenter {


    @Override
    public void getUser(String token) {
        // The onError override below only calls super, so a failed fetch never reaches showUser.
        addSubscribe(HttpManager.getInstance().getUploadApi().getUserInfo(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean mUserInfoBean) {
                        mView.showUser(mUserInfoBean);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));

    }

    @Override
    public void ReToken(String token) {
        // The reply goes to showToken unchanged, and this presenter stores nothing from it.
        addSubscribe(HttpManager.getInstance().getUploadApi().refrReshToken(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RefrReshTokenBean>(mView) {
                    @Override
                    public void onNext(RefrReshTokenBean mRefrReshTokenBean) {
                        mView.showToken(mRefrReshTokenBean);
                    }
                }));

    }

    @Override
    public void upDate(String userId) {
        // Only the user id is sent; the UpDateBean goes to showUpDate, and failures are left to
        // CommonSubscriber.
        addSubscribe(HttpManager.getInstance().getUploadApi().upDate(userId)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UpDateBean>(mView) {

                    @Override
                    public void onNext(UpDateBean mUpDateBean) {
                        mView.showUpDate(mUpDateBean);
                    }
                }));

    }

    @Override
    public void upFile(MultipartBody.Part imageUrl) {
        // The multipart part is sent as the caller built it, and the whole UpFileBean reply goes
        // to showUpFile.
        addSubscribe(HttpManager.getInstance().getUploadApi().upFile(imageUrl)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UpFileBean>(mView) {
                    @Override
                    public void onNext(UpFileBean upFileBean) {
                        mView.showUpFile(upFileBean);
                    }
                }));

    }

    @Override
    public void upUserInfo(String token, String avatar, String nickname) {
        addSubscribe(HttpManager.getInstance().getUploadApi().upUserInfo(token, avatar, nickname)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInfoBeans>(mView) {
                    @Override
                    public void onNext(UserInfoBeans userInfoBeans) {
                        // Only code 1 reaches the view, as a fixed success text. Any other code
                        // goes to the view as a tip with the server's message.
                        if (userInfoBeans.getCode() == 1) {
                            // For example, a reply with code 0 sends its msg to showTips, and
                            // showUserInfo is not called.
                            mView.showUserInfo("提交成功");
                        } else {
                            mView.showTips(userInfoBeans.getMsg());
                        }

                    }
                }));
    }
}
