/*
 * Sums each int passed in into the owner's stats sizeTotal and sets presence0 bit 4, so size
 * amounts can be collected through an IntConsumer.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddSizeTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddSizeTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      // Widening to long first means many large sizes add up without int overflow.
      long total = ((StatsMessage)builder.instance).sizeTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 16;
      ((StatsMessage)builder.instance).sizeTotal = total;
   }

   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
