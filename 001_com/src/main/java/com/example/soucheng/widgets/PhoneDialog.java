/*
 * Shows a hotline title and phone number chosen by the city string passed to the constructor. The
 * first row closes the dialog. The second row passes the displayed number to the listener, with
 * num set to 0, and leaves the dialog open. The texts are filled in onCreate after the views are
 * looked up, so the city is read once, on the first show.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.soucheng.R;

public class PhoneDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout dialog_phone_li;
    private RelativeLayout dialog_phone_li1;
    private TextView dialog_phone_tv;
    private TextView dialog_phone_tv1;
    private String city;
    private OnClickListener mOnClickListener;

    public PhoneDialog(Context context, String city) {
        super(context);
        this.city = city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone);
        initView();
        initData();
    }

    private void initData() {
        // A switch on a String throws NullPointerException when city is null. A city matching no
        // case leaves both text views with whatever the layout defines.
        switch (city) {
            case "北京":
                dialog_phone_tv.setText("咨询北京热线");
                dialog_phone_tv1.setText("400-000-0000");
                break;
            case "武汉":
                dialog_phone_tv.setText("咨询武汉热线");
                dialog_phone_tv1.setText("027-00000000");
                break;
            case "郑州":
                dialog_phone_tv.setText("咨询郑州热线");
                dialog_phone_tv1.setText("0371-00000000");
                break;
            case "客服":
                dialog_phone_tv.setText("咨询客服热线");
                dialog_phone_tv1.setText("00000000");
                break;
        }

    }

    private void initView() {
        dialog_phone_li = (RelativeLayout) findViewById(R.id.dialog_phone_li);
        dialog_phone_li1 = (RelativeLayout) findViewById(R.id.dialog_phone_li1);
        dialog_phone_tv = (TextView) findViewById(R.id.dialog_phone_tv);
        dialog_phone_tv1 = (TextView) findViewById(R.id.dialog_phone_tv1);

        dialog_phone_li.setOnClickListener(this);
        dialog_phone_li1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_phone_li:
                // This row only closes the dialog and does not notify the listener.
                PhoneDialog.this.dismiss();
                break;
            case R.id.dialog_phone_li1:
                if (mOnClickListener != null) {
                    // Sends whatever number initData put on screen; the dialog stays open, so any
                    // closing is up to the listener.
                    mOnClickListener.onClick(view, 0, dialog_phone_tv1.getText().toString());
                }
                break;
        }
    }

    /**
     * Must be set before the second row is tapped; with no listener, the tap does nothing.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick(View view, int num, String phone);
    }
}
