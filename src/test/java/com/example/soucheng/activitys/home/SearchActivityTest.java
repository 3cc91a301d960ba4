/*
 * Exercises SearchActivity as the home tab opens it: keyboard searches, the history list
 * (lishi_rv), the hot-word list (remen_rv) and the result rows. History persists across separate
 * SearchActivity instances within a test. Each check therefore reopens the screen through open to
 * read what an earlier instance saved. Hot words depend on server counts and are waited for, while
 * history is read at once.
 */
package com.example.soucheng.activitys.home;

import static com.example.soucheng.AppHost.click;
import static com.example.soucheng.AppHost.next;
import static com.example.soucheng.AppHost.started;
import static com.example.soucheng.AppHost.text;
import static com.example.soucheng.AppHost.waitFor;
import static com.example.soucheng.fragments.home.HomeFragmentTest.home;
import static com.example.soucheng.fragments.home.HomeFragmentTest.rows;
import static com.example.soucheng.fragments.home.HomeFragmentTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.example.soucheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** SearchActivity as the home tab's search box opens it. */
    static Activity open() {
        Activity home = home();
        click(home, R.id.home_fag_search);
        return next(home);
    }

    /** Types the word and presses the keyboard's search key; waits for the results. */
    static void search(Activity search, String word) {
        EditText box = search.findViewById(R.id.ed_search);
        box.setText(word);
        // Calling onEditorAction on the EditText reaches the same editor-action listener as the
        // keyboard's search key, without a real IME.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result list turning visible is the only completion signal waited on.
        waitFor("results", () -> search.findViewById(R.id.search_rv).getVisibility() == View.VISIBLE);
    }

    static List<String> words(Activity search, int listId) {
        List<String> words = new ArrayList<>();
        // Rows in both word lists hold their word in search_hot, so one helper reads either list.
        for (View row : rows(search, listId)) {
            words.add(((TextView) row.findViewById(R.id.search_hot)).getText().toString());
        }
        return words;
    }

    @Test
    public void keyboardSearchShowsResultsSavesTheWordAndAResultOpensDetails() {
        Activity search = open();
        search(search, "奶茶");
        // Showing results hides the history and hot-word lists.
        assertEquals(View.GONE, search.findViewById(R.id.lishi_rv).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.remen_rv).getVisibility());
        List<View> results = rows(search, R.id.search_rv);
        assertEquals(1, results.size());
        assertEquals("三里屯奶茶店整体转让", title(results.get(0)));
        assertEquals("10元/平米·天", ((TextView) results.get(0).findViewById(R.id.home_fag_rec_tv2)).getText().toString());
        results.get(0).performClick();
        Intent details = started(search);
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Search results open details with type "1", while the shop list sends "0".
        assertEquals("1", details.getStringExtra("type"));
        click(search, R.id.tv_cancel);
        assertTrue(search.isFinishing());

        Activity again = open();
        // The word just searched heads the history of a new screen. Hot words arrive from the
        // server after opening, so they are polled.
        assertEquals("奶茶", words(again, R.id.lishi_rv).get(0));
        waitFor("hot words", () -> words(again, R.id.remen_rv).contains("奶茶"));
    }

    @Test
    public void historyWordSearchesWithoutSavingAndHotWordSearchesAndSaves() {
        Activity search = open();
        search(search, "便利店");
        search(search, "望京");
        Activity again = open();
        // The newest entry is first: 望京 was searched last.
        assertEquals(List.of("望京", "便利店"), words(again, R.id.lishi_rv));
        // Index 1 is 便利店. Tapping a history word fills the box and searches, but the order
        // afterwards is unchanged, so the word is not saved again.
        rows(again, R.id.lishi_rv).get(1).performClick();
        waitFor("results", () -> again.findViewById(R.id.search_rv).getVisibility() == View.VISIBLE);
        assertEquals("便利店", text(again, R.id.ed_search));
        assertEquals("中关村便利店转让", title(rows(again, R.id.search_rv).get(0)));
        assertEquals(List.of("望京", "便利店"), words(open(), R.id.lishi_rv));

        Activity hot = open();
        waitFor("hot words", () -> words(hot, R.id.remen_rv).contains("便利店"));
        // The hot word's position is looked up, since its rank depends on counts from other
        // searches.
        rows(hot, R.id.remen_rv).get(words(hot, R.id.remen_rv).indexOf("便利店")).performClick();
        waitFor("results", () -> hot.findViewById(R.id.search_rv).getVisibility() == View.VISIBLE);
        assertEquals("便利店", text(hot, R.id.ed_search));
        // A hot-word search does save, moving 便利店 ahead of 望京.
        assertEquals(List.of("便利店", "望京"), words(open(), R.id.lishi_rv));
    }

    @Test
    public void emptyHistoryShowsNothingEmptyWordListsAllAndDeleteClearsHistory() {
        Activity search = open();
        assertTrue(words(search, R.id.lishi_rv).isEmpty());
        search(search, "");
        // An empty word lists shops without narrowing; the test relies on at least three existing.
        assertTrue(rows(search, R.id.search_rv).size() >= 3);

        Activity again = open();
        // The empty word itself becomes a history entry.
        assertEquals(List.of(""), words(again, R.id.lishi_rv));
        click(again, R.id.img_delete);
        assertTrue(words(again, R.id.lishi_rv).isEmpty());
        // Clearing persists, so a new screen shows no history either.
        assertTrue(words(open(), R.id.lishi_rv).isEmpty());
    }
}
