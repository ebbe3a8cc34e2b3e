/*
 * Accumulates each int received into the owner's stats deadlineTotal and sets presence1 bit 22
 * with it, so IntConsumer callers can report deadline amounts.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class AddDeadlineTotal implements IntConsumer {
   public final RequestStatsRecorder owner;

   public AddDeadlineTotal(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int value) {
      StatsMessageBuilder builder = this.owner.stats;
      long total = ((StatsMessage)builder.instance).deadlineTotal + (long)value;
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 4194304;
      ((StatsMessage)builder.instance).deadlineTotal = total;
   }

   /**
    * Follows the standard IntConsumer.andThen contract: this total is updated first, then the
    * given consumer runs with the same value.
    */
   public final IntConsumer andThen(IntConsumer consumer) {
      return IntConsumer$_CC.$default$andThen(this, consumer);
   }
}
