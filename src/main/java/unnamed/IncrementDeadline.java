/*
 * Runnable hook that bumps the deadline counter in the owner's stats builder; all state is in that
 * builder, so repeated runs accumulate.
 */
package unnamed;

/**
 * Each run adds one to the owner's deadlineCount stat.
 */
public final class IncrementDeadline implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementDeadline(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).deadlineCount + 1L;
      // Setting presence1 bit 21 marks deadlineCount as present even when it ends at one.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 2097152;
      ((StatsMessage)builder.instance).deadlineCount = count;
   }
}
