package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds LayoutConfig values, starting from its shared default instance.
 */
public final class LayoutConfigBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public LayoutConfigBuilder() {
      super(LayoutConfig.DEFAULT_INSTANCE);
   }
}
