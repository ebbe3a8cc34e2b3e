package com.google.android.apps.youtube.unplugged.features.onboarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.PlainCells;
import unnamed.R;

/**
 * J57, the onboarding page layout: a list that already fits between the expanded app bar and the
 * bottom view starts no nested scroll (the app bar stays put); a list running under the bottom view,
 * or a collapsed app bar, leaves the decision to the children's behaviors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BottomAwareCoordinatorLayoutTest {
    @Test
    public void aListThatFitsStartsNoNestedScroll() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        BottomAwareCoordinatorLayout layout = new BottomAwareCoordinatorLayout(context);
        View scrolling = new View(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean onStartNestedScroll(CoordinatorLayout p, View c, View d, View t, int axes, int type) { return true; }
        });
        layout.addView(scrolling, params);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(PlainCells.adapter(2));
        layout.recyclerView = list;
        layout.appBarLayout = new StateAwareAppbarLayout(context);
        layout.bottomView = new View(context);
        // Views report screen positions only once attached; this root leaves their bounds as set.
        ViewGroup root = new ViewGroup(context) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {}
        };
        for (View view : new View[] {layout, list, layout.appBarLayout, layout.bottomView}) root.addView(view);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 50, 100, 1050); // items span 50..250
        layout.appBarLayout.layout(0, 0, 100, 50);
        layout.bottomView.layout(0, 250, 100, 300);

        layout.appBarLayout.onOffsetChanged(layout.appBarLayout, 0);
        assertFalse(layout.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL));
        layout.bottomView.layout(0, 249, 100, 300);
        assertTrue(layout.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL));
        layout.bottomView.layout(0, 250, 100, 300);
        layout.appBarLayout.onOffsetChanged(layout.appBarLayout, -1);
        assertTrue(layout.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL));
        // An empty list has no first or last item to measure: the children's behaviors decide.
        list.setAdapter(PlainCells.adapter(0));
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 50, 100, 1050);
        layout.appBarLayout.onOffsetChanged(layout.appBarLayout, 0);
        assertTrue(layout.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL));
    }
}
