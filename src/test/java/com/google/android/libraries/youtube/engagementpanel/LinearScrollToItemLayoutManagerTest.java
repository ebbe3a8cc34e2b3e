package com.google.android.libraries.youtube.engagementpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import unnamed.CenteringSmoothScroller;

/**
 * J34, scrolling an engagement panel to an item: a target fewer than 7 items from the first visible
 * one (either way) is animated at once; a farther one jumps there first and the smooth scroll is
 * posted to run afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LinearScrollToItemLayoutManagerTest {
    @Test
    public void nearTargetsAnimateAndFarOnesJumpFirst() {
        RecyclerView list = listAtItem10();
        LinearScrollToItemLayoutManager manager = (LinearScrollToItemLayoutManager) list.getLayoutManager();
        Context context = list.getContext();

        CenteringSmoothScroller near = new CenteringSmoothScroller(context, 0, 500);
        manager.scrollToItemSmoothly(list, 16, near);
        assertTrue(near.isRunning());
        assertEquals(16, near.getTargetPosition());
        near.stopAndReset();

        CenteringSmoothScroller far = new CenteringSmoothScroller(context, 20, 500);
        manager.scrollToItemSmoothly(list, 3, far);
        assertFalse(far.isRunning());
        layOut(list);
        assertEquals(3, manager.findFirstVisibleItemPosition());
        // The posted smooth scroll then runs; its 20 px offset carries the target two 10 px items past the top.
        settle();
        assertEquals(5, manager.findFirstVisibleItemPosition());
    }

    /**
     * A range scroll lands its first item at the top; the end of a range, or any range while fast
     * scrolling, lands at the bottom.
     */
    @Test
    public void rangeEndsAndFastRangesSnapToTheBottom() {
        RecyclerView list = listAtItem10();
        LinearScrollToItemLayoutManager manager = (LinearScrollToItemLayoutManager) list.getLayoutManager();

        manager.onRangeEnd(list, 30, 0);
        settle();
        assertEquals(30, manager.findLastVisibleItemPosition());
        manager.onRangeStart(list, 60, 0);
        settle();
        assertEquals(60, manager.findFirstVisibleItemPosition());
        manager.fastScrollEnabled = true;
        manager.onRangeStart(list, 90, 0);
        settle();
        assertEquals(90, manager.findLastVisibleItemPosition());
    }

    private static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static RecyclerView listAtItem10() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = activity;
        RecyclerView list = new RecyclerView(context);
        LinearScrollToItemLayoutManager manager = new LinearScrollToItemLayoutManager(context);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(item) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 500; }
        });
        // A fixed 100 px high list, ten items tall, whatever the window size.
        FrameLayout frame = new FrameLayout(context);
        frame.addView(list, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(frame);
        manager.scrollToPosition(10);
        layOut(list);
        assertEquals(10, manager.findFirstVisibleItemPosition());
        return list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
    }
}
