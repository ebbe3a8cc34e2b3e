package unnamed;

/**
 * Builds ResourceRef values, starting from its shared default instance.
 */
public final class ResourceRefBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public ResourceRefBuilder() {
      super(ResourceRef.DEFAULT_INSTANCE);
   }
}
