/*
 * The text may be given before the layout exists. showDialog stores it, and onCreate, which runs
 * on the first show, copies it into the view; later calls set the view directly.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.soucheng.R;

/**
 * 确认弹窗: shows a text with 取消 and 确定. 确定 tells the listener, then either button closes the
 * dialog. The listener may be set before or after showDialog.
 */
public class AppDialog extends Dialog implements View.OnClickListener {

    private TextView tvContent;
    private CharSequence content;
    private OnClickListener mOnClickListener;

    public AppDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app);
        tvContent = (TextView) findViewById(R.id.tvContent);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvSure).setOnClickListener(this);
        tvContent.setText(content);
    }

    public AppDialog showDialog(CharSequence text) {
        // Stored before show(), because the first show() runs onCreate, which reads content.
        this.content = text;
        if (tvContent != null) {
            tvContent.setText(text);
        }
        show();
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvSure && mOnClickListener != null) {
            mOnClickListener.onSureClick();
        }
        // The dismiss comes after the listener, so the listener runs while the dialog is still
        // showing.
        this.dismiss();
    }

    /**
     * 接口方法
     */
    public interface OnClickListener {
        void onSureClick();
    }

    public AppDialog setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }
}
