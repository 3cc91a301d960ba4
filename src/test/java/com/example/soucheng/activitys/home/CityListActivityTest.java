/*
 * Robolectric tests of the city picker opened from the home screen's city name. The first test
 * picks a city from the list and checks that Constants then holds its name and id, and that the
 * home screen's store tab, its phone dialog and the search screen follow that city. The second
 * checks that leaving the picker by its back button stores no city. Both start from
 * HomeFragmentTest.home and move between screens with AppHost's click and next helpers.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.fragments.home.HomeFragmentTest.home;
import static com.example.soucheng.fragments.home.HomeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.soucheng.R;
import com.example.soucheng.utils.Constants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

    @Test
    public void pickedCityIsStoredAndTheHomeTabAndSearchUseIt() {
        Activity home = home();
        assertEquals("北京", text(home, R.id.city_name));
        click(home, R.id.city_name);
        Activity cities = next(home);
        assertEquals("选择城市", text(cities, R.id.tv_toolbar_center_title));
        // Rows are read only once the waitFor condition sees the picker's list non-empty; reading
        // them earlier could give an empty name list.
        waitFor("cities", () -> !rows(cities, R.id.city_rv).isEmpty());
        List<String> names = new ArrayList<>();
        for (View row : rows(cities, R.id.city_rv)) {
            names.add(((TextView) row.findViewById(R.id.city_list_item_tv)).getText().toString());
        }
        assertTrue(names.contains("北京"));
        // The row is found by the index of "武汉" among the names read above, so the test does not
        // depend on list order; were the name missing, indexOf would give -1 and get would throw.
        rows(cities, R.id.city_rv).get(names.indexOf("武汉")).performClick();
        assertTrue(cities.isFinishing());
        assertEquals("武汉", Constants.getCity());
        assertEquals("3", Constants.getCityid());

        Activity wuhan = home();
        assertEquals("武汉", text(wuhan, R.id.city_name));
        // One second is let pass so that the store lists requested on opening have arrived before
        // the observer is registered; otherwise their onChanged would count as the answer to the
        // tab switch.
        long settle = System.currentTimeMillis() + 1000;
        waitFor("the first store lists", () -> System.currentTimeMillis() > settle);
        // The counter is raised by each onChanged after registration, which marks when the list
        // requested by selecting tab 1 has reached the adapter.
        AtomicInteger answers = new AtomicInteger();
        ((RecyclerView) wuhan.findViewById(R.id.home_fag_rec)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers.incrementAndGet();
            }
        });
        ((TabLayout) wuhan.findViewById(R.id.home_fag_tab)).getTabAt(1).select();
        waitFor("最新 stores", () -> answers.get() > 0);
        // The message names the failure an empty list rules out: stores of the previous city shown
        // under the picked one.
        assertTrue("北京 stores listed for 武汉", rows(wuhan, R.id.home_fag_rec).isEmpty());
        click(wuhan, R.id.home_fag_phone);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_phone_li1).performClick();
        // The number dialled comes from the first entry of the phone dialog and must be the picked
        // city's.
        assertEquals("tel:027-00000000", started(wuhan).getDataString());

        click(wuhan, R.id.home_fag_search);
        Activity search = next(wuhan);
        // An empty query is passed to SearchActivityTest.search, and its result must again hold no
        // stores of the previous city.
        SearchActivityTest.search(search, "");
        assertTrue("北京 stores listed for 武汉", rows(search, R.id.search_rv).isEmpty());
    }

    @Test
    public void backLeavesTheCityUnchanged() {
        Activity home = home();
        click(home, R.id.city_name);
        Activity cities = next(home);
        click(cities, R.id.img_back);
        assertTrue(cities.isFinishing());
        // An empty stored city shows that backing out of the picker wrote nothing to Constants.
        assertEquals("", Constants.getCity());
    }
}
