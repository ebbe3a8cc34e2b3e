/*
 * Adds each int it receives to the owner's stats retryTotal and sets presence1 bit 3, so retry
 * amounts can be fed in through an IntConsumer.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddRetryTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddRetryTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      long total = ((StatsMessage)builder.instance).retryTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 8;
      ((StatsMessage)builder.instance).retryTotal = total;
   }

   /**
    * Chaining keeps the IntConsumer.andThen order: this retry total grows first, then the given
    * consumer gets the value.
    */
   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
