/*
 * Acts as a map-filling function that schedules a TriggerRemovalTask for the stored trigger on the
 * adapter's executor.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Serves as the computeIfAbsent mapping function. The returned scheduled future becomes the
 * scheduledFutures value for the label.
 */
public final class DelayedTrigger implements Function {
   public final SlotLayoutTriggerAdapter adapter;
   public final MainMessage trigger;
   /**
    * Delay in milliseconds. LayoutExitPredicate builds this class only with a positive value.
    */
   public final int delayMillis;

   public DelayedTrigger(SlotLayoutTriggerAdapter adapter, MainMessage trigger, int delayMillis) {
      this.adapter = adapter;
      this.trigger = trigger;
      this.delayMillis = delayMillis;
   }

   public final Function andThen(Function after) {
      return Function$_CC.$default$andThen(this, after);
   }

   @Override
   public final Object apply(Object o) {
      String label = (String)o;
      SlotLayoutTriggerAdapter adapter = this.adapter;
      TriggerRemovalTask removalTask = new TriggerRemovalTask(adapter, this.trigger);
      long delay = this.delayMillis;
      // The int delay is widened to long and applied in milliseconds. computeIfAbsent calls this
      // only for an absent label, so a label that is already scheduled is not scheduled again.
      return adapter.executor.schedule(removalTask, delay, TimeUnit.MILLISECONDS);
   }

   public final Function compose(Function before) {
      return Function$_CC.$default$compose(this, before);
   }
}
