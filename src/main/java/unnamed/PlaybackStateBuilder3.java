package unnamed;

/**
 * Builder that PlaylistItem hands out. It starts from PlaylistItem's default instance.
 */
public final class PlaybackStateBuilder3 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public PlaybackStateBuilder3() {
      super(PlaylistItem.DEFAULT_INSTANCE);
   }
}
