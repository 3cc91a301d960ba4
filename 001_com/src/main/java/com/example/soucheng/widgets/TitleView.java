/*
 * Reusable title bar inflated from view_titile, configured from XML attributes. The constructors
 * all end in the three-argument one, which reads back-icon visibility and image, title text and
 * color, right-side text and icon, then inflates the layout into this view and applies them. The
 * left area hides the soft keyboard and finishes the hosting Activity. Setters let code change the
 * title, switch to a centered title, or share one click listener between the right text and icon.
 */
package com.example.soucheng.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.soucheng.R;

/**
 * The type Title view.
 */
public class TitleView extends LinearLayout {
    public ImageView mIvBack;
    public TextView mTvTitle;
    public Context context;
    public TextView mTvRight,mTitleCenter;
    public FrameLayout frameLeft;
    public ImageView mIvRight;

    /**
     * Instantiates a new Title view.
     *
     * @param context the context
     */
    public TitleView(Context context) {
        // Each shorter constructor delegates to the longer one, which already stores context.
        this(context, null);
        this.context = context;
    }

    /**
     * Instantiates a new Title view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Instantiates a new Title view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The attribute values below are read by raw index, so each index must match its position
        // in R.styleable.TitleView; reordering that array makes these reads take the wrong
        // attributes.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // 获取xml布局文件属性值
        boolean ivBackIsVisiable = typedArray.getBoolean(1, true);
        String title = typedArray.getString(6);
        // Defaults: white title, back icon shown using R.drawable.back, right icon hidden with -1
        // as its id.
        int color = typedArray.getColor(5, Color.parseColor("#ffffff"));
        int ivBackResId = typedArray.getResourceId(0, R.drawable.back);
        String rightText = typedArray.getString(4);
        boolean ivRighIsVisiable = typedArray.getBoolean(3, false);
        int ivRightResId = typedArray.getResourceId(2, -1);
        typedArray.recycle();

        // 初始化布局
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.view_titile, this);
        mIvBack = (ImageView) viewRoot.findViewById(R.id.iv_back);
        mTvTitle = (TextView) viewRoot.findViewById(R.id.tv_title);
        mTvRight = (TextView) viewRoot.findViewById(R.id.tv_right);
        mIvRight = (ImageView) viewRoot.findViewById(R.id.iv_right);
        frameLeft=(FrameLayout)viewRoot.findViewById(R.id.frame_left);
        mTitleCenter=(TextView)viewRoot.findViewById(R.id.tv_title_center) ;

        // 设置值
        mIvBack.setVisibility(ivBackIsVisiable ? View.VISIBLE : View.GONE);
        mIvBack.setImageResource(ivBackResId);
        mTvTitle.setText(title);
        mTvTitle.setTextColor(color);
        // Casts the context to Activity, so a TitleView created with any other context fails here
        // when tapped.
        frameLeft.setOnClickListener(v -> {
            hideInput();
            ((Activity)context).finish();
        });

        mTvRight.setText(rightText);
        mIvRight.setVisibility(ivRighIsVisiable ? View.VISIBLE : View.GONE);
        // The right icon resource is applied only when the icon is shown, so the -1 default is not
        // used while it stays hidden.
        if (ivRighIsVisiable) {
            mIvRight.setImageResource(ivRightResId);
        }

    }

    /**
     * Writes to the left-aligned title, which stays hidden once setCenterText has been called.
     */
    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Taps on the right text and on the right icon reach the same listener.
     */
    public void setRightOnclickListener(OnClickListener onclickListener) {
        mTvRight.setOnClickListener(onclickListener);
        mIvRight.setOnClickListener(onclickListener);
    }

    /**
     * 标题居中
     * @param str 标题文字
     */
    public void setCenterText(String str) {
        // Shows the centered title and hides the normal title; nothing here switches back.
        mTitleCenter.setVisibility(VISIBLE);
        mTvTitle.setVisibility(GONE);
        mTitleCenter.setText(str);
    }





    /**
     * Hides the keyboard through the window token of the Activity's decor view.
     */
    protected void hideInput(){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity)context).getWindow().peekDecorView();
        // peekDecorView returns null until the window's decor exists, and then there is no token
        // to pass.
        if(null != v)
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
