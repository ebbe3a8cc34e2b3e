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
      long count = builder.getSent() + 1L;
      builder.setSent(count);
   }
}
