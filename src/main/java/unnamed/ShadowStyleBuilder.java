package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds ShadowStyle values, starting from its shared default instance.
 */
public final class ShadowStyleBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public ShadowStyleBuilder() {
      super(ShadowStyle.DEFAULT_INSTANCE);
   }
}
