/*
 * Base RxJava subscriber that turns stream errors into a tip on the attached view, while
 * subclasses supply onNext. The constructors differ only in which of the view, error message and
 * error-state flag they set.
 */
package com.example.soucheng.common;

import android.text.TextUtils;

import com.example.soucheng.interfaces.IBaseView;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract  class CommonSubscriber<T> extends ResourceSubscriber<T>{
    private IBaseView<IBaseView> mView;
    private boolean isShowErrorState = false;
    private String errorMsg;


    protected CommonSubscriber(IBaseView<IBaseView> view) {
        this.mView = view;
    }

    protected CommonSubscriber(IBaseView<IBaseView> view, String emsg) {
        this.mView = view;
        this.errorMsg = emsg;
    }
    protected CommonSubscriber(IBaseView<IBaseView> view, String emsg, boolean isError) {
        this.mView = view;
        this.errorMsg = emsg;
        this.isShowErrorState = isError;
    }
    protected CommonSubscriber(IBaseView<IBaseView> view, boolean isError) {
        this.mView = view;
        this.isShowErrorState = isError;
    }

    @Override
    public void onError(Throwable t) {
        // With no view there is nowhere to show anything, so the error is dropped.
        if (mView == null) {
            return;
        }
        // A tip appears only when a non-empty message was passed to a constructor, so otherwise
        // the error passes without any feedback.
        if (errorMsg != null && !TextUtils.isEmpty(errorMsg)) {
            mView.showTips(errorMsg);
        }
    }

    @Override
    public void onComplete() {

    }
}
