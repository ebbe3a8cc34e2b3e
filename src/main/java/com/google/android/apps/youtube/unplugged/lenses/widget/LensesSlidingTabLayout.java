/*
 * Sliding tab layout that wraps its tab strip in a container with a divider and a moving indicator
 * bar, and on API 30 and later pads itself by the bottom system-bar inset. getView builds the
 * container once and creates the indicator, so it has to run before any indicator movement. After
 * setListener registers this layout, tab selection reaches onTabSelected, which either moves the
 * indicator at once or waits for the tab's first pre-draw. It then hooks a layout listener onto
 * the host SecondaryTabBar's content view. moveIndicator sizes the indicator to the tab's width
 * and places it at the tab's x, animating when asked.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

import unnamed.IndicatorAnimationListener;
import unnamed.IndicatorPreDrawListener;
import unnamed.LensesTabController;
import unnamed.SecondaryTabBar;
import unnamed.TabBar;
import unnamed.TabBarDelegate;
import unnamed.TabBarLayoutListener;
import unnamed.TabController;

public class LensesSlidingTabLayout extends SlidingTabLayout implements TabBar {
  
  private TabBar listener;
  private ValueAnimator indicatorAnimator;
  public View indicator;
  private View tabContainer;
  
  
  public LensesSlidingTabLayout(Context c, AttributeSet a, int d) {
    super(c, a, d);
  }

  public LensesSlidingTabLayout(Context c, AttributeSet a) {
    this(c, a, 0);
  }
  
  public LensesSlidingTabLayout(Context c) {
    this(c, null);
  }
  
  public final View getView() {
    // The container is built once and cached; later calls return the same container, and the
    // indicator is created only here.
    if (tabContainer == null) {
      FrameLayout container = new FrameLayout(getContext());
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; gravity 16 is Gravity.CENTER_VERTICAL.
      FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-1, -2);
      param.gravity = 16;
      container.setLayoutParams(param);
      indicator = new View(getContext());
      indicator.setBackgroundColor(this.getResources().getColor(R.color.action_bar_icon_color));
      View divider = new View(getContext());
      divider.setBackgroundColor(this.getResources().getColor(R.color.error_content_color));
      divider.setLayoutParams(
          new FrameLayout.LayoutParams(-1, this.getResources().getDimensionPixelSize(R.dimen.divider_height)));
      // Add order sets drawing order: the tab strip draws over the indicator, which draws over the
      // divider.
      container.addView(divider);
      container.addView(indicator);
      container.addView(tabStrip);
      tabContainer = container;
    }
    return tabContainer;
  }
  
  protected final TabController createTabController() {
    TabBarDelegate provider = new TabBarDelegate(this);
    return new LensesTabController(this, provider);
  }
  
  public final void setListener(TabBar l) {
    listener = l;
    // Makes this layout receive its own tab selections; onTabSelected later casts the stored
    // listener to SecondaryTabBar, so it must be one.
    tabSelectedListener = this;
  }
   
  // Moves the indicator under the tab at the given index, animating when requested.
  public final void moveIndicator(int targetIndex, boolean force) {
    View tabView = null;
    // An index outside the strip, or a tab not yet measured, makes this a no-op, because the
    // indicator width comes from the tab's measured width.
    if (targetIndex >= 0 && targetIndex < tabStrip.getChildCount()) {
      tabView = tabStrip.getChildAt(targetIndex);
    }
    if (tabView == null || tabView.getMeasuredWidth() == 0) return;
    // Cancelling a running animation keeps it from writing a stale width and position after this
    // call.
    if (indicatorAnimator != null && indicatorAnimator.isStarted()) {
        indicatorAnimator.cancel();
    }
    Context c = tabView.getContext();
    int height = c.getResources().getDimensionPixelSize(R.dimen.jasper_tab_indicator_height);
    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(tabView.getMeasuredWidth(), height);
    // Without force the indicator jumps, taking its new width and x right away.
    if (!force) {
        indicator.setLayoutParams(param);
        indicator.setTranslationX(tabView.getX());
        return;
    }
    float pre = indicator.getTranslationX();
    // Example: an indicator at x 40 and a tab at x 240 give translateBy 200; the animator runs the
    // width from the indicator's current width to the tab's over 100 ms, and the listener gets the
    // start x and the offset.
    float translateBy = tabView.getX() - pre;
    indicatorAnimator = ValueAnimator.ofInt(new int[] {indicator.getMeasuredWidth(), tabView.getMeasuredWidth()});
    indicatorAnimator.addUpdateListener(new IndicatorAnimationListener(this, pre, translateBy, param));
    indicatorAnimator.setDuration(100);
    indicatorAnimator.start();
  }
  
  public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
    // Bottom padding follows the bottom system-bar inset, and the other three paddings are set to
    // zero; the insets are returned unconsumed.
    if (Build.VERSION.SDK_INT >= 30) {
      int bottom = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
      setPadding(0, 0, 0, bottom);
    }
    return insets;
  }
  
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Applies the same padding from the root window insets once the view is attached.
    if (Build.VERSION.SDK_INT >= 30) {
      WindowInsets insets = this.getRootWindowInsets();
      int bottom = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
      setPadding(0, 0, 0, bottom);
    }
  }
  
  public final void onTabSelected(int selectedIndex) {
    View tabView = null;
    // Expects the index of an existing tab; for an unmeasured tab the move is deferred to a
    // pre-draw listener that gets the tab, its observer and the index.
    if (selectedIndex >= 0 && selectedIndex < tabStrip.getChildCount()) {
      tabView = tabStrip.getChildAt(selectedIndex);
    }
    if (tabView.getMeasuredWidth() == 0) {
      ViewTreeObserver observer = tabView.getViewTreeObserver();
      IndicatorPreDrawListener preDrawListener = new IndicatorPreDrawListener(this, tabView, observer, selectedIndex);
      observer.addOnPreDrawListener(preDrawListener);
    } else {
      moveIndicator(selectedIndex, false);
    }
    TabBar host = this.listener;
    SecondaryTabBar tabBar = (SecondaryTabBar) host;
    // Each selection registers a new layout change listener on the host's content view.
    tabBar.contentView.addOnLayoutChangeListener(new TabBarLayoutListener(tabBar));
  }
}
