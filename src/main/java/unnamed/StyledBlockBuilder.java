package unnamed;

/**
 * Builds StyledBlock values, starting from the shared StyledBlock default instance.
 */
public final class StyledBlockBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public StyledBlockBuilder() {
      super(StyledBlock.DEFAULT_INSTANCE);
   }
}
