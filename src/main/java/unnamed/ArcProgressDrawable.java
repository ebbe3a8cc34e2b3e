/*
 * Draws a ring-style progress indicator: a full circle in the public track paint, then an open arc
 * of fixed sweep from the adjustable startAngle in the shape's own stroke paint, drawn on top.
 * onBoundsChange copies the bounds into a field that draw reads for the top-left corner.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;

public final class ArcProgressDrawable extends ShapeDrawable {

  private final RectF ovalRect = new RectF();
  private final Rect boundsRect = new Rect();
  private final float sweepAngle;
  public final Paint paint;
  public float startAngle = 0.0f;

  public ArcProgressDrawable(float sweepAngle) {
    this.sweepAngle = sweepAngle;
    getPaint().setStyle(Paint.Style.STROKE);
    // Copied after STROKE is set, so the track strokes too; its colour 0 leaves the track
    // transparent until a caller changes it.
    paint = new Paint(getPaint());
    paint.setColor(0);
  }

  @Override
  public final void draw(Canvas canvas) {
    float height = getBounds().height();
    float width = getBounds().width();
    float strokeWidth = getPaint().getStrokeWidth() / 2.0f;
    Rect boundsRect = this.boundsRect;
    float left = boundsRect.left;
    float top = boundsRect.top;
    float centerWidth = 0.5f * width;
    float centerHeight = 0.5f * height;
    // The radius is half the shorter side minus half the stroke. For example, bounds 100x60 with
    // stroke 8 give radius 26 and a square from left+24, top+4 to left+76, top+56.
    if (width > height) width = height;
    width *= 0.5f;
    width -= strokeWidth;
    RectF rectF = this.ovalRect;
    rectF.set(
        left + centerWidth - width,
        top + centerHeight - width,
        left + centerWidth + width,
        top + centerHeight + width
    );
    canvas.drawOval(rectF, paint);
    canvas.drawArc(rectF, startAngle, sweepAngle, false, getPaint());
  }

  @Override
  protected final void onBoundsChange(Rect rect) {
    super.onBoundsChange(rect);
    this.boundsRect.set(rect);
  }
}
