/*
 * Runnable hook for the failure counter in the owner's stats builder; it has no state, so every
 * run on one owner adds to the same count.
 */
package unnamed;

/**
 * Each run adds one to the owner's failureCount stat.
 */
public final class IncrementFailureCount implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementFailureCount(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).failureCount + 1L;
      // presence0 bit 27 flags failureCount as set; the sum is computed before copyOnWrite.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 134217728;
      ((StatsMessage)builder.instance).failureCount = count;
   }
}
