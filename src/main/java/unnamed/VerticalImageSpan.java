/*
 * Image span that places its drawable against the surrounding font metrics, chosen by the
 * alignment value. For 3 it lifts the drawable by the descent, and for 4 it centers it on the
 * line's top-to-bottom extent. Any other value keeps ImageSpan's sizing and puts the drawable's
 * bottom on the line's bottom. For alignment 4, getSize also rewrites the line metrics so the line
 * fits the centered image. A single FontMetricsInt is reused between calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class VerticalImageSpan extends ImageSpan {
    private final int alignment;
    private final Paint.FontMetricsInt metrics;

    public VerticalImageSpan(Drawable drawable, int i) {
        super(drawable);
        this.metrics = new Paint.FontMetricsInt();
        this.alignment = i;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = this.metrics;
        Drawable drawable = getDrawable();
        paint.getFontMetricsInt(fontMetricsInt);
        Rect bounds = drawable.getBounds();
        int iHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        // i4 is the baseline y, so by default the drawable's bottom lands at baseline plus the
        // font bottom.
        int iHeight2 = (i4 + fontMetricsInt.bottom) - bounds.bottom;
        int i6 = this.alignment;
        if (i6 == 3) {
            iHeight2 -= fontMetricsInt.descent;
        } else if (i6 == 4) {
            // With font top -40, bottom 10 and an image 30 high, the drawable's top is y+10-40 =
            // y-30, so both centers sit at y-15.
            iHeight2 = (i4 + fontMetricsInt.bottom) - (iHeight + bounds.height()) / 2;
        }
        canvas.save();
        canvas.translate(f, iHeight2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        if (this.alignment != 4) {
            return super.getSize(paint, charSequence, i, i2, fontMetricsInt);
        }
        Rect bounds = getDrawable().getBounds();
        Paint.FontMetricsInt fontMetricsInt2 = this.metrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // With ascent -32, top -40, descent 8 and bottom 10, i3 is 8, i4 is 2 and the center i5 is
        // -15. An image 30 high then gives ascent -30, descent 0, top -38 and bottom 2.
        int i3 = fontMetricsInt2.ascent - fontMetricsInt2.top;
        int i4 = fontMetricsInt2.bottom - fontMetricsInt2.descent;
        int i5 = fontMetricsInt2.bottom - ((fontMetricsInt2.bottom - fontMetricsInt2.top) / 2);
        int iHeight = bounds.height() / 2;
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = i5 - iHeight;
            fontMetricsInt.descent = i5 + iHeight;
            fontMetricsInt.top = fontMetricsInt.ascent - i3;
            fontMetricsInt.bottom = fontMetricsInt.descent + i4;
        }
        // The width reported is the drawable's right edge.
        return bounds.right;
    }
}
