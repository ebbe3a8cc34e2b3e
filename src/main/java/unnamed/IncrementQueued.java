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
      long count = builder.getQueued() + 1L;
      builder.setQueued(count);
   }
}
