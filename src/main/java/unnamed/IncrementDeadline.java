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
      long count = builder.getDeadlineCount() + 1L;
      builder.setDeadlineCount(count);
   }
}
