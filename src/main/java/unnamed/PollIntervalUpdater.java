/*
 * Consumer fed a Boolean; on true it copies settings.getPollInterval() into the owning
 * PollHandler's interval, and on false the interval stays as it is.
 */
package unnamed;

public final class PollIntervalUpdater implements ValueConsumer {
   public final PollHandler owner;
   public final EmptyFlagList settings;

   public PollIntervalUpdater(PollHandler owner, EmptyFlagList settings) {
      this.owner = owner;
      this.settings = settings;
   }

   @Override
   public final void accept(Object value) {
      if ((Boolean)value) {
         owner.pollIntervalSeconds = this.settings.getPollInterval();
      }
   }
}
