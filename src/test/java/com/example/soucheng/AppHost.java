package com.example.soucheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.SpUtils;
import com.example.soucheng.widgets.UpDataDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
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

    /** Runs the action and waits until the list's adapter is told of new data (for an answer that looks like the one before it). */
    public static void answered(RecyclerView list, Runnable action) {
        AtomicInteger changes = new AtomicInteger();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.incrementAndGet();
            }
        });
        action.run();
        waitFor("the list's answer", () -> changes.get() > 0);
    }

    /** Lets answers already asked for land (two requests alike, whose answers can't be told apart). */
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

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Taps a view under root and checks the screen that from started. */
    public static void opens(Activity from, View root, int id, Class<?> screen) {
        root.findViewById(id).performClick();
        idle();
        assertEquals(root.getResources().getResourceEntryName(id), screen.getName(), started(from).getComponent().getClassName());
    }

    /** Home as the app reaches it on a later start: the launcher's splash, then its skip button; home's update check answers with its prompt. */
    public static Activity laterStart() {
        SpUtils.getInstance().setValue("isType", true);
        Activity start = launch();
        click(start, R.id.start_btn);
        Activity home = next(start);
        waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof UpDataDialog);
        return home;
    }

    /** Home on a later start with one of its bottom tabs chosen (rl_publish, rl_mine...). */
    public static Activity homeTab(int tab) {
        Activity home = laterStart();
        click(home, tab);
        return home;
    }

    /** The view of the fragment that the home screen shows. */
    public static View shownTab(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_frame).getView();
    }

    /** A province of its own (no other test's posts show there), chosen as the app's city, as CityListActivity stores it. */
    public static String freshCity() {
        String city = "测" + (100000 + new Random().nextInt(900000));
        Constants.sevaCity(city);
        Constants.setCityid("1");
        return city;
    }

    public static void loggedOut() {
        SpUtils.getInstance().setValue("token", "");
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** How many rows the list's adapter holds (0 before it has one). */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out (popups are not laid out on this host) and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** The text of view id in each row the list holds, comma-joined. */
    public static String titles(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            out.append(out.length() > 0 ? "," : "").append(text(holder.itemView, id));
        }
        return out.toString();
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
