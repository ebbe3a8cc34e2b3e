/*
 * Forwards each drag update to the host as a dispatch of the node with code 3, the code build
 * checks with hasHandler before registering this listener through addDragEndListener.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class DragActionHandler implements ScrollListener2 {
  public final ClickTarget2 host;
  public final ScrollConfigProto node;

  public DragActionHandler(ClickTarget2 host, ScrollConfigProto node) {
    this.host = host;
    this.node = node;
  }

  @Override
  public final void onDrag(
      View view,
      Dimensions2 dimensions,
      Dimensions2 previousDimensions,
      float scaleX,
      float scaleY) {
    int builderFlags = ViewElementBuilder.FLAGS;
    // A call off the main thread throws IllegalStateException before anything is dispatched.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("The code must run on UI thread.");
    }
    ScrollConfigProto scrollConfigProto = this.node;
    host.dispatch(scrollConfigProto, 3);
  }
}
