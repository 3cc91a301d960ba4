/*
 * Recommendation list contract: a keyword search with an int page, and a banner request by int
 * type, each answered through its own view callback. The banner request and its
 * HomeBannerAdvertisingBean callback match those in GoShopServiceConstant.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.HomeBannerAdvertisingBean;
import com.example.soucheng.module.beans.RecommendBean;

public interface RecommentConstant {

    interface GetRecmnnentListPersenter extends IBasePersenter<ShowRecommentListView> {
        void getRecommentList(String token,String keyword,int pgae);

        void getBanner(int type);
    }

    interface ShowRecommentListView extends IBaseView<IBaseView> {
        void showRecommentList(RecommendBean bean);
        void showBanner(HomeBannerAdvertisingBean bean);
    }
}
