/*
 * Loads a user's collected items and changes collection state, reporting each result to the view.
 * The two read calls take the same token and type arguments but hit different endpoints and return
 * different bean types. getUserCollection yields a UserWatchLogBean for showUserCollectio;
 * getUserCollection1 yields a RecommendBean for showSouCangCollectio. The caller therefore picks
 * the method by the bean shape its screen expects. getCreateCollection turns the server message
 * into a numeric code.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.CreateClooectionBean;
import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.module.beans.UserWatchLogBean;
import com.example.soucheng.module.constants.UserCollectionConstant;
import com.example.soucheng.utils.RxUtils;

public class UserCollectionPersenter  extends BasePersenter<UserCollectionConstant.UserCollectionView> implements UserCollectionConstant.UserCollectionPersenter{


    @Override
    public void getUserCollectio(String token, String type) {
        // Both read methods override onError only to call super, so a failed load leaves the view
        // without any list callback.
        addSubscribe(HttpManager.getInstance().getUploadApi().getUserCollection(token, type)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserWatchLogBean>(mView) {
                    @Override
                    public void onNext(UserWatchLogBean userWatchLogBean) {
                        mView.showUserCollectio(userWatchLogBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getSouCangCollectio(String token, String type) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getUserCollection1(token, type)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RecommendBean>(mView) {
                    @Override
                    public void onNext(RecommendBean recommendBean) {
                        mView.showSouCangCollectio(recommendBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getCreateCollection(String token, String store_id, String type, String flag) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getCreateCollection(token, store_id, type, flag)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CreateClooectionBean>(mView) {
                    @Override
                    public void onNext(CreateClooectionBean createClooectionBean) {
                        // A message exactly equal to "成功" gives 1; any other message gives 2.
                        // There is no onError here, so a network failure triggers no
                        // showCreateCollection call at all. The same method in
                        // ShopDetailsPersenter reports 2 in that case.
                        if (createClooectionBean.getMsg().equals("成功")) {
                            mView.showCreateCollection(1);
                        } else {
                            mView.showCreateCollection(2);
                        }
                    }
                }));
    }
}
