/*
 * Update prompt dialog built from dialog_up that shows a message passed to the constructor and
 * offers two choices reported through optional callbacks. onCreate inflates the layout and
 * initView fills tips1_tv1 with the message and wires up_go to the "go" callback and up_no to the
 * "back" callback. The @BindView fields and onViewClicked are ButterKnife targets and work only
 * through a ButterKnife binding; initView finds its own views directly. Neither choice dismisses
 * the dialog itself, so callbacks must do so if needed.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;

public class UpDataDialog extends Dialog {


    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.tips_tv1)
    TextView tipsTv1;
    @BindView(R.id.tips_li)
    RelativeLayout tipsLi;
    @BindView(R.id.tips_bick)
    View tipsBick;
    private TextView mTips1Tv1;
    private OnBackClickListener mOnBackClickListener;
    private OnGoClickListener mOnGoClickListener;
    private LinearLayout up_go,up_no;
    /**
     * Message text held from construction until initView puts it on screen; a null value shows
     * empty text.
     */
    String str;

    public UpDataDialog(@NonNull Context context, String str) {
        super(context, R.style.useful_dialog);
        this.str = str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_up);
        initView();

    }

    private void initView() {
        mTips1Tv1 = (TextView) findViewById(R.id.tips1_tv1);
        up_go = (LinearLayout) findViewById(R.id.up_go);
        up_no = (LinearLayout) findViewById(R.id.up_no);

        // Set in onCreate, so the message is fixed by the constructor and cannot change after the
        // first show.
        mTips1Tv1.setText(str);

        up_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set after the dialog is shown.
                if(mOnGoClickListener != null){
                    mOnGoClickListener.onGoClick();
                }
            }
        });
        up_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBackClickListener != null){
                    mOnBackClickListener.onBackClick();
                }
            }
        });
    }

    /**
     * tips_bick dismisses the dialog and tips_li does nothing; ButterKnife calls this only if the
     * dialog was bound.
     */
    @OnClick({R.id.tips_bick, R.id.tips_li})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tips_bick:
                this.dismiss();
                break;
            case R.id.tips_li:


                break;
        }
    }



    /**
     * 接口方法
     */
    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnGoClickListener {
        void onGoClick();
    }

    public void setOnBackClickListener(OnBackClickListener onClickListener) {
        mOnBackClickListener = onClickListener;
    }

    public void setOnGoClickListener(OnGoClickListener onClickListener) {
        mOnGoClickListener = onClickListener;
    }

}
