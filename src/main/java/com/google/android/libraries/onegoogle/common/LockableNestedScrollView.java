/*
 * Scroll container whose scrolling can be switched off through the public scrollEnabled flag,
 * which is read on every measure, intercept and nested-scroll call. While enabled it behaves like
 * a NestedScrollView. While locked it measures its child no taller than its own padded height,
 * never intercepts touches and declines nested scrolls, so the content stays put. A change to the
 * flag affects measurement only at the next measure pass.
 */
package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/** A simple extension of NestedScrollView that locks the scroll view. */
public final class LockableNestedScrollView extends NestedScrollView {
  /**
   * True by default; while false the child's height is bounded by this view, and touch and nested
   * scrolling are refused.
   */
  public boolean scrollEnabled = true;

  public LockableNestedScrollView(Context context) {
    this(context, null);
  }

  public LockableNestedScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
  }

  @Override
  protected final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
      LockableNestedScrollView lockableNestedScrollView = this;
      if (lockableNestedScrollView.scrollEnabled) {
          ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
          // The height spec 0 is an UNSPECIFIED spec with size 0, which lets the child grow past
          // the viewport so there is something to scroll; the width still follows the parent spec
          // minus horizontal padding.
          child.measure(NestedScrollView.getChildMeasureSpec(parentWidthMeasureSpec, lockableNestedScrollView.getPaddingLeft() + lockableNestedScrollView.getPaddingRight(), layoutParams.width), 0);
          return;
      }
      // When locked, the child gets the parent's height spec minus vertical padding: for example,
      // a view exactly 800 px tall with 16 px top and bottom padding gives the child a 768 px
      // limit, so nothing extends beyond the viewport.
      LockableNestedScrollView scrollView = this;
      ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
      child.measure(NestedScrollView.getChildMeasureSpec(parentWidthMeasureSpec, scrollView.getPaddingLeft() + scrollView.getPaddingRight(), layoutParams.width), NestedScrollView.getChildMeasureSpec(parentHeightMeasureSpec, scrollView.getPaddingTop() + scrollView.getPaddingBottom(), layoutParams.height));
  }

  @Override
  protected final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
      ViewGroup.MarginLayoutParams marginLayoutParams;
      LockableNestedScrollView lockableNestedScrollView = this;
      if (lockableNestedScrollView.scrollEnabled) {
          // When enabled, measurement is left to NestedScrollView.
          super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
          return;
      }
      if (child == null) {
          return;
      }
      ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
      // When locked, the layout params must be MarginLayoutParams or the cast throws
      // ClassCastException; margins and the space already used are subtracted on both axes.
      marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
      child.measure(ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, lockableNestedScrollView.getPaddingLeft() + lockableNestedScrollView.getPaddingRight() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + widthUsed, marginLayoutParams.width), ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, lockableNestedScrollView.getPaddingTop() + lockableNestedScrollView.getPaddingBottom() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + heightUsed, marginLayoutParams.height));
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
      LockableNestedScrollView lockableNestedScrollView = this;
      // Returning false while locked leaves every touch to the children, so drags never turn into
      // scrolls of this view.
      if (lockableNestedScrollView.scrollEnabled) {
          return super.onInterceptTouchEvent(ev);
      }
      return false;
  }

  @Override
  public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type) {
      LockableNestedScrollView lockableNestedScrollView = this;
      // While locked, no nested scroll is accepted, so offers from a scrolling descendant are
      // declined.
      if (lockableNestedScrollView.scrollEnabled) {
          // Only vertical nested scrolling is accepted.
          if ((nestedScrollAxes & 2) != 0) {
              return true;
          }
      }
      return false;
  }
}
