package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

/**
 * Adds each accepted int to the owner's sizeTotal. The sum is kept as a long, and negative values
 * lower it.
 */
public final class AddSizeTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddSizeTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      long total = builder.getSizeTotal() + (long)value;
      builder.setSizeTotal(total);
   }

   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
