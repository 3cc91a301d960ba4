/*
 * Store detail contract: one request loads a RecommentDetailBean for a store id, and another sends
 * a collection request for that store with type and paddind strings. The collection outcome
 * reaches the view as a bare int, not as a bean.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.RecommentDetailBean;

public interface RecommentDetailConstant {

    interface getRecommentDetailPersenter extends IBasePersenter<ShowRecommentDetailView>{
        void recommentDetailPersenter(String token,String storeId);
        void getCreateCollection(String token,String storeId, String type,String paddind);

    }

    interface ShowRecommentDetailView extends IBaseView<IBaseView>{
        void recommentDetailView(RecommentDetailBean bl);
        void showCreateCollection(int bl);
    }
}
