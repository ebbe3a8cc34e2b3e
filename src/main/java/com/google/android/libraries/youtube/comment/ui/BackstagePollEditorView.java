/*
 * Sets up a vertical LinearLayout whose children align to the start edge; each of the three
 * constructors (code creation, XML inflation, and inflation with a default style) repeats the same
 * body after its super call.
 */
package com.google.android.libraries.youtube.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import j$.util.Optional;

import unnamed.ThemeColors;

public class BackstagePollEditorView extends LinearLayout {
  public BackstagePollEditorView(Context context) {
    super(context);
    Optional.empty();
    // 1 is LinearLayout.VERTICAL and 8388611 is Gravity.START, so children stack top to bottom
    // from the layout-direction start edge.
    setOrientation(1);
    setGravity(8388611);
    // A theme value missing from the theme resolves to 0 through orElse.
    ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971014).orElse(0);
    ThemeColors.getStyleResource(context, 2130970992);
  }

  public BackstagePollEditorView(Context context, AttributeSet set) {
    super(context, set);
    Optional.empty();
    setOrientation(1);
    setGravity(8388611);
    ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971014).orElse(0);
    ThemeColors.getStyleResource(context, 2130970992);
  }

  public BackstagePollEditorView(Context context, AttributeSet set, int defStyle) {
    super(context, set, defStyle);
    Optional.empty();
    setOrientation(1);
    setGravity(8388611);
    ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971014).orElse(0);
    ThemeColors.getStyleResource(context, 2130970992);
  }
}
