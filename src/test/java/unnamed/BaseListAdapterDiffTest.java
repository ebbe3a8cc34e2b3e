package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A list adapter's submitted list is diffed on the adapters' shared executor (MyersDiff, DiffResult2) and the
 * adapter is told the removals, insertions and moves that turn the shown list into the new one; a moved item
 * whose contents changed is also reported changed at its new place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListAdapterDiffTest {
    private static final class Adapter extends BaseListAdapter {
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    }

    /** Submits oldItems then newItems and returns the rows as the adapter's events leave them. */
    private static List<Object> rowsAfter(List<String> oldItems, List<String> newItems) {
        Executor pool = ExecutorHolder.executor;
        ExecutorHolder.executor = Runnable::run; // the adapter's diffs run at submit; their result is posted to the main looper
        Adapter adapter = new Adapter();
        ExecutorHolder.executor = pool;
        adapter.adapterHelper.submitList(oldItems);
        final List<Object> rows = new ArrayList<>(oldItems);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) {
                for (int i = 0; i < count; i++) rows.add(start, "+");
            }
            @Override public void onItemRangeRemoved(int start, int count) {
                for (int i = 0; i < count; i++) rows.remove(start);
            }
            @Override public void onItemRangeMoved(int from, int to, int count) {
                rows.add(to, rows.remove(from));
            }
        });
        adapter.adapterHelper.submitList(newItems);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(newItems.size(), adapter.getItemCount());
        return rows;
    }

    @Test
    public void theAdapterIsToldHowTheOldRowsBecomeTheNewOnes() {
        assertEquals(Arrays.asList("a", "c", "d", "+"),
                rowsAfter(Arrays.asList("a", "b", "c", "d"), Arrays.asList("a", "c", "d", "e")));
        assertEquals(Arrays.asList("d", "a", "c"),
                rowsAfter(Arrays.asList("a", "b", "c", "d"), Arrays.asList("d", "a", "c")));
        assertEquals(Arrays.asList(), rowsAfter(Arrays.asList("a", "b", "c"), Arrays.<String>asList()));
        assertEquals(Arrays.asList("+", "+", "x"),
                rowsAfter(Arrays.asList("x"), Arrays.asList("y", "z", "x")));
    }

    /** Diffs as the list differ does (MyersDiff, moves detected) and applies the events to oldItems; changes get a '*'. */
    private static List<Object> dispatched(List<String> oldItems, List<String> newItems) {
        final List<Object> rows = new ArrayList<>(oldItems);
        MyersDiff.computeDiff(new DiffCallback(oldItems, newItems), true).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) {
                for (int i = 0; i < count; i++) rows.add(position, "+");
            }
            @Override public void onRemoved(int position, int count) {
                for (int i = 0; i < count; i++) rows.remove(position);
            }
            @Override public void onMoved(int from, int to) {
                rows.add(to, rows.remove(from));
            }
            @Override public void onChanged(int position, int count) {
                for (int i = position; i < position + count; i++) rows.set(i, rows.get(i) + "*");
            }
        });
        return rows;
    }

    @Test
    public void itemsMovedTowardTheEndOrSeveralAtOnceLandWhereTheNewListHasThem() {
        assertEquals(Arrays.asList("b", "c", "d", "a"),
                dispatched(Arrays.asList("a", "b", "c", "d"), Arrays.asList("b", "c", "d", "a")));
        assertEquals(Arrays.asList("c", "d", "e", "a", "b"),
                dispatched(Arrays.asList("a", "b", "c", "d", "e"), Arrays.asList("c", "d", "e", "a", "b")));
        assertEquals(Arrays.asList("d", "e", "a", "b", "c"),
                dispatched(Arrays.asList("a", "b", "c", "d", "e"), Arrays.asList("d", "e", "a", "b", "c")));
    }

    @Test
    public void aMovedItemThatIsANewInstanceIsAlsoReportedChangedAtItsNewPlace() {
        // Contents are the same only for the very same instance, so an equal copy is moved and changed.
        assertEquals(Arrays.asList("c*", "a", "b"),
                dispatched(Arrays.asList("a", "b", "c"), Arrays.asList(new String("c"), "a", "b")));
        assertEquals(Arrays.asList("b", "c", "a*"),
                dispatched(Arrays.asList("a", "b", "c"), Arrays.asList("b", "c", new String("a"))));
    }
}
