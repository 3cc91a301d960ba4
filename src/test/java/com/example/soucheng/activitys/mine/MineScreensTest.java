/*
 * Opens AboutActivity, HelpActivity and LookShopNumberActivity directly by intent, mostly after
 * starting the test server with open(). The About tests follow the phone number into PhoneDialog
 * and the dial intent it starts. They run once with no city stored by the test and once with a
 * stored city that brings a different number. The Help test walks the form's fields in order,
 * checking each refusal toast before the final send. The LookShopNumber test reads the counts
 * passed as extras and the screens each control leads to.
 */
package com.example.soucheng.activitys.mine;

import static com.example.soucheng.AppHost.app;
import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.activitys.home.GoShopServiceActivity;
import com.example.soucheng.activitys.home.SeekShopActivity;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.widgets.PhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** AboutActivity, HelpActivity and LookShopNumberActivity, by the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        AppHost.server();
        return AppHost.start(new Intent(app(), screen));
    }

    @Test
    public void aboutDialsTheCityHotlineAndOpensTheSite() {
        AboutActivity about = open(AboutActivity.class);
        // Without a city stored by this test, the screen shows this number.
        assertEquals("400-000-0000", text(about, R.id.phone));
        click(about, R.id.phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PhoneDialog);
        // The first row of PhoneDialog dials the number shown, as a tel: URI built from the same
        // text.
        dialog.findViewById(R.id.dialog_phone_li1).performClick();
        Intent dial = started(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(about, R.id.tv_wangzhi);
        Intent site = started(about);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://" + text(about, R.id.tv_wangzhi), site.getDataString());
    }

    @Test
    public void aboutDialsTheStoredCitysOwnNumber() {
        // The city is stored before the screen is created, so the number it shows and dials is the
        // one for that city.
        Constants.sevaCity("武汉");
        AboutActivity about = open(AboutActivity.class);
        assertEquals("(027) 0000 0001", text(about, R.id.phone));
        click(about, R.id.phone);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_phone_li1).performClick();
        assertEquals("tel:(027) 0000 0001", started(about).getDataString());
    }

    @Test
    public void helpChecksEachFieldThenSendsTheFeedback() {
        HelpActivity help = open(HelpActivity.class);
        // Each field in turn is left blank (spaces) after the ones before it are filled.
        String[][] steps = {{"", "请输入您的建议"}, {"太慢了", "请输入您的姓名"}, {"张三", "请输入您的电话"}};
        int[] fields = {R.id.ed_help, R.id.ed_name, R.id.ed_phone};
        // Trace: i=0 leaves the suggestion as spaces → 请输入您的建议. i=1 fills it with 太慢了 and blanks
        // the name → 请输入您的姓名. i=2 fills the name with 张三 and blanks the phone → 请输入您的电话. Spaces
        // alone count as empty.
        for (int i = 0; i < steps.length; i++) {
            if (i > 0) {
                ((TextView) help.findViewById(fields[i - 1])).setText(steps[i][0]);
            }
            ((TextView) help.findViewById(fields[i])).setText("  ");
            click(help, R.id.btn_help_submit);
            assertEquals(steps[i][1], toast());
        }
        assertFalse(help.isFinishing());
        ((TextView) help.findViewById(R.id.ed_phone)).setText("13700000000");
        click(help, R.id.btn_help_submit);
        // The screen closes only after the server's answer, and the success toast comes with it.
        waitFor("feedback", help::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void lookShopNumberShowsTheCountsAndLeadsToTheVipScreens() {
        // Both counts are passed as strings and shown inside the two sentences below.
        LookShopNumberActivity look = AppHost.start(new Intent(app(), LookShopNumberActivity.class)
                .putExtra("look", "2").putExtra("beg", "1"));
        assertEquals("今日还可看铺 2 次", text(look, R.id.tv_day_num));
        assertEquals("今日还可看求租1次", text(look, R.id.tv_beg_number));
        click(look, R.id.tv_day_num);
        assertEquals(GoShopServiceActivity.class.getName(), started(look).getComponent().getClassName());
        click(look, R.id.tv_beg_number);
        assertEquals(SeekShopActivity.class.getName(), started(look).getComponent().getClassName());
        // The ivKtVip icon leads to the same screen as the wanted-post count.
        click(look, R.id.ivKtVip);
        assertEquals(SeekShopActivity.class.getName(), started(look).getComponent().getClassName());
        click(look, R.id.img_back);
        assertTrue(look.isFinishing());
    }
}
