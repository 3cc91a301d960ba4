/*
 * Sends one avatar-and-username change with the user's token through the upload API and passes the
 * ModifyNameBean answer unchanged to the view's getModifyNameList. Like the other presenters, it
 * applies RxUtils.rxScheduler and registers the subscription with addSubscribe.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.ModifyNameBean;
import com.example.soucheng.module.constants.ModifyNameConstant;
import com.example.soucheng.utils.RxUtils;

public class ModifyNamePersenter extends BasePersenter<ModifyNameConstant.ModifyNameView> implements ModifyNameConstant.ModifyNamePersenter {
    @Override
    public void getgetModifyName(String token, String avatar, String username) {
        // Token, avatar and username go to getModifyNameList in this order, as given.
        addSubscribe(HttpManager.getInstance().getUploadApi().getModifyNameList(token,avatar,username).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyNameBean>(mView) {
                    @Override
                    public void onNext(ModifyNameBean bean) {
                        mView.getModifyNameList(bean);
                    }
                }));
    }
}
