/*
 * Reacts to a view's window attachment. On attach, it builds a visual-element proto that carries
 * the id of the element type returned for 28244, and logs it as an attached child through the
 * owner's logging client. On detach, it removes the owner's pending hide-overlay task from the
 * owner's handler.
 */
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
  final SeekTapHandler owner;

  public AttachListener(SeekTapHandler owner) {

    this.owner = owner;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    VisualElementRef element = ElementTypes.forId(28244);
    LoggingEventBuilder visualElement = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
    int elementId = element.id;
    // copyOnWrite must come before the direct writes to instance, so that they land on the
    // builder's own message.
    visualElement.copyOnWrite();
    VisualElementProto proto = (VisualElementProto) visualElement.instance;
    proto.bitField = proto.bitField | 2;
    proto.elementId = elementId;
    VisualElementProto builtProto = (VisualElementProto) visualElement.build();

    LoggedElement loggedElement = new LoggedElement(builtProto, null);
    owner.loggingClient.logAttachChild(loggedElement);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    SeekTapHandler handlerOwner = owner;
    // Removing the callback stops the hide-overlay task from running after the view has left the
    // window.
    handlerOwner.handler.removeCallbacks(handlerOwner.hideOverlayTask);
  }
}
