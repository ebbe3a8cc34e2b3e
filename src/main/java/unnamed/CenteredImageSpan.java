/*
 * Image span that vertically centres its drawable on the text's midline, both when drawing and
 * when reporting line metrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(
            Canvas canvas, 
            CharSequence text, 
            int start, 
            int end, 
            float x, 
            int top, 
            int y, 
            int bottom, 
            Paint paint
    ) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Center the drawable on the midpoint between the font's ascent and descent.
        float ascent = paint.ascent();
        float descent = paint.descent();
        // With baseline y 100, ascent -20, descent 6 and a 16 px drawable, the top is 100 - 7 - 8
        // = 85, so the drawable spans 85 to 101 around the text centre 93.
        int centralBasedOnText = Math.round(y + (ascent + descent) / 2.0f - drawable.getBounds().height() / 2.0f);
        canvas.translate(x, centralBasedOnText);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            float textCenter = (paint.descent() + paint.ascent()) / 2.0F;
            int halfHeight = rect.height() / 2;

            // The line metrics are widened to the drawable's height around the text centre; a
            // centre of -7 and half height 8 give ascent -15 and descent 1, and integer division
            // drops the odd pixel of an odd height.
            fm.ascent = Math.round(textCenter - halfHeight);
            fm.descent = Math.round(textCenter + halfHeight);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }

        // The span's width is the drawable's right bound.
        return rect.right;
    }
}
