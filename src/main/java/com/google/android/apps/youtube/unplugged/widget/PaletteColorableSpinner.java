/*
 * Paints the spinner and its dropdown popup with a palette color and passes that color on to an
 * adapter that also accepts palette colors. The color is kept in a field, so an adapter set before
 * or after the color arrives is still colored.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import unnamed.PaletteColorable;

public class PaletteColorableSpinner extends Spinner implements PaletteColorable {

  /**
   * Last color given to applyPaletteColor; it stays 0 until the first call, so an adapter set
   * earlier receives 0.
   */
  private int paletteColor;

  public PaletteColorableSpinner(Context context) {
    super(context);
  }

  public PaletteColorableSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PaletteColorableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void applyPaletteColor(int primaryColor) {
    paletteColor = primaryColor;
    setBackgroundColor(primaryColor);
    setPopupBackgroundDrawable(new ColorDrawable(primaryColor));

    // An adapter attached earlier is recolored here, since setAdapter only colors at attach time.
    if (getAdapter() instanceof PaletteColorable) {
      ((PaletteColorable) getAdapter()).applyPaletteColor(primaryColor);
    }
  }

  @Override
  public final void setAdapter(SpinnerAdapter adapter) {
    super.setAdapter(adapter);

    // A newly set adapter picks up the color applied so far.
    if (adapter instanceof PaletteColorable) {
      ((PaletteColorable) adapter).applyPaletteColor(paletteColor);
    }
  }
}
