/*
 * Submits one help request, passing city, token, help type, mobile and description in that order
 * to the upload API. It hands the returned HelpBean to getHelpBean and leaves errors to the
 * CommonSubscriber, which is given the view.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.HelpBean;
import com.example.soucheng.module.constants.HelpConstant;
import com.example.soucheng.utils.RxUtils;

public class HelpPersenter extends BasePersenter<HelpConstant.HelpView> implements HelpConstant.HelpPersenter {


    @Override
    public void getHelp(String city, String token, String help_type, String mobile, String desc) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getHelp(city,token,help_type,mobile,desc)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HelpBean>(mView) {
                    @Override
                    public void onNext(HelpBean helpBean) {
                        mView.getHelpBean(helpBean);
                    }
                }));
    }
}
