package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds ResourceRef values, starting from its shared default instance.
 */
public final class ResourceRefBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public ResourceRefBuilder() {
      super(ResourceRef.DEFAULT_INSTANCE);
   }
}
