/*
 * Registers the SubtitleController on the EventBus under EventBus.defaultKey, keyed by its runtime
 * class; a null listener throws NullPointerException before register is reached.
 */
package unnamed;

import java.util.Objects;

public final class ListenerDispatchTask implements Runnable {
   public final EventBus dispatcher;
   public final SubtitleController listener;

   public ListenerDispatchTask(EventBus dispatcher, SubtitleController listener) {
      this.dispatcher = dispatcher;
      this.listener = listener;
   }

   @Override
   public final void run() {
      SubtitleController listener = this.listener;
      Objects.requireNonNull(listener);
      this.dispatcher.register(listener, listener.getClass(), EventBus.defaultKey);
   }
}
