/*
 * TypefaceSpan that applies a Typeface object given at construction, rather than one looked up by
 * family name, when text is both drawn and measured; the name is only passed to the parent.
 */
package com.google.android.libraries.elements.converters;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

final class TextComponentSpec$CustomTypefaceSpan
  extends TypefaceSpan
{
  /**
   * When this is null, both methods leave the paint untouched, so the text keeps its surrounding
   * typeface.
   */
  private final Typeface typeface;
  
  public TextComponentSpec$CustomTypefaceSpan(String paramString, Typeface paramTypeface)
  {
    super(paramString);
    this.typeface = paramTypeface;
  }
  
  public final void updateDrawState(TextPaint paramTextPaint)
  {
    Typeface localTypeface = typeface;
    if (localTypeface != null) {
      paramTextPaint.setTypeface(localTypeface);
    }
  }
  
  public final void updateMeasureState(TextPaint paramTextPaint)
  {
    Typeface localTypeface = typeface;
    if (localTypeface != null) {
      paramTextPaint.setTypeface(localTypeface);
    }
  }
}
