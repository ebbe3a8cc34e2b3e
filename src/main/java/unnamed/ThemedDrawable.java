/*
 * Wraps a drawable so it draws clipped to a circle centred in its bounds, passing alpha, color
 * filter and opacity straight on to the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The splash screen's icon drawable: draws the given drawable inside a centred circular mask
 * whose diameter is the given dimension in pixels.
 */
public final class ThemedDrawable extends Drawable {
    private final Drawable drawable;
    private final float dimension;
    private final Path mask = new Path();

    public ThemedDrawable(Drawable drawable, float dimension) {
        this.drawable = drawable;
        this.dimension = dimension;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
        mask.reset();
        // The radius is half the given dimension and does not depend on the bounds: dimension 100
        // in bounds 200 by 200 clips to a circle of radius 50 at (100, 100).
        mask.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), dimension / 2.0f, Path.Direction.CW);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The save count lets the clip be undone after drawing, so later drawing on the canvas is
        // not clipped.
        int saved = canvas.save();
        canvas.clipPath(mask);
        drawable.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public final void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return drawable.getOpacity();
    }
}
