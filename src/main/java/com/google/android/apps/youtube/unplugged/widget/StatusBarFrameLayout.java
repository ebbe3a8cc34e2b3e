/*
 * Keeps the top system inset in statusBarInset and, when the view extends into the status bar or
 * runs below API 30, writes it as its own top margin. The inset is read from the root insets when
 * attached and again on each onApplyWindowInsets. A configuration change reapplies it, and
 * getStatusBarHeight turns it into 0 in landscape when hideInLandscape is set.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import j$.util.Optional;

import unnamed.AccessibilityConstants;
import unnamed.AccessibilityFlags;
import unnamed.InjectedStatusBarLayout;
import unnamed.StatusBarOffsetConsumer;
import unnamed.StyleableAttrs;

public class StatusBarFrameLayout extends InjectedStatusBarLayout {

  public boolean hideInLandscape;
  private boolean extendsIntoStatusBar;
  public int statusBarInset;

  public StatusBarFrameLayout(Context context) {
    super(context);
  }

  public StatusBarFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Styleable index 1 sets hideInLandscape and index 0 sets extendsIntoStatusBar; without attrs,
    // including the one-argument constructor, both stay false.
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.statusBarFrameLayout);
      hideInLandscape = a.getBoolean(1, false);
      extendsIntoStatusBar = a.getBoolean(0, false);
      a.recycle();
    }
  }

  public StatusBarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      TypedArray a =
          getContext()
              .obtainStyledAttributes(attrs, StyleableAttrs.statusBarFrameLayout);
      hideInLandscape =
          a.getBoolean(1, false);
      extendsIntoStatusBar =
          a.getBoolean(0, false);
      a.recycle();
    }
  }

  /**
   * For example, an inset of 63 px gives 63 in portrait, but 0 in landscape when hideInLandscape
   * is set.
   */
  public int getStatusBarHeight() {
    if (hideInLandscape) {
      int orientation = getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        return 0;
      }
    }
    return statusBarInset;
  }

  @Override
  protected final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    applyTopMargin(getStatusBarHeight());
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    AccessibilityConstants insetsDefault = AccessibilityFlags.instance;
    // Root insets are null until the view has received them, so the top inset is only read when
    // present; the type mask is the same as in onApplyWindowInsets.
    Optional optional = Optional.ofNullable(ViewCompat.getRootWindowInsets(this));
    if (optional.isPresent()) {
      optional = Optional.ofNullable(((WindowInsetsCompat) optional.get()).getInsets(519).top);
    }
    StatusBarOffsetConsumer consumer = new StatusBarOffsetConsumer(this);
    if (optional.isPresent()) {
      StatusBarFrameLayout layout = consumer.statusBar;
      layout.statusBarInset = (Integer) optional.get();
      layout.applyTopMargin(layout.getStatusBarHeight());
    }
  }

  /**
   * Sets the given status bar height as the top margin when this view extends into the status
   * bar or runs below API 30.
   */
  public final void applyTopMargin(int statusBarHeight) {
    // Only changes topMargin on the existing params object, and only when the parent's params
    // support margins.
    if ((extendsIntoStatusBar || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) &&
      getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
      marginParams.topMargin = statusBarHeight;
    }
  }

  @Override
  public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
    // API 30 and above read the same type mask as onAttachedToWindow, while older releases use the
    // system window top inset; the insets are returned without being consumed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      statusBarInset = insets.getInsets(519).top;
    } else {
      statusBarInset = insets.getSystemWindowInsetTop();
    }
    applyTopMargin(getStatusBarHeight());
    return insets;
  }
}
