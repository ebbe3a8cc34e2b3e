/*
 * Element node backed by a PathPaintUnit; it reports background support and writes background
 * colors into that unit's fill paint.
 */
package unnamed;

import android.graphics.Paint;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

/**
 * Element node painted by a {@link PathPaintUnit}.
 */
final class ShapeEdgeBlurBackground extends ElementNodeBase {
  public ShapeEdgeBlurBackground(
      NodeTreeProcessor clientContext,
      PathPaintUnit a) {
    super(clientContext, a);
  }

  @Override
  public final boolean supportsBackground() {
    return true;
  }

  /**
   * Zero is replaced with the same default color PathPaintUnit uses. The paint is changed, and
   * owner.eb() called, only when the color actually differs, so repeating the same color does
   * nothing.
   */
  @Override
  public final void setBackgroundColor(int i) {
    PathPaintUnit paintUnit = (PathPaintUnit) this.paintUnit;
    Paint paint = paintUnit.fillPaint;
    final int fillColorRGBA = paint.getColor();
    if (i == 0) {
      i = 0xFF334C66;
    }
    if (fillColorRGBA != i) {
      paint.setColor(i);
      PaintUnitOwner owner = paintUnit.owner;
      if (owner != null) {
        int left = paintUnit.left;
        int top = paintUnit.top;
        int right = paintUnit.right;
        int bottom = paintUnit.bottom;
        owner.eb();
      }
    }
  }
}
