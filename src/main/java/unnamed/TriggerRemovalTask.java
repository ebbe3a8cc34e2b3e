/*
 * Runs when a delayed layout-exit trigger's timer fires. It drops the trigger's entry from the
 * adapter's scheduledFutures map and then activates the trigger through the adapter.
 */
package unnamed;

import java.util.Map;

public final class TriggerRemovalTask implements Runnable {
   public final SlotLayoutTriggerAdapter adapter;
   public final MainMessage trigger;

   public TriggerRemovalTask(SlotLayoutTriggerAdapter adapter, MainMessage trigger) {
      this.adapter = adapter;
      this.trigger = trigger;
   }

   @Override
   public final void run() {
      SlotLayoutTriggerAdapter adapter = this.adapter;
      Map pendingTriggers = adapter.scheduledFutures;
      MainMessage trigger = this.trigger;
      // The removal happens before activation runs.
      pendingTriggers.remove(trigger.d);
      adapter.activateTrigger(trigger);
   }
}
