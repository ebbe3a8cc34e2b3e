/*
 * Sets the same letter spacing, in ems as TextPaint.setLetterSpacing takes it, on the paint both
 * when text is measured and when it is drawn, so measured widths match the rendered text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Applies letter spacing to a {@code Spanned}. */
public final class LetterSpacingSpan extends MetricAffectingSpan {
  private final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    ds.setLetterSpacing(letterSpacing);
  }

  @Override
  public final void updateMeasureState(TextPaint p) {
    p.setLetterSpacing(letterSpacing);
  }
}
