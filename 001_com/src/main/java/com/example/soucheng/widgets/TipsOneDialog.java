/*
 * Minimal tip dialog built from dialog_tips1 with two optional callbacks. onCreate inflates the
 * layout, finds tips_bick and tips_li, and forwards their clicks to the "back" and "go" listeners
 * respectively. Neither click dismisses the dialog, so the caller's callback decides whether to
 * close it. Listeners are read at click time and may be set before or after show().
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.soucheng.R;

public class TipsOneDialog extends Dialog {

    private RelativeLayout tips_li;
    private View tips_bick;
    private OnBackClickListener mOnBackClickListener;
    private OnGoClickListener mOnGoClickListener;

    public TipsOneDialog(@NonNull Context context) {
        super(context, R.style.useful_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips1);

        // These lookups need setContentView to have run first; otherwise findViewById returns null
        // and the next call throws.
        tips_li=(RelativeLayout) findViewById(R.id.tips_li);
        tips_bick=(View) findViewById(R.id.tips_bick);
        tips_bick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBackClickListener != null){
                    mOnBackClickListener.onBackClick();
                }
            }
        });
        tips_li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnGoClickListener != null){
                    mOnGoClickListener.onGoClick();
                }
            }
        });
    }


    /**
     * 接口方法
     */
    public interface OnBackClickListener{
        void onBackClick();
    }

    public interface OnGoClickListener{
        void onGoClick();
    }

    public void setOnBackClickListener(OnBackClickListener onClickListener) {
        mOnBackClickListener = onClickListener;
    }

    public void setOnGoClickListener(OnGoClickListener onClickListener) {
        mOnGoClickListener = onClickListener;
    }
}
