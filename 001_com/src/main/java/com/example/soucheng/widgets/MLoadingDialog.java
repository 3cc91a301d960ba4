/*
 * Shows a modal progress dialog with an icon and a message line. Calling loading shows the dialog,
 * which runs onCreate, and starts an endless rotation of the spinner icon. succ and error then
 * stop the rotation, swap in a result icon and message, and cancel the dialog after a delay on the
 * main looper: 1000 ms, or the given time for the Delayed variants. The variants that take a
 * callback call onDialog only while the host activity is still reachable through the weak
 * reference. The views are looked up in onCreate, so loading (or show) has to run before succ or
 * error touch them.
 */
package com.example.soucheng.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.soucheng.R;

import java.lang.ref.WeakReference;

public class MLoadingDialog extends Dialog {
    private ImageView loading;
    private TextView tv_msg;
    private RotateAnimation rotateAnimation;
    /**
     * Holds the host activity weakly, so the dialog itself keeps no strong reference to it;
     * isConnect reads it.
     */
    private WeakReference<Activity> mWeakReference;

    public MLoadingDialog(Activity context) {
        super(context, R.style.m_loading_dialog);
        mWeakReference = new WeakReference<>(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_dialog_loading);
        setCanceledOnTouchOutside(false);
        loading = (ImageView) findViewById(R.id.loading);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        // Placeholder text that loading replaces with its own message.
        tv_msg.setText("正在登录");
        // Pivots at 0.5 of the view's own width and height, so the icon spins about its centre.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One full 360° turn every 1500 ms at constant speed, restarted with no end.
        rotateAnimation.setDuration(1500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * 关闭弹框
     */
    public void close() {
        // Cancels only when the dialog is visible; otherwise it does nothing.
        if (isShowing()) {
            MLoadingDialog.this.cancel();
        }
    }

    /**
     * True while the activity passed to the constructor has not been garbage-collected.
     */
    public boolean isConnect() {
        return mWeakReference.get() != null;
    }

    /**
     * 显示加载中的状态
     */
    public void loading(String msg) {
        // show comes first, because on the first show it runs onCreate, which creates the views
        // and the animation used below.
        this.show();
        loading.setImageResource(R.mipmap.icon_loading);
        if (rotateAnimation != null) {
            loading.startAnimation(rotateAnimation);
        } else {
            loading.setAnimation(rotateAnimation);
            loading.startAnimation(rotateAnimation);
        }
        tv_msg.setText(msg);
    }

    /**
     * 显示加载成功的状态
     */
    public void succ(String msg) {
        //把动画效果取消
        loading.clearAnimation();
        //设置提示图片
        loading.setImageResource(R.mipmap.icon_loading_succ);
        // A null message is shown as an empty line.
        tv_msg.setText(msg == null ? "" : msg);
        // Cancels the dialog on the main thread 1000 ms after this call.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MLoadingDialog.this.cancel();
            }
        }, 1000);
    }


    /**
     * 显示加载成功的状态
     */
    public void succ(String msg, final OnDialogCallBack onDialogCallBack) {
        //把动画效果取消
        loading.clearAnimation();
        //设置提示图片
        loading.setImageResource(R.mipmap.icon_loading_succ);
        tv_msg.setText(msg == null ? "" : msg);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is cancelled and the callback is run only when a callback was passed;
                // onDialog is skipped once the activity has been collected.
                if (onDialogCallBack != null) {
                    MLoadingDialog.this.cancel();
                    if (isConnect()) {
                        onDialogCallBack.onDialog();
                    }
                }
            }
        }, 1000);
    }


    /**
     * 显示加载成功的状态
     */
    public void succDelayed(String msg, long time, final OnDialogCallBack onDialogCallBack) {
        //把动画效果取消
        loading.clearAnimation();
        //设置提示图片
        loading.setImageResource(R.mipmap.icon_loading_succ);
        tv_msg.setText(msg == null ? "" : msg);
        // time is the delay in milliseconds before cancelling and running the callback.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onDialogCallBack != null) {
                    MLoadingDialog.this.cancel();
                    if (isConnect()) {
                        onDialogCallBack.onDialog();
                    }
                }
            }
        }, time);
    }


    /**
     * 显示错误的状态
     */
    public void error(String msg) {
        //把动画效果取消
        loading.clearAnimation();
        //设置提示图片
        loading.setImageResource(R.mipmap.icon_loading_error);
        tv_msg.setText(msg == null ? "" : msg);
        // Cancels the dialog on the main thread 1000 ms after this call, with no callback.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MLoadingDialog.this.cancel();
            }
        }, 1000);
    }

    /**
     * 显示错误的状态
     */
    public void errorDelayed(String msg, long time, final OnDialogCallBack onDialogCallBack) {
        //把动画效果取消
        loading.clearAnimation();
        //设置提示图片
        loading.setImageResource(R.mipmap.icon_loading_error);
        tv_msg.setText(msg == null ? "" : msg);
        // Same flow as succDelayed, but with the error icon shown.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onDialogCallBack != null) {
                    MLoadingDialog.this.cancel();
                    if (isConnect()) {
                        onDialogCallBack.onDialog();
                    }
                }
            }
        }, time);
    }


    public interface OnDialogCallBack {
        void onDialog();
    }
}
