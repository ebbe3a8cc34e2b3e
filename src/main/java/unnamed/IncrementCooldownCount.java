package unnamed;

/**
 * Each run adds one to the owner's cooldownCount stat.
 */
public final class IncrementCooldownCount implements Runnable {
   public final RequestStatsRecorder owner;

   public IncrementCooldownCount(RequestStatsRecorder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StatsMessageBuilder builder = this.owner.stats;
      long count = builder.getCooldownCount() + 1L;
      builder.setCooldownCount(count);
   }
}
