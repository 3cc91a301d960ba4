/*
 * Backs the profile screen: it fetches a token-keyed TimesShopWatchingBean, uploads a multipart
 * file part, and submits a new avatar and username. Each call applies RxUtils.rxScheduler,
 * subscribes a CommonSubscriber built with mView, and is registered through addSubscribe. upFile
 * and upUserInfo are separate requests, and the presenter keeps no fields between them. Any value
 * taken from the upload answer has to be passed back in by the caller.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.TimesShopWatchingBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.beans.UserInfoBeans;
import com.example.soucheng.module.constants.MyConstant;
import com.example.soucheng.utils.RxUtils;

import okhttp3.MultipartBody;

public class MyPersenter extends BasePersenter<MyConstant.MyView> implements MyConstant.MyPersenter {
    @Override
    public void getTimesShopWatchingPersenter(String token) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getTimesShopWatching(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<TimesShopWatchingBean>(mView) {
                    @Override
                    public void onNext(TimesShopWatchingBean bean) {
                        mView.showTimesShopWatchingView(bean);
                    }

                    // Beyond what the base onError does, no view method is called on failure here.
                    @Override
                    public void onError(Throwable t) {

                        super.onError(t);

                        String message = t.getMessage();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete adds nothing to the base behaviour.
                        super.onComplete();
                    }
                })
        );

    }

    @Override
    public void upFile(MultipartBody.Part file) {
        addSubscribe(HttpManager.getInstance().getUploadApi().upFile(file)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UpFileBean>(mView) {
                    @Override
                    public void onNext(UpFileBean bean) {
                        mView.showUpFile(bean);
                    }
                }));
    }

    @Override
    public void upUserInfo(String token, String avatar, String username) {
        addSubscribe(HttpManager.getInstance().getUploadApi().upUserInfo(token, avatar, username)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInfoBeans>(mView) {
                    @Override
                    public void onNext(UserInfoBeans bean) {
                        // Only code 1 reaches the view, with a fixed success text. Any other code
                        // goes to the view as a tip with the server's message.
                        if (bean.getCode() == 1){
                            mView.showUserInfo("提交成功");
                        } else {
                            mView.showTips(bean.getMsg());
                        }
                    }
                }));
    }

}
