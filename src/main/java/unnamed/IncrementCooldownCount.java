/*
 * Wraps a cooldown-count bump as a Runnable; it keeps no state of its own and writes only the
 * builder the owner holds at each run.
 */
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
      long count = ((StatsMessage)builder.instance).cooldownCount + 1L;
      // copyOnWrite precedes the writes that set presence0 bit 22 and store the new count.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 4194304;
      ((StatsMessage)builder.instance).cooldownCount = count;
   }
}
