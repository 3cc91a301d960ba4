/*
 * Drives the successful-case screens in Robolectric through the AppHost helpers. One path starts
 * the app, taps through the start and home screens into the case list, and waits for the list to
 * fill asynchronously. It then checks the first row's text and the intent that row fires. The
 * other path opens the case detail screen directly by intent. Both paths end by checking that the
 * back icon finishes the screen.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.launch;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;
import com.example.soucheng.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuccessfulCaseActivityTest {

    @Test
    public void homeOpensTheCasesOfTheCityAndACaseOpensItsShop() {
        // Stored before launch(), since the flow below relies on start_btn leading on to the home
        // screen.
        SpUtils.getInstance().setValue("isType", true);
        Activity start = launch();
        click(start, R.id.start_btn);
        Activity home = next(start);
        click(home, R.id.home_fag_success_ful);
        SuccessfulCaseActivity cases = next(home);
        assertEquals("成功案例", text(cases, R.id.tv_toolbar_center_title));
        RecyclerView rv = cases.findViewById(R.id.successful_rv);
        // The list's adapter is filled only when the server's answer arrives, so the test polls
        // until at least one row exists before reading it.
        waitFor("cases", () -> rv.getAdapter().getItemCount() > 0);
        // RecyclerView creates no view holders until it has been measured and laid out; without
        // these two steps findViewHolderForAdapterPosition(0) would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // the seeded 北京 case: 东城区/王府井, 120 m², rent 30000 a month, transfer fee 35 (万元)
        assertEquals("东城区-王府井 | 120m²", ((TextView) row.findViewById(R.id.tv_succ_shop_name)).getText().toString());
        // The expected price per day matches 30000 ÷ 120 m² ÷ 30 days = 8.333…, shown to two
        // decimals.
        assertEquals("8.33元/平米·天", ((TextView) row.findViewById(R.id.tv_succ_area)).getText().toString());
        assertEquals("转让费:35万元", ((TextView) row.findViewById(R.id.tv_succ_assignment_price)).getText().toString());
        row.performClick();
        // started(cases) yields the intent the row click asked to start; the row carries the
        // case's shop id "4" and type "1".
        Intent shop = started(cases);
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("4", shop.getStringExtra("id"));
        assertEquals("1", shop.getStringExtra("type"));
        // Closing is checked through isFinishing(), which becomes true once the back icon calls
        // finish.
        click(cases, R.id.img_back);
        assertTrue(cases.isFinishing());
    }

    @Test
    public void caseDetailStartedByIntentOpensMoreInfoAndBackCloses() {
        SuccessfulCaseDetailActivity detail = AppHost.start(new Intent(AppHost.app(), SuccessfulCaseDetailActivity.class));
        assertEquals("成功案例详情", text(detail, R.id.tv_toolbar_center_title));
        click(detail, R.id.btn_succ_look);
        assertEquals(MoreShopInfoActivity.class.getName(), started(detail).getComponent().getClassName());
        click(detail, R.id.img_back);
        assertTrue(detail.isFinishing());
    }
}
