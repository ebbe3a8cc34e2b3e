package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A list's dividers: each row gets the divider's height below it unless its flag hides it or,
 * when the last row is skipped, it is the last row; rows shorter than the divider are not counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DividerItemDecorationTest {
    private static String dividersBelow(int[] rowHeights, boolean skipLast, Boolean... hidden) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        list.setLayoutManager(layout);
        list.addItemDecoration(new DividerItemDecoration(10, 0xff000000, skipLast, Arrays.asList(hidden)));
        list.setAdapter(new RecyclerView.Adapter() {
            @Override public int getItemCount() { return rowHeights.length; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(400, rowHeights[position]));
            }
        });
        for (int pass = 0; pass < 2; pass++) { // the second pass counts the laid-out short rows
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 1000);
            list.invalidateItemDecorations();
        }
        StringBuilder below = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            below.append(layout.getBottomDecorationHeight(list.getChildAt(i))).append(' ');
        }
        return below.toString().trim();
    }

    @Test
    public void hiddenRowsAndTheLastCountedRowGetNoDivider() {
        assertEquals("10 0 10 10", dividersBelow(new int[] {100, 100, 100, 100}, false, false, true));
        assertEquals("10 0 10 0", dividersBelow(new int[] {100, 100, 100, 100}, true, false, true));
        // Once the 5 px row is laid out it is not counted, so the third row counts as the last.
        assertEquals("10 10 0 0", dividersBelow(new int[] {5, 100, 100, 100}, true));
    }
}
