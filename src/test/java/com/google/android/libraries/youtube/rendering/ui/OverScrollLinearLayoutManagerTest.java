package com.google.android.libraries.youtube.rendering.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.PlainCells;

/**
 * OverScrollLinearLayoutManager, the base of the engagement panel's layout manager: it lays rows
 * out top-down (vertical, not reversed) and a vertical scroll reports only the part the list could
 * move, so a scroll past the end stops at the last row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OverScrollLinearLayoutManagerTest {
    @Test
    public void rowsRunTopDownAndAScrollPastTheEndReportsOnlyWhatMoved() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new OverScrollLinearLayoutManager(list.getContext()));
        list.setAdapter(PlainCells.adapter(7));
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 300);
        List<Integer> moved = new ArrayList<>();
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                moved.add(dy);
            }
        });

        assertEquals(0, list.getChildAt(0).getTop());
        assertEquals(100, list.getChildAt(1).getTop());

        list.scrollBy(0, 1000); // 7 rows of 100 in a 300 high list: only 400 can move
        assertEquals(List.of(400), moved);
        assertEquals(400, list.computeVerticalScrollOffset());
    }
}
