/*
 * Loads one recommended item's detail through the recommend API and toggles a collection entry
 * through the upload API. The detail bean goes to the view unchanged. The collection answer is
 * reduced to a status number: 1 for success and 2 for anything else, including a failed request.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.CreateClooectionBean;
import com.example.soucheng.module.beans.RecommentDetailBean;
import com.example.soucheng.module.constants.RecommentDetailConstant;
import com.example.soucheng.utils.RxUtils;

public class RecommentDetailPersenter extends BasePersenter<RecommentDetailConstant.ShowRecommentDetailView> implements RecommentDetailConstant.getRecommentDetailPersenter {
    @Override
    public void recommentDetailPersenter(String token, String id) {
        addSubscribe(HttpManager.getInstance().getRecommendApi().getRecommendDetail(token,id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RecommentDetailBean>(mView) {
                    @Override
                    public void onNext(RecommentDetailBean bean) {
                        mView.recommentDetailView(bean);
                    }
                })
        );
    }

    @Override
    public void getCreateCollection(String token,String store_id,String type, String flag) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getCreateCollection(token,store_id,type,flag).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CreateClooectionBean>(mView) {
                    @Override
                    public void onNext(CreateClooectionBean bean) {
                        // Success is judged by the message text alone, not by a code field. A
                        // message of exactly 成功 gives 1, and any other text gives 2.
                        if (bean.getMsg().equals("成功")){
                            mView.showCreateCollection(1);
                        }else {
                            mView.showCreateCollection(2);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view gets the same 2 as for a non-success answer, so it cannot tell
                        // a failed request from a refused one.
                        mView.showCreateCollection(2);
                    }
                }));
    }


}
