package unnamed;

/**
 * Builds ShadowStyle values, starting from its shared default instance.
 */
public final class ShadowStyleBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public ShadowStyleBuilder() {
      super(ShadowStyle.DEFAULT_INSTANCE);
   }
}
