/*
 * Covers the account screen reached from settings: the phone-change round trip, renaming, where
 * each row leads, and the case with no stored phone. fromSettings opens it as a user would, by
 * clicking the row in SetActivity and taking the next started activity. The phone test plays both
 * sides of startActivityForResult by hand: it starts ChangePhoneActivity from the captured intent,
 * lets it finish with a result, and passes that result back with receiveResult. SMS codes come
 * from the test server's record for the new number.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.homeTab;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.shownTab;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.type;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UserManagementActivityTest {

    private static UserManagementActivity fromSettings() {
        SetActivity set = SetActivityTest.set();
        click(set, R.id.layout_user_man);
        return next(set);
    }

    @Test
    public void phoneRowChangesTheNumberAndShowsTheOneReturned() {
        String mobile = OrderKit.freshUser();
        UserManagementActivity manage = fromSettings();
        assertEquals(mobile, text(manage, R.id.tv_user_phone_num));

        click(manage, R.id.user_phone);
        // The phone row uses startActivityForResult with request code 9, and ChangePhoneActivity
        // answers with result code 9.
        ShadowActivity.IntentForResult request = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(ChangePhoneActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(9, request.requestCode);
        ChangePhoneActivity change = AppHost.start(request.intent);
        // The current number is masked as its first three digits, four stars and the digits from
        // index 7 on, so 13712345678 shows as 137****5678.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(change, R.id.tv_change_at_phone));

        // The new number swaps the first three digits for 138 and keeps the rest.
        String newPhone = "138" + mobile.substring(3);
        ((TextView) change.findViewById(R.id.ed_new_phone)).setText(newPhone);
        click(change, R.id.btn_auto_code);
        // The code request is asynchronous, so the test waits until the server has recorded a code
        // for the new number before typing it.
        waitFor("sms code", () -> AppHost.server().lastSmsCode(newPhone) != null);
        ((TextView) change.findViewById(R.id.ed_auto_code)).setText(AppHost.server().lastSmsCode(newPhone));
        click(change, R.id.btn_change_ok);
        // Confirming finishes the screen at once and already stores the new number before the
        // caller sees the result.
        assertTrue(change.isFinishing());
        assertEquals(newPhone, Constants.getSserPhone());
        assertEquals(9, shadowOf(change).getResultCode());

        // The two activities were started separately, so the result is handed to the caller with
        // receiveResult, and the caller then shows the returned number.
        shadowOf(manage).receiveResult(request.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals(newPhone, text(manage, R.id.tv_user_phone_num));
    }

    @Test
    public void renameIsSavedAndTheMyTabShowsIt() {
        OrderKit.freshUser();
        UserManagementActivity manage = fromSettings();
        click(manage, R.id.layout_user_name);
        MyNameActivity rename = next(manage);
        type(rename, R.id.ed_name, "新名字");
        click(rename, R.id.btn_save);
        waitFor("saved", rename::isFinishing);
        assertEquals("新名字", Constants.getUserName());
        Activity home = homeTab(R.id.rl_mine);
        // The 我的 tab loads user info from the server, so its name field is polled until it shows
        // the new name.
        waitFor("user info", () -> text(shownTab(home), R.id.tv_my_name).equals("新名字"));
    }

    @Test
    public void eachRowReachesItsScreen() {
        OrderKit.freshUser();
        UserManagementActivity manage = fromSettings();
        // The avatar, the name row and the name label all open the rename screen; the three phone
        // views all open the phone-change screen.
        for (int id : new int[]{R.id.img_user_head, R.id.layout_user_name, R.id.tv_user_name}) {
            click(manage, id);
            assertEquals(MyNameActivity.class.getName(), started(manage).getComponent().getClassName());
        }
        for (int id : new int[]{R.id.img_user_phone, R.id.layout_user_phone, R.id.user_phone}) {
            click(manage, id);
            assertEquals(ChangePhoneActivity.class.getName(), started(manage).getComponent().getClassName());
        }
        // Unbinding starts nothing, and the back arrow finishes the screen.
        click(manage, R.id.tv_user_wx_unbind);
        assertNull(started(manage));
        click(manage, R.id.img_back);
        assertTrue(manage.isFinishing());
    }

    @Test
    public void withoutAStoredPhoneThePhoneRowStaysPut() {
        UserManagementActivity manage = fromSettings();
        // No user logs in here, so the phone text is empty and the phone row starts no screen.
        assertEquals("", text(manage, R.id.tv_user_phone_num));
        click(manage, R.id.layout_user_phone);
        assertNull(started(manage));
    }
}
