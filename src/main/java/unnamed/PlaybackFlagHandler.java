/*
 * Marks the controller skippable on any event and ignores the event's value. PlayerStateHandler
 * clears the flag when the stage becomes NEW.
 */
package unnamed;

public final class PlaybackFlagHandler implements ValueConsumer {
   public final PlaybackSubscriptionFactory owner;

   public PlaybackFlagHandler(PlaybackSubscriptionFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object event) {
      this.owner.playbackController.isSkippable = true;
   }
}
