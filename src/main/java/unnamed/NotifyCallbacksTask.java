/*
 * Runnable that applies one consumer to each callback in a list, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class NotifyCallbacksTask implements Runnable {
   public final ArrayList callbacks;
   public final Consumer consumer;

   public NotifyCallbacksTask(ArrayList callbacks, Consumer consumer) {
      super();
      this.callbacks = callbacks;
      this.consumer = consumer;
   }

   @Override
   public final void run() {
      List callbacks = this.callbacks;
      // The size is read once before the loop, so callbacks appended while it runs are not
      // visited.
      int size = callbacks.size();

      for (int i = 0; i < size; ++i) {
         Consumer consumer = this.consumer;
         // Each entry is cast, so a non-callback entry throws ClassCastException.
         ElementCallback2 callback = (ElementCallback2) callbacks.get(i);
         consumer.accept(callback);
      }

   }
}
