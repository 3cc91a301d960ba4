/*
 * Serves the AreaConstant view by turning each request into one HTTP call on the upload API of
 * HttpManager's shared instance. Every method follows the same chain: build the request
 * observable, compose it with RxUtils.rxScheduler(), subscribe with a CommonSubscriber given the
 * view, and register the result through addSubscribe from BasePersenter. Each successful reply
 * goes unchanged to one view callback. Only the transfer and video-upload calls also push an error
 * text to the view; image upload, seller lookup and the rest leave failures to CommonSubscriber.
 */
package com.example.soucheng.module.persenters;

import com.example.soucheng.base.BasePersenter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.OneIndustryBean;
import com.example.soucheng.module.beans.ProvinceBean;
import com.example.soucheng.module.beans.SecondIndustryBean;
import com.example.soucheng.module.beans.SellerResult;
import com.example.soucheng.module.beans.StoreTipResult;
import com.example.soucheng.module.beans.TransferBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.constants.AreaConstant;
import com.example.soucheng.utils.RxUtils;

import java.util.Map;

import okhttp3.MultipartBody;

public class AreaPersenter extends BasePersenter<AreaConstant.ShowAreaView> implements AreaConstant.GetAreaPersenter {

    @Override
    public void getcity(String city, String id) {
        // The city and id go to the city-list endpoint as given, and the ProvinceBean reply goes
        // to cityView.
        addSubscribe(HttpManager.getInstance().getUploadApi().getCityList(city, id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ProvinceBean>(mView) {
                    @Override
                    public void onNext(ProvinceBean provinceBean) {
                        mView.cityView(provinceBean);
                    }
                }));

    }

    @Override
    public void getOneIndustryList(String token) {
        // Only the token is sent for the first-level industry list; second-level lists come from
        // getSecondIndustryList, which needs an industry_id.
        addSubscribe(HttpManager.getInstance().getUploadApi().getIndustryList(token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<OneIndustryBean>(mView) {
                    @Override
                    public void onNext(OneIndustryBean oneIndustryBean) {
                        mView.oneIndustryView(oneIndustryBean);
                    }


                }));


    }

    @Override
    public void getSecondIndustryList(String city, String industry_id) {
        addSubscribe(HttpManager.getInstance().getUploadApi().getSecondIndustryList(city, industry_id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SecondIndustryBean>(mView) {
                    @Override
                    public void onNext(SecondIndustryBean secondIndustryBean) {

                        mView.secondIndustryView(secondIndustryBean);
                    }
                }));
    }

    @Override
    public void getTransfer(Map<String, String> params) {
        // The params map is passed through untouched, so the caller owns every form field of the
        // transfer submission.
        addSubscribe(HttpManager.getInstance().getUploadApi().getTransfer(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<TransferBean>(mView) {
                    @Override
                    public void onNext(TransferBean transferBean) {
                        mView.showTransfer(transferBean);
                    }

                    // A failed submission reaches the view, which closes its upload dialog.
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs before the view hears of the failure, so the
                        // subscriber's shared handling comes first. The view then gets the
                        // throwable's message, which is null for exceptions built without one.
                        super.onError(t);
                        mView.showError(t.getMessage());
                    }
                }));


    }

    @Override
    public void uploadImage(MultipartBody.Part part) {
        addSubscribe(HttpManager.getInstance().getUploadApi().uploadImage(part)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UpFileBean>(mView) {
                    @Override
                    public void onNext(UpFileBean upFileBean) {
                        mView.imageUploadSuccess(upFileBean);

                    }

                    // This override only calls super, so a failed image upload sends nothing extra
                    // to the view.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                }));
    }

    @Override
    public void uploadVideo(MultipartBody.Part part) {
        addSubscribe(HttpManager.getInstance().getUploadApi().uploadVideo(part)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UpFileBean>(mView) {
                    @Override
                    public void onNext(UpFileBean upFileBean) {
                        mView.videoUploadSuccess(upFileBean);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike getTransfer, the view gets a fixed message here instead of
                        // t.getMessage().
                        mView.showError("视频上传失败，请重试");

                    }
                }));

    }

    @Override
    public void getTipList(String city) {
        // The tips are fetched by city alone, and the StoreTipResult goes to tipListSuccess
        // unchanged.
        addSubscribe(HttpManager.getInstance().getUploadApi().getTipList(city)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StoreTipResult>(mView) {
                    @Override
                    public void onNext(StoreTipResult storeTipResult) {
                        mView.tipListSuccess(storeTipResult);


                    }
                }));
    }

    @Override
    public void getSeller(String token, String city_id) {
        // The token is sent with the city id. A failure reaches only the base onError, so
        // getSellerSuccess is the view's only signal from this call.
        addSubscribe(HttpManager.getInstance().getUploadApi().getSeller(token,city_id)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SellerResult>(mView) {
                    @Override
                    public void onNext(SellerResult sellerResult) {
                        mView.getSellerSuccess(sellerResult);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                }));
    }


}
