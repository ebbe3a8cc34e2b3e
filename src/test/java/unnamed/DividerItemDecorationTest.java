/*
 * Lays out a RecyclerView in Robolectric with DividerItemDecoration and reads the result two ways.
 * One way is the bottom offset the layout manager records for each child. The other is the
 * rectangles onDraw paints onto a Canvas that records its drawRect calls. The decoration takes a
 * 10 px height, a color, a skip-last flag and a per-position hidden list that may be shorter than
 * the adapter. Rows past the end of that list get a divider.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    /**
     * Builds a 400 x 1000 list whose rows have the given heights. It returns each laid-out child's
     * bottom decoration height in child order, separated by spaces.
     */
    private static String dividersBelow(int[] rowHeights, boolean skipLast, Boolean... hidden) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        list.setLayoutManager(layout);
        // The hidden list covers only the first positions; later rows are treated as not hidden.
        list.addItemDecoration(new DividerItemDecoration(10, 0xff000000, skipLast, Arrays.asList(hidden)));
        list.setAdapter(new RecyclerView.Adapter() {
            @Override public int getItemCount() { return rowHeights.length; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each row is 400 px wide and as tall as its entry in rowHeights.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(400, rowHeights[position]));
            }
        });
        for (int pass = 0; pass < 2; pass++) { // the second pass counts the laid-out short rows
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 1000);
            // Marks offsets stale so the next measure and layout ask the decoration again, after
            // the previous pass has laid out the rows it inspects.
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
        // Hidden is [false, true], so row 1 gets 0 and rows 0, 2 and 3 get 10. With skipLast
        // false, the last row keeps its divider.
        assertEquals("10 0 10 10", dividersBelow(new int[] {100, 100, 100, 100}, false, false, true));
        // The same rows with skipLast true: the last row loses its divider, giving 10 0 10 0.
        assertEquals("10 0 10 0", dividersBelow(new int[] {100, 100, 100, 100}, true, false, true));
        // Once the 5 px row is laid out it is not counted, so the third row counts as the last.
        assertEquals("10 10 0 0", dividersBelow(new int[] {5, 100, 100, 100}, true));
    }

    @Test
    public void dividersArePaintedBelowEachShownRowsMarginBetweenTheListsSidePaddings() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // Left padding 7 and right padding 5 put each divider between x = 7 and x = 400 - 5 = 395.
        list.setPadding(7, 0, 5, 0);
        list.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividers =
                new DividerItemDecoration(10, 0xff000000, true, Arrays.asList(false, true));
        list.addItemDecoration(dividers);
        list.setAdapter(new RecyclerView.Adapter() {
            @Override public int getItemCount() { return 4; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(400, 100);
                // A 3 px bottom margin puts the divider under row 0 at 100 + 3 = 103 to 113. Row 1
                // is hidden and gets no offset, so it spans 113 to 213. Row 2 then starts at 216,
                // ends at 316, and its divider runs from 319 to 329.
                params.bottomMargin = 3;
                holder.itemView.setLayoutParams(params);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);

        List<String> painted = new ArrayList<>();
        // Both drawRect overloads write the same [l,t][r,b] form that Rect.toShortString uses, so
        // either path can be compared as a string.
        dividers.onDraw(new Canvas() {
            @Override public void drawRect(Rect r, Paint paint) { painted.add(r.toShortString()); }
            @Override public void drawRect(float l, float t, float r, float b, Paint paint) {
                painted.add("[" + (int) l + "," + (int) t + "][" + (int) r + "," + (int) b + "]");
            }
        }, list);
        // Row 1 is hidden and row 3 is the last counted row; rows 0 and 2 end at 100 and 316.
        assertEquals(Arrays.asList("[7,103][395,113]", "[7,319][395,329]"), painted);
    }
}
