/*
 * Wraps a queued-count bump as a Runnable; every run writes only the stats builder the owner
 * holds.
 */
package unnamed;

/**
 * Each run adds one to the owner's queued stat.
 */
public final class IncrementQueued implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementQueued(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).queued + 1L;
      // presence1 bit 2 marks queued as present alongside the long count.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 4;
      ((StatsMessage)builder.instance).queued = count;
   }
}
