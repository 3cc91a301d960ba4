/*
 * Collection contract with two keyword list requests, answered by different bean types, and one
 * collection request. Here getCreateCollection takes paddding before type, the reverse of the
 * same-named method in RecommentDetailConstant and ShopDetailsConstant, so callers must match this
 * order.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.RecommendBean;
import com.example.soucheng.module.beans.UserWatchLogBean;

public interface UserCollectionConstant {

    interface UserCollectionPersenter extends IBasePersenter<UserCollectionView>{

         void getUserCollectio(String token,String keyword);

         void getSouCangCollectio(String token,String keyword);

         void getCreateCollection(String token,String storeId,String paddding,String type);

    }

    interface UserCollectionView extends IBaseView<IBaseView>{

         void showUserCollectio(UserWatchLogBean bl);

         void showSouCangCollectio(RecommendBean bl);

         void showCreateCollection(int bl);

    }
}
