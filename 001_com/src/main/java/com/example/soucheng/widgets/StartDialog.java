/*
 * Shows a non-cancelable startup dialog with a privacy notice, two clickable agreement links and
 * cancel/confirm buttons. A caller sets an optional listener with setOnClickListener and calls
 * showDialog with custom body text. The first show runs onCreate, which sizes the window, looks up
 * the views and builds the spanned text from the stored content. Each agreement link opens
 * PrivacyAgreementActivity with a different "url_type" extra. Either button reports to the
 * listener first and then dismisses the dialog.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.example.soucheng.R;
import com.example.soucheng.activitys.mine.PrivacyAgreementActivity;

/**
 * <h2>描述</h2> 启动页弹窗
 */
public class StartDialog extends Dialog implements View.OnClickListener{

    /**
     * Context used for resources, sizing and starting the agreement activity; clicks on the links
     * start activities from it.
     */
    private Context mContext;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;
    private ScrollView svContent;

    /**
     * Optional; when null, the buttons only dismiss the dialog.
     */
    private StartDialog.OnClickListener mOnClickListener;
    /**
     * Body text supplied through showDialog; when null, initData falls back to its built-in
     * notice.
     */
    private CharSequence content;
    public StartDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start);

        // Must run after setContentView so the window already has the content when its size is
        // set.
        setDialogType();//设置dialog类型
        initView();
        initData();
        // With both flags false, neither an outside touch nor the back key closes the dialog, so
        // only tvCancel and tvSure can dismiss it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * 设置弹框显示的属性
     */
    protected void setDialogType() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        DisplayMetrics dm;
        dm = mContext.getResources().getDisplayMetrics();
        // Example: on a 1080x2340 screen the dialog is 864 pixels wide and 1638 pixels tall; the
        // int cast truncates any fraction.
        lp.width = (int) (dm.widthPixels * 0.8); // 宽度为屏幕的80%
        lp.height = (int) (dm.heightPixels * 0.7); // 高度为屏幕的70%
        dialogWindow.setAttributes(lp);
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvSure = (TextView) findViewById(R.id.tvSure);
        svContent = (ScrollView) findViewById(R.id.svContent);
        // Both buttons share this dialog's onClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    private void initData() {
        if (content != null) tvContent.setText(content);

        // The local variable shadows the field; the final appendLine uses this.content explicitly
        // and falls back to this local text only when no text was passed in.
        String content = "\n" +
                "尊敬的用户您好，感谢您访问搜城APP及相关服务，本协议由您与搜城共同缔结，本协议具有合同效力。\n" +
                "\n" +
                "为了更好地保障您的个人权益，根据有关法律法规，政策要求及业务实际情况，我们制定了《隐私政策》，您可以通过《隐私政策》详细了解我们如何收集使用、保护您的个人信息。\n" +
                "\n" +
                "在您继续使用搜城APP及相关服务之前，请务必谨慎阅读《用户协议》、《隐私政策》各项条款。\n" +
                "\n" +
                "1、为帮助您浏览推荐、发布内容、注册账号、我们会收集您部分必要信息;\n" +
                "\n" +
                "2、为提供上述服务，我们可能会收集联络方式、位置、音频、视频等敏感信息，您有权拒绝或撤回授权;\n" +
                "\n" +
                "3、未经您的同意，我们不会从第三方获取、共享或对外提供你的信息。\n" +
                "\n" +
                "4、您可以访问、更正、删除你的个人信息，我们也将提供注销、投诉方式。\n" +
                "\n";
        // Without LinkMovementMethod the ClickableSpan callbacks below would never receive
        // touches.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds "请仔细查看" followed by two colored, clickable titles, a line break, and then the
        // body text; this replaces anything set on tvContent earlier.
        tvContent.setText(new SpanUtils()
                .append("请仔细查看")
                .append("《用户协议》")
                .setForegroundColor(mContext.getResources().getColor(R.color.match_bg_dianhua))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, PrivacyAgreementActivity.class);
                        intent.putExtra("url_type", "user_agreement");
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Re-applies the link color and removes the default underline and shadow
                        // that ClickableSpan would otherwise draw.
                        ds.setColor(mContext.getResources().getColor(R.color.match_bg_dianhua));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .append("《隐私政策》")
                .setForegroundColor(mContext.getResources().getColor(R.color.match_bg_dianhua))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, PrivacyAgreementActivity.class);
                        intent.putExtra("url_type", "privacy_agreement");
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.match_bg_dianhua));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .appendLine()
                .appendLine(this.content != null ? this.content : content)
                .create());

    }

    /**
     * Stores the text before show() because onCreate, which reads it, runs during the first show;
     * text passed after the dialog has been created is not redrawn. Returns this for chaining.
     */
    public StartDialog showDialog(CharSequence text){
        this.content = text;
        show();
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvCancel:
                // The listener is notified before dismiss, so it runs while the dialog is still
                // showing.
                if(mOnClickListener != null) mOnClickListener.onCancellick();
                this.dismiss();
                break;
            case R.id.tvSure:
                if(mOnClickListener != null) mOnClickListener.onSureClick();
                this.dismiss();
                break;
        }
    }

    /**
     * 接口方法
     */
    public interface OnClickListener{
        void onCancellick();
        void onSureClick();
    }

    /**
     * Returns this so it can be chained with showDialog.
     */
    public StartDialog setOnClickListener(StartDialog.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }
}
