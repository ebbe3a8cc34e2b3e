/*
 * Draws a circle inscribed in the drawable's bounds. It first fills the circle with fillPaint,
 * then strokes an arc of the fixed sweep starting at startAngle with the shape's own paint.
 * Changing startAngle takes effect on the next draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;

public final class StrokeArcDrawable extends ShapeDrawable {
	/**
	 * A copy of the latest bounds, kept by onBoundsChange because draw reads it.
	 */
	private final Rect bounds = new Rect();
	public final Paint fillPaint;
	public float startAngle = 0.0f;
	private final float sweepAngle;
	private final RectF ovalRect;

	public StrokeArcDrawable(float f) {
		this.sweepAngle = f;
		this.getPaint().setStyle(Paint.Style.STROKE);
		this.ovalRect = new RectF();
		// fillPaint copies the stroke paint as it is now, with colour 0, so later changes to the
		// shape paint do not reach it.
		Paint paint = new Paint(getPaint());
		paint.setColor(0);
		this.fillPaint = paint;
	}

	@Override
	public final void draw(Canvas canvas) {
		float height = this.bounds.height();
		float width = this.bounds.width();
		// Insetting the radius by half the stroke width keeps the stroked arc inside the bounds.
		float strokeWidth2 = this.getPaint().getStrokeWidth() / 2.0f;

		Rect rect = this.bounds;
		float left = rect.left;
		float top = rect.top;
		// For example, 100x80 bounds with stroke 8 give radius 40 - 4 = 36, centered at (50,
		// 40) plus the bounds' top-left.
		float size = width > height ? height : width;
		float centerX = width * 0.5f + left;
		// Circle centered in the bounds, inset by half the stroke
		float radius = size * 0.5f - strokeWidth2;
		float centerY = height * 0.5f + top;

		RectF rectF = this.ovalRect;
		rectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
		// The fill is drawn first so the arc appears on top of it.
		canvas.drawOval(this.ovalRect, this.fillPaint);

		float startAngle = this.startAngle;
		float sweepAngle = this.sweepAngle;
		RectF rectF2 = this.ovalRect;
		Paint paint = this.getPaint();
		canvas.drawArc(rectF2, startAngle, sweepAngle, false, paint);
	}

	@Override
	protected final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		this.bounds.set(rect);
	}
}
