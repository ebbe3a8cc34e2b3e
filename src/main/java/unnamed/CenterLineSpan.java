/*
 * Draws a run of text, then a horizontal line through its vertical middle. getSize measures the
 * run and stores the width that draw uses as the line's length, so draw relies on getSize having
 * run first for the same span.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Span that draws a line through the middle of the text. */
public final class CenterLineSpan extends ReplacementSpan
{
    public final Paint linePaint;
    /**
     * When false, each draw copies the text paint's color onto linePaint. Set it to true after
     * changing linePaint's color to keep that color.
     */
    public boolean colorOverridden;
    private float measuredWidth;
    
    public CenterLineSpan() {
        this.linePaint = new Paint();
        this.linePaint.setStyle(Paint.Style.FILL);
        this.colorOverridden = false;
    }
    
    @Override
    public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        canvas.drawText(text, start, end, x, (float)y, paint);
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Example: an ascent of -30 and a bottom of 8 give a height of 38, so the line is drawn 19
        // pixels above the span's bottom edge.
        final int lineHeight = fontMetricsInt.bottom - fontMetricsInt.ascent;
        if (!this.colorOverridden) {
            this.linePaint.setColor(paint.getColor());
        }
        canvas.drawLine(x, bottom - lineHeight / 2.0f, x + this.measuredWidth, bottom - lineHeight / 2.0f, this.linePaint);
    }
    
    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        if (fontMetricsInt != null) {
            final Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            // Copying the paint's metrics makes the span report the same vertical metrics as the
            // paint it is measured with.
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.leading = fontMetricsInt2.leading;
            fontMetricsInt.top = fontMetricsInt2.top;
        }
        // The unrounded width is kept for draw. For example, 41.6 is stored as it is and 42 is
        // returned.
        return Math.round(this.measuredWidth = paint.measureText(text, start, end));
    }
}
