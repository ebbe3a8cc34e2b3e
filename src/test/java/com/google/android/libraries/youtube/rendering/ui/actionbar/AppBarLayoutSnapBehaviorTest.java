/*
 * Checks where AppBarLayoutSnapBehavior leaves isHidden when a touch nested scroll starts and
 * stops at three offsets of a 200-pixel bar. The bar holds one scrolling toolbar inside a
 * coordinator layout above content 1000 pixels high. The behavior is installed on the bar's params
 * before measure and layout, so the offsets act on a laid-out bar. Each step sets the offset
 * directly and then runs scrollStops, so the outcome depends on both the offset and the isHidden
 * left by the step before.
 */
package com.google.android.libraries.youtube.rendering.ui.actionbar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import com.google.android.material.appbar.AppBarLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.R;

/** The action bar snaps when a scroll stops: a shown bar hides past 5% collapsed, a hidden one reopens below 95%. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppBarLayoutSnapBehaviorTest {

  @Test
  public void stoppedScrollSnapsByThresholdAndLastState() {
    // AppBarLayout reads theme attributes when it is built, so the views are created from a themed
    // context rather than the bare application.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    CoordinatorLayout parent = new CoordinatorLayout(context);
    AppBarLayout bar = new AppBarLayout(context);
    View toolbar = new View(context);
    AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(100, 200);
    // SCROLL_FLAG_SCROLL lets the toolbar scroll off, which gives the bar a scroll range equal to
    // its 200-pixel height; the percentages below are offsets out of 200.
    toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
    bar.addView(toolbar, toolbarParams);
    View content = new View(context);
    parent.addView(bar, new CoordinatorLayout.LayoutParams(100, 200));
    parent.addView(content, new CoordinatorLayout.LayoutParams(100, 1000));
    // The behavior is attached before measure and layout so the coordinator lays the bar out
    // through it.
    AppBarLayoutSnapBehavior behavior = new AppBarLayoutSnapBehavior();
    ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).setBehavior(behavior);
    parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 100, 1000);

    behavior.setTopAndBottomOffset(-30); // shown, 15% collapsed: past 5%, so it hides
    scrollStops(behavior, parent, bar, content);
    assertTrue(behavior.isHidden);

    behavior.setTopAndBottomOffset(-180); // hidden, 90% collapsed: below 95%, so it reopens
    scrollStops(behavior, parent, bar, content);
    assertFalse(behavior.isHidden);

    behavior.setTopAndBottomOffset(-200); // fully collapsed: only the state follows
    scrollStops(behavior, parent, bar, content);
    assertTrue(behavior.isHidden);
  }

  /**
   * Simulates one finished touch scroll: the start must be accepted before the stop, where the
   * snap decision is made.
   */
  private static void scrollStops(
      AppBarLayoutSnapBehavior behavior, CoordinatorLayout parent, AppBarLayout bar, View content) {
    // A vertical touch scroll must be accepted, otherwise the stop call below would not reflect a
    // real scroll.
    assertTrue(behavior.onStartNestedScroll(
        parent, bar, content, content, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
    behavior.onStopNestedScroll(parent, bar, content, ViewCompat.TYPE_TOUCH);
  }
}
