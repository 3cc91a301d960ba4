package com.example.soucheng.interfaces;

/**
 * desc   : view基类接口
 */

public interface IBaseView<G extends IBaseView> {
    //    显示错误信息
    void showError(String msg);
    //  显示提示信息
    void showTips(String msg);
}
