package unnamed;

/**
 * Builds FrameStyle values, starting from the shared FrameStyle default instance.
 */
public final class FrameStyleBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public FrameStyleBuilder() {
      super(FrameStyle.DEFAULT_INSTANCE);
   }
}
