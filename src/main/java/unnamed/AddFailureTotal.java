/*
 * Sums each int passed to accept into the owner's stats failureTotal and sets presence0 bit 28,
 * all through the builder the owner currently holds.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddFailureTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddFailureTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      // The int is widened before adding, so the total can pass int range; e.g. 2147483647 plus 1
      // gives 2147483648 rather than wrapping.
      long total = ((StatsMessage)builder.instance).failureTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 268435456;
      ((StatsMessage)builder.instance).failureTotal = total;
   }

   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
