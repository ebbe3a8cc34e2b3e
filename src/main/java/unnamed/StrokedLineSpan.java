/*
 * Draws a run of text and then a line below it, as long as the width that getSize last measured.
 * The line sits above the span's bottom by the gap between the font's bottom and descent. Its
 * color follows the text unless colorOverridden is set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Span that renders a stroke under the text. */
public final class StrokedLineSpan extends ReplacementSpan {
    private float measuredWidth;
    public final Paint linePaint;

    public boolean colorOverridden;

    public StrokedLineSpan() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);

        colorOverridden = false;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, (float) y, paint);

        Paint.FontMetricsInt fontMetrics;
        int strokeThickness;

        fontMetrics = paint.getFontMetricsInt();
        // Example: a bottom of 10 and a descent of 8 give 2, so the line is drawn 2 pixels above
        // the span's bottom edge.
        strokeThickness = fontMetrics.bottom - fontMetrics.descent;

        if (!colorOverridden) {
            linePaint.setColor(paint.getColor());
        }

        canvas.drawLine(x, (float) bottom - strokeThickness, x + measuredWidth, (float) bottom - strokeThickness, linePaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetrics) {
        // Unlike CenterLineSpan, this getSize leaves the passed font metrics untouched and only
        // records the unrounded width for draw.
        measuredWidth = paint.measureText(text, start, end);
        return Math.round(measuredWidth);
    }
}
