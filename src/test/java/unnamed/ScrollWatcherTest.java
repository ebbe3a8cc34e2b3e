/*
 * Each test builds a RecyclerView with a LinearLayoutManager and a PlainCells adapter, optionally
 * lays it out at 100 x 300 px, and calls ScrollWatcher.checkScroll directly. Markers are observed
 * by subscribing to the ComponentRegistry entry for EmptyMarker3 before the watcher is built.
 * loadJob shows whether a deferred check is pending. The deferral test gives the watcher a
 * coroutine scope whose executor only queues work, so the test decides when the retry runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ScrollWatcher.checkScroll, run by DataObserver on each scroll of a watched list: the marker is
 * posted once the last visible row reaches half the items (truncated, so row 3 of 7 counts); a list
 * not laid out yet defers the check to a coroutine, keeping only the latest retry, which posts
 * once the layout is done and clears loadJob; lists without adapter or linear layout are ignored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ScrollWatcherTest {
    private static RecyclerView list(int items, boolean laidOut) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(PlainCells.adapter(items));
        // Without layout the list has items but no child views, which is the state that makes
        // checkScroll defer.
        if (laidOut) {
            layOut(list);
        }
        return list;
    }

    private static void layOut(RecyclerView list) {
        // Exact 100 x 300 measure and layout; the row counts in the comments below follow from
        // that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 300);
    }

    private static List<Object> markers(ComponentRegistry bus) {
        List<Object> seen = new ArrayList<>();
        ((bwjx) bus.getComponent(EmptyMarker3.class)).e(new ObservableObserver() {
            public void c(Disposable d) {}
            // Each value delivered to the observer is collected in seen, which the test reads
            // through the returned list.
            public void b(Object value) { seen.add(value); }
            public void a(Throwable t) {}
            public void fb() {}
        });
        return seen;
    }

    @Test
    public void markerIsPostedOnceTheLastVisibleRowReachesTheTruncatedHalf() {
        ComponentRegistry bus = new ComponentRegistry();
        List<Object> seen = markers(bus);
        // loadJob stays null in this test, so with a laid-out list the check runs without a
        // coroutine.
        ScrollWatcher watcher = new ScrollWatcher(bus, GlobalScope.INSTANCE);
        RecyclerView list = list(7, true);

        watcher.checkScroll(list); // rows 0..2 visible, 2 < (int) 3.5
        assertEquals(0, seen.size());

        list.scrollBy(0, 100); // rows 1..3 visible, 3 >= 3
        watcher.checkScroll(list);
        // The last visible row, 3, reaches (int) (7 / 2.0) = 3, so one marker is posted.
        assertEquals(1, seen.size());
        assertTrue(seen.get(0) instanceof EmptyMarker3);
        assertNull(watcher.loadJob);
    }

    @Test
    public void unsettledListDefersTheCheckKeepingOnlyTheLatestRetry() {
        List<Runnable> queued = new ArrayList<>();
        ComponentRegistry bus = new ComponentRegistry();
        List<Object> seen = markers(bus);
        ScrollWatcher watcher = new ScrollWatcher(bus,
                CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(queued::add)));
        RecyclerView list = list(2, false); // items but no children yet

        watcher.checkScroll(list);
        Job first = watcher.loadJob;
        assertNotNull(first);
        watcher.checkScroll(list);
        // The second check replaces loadJob with a new job and cancels the earlier one.
        assertNotSame(first, watcher.loadJob);
        assertTrue(first.isCancelled());
        assertEquals(0, seen.size());

        layOut(list);
        // An index loop rereads the size on each pass, so work queued while running is run too. A
        // for-each over the ArrayList would throw on that change.
        for (int i = 0; i < queued.size(); i++) {
            queued.get(i).run();
        }
        // After layout both rows are visible, and the last, row 1, reaches (int) (2 / 2.0) = 1.
        // The cancelled first job posts nothing, so exactly one marker arrives.
        assertEquals(1, seen.size());
        assertNull(watcher.loadJob);
    }

    @Test
    public void listsWithoutAdapterOrLinearLayoutAreIgnored() {
        ComponentRegistry bus = new ComponentRegistry();
        List<Object> seen = markers(bus);
        ScrollWatcher watcher = new ScrollWatcher(bus, GlobalScope.INSTANCE);

        RecyclerView noAdapter = new RecyclerView(RuntimeEnvironment.getApplication());
        noAdapter.setLayoutManager(new LinearLayoutManager(noAdapter.getContext()));
        // A list without an adapter is ignored.
        watcher.checkScroll(noAdapter);

        RecyclerView notLinear = list(2, false);
        // A bare LayoutManager that is not a LinearLayoutManager replaces the linear one after the
        // adapter was set.
        notLinear.setLayoutManager(new RecyclerView.LayoutManager() {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(100, 100);
            }
        });
        watcher.checkScroll(notLinear);

        assertEquals(0, seen.size());
        // Neither list started a deferred check.
        assertNull(watcher.loadJob);
    }
}
