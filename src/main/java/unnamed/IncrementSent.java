/*
 * Counts sends through a no-argument Runnable, writing only to the stats builder the owner holds
 * when run.
 */
package unnamed;

/**
 * Each run adds one to the owner's sent stat.
 */
public final class IncrementSent implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementSent(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).sent + 1L;
      // presence1 bit 0 is set with the long count.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 1;
      ((StatsMessage)builder.instance).sent = count;
   }
}
