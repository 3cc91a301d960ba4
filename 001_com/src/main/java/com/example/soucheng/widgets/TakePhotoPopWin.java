/*
 * Bottom popup that lists area entries from the given province data in a RecyclerView, with a
 * cancel button and a second button wired to the caller's click listener. Everything is built in
 * the constructor: it inflates area_dialog, fills the first list through AreaAdapter, attaches the
 * button handlers and a touch handler on the root, then sets the popup's content, size, focus,
 * background and animation. The caller only needs to show the popup afterwards.
 */
package com.example.soucheng.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.adapters.AreaAdapter;
import com.example.soucheng.module.beans.ProvinceBean;

import java.util.List;

public class TakePhotoPopWin extends PopupWindow {


    private View view;
    private List<ProvinceBean.DataBean> beans;
    private TextView btn_take_photo, btn_cancel;


    private final RecyclerView area_one;
    private final RecyclerView area_two;

    private Context mContext;

    /**
     * itemsOnClick is attached only to btn_take_photo; the cancel button always dismisses on its
     * own.
     */
    public TakePhotoPopWin(Context mContext, List<ProvinceBean.DataBean> beans, View.OnClickListener itemsOnClick) {

        this.beans = beans;
        // Inflated with a null parent, so the root's layout params come from the PopupWindow
        // settings set further below.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.area_dialog, null);
        area_one = (RecyclerView) view.findViewById(R.id.area_one);
        area_two = (RecyclerView) view.findViewById(R.id.area_two);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        btn_take_photo = (TextView) view.findViewById(R.id.btn_take_photo);

        // Gets the full bean list; the last argument selects a mode inside AreaAdapter.
        AreaAdapter areaAdapter = new AreaAdapter(beans,mContext,1);



        area_one.setLayoutManager(new LinearLayoutManager(mContext));
        area_one.setAdapter(areaAdapter);

        areaAdapter.setOnClickListener(new AreaAdapter.OnClick() {
            @Override
            public void onCliclListener(View view, int position) {

            }
        });



        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        btn_take_photo.setOnClickListener(itemsOnClick);
        //设置外部可点击
        this.setOutsideTouchable(true);
        // 点击弹出框上方区域时关闭
        this.view.setOnTouchListener(new View.OnTouchListener() {
            // The pop_layout child's top edge marks the visible panel; a touch released above it
            // closes the popup. Returning true consumes every touch on the root, so it does not
            // pass on to views behind.
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // 设置视图
        this.setContentView(view);
        // 设置弹出窗口的高
        this.setHeight(600);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口可获得焦点
        this.setFocusable(true);
        // 设置弹出窗口的背景
        ColorDrawable dw = new ColorDrawable(0xffffff);
        this.setBackgroundDrawable(dw);
        // 设置弹出窗口动画效果
        this.setAnimationStyle(R.style.take_photo_anim);






    }
}
