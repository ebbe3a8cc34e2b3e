/*
 * Adds each int it is given to the owner's stats cooldownTotal and sets presence0 bit 23, so
 * cooldown amounts can be summed through any IntConsumer callback.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddCooldownTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddCooldownTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      // The running total is read and widened to long before copyOnWrite; a negative value lowers
      // the total.
      long total = ((StatsMessage)builder.instance).cooldownTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 8388608;
      ((StatsMessage)builder.instance).cooldownTotal = total;
   }

   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
