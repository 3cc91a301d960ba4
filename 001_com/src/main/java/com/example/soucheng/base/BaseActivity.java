/*
 * Subclasses fill four hooks, which onCreate calls in the order layout, persenter, initView,
 * initData, so initView may use bound views and initData may use the persenter. onDestroy detaches
 * the persenter, closes any loading dialog and removes the activity from the container, undoing
 * what onCreate set up. Toasts, keyboard hiding and a loading dialog made on first use are shared
 * helpers.
 */
package com.example.soucheng.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.calsatra.base.client.net.classutil.DataSave;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.widgets.MLoadingDialog;

/**
 * Activity基类: sets the layout, binds the views, attaches the persenter and hands the activity to
 * the calsatra container (which fills its @Autowired fields) before initView and initData run.
 */
public abstract class BaseActivity<P extends IBasePersenter> extends AppCompatActivity implements IBaseView<IBaseView> {

    protected P persenter;
    protected Context context;
    private MLoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // just set.
        ButterKnife.bind(this);
        context = this;
        persenter = createPersenter();
        // createPersenter may return null for a screen without one; each persenter use in this
        // class is guarded.
        if (persenter != null) {
            persenter.attachView(this);
        }
        // With DataSave.context unset the activity still starts, just without injected fields.
        if (DataSave.context != null) {
            DataSave.context.putBean(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (persenter != null) {
            persenter.detachView();
        }
        // Closing the dialog here keeps it from outliving the activity window.
        hideLoading();
        if (DataSave.context != null) {
            // Removing the bean stops the container from holding on to a destroyed activity.
            DataSave.context.removeBean(this);
        }
    }

    //    布局
    protected abstract int getLayout();

    //    初始化控件
    protected abstract void initView();

    //    初始化数据
    protected abstract void initData();

    //    创建persenter
    protected abstract P createPersenter();

    @Override
    public void showTips(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Context getContext() {
        return this;
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showLoading() {
        // The dialog is made once and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new MLoadingDialog(this);
        }
        loadingDialog.loading("加载中...");
    }

    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    public String getStringTest(@StringRes int id) {
        return getResources().getString(id);
    }
}
