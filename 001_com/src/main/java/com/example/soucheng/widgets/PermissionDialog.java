/*
 * Asks the user, in a dialog 80% of the screen wide and 70% tall, whether to allow permissions. It
 * shows the text passed to showDialog, or a default prompt when none was given. The dialog cannot
 * be closed by the back key or an outside touch. Each of its two buttons tells the optional
 * listener first and then dismisses. The text is applied in onCreate, which runs on the first
 * show, so content must be set by showDialog before that point.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.soucheng.R;

public class PermissionDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;
    private CharSequence content;
    private Context mContext;
    private OnClickListener mOnClickListener;
    private ScrollView svContent;

    public PermissionDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        setDialogType();
        initView();
        initData();
        setCanceledOnTouchOutside(false);
        // With both flags off, only the two buttons can close the dialog.
        setCancelable(false);
    }

    protected void setDialogType() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // For example, a 1080×1920 px screen gives an 864×1344 px dialog.
        attributes.width = (int) ((displayMetrics.widthPixels) * 0.8);
        attributes.height = (int) ((displayMetrics.heightPixels) * 0.7);
        window.setAttributes(attributes);
    }

    private void initView() {
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvSure = findViewById(R.id.tvSure);
        svContent = findViewById(R.id.svContent);

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    private void initData() {
        // A null content falls back to the built-in prompt about camera and storage access.
        if (content != null) {
            tvContent.setText(content);
        } else {
            tvContent.setText("发布店铺功能需要拍照或从相册选取照片,应用程序需要相机、存储等权限,是否同意申请?");
        }
        //实现文本可滚动

        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public PermissionDialog showDialog(CharSequence content) {
        // Stored before show, so the first show's onCreate picks it up; on later shows onCreate
        // does not run again and the view keeps its earlier text.
        this.content = content;
        this.show();
        return this;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                if (mOnClickListener != null) {
                    // The listener runs before dismiss; with no listener set, the button only
                    // closes the dialog.
                    mOnClickListener.onCancellick();
                }
                dismiss();
                break;
            case R.id.tvSure:
                if (mOnClickListener != null) {
                    mOnClickListener.onSureClick();
                }
                dismiss();
                break;
        }
    }

    public PermissionDialog setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
        return this;
    }

    public interface OnClickListener {
        void onCancellick();

        void onSureClick();
    }
}
