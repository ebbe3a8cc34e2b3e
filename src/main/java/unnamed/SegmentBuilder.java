package unnamed;

/**
 * Builder that Track hands out. It starts from Track's default instance.
 */
public final class SegmentBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public SegmentBuilder() {
      super(Track.DEFAULT_INSTANCE);
   }
}
