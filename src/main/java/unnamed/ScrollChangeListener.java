/*
 * Passes scroll changes of a view the controller accepts to updateFadingEdge, using the x offset
 * when the controller is horizontal and the y offset otherwise.
 */
package unnamed;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {

  public final ListenerHolder2 holder;

  public ScrollChangeListener(ListenerHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
    ScrollEdgeController controller = holder.controller;
    if (controller.isAttached(view)) {
      int offset = controller.horizontal ? x : y;
      controller.updateFadingEdge(view, offset);
    }
  }
}
