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
 * adapter is told the removals, insertions and moves that turn the shown list into the new one.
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
}
