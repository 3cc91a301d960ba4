/*
 * Checks how MoreActivity turns chip picks and typed bounds into the range strings it returns with
 * result code 202, under store_area, store_money and store_move_money. One test picks the custom
 * rent and fee entries: confirming is blocked until a bound is typed, and single bounds come back
 * as open-ended ranges. The other test checks chip ranges and that reset clears both chips and
 * typed bounds.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.tap;
import static com.example.soucheng.AppHost.toast;
import static com.example.soucheng.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.soucheng.AppHost;
import com.example.soucheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private static MoreActivity open() {
        return AppHost.start(new Intent(AppHost.app(), MoreActivity.class));
    }

    @Test
    public void customBoundsNeedOneBoundEachAndTypedAreaWins() {
        MoreActivity more = open();
        assertEquals("更多筛选", AppHost.text(more, R.id.tv_toolbar_center_title));
        // Both area bounds are typed after this chip is picked, and 10-40 comes back, so a full
        // typed range overrides the chip.
        tap(more.findViewById(R.id.recyclerArea), 2);
        type(more, R.id.et_area_star, "10");
        type(more, R.id.et_area_end, "40");
        // These picks need typed values. Rent is checked first: with rend_pop_edt empty the screen
        // toasts and stays open, and only once rent is filled does it ask for the fee.
        tap(more.findViewById(R.id.zujin), 7);
        tap(more.findViewById(R.id.zrf_rec), 6);

        click(more, R.id.rend_pop_yes);
        assertEquals("请输入自定义租金", toast());
        assertFalse(more.isFinishing());

        type(more, R.id.rend_pop_edt, "3000");
        click(more, R.id.rend_pop_yes);
        assertEquals("请输入自定义转让费", toast());
        assertFalse(more.isFinishing());

        type(more, R.id.rend_pop_edt3, "10");
        // Retyping replaces 3000. Only a lower rent bound and only an upper fee bound are filled,
        // which gives "4000-" and "-10".
        type(more, R.id.rend_pop_edt, "4000");
        click(more, R.id.rend_pop_yes);
        assertTrue(more.isFinishing());
        assertEquals(202, shadowOf(more).getResultCode());
        Intent result = shadowOf(more).getResultIntent();
        assertEquals("10-40", result.getStringExtra("store_area"));
        assertEquals("4000-", result.getStringExtra("store_money"));
        assertEquals("-10", result.getStringExtra("store_move_money"));
        assertEquals("", result.getStringExtra("ring"));
        assertEquals("", result.getStringExtra("facility"));
    }

    @Test
    public void chipsComeBackAsRanges() {
        MoreActivity more = open();
        tap(more.findViewById(R.id.recyclerArea), 6);
        tap(more.findViewById(R.id.zujin), 6);
        tap(more.findViewById(R.id.zrf_rec), 5);
        // With only the start typed, the chip's 500-100000 still comes back, unlike the first test
        // where both bounds were filled.
        type(more, R.id.et_area_star, "10");
        click(more, R.id.rend_pop_yes);
        Intent result = shadowOf(more).getResultIntent();
        assertEquals("500-100000", result.getStringExtra("store_area"));
        assertEquals("50000-100000000", result.getStringExtra("store_money"));
        assertEquals("0-0", result.getStringExtra("store_move_money"));

        MoreActivity none = open();
        tap(none.findViewById(R.id.zujin), 3);
        type(none, R.id.et_area_star, "10");
        type(none, R.id.et_area_end, "40");
        // After reset, both keys are present but empty.
        click(none, R.id.rend_pop_reset);
        click(none, R.id.rend_pop_yes);
        Intent unset = shadowOf(none).getResultIntent();
        assertEquals("", unset.getStringExtra("store_area"));
        assertEquals("", unset.getStringExtra("store_money"));
    }
}
