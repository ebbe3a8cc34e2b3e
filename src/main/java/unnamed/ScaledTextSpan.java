/*
 * Replacement span that draws its text at three quarters of the paint's size and reports a width
 * scaled by the same factor, so 100 px of text measures 75.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class ScaledTextSpan extends ReplacementSpan {
    private final float scale = 0.75f;

    public ScaledTextSpan() {
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setTextSize(paint.getTextSize() * this.scale);
        // The baseline is placed at y.
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Math.round keeps the width an int: 101 px times 0.75 is 75.75, reported as 76.
        return Math.round(paint.measureText(text, start, end) * this.scale);
    }
}
