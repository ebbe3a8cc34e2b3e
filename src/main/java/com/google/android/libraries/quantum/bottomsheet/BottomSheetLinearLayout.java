/*
 * Clamps a LinearLayout's width to a range chosen once from the screen width in dp. Both
 * constructors fill minWidth and maxWidth in pixels through updateSizeLimits. onMeasure then
 * rewrites the incoming width spec to the clamped size before LinearLayout measures its children
 * as usual.
 */
package com.google.android.libraries.quantum.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import unnamed.ListDialogFragment;

/**
 * LinearLayout that keeps its width between a minimum and a maximum width, both chosen from the
 * current screen width.
 */
public final class BottomSheetLinearLayout extends LinearLayout {
  private int minWidth;
  private int maxWidth;

  public BottomSheetLinearLayout(Context context) {
    super(context);
    updateSizeLimits();
  }

  public BottomSheetLinearLayout(Context context, AttributeSet attr) {
    super(context, attr);
    updateSizeLimits();
  }

  /**
   * Picks the limits by screen-width tier and converts each dp value to pixels with the display
   * density. For example, an 800dp screen falls in the second tier, so at density 2.0 the width is
   * held between 768px and 1664px.
   */
  private final void updateSizeLimits() {
    int screenWidth = ListDialogFragment.getScreenWidthDp(getContext());

    // Up to 600dp the minimum is the whole screen width and Integer.MAX_VALUE leaves no practical
    // upper bound, so the layout spans the screen.
    if (screenWidth <= 600) {
      minWidth =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP, screenWidth, getResources().getDisplayMetrics());
      maxWidth = Integer.MAX_VALUE;
    } else if (screenWidth <= 960) {
      maxWidth =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP, 832, getResources().getDisplayMetrics());
      minWidth =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP, 384, getResources().getDisplayMetrics());
    } else if (screenWidth <= 1280) {
      maxWidth =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP, 1024, getResources().getDisplayMetrics());
      minWidth =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP, 512, getResources().getDisplayMetrics());
    } else {
      maxWidth =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP, 1056, getResources().getDisplayMetrics());
      minWidth =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP, 576, getResources().getDisplayMetrics());
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    // Only the size is replaced and the parent's mode is kept; an offered 2000px with a 1664px
    // maximum becomes 1664px in the same mode.
    if (widthSize > maxWidth) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
    } else if (widthSize < minWidth) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(minWidth, widthMode);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
