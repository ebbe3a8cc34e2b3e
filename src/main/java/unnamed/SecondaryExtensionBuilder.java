package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SecondaryExtensionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Builds NodeSpec messages starting from the NodeSpec default instance.
   */
  public SecondaryExtensionBuilder() {
    super(NodeSpec.DEFAULT_INSTANCE);
  }
}
