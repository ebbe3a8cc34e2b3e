package unnamed;

/**
 * Builds LayoutConfig values, starting from its shared default instance.
 */
public final class LayoutConfigBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public LayoutConfigBuilder() {
      super(LayoutConfig.DEFAULT_INSTANCE);
   }
}
