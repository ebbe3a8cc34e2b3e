/*
 * Forwards each event, cast to BufferManagerEvent, to the owner's fallback handler together with
 * the owner's player state read at delivery time.
 */
package unnamed;

public final class StreamingStateListener implements ValueConsumer {
   public final SabrPlaybackDelegate owner;

   public StreamingStateListener(SabrPlaybackDelegate owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object event) {
      SabrPlaybackDelegate owner = this.owner;
      owner.fallbackHandler.handle((BufferManagerEvent) event, owner.playerState);
   }
}
