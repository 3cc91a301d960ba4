/*
 * Shows a styled dialog that displays the message passed to its constructor. onCreate inflates
 * dialog_upjia, puts the message in upjia_tv, and forwards clicks on upjia_back to an optional
 * listener of the dialog's own callback type. The dialog does not dismiss itself.
 */
package com.example.soucheng.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.soucheng.R;

public class UpJIaDialog extends Dialog {


    private TextView upjia_tv;
    private TextView upjia_tv1;



    /**
     * Read only in onCreate, so changing it after the dialog is created does not change the shown
     * text.
     */
    String message;


    public UpJIaDialog(Context context, String message) {
        super(context, R.style.useful_dialog);

        this.message = message;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upjia);
        View upjia_back = findViewById(R.id.upjia_back);
        upjia_tv = findViewById(R.id.upjia_tv);
        upjia_tv1 = findViewById(R.id.upjia_tv1);

        // These lookups work only after setContentView has inflated the layout.
        upjia_tv.setText(message);

        upjia_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, the click does nothing; the listener is read at click
                // time, so it may be set before or after the dialog is shown.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }

            }
        });

    }

    private OnClickListener mOnClickListener;

    /**
     * Inside this class the name OnClickListener refers to this interface, which hides
     * DialogInterface.OnClickListener.
     */
    public interface OnClickListener {
        void onClick();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

}
