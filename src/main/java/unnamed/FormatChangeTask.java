/*
 * Registers the QualityMenuBinder on the EventBus under EventBus.defaultKey, keyed by its runtime
 * class, failing with NullPointerException if no listener was given.
 */
package unnamed;

import java.util.Objects;

public final class FormatChangeTask implements Runnable {
   public final EventBus dispatcher;
   public final QualityMenuBinder listener;

   public FormatChangeTask(EventBus dispatcher, QualityMenuBinder listener) {
      this.dispatcher = dispatcher;
      this.listener = listener;
   }

   @Override
   public final void run() {
      QualityMenuBinder listener = this.listener;
      Objects.requireNonNull(listener);
      this.dispatcher.register(listener, listener.getClass(), EventBus.defaultKey);
   }
}
