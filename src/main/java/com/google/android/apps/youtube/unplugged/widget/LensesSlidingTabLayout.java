/*
 * Adds a sliding indicator behind the tabs and lets the user pick a tab by dragging the strip. The
 * tab container is wrapped once in a FrameLayout with the indicator beneath the tab strip, and
 * moveIndicator sizes and places it over a tab either at once or by a short animation. While the
 * strip is touched, onScrollChanged clicks the tab whose span holds the left scroll edge and
 * isTabSelectable returns false. On release the strip scrolls back to the pager's current tab. The
 * layout sets itself as the superclass's tab listener and forwards onTabsAttached to the listener
 * passed to setTabListener.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;

import unnamed.IndicatorAnimationListener;
import unnamed.IndicatorPreDrawListener;
import unnamed.LensesTabAdapter;
import unnamed.TabListener;
import unnamed.acu;

/**
 * Extended {@link SlidingTabLayout} for the lens view.
 */
public class LensesSlidingTabLayout extends SlidingTabLayout implements TabListener {

  private View tabContainer;

  public View indicator;

  private TabListener tabListener;

  // Whether the user is touching the scroll view.
  private boolean touching;

  public LensesSlidingTabLayout(Context context) {
    this(context, null);
  }

  public LensesSlidingTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LensesSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  @Override
  public final View getTabContainer() {
    // Built once; later calls return the same wrapper, so the indicator is never added twice.
    if (tabContainer == null) {
      // Wrapping FrameLayout
      FrameLayout wrapper = new FrameLayout(getContext());
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER_VERTICAL;
      wrapper.setLayoutParams(params);

      indicator = new View(getContext());
      indicator.setBackground(getResources()
          .getDrawable(R.drawable.search_filter_tab_indicator, getContext().getTheme()));
      // Added before the tab strip so it draws underneath the tabs.
      wrapper.addView(indicator);
      wrapper.addView(super.getTabContainer());
      tabContainer = wrapper;
    }
    return tabContainer;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent me) {
    // Every event is consumed, since the method returns true whatever the superclass does.
    super.onTouchEvent(me);

    switch (me.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // The view is pressed; the indicator follows the scroll position.
        touching = true;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        touching = false;
        ViewPager tabViewPager = pager;
        // With no pager, Integer.MIN_VALUE is passed as the tab position.
        int position =
            tabViewPager != null ? tabViewPager.getCurrentItem() : Integer.MIN_VALUE;
        scrollToTab(position, 0, true);
        break;
      default:
        break;
    }
    return true;
  }

  @Override
  protected final void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (touching) {
      trackedPosition = Integer.MIN_VALUE;

      ViewPager tabViewPager = pager;
      int p = tabViewPager != null ? tabViewPager.getCurrentItem() : Integer.MIN_VALUE;
      // Finds the tab under the current scroll position by summing the tab widths.
      int tabXEnd = 0;
      // With no pager the bound is Integer.MIN_VALUE, so the loop does not run.
      for (int i = 0; i < (pager != null ? pager.getAdapter().getCount() : Integer.MIN_VALUE); i++) {
        tabXEnd += (i >= 0 && i < tabStrip.getChildCount()
            ? tabStrip.getChildAt(i) : null).getMeasuredWidth();
        if (l < tabXEnd) {
          if (i != p) {
            // Gives haptic feedback and selects the tab.
            (i >= 0 && i < tabStrip.getChildCount() ? tabStrip.getChildAt(i) : null)
                .performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY);
            tabClickListener.onClick(i >= 0 && i < tabStrip.getChildCount()
                ? tabStrip.getChildAt(i) : null);
          }
          break;
        }
      }
    }
  }

  @Override
  protected final boolean isTabSelectable(int position) {
    // While the strip is touched, the superclass cannot select tabs, which leaves selection to the
    // drag handling in onScrollChanged.
    return super.isTabSelectable(position) && !touching;
  }

  @Override
  public final void setTabListener(TabListener listener) {
    this.tabListener = listener;
    // This layout becomes the superclass listener. The given listener must be set before tabs
    // attach, because onTabsAttached calls it without a null check.
    super.setTabListener(this);
  }

  @Override
  public final void onTabsAttached(ViewGroup tab) {
    // Moves the indicator to the first tab.
    View firstView = tabStrip.getChildCount() > 0 ? tabStrip.getChildAt(0) : null;
    // A width of 0 means the first tab is not measured yet, so a pre-draw listener holding this
    // layout and that tab is added in place of an immediate move.
    if (firstView.getMeasuredWidth() == 0) {
      // Waits until the first tab has been measured.
      firstView
          .getViewTreeObserver()
          .addOnPreDrawListener(
              new IndicatorPreDrawListener(this, firstView));
    } else {
      moveIndicator(0, false);
    }
    tabListener.onTabsAttached(tab);
  }

  @Override
  protected final acu createTabAdapter() {
    // The superclass adapter is wrapped together with this layout.
    return new LensesTabAdapter(this, super.createTabAdapter());
  }

  public final void moveIndicator(int position, boolean animate) {
    View target = position >= 0 && position < tabStrip.getChildCount()
        ? tabStrip.getChildAt(position) : null;
    final Resources resources = target.getContext().getResources();
    final int height = resources.getDimensionPixelSize(R.dimen.indicator_height);
    // The indicator takes the target tab's measured width and the indicator_height dimension,
    // centered vertically.
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(target.getMeasuredWidth(), height);
    lp.gravity = Gravity.CENTER_VERTICAL;
    if (!animate) {
      indicator.setLayoutParams(lp);
      indicator.setTranslationX(target.getX());
      return;
    }
    // The animation runs the width from the indicator's current width to the tab's over 100 ms.
    // The listener gets the start x, the distance to travel and the layout params.
    float startX = indicator.getTranslationX();
    float endX = target.getX();
    ValueAnimator anim =
        ValueAnimator.ofInt(
            indicator.getMeasuredWidth(),
            target.getMeasuredWidth());
    anim.addUpdateListener(
        new IndicatorAnimationListener(this, startX,
            endX - startX, lp));
    anim.setDuration(100);
    anim.start();
  }

  @Override
  protected final boolean isIndicatorEnabled() {
    return true;
  }
}
