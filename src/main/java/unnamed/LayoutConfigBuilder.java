/*
 * Builder for LayoutConfig, starting from LayoutConfig.DEFAULT_INSTANCE; every building method
 * comes from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LayoutConfigBuilder() {
      super(LayoutConfig.DEFAULT_INSTANCE);
   }
}
