/*
 * Turns a drawable's invalidate request into eb on the shape's owner, read at each call so owner
 * changes are seen; scheduling requests are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

final class DrawableInvalidator implements Drawable.Callback {
  final ShapePaintUnit shape;

  public DrawableInvalidator(ShapePaintUnit shape) {
    this.shape = shape;
  }

  @Override
  public final void invalidateDrawable(Drawable d) {
    PaintUnitOwner owner = shape.owner;
    if (owner != null) {
      owner.eb();
    }
  }

  @Override
  public final void scheduleDrawable(Drawable d, Runnable r, long l) {}

  @Override
  public final void unscheduleDrawable(Drawable d, Runnable r) {}
}
