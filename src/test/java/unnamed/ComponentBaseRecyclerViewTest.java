/*
 * Binds a three-row ComponentBase adapter to a RecyclerView with a LinearLayoutManager, then
 * measures and lays out the list at a fixed 400 px width and a chosen height. The tests read the
 * resulting child views to check binding order, adapter positions and row tops, and to check that
 * only rows reaching into the visible height are created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A ComponentBase adapter bound to a RecyclerView and laid out, with views made in code. */
@RunWith(RobolectricTestRunner.class)
// A plain Application: laying out the list needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class ComponentBaseRecyclerViewTest {
    private static final String[] ROWS = {"first", "second", "third"};

    /** Rows of fixed height 100 px, each a TextView showing its item. */
    private static final class RowsAdapter extends ComponentBase {
        @Override
        public int getItemCount() {
            return ROWS.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // The fixed height makes row tops predictable: row i starts at i * 100.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            // ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(ROWS[position]);
        }
    }

    private static RecyclerView layOut(RecyclerView.Adapter adapter, int height) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Measure has to come before layout. Layout is where the LinearLayoutManager creates and
        // positions the children, so without it the list would have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, height);
        return list;
    }

    @Test
    public void everyRowIsBoundInOrder() {
        RowsAdapter adapter = new RowsAdapter();
        RecyclerView list = layOut(adapter, 800);

        assertSame(adapter, list.getAdapter());
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < ROWS.length; i++) {
            View child = list.getChildAt(i);
            assertEquals(ROWS[i], ((TextView) child).getText().toString());
            assertEquals(i, list.getChildAdapterPosition(child));
            // Rows stack from the top with no gaps: 0, 100 and 200 in an 800 px list.
            assertEquals(i * 100, child.getTop());
        }
    }

    @Test
    public void onlyRowsThatFitAreLaidOut() {
        RecyclerView list = layOut(new RowsAdapter(), 150);

        // 100 px rows in 150 px: the first row and the part of the second that shows.
        assertEquals(2, list.getChildCount());
        // The second child is the partly shown row, so its bound text is "second"; the third row,
        // starting at 200, is never created.
        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
