package com.example.soucheng.interfaces;

/**
 * desc   : persenter基类接口,绑定view,代理view
 */

public  interface IBasePersenter<V extends IBaseView<IBaseView>> {
    //    绑定view
    public  void attachView(V view);
    //    解绑view
    public  void detachView();
}
