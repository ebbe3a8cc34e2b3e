/*
 * Sends each callback a reset state update: not right-to-left, horizontal and vertical size
 * classes both 1, and no state message.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ResetConsumer2 implements Consumer {
   @Override
   public final void accept(Object object) {
      ElementCallback2 callback = (ElementCallback2) object;
      callback.onStateUpdated(false, 1, 1, null);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
