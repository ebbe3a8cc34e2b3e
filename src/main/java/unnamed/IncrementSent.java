package unnamed;

/**
 * Each run adds one to the owner's sent stat. copyOnWrite comes before both writes.
 */
public final class IncrementSent implements Runnable {
   public final EventDispatcher owner;

   public IncrementSent(EventDispatcher owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      MessageBuilder builder = this.owner.stats;
      long count = ((StatsMessage)builder.instance).sent + 1L;
      // Presence1 bit 1 is set along with the new count.
      builder.copyOnWrite();
      ((StatsMessage)builder.instance).presence1 |= 1;
      ((StatsMessage)builder.instance).sent = count;
   }
}
