/*
 * Reacts to a view event by asking the host to dispatch the node with code 2, together with a
 * completion lambda that captures this callback, the chosen view and the host. build inserts one
 * of these into viewEventCallbacks when both host and node are set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.os.Looper;
import android.view.View;

import com.google.android.libraries.elements.converters.ElementBuilderImpl$1$$ExternalSyntheticLambda0;

public final class ElementBuilderCallback implements ChildCallback {
  final ClickTarget2 host;
  final ScrollConfigProto node;
  public final ViewElementBuilder owner;

  public ElementBuilderCallback(ViewElementBuilder owner, ClickTarget2 clickTarget2, ScrollConfigProto scrollConfigProto) {
    this.host = clickTarget2;
    this.node = scrollConfigProto;
    this.owner = owner;
  }

  @Override
  public final void onViewEvent(View view, View childView) {
    int builderFlags = ViewElementBuilder.FLAGS;
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("The code must run on UI thread.");
    }
    ClickTarget2 clickTarget2 = this.host;
    ScrollConfigProto scrollConfigProto = this.node;
    Object[] objArray = new Object[1];
    int i = 0;
    objArray[0] = scrollConfigProto;
    // Checks the single entry, so a null node throws NullPointerException with a message naming
    // index 0.
    for (; i <= 0; i++) {
      if (objArray[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    // The child view is used when present, and the event's view otherwise.
    View target = childView != null ? childView : view;
    clickTarget2.dispatchWithCallback(
        ImmutableList.copyOf(objArray),
        2,
        new ElementBuilderImpl$1$$ExternalSyntheticLambda0(this, target, clickTarget2));
  }
}
