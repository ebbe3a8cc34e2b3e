package unnamed;

/**
 * Builder that Segment hands out. It starts from Segment's default instance.
 */
public final class PlaylistItemBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public PlaylistItemBuilder() {
      super(Segment.DEFAULT_INSTANCE);
   }
}
