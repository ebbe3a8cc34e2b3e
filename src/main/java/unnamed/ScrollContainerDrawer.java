/*
 * Paints a container's layers onto a canvas using the unit's own left, top, right and bottom
 * fields. An optional shape and then an optional highlight are drawn only while animated is set.
 * An optional rounded border is drawn in every call, last, so it lands over them.
 */
package unnamed;

import android.graphics.Canvas;

public final class ScrollContainerDrawer extends AbstractPaintUnit
{
  public ScrollContainerDrawer()
  {
    super(true, true);
  }
  
  @Override
  public final void d(Canvas canvas)
  {
	boolean animated = this.animated;
    int left = this.left;
    int top = this.top;
    int width = this.right;
    int height = this.bottom;
    if (animated)
    {
      ShapePaintUnit shape = this.shape;
      if (shape != null)
      {
        shape.y(left, top, width, height);
        this.shape.d(canvas);
      }
      ForegroundPaintUnit highlight = this.highlight;
      if (highlight != null)
      {
        highlight.setBounds(left, top, width, height);
        this.highlight.draw(canvas);
      }
    }
    width = this.left;
    int borderTop = this.top;
    int borderRight = this.right;
    int borderBottom = this.bottom;
    RoundedRectPaintUnit border = this.border;
    if (border != null)
    {
      border.left = width;
      border.top = borderTop;
      border.right = borderRight;
      border.bottom = borderBottom;
      border.d(canvas);
    }
  }

  /**
   * Does nothing; the draw pass reads the bounds fields directly instead.
   */
  @Override
  public final void i(int left, int top, int right, int bottom) {}
}
