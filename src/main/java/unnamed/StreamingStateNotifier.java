/*
 * Passes every event, as a BufferManagerEvent, to the owner's fallback handler along with the
 * owner's player state current at that moment.
 */
package unnamed;

public final class StreamingStateNotifier implements ValueConsumer {
   public final SabrPlaybackDelegate owner;

   public StreamingStateNotifier(SabrPlaybackDelegate owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object event) {
      SabrPlaybackDelegate owner = this.owner;
      owner.fallbackHandler.handle((BufferManagerEvent) event, owner.playerState);
   }
}
