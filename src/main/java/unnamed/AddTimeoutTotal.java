/*
 * Adds each int it receives to the owner's stats timeoutTotal and sets presence1 bit 5, so timeout
 * amounts can be summed through an IntConsumer.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddTimeoutTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddTimeoutTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      long total = ((StatsMessage)builder.instance).timeoutTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 32;
      ((StatsMessage)builder.instance).timeoutTotal = total;
   }

   /**
    * Standard andThen order applies: this total is updated first, then the given consumer runs
    * with the same int.
    */
   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
