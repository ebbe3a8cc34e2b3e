/*
 * Builds three horizontal RecyclerView rows and binds each through its own
 * RecyclerViewDecorPresenter. All three presenters share one ScrollWatcher, which is the only link
 * between the rows, so it must exist before the first bind. The test then scrolls one row at a
 * time and checks that the others follow. An observer is attached to the ComponentRegistry before
 * any scrolling, so it records every visibility event raised along the way.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J9, the live guide grid: rows bound through RecyclerViewDecorPresenter scroll together (a
 * horizontal scroll of one row is repeated once on every other row), and the summed offset shows
 * the jump-back button (visibility 0) on leaving the start and hides it (8) on returning to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CountingScrollListenerTest {
    /**
     * Every row gets the same view id, an adapter of 20 cells, a horizontal LinearLayoutManager
     * and an exact 300 by 100 measure and layout pass. The layout pass matters: without it
     * scrollBy would have no laid-out cells to move and the offsets would stay at zero.
     */
    private static RecyclerView row() {
        RecyclerView row = new RecyclerView(RuntimeEnvironment.getApplication());
        row.setId(2131429395);
        row.setLayoutManager(new LinearLayoutManager(row.getContext(), LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(PlainCells.adapter(20));
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 300, 100);
        return row;
    }

    @Test
    public void rowsScrollTogetherAndTheButtonFollowsTheStart() {
        ComponentRegistry bus = new ComponentRegistry();
        // fab keeps each event's fabVisibility in arrival order, so the final check covers both
        // the values and the absence of any repeated event.
        List<Object> fab = new ArrayList<>();
        ((bwjx) bus.getComponent(EpgFabVisibilityChangeEvent.class)).e(new ObservableObserver() {
            public void c(Disposable d) {}
            // Only this callback records anything; the other three callbacks are empty.
            public void b(Object value) { fab.add(((EpgFabVisibilityChangeEvent) value).fabVisibility); }
            public void a(Throwable t) {}
            public void fb() {}
        });
        ScrollWatcher watcher = new ScrollWatcher(bus, GlobalScope.INSTANCE);
        RecyclerView first = row();
        RecyclerView second = row();
        RecyclerView third = row();
        new RecyclerViewDecorPresenter(false, watcher).bind(first);
        new RecyclerViewDecorPresenter(false, watcher).bind(second);
        new RecyclerViewDecorPresenter(false, watcher).bind(third);

        // Worked trace: scrolling second by 40 carries first and third to 40. Scrolling first by
        // 25 brings every row to 65. Scrolling third by -65 returns every row to 0. Each check
        // reads a row other than the one scrolled.
        second.scrollBy(40, 0);
        assertEquals(40, first.computeHorizontalScrollOffset());
        assertEquals(40, third.computeHorizontalScrollOffset());
        first.scrollBy(25, 0);
        assertEquals(65, second.computeHorizontalScrollOffset());
        third.scrollBy(-65, 0);
        assertEquals(0, first.computeHorizontalScrollOffset());

        // Two events arrive in total. 0 (View.VISIBLE) comes on the 40 scroll that leaves the
        // start. Nothing new comes while the offset moves from 40 to 65. 8 (View.GONE) comes on
        // the -65 scroll back to 0.
        assertEquals(List.of(0, 8), fab);
    }
}
