package unnamed;

/**
 * Each run adds one to the owner's failureCount stat. copyOnWrite comes before both writes.
 */
public final class IncrementFailureCount implements Runnable {
   public final EventDispatcher owner;

   public IncrementFailureCount(EventDispatcher owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      MessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).failureCount + 1L;
      // Presence0 bit 134217728 is set along with the new count.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence0 |= 134217728;
      ((StatsMessage)builder.instance).failureCount = count;
   }
}
