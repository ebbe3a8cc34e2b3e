/*
 * Accumulates each reported int into the owner's stats retryWaitTotal and sets presence0 bit 30,
 * letting wait amounts arrive through an IntConsumer callback.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddRetryWaitTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddRetryWaitTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      // Adding in long keeps the sum exact beyond int range; a zero value still sets the presence
      // bit.
      long total = ((StatsMessage)builder.instance).retryWaitTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 1073741824;
      ((StatsMessage)builder.instance).retryWaitTotal = total;
   }

   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
