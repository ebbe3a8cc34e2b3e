package unnamed;

/**
 * Builder that Playlist hands out. It starts from Playlist's default instance.
 */
public final class TrackBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public TrackBuilder() {
      super(Playlist.DEFAULT_INSTANCE);
   }
}
