/*
 * Computes where a view lies in the content coordinates of its nearest ViewTreeHost ancestor.
 * Attached views use window locations plus the container's scroll. Detached views walk up the
 * parent chain, summing left and top edges and subtracting the scroll of each intermediate parent.
 * findContainer locates the ancestor that these positions are measured against.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;

public final class ViewOffsets {
  public static Point locationInContainer(View view, ViewTreeHost container) {
    Point point;
    // A detached view falls back to the parent-chain walk, which needs only layout positions.
    if (!view.isAttachedToWindow()) {
      point = offsetToContainer(view);
    } else {
      int[] containerRoot = new int[2];
      int[] myRoot = new int[2];
      view.getLocationInWindow(myRoot);
      container.getLocationInWindow(containerRoot);
      // For example, a view at window x 150 and a container at x 40 with scrollX 200 give x 310 in
      // the container's content.
      point =
          new Point(
              myRoot[0] - containerRoot[0] + container.getScrollX(),
              myRoot[1] - containerRoot[1] + container.getScrollY());
    }
    return point;
  }

  /**
   * Compute our x/y offset to the nearest enclosing container view.
   */
  public static Point offsetToContainer(View view) {
    int x = 0;
    int y = 0;
    // Stops at the first ViewTreeHost or at a parent that is not a View; the host's own scroll is
    // never subtracted, and a null or host view gives (0, 0).
    while (null != view && !(view instanceof ViewTreeHost)) {
      x += view.getLeft();
      y += view.getTop();
      ViewParent parent = view.getParent();
      if (!(parent instanceof View)) {
        break;
      }
      view = (View) parent;
      if (view instanceof ViewTreeHost) {
        break;
      }
      // For example, a child at left 30 inside a parent scrolled by 10 adds 20.
      x -= view.getScrollX();
      y -= view.getScrollY();
    }
    return new Point(x, y);
  }

  public static ViewTreeHost findContainer(View view) {
    ViewTreeHost result = null;
    ViewParent parent = view.getParent();
    // Returns null when no ancestor is a ViewTreeHost; the starting view itself is never tested.
    while (null != parent) {
      if (parent instanceof ViewTreeHost) {
        result = (ViewTreeHost) parent;
        break;
      }
      parent = parent.getParent();
    }
    return result;
  }
}
