/*
 * Plain tip dialog built from dialog_tips whose two clickable views report to two separate,
 * optional callbacks. onCreate inflates the layout and initView wires tips1_li to the "go"
 * callback and tips1_bick to the "back" callback. A second handler, onViewClicked, covers the
 * tips_bick and tips_li ids and is reached through TipsDialog_ViewBinding. Callers register
 * callbacks with the setters before or after showing the dialog.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.example.soucheng.R;

public class TipsDialog extends Dialog {


    private TextView mTips1Tv;
    private TextView mTips1Tv1;
    private RelativeLayout mTips1Li;
    private View mTips1Bick;
    private OnBackClickListener mOnBackClickListener;
    private OnGoClickListener mOnGoClickListener;

    public TipsDialog(@NonNull Context context) {
        super(context, R.style.useful_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_tips);
        initView();

    }

    private void initView() {
        mTips1Tv = (TextView) findViewById(R.id.tips1_tv);
        mTips1Tv1 = (TextView) findViewById(R.id.tips1_tv1);
        mTips1Li = (RelativeLayout) findViewById(R.id.tips1_li);
        mTips1Bick = (View) findViewById(R.id.tips1_bick);
        // Neither click handler dismisses the dialog; the callback must call dismiss itself if the
        // dialog should close.
        mTips1Li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setting it after the dialog is shown
                // still takes effect.
                if(mOnGoClickListener != null){
                    mOnGoClickListener.onGoClick();
                }
            }
        });
        mTips1Bick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBackClickListener != null){
                    mOnBackClickListener.onBackClick();
                }
            }
        });
    }

    /**
     * Reached only through TipsDialog_ViewBinding, which routes clicks on these ids here;
     * tips_bick closes the dialog and tips_li does nothing.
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
