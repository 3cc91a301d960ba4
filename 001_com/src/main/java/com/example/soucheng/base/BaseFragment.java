/*
 * Subclasses supply a layout, a persenter and the two init steps. onViewCreated binds views with
 * ButterKnife, attaches the persenter and, if asked, registers with EventBus, then calls initView
 * and initData. onDestroyView undoes the registration and detaches. useEventBus is false unless a
 * subclass overrides it.
 */
package com.example.soucheng.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.utils.bus.UiCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类. initView and initData run once the view exists (subclasses read getView() there);
 * the persenter and the EventBus registration live as long as the view.
 */
public abstract class BaseFragment<P extends IBasePersenter> extends Fragment implements IBaseView<IBaseView>, UiCallback {

    protected P persenter;
    protected Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before initView, so the fields ButterKnife fills are ready there.
        ButterKnife.bind(this, view);
        context = getActivity();
        persenter = createPersenter();
        if (persenter != null) {
            // Attached before initData, so requests started there already have a view to report
            // to.
            persenter.attachView(this);
        }
        // A fragment kept on the back stack gets onViewCreated again on the same instance. The
        // isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (persenter != null) {
            persenter.detachView();
        }
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract P createPersenter();

    @Override
    public void showTips(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
