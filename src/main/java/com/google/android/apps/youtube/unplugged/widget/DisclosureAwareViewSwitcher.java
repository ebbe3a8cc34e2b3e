package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ExpansionListener;

/**
 * A {@code ViewSwitcher} that switches between the first two of its children based on the
 * disclosure status.
 */
public class DisclosureAwareViewSwitcher extends FrameLayout implements ExpansionListener {
  private int currentChildIndex;

  public DisclosureAwareViewSwitcher(Context unused) {
    super(unused);
  }

  public DisclosureAwareViewSwitcher(Context unused, AttributeSet unused2) {
    super(unused, unused2);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    // With fewer than two children, no child is hidden at inflate time.
    if (getChildCount() < 2) {
      return;
    }

    // Only the first child is visible at first.
    getChildAt(1).setAlpha(0);
  }

  @Override
  public final void onExpansionChanged(boolean isUs13) {
    // On any transition, just swap the alpha values of the two children.
    getChildAt(currentChildIndex).animate().alpha(0);
    // Each call flips the index whatever the argument is: 0 ^ 1 = 1 and 1 ^ 1 = 0. Only the first
    // two children are ever used.
    currentChildIndex ^= 1;
    getChildAt(currentChildIndex).animate().alpha(1);
  }
}
