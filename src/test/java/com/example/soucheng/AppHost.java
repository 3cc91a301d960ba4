package com.example.soucheng;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host the tests run the app in: the backend stand-in on a free loopback port (HttpManager's
 * base URL setting points at it), the app started from the launcher its manifest names, and the
 * waits that network answers need.
 */
public final class AppHost {
    private static BackendServer server;

    private AppHost() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("soucheng.base_url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as launcher, as a device does. */
    public static Activity launch() {
        server();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    /** Starts the activity an intent names, through its whole create-resume cycle. */
    public static <T extends Activity> T start(Intent intent) {
        return AppHost.<T>controller(intent).get();
    }

    /** Starts the activity as start does, and hands on its controller (to stop and restart it as the system would). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // utilcodex keeps the first Application it saw (and its activity stack) in statics,
            // which outlive a test here; a device has one Application per process.
            com.blankj.utilcode.util.Utils.init(app());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent the activity started last (null when it started none). */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen that the activity started, as the system would. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = started(from);
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        return start(intent);
    }

    /** Writes the intent into a Parcel, as the system does when it hands an intent on (an extra that can't be written throws). */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.recycle();
        return intent;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets answers already asked for land (for a request whose answer looks like the one before it). */
    public static void settle() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Logs a user in through the app's own LoginActivity with the code the server sent. */
    public static void login(String mobile) {
        server();
        Activity login = start(new Intent(app(), com.example.soucheng.activitys.login.LoginActivity.class));
        ((TextView) login.findViewById(R.id.login_username_edt)).setText(mobile);
        click(login, R.id.login_act_senbtn);
        waitFor("sms code", () -> server.lastSmsCode(mobile) != null);
        ((TextView) login.findViewById(R.id.login_password_edt)).setText(server.lastSmsCode(mobile));
        click(login, R.id.login_login_btn);
        waitFor("login", login::isFinishing);
        waitFor("user info", () -> !com.example.soucheng.utils.Constants.getUserName().isEmpty());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text of the toast shown last (null if none). The app's ToastUtils (utilcodex) shows its
     * own view, whose text ShadowToast.getTextOfLatestToast() does not see.
     */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        View view = toast.getView();
        return text != null || view == null ? text
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
