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
      long count = builder.getFailureCount() + 1L;
      builder.setFailureCount(count);
   }
}
