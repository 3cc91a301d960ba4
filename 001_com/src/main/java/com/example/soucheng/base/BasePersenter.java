package com.example.soucheng.base;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Persenter基类: holds the view while attached and the requests it started; detaching drops the
 * view and disposes every request still running.
 */
public class BasePersenter<V extends IBaseView<IBaseView>> implements IBasePersenter<V> {

    protected V mView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        compositeDisposable.clear();
    }

    protected void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
