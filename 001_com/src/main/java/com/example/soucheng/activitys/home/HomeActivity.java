/*
 * Hosts the main screen, where four bottom tabs and a publish button swap five fragments into one
 * frame and the selected tab's label is bolded. At startup it asks the presenter for the current
 * version and, when a token is stored, for the user profile and a refreshed token. The presenter's
 * callbacks save the results through Constants. If the reported old and new versions differ, a
 * dialog either kills the app or downloads the new APK on a background thread, and mHandler then
 * checks the package signature before it launches the system installer. An image picked in
 * onActivityResult is uploaded, and a successful upload triggers a profile update that is
 * announced over EventBus.
 */
package com.example.soucheng.activitys.home;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.base.BaseFragment;
import com.example.soucheng.fragments.home.HomeFragment;
import com.example.soucheng.fragments.home.MyFragment;
import com.example.soucheng.fragments.home.RecommendFragment;
import com.example.soucheng.fragments.home.ReleaseFragment;
import com.example.soucheng.fragments.home.SearchStoreFragment;
import com.example.soucheng.module.beans.RefrReshTokenBean;
import com.example.soucheng.module.beans.UpDateBean;
import com.example.soucheng.module.beans.UpFileBean;
import com.example.soucheng.module.beans.UserInfoBean;
import com.example.soucheng.module.constants.HomeConstants;
import com.example.soucheng.module.persenters.HomePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.FileUtils;
import com.example.soucheng.utils.bus.EventImpl;
import com.example.soucheng.widgets.PermissionDialog;
import com.example.soucheng.widgets.UpDataDialog;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends BaseActivity<HomeConstants.HomePersenter> implements HomeConstants.HomeView, View.OnClickListener {

    private RelativeLayout rlHome;
    private TextView tvHome;
    private RelativeLayout rlSee;
    private TextView tvSee;
    private RelativeLayout rlTt;
    private TextView tvTt;
    private RelativeLayout rlMine;
    private TextView tvMine;
    /**
     * Indexed by tab position: 0–3 match the entries of textViews, and 4 is the publish page,
     * which has no label to highlight.
     */
    private BaseFragment[] fragments;
    private FragmentManager supportFragmentManager;
    /**
     * Index of the fragment currently in the frame; onClick compares against it so that tapping
     * the active tab does nothing.
     */
    private int mCurrentIndex = 0;
    private TextView[] textViews;
    private TabLayout homeTab;
    private RelativeLayout rlPublish;
    /**
     * Every download is written to the same saveFileName inside this directory, so each new
     * download overwrites the previous file.
     */
    private static final String savePath = "/sdcard/updateAPK/";
    //保存的apk文件名
    private static final String saveFileName = savePath + "apkName.apk";

    /**
     * 下载安装相关的常量
     */
    private static final int DOWNLOADED = 2;
    /**
     * Message codes sent to mHandler. DOWNLOADED is sent by the download thread at the end of the
     * stream, and DOWNLOAD_FAILED on an exception or a signature mismatch.
     */
    private static final int DOWNLOAD_FAILED = 3;

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }


    @Override
    protected void initView() {

        rlHome = (RelativeLayout) findViewById(R.id.rl_home);
        tvHome = (TextView) findViewById(R.id.tv_home);
        rlSee = (RelativeLayout) findViewById(R.id.rl_see);
        tvSee = (TextView) findViewById(R.id.tv_see);
        rlTt = (RelativeLayout) findViewById(R.id.rl_tt);
        tvTt = (TextView) findViewById(R.id.tv_tt);
        rlMine = (RelativeLayout) findViewById(R.id.rl_mine);
        tvMine = (TextView) findViewById(R.id.tv_mine);
        rlPublish = (RelativeLayout) findViewById(R.id.rl_publish);

        rlHome.setOnClickListener(this);
        rlSee.setOnClickListener(this);
        rlTt.setOnClickListener(this);
        rlMine.setOnClickListener(this);
        rlPublish.setOnClickListener(this);


        // There are only four labels, so selecting index 4 (publish) leaves every label unselected
        // and not bold.
        textViews = new TextView[]{tvHome, tvSee, tvTt, tvMine};

        // This order must match the indices used in onClick and textViews: home, search store,
        // recommend, my, release.
        fragments = new BaseFragment[]{new HomeFragment(), new SearchStoreFragment(), new RecommendFragment(), new MyFragment(), new ReleaseFragment()
        };

        supportFragmentManager = getSupportFragmentManager();
        // selectPager needs textViews, fragments and supportFragmentManager to be set, so this
        // call must stay after them.
        selectPager(0);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                if (mCurrentIndex != 0) {
                    selectPager(0);
                }
                break;
            case R.id.rl_see:
                if (mCurrentIndex != 1) {
                    selectPager(1);
                }

                break;
            case R.id.rl_tt:
                if (mCurrentIndex != 2) {
                    selectPager(2);
                }

                break;
            case R.id.rl_mine:
                if (mCurrentIndex != 3) {
                    selectPager(3);
                }

                break;
            case R.id.rl_publish:
                if (mCurrentIndex != 4) {
                    selectPager(4);
                }

                break;
        }
    }

    /**
     * Updates the label states, then replaces the frame's content with fragments[index]. Because
     * replace removes what was there, going from tab 1 to tab 3, for example, takes out the
     * search-store fragment and shows the my fragment.
     */
    private void selectPager(int index) {
        mCurrentIndex = index;
        for (int i = 0; i < textViews.length; i++) {
            TextPaint paint = textViews[i].getPaint();
            if (i == index) {
                textViews[i].setSelected(true);
                // The paint belongs to the TextView, so toggling fake bold here changes how that
                // label draws without setting a new typeface.
                paint.setFakeBoldText(true);
            } else {
                textViews[i].setSelected(false);
                paint.setFakeBoldText(false);
            }
        }
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.home_frame, fragments[mCurrentIndex]);
        // commit schedules the transaction instead of running it at once, and it throws if called
        // after the activity's state has been saved.
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {
        // The version check runs whether or not the user is logged in; the user and token requests
        // are sent only for a non-blank stored token.
        persenter.upDate("Android");
        String token = Constants.getToken();
        if (StrUtil.isNotBlank(token)){
            persenter.getUser(token);
            persenter.ReToken(token);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent returns the intent that started the activity, so an action of "1" switches
        // back to tab 2 on every resume, not only the first one.
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            if (StrUtil.isNotBlank(action) && action.equals("1")) {
                selectPager(2);
            }
        }

    }

    @Override
    protected HomePersenter createPersenter() {
        return new HomePersenter();
    }

    /**
     * Shows the explanation dialog only when at least one listed permission is missing; confirming
     * requests them all, and cancelling closes the activity.
     */
    private void initPermissionDialog() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted("android.permission.CAMERA")
                || !rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")
                || !rxPermissions.isGranted("android.permission.READ_EXTERNAL_STORAGE")
                || !rxPermissions.isGranted("android.permission.CALL_PHONE")
                || !rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setOnClickListener(new PermissionDialog.OnClickListener() {
                @Override
                public void onSureClick() {
                    initPermission();
                }

                @Override
                public void onCancellick() {
                    finish();
                }
            });
            permissionDialog.show();
        }
    }

    private void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The request emits one Boolean that is true only when every listed permission is granted;
        // if any is denied, nothing is shown.
        rxPermissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE",
                "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showLong("允许");
                }
            }
        });
    }

    @Override
    public void showError(String msg) {


    }

    @Override
    public void showUser(UserInfoBean bean) {
        UserInfoBean.DataBean data = bean.getData();
        Constants.saveUserInfo(data.getUsername(),data.getMobile(),data.getAvatar(),data.getIs_vip());
        // The VIP values are saved as strings by appending an empty string, so each getter's value
        // is stored in its text form.
        Constants.saveZhaoVip(bean.getData().getZhao_vip() + "");
        Constants.saveZhuanVip(bean.getData().getZhuan_vip() + "");
    }

    @Override
    public void showToken(RefrReshTokenBean bean) {
        Log.d("HomeActivity", "token refreshed");
        // The refreshed token replaces the stored one, so later calls to Constants.getToken return
        // it.
        Constants.saveToken(bean.getData().getToken());
    }

    @Override
    public void showUpDate(UpDateBean bean) {

            String oldversion = bean.getOldversion();
        String newversion = bean.getNewversion();
        // Any textual difference counts as an update; the versions are not ordered, so "1.2"
        // against "1.10" also shows the dialog.
        if (!oldversion.equals(newversion)){
            UpDataDialog upDataDialog = new UpDataDialog(getContext(),"又出新版本了");
            upDataDialog.show();
            upDataDialog.setOnBackClickListener(new UpDataDialog.OnBackClickListener() {
                @Override
                public void onBackClick() {
                    // Pressing back in the dialog ends the app, so the user cannot carry on with
                    // the current version from here.
                    killAppProcess();
                }
            });
            upDataDialog.setOnGoClickListener(new UpDataDialog.OnGoClickListener() {
                @Override
                public void onGoClick() {
                    // The download runs on its own thread and reports through mHandler, so the
                    // toast appears straight away, before any data has arrived.
                    downloadAPK(bean.getDownloadurl());
                    Toast.makeText(context, "正在下载，请勿关闭App", Toast.LENGTH_SHORT).show();
                }


            });
        }

    }

    @Override
    public void showUpFile(UpFileBean bean) {

        // Code 1 is treated as success. The returned URL is then sent with the stored token and
        // user name to update the profile, and the result comes back in showUserInfo.
        if (bean.getCode() == 1) {
            persenter.upUserInfo(Constants.getToken(), bean.getData().getUrl(), Constants.getUserName());

        }
    }

    @Override
    public void showUserInfo(String msg) {
        // Posts a UserInfo event so that subscribers can reload profile data after the update.
        EventBus.getDefault().post(new EventImpl.UserInfo());
        showMessage(msg);
    }


    //-------------------------------干掉进程按钮---------------------------------------
    public void killAppProcess() {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Kills every other process in the returned list first and the current one last, because
        // killing the current process stops this code from going on.
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        // Reached only if killProcess on this process has not already ended execution.
        System.exit(0);
    }
    //-------------------------------------以下是安装更新----------------------------------------------------------


    /**
     * 开启新线程下载文件
     */

    public void downloadAPK(final String apkUrl) {
        // Network and file I/O run on a new thread; results are posted to mHandler, which does the
        // UI work.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(apkUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    //取得文件大小
                    final int length = conn.getContentLength();
                    //创建输入流
                    is = conn.getInputStream();
                    // mkdir creates only the last segment of the path, not any missing parent
                    // directories.
                    File file = new File(savePath);
                    //判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    String apkFile = saveFileName;
                    File ApkFile = new File(apkFile);
                    //创建输出流
                    fos = new FileOutputStream(ApkFile);
                    int count = 0;
                    //缓存
                    byte[] buf = new byte[1024];
                    //写入到文件中
                    while (true) {
                        // read returns -1 at the end of the stream; any value of 0 or less is
                        // treated as finished and posts DOWNLOADED.
                        int numread = is.read(buf);
                        //计算进度
                        final int i = (int) (((float) count / length) * 100);
                        Log.d("HomeActivity", "i:" + numread);
                        if (numread <= 0) {
                            //下载完成，通知安装
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buf, 0, numread);
                    }
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    // Any failure, such as a malformed URL or a dropped connection, posts
                    // DOWNLOAD_FAILED; the partly written file is left on disk and is not
                    // installed.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // Each resource is closed in its own try, so a failure while closing one does
                    // not skip the others.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }


    /**
     * 下载完成通知安装
     */
    private Handler mHandler = new Handler() {
        // new Handler() binds to the Looper of the thread that builds the activity, normally the
        // main thread, so installAPK and the toast run on the UI thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADED:
                    installAPK();
                    break;
                case DOWNLOAD_FAILED:
                    Toast.makeText(getContext(), "网络断开，请稍候再试", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    // 下载到本地后执行安装
    public void installAPK() {
        File apkFile = new File(saveFileName);
        // A package whose signatures differ from those of the running app is deleted and reported
        // as a failure instead of being installed.
        if (!hasSameSignature(apkFile)) {
            apkFile.delete();
            mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri uri = FileProvider.getUriForFile(this, "com.example.soucheng.fileprovider", apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The app kills its own processes right after starting the installer.
        killAppProcess();
    }

    // 校验安装包与当前应用的签名一致
    private boolean hasSameSignature(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            // getPackageArchiveInfo parses the downloaded file and returns null for a file it
            // cannot parse, which counts as a mismatch.
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            // Arrays.equals compares the two signature arrays element by element, so both the
            // signatures and their order must match.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the image pick, and only the first selected item is used.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (PictureSelector.obtainMultipleResult(data).size() == 0) {
                return;
            }
            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
            String imagePath = null;
            // Path order: the compressed copy first, then the Android Q copy path, then a real
            // path resolved from the content URI. If none of these applies, imagePath stays null.
            if (localMedia.isCompressed()) {
//压缩

                imagePath = localMedia.getCompressPath();
            } else {
                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
//Android Q版本以上的使用这个地址来进行上传
                    imagePath = localMedia.getAndroidQToPath();
                } else if (!TextUtils.isEmpty(localMedia.getPath())) {
                    String uri_path = FileUtils.getPAth(getContext(), Uri.parse(localMedia.getPath()));
                    if (!TextUtils.isEmpty(uri_path)) {
//Android Q以下的 从uri获取真实路径
                        imagePath = uri_path;
                    }
                }
            }

            if (requestCode == 1) {
                File file = new File(imagePath);
                // The whole file is sent as a single multipart part named "file", with its own
                // file name, to persenter.upFile; the result arrives in showUpFile.
                RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/otcet-stream"), file);
                MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                persenter.upFile(formData);
            }


        }
    }
}
