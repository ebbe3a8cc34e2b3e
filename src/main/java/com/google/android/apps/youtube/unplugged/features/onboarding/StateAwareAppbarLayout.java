/*
 * App bar layout that tracks whether it is fully expanded. It listens to its own offset changes
 * and sets expanded to true exactly when the vertical offset is 0. Every constructor registers
 * that listener and then requests expansion, animated only if the view has already been laid out.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.ViewCompat;

public class StateAwareAppbarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {
  /**
   * Starts false and is updated on each offset report. An offset of 0 gives true, and an offset of
   * -40 after scrolling gives false.
   */
  public boolean expanded = false;

  public StateAwareAppbarLayout(Context context) {
    super(context);
    addOnOffsetChangedListener(this);
    boolean isLaidOut = ViewCompat.isLaidOut(this);
    boolean animate = isLaidOut;
    super.setExpanded(true, animate);
  }

  public StateAwareAppbarLayout(Context context, boolean unused) {
    super(context);
    addOnOffsetChangedListener(this);
    boolean isLaidOut = ViewCompat.isLaidOut(this);
    boolean animate = isLaidOut;
    super.setExpanded(true, animate);
  }

  public StateAwareAppbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    addOnOffsetChangedListener(this);
    boolean isLaidOut = ViewCompat.isLaidOut(this);
    boolean animate = isLaidOut;
    super.setExpanded(true, animate);
  }

  public StateAwareAppbarLayout(Context context, AttributeSet attrs, boolean unused) {
    super(context, attrs);
    addOnOffsetChangedListener(this);
    boolean isLaidOut = ViewCompat.isLaidOut(this);
    boolean animate = isLaidOut;
    super.setExpanded(true, animate);
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    Math.abs(verticalOffset);
    appBarLayout.getTotalScrollRange();
    expanded = verticalOffset == 0;
  }
}
