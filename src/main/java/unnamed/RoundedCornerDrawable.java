/*
 * Fills its bounds with one color as a plain rectangle, a uniformly rounded rectangle, or a path
 * whose rounded corners come from flag bytes in the shape's native memory. onBoundsChange copies
 * the bounds, rebuilds the path unless every corner is rounded, and reapplies fillColor.
 * onStateChange clears the paint color while pressed or activated and restores fillColor
 * otherwise. isRtl swaps which logical start and end flags map to the left and right corners.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import libcore.io.Memory;

/** Rounded corner drawable. */
public final class RoundedCornerDrawable extends Drawable {

    @Override public void draw(Canvas canvas) {
      // A radius of 0.5 or less draws square corners; drawRoundRect covers the all-rounded case,
      // and the path built in onBoundsChange covers mixed corners.
      if (radius <= 0.5f) {
        canvas.drawRect(bounds, paint);
      } else if (isCircle()) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
      } else {
        canvas.drawPath(path, paint);
      }
    }

    @Override public boolean isStateful() {
      return false;
    }

    @Override protected boolean onStateChange(int[] stateSet) {
      Paint paint = this.paint;
      // alpha holds the paint's whole ARGB color, compared below with 0 and fillColor.
      int alpha = paint.getColor();
      // Pressed and activated both clear the color, returning true only when it actually changed,
      // so repeated state events do not invalidate again.
      if (StateSet.stateSetMatches(STATE_PRESSED_SET, stateSet)) {
        if (alpha != 0) {
          paint.setColor(0);
          invalidateSelf();
          return true;
        }
      } else if (StateSet.stateSetMatches(STATE_ACTIVATED_SET, stateSet)) {
        if (alpha != 0) {
          paint.setColor(0);
          invalidateSelf();
          return true;
        }
      } else {
        // Restore the fill color.
        if (fillColor == 0) {
          // With a transparent fillColor, the paint is cleared if needed; when it already is 0,
          // the call defers to the superclass.
          if (alpha != 0) {
            paint.setColor(0);
            invalidateSelf();
            return true;
          }
          return super.onStateChange(stateSet);
        }
        if (alpha != fillColor) {
          paint.setColor(fillColor);
          invalidateSelf();
          return true;
        }
      }
      return false;
    }

    @Override public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
    }

    @Override public int getAlpha() {
      return paint.getAlpha();
    }

    @Override public void setColorFilter(ColorFilter colorFilter) {
      paint.setColorFilter(colorFilter);
    }

    @Override public ColorFilter getColorFilter() {
      return paint.getColorFilter();
    }

    @Override public int getOpacity() {
      // Full alpha is OPAQUE only with a radius under 0.5, since rounded corners leave uncovered
      // pixels; e.g. alpha 255 and radius 4 gives TRANSLUCENT, and alpha 0 gives TRANSPARENT.
      int alpha = paint.getAlpha();
      return alpha == 255
          ? ( radius < 0.5f ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT)
          : ( alpha == 0 ? PixelFormat.TRANSPARENT : PixelFormat.TRANSLUCENT);
    }

    @Override protected void onBoundsChange(Rect bounds) {
      this.bounds.set(bounds);
      // The path is kept only for mixed corners; the all-rounded case draws with drawRoundRect and
      // needs none.
      path = isCircle() ? null : buildPath();
      // A fillColor of 0 leaves the paint color as onStateChange set it.
      if (fillColor != 0) {
        paint.setColor(fillColor);
      }
    }

    public Path buildPath() {
      ShadowBase s = shape;
      if (s == null) {
        return new Path();
      }

      // Indicate which the four corners are round.
      // Corner flags are bytes in the shape's native memory: 9 top-left, 10 top-right,
      // 11 bottom-left, 12 bottom-right, 13 start-top, 14 end-top, 15 start-bottom, 16 end-bottom.
      float[] radii = new float[8];
      long address = s.address;
      // Each corner is rounded by its physical flag or by the logical flag that maps to it, start
      // being left in LTR and right in RTL; e.g. with isRtl and byte 14 set, radii[0] and radii[1]
      // get radius. Pairs follow addRoundRect's order top-left, top-right, bottom-right,
      // bottom-left, so byte 12 fills index 4 before byte 11, and unset corners stay 0 and square.
      if (Memory.peekByte(address + 9L) != 0
          || (isRtl ? Memory.peekByte(address + 14L) != 0 : Memory.peekByte(address + 13L) != 0)) {
        radii[0] = radii[1] = radius;
      }
      if (Memory.peekByte(address + 10L) != 0
          || (isRtl ? Memory.peekByte(address + 13L) != 0 : Memory.peekByte(address + 14L) != 0)) {
        radii[2] = radii[3] = radius;
      }
      if (Memory.peekByte(address + 12L) != 0
          || (isRtl ? Memory.peekByte(address + 15L) != 0 : Memory.peekByte(address + 16L) != 0)) {
        radii[4] = radii[5] = radius;
      }
      if (Memory.peekByte(address + 11L) != 0
          || (isRtl ? Memory.peekByte(address + 16L) != 0 : Memory.peekByte(address + 15L) != 0)) {
        radii[6] = radii[7] = radius;
      }
      Path path = new Path();
      path.addRoundRect(bounds, radii, Path.Direction.CW);
      return path;
    }

    /**
     * A missing shape counts as all-rounded, which also keeps onBoundsChange from building a path
     * for it.
     */
    public boolean isCircle() {
      ShadowBase s = shape;
      if (s != null) {
        // With no flag set in byte 8, every corner is rounded.
        if (Memory.peekByte(s.address + 8L) == 0) {
          return true;
        }

        // Every corner is rounded when all physical or all logical corners are set.
        long address = s.address;
        if (Memory.peekByte(address + 9L) != 0 && Memory.peekByte(address + 10L) != 0
            && Memory.peekByte(address + 12L) != 0 && Memory.peekByte(address + 11L) != 0) {
          return true;
        }
        if (Memory.peekByte(address + 13L) != 0 && Memory.peekByte(address + 14L) != 0
            && Memory.peekByte(address + 15L) != 0 && Memory.peekByte(address + 16L) != 0) {
          return true;
        }
        return false;
      }
      return true;
    }

    private static final int[] STATE_PRESSED_SET =
        new int[] { android.R.attr.state_pressed };
    private static final int[] STATE_ACTIVATED_SET =
        new int[] { android.R.attr.state_activated };

    /**
     * Anti-aliased fill paint; its color is switched between 0 and fillColor, and alpha and color
     * filter are set on it directly.
     */
    private final Paint paint;
    /** The rectangle bounds of the drawable. */
    private final RectF bounds;
    /** The corner shape, backed by native memory. */
    public ShadowBase shape;
    /** The fill color of this drawable. */
    public int fillColor;
    /** The corner radius of this drawable. */
    public float radius;
    /** The path indicates the shape and bounds of this drawable. */
    public Path path;
    /** Indicates whether it is an RTL layout or not. */
    public boolean isRtl;

    /** Construct a new rounded corner drawable. */
    public RoundedCornerDrawable() {
      super();
      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      bounds = new RectF();
      fillColor = Color.TRANSPARENT;
      radius = 0;
      path = null;
      isRtl = false;

      // Starts transparent, so nothing is visible until fillColor is set and a bounds or state
      // change applies it.
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(fillColor);
    }
}
