/*
 * Counts drops through a no-argument Runnable, writing only to the stats builder the owner holds
 * when run.
 */
package unnamed;

/**
 * Each run adds one to the owner's dropped stat.
 */
public final class IncrementDropped implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementDropped(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).dropped + 1L;
      // Bit 4 of presence1 is set along with the new count, taken in long.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 16;
      ((StatsMessage)builder.instance).dropped = count;
   }
}
