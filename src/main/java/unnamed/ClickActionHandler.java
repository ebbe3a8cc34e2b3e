/*
 * Forwards a click to the host by dispatching the node with code 4, the same code build checks
 * with hasHandler before adding this listener, and runs only on the main thread.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class ClickActionHandler implements ClickListener {
  public final ClickTarget2 host;
  public final ScrollConfigProto node;

  public ClickActionHandler(ClickTarget2 host, ScrollConfigProto node) {
    this.host = host;
    this.node = node;
  }

  @Override
  public final boolean onClick(View view, Dimensions2 dimensions) {
    int builderFlags = ViewElementBuilder.FLAGS;
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("The code must run on UI thread.");
    }
    ScrollConfigProto scrollConfigProto = this.node;
    host.dispatch(scrollConfigProto, 4);
    // Returns false after every dispatch.
    return false;
  }
}
