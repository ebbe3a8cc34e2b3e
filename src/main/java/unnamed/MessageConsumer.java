/*
 * Consumer that, for each MainMessage, takes out the trigger adapter registered under the message
 * label and tells it to clear its trigger.
 */
package unnamed;

import java.util.function.Consumer;

public final class MessageConsumer implements Consumer {
   public final TriggerHolder handler;

   public MessageConsumer(TriggerHolder handler) {
      this.handler = handler;
   }

   public final void accept(Object item) {
      MainMessage message = (MainMessage)item;
      String label = ((MainMessage)item).label;
      // The item variable is reused to hold the removed adapter; null means none was registered,
      // and the message is dropped.
      item = this.handler.triggerAdapters.remove(label);
      if (item != null) {
         ((TriggerAdapter)item).clearTrigger(message);
      }
   }
}
