/*
 * Image span that centres its drawable vertically on the text line, both when drawing and when
 * reporting line metrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class DrawableCenteredImageSpan extends ImageSpan {
	@Override
	public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		Drawable drawable = this.getDrawable();
		canvas.save();

		Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
		int textHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
		int drawableTextOffset = y + fontMetricsInt.descent;
		int drawableHeight = drawable.getBounds().bottom - drawable.getBounds().top;
		// The text's vertical centre is measured from the baseline y. With ascent -20, descent 6
		// and y 100, textHeight is 26 and the centre is 106 - 13 = 93; a 40-pixel drawable is then
		// drawn from 73.
		int textCenter =  drawableTextOffset - (textHeight / 2);
		int heightOffset = drawableHeight / 2;
		canvas.translate(x, textCenter - heightOffset);

		drawable.draw(canvas);

		canvas.restore();
	}

	@Override
	public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
		Drawable drawable = this.getDrawable();
		Rect rect = drawable.getBounds();

		if (fm != null) {
			Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
			int textHeight = fontMetricsInt2.descent - fontMetricsInt2.ascent;
			int drawableHeight = rect.bottom - rect.top;
			// The same centre, relative to the baseline: 13 + (-20) = -7. A 40-pixel drawable
			// gives ascent -27 and descent 13, so the line grows to fit the image.
			int textCenter = (textHeight / 2) + fontMetricsInt2.ascent;
			int heightOffset = drawableHeight / 2;

			fm.ascent = textCenter - heightOffset;
			fm.top = fm.ascent;
			fm.bottom = textCenter + heightOffset;
			fm.descent = fm.bottom;
		}
		// The width is the bounds' right edge, which equals the drawable's width when its bounds
		// start at 0.
		return rect.right;
	}

	public DrawableCenteredImageSpan(Drawable image) {
		super(image);
	}
}
