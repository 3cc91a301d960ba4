/*
 * Sets up process-wide state when the app process starts: it stores the instance in a static
 * field, registers with the WeChat open SDK, builds an ApplicationContext from the package
 * resource path and publishes it through DataSave. It then initialises the network bag module and
 * creates the search history table. Other code reads the static instance and the DataSave fields,
 * so they only hold values after onCreate has run.
 */
package com.example.soucheng.apps;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.example.soucheng.sql.bean.SearchHistoryBean;
import com.calsatra.base.base.ApplicationContext;
import com.calsatra.base.client.net.baghandle.NetBagModuleManager;
import com.calsatra.base.client.net.classutil.DataSave;
import com.calsatra.sql.SqlModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApp extends Application {
    public static MyApp myApp;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that getApp returns this instance to any code reached
        // during the rest of startup.
        myApp = this;
        regToWx();
        ApplicationContext context = new ApplicationContext();
        context.init(getPackageResourcePath());

        // DataSave.context has to be set before the next statement, which reads it back to look up
        // the NetBagModuleManager bean.
        DataSave.context = context;
        DataSave.app = this;

        NetBagModuleManager bean = DataSave.context.getBean(NetBagModuleManager.class);
        bean.init(MyApp.class);

        SqlModel sqlModel = new SqlModel();
        sqlModel.createTable(SearchHistoryBean.class);
    }
    public static Application getApp(){
        return myApp;
    }

    private String getChannel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the CHANNEL_NAME entry from the application's manifest meta-data; if the
            // package lookup throws, an empty string is returned instead.
            return appInfo.metaData.getString("CHANNEL_NAME");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void regToWx() {
// 创建一个api对象

        final IWXAPI api = WXAPIFactory.createWXAPI(this,

                APP_ID, true);

// 通过 appId 将 app 注册到微信当中

        api.registerApp(APP_ID);

// 创建一个广播用于监听微信初始化完成的信息，

// 用来触发我们注册事件

        registerReceiver(new BroadcastReceiver() {


            @Override

            public void onReceive(Context context, Intent intent) {

                api.registerApp(APP_ID);

            }

        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }
}
