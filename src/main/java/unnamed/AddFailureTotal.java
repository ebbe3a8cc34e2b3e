package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

/**
 * Adds each accepted int to the owner's failureTotal. The sum is kept as a long, and negative
 * values lower it.
 */
public final class AddFailureTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddFailureTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      long total = builder.getFailureTotal() + (long)value;
      builder.setFailureTotal(total);
   }

   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
