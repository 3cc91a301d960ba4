/*
 * Pairs a presenter contract with a view contract for one screen. The type parameter on the
 * presenter interface binds it to ShowAreaView, so an implementation can only be attached to that
 * view. Every presenter method returns void, so results travel back through the view's callbacks,
 * each of which takes one result bean. The requests cover a city lookup, industry lists at two
 * levels, tips, seller search, image and video upload, and a transfer query.
 */
package com.example.soucheng.module.constants;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.SellerResult;
import com.example.soucheng.module.beans.StoreTipResult;
import com.example.soucheng.module.beans.TransferBean;
import com.example.soucheng.module.beans.UpFileBean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface AreaConstant {

    interface GetAreaPersenter extends IBasePersenter<ShowAreaView> {

        void getcity(String type, String cityId);

        void getOneIndustryList(String token);

        void getSecondIndustryList(String parentId,String token);

        void getTipList(String token);

        void getSeller(String token,String keyword);

        /**
         * Uploads take a ready-built OkHttp multipart part, so the caller sets the form field name
         * and content type when it builds that part.
         */
        void uploadImage(MultipartBody.Part image);

        void uploadVideo(MultipartBody.Part video);

        void getTransfer(Map<String, String> headers);
    }

    interface ShowAreaView extends IBaseView<IBaseView> {
        void cityView(ProvinceBean pro);
        void oneIndustryView(OneIndustryBean bean);
        void secondIndustryView(SecondIndustryBean bean);
        void tipListSuccess(StoreTipResult bean);
        void getSellerSuccess(SellerResult bean);
        void imageUploadSuccess(UpFileBean bean);
        void videoUploadSuccess(UpFileBean bean);
        void showTransfer(TransferBean bean);
    }


}
