/*
 * Adds each int it is given to the owner's stats sentTotal and sets presence1 bit 1, so sent
 * amounts can be summed through an IntConsumer.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddSentTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddSentTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      long total = ((StatsMessage)builder.instance).sentTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 2;
      ((StatsMessage)builder.instance).sentTotal = total;
   }

   /**
    * As with any IntConsumer.andThen, this total is updated before the given consumer sees the
    * same value.
    */
   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
