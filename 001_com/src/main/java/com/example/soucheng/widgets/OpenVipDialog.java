/*
 * Offers VIP durations in a dialog that is 90% of the screen wide. It fills a three-column grid
 * with prices fetched from the server into mData and lets the user pick one item. The open button
 * takes the first selected item, asks the server to create an order for it, and opens
 * OpenVipActivity with the order number, price and title before dismissing itself. Both requests
 * are held in compositeDisposable: onStop clears it, and onStart fetches again when the list is
 * still empty and no request is pending. Three fixed layouts keep a separate one-of-three selected
 * state through choseVip.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.soucheng.R;
import com.example.soucheng.activitys.mine.OpenVipActivity;
import com.example.soucheng.adapters.OpenVipAdapter;
import com.example.soucheng.common.CommonSubscriber;
import com.example.soucheng.interfaces.IBaseView;
import com.example.soucheng.module.HttpManager;
import com.example.soucheng.module.beans.CreateOrderBean;
import com.example.soucheng.module.beans.GoShopServiceBean;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OpenVipDialog extends Dialog implements View.OnClickListener {
    private ImageView ivClose;
    private RelativeLayout layout;
    private RecyclerView recyclerPrice;
    private LinearLayout llPrice;
    private ConstraintLayout layoutVip1;
    private TextView tvMonth1;
    private TextView tvUnit1;
    private TextView tvMoney1;
    private ConstraintLayout layoutVip2;
    private TextView tvMonth2;
    private TextView tvUnit2;
    private TextView tvMoney2;
    private ConstraintLayout layoutVip3;
    private TextView tvMonth3;
    private TextView tvUnit3;
    private TextView tvMoney3;
    private TextView btnOpen;
    /**
     * List handed to the adapter. Item clicks, the load result and the open button all read or
     * change its selected flags.
     */
    private List<GoShopServiceBean.DataBean> mData = new ArrayList<>();
    private Context mContext;
    private OnClickListener mOnClickListener;
    private OpenVipAdapter mAdapter;
    /**
     * Holds the live requests so that onStop can cancel them. clear() leaves the container usable
     * for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public OpenVipDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        setDialogType();
        initView();
        // Requests the price list the first time the dialog is shown.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show, onCreate has already added a request, so size is 1 and no second
        // fetch starts. After onStop clears it, a later show with an empty list finds size 0 and
        // fetches again.
        if (mData.isEmpty() && compositeDisposable.size() == 0) {
            initData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposes pending requests so that no result arrives while the dialog is hidden.
        compositeDisposable.clear();
    }

    protected void setDialogType() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // For example, on a screen 1080 px wide the dialog is 972 px wide.
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);
    }

    private void initView() {
        ivClose = (ImageView) findViewById(R.id.ivClose);
        layout = (RelativeLayout) findViewById(R.id.layout);
        recyclerPrice = (RecyclerView) findViewById(R.id.recyclerPrice);
        llPrice = (LinearLayout) findViewById(R.id.llPrice);
        layoutVip1 = (ConstraintLayout) findViewById(R.id.layoutVip1);
        tvMonth1 = (TextView) findViewById(R.id.tvMonth1);
        tvUnit1 = (TextView) findViewById(R.id.tvUnit1);
        tvMoney1 = (TextView) findViewById(R.id.tvMoney1);
        layoutVip2 = (ConstraintLayout) findViewById(R.id.layoutVip2);
        tvMonth2 = (TextView) findViewById(R.id.tvMonth2);
        tvUnit2 = (TextView) findViewById(R.id.tvUnit2);
        tvMoney2 = (TextView) findViewById(R.id.tvMoney2);
        layoutVip3 = (ConstraintLayout) findViewById(R.id.layoutVip3);
        tvMonth3 = (TextView) findViewById(R.id.tvMonth3);
        tvUnit3 = (TextView) findViewById(R.id.tvUnit3);
        tvMoney3 = (TextView) findViewById(R.id.tvMoney3);
        btnOpen = (TextView) findViewById(R.id.btnOpen);
        ivClose.setOnClickListener(this);
        layoutVip1.setOnClickListener(this);
        layoutVip2.setOnClickListener(this);
        layoutVip3.setOnClickListener(this);
        btnOpen.setOnClickListener(this);
        // onClick and choseVip index into this array: 0, 1 and 2 map to the three layouts.
        vipLayouts = new ConstraintLayout[]{layoutVip1, layoutVip2, layoutVip3};

        // Three price cells per row, laid out top to bottom.
        recyclerPrice.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));

        mAdapter = new OpenVipAdapter(mData);
        recyclerPrice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: tapping position 2 in a list of four leaves only index 2
                // selected and clears the other three.
                for (int i = 0; i < mData.size(); i++) {
                    if (i==position){
                        mData.get(i).setSelected(true);
                    }else {
                        mData.get(i).setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initData() {
        // Marks the first fixed layout as selected each time a fetch starts.
        layoutVip1.setSelected(true);


        // Requests the price items with the stored token and city id.
        Disposable disposable = HttpManager.getInstance().getUploadApi().getGoShopService(
                Constants.getToken(), "找铺VIP", "找铺", Constants.getCityid())
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GoShopServiceBean>
                        (new IBaseView() {
                            @Override
                            public void showTips(String s) {


                            }

                            @Override
                            public void showError(String s) {

                            }
                        }) {

                    @Override
                    public void onNext(GoShopServiceBean bean) {
                        // A null response, or one with null data, leaves the current list and
                        // selection as they are.
                        if (bean != null && bean.getData() != null) {
                            mData.clear();
                            mData.addAll(bean.getData());
                            // Preselects only index 1. With fewer than two items nothing is
                            // selected, and the open button then shows the toast.
                            for (int i = 0; i < mData.size(); i++) {
                                if (i == 1) {
                                    mData.get(i).setSelected(true);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

        // Kept in the container so that onStop can dispose of it and onStart can see whether a
        // request is pending.
        compositeDisposable.add(disposable);
    }


    public OpenVipDialog showDialog() {
        this.show();
        return this;
    }
    private ConstraintLayout[] vipLayouts;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutVip1:
                choseVip(0);
                break;
            case R.id.layoutVip2:
                choseVip(1);
                break;
            case R.id.layoutVip3:
                choseVip(2);
                break;
            case R.id.btnOpen:
                // Takes the first selected item; if none is selected, it asks the user to choose a
                // duration.
                GoShopServiceBean.DataBean dataBean = null;
                for (GoShopServiceBean.DataBean data : mData) {
                    if (data.isSelected()) {
                        dataBean = data;
                        break;
                    }
                }
                if (dataBean != null) {
                    openVIP(dataBean.getId(), dataBean.getTitle());
                } else {
                    ToastUtils.showShort("请选择开通VIP时长");
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    /**
     * Sends the item id as a string with an empty third argument, then passes title on to the next
     * screen.
     */
    private void openVIP(int id, String title) {
        Disposable disposable = HttpManager.getInstance().getUploadApi().getCreateOrder(
                Constants.getToken(), String.valueOf(id), "")
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CreateOrderBean>
                        (new IBaseView() {
                            @Override
                            public void showTips(String s) {

                            }

                            @Override
                            public void showError(String s) {

                            }
                        }) {

                    @Override
                    public void onNext(CreateOrderBean bean) {
                        String order_number = bean.getData().getOrder_number();
                        LogUtils.d(order_number);


                        // Passes order_number, price and order_name to OpenVipActivity, then
                        // closes this dialog.
                        Intent intent = new Intent(mContext, OpenVipActivity.class);
                        intent.putExtra("order_number", bean.getData().getOrder_number());
                        intent.putExtra("price", bean.getData().getPrice());
                        intent.putExtra("order_name", title);
                        mContext.startActivity(intent);
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


        compositeDisposable.add(disposable);
    }

    /**
     * Selects only the layout at position and clears the other two. The open button reads mData,
     * not these layouts.
     */
    private void choseVip(int position) {
        for (int i = 0; i < vipLayouts.length; i++) {
            vipLayouts[i].setSelected(i == position);
        }
    }

    /**
     * Stores the listener and returns this so calls can be chained.
     */
    public OpenVipDialog setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
        return this;
    }

    public interface OnClickListener {
        void onSureClick();
    }
}
