package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.px;
import unnamed.utn;

/**
 * Each constructor registers the layout as its own offset listener, so expanded follows scrolling.
 */
public class StateAwareAppbarLayout extends AppBarLayout implements utn {
  public boolean expanded = false;

  public StateAwareAppbarLayout(Context context) {
    super(context);
    a(this);
    boolean isLaidOut = px.z(this);
    boolean animate = isLaidOut;
    super.a(true, animate, true);
  }

  public StateAwareAppbarLayout(Context context, boolean unused) {
    super(context);
    a(this);
    boolean isLaidOut = px.z(this);
    boolean animate = isLaidOut;
    super.a(true, animate, true);
  }

  public StateAwareAppbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    a(this);
    boolean isLaidOut = px.z(this);
    boolean animate = isLaidOut;
    super.a(true, animate, true);
  }

  public StateAwareAppbarLayout(Context context, AttributeSet attrs, boolean unused) {
    super(context, attrs);
    a(this);
    boolean isLaidOut = px.z(this);
    boolean animate = isLaidOut;
    super.a(true, animate, true);
  }

  @Override
  public final void a(AppBarLayout appBarLayout, int verticalOffset) {
    Math.abs(verticalOffset);
    appBarLayout.b();
    // expanded is true only at a vertical offset of exactly 0, so any partial collapse reads as
    // false.
    expanded = verticalOffset == 0;
  }
}
