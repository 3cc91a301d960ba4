/*
 * Release management contract: the requests fetch privileges, delete an item or change its sale
 * state by id, fetch the user, and load history from a string map. Delete and sale results share
 * the ModifyNameBean type, so the view tells them apart only by which callback fires.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.ModifyNameBean;
import com.example.soucheng.module.beans.PrivilegeBean;
import com.example.soucheng.module.beans.ReleaseHistoryBean;
import com.example.soucheng.module.beans.UserInfoBean;

import java.util.Map;

public interface ReleaseConstant {


    interface ReleasePersenter extends IBasePersenter<ReleaseView>{
         void getVip(String token);

         void getdelete(String token,String id);
         void getSale(String token,String id,String type);
         void getUser(String token);
         void getReleaseHistory(Map<String,String> headers);

    }

    interface ReleaseView extends IBaseView<IBaseView>{
         void showVip(PrivilegeBean bl);

         void showDelete(ModifyNameBean bl);
         void showSale(ModifyNameBean bl);
         void showUser(UserInfoBean bl);
         void showReleaseHistory(ReleaseHistoryBean bl);

    }



}
