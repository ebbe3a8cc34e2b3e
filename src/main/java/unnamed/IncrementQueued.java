package unnamed;

/**
 * Each run adds one to the owner's queued stat. copyOnWrite comes before both writes.
 */
public final class IncrementQueued implements Runnable {
   public final EventDispatcher owner;

   public IncrementQueued(EventDispatcher owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      MessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).queued + 1L;
      // Presence1 bit 4 is set along with the new count.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 4;
      ((StatsMessage)builder.instance).queued = count;
   }
}
