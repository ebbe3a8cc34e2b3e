/*
 * Handles message code 1 on the given looper and ignores every other code. It reads the owner's
 * listener reference and handler under the owner's lock, then dispatches only when the listener
 * still reports this owner and the owner's handler is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class CallbackHandler extends Handler {
  final HandlerOwner owner;

  public CallbackHandler(HandlerOwner owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    if (msg.what == 1) {
      HandlerOwner handler = this.owner;
      ListenerRef listenerRef;
      CallbackHandler handlerRef;
      synchronized (handler.lock) {
        listenerRef = (ListenerRef) handler.ref.get();
        handlerRef = handler.handler;
      }
      if (listenerRef == null || this.owner != listenerRef.getOwner()) {
        return;
      }
      if (handlerRef != null) {
        MessagePayload payload = (MessagePayload) msg.obj;
        listenerRef.dispatch();
        listenerRef.dispatch();
      }
    }
  }
}
