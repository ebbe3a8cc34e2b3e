/*
 * selected builds a TextView over a fixed 17-character text with one selection, which the callback
 * reads. Each test drives the callback as the system would: onCreateActionMode with a RoboMenu,
 * then onActionItemClicked with a RoboMenuItem carrying an item id. The started intent, if any, is
 * read back from the shadow of the application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Search, web search of selected text: the search item is offered only for a non-empty selection,
 * and clicking it sends the selection as the query of a new-task WEB_SEARCH intent; with no app to
 * take it the click reports false.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WebSearchActionModeCallbackTest {
    /**
     * Start and end are character offsets into "watch live tennis". For example, (6, 10) selects
     * "live", (0, 5) selects "watch", and (17, 17) is a caret at the end with nothing selected.
     */
    private static TextView selected(int start, int end) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("watch live tennis", TextView.BufferType.SPANNABLE);
        Selection.setSelection((Spannable) view.getText(), start, end);
        return view;
    }

    @Test
    public void theSelectionIsSentAsANewWebSearch() {
        WebSearchActionModeCallback callback = new WebSearchActionModeCallback(selected(6, 10));
        RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
        // onCreateActionMode gets a null mode and still returns true; the menu holds the search
        // item at order 99.
        assertTrue(callback.onCreateActionMode(null, menu));
        assertEquals(99, menu.findItem(R.id.text_search_in_browser).getOrder());

        assertTrue(callback.onActionItemClicked(null, new RoboMenuItem(R.id.text_search_in_browser)));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.intent.action.WEB_SEARCH", sent.getAction());
        assertEquals("live", sent.getStringExtra("query"));
        assertTrue(sent.getBooleanExtra("new_search", false));
        // Masking checks only the new-task bit, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void noSelectionOffersNoItemAndNoBrowserReportsFalse() {
        RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
        // An empty selection still lets the action mode start, but no search item is added.
        assertTrue(new WebSearchActionModeCallback(selected(17, 17)).onCreateActionMode(null, menu));
        assertNull(menu.findItem(R.id.text_search_in_browser));

        // With this set, Robolectric fails to start an intent that no activity resolves. The
        // assertion below shows the click then returns false and does not throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(new WebSearchActionModeCallback(selected(0, 5))
                .onActionItemClicked(null, new RoboMenuItem(R.id.text_search_in_browser)));
    }

    @Test
    public void anyOtherItemIsLeftToTheSystemAndStartsNothing() {
        WebSearchActionModeCallback callback = new WebSearchActionModeCallback(selected(6, 10));
        // An item the callback does not own returns false, leaving it to the system, and starts no
        // activity.
        assertFalse(callback.onActionItemClicked(null, new RoboMenuItem(android.R.id.copy)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
