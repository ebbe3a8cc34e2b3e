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
      long count = builder.getDropped() + 1L;
      builder.setDropped(count);
   }
}
