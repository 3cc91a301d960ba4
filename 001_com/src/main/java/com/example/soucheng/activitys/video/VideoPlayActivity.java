/*
 * Plays one looping video in a JzvdStd player under a toolbar whose back button closes the screen.
 * Callers build the launch intent with newIntent, which stores the address under a private extra
 * key that initData reads back. The cover image is loaded with Glide from an address derived by
 * UrlUtils.getResNetUrl. Every player is released whenever the activity pauses, and the back key
 * is first offered to Jzvd before the activity handles it.
 */
package com.example.soucheng.activitys.video;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.utils.UrlUtils;

public class VideoPlayActivity extends BaseActivity {

    private FrameLayout imgBack;
    private TextView tvToolbarCenterTitle;
    private JzvdStd videoPlay;
    /**
     * Extra key shared by newIntent and initData; both must use it for the address to arrive.
     */
    private static final String VIDEO_URL = "video_url";
    public static Intent newIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(VIDEO_URL, videoUrl);
        return intent;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        imgBack = (FrameLayout) findViewById(R.id.img_back);
        tvToolbarCenterTitle = (TextView) findViewById(R.id.tv_toolbar_center_title);
        videoPlay = (JzvdStd) findViewById(R.id.videoPlay);

        tvToolbarCenterTitle.setText("视频播放");
        imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        String videoUrl = getIntent().getStringExtra(VIDEO_URL);
        Jzvd.SAVE_PROGRESS = false;// 不保存进度
        videoPlay.setUp(videoUrl,"");// 设置播放地址和标题
        Glide.with(this).load(UrlUtils.getResNetUrl(videoUrl)).into(videoPlay.posterImageView);// 加载封面图
        videoPlay.jzDataSource.looping = true; // 视频循环播放
        videoPlay.startPreloading();// 预加载
        videoPlay.startVideoAfterPreloading();// 开始播放
    }

    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }
    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the key, in which case the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player, so playback does not go on after the screen leaves
        // the foreground.
        Jzvd.releaseAllVideos();
    }
}
