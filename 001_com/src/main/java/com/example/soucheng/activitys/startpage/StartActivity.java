/*
 * Decides at launch between a first-run dialog and a five-second countdown to the home screen,
 * based on a boolean preference stored under "isType". When the flag is set, initData starts a
 * CountDownTimer that relabels start_btn every second and opens HomeActivity when it ends. Tapping
 * start_btn skips the wait by opening HomeActivity and cancelling the timer. When the flag is
 * unset, a StartDialog is shown: confirming opens StartPageActivity and sets the flag so later
 * launches take the countdown path, and cancelling just closes the activity.
 */
package com.example.soucheng.activitys.startpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.example.soucheng.R;
import com.example.soucheng.activitys.home.HomeActivity;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.StartDialog;

public class StartActivity extends BaseActivity implements View.OnClickListener {

    private Button start_btn;
    /**
     * Created only in startDonwTimer, so it stays null on the dialog path; onDestroy checks for
     * that before cancelling.
     */
    private CountDownTimer downTimer;
    private boolean isStartMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        start_btn = (Button) findViewById(R.id.start_btn);

    }

    @Override
    protected void initData() {
        start_btn.setOnClickListener(this);
        // The flag is written true only in onSureClick, so it records that the first-run dialog
        // was confirmed.
        Boolean isType = SpUtils.getInstance().getBoolean("isType");
        if (isType) {
            startDonwTimer();
        } else {
            StartDialog startDialog = new StartDialog(this);
            startDialog.setOnClickListener(new StartDialog.OnClickListener() {
                @Override
                public void onSureClick() {
                    startActivity(new Intent(StartActivity.this, StartPageActivity.class));
                    // Set after launching the guide so the next launch goes straight to the
                    // countdown.
                    SpUtils.getInstance().setValue("isType", true);
                    finish();
                }

                @Override
                public void onCancellick() {
                    finish();
                }
            });
            startDialog.show();
        }

    }

    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_btn:
                startActivity(new Intent(StartActivity.this, HomeActivity.class));
                // Cancelling stops the pending onFinish from opening HomeActivity a second time.
                downTimer.cancel();
                finish();
                break;
        }
    }

    private void startDonwTimer() {
        // Runs for five seconds in total, with a tick every second.
        downTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds; integer division plus one shows 4999 ms
                // as 5 and 999 ms as 1, so the label never reads 0 before onFinish.
                start_btn.setText("跳过" + (l / 1000 + 1));
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(StartActivity.this, HomeActivity.class));
                finish();

            }
        };
        downTimer.start();
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        if (downTimer != null) {
            // Stops further ticks and the onFinish launch once the screen is gone.
            downTimer.cancel();
        }
        super.onDestroy();
    }
}
